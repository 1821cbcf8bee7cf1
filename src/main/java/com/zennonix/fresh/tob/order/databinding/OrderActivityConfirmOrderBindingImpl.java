/*
 * Concrete binding for the confirm-order screen: it maps the layout's views into fields, watches
 * five observable fields of ConfirmOrderViewModel, and writes address, coupon, price and delivery
 * text, visibility and enabled state into those views. Each change sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under the lock, recomputes
 * only the expressions whose bit mask overlaps them, and writes the results into the views. The
 * updateRegistration calls inside executeBindings attach listeners to the model's current
 * observables, and onFieldChange turns their callbacks back into dirty bits. One click listener on
 * mboundView10 forwards to the view model's onBiasPriceClick.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

/**
 * Implements the callback Listener so the OnClickListener made in the constructor can route clicks
 * back to _internalCallbackOnClick together with its source id.
 */
public class OrderActivityConfirmOrderBindingImpl extends OrderActivityConfirmOrderBinding implements com.zennonix.fresh.tob.order.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15–24 of the bindings array; slots 0–14 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchAddress, 15);
        sViewsWithIds.put(R.id.ivLocation, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
        sViewsWithIds.put(R.id.recview, 18);
        sViewsWithIds.put(R.id.lyInvoice, 19);
        sViewsWithIds.put(R.id.ivInvoiceArrow, 20);
        sViewsWithIds.put(R.id.lyRemark, 21);
        sViewsWithIds.put(R.id.etRemark, 22);
        sViewsWithIds.put(R.id.tvBiasPrice, 23);
        sViewsWithIds.put(R.id.tvTotalDesc, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable image that receives mCallback1.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the bias price formatted by priceShow.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the free-send text; hidden when the delivery amount is exactly 0.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the delivery tips text built from a string resource and the settlement tips.
     */
    @NonNull
    private final com.zennonix.fresh.tob.common.AutoSplitTextView mboundView3;
    /**
     * Shows the order total price.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the order total material price.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the order total fright price.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Container shown only when the bias price is above 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Resolves 25 view slots from root, filling the id-mapped ones through sViewsWithIds, then
     * passes the array on to the private constructor.
     */
    public OrderActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OrderActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching local field
        // ids 0–4 used by updateRegistration and onFieldChange; each index picks the slot that
        // fills a public field, for example slot 22 becomes etRemark and slot 14 becomes
        // tvTotalPrice.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's tag is cleared once it has been resolved into a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.zennonix.fresh.tob.common.AutoSplitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCanUseCouponInfo.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvPayment.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Stores this binding on the root view so the base class can look it up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and mCallback1 exist, so the first full pass that it
        // schedules finds all of them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x40 alone overlaps
                // every mask tested in executeBindings (0x7f, 0x61, 0x72, 0x74, 0x64, 0x68, 0x76,
                // 0x70), so this one bit forces every expression to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask, so a new model, or null, recomputes all expressions
            // and re-registers listeners on the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 address, 1 canUseCouponInfos, 2
        // confirmDataObservable, 3 checkDeliveerAmount, 4 confirmOrder; the result is true only
        // when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.CustomerAddressBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanUseCouponInfos((androidx.databinding.ObservableField<java.util.List<com.zennonix.fresh.tob.order.bean.CanUseCouponInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmDataObservable((androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfirmData>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckDeliveerAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmOrder((androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfrimOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.CustomerAddressBean> ViewModelAddress, int fieldId) {
        // Only BR._all, which an ObservableField reports when its value is set, marks address bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUseCouponInfos(androidx.databinding.ObservableField<java.util.List<com.zennonix.fresh.tob.order.bean.CanUseCouponInfo>> ViewModelCanUseCouponInfos, int fieldId) {
        // Bit 0x2 appears only in masks 0x72 and 0x76, so it rebuilds the coupon text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmDataObservable(androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfirmData> ViewModelConfirmDataObservable, int fieldId) {
        // Bit 0x4 appears in masks 0x74, 0x64 and 0x76: bias price, delivery texts, visibilities
        // and total price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckDeliveerAmount(androidx.databinding.ObservableBoolean ViewModelCheckDeliveerAmount, int fieldId) {
        // Bit 0x8 appears only in mask 0x68, so it changes nothing but tvPayment's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmOrder(androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfrimOrder> ViewModelConfirmOrder, int fieldId) {
        // Bit 0x10 appears in masks 0x70, 0x72, 0x74 and 0x76, so a new confirmOrder value reruns
        // the price, coupon and total texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel viewModel = mViewModel;
        // The locals start as null, 0 or false; when the model, an observable or its value is
        // null, those defaults flow into the text, visibility and enabled values computed below.
        boolean viewModelCheckDeliveerAmountGet = false;
        androidx.databinding.ObservableBoolean viewModelCheckDeliveerAmount = null;
        androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.CustomerAddressBean> viewModelAddress = null;
        com.zennonix.fresh.tob.order.bean.CustomerAddressBean viewModelAddressGet = null;
        java.lang.String viewModelAddressGetMobile = null;
        java.lang.String viewModelAddressGetName = null;
        java.lang.String viewModelAddressGetAddress = null;
        java.lang.String viewModelAddressGetDetailAddress = null;
        java.lang.String viewModelAddressGetAddressViewModelAddressGetDetailAddress = null;
        java.lang.String viewModelAddressReceiverText = null;
        androidx.databinding.ObservableField<java.util.List<com.zennonix.fresh.tob.order.bean.CanUseCouponInfo>> viewModelCanUseCouponInfos = null;
        java.util.List<com.zennonix.fresh.tob.order.bean.CanUseCouponInfo> viewModelCanUseCouponInfosGet = null;
        int viewModelCanUseCouponInfosGetSize = 0;
        androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfirmData> viewModelConfirmDataObservable = null;
        com.zennonix.fresh.tob.order.bean.ConfirmData viewModelConfirmDataObservableGet = null;
        double viewModelConfirmDataObservableGetTotalBiasPrice = 0.0;
        com.zennonix.fresh.tob.order.bean.Deliveryamount.DataBean viewModelConfirmDataObservableGetDeliveryamount = null;
        double viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmount = 0.0;
        double viewModelConfirmDataObservableGetDeliveryamountGetOrdersPrice = 0.0;
        double viewModelConfirmDataObservableGetDeliveryamountGetTotalPrice = 0.0;
        java.lang.String viewModelConfirmDataObservableGetDeliveryamountGetTip = null;
        java.lang.String viewModelConfirmDataObservableGetSettlementDeliveryTips = null;
        java.lang.String deliveryTipsText = null;
        boolean viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0 = false;
        int viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE = 0;
        boolean viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0 = false;
        int viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0ViewGONEViewVISIBLE = 0;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmDataObservableGetTotalBiasPrice = null;
        androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.ConfrimOrder> viewModelConfirmOrder = null;
        com.zennonix.fresh.tob.order.bean.ConfrimOrder viewModelConfirmOrderGet = null;
        double viewModelConfirmOrderGetOrderTotalFright = 0.0;
        double viewModelConfirmOrderGetConcessionalRate = 0.0;
        double viewModelConfirmOrderGetOrderTotalMaterial = 0.0;
        double viewModelConfirmOrderGetOrderTotalPrice = 0.0;
        double viewModelConfirmOrderGetOrderLastTotalPrice = 0.0;
        double viewModelConfirmOrderGetCouponPrice = 0.0;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalFright = null;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmOrderGetConcessionalRate = null;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalMaterial = null;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalPrice = null;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderLastTotalPriceViewModelConfirmDataObservableGetTotalBiasPrice = null;
        java.lang.String OrderUtilsGetCouponShow = null;
        java.lang.String OrderUtilsGetFreeSendStr = null;

        // 0x7f covers bits 0–6, the bits set by field changes, setViewModel and invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means invalidate, new model or address change; for example an address set
            // leaves only 0x1, which passes here but fails 0x72, 0x74 and 0x68, so only tvAddress
            // and tvReceiver are rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    // Binds local field 0 to the current address observable, replacing any earlier
                    // registration; with null it leaves that slot without a listener.
                    updateRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }


                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get().getMobile()
                        viewModelAddressGetMobile = viewModelAddressGet.getMobile();
                        // read viewModel.address.get().getName()
                        viewModelAddressGetName = viewModelAddressGet.getName();
                        // read viewModel.address.get().getAddress()
                        viewModelAddressGetAddress = viewModelAddressGet.getAddress();
                        // read viewModel.address.get().getDetailAddress()
                        viewModelAddressGetDetailAddress = viewModelAddressGet.getDetailAddress();
                    }



                    // read ("收货人：") + (viewModel.address.get().getName()) + (" ") + (viewModel.address.get().getMobile())
                    java.lang.String viewModelAddressReceiverName = ("收货人：") + (viewModelAddressGetName);
                    // The receiver text is the fixed label, the name, a space and the mobile, so
                    // name A and mobile 123 give the label followed by A 123; a null part is
                    // written by Java string concatenation as null.
                    java.lang.String viewModelAddressReceiverNameString = (viewModelAddressReceiverName) + (" ");
                    viewModelAddressReceiverText = (viewModelAddressReceiverNameString) + (viewModelAddressGetMobile);
                    // read (viewModel.address.get().getAddress()) + (viewModel.address.get().getDetailAddress())
                    viewModelAddressGetAddressViewModelAddressGetDetailAddress = (viewModelAddressGetAddress) + (viewModelAddressGetDetailAddress);
            }
            // 0x72 means invalidate, new model, coupon list (0x2) or confirmOrder (0x10), because
            // the coupon text also uses the coupon price; the list size stays 0 when the field or
            // list is null.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canUseCouponInfos
                        viewModelCanUseCouponInfos = viewModel.canUseCouponInfos;
                    }
                    // Binds local field 1 to the coupon list observable.
                    updateRegistration(1, viewModelCanUseCouponInfos);


                    if (viewModelCanUseCouponInfos != null) {
                        // read viewModel.canUseCouponInfos.get()
                        viewModelCanUseCouponInfosGet = viewModelCanUseCouponInfos.get();
                    }


                    if (viewModelCanUseCouponInfosGet != null) {
                        // read viewModel.canUseCouponInfos.get().size()
                        viewModelCanUseCouponInfosGetSize = viewModelCanUseCouponInfosGet.size();
                    }
            }
            // 0x74 includes confirmOrder's bit because the total price below adds confirmOrder's
            // last total to this data's bias price.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmDataObservable
                        viewModelConfirmDataObservable = viewModel.confirmDataObservable;
                    }
                    // Binds local field 2 to the confirm data observable.
                    updateRegistration(2, viewModelConfirmDataObservable);


                    if (viewModelConfirmDataObservable != null) {
                        // read viewModel.confirmDataObservable.get()
                        viewModelConfirmDataObservableGet = viewModelConfirmDataObservable.get();
                    }


                    // With no ConfirmData the bias price stays 0.0 and the Deliveryamount stays
                    // null.
                    if (viewModelConfirmDataObservableGet != null) {
                        // read viewModel.confirmDataObservable.get().getTotalBiasPrice()
                        viewModelConfirmDataObservableGetTotalBiasPrice = viewModelConfirmDataObservableGet.getTotalBiasPrice();
                        // read viewModel.confirmDataObservable.get().getDeliveryamount()
                        viewModelConfirmDataObservableGetDeliveryamount = viewModelConfirmDataObservableGet.getDeliveryamount();
                    }
                // Nested in the 0x74 branch, 0x64 narrows it to changes of confirmDataObservable,
                // invalidate or a new model, since these results read no confirmOrder value; a
                // bias of 3.5 gives VISIBLE for mboundView9, while 0.0 or below gives GONE.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read BindingAdapters.priceShow("¥", 10, viewModel.confirmDataObservable.get().getTotalBiasPrice())
                        CommonBindingAdapterPriceShowViewModelConfirmDataObservableGetTotalBiasPrice = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 10, viewModelConfirmDataObservableGetTotalBiasPrice);
                        // read viewModel.confirmDataObservable.get().getTotalBiasPrice() > 0
                        viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0 = (viewModelConfirmDataObservableGetTotalBiasPrice) > (0d);
                    if(viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }


                        // read viewModel.confirmDataObservable.get().getTotalBiasPrice() > 0 ? View.VISIBLE : View.GONE
                        viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE = ((viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // With no Deliveryamount the four values stay 0.0 or null, so the 0.0 delivery
                    // amount hides mboundView12 below.
                    if (viewModelConfirmDataObservableGetDeliveryamount != null) {
                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount()
                        viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmount = viewModelConfirmDataObservableGetDeliveryamount.getDeliveryAmount();
                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getOrdersPrice()
                        viewModelConfirmDataObservableGetDeliveryamountGetOrdersPrice = viewModelConfirmDataObservableGetDeliveryamount.getOrdersPrice();
                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getTip()
                        viewModelConfirmDataObservableGetDeliveryamountGetTip = viewModelConfirmDataObservableGetDeliveryamount.getTip();
                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getTotalPrice()
                        viewModelConfirmDataObservableGetDeliveryamountGetTotalPrice = viewModelConfirmDataObservableGetDeliveryamount.getTotalPrice();
                    }
                // A delivery amount of exactly 0.0 makes mboundView12 GONE; any other value, such
                // as 15.0, makes it VISIBLE.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount() == 0
                        viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0 = (viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmount) == (0d);
                    if(viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                        // read viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount() == 0 ? View.GONE : View.VISIBLE
                        viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0ViewGONEViewVISIBLE = ((viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // The tips text is the resource_delivery_tips string followed by the
                    // settlement tips, read through mboundView3's resources, so it follows that
                    // view's context.
                    if (viewModelConfirmDataObservableGet != null) {
                        // read viewModel.confirmDataObservable.get().getSettlementDeliveryTips()
                        viewModelConfirmDataObservableGetSettlementDeliveryTips = viewModelConfirmDataObservableGet.getSettlementDeliveryTips();
                    }
                        // read (boundView3.getResources().getString(R.string.resource_delivery_tips)) + (viewModel.confirmDataObservable.get().getSettlementDeliveryTips())
                        deliveryTipsText = (mboundView3.getResources().getString(R.string.resource_delivery_tips)) + (viewModelConfirmDataObservableGetSettlementDeliveryTips);
                }
            }
            // 0x68 watches only checkDeliveerAmount; the value stays false when the model or field
            // is null, leaving tvPayment disabled.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkDeliveerAmount
                        viewModelCheckDeliveerAmount = viewModel.checkDeliveerAmount;
                    }
                    // Binds local field 3 to the checkDeliveerAmount boolean.
                    updateRegistration(3, viewModelCheckDeliveerAmount);


                    if (viewModelCheckDeliveerAmount != null) {
                        // read viewModel.checkDeliveerAmount.get()
                        viewModelCheckDeliveerAmountGet = viewModelCheckDeliveerAmount.get();
                    }
            }
            // 0x76 is the union of every mask below that reads confirmOrder: 0x70, 0x72 and 0x74.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmOrder
                        viewModelConfirmOrder = viewModel.confirmOrder;
                    }
                    // Binds local field 4 to the confirmOrder observable.
                    updateRegistration(4, viewModelConfirmOrder);


                    if (viewModelConfirmOrder != null) {
                        // read viewModel.confirmOrder.get()
                        viewModelConfirmOrderGet = viewModelConfirmOrder.get();
                    }
                // 0x70 leaves out bits 0x2 and 0x4, so changes to the coupon list or confirm data
                // do not redo these four prices; with a null order, priceShow receives 0.0 for
                // each of them.
                if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModelConfirmOrderGet != null) {
                        // read viewModel.confirmOrder.get().getOrderTotalFright()
                        viewModelConfirmOrderGetOrderTotalFright = viewModelConfirmOrderGet.getOrderTotalFright();
                        // read viewModel.confirmOrder.get().getConcessionalRate()
                        viewModelConfirmOrderGetConcessionalRate = viewModelConfirmOrderGet.getConcessionalRate();
                        // read viewModel.confirmOrder.get().getOrderTotalMaterial()
                        viewModelConfirmOrderGetOrderTotalMaterial = viewModelConfirmOrderGet.getOrderTotalMaterial();
                        // read viewModel.confirmOrder.get().getOrderTotalPrice()
                        viewModelConfirmOrderGetOrderTotalPrice = viewModelConfirmOrderGet.getOrderTotalPrice();
                    }



                    // read BindingAdapters.priceShow("+¥", 10, viewModel.confirmOrder.get().getOrderTotalFright())
                    CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalFright = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("+¥", 10, viewModelConfirmOrderGetOrderTotalFright);
                    // read BindingAdapters.priceShow("-¥", 10, viewModel.confirmOrder.get().getConcessionalRate())
                    CommonBindingAdapterPriceShowViewModelConfirmOrderGetConcessionalRate = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("-¥", 10, viewModelConfirmOrderGetConcessionalRate);
                    // read BindingAdapters.priceShow("+¥", 10, viewModel.confirmOrder.get().getOrderTotalMaterial())
                    CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalMaterial = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("+¥", 10, viewModelConfirmOrderGetOrderTotalMaterial);
                    // read BindingAdapters.priceShow("¥", 10, viewModel.confirmOrder.get().getOrderTotalPrice())
                    CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalPrice = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 10, viewModelConfirmOrderGetOrderTotalPrice);
                }
                // Example: a last total of 100.0 plus a bias of 5.5 passes 105.5 to priceShow with
                // prefix ¥ and 12 for tvTotalPrice.
                if ((dirtyFlags & 0x74L) != 0) {


                    if (viewModelConfirmOrderGet != null) {
                        // read viewModel.confirmOrder.get().getOrderLastTotalPrice()
                        viewModelConfirmOrderGetOrderLastTotalPrice = viewModelConfirmOrderGet.getOrderLastTotalPrice();
                    }


                    // read BindingAdapters.priceShow("¥", 12, (viewModel.confirmOrder.get().getOrderLastTotalPrice()) + (viewModel.confirmDataObservable.get().getTotalBiasPrice()))
                    CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderLastTotalPriceViewModelConfirmDataObservableGetTotalBiasPrice = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, (viewModelConfirmOrderGetOrderLastTotalPrice) + (viewModelConfirmDataObservableGetTotalBiasPrice));
                }


                    // The coupon price is read whenever the 0x76 branch runs, because both the
                    // 0x72 and 0x74 results below use it.
                    if (viewModelConfirmOrderGet != null) {
                        // read viewModel.confirmOrder.get().getCouponPrice()
                        viewModelConfirmOrderGetCouponPrice = viewModelConfirmOrderGet.getCouponPrice();
                    }
                // getCouponShow receives the coupon price and the usable coupon count, for example
                // 5.0 and 3.
                if ((dirtyFlags & 0x72L) != 0) {
                        // read OrderUtils.getCouponShow(viewModel.confirmOrder.get().getCouponPrice(), viewModel.canUseCouponInfos.get().size())
                        OrderUtilsGetCouponShow = com.zennonix.fresh.tob.order.utils.OrderUtils.getCouponShow(viewModelConfirmOrderGetCouponPrice, viewModelCanUseCouponInfosGetSize);
                }
                // The first argument sums coupon price, orders price and the Deliveryamount total
                // price, for example 10 + 80 + 20 = 110, and is passed with the delivery amount
                // and tip.
                if ((dirtyFlags & 0x74L) != 0) {
                        // read OrderUtils.getFreeSendStr((viewModel.confirmOrder.get().getCouponPrice()) + (viewModel.confirmDataObservable.get().getDeliveryamount().getOrdersPrice()) + (viewModel.confirmDataObservable.get().getDeliveryamount().getTotalPrice()), viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount(), viewModel.confirmDataObservable.get().getDeliveryamount().getTip())
                        OrderUtilsGetFreeSendStr = com.zennonix.fresh.tob.order.utils.OrderUtils.getFreeSendStr((viewModelConfirmOrderGetCouponPrice) + (viewModelConfirmDataObservableGetDeliveryamountGetOrdersPrice) + (viewModelConfirmDataObservableGetDeliveryamountGetTotalPrice), viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmount, viewModelConfirmDataObservableGetDeliveryamountGetTip);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full invalidate (0x40), since mCallback1 never
            // changes after construction.
            this.mboundView10.setOnClickListener(mCallback1);
        }
        // Each view write below uses the same mask as the computation that produced its value, so
        // a value left at its default by a skipped branch is never written.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, CommonBindingAdapterPriceShowViewModelConfirmDataObservableGetTotalBiasPrice);
            this.mboundView12.setVisibility(viewModelConfirmDataObservableGetDeliveryamountGetDeliveryAmountEquals0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deliveryTipsText);
            this.mboundView9.setVisibility(viewModelConfirmDataObservableGetTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // mboundView12 gets its text under 0x74 but its visibility under 0x64, so a
            // confirmOrder-only change updates the text without touching visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, OrderUtilsGetFreeSendStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderLastTotalPriceViewModelConfirmDataObservableGetTotalBiasPrice);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, CommonBindingAdapterPriceShowViewModelConfirmOrderGetOrderTotalFright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, CommonBindingAdapterPriceShowViewModelConfirmOrderGetConcessionalRate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetAddressViewModelAddressGetDetailAddress);
            // Receives the label, name and mobile text built in the 0x61 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, viewModelAddressReceiverText);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanUseCouponInfo, OrderUtilsGetCouponShow);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvPayment is enabled exactly when checkDeliveerAmount holds true.
            this.tvPayment.setEnabled(viewModelCheckDeliveerAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no model is set is ignored; sourceId is not checked because mCallback1,
        // with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBiasPriceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.canUseCouponInfos
        flag 2 (0x4L): viewModel.confirmDataObservable
        flag 3 (0x8L): viewModel.checkDeliveerAmount
        flag 4 (0x10L): viewModel.confirmOrder
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.confirmDataObservable.get().getTotalBiasPrice() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.confirmDataObservable.get().getTotalBiasPrice() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.confirmDataObservable.get().getDeliveryamount().getDeliveryAmount() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
