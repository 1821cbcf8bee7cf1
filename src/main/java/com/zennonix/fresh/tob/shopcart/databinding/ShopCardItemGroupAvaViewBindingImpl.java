/*
 * Data-binding implementation that shows an AvailableEntity's image, name and quantity in a group
 * item. setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits and, if either bit is set,
 * reads the model and pushes the three values to the views. The five views listed in sViewsWithIds
 * are only located by id and are never updated here.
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

/**
 * Binding of shop_card_item_group_ava_view: a good of a group, its picture, name and quantity.
 */
public class ShopCardItemGroupAvaViewBindingImpl extends ShopCardItemGroupAvaViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have ids but no binding expression, so mapBindings finds them by id and
        // puts them in slots 4 to 8. Slots 0 to 3 are the tagged views that do show data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meng_view, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
        sViewsWithIds.put(R.id.tv_good_price, 6);
        sViewsWithIds.put(R.id.tv_sku, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }

    public ShopCardItemGroupAvaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, whose indices 0 to 8 cover every view passed to the
        // super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShopCardItemGroupAvaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zennonix.fresh.tob.common.AutoSplitTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the data-binding tags that mapBindings used to find these views.
        this.cententView.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; the 0x2 bit means rebind everything, and the 0x3
                // mask in executeBindings includes it.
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
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // that it was ignored.
        if (BR.viewModel == variableId) {
            // A variable that is not an AvailableEntity throws ClassCastException here.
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
            // Bit 0x1 marks the model as changed. The rebind is requested rather than run at once,
            // so several setter calls made before it runs lead to a single bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed (the local field count is 0), so later changes to its values
        // only show after setViewModel is called again or after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;
        int viewModelNum = 0;
        AvailableEntity viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the image and name are null and viewModelNum stays 0, so the
                // quantity shows as X0.
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                    viewModelName = viewModel.getName();
                    viewModelNum = viewModel.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivGoodsImg, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelName);
            // The quantity shows with an X prefix; for example, num 3 gives X3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, ("X") + (viewModelNum));
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x2, so the all-ones start value only
     * matters during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
