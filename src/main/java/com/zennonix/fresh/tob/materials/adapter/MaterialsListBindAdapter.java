/*
 * Binds each material order row. It shows the row's status, shows the refund button only for
 * refundable orders, and wires row and button clicks to RootClickListener and RefundClickListener.
 * Each row also hosts a nested RecyclerView that holds just that one order through
 * MaterialsInnerListBindAdapter. Touches on the nested list are forwarded to the row, so the whole
 * row acts as one tap target.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;
import com.zennonix.fresh.tob.materials.databinding.ListitemMaterialsBinding;

public class MaterialsListBindAdapter extends BaseBindAdapter<MaterialsOrder, ListitemMaterialsBinding> {

    /**
     * Kept package-visible so that RefundClickListener can start the refund screen with it.
     */
    Context context;

    public MaterialsListBindAdapter(Context mConetxt, ObservableArrayList<MaterialsOrder> items) {
        super(mConetxt, items);
        context = mConetxt;
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.listitem_materials;
    }

    @Override
    protected void onBindItem(ListitemMaterialsBinding binding, MaterialsOrder item, int position) {
        binding.setItem(item);
        binding.tvButton1.setText(R.string.apply_for_refund);
        binding.tvButton1.setSelected(true);
        binding.tvStatus.setText(item.getStatus());
        // Status is matched against localized strings. The button shows only when the status text
        // equals not_refunded or partial_refunded and the order also allows returns. Any other
        // status hides it with GONE.
        if ((item.getStatus().equals(context.getResources().getString(R.string.not_refunded)) ||
                item.getStatus().equals(context.getResources().getString(R.string.partial_refunded)))
                && item.isCanReturnStatus()) {
            binding.tvButton1.setVisibility(View.VISIBLE);
        } else {
            binding.tvButton1.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(new RootClickListener(MaterialsListBindAdapter.this, item, position));
        binding.tvButton1.setOnClickListener(new RefundClickListener(MaterialsListBindAdapter.this, item));

        binding.recview.setLayoutManager(new LinearLayoutManager(context));
        // A fresh one-item list and adapter are built on every bind, so a recycled row never shows
        // another order's nested data.
        ObservableArrayList<MaterialsOrder> list = new ObservableArrayList<>();
        list.add(item);
        MaterialsInnerListBindAdapter adapter = new MaterialsInnerListBindAdapter(context, list);
        binding.recview.setAdapter(adapter);
        binding.recview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event triggers the row click, once per tap. Returning false
                // lets the nested list keep handling the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.getRoot().performClick();
                }
                return false;
            }
        });

    }
}
