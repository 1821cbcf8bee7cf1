/*
 * Fills a goods row from a GoodsShowBean. `setBean` and `invalidateAll` set bits in `mDirtyFlags`
 * and request a rebind. `executeBindings` then takes and clears those bits under the lock, reads
 * the bean once, and pushes visibility, text, prices and the image to the views. Bit 0x1 marks a
 * new bean and 0x2 a full refresh, and either one runs the bean pass. The market-price
 * strikethrough runs only when 0x2 is set.
 */
package com.zennonix.fresh.tob.category.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.category.BR;
import com.zennonix.fresh.tob.category.R;

public class CategoryGoodsShowItemBindingImpl extends CategoryGoodsShowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the tag flow view's id to slot 8 of the array that `mapBindings` fills; the other
        // slots are read by index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_txt, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * `mboundView2` shows the status text in place of the cart button; `mboundView4` shows the
     * subtitle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CategoryGoodsShowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks `mapBindings` for 9 slots, matching indexes 0 through 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryGoodsShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zennonix.fresh.tob.common.view.ShopImgMsgBarView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zennonix.fresh.tob.common.view.FlowLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags these views carried from the layout now that they are held as fields.
        this.ivAddShopping.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvSalePrice.setTag(null);
        // `setRootTag` ties the root view to this binding, then `invalidateAll` schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which `executeBindings` treats as a full refresh
     * covering both the bean pass and the strikethrough.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still waiting to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only `BR.bean`; any other id returns false and changes nothing. An object that isn't
     * a GoodsShowBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.category.bean.GoodsShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is raised, so a bind that runs afterwards reads the new
     * value. A null bean is allowed and leaves every bound value at its default.
     */
    public void setBean(@Nullable com.zennonix.fresh.tob.category.bean.GoodsShowBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a `setBean` arriving mid-bind raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null bean: zero prices, null strings and a hidden cart
        // button.
        java.lang.String beanGetStatuToSrting = null;
        double beanMarketPric = 0.0;
        double beanSalePric = 0.0;
        int MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewVISIBLE = 0;
        java.lang.String beanShowName = null;
        boolean beanIsShowShopcart = false;
        java.lang.String marketPricIDJavaLangStringTvMarketPriceAndroidStringCategoryMoneyIcon = null;
        java.lang.String beanPic = null;
        com.zennonix.fresh.tob.category.bean.GoodsShowBean bean = mBean;
        java.lang.String beanSubTitle = null;
        SpannableStringBuilder priceShowJavaLangString0xafTvSalePricePriceShow0xafSalePricJavaLangString12SalePric = null;
        int MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewGONE = 0;
        int tvMarketPricePriceShowMarketPricSalePricAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Either 0x1 (new bean) or 0x2 (full refresh) recomputes every bean-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all reads are skipped. The row then hides the cart button and
                // shows the status line with null text. Both prices stay 0.0, so the market price
                // is hidden.
                if (bean != null) {
                    // read bean.statuToSrting
                    beanGetStatuToSrting = bean.getStatuToSrting();
                    // read bean.isShowShopcart
                    beanIsShowShopcart = bean.isShowShopcart();
                    // read bean.marketPric
                    beanMarketPric = bean.marketPric;
                    // read bean.pic
                    beanPic = bean.pic;
                    // read bean.salePric
                    beanSalePric = bean.salePric;
                    // read bean.subTitle
                    beanSubTitle = bean.subTitle;
                    // read bean.getShowName()
                    beanShowName = bean.getShowName();
                }


                // Records the chosen branch in the local flags: 0x8 and 0x80 when the cart button
                // shows, 0x4 and 0x40 when it doesn't.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsShowShopcart) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Market above sale picks 0x20, otherwise 0x10; equal prices count as not
                    // above. Market 12.5 against sale 9.9 shows the crossed price, while 9.9
                    // against 9.9 hides it.
                    if((beanMarketPric) > (beanSalePric)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read beanIsShowShopcart ? View.VISIBLE : View.GONE
            MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewVISIBLE = ((beanIsShowShopcart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/category_money_icon
            marketPricIDJavaLangStringTvMarketPriceAndroidStringCategoryMoneyIcon = ((tvMarketPrice.getResources().getString(R.string.category_money_icon))) + (beanMarketPric);
            // read com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("\u00a5",12,bean.salePric)
            priceShowJavaLangString0xafTvSalePricePriceShow0xafSalePricJavaLangString12SalePric = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("\u00a5",12,beanSalePric);
            // read bean.marketPric > bean.salePric ? View.VISIBLE : View.GONE
            tvMarketPricePriceShowMarketPricSalePricAndroidViewViewGONEAndroidViewViewVISIBLE = ((beanMarketPric) > (beanSalePric)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read beanIsShowShopcart ? View.GONE : View.VISIBLE
            MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewGONE = ((beanIsShowShopcart) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cart button and status line take opposite visibilities from `isShowShopcart`, so
            // exactly one of them shows.
            this.ivAddShopping.setVisibility(MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewVISIBLE);
            // Hands the picture address and 10 to `loadImage`; the address is null when the bean
            // is.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivLogo, beanPic, 10);
            this.mboundView2.setVisibility(MboundView2AndroidViewViewGONEIvAddShoppingAndroidViewViewGONE);
            // The status text is empty whenever the cart button shows, because `getStatuToSrting`
            // returns "" in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetStatuToSrting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSubTitle);
            // The market text is the money-icon string joined with the raw double, so 10 becomes
            // the icon followed by "10.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, marketPricIDJavaLangStringTvMarketPriceAndroidStringCategoryMoneyIcon);
            this.tvMarketPrice.setVisibility(tvMarketPricePriceShowMarketPricSalePricAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The name comes from `getShowName`, so a title tag and two tabs precede it when
            // present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanShowName);
            // The sale price is shown as text built by `priceShow` from the yen sign, 12 and the
            // sale price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, priceShowJavaLangString0xafTvSalePricePriceShow0xafSalePricJavaLangString12SalePric);
        }
        // Bit 0x2 comes only from `invalidateAll` or the all-ones starting value, so a new bean
        // alone does not reapply the strikethrough.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zennonix.fresh.tob.category.adapter.GoodsShowListAdapter.strikethrough(this.tvMarketPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isShowShopcart ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.isShowShopcart ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.marketPric > bean.salePric ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.marketPric > bean.salePric ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.isShowShopcart ? View.GONE : View.VISIBLE
        flag 7 (0x80L): bean.isShowShopcart ? View.GONE : View.VISIBLE
    flag mapping end*/
}
