/*
 * Copies a ShareBean into the poster views: the views are found once in the constructor, and each
 * rebind writes the bean's picture, name, sale price and market price. mDirtyFlags records pending
 * work (0x1 a new good, 0x2 a full refresh), is changed only under the object's lock, and is
 * cleared before executeBindings reads the bean, so a setGood during a rebind sets a bit again and
 * schedules another pass. invalidateAll in the constructor makes the first pass bind even with no
 * bean.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;

public class DetailFragmentCreatePosterBindingImpl extends DetailFragmentCreatePosterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views no expression reads to their slots in the bindings array (5 to 8);
        // the views bound by expressions take slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_trans_loading, 5);
        sViewsWithIds.put(R.id.conlyPoster, 6);
        sViewsWithIds.put(R.id.ivPosterBg, 7);
        sViewsWithIds.put(R.id.ivQrcode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailFragmentCreatePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 9 slots, the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailFragmentCreatePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zennonix.fresh.base.view.LoadingTransView) bindings[5]
            );
        // Clears the binding tags on the found views, leaving the tags free for other code.
        this.ivGoodPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvMarkPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        // Ties the root to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than adding it; executeBindings tests the
                // mask 0x3, so either bit rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.good == variableId) {
            setGood((com.zennonix.fresh.tob.detail.bean.ShareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable com.zennonix.fresh.tob.detail.bean.ShareBean Good) {
        this.mGood = Good;
        synchronized(this) {
            // Marks the good bit; notifyPropertyChanged then tells listeners of the good property,
            // and requestRebind schedules executeBindings instead of running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then works on the copy outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodPic = null;
        java.lang.String goodName = null;
        java.lang.String goodPrice = null;
        java.lang.String goodMarketPrice = null;
        com.zennonix.fresh.tob.detail.bean.ShareBean good = mGood;
        int tvMarkPriceViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null good all four values stay null: name and sale price are set to null,
                // loadImage gets a null picture, and the market price is hidden.
                if (good != null) {
                    // read good.pic, good.name, good.price, good.marketPrice
                    goodPic = good.pic;
                    goodName = good.name;
                    goodPrice = good.price;
                    goodMarketPrice = good.marketPrice;
                }
                // read TextUtils.isEmpty(good.marketPrice) ? View.GONE : View.VISIBLE
                tvMarkPriceViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(goodMarketPrice) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivGoodPic, goodPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, goodName);
            this.tvMarkPrice.setVisibility(tvMarkPriceViewGONEViewVISIBLE);
            // For a marketPrice of "12.50" this passes "¥12.50"; the visibility set just above
            // decides whether the text shows.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.searchGoodsMarkPrice(this.tvMarkPrice, "¥" + goodMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, goodPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
