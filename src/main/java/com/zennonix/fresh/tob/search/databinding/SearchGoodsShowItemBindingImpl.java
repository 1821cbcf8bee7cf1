/*
 * Fills the goods item on each rebind: it reads the current Goods bean and pushes image, name,
 * price, limit message, tag text and cart-bar state into the views found by tag. Only setBean
 * marks the binding dirty; the listener and position setters store their values without requesting
 * a rebind, and executeBindings reads neither. Dirty state lives in mDirtyFlags, guarded by the
 * instance lock: setBean and invalidateAll set bits, and executeBindings snapshots and clears them
 * before it computes anything. All derived values are computed first, then applied to the views
 * under the same mask.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.search.BR;

public class SearchGoodsShowItemBindingImpl extends SearchGoodsShowItemBinding {

    /**
     * Both tables are null, so mapBindings locates the views through their binding tags alone,
     * with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.zennonix.fresh.tob.common.view.ShopImgMsgBarView mboundView7;

    public SearchGoodsShowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of eight views indexed by binding tag number; index 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchGoodsShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 4 and 5 become the public ivLogo, tvName and tvPriceSymbol; the zero is the
        // count of observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate views are cleared once each view is mapped; setRootTag then
        // stores this binding on the root view.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zennonix.fresh.tob.common.view.ShopImgMsgBarView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial mask with the single invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is one of the two bits in the 0xa mask that executeBindings checks, so every
                // view is reassigned on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unlisted id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.childClick == variableId) {
            setChildClick((com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.search.bean.Goods) variable);
        }
        else if (BR.postion == variableId) {
            // The cast unboxes, so the value must be a non-null Integer.
            setPostion((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildClick(@Nullable com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener ChildClick) {
        // Only stores the listener: no dirty bit and no rebind, so a change does not reach the
        // views.
        this.mChildClick = ChildClick;
    }
    public void setBean(@Nullable com.zennonix.fresh.tob.search.bean.Goods Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed; together with 0x8 it forms the 0xa mask that
            // gates every computation in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bean property are told first; requestRebind then schedules the view
        // update instead of running it here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setPostion(int Postion) {
        // Stores the position only; executeBindings never reads it.
        this.mPostion = Postion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is no field id to handle, so every change
        // report is declined.
        switch (localFieldId) {
            default: 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean during this pass sets fresh bits and
            // gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local; the null and zero defaults below are what the views
        // receive when it is null.
        com.zennonix.fresh.tob.search.bean.Goods bean = mBean;
        java.lang.String isShowGoodLimitMessageBean = null;
        android.text.SpannableStringBuilder goodTagTitleSingleBean = null;
        java.lang.String beanUrl = null;
        boolean isShowGoodLimitBean = false;
        android.text.SpannableStringBuilder getSearchPriceBean = null;
        java.lang.String beanSkuName = null;
        int isShowGoodLimitBeanViewGONEViewVISIBLE = 0;
        boolean beanStockInt0 = false;
        int beanStockInt0ViewGONEViewVISIBLE = 0;
        int beanShopCartNum = 0;
        int beanStock = 0;
        com.zennonix.fresh.tob.common.contract.AddShopInfo trainToAddShopInfoBean = null;
        java.util.List<com.zennonix.fresh.tob.common.contract.GoodCoupons> beanCoupons = null;
        java.util.List<com.zennonix.fresh.tob.common.contract.GoodSkumarketingresponses> beanSkuMarketingResponses = null;
        java.lang.String beanSkuId = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // The four SearchUtils helpers are called with the bean itself, null included, before
            // the null check below.
            trainToAddShopInfoBean = com.zennonix.fresh.tob.search.utils.SearchUtils.trainToAddShopInfo(bean);
            isShowGoodLimitMessageBean = com.zennonix.fresh.tob.search.utils.SearchUtils.isShowGoodLimitMessage(bean);
            getSearchPriceBean = com.zennonix.fresh.tob.search.utils.SearchUtils.getSearchPrice(bean);
            isShowGoodLimitBean = com.zennonix.fresh.tob.search.utils.SearchUtils.isShowGoodLimit(bean);
            if ((dirtyFlags & 0xaL) != 0) {
                // Records which branch of the limit test was taken as bit 0x80 or 0x40 in the
                // local copy of the flags.
                if (isShowGoodLimitBean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Without a bean, URL, name, SKU id and both lists stay null, and cart count and stock
            // stay 0.
            if (bean != null) {
                beanUrl = bean.getUrl();
                beanShopCartNum = bean.getShopCartNum();
                beanSkuName = bean.getSkuName();
                beanStock = bean.getStock();
                beanCoupons = bean.getCoupons();
                beanSkuId = bean.getSkuId();
                beanSkuMarketingResponses = bean.getSkuMarketingResponses();
            }

            // Example: when isShowGoodLimit returns true, both the image at index 2 and the
            // message text at index 3 become GONE; when false, both are VISIBLE.
            isShowGoodLimitBeanViewGONEViewVISIBLE = ((isShowGoodLimitBean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A null bean leaves stock at 0, so it is handled like stock 0: the cart bar gets
            // GONE, while a stock of 5 gives VISIBLE.
            beanStockInt0 = (beanStock) == (0);
            // Must follow the bean reads above, since both lists come from them; with no bean it
            // receives two nulls.
            goodTagTitleSingleBean = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.getGoodTagTitleSingle(beanSkuMarketingResponses, beanCoupons);
            if ((dirtyFlags & 0xaL) != 0) {
                // Stock 0 records bit 0x20 and any other stock records 0x10, again only in the
                // local copy.
                if (beanStockInt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the cart bar is hidden when the item is out of stock
            beanStockInt0ViewGONEViewVISIBLE = ((beanStockInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0xa mask as the computation above, so views only receive values recomputed
        // in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivLogo, beanUrl);
            this.mboundView2.setVisibility(isShowGoodLimitBeanViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isShowGoodLimitBeanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isShowGoodLimitMessageBean);
            // text binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodTagTitleSingleBean);
            this.mboundView7.setVisibility(beanStockInt0ViewGONEViewVISIBLE);
            // The cart bar receives count, SKU id and the AddShopInfo from trainToAddShopInfo even
            // when the line above has hidden it.
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setMessageNum(this.mboundView7, beanShopCartNum);
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setGoodSkuId(this.mboundView7, beanSkuId);
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setAddShopInfo(this.mboundView7, trainToAddShopInfoBean);
            // text binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanSkuName);
            // text binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, getSearchPriceBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
