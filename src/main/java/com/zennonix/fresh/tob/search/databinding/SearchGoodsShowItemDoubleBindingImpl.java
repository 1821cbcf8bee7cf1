/*
 * Fills the search_goods_show_item_double layout from a Goods bean: each rebind sets image, name,
 * price, limit message, a FlowLayout of tags, an image shown only at zero stock, and the cart bar.
 * State rules match the other item binding: only setBean sets a dirty bit, the listener and
 * position setters merely store values, and mDirtyFlags is read and cleared under the instance
 * lock. Here stock drives two views in opposite directions, and the tags are built into a
 * FlowLayout by CommonBindingAdapter.getGoodTagTitle instead of being set as text.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.search.BR;

public class SearchGoodsShowItemDoubleBindingImpl extends SearchGoodsShowItemDoubleBinding {

    /**
     * Both tables are null, so mapBindings finds the views through their binding tags alone, with
     * no included layouts.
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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.zennonix.fresh.tob.common.view.FlowLayout mboundView6;
    @NonNull
    private final com.zennonix.fresh.tob.common.view.ShopImgMsgBarView mboundView7;

    public SearchGoodsShowItemDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views indexed by binding tag number; index 0 is the root
        // CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchGoodsShowItemDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 2 and 5 become ivLogo, tvName and tvPriceSymbol, an order that differs from
        // the other item layout; zero observable fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used to locate views are cleared once each view is mapped; setRootTag then stores
        // this binding on the root view.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.zennonix.fresh.tob.common.view.FlowLayout) bindings[6];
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
                // 0x8 is one of the two bits in the 0xa mask checked by executeBindings, so the
                // next pass reassigns every view.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unlisted id changes nothing and returns false.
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
            // Bit 0x2 marks the bean as changed and, with 0x8, forms the 0xa mask that gates all
            // work in executeBindings.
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
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default: 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean arriving during this pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.search.bean.Goods bean = mBean;
        boolean isShowGoodLimitBean = false;
        android.text.SpannableStringBuilder getSearchPriceBean = null;
        boolean beanStockInt0 = false;
        java.util.List<com.zennonix.fresh.tob.common.contract.GoodCoupons> beanCoupons = null;
        java.lang.String isShowGoodLimitMessageBean = null;
        java.util.List<com.zennonix.fresh.tob.common.contract.GoodSkumarketingresponses> beanSkuMarketingResponses = null;
        java.lang.String beanUrl = null;
        java.lang.String beanSkuId = null;
        java.lang.String beanSkuName = null;
        int beanShopCartNum = 0;
        int beanStock = 0;
        com.zennonix.fresh.tob.common.contract.AddShopInfo trainToAddShopInfoBean = null;
        int isShowGoodLimitBeanViewGONEViewVISIBLE = 0;
        int beanStockInt0ViewGONEViewVISIBLE = 0;
        int beanStockInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // The SearchUtils helpers receive the bean itself, null included, before the null
            // check below.
            trainToAddShopInfoBean = com.zennonix.fresh.tob.search.utils.SearchUtils.trainToAddShopInfo(bean);
            isShowGoodLimitMessageBean = com.zennonix.fresh.tob.search.utils.SearchUtils.isShowGoodLimitMessage(bean);
            getSearchPriceBean = com.zennonix.fresh.tob.search.utils.SearchUtils.getSearchPrice(bean);
            isShowGoodLimitBean = com.zennonix.fresh.tob.search.utils.SearchUtils.isShowGoodLimit(bean);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isShowGoodLimitBean) {
                    // Limit branch recorded as 0x200 or 0x100 in the local copy only.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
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

            // Applies only to the message view at index 4: true from isShowGoodLimit gives GONE,
            // false gives VISIBLE.
            isShowGoodLimitBeanViewGONEViewVISIBLE = ((isShowGoodLimitBean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A null bean leaves stock at 0 and so counts as out of stock.
            beanStockInt0 = (beanStock) == (0);
            if ((dirtyFlags & 0xaL) != 0) {
                // Stock 0 records bits 0x20 and 0x80, any other stock 0x10 and 0x40, one pair for
                // each of the two visibilities below.
                if (beanStockInt0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // out of stock: the cart bar is hidden and the image at index 3 is shown
            beanStockInt0ViewGONEViewVISIBLE = ((beanStockInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Worked example: stock 0 gives the cart bar GONE and the index-3 image VISIBLE; stock
            // 12 gives the cart bar VISIBLE and the image GONE.
            beanStockInt0ViewVISIBLEViewGONE = ((beanStockInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same 0xa mask as the computation, so views only receive values recomputed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivLogo, beanUrl);
            this.mboundView3.setVisibility(beanStockInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isShowGoodLimitMessageBean);
            this.mboundView4.setVisibility(isShowGoodLimitBeanViewGONEViewVISIBLE);
            // Unlike the other item binding, the adapter receives the FlowLayout and both lists
            // directly, null when there is no bean, and fills the view itself.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.getGoodTagTitle(this.mboundView6, beanSkuMarketingResponses, beanCoupons);
            this.mboundView7.setVisibility(beanStockInt0ViewGONEViewVISIBLE);
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setMessageNum(this.mboundView7, beanShopCartNum);
            // The cart bar receives count, AddShopInfo and SKU id even when it has just been set
            // to GONE.
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setAddShopInfo(this.mboundView7, trainToAddShopInfoBean);
            com.zennonix.fresh.tob.common.view.ShopImgMsgBarView.setGoodSkuId(this.mboundView7, beanSkuId);
            // text binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanSkuName);
            // text binding
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, getSearchPriceBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
