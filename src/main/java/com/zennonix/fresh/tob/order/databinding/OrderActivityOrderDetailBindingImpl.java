/*
 * Keeps the order detail screen in step with a ConfirmOrderViewModel. The constructor maps the
 * layout into 23 slots, hands the named views to the parent, keeps the rest and requests a full
 * pass. Each pass snapshots and clears the dirty bits under the lock and reads only the
 * observables whose group is dirty. It re-registers each of those so its later changes come back
 * through onFieldChange, then writes only the matching views. A click on the bias price row goes
 * through mCallback1 to the model that is current at click time.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

/**
 * Binds a ConfirmOrderViewModel to the order detail layout: the status header with the pay
 * countdown, the receiver, the order's code, time and amounts, and the weight-difference row.
 * Each observable owns one dirty bit: 0x1 order, 0x2 hours, 0x4 minutes, 0x8 seconds, 0x10 timer
 * shown, 0x20 header shown, 0x40 bias price; 0x80 is the view model and 0x100 a full pass.
 */
public class OrderActivityOrderDetailBindingImpl extends OrderActivityOrderDetailBinding implements com.zennonix.fresh.tob.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no expression, and mapBindings puts them in slots 17 to 22
        // so the parent can expose them; slots 0 to 16 hold the views found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLocation, 17);
        sViewsWithIds.put(R.id.recview, 18);
        sViewsWithIds.put(R.id.lyBottom, 19);
        sViewsWithIds.put(R.id.tvOrderStatus, 20);
        sViewsWithIds.put(R.id.tvButton1, 21);
        sViewsWithIds.put(R.id.tvButton2, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the status header; its visibility follows isShowTopStatus.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 is the bias price row: its visibility comes from totalBiasPrice, and it is the
     * one view given mCallback1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * mboundView16 shows the order's payable price.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OrderActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable fields, one for each registration slot 0 to 6 used in
        // executeBindings; the range check in onFieldChange must match this count.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Clears the binding tags that mapBindings used to find each bound view, including the
        // views the parent holds.
        this.hourTxt.setTag(null);
        this.lySecKill.setTag(null);
        this.minuteTxt.setTag(null);
        this.secondTxt.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBiasPrice.setTag(null);
        this.tvReceiver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennonix.fresh.tob.order.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, because the full pass it requests is what installs that
        // listener on the bias price row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, yet every group mask includes 0x100, so all
                // groups read and write; the click listener depends on this bit alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new model, or null, makes the next pass reread
            // all seven observables and rewire their registrations.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i owns dirty bit 1 << i; ObservableField.set reports BR._all.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that lands during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every group in this pass uses the same model.
        com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel viewModel = mViewModel;
        // Each value starts at null, 0 or 0.0 and stays so when its model, observable or nested
        // object is missing. A skipped group's value is never written, because every write below
        // uses the same mask as its read.
        com.zennonix.fresh.tob.order.bean.order.Order viewModelOrderDetailGet = null;
        com.zennonix.fresh.tob.order.bean.order.OrderAttr viewModelOrderDetailGetOrderAttr = null;
        java.lang.String receiverText = null;
        java.lang.String viewModelOrderDetailGetOrderAttrReceiptAddress = null;
        java.lang.String orderCodeText = null;
        java.lang.String createTimeText = null;
        android.text.SpannableStringBuilder originalPriceShow = null;
        android.text.SpannableStringBuilder materielPriceShow = null;
        android.text.SpannableStringBuilder freightPriceShow = null;
        android.text.SpannableStringBuilder couponPriceShow = null;
        android.text.SpannableStringBuilder priceShow = null;
        java.lang.String viewModelHourTimeGet = null;
        java.lang.String viewModelMinuteTimeGet = null;
        java.lang.String viewModelSecondTimeGet = null;
        int viewModelIsShowTimerViewVISIBLEViewGONE = 0;
        int viewModelIsShowTopStatusViewVISIBLEViewGONE = 0;
        double viewModelTotalBiasPriceGet = 0.0;
        int viewModelTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE = 0;
        android.text.SpannableStringBuilder totalBiasPriceShow = null;

        // 0x181 combines the order bit with the model and full-pass bits. For example, flags of
        // 0x2 from an hour tick skip this block entirely and leave the order views untouched.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.ObservableField<com.zennonix.fresh.tob.order.bean.order.Order> viewModelOrderDetail = viewModel != null ? viewModel.orderDetail : null;
            // updateRegistration points slot 0 at the current model's field and drops the old one,
            // so after a model swap the previous model's order changes no longer reach this
            // binding. A null field leaves the slot empty.
            updateRegistration(0, viewModelOrderDetail);
            if (viewModelOrderDetail != null) {
                viewModelOrderDetailGet = viewModelOrderDetail.get();
            }
            // With no order, every order text below stays null and the order views are left with
            // no text.
            if (viewModelOrderDetailGet != null) {
                viewModelOrderDetailGetOrderAttr = viewModelOrderDetailGet.getOrderAttr();
                // read @string/order_num + viewModel.orderDetail.get().getMasterOrderCode()
                orderCodeText = mboundView8.getResources().getString(R.string.order_num) + viewModelOrderDetailGet.getMasterOrderCode();
                // The creation time is appended to a fixed label, unlike the order code, whose
                // label comes from resources.
                createTimeText = ("下单时间：") + (viewModelOrderDetailGet.getCreateTime());
                // CommonBindingAdapter.priceShow formats each amount with its own prefix: ¥ for
                // the original price, +¥ for material and freight, and -¥ for the coupon.
                originalPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 10, viewModelOrderDetailGet.getOriginalPrice());
                materielPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("+¥", 10, viewModelOrderDetailGet.getMaterielPrice());
                freightPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("+¥", 10, viewModelOrderDetailGet.getFreightPrice());
                couponPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("-¥", 10, viewModelOrderDetailGet.getCouponPrice());
                priceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, viewModelOrderDetailGet.getPrice());
            }
            // orderAttr is checked separately: without it, the receiver and address views get no
            // text while the other order texts still show.
            if (viewModelOrderDetailGetOrderAttr != null) {
                // The receiver line is the fixed label, the name, one space, then the mobile.
                receiverText = ("收货人：") + (viewModelOrderDetailGetOrderAttr.getReceiptName()) + (" ") + (viewModelOrderDetailGetOrderAttr.getReceiptMobile());
                viewModelOrderDetailGetOrderAttrReceiptAddress = viewModelOrderDetailGetOrderAttr.getReceiptAddress();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The three time parts bind independently, so setting one field rewrites only its own
            // text view.
            androidx.databinding.ObservableField<java.lang.String> viewModelHourTime = viewModel != null ? viewModel.hourTime : null;
            updateRegistration(1, viewModelHourTime);
            if (viewModelHourTime != null) {
                viewModelHourTimeGet = viewModelHourTime.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelMinuteTime = viewModel != null ? viewModel.minuteTime : null;
            updateRegistration(2, viewModelMinuteTime);
            if (viewModelMinuteTime != null) {
                viewModelMinuteTimeGet = viewModelMinuteTime.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondTime = viewModel != null ? viewModel.secondTime : null;
            updateRegistration(3, viewModelSecondTime);
            if (viewModelSecondTime != null) {
                viewModelSecondTimeGet = viewModelSecondTime.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null observable counts as false, so the countdown row stays GONE until the model
            // provides isShowTimer as true.
            androidx.databinding.ObservableBoolean viewModelIsShowTimer = viewModel != null ? viewModel.isShowTimer : null;
            updateRegistration(4, viewModelIsShowTimer);
            // read viewModel.isShowTimer.get() ? View.VISIBLE : View.GONE
            viewModelIsShowTimerViewVISIBLEViewGONE = viewModelIsShowTimer != null && viewModelIsShowTimer.get() ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The status header follows the same rule: missing or false hides it with GONE, which
            // also removes its space from the layout.
            androidx.databinding.ObservableBoolean viewModelIsShowTopStatus = viewModel != null ? viewModel.isShowTopStatus : null;
            updateRegistration(5, viewModelIsShowTopStatus);
            // read viewModel.isShowTopStatus.get() ? View.VISIBLE : View.GONE
            viewModelIsShowTopStatusViewVISIBLEViewGONE = viewModelIsShowTopStatus != null && viewModelIsShowTopStatus.get() ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.ObservableField<java.lang.Double> viewModelTotalBiasPrice = viewModel != null ? viewModel.totalBiasPrice : null;
            updateRegistration(6, viewModelTotalBiasPrice);
            // Both the field and its boxed value are checked, so a missing or null total falls
            // back to 0.0 rather than throwing on unboxing.
            if (viewModelTotalBiasPrice != null && viewModelTotalBiasPrice.get() != null) {
                viewModelTotalBiasPriceGet = viewModelTotalBiasPrice.get();
            }
            // read viewModel.totalBiasPrice.get() > 0 ? View.VISIBLE : View.GONE
            viewModelTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE = viewModelTotalBiasPriceGet > 0d ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: a total of 3.5 shows the row, while 0.0 or any negative total hides it; the
            // text is still formatted from that value either way.
            totalBiasPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 10, viewModelTotalBiasPriceGet);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is set only on a full pass, since mCallback1 never changes; a model
            // swap alone does not reinstall it.
            this.mboundView14.setOnClickListener(mCallback1);
        }
        // Write masks repeat the read masks exactly; changing one without the other would write
        // values that were never read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, receiverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelOrderDetailGetOrderAttrReceiptAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, originalPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, materielPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, freightPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, couponPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, priceShow);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTxt, viewModelHourTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteTxt, viewModelMinuteTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTxt, viewModelSecondTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.lySecKill.setVisibility(viewModelIsShowTimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView1.setVisibility(viewModelIsShowTopStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView14.setVisibility(viewModelTotalBiasPriceGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBiasPrice, totalBiasPriceShow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setViewModel, or after the model is
        // set to null, does nothing. sourceId is not checked because mCallback1 is the only
        // callback.
        com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBiasPriceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel.hourTime
        flag 2 (0x4L): viewModel.minuteTime
        flag 3 (0x8L): viewModel.secondTime
        flag 4 (0x10L): viewModel.isShowTimer
        flag 5 (0x20L): viewModel.isShowTopStatus
        flag 6 (0x40L): viewModel.totalBiasPrice
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
