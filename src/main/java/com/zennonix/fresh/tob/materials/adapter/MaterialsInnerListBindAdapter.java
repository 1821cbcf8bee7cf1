/*
 * Binds each MaterialsOrder to the listitem_inner_materialslist layout through BaseBindAdapter,
 * which calls getLayoutItemId and onBindItem. Every position uses the same layout, and the item is
 * handed straight to the binding.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;
import com.zennonix.fresh.tob.materials.databinding.ListitemInnerMaterialslistBinding;

public class MaterialsInnerListBindAdapter extends BaseBindAdapter<MaterialsOrder, ListitemInnerMaterialslistBinding> {
    public MaterialsInnerListBindAdapter(Context mConetxt, ObservableArrayList<MaterialsOrder> items) {
        super(mConetxt, items);
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.listitem_inner_materialslist;
    }

    @Override
    protected void onBindItem(ListitemInnerMaterialslistBinding binding, MaterialsOrder item, final int position) {
        // No listeners are set here; taps on this inner list are forwarded to the enclosing row by
        // MaterialsListBindAdapter.
        binding.setItem(item);

    }


}
