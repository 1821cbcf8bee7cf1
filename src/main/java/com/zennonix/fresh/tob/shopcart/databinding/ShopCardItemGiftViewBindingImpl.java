/*
 * Fills the gift row from a GiftEntity. On each rebind it loads the picture, shows the goods name
 * after a run of leading spaces and writes the unit quantity as an "X" count. Eight view slots are
 * resolved once at construction. Bits in mDirtyFlags, changed under synchronized(this) by
 * setViewModel and invalidateAll, decide in executeBindings whether the three bound views are
 * refreshed. The check box, tag, SKU and price views are only located here and never written.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.BR;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.GiftEntity;

public class ShopCardItemGiftViewBindingImpl extends ShopCardItemGiftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are the views found by id. Slots 0 to 3 come from tags on the root and on
        // the three expression views.
        sViewsWithIds.put(R.id.ck_select, 4);
        sViewsWithIds.put(R.id.tv_goods_tag, 5);
        sViewsWithIds.put(R.id.tv_sku, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    public ShopCardItemGiftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: four found by tag and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopCardItemGiftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zennonix.fresh.tob.common.AutoSplitTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the four tagged views, then records this binding on the root.
        this.cententView.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass binds even when no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Casting a value of another type throws ClassCastException. Unknown ids return false.
            setViewModel((GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 before notifying BR.viewModel listeners and requesting a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock lets a concurrent setViewModel
            // leave a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPic = null;
        java.lang.String viewModelNameJavaLangStringSpaceJavaLangStringViewModelGoodsName = null;
        int viewModelUnitQty = 0;
        java.lang.String viewModelNameJavaLangStringXViewModelUnitQty = null;
        java.lang.String viewModelGoodsName = null;
        com.zennonix.fresh.tob.shopcart.bean.GiftEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entity, unit_qty stays 0 and pic and goods_name stay null. tvNum then
                // shows "X0", and the name text ends in the word null after the spaces, because
                // Java string concatenation prints null that way.
                if (viewModel != null) {
                    // read viewModel.unit_qty
                    viewModelUnitQty = viewModel.getUnit_qty();
                    // read viewModel.pic
                    viewModelPic = viewModel.getPic();
                    // read viewModel.goods_name
                    viewModelGoodsName = viewModel.getGoods_name();
                }


                // read ("X") + (viewModel.unit_qty)
                viewModelNameJavaLangStringXViewModelUnitQty = ("X") + (viewModelUnitQty);
                // read ("             ") + (viewModel.goods_name)
                viewModelNameJavaLangStringSpaceJavaLangStringViewModelGoodsName = ("             ") + (viewModelGoodsName);
        }
        // Example: unit_qty 2 and goods_name Apple give tvNum "X2" and set tvGoodsName to the
        // spaces followed by Apple.
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the loadImage helper of CommonBindingAdapter, whereas the available row uses
            // loadWrap10Image.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivGoodsImg, viewModelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelNameJavaLangStringSpaceJavaLangStringViewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelNameJavaLangStringXViewModelUnitQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
