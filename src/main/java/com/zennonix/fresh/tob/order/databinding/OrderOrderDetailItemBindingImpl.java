/*
 * Binds one OrderSku to an order-detail row: it fills in the product name, image, quantity, price
 * text, delivery-calculation text, a material badge and a bias-price row. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings then takes all the collected
 * bits in one pass and pushes the derived values into the views. Only the bean bit (0x2) and the
 * full-refresh bit (0x8) cause views to be rewritten, and the click listener on the bias-price row
 * is attached only on a full refresh. Clicking that row reports the stored position to the
 * childClick listener, which is read at click time.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor sends
 * clicks back to _internalCallbackOnClick on this instance.
 */
public class OrderOrderDetailItemBindingImpl extends OrderOrderDetailItemBinding implements com.zennonix.fresh.tob.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow is looked up by its id and put at index 11 of the bindings array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.ivArrow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public OrderOrderDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout into a 12-slot array, and indexes 0 to 11 are the
        // slots the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderOrderDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.deliveryCalculationMethod.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMaterial.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPriceSymbol.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass fills every view and
        // attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already satisfies the 0xa mask
                // and so covers any earlier bits; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass clears the bits, and true again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was not applied.
        if (BR.childClick == variableId) {
            setChildClick((com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.order.bean.order.OrderSku) variable);
        }
        else if (BR.postion == variableId) {
            // setPostion takes a primitive int, so the Integer is unboxed here and a null value
            // throws NullPointerException.
            setPostion((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested by executeBindings, so no view is rewritten; the new listener still
     * takes effect because _internalCallbackOnClick reads the field at click time.
     */
    public void setChildClick(@Nullable com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener ChildClick) {
        this.mChildClick = ChildClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside the 0xa mask, so the next pass recomputes every bean-derived view.
     */
    public void setBean(@Nullable com.zennonix.fresh.tob.order.bean.order.OrderSku Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives no view; the position is only read by _internalCallbackOnClick when the row
     * is clicked.
     */
    public void setPostion(int Postion) {
        this.mPostion = Postion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.postion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that a setter called during this
            // pass marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanMaterialFlagViewGONEViewVISIBLE = 0;
        int beanMaterialFlagViewVISIBLEViewGONE = 0;
        java.math.BigDecimal mBeanSkuPrice = null;
        double bigDecimalMBeanDoubleValue0d = 0;
        boolean beanMaterialFlag = false;
        java.math.BigDecimal mBeanBiasPrice = null;
        boolean bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod = false;
        java.lang.String beanSkuName = null;
        int bigDecimalMBeanDoubleValue0dViewGONEViewVISIBLE = 0;
        int beanDeliveryCalculationMethodIsEmptyViewGONEViewVISIBLE = 0;
        com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener mChildClick = this.mChildClick;
        int mPostion = this.mPostion;
        java.lang.String beanSkuImage = null;
        java.lang.String beanDeliveryCalculationMethod = null;
        int mBeanMaterialFlagViewGONEViewVISIBLE = 0;
        double biasWeight = 0;
        double beanNum = 0;
        java.lang.String beanNumFormatDoubleMBeanNum = null;
        java.lang.String formatted = null;
        android.text.SpannableStringBuilder spannableStringBuilder = null;
        com.zennonix.fresh.tob.order.bean.order.OrderSku mBean = this.mBean;
        java.lang.String mBiasPriceShow = null;

        // This block runs when the bean changed (0x2) or on a full refresh (0x8). With a null bean
        // every read keeps its default: num 0 still formats into the quantity text, materialFlag
        // false shows mboundView1 and hides tvMaterial and mboundView7, a null
        // deliveryCalculationMethod hides that view, and a null biasPrice counts as 0, which hides
        // the bias row.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mBean != null) {
                    // read bean.materialFlag
                    beanMaterialFlag = mBean.isMaterialFlag();
                    // read bean.biasPrice
                    mBeanBiasPrice = mBean.getBiasPrice();
                    // read bean.skuName
                    beanSkuName = mBean.getSkuName();
                    // read bean.num
                    beanNum = mBean.getNum();
                    // read bean.deliveryCalculationMethod
                    beanDeliveryCalculationMethod = mBean.getDeliveryCalculationMethod();
                    // read bean.skuPrice
                    mBeanSkuPrice = mBean.getSkuPrice();
                    // read bean.skuImage
                    beanSkuImage = mBean.getSkuImage();
                    // read bean.biasWeight
                    biasWeight = mBean.getBiasWeight();
                }


                if ((dirtyFlags & 0xaL) != 0) {
                    if(beanMaterialFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


            // read com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(bean.num)
            beanNumFormatDoubleMBeanNum = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(beanNum);
            // read android.text.TextUtils.isEmpty(bean.deliveryCalculationMethod)
            bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod = android.text.TextUtils.isEmpty(beanDeliveryCalculationMethod);
            // read com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, bean.skuPrice)
            spannableStringBuilder = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, mBeanSkuPrice);


            if ((dirtyFlags & 0xaL) != 0) {
                if(bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null biasPrice leaves the value at 0, which is not below 0, so the bias row
                // stays hidden and getBiasPriceShow receives 0.
                if (mBeanBiasPrice != null) {
                    // read bean.biasPrice.doubleValue()
                    bigDecimalMBeanDoubleValue0d = mBeanBiasPrice.doubleValue();
                }


                if ((dirtyFlags & 0xaL) != 0) {
                    if(beanMaterialFlag) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read bean.materialFlag ? View.VISIBLE : View.GONE
                mBeanMaterialFlagViewGONEViewVISIBLE = ((beanMaterialFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.materialFlag ? View.VISIBLE : View.GONE
            beanMaterialFlagViewVISIBLEViewGONE = ((beanMaterialFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.materialFlag ? View.GONE : View.VISIBLE
            beanMaterialFlagViewGONEViewVISIBLE = ((beanMaterialFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read ("x") + (com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(bean.num))
                    formatted = ("x") + (beanNumFormatDoubleMBeanNum);
            // read (android.text.TextUtils.isEmpty(bean.deliveryCalculationMethod)) ? View.GONE : View.VISIBLE
            beanDeliveryCalculationMethodIsEmptyViewGONEViewVISIBLE = ((bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read com.zennonix.fresh.tob.order.utils.OrderUtils.getBiasPriceShow(bean.biasWeight, bean.biasPrice.doubleValue())
                mBiasPriceShow = com.zennonix.fresh.tob.order.utils.OrderUtils.getBiasPriceShow(biasWeight, bigDecimalMBeanDoubleValue0d);


                    // read (bean.biasPrice.doubleValue()) < (0d)
                    bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod = (bigDecimalMBeanDoubleValue0d) < (0d);
                // The boolean that held the isEmpty result now holds biasPrice < 0. The delivery
                // visibility was already derived from it above, so moving this reassignment
                // earlier would make that view follow the bias test instead.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (bean.biasPrice.doubleValue()) < (0d) ? View.VISIBLE : View.GONE
                bigDecimalMBeanDoubleValue0dViewGONEViewVISIBLE = ((bigDecimalMBeanDoubleValue0dMBeanDeliveryCalculationMethodIsEmptyMBeanDeliveryCalculationMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every bound view is written on each pass through here, even when only one bean field
        // changed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCalculationMethod, beanDeliveryCalculationMethod);
            this.deliveryCalculationMethod.setVisibility(beanDeliveryCalculationMethodIsEmptyViewGONEViewVISIBLE);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivLogo, beanSkuImage);
            // mboundView1 and tvMaterial take opposite visibilities from materialFlag: with the
            // flag true, mboundView1 is GONE while tvMaterial and mboundView7 are VISIBLE; with it
            // false, the reverse.
            this.mboundView1.setVisibility(beanMaterialFlagViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mBiasPriceShow);
            this.mboundView7.setVisibility(mBeanMaterialFlagViewGONEViewVISIBLE);
            // Example: a biasPrice of -2.50 gives -2.5 < 0, so mboundView9 is VISIBLE and
            // mboundView10 shows getBiasPriceShow(biasWeight, -2.5). For 0 or 3.00 the row is
            // GONE, though its text is still set.
            this.mboundView9.setVisibility(bigDecimalMBeanDoubleValue0dViewGONEViewVISIBLE);
            this.tvMaterial.setVisibility(beanMaterialFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanSkuName);
            // The quantity text always starts with "x", even when the bean is null and num is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, formatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, spannableStringBuilder);
        }
        // Only the full-refresh bit attaches the listener, which happens after construction or
        // after invalidateAll; setChildClick does not need to reattach it because the callback
        // looks up mChildClick itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView9.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // java.lang.Integer Postion
        int mPostion = this.mPostion;
        // com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener != null
        boolean mChildClickJavaLangObjectNull = false;
        // childClick
        com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener mChildClick = this.mChildClick;



        // A null childClick makes the click do nothing; otherwise the listener receives 0 and the
        // position stored by the last setPostion.
        mChildClickJavaLangObjectNull = (mChildClick) != (null);
        if (mChildClickJavaLangObjectNull) {




            mChildClick.onChildClick(0, mPostion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): postion
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): bean.materialFlag
        flags 6-7 (0x40L, 0x80L): bean.biasPrice.doubleValue() < 0d
        flags 8-9 (0x100L, 0x200L): android.text.TextUtils.isEmpty(bean.deliveryCalculationMethod)
        flags 10-11 (0x400L, 0x800L): bean.materialFlag
        flags 12-13 (0x1000L, 0x2000L): bean.materialFlag
    flag mapping end*/
}
