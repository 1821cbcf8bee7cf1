/*
 * Fills one order-confirmation row from a NormalSkusBean: name, image, price, quantity texts,
 * out-of-stock markers, the material rows, and the state of the minus and plus controls. Clicks on
 * three controls are sent to an OnEvenListener along with an action code and the row position.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * these bits, recomputes every bean-derived value when the bean bit or the full-invalidation bit
 * is set, and installs click listeners only on a full pass. _internalCallbackOnClick reads the
 * listener and the position at click time, so changing either needs no view rebind.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.NormalSkusBean;

public class OrderConfirmOrderItemBindingImpl extends OrderConfirmOrderItemBinding implements com.zennonix.fresh.tob.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_add_num is found by id, in slot 13. Slots 0 to 12 are found through layout tags.
        sViewsWithIds.put(R.id.ll_add_num, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public OrderConfirmOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderConfirmOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never receives a registered field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.edNumber.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAdd.setTag(null);
        this.tvMumis.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is the only bit that reinstalls the click
                // listeners in executeBindings.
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
        if (BR.childClick == variableId) {
            setChildClick((com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.order.bean.NormalSkusBean) variable);
        }
        else if (BR.postion == variableId) {
            // postion needs an Integer value here, because the cast unboxes it.
            setPostion((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildClick(@Nullable com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick) {
        this.mChildClick = childClick;
        synchronized(this) {
            // 0x1 is in neither executeBindings mask, so a new listener changes no views. It takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable NormalSkusBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setPostion(int postion) {
        this.mPostion = postion;
        synchronized(this) {
            // Like 0x1, bit 0x4 triggers a pass but changes no views. The position is read only
            // inside click handling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.postion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick = mChildClick;
        com.zennonix.fresh.tob.order.bean.NormalSkusBean bean = mBean;
        double beanGetPrice = 0.0;
        double beanGetLimitStock = 0.0;
        java.util.List<com.zennonix.fresh.tob.order.bean.SkuMaterieResl> beanGetSkuMaterielRels = null;
        int beanGetNum = 0;
        int postion = mPostion;
        double beanGetStock = 0.0;
        android.text.SpannableStringBuilder tvPriceSymbolConvertStringToSpannableStringBuilderPriceShow1BeanGetPriceJavaLangStringJavaLangInt = null;
        boolean tvMumisIntIntBooleanEnabled = false;
        java.lang.String edNumberAndroidStringItemadd = null;
        boolean tvAddIntDrawableTvAddsel = false;
        boolean elseViewboolean = false;
        java.lang.String stringValueOfBeanGetNumJavaLangStringVsub = null;
        java.lang.String beanGetName = null;
        boolean hasMaterViewboolean = false;
        int elseViewInt0View8View0Viewint = 0;
        java.lang.String beanGetImage = null;
        java.lang.String tvMumisAndroidStringSkuMaterielReslsJavaLangStringAddamountListCom = null;
        java.lang.String tvMumisAndroidStringSkuMaterielPriceJavaLangStringAddamountListCom = null;
        boolean stockEQ00Boolean036 = false;
        int outStockInt0View8View0Viewint = 0;

        // 0xa is the bean bit 0x2 plus the full bit 0x8. A position or listener change alone skips
        // all of this.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null bean the defaults stay in place: num 0 gives edNumber "0" and "x0",
                // minus is disabled, and stock 0.0 shows the out-of-stock views.
                if (bean != null) {
                    // read bean.price
                    beanGetPrice = bean.getPrice();
                    // read bean.limitStock
                    beanGetLimitStock = bean.getLimitStock();
                    // read bean.skuMaterielRels
                    beanGetSkuMaterielRels = bean.getSkuMaterielRels();
                    // read bean.num
                    beanGetNum = bean.getNum();
                    // read bean.stock
                    beanGetStock = bean.getStock();
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.image
                    beanGetImage = bean.getImage();
                }


                // read CommonBindingAdapter.priceShow("¥", 12, bean.price)
                tvPriceSymbolConvertStringToSpannableStringBuilderPriceShow1BeanGetPriceJavaLangStringJavaLangInt = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, beanGetPrice);
                // read OrderUtils.checkHasMater(bean.skuMaterielRels)
                hasMaterViewboolean = com.zennonix.fresh.tob.order.utils.OrderUtils.checkHasMater(beanGetSkuMaterielRels);
                // read ("x") + (bean.num)
                stringValueOfBeanGetNumJavaLangStringVsub = ("x") + (beanGetNum);


                // read bean.num > 1
                elseViewboolean = beanGetNum > 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(elseViewboolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read OrderUtils.getSkuMaterielPrice(bean.num, bean.skuMaterielRels)
                tvMumisAndroidStringSkuMaterielPriceJavaLangStringAddamountListCom = com.zennonix.fresh.tob.order.utils.OrderUtils.getSkuMaterielPrice(beanGetNum, beanGetSkuMaterielRels);
                // read OrderUtils.getSkuMaterielRels(bean.num, bean.skuMaterielRels)
                tvMumisAndroidStringSkuMaterielReslsJavaLangStringAddamountListCom = com.zennonix.fresh.tob.order.utils.OrderUtils.getSkuMaterielRels(beanGetNum, beanGetSkuMaterielRels);
                // read bean.num +""
                edNumberAndroidStringItemadd = beanGetNum +"";


                // read bean.stock == 0
                stockEQ00Boolean036 = (beanGetStock) == (0);
                // read OrderUtils.checkMaxStock(bean.num , bean.stock, bean.limitStock)
                tvAddIntDrawableTvAddsel = com.zennonix.fresh.tob.order.utils.OrderUtils.checkMaxStock(beanGetNum , beanGetStock, beanGetLimitStock);
            if((dirtyFlags & 0xaL) != 0) {
                if(hasMaterViewboolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stockEQ00Boolean036) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bean.stock == 0 ? View.VISIBLE : View.GONE
                outStockInt0View8View0Viewint = ((stockEQ00Boolean036) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.num > 1 ? true : false
                tvMumisIntIntBooleanEnabled = ((elseViewboolean) ? (true) : (false));


                // read OrderUtils.checkHasMater(bean.skuMaterielRels) ? View.VISIBLE : View.GONE
                elseViewInt0View8View0Viewint = ((hasMaterViewboolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, edNumberAndroidStringItemadd);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivLogo, beanGetImage);
            this.mboundView10.setVisibility(elseViewInt0View8View0Viewint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tvMumisAndroidStringSkuMaterielReslsJavaLangStringAddamountListCom);
            this.mboundView11.setVisibility(elseViewInt0View8View0Viewint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tvMumisAndroidStringSkuMaterielPriceJavaLangStringAddamountListCom);
            this.mboundView12.setVisibility(elseViewInt0View8View0Viewint);
            this.mboundView2.setVisibility(outStockInt0View8View0Viewint);
            this.mboundView3.setVisibility(outStockInt0View8View0Viewint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfBeanGetNumJavaLangStringVsub);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.viewSelected(this.tvAdd, tvAddIntDrawableTvAddsel);
            this.tvMumis.setEnabled(tvMumisIntIntBooleanEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, tvPriceSymbolConvertStringToSpannableStringBuilderPriceShow1BeanGetPriceJavaLangStringJavaLangInt);
        }
        // Listeners are set only on a full pass, that is, at construction or through
        // invalidateAll. The same three instances are reused across bean changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edNumber.setOnClickListener(mCallback5);
            this.tvAdd.setOnClickListener(mCallback6);
            this.tvMumis.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // childClick != null
                boolean childClickJavaLangObjectNull = false;
                // postion
                int postion = mPostion;
                // childClick
                com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick = mChildClick;



                childClickJavaLangObjectNull = (childClick) != (null);
                // When no listener is set, the click is ignored.
                if (childClickJavaLangObjectNull) {




                    // Code 0 comes from tvMumis, through mCallback4.
                    childClick.onChildClick(0, postion);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // childClick != null
                boolean childClickJavaLangObjectNull = false;
                // postion
                int postion = mPostion;
                // childClick
                com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick = mChildClick;



                childClickJavaLangObjectNull = (childClick) != (null);
                if (childClickJavaLangObjectNull) {




                    // Code 1 comes from edNumber, through mCallback5.
                    childClick.onChildClick(1, postion);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // childClick != null
                boolean childClickJavaLangObjectNull = false;
                // postion
                int postion = mPostion;
                // childClick
                com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick = mChildClick;



                childClickJavaLangObjectNull = (childClick) != (null);
                if (childClickJavaLangObjectNull) {




                    // Code 2 comes from tvAdd, through mCallback6.
                    childClick.onChildClick(2, postion);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): postion
        flag 3 (0x8L): null
        flag 4 (0x10L): OrderUtils.checkHasMater(bean.skuMaterielRels) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): OrderUtils.checkHasMater(bean.skuMaterielRels) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.stock == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.stock == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.num > 1 ? true : false
        flag 9 (0x200L): bean.num > 1 ? true : false
    flag mapping end*/
}
