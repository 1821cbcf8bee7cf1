/*
 * Copies fields of the current AvailableEntity into the available-item row: the check box, both
 * quantity texts, the image, the name and the limit label. It locates every view once, then
 * updates them whenever a rebind runs. Its only state is one long of dirty bits guarded by
 * synchronized(this). setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings, run later by the base class, snapshots and clears them before reading the
 * entity. No observable fields are tracked, so a change inside an entity appears only after
 * setViewModel or invalidateAll is called again.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.BR;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

public class ShopCardItemAvaViewBindingImpl extends ShopCardItemAvaViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 7 to 17 of the
        // bindings array. Slots 0 to 6 are filled from tags on the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centent_view, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tv_sku, 9);
        sViewsWithIds.put(R.id.tv_good_price, 10);
        sViewsWithIds.put(R.id.ll_add_num, 11);
        sViewsWithIds.put(R.id.tv_mumis, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.tv_materiel, 14);
        sViewsWithIds.put(R.id.tv_materiel_price, 15);
        sViewsWithIds.put(R.id.view_hint, 16);
        sViewsWithIds.put(R.id.right, 17);
    }

    public ShopCardItemAvaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 18-slot array, one slot per referenced view.
        // The private constructor casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShopCardItemAvaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must stay in step with the static map and the layout's tags. Slot 0 is the
        // root SlidingDeleteLayout, slots 1 to 6 are the bound views, and slots 7 and up are
        // id-only views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (com.zennonix.fresh.tob.common.view.SlidingDeleteLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.zennonix.fresh.tob.common.AutoSplitTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Binding tags on the bound views are cleared once they have been mapped. The root is then
        // tagged with this binding so that bind() on it finds it again.
        this.ckSelect.setTag(null);
        this.delLayout.setTag(null);
        this.edNumber.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLimit.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced with 0x2. Because
                // executeBindings tests the mask 0x3, this still forces a full rebind.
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
            // A value that is not an AvailableEntity makes this cast throw ClassCastException. Any
            // other variableId returns false so the caller can try elsewhere.
            setViewModel((AvailableEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvailableEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the entity changed. notifyPropertyChanged then informs
            // BR.viewModel listeners before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-fields are registered, so there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setViewModel that arrives during binding
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameJavaLangStringNumX = null;
        java.lang.String viewModelNumJavaLangStringXX = null;
        java.lang.String viewModelImage = null;
        boolean viewModelIsChecked = false;
        int viewModelNum = 0;
        com.zennonix.fresh.tob.shopcart.bean.AvailableEntity viewModel = mViewModel;
        boolean viewModelLimitStockGt0 = false;
        int viewModelLimitStock = 0;
        java.lang.String viewModelName = null;

        // Either flag bit triggers the same full read of the entity, because only one variable
        // exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay in place: num 0, limitStock 0, unchecked,
                // and a null name and image.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.limitStock
                    viewModelLimitStock = viewModel.getLimitStock();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read ("X") + (viewModel.num)
                viewModelNameJavaLangStringNumX = ("X") + (viewModelNum);
                // read (viewModel.num) + ("")
                viewModelNumJavaLangStringXX = (viewModelNum) + ("");
                // read viewModel.limitStock > -1
                viewModelLimitStockGt0 = viewModelLimitStock > -1;
        }
        // Example: num 3 and limitStock -1 give tvNum "X3", edNumber "3" and false for tvLimit's
        // visibility. limitStock 0, or a null entity, gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckSelect, viewModelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, viewModelNumJavaLangStringXX);
            // Image loading and boolean visibility are delegated to CommonBindingAdapter helpers,
            // and those helpers decide how null or false is applied.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivGoodsImg, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelName);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.tvLimit, viewModelLimitStockGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelNameJavaLangStringNumX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
