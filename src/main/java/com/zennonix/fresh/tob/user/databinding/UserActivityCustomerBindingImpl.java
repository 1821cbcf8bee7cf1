/*
 * Binds a CustomerViewModel's applyResult to the customer activity's views and switches which
 * controls show depending on whether the result's remark is empty. A change arrives in one of
 * three ways: setViewModel, a notification from the observed applyResult through onFieldChange, or
 * invalidateAll. Each one ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, registers on applyResult again, reads remark,
 * content and title, and pushes visibility, a drawable and text to the views. mDirtyFlags is the
 * only shared state, and it is guarded by synchronizing on this.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;

public class UserActivityCustomerBindingImpl extends UserActivityCustomerBinding {

    /**
     * The layout has no included layouts, so nothing is mapped for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two views found by resource id into slots 11 and 12 of the bindings array; slots
     * 0 to 10 are the views mapBindings locates by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvToC, 11);
        sViewsWithIds.put(R.id.tvSwitch, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views come from slots 7 to 9 and are held only by this class; executeBindings toggles
     * their visibility and sets remarkText's text.
     */
    private final android.view.View divider7;
    private final android.view.View divider8;
    private final android.widget.TextView remarkText;
    /**
     * Bit 0x1 means applyResult changed, 0x2 means a new view model, and 0x4 means a full
     * invalidate; any bit inside 0x7 runs the whole bind block. It starts at -1 so it is nonzero
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 view slots, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local observable count because only applyResult is ever registered; the
        // slot order here must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags mapBindings read to locate each view, now that the references are
        // stored; setRootTag then marks the root as belonging to this binding.
        this.btReSubmit.setTag(null);
        this.btRefsh.setTag(null);
        this.ivAuditFailed.setTag(null);
        this.lyAdultReason.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider7 = (android.view.View) bindings[7];
        this.divider7.setTag(null);
        this.divider8 = (android.view.View) bindings[8];
        this.divider8.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[9];
        this.remarkText.setTag(null);
        this.tvAduitFailed.setTag(null);
        this.tvAdultCheck.setTag(null);
        this.tvReson.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies every view update, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already lies inside the 0x7 mask that rebinds
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A leftover bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell it was ignored, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.user.customer.CustomerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.user.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings read applyResult again from the new model; a null
            // model leaves every read value null, which shows the under-review state.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot that executeBindings registers applyResult under;
                // other ids are not observed.
                return onChangeViewModelApplyResult((androidx.databinding.ObservableField<com.zennonix.fresh.tob.user.bean.CustomerApply.BodyBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelApplyResult(androidx.databinding.ObservableField<com.zennonix.fresh.tob.user.bean.CustomerApply.BodyBean> object, int fieldId) {
        // ObservableField.set reports BR._all, so a new applyResult value sets bit 0x1; any other
        // property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared bits under the lock, so a change that arrives while the
        // views are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.user.customer.CustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelApplyResultRemark = null;
        java.lang.String viewModelApplyResultContent = null;
        boolean viewModelApplyResultRemarkEmpty = false;
        android.graphics.drawable.Drawable applyResultRemarkIvAuditFailedAndroidDrawableUnreviewIvAuditFailedAndroidDrawableAudit_failed = null;
        int viewModelApplyResultRemarkRemark5ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.zennonix.fresh.tob.user.bean.CustomerApply.BodyBean> viewModelApplyResult = null;
        com.zennonix.fresh.tob.user.bean.CustomerApply.BodyBean viewModelApplyResultGet = null;
        int viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE = 0;
        java.lang.String applyResultTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.applyResult
                viewModelApplyResult = viewModel.applyResult;
            }
            // Listens on the current applyResult as local field 0; passing null when there is no
            // model drops any listener left from a previous one.
            updateRegistration(0, viewModelApplyResult);


            if (viewModelApplyResult != null) {
                // read viewModel.applyResult.get()
                viewModelApplyResultGet = viewModelApplyResult.get();
            }


            if (viewModelApplyResultGet != null) {
                // read viewModel.applyResult.get().remark
                viewModelApplyResultRemark = viewModelApplyResultGet.getRemark();
                // read viewModel.applyResult.get().content
                viewModelApplyResultContent = viewModelApplyResultGet.getContent();
                // read viewModel.applyResult.get().title
                applyResultTitle = viewModelApplyResultGet.getTitle();
            }

            // read TextUtils.isEmpty(viewModel.applyResult.get().remark)
            viewModelApplyResultRemarkEmpty = android.text.TextUtils.isEmpty(viewModelApplyResultRemark);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelApplyResultRemarkEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read TextUtils.isEmpty(viewModel.applyResult.get().remark) ? View.VISIBLE : View.GONE
            viewModelApplyResultRemarkRemark5ViewVISIBLEViewGONE = ((viewModelApplyResultRemarkEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(viewModel.applyResult.get().remark) ? View.GONE : View.VISIBLE
            viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE = ((viewModelApplyResultRemarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // An empty or null remark picks R.drawable.under_review and any other remark picks
            // R.drawable.audit_failed; with no model or no result the remark is null, so
            // under_review is chosen.
            applyResultRemarkIvAuditFailedAndroidDrawableUnreviewIvAuditFailedAndroidDrawableAudit_failed = getDrawableFromResource(this.ivAuditFailed, viewModelApplyResultRemarkEmpty ? R.drawable.under_review : R.drawable.audit_failed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The views get opposite visibilities. With remark "", btRefsh shows and btReSubmit,
            // lyAdultReason, both dividers, remarkText and tvReson are GONE; with remark "x" the
            // reverse holds.
            this.btReSubmit.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
            this.btRefsh.setVisibility(viewModelApplyResultRemarkRemark5ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAuditFailed, applyResultRemarkIvAuditFailedAndroidDrawableUnreviewIvAuditFailedAndroidDrawableAudit_failed);
            this.lyAdultReason.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
            this.divider7.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
            this.divider8.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
            this.remarkText.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelApplyResultRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAduitFailed, applyResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultCheck, viewModelApplyResultContent);
            this.tvReson.setVisibility(viewModelApplyResultRemarkRemark5ViewGONEViewVISIBLE);
        }
    }

}
