/*
 * Binds a submit-result screen to a ConfirmOrderViewModel and shows its settlementDeliveryTips
 * text in tvdeliveryTips. Setting the view model, or a change to the observed tips field, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under
 * the lock and writes the text and the visibility to the view. The tips ObservableField is the one
 * observable this binding tracks, as local field 0, and it is re-registered on every recompute so
 * that it follows the current view model.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class OrderActivitySubmitBindingImpl extends OrderActivitySubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its index in the bindings array that mapBindings fills.
        // Views without an entry here are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
        sViewsWithIds.put(R.id.tvLookOrder, 5);
        sViewsWithIds.put(R.id.tvGoHome, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderActivitySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots. Indices 3 to 6 come from the id table above. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderActivitySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observable local fields. It must match the single id 0 used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup once the view has been found.
        this.mboundView0.setTag(null);
        this.tvOrderMoney.setTag(null);
        this.tvdeliveryTips.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views reflect the initial null view model before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is assigned rather than OR-ed because the
                // full pass covers every other bit, and the 0x7 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The branch bits 0x8 and 0x10 are only set on executeBindings' local copy, so a
            // nonzero value here always means a real pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves all state untouched and returns false.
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
            // 0x2 marks a view-model swap. It falls inside the 0x7 mask, so the tips field is
            // re-read and re-registered from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the settlementDeliveryTips field registered in executeBindings. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettlementDeliveryTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettlementDeliveryTips(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementDeliveryTips, int fieldId) {
        // An ObservableField's set() notifies with BR._all, so only that id marks bit 0x1. Other
        // property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSettlementDeliveryTipsGet = null;
        com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettlementDeliveryTips = null;
        boolean viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewjavalangimport = false;
        int viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewandroidxdatabindingandroidviewold = 0;

        // Any one of the three input bits (tips field 0x1, view model 0x2, full pass 0x4) causes a
        // full recompute of the tips text and its visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settlementDeliveryTips
                    viewModelSettlementDeliveryTips = viewModel.settlementDeliveryTips;
                }
                // Passing null unregisters the previous field. Passing a different field moves the
                // listener, so a replaced view model's tips no longer trigger rebinds.
                updateRegistration(0, viewModelSettlementDeliveryTips);


                if (viewModelSettlementDeliveryTips != null) {
                    // read viewModel.settlementDeliveryTips.get()
                    viewModelSettlementDeliveryTipsGet = viewModelSettlementDeliveryTips.get();
                }


                // read TextUtils.isEmpty(viewModel.settlementDeliveryTips.get())
                viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewjavalangimport = android.text.TextUtils.isEmpty(viewModelSettlementDeliveryTipsGet);
            if((dirtyFlags & 0x7L) != 0) {
                // Null or empty tips hide tvdeliveryTips. For example, "" gives GONE and "abc"
                // gives VISIBLE.
                if(viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewjavalangimport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(viewModel.settlementDeliveryTips.get()) ? View.GONE : View.VISIBLE
                viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewandroidxdatabindingandroidviewold = ((viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewjavalangimport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the compute block, so the view is written only when the values
        // above were actually computed rather than left at their defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvdeliveryTips.setVisibility(viewModelSettlementDeliveryTipsIsEmptyViewInt0Viewandroidxdatabindingandroidviewold);
            // With no view model the tips stay null, so the text is cleared and tvdeliveryTips is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvdeliveryTips, viewModelSettlementDeliveryTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settlementDeliveryTips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.settlementDeliveryTips.get()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.settlementDeliveryTips.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
