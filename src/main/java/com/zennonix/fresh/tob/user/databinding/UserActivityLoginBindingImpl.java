/*
 * Turns the six observable fields of UserLoginViewModel into the enabled state, visibility and
 * agreement text of the login screen's views. setViewModel and the onChange handlers only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, rereads only the fields whose bits are set, re-registers their listeners and pushes the
 * results to the views. Bits 0x1–0x20 stand for the fields with listener ids 0–5, 0x40 for the
 * model itself and 0x80 for a full invalidation, so each group of views is refreshed only when one
 * of its inputs changes.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 12–17 of the bindings array that mapBindings fills. The
     * constructor casts those slots to tvToC, tvAppName, edPhone, userView, edCode and
     * userIvClose, so the indices here and there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvToC, 12);
        sViewsWithIds.put(R.id.tvAppName, 13);
        sViewsWithIds.put(R.id.edPhone, 14);
        sViewsWithIds.put(R.id.user_view, 15);
        sViewsWithIds.put(R.id.edCode, 16);
        sViewsWithIds.put(R.id.user_iv_close, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private references for bound views that have no public field: the root layout and slots 11,
     * 6 and 7 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks the inflated tree from root into an 18-slot array (indices 0–17), which
     * the private constructor then splits into fields.
     */
    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, matching ids 0–5 passed to updateRegistration in
        // executeBindings. Each bindings index must match the view that the layout places in that
        // slot, or the wrong view is cast.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Clears the tag each bound view carried so mapBindings could place it. This must happen
        // after super has stored the views, because it goes through the public fields.
        this.btPhoneBind.setTag(null);
        this.btPhoneLoginButton.setTag(null);
        this.ivWeichat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOtherLogin.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvWeichat.setTag(null);
        this.userRadioAgreement.setTag(null);
        this.userTextview.setTag(null);
        // Associates this binding with root once the per-view tags have been cleared.
        setRootTag(root);
        // Schedules the first pass, so every view group is bound once even before a model exists.
        // With a null model, both buttons end up disabled, the other-login views are GONE, and the
        // page-type views are set as for page type 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x80 alone. That bit lies in every
                // mask executeBindings tests (0xc4, 0xc8, 0xd0, 0xe3), so every block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones start value. Only executeBindings
     * clears them.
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
     * Only BR.viewModel is accepted. For any other id nothing is stored and false is returned. A
     * non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.user.login.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x40, so the pass that follows reads the new model.
     * Since 0x40 is in every mask, all six fields are reread and their listeners are registered
     * against the new model's observables.
     */
    public void setViewModel(@Nullable com.zennonix.fresh.tob.user.login.UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own viewModel property, which @Bindable on
        // mViewModel declares.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, and each case casts to the
     * observable type registered under it. A true result makes ViewDataBinding request a rebind.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckPhoneLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeMent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowOtherLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoginPageType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCheckSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckPhoneLogin(androidx.databinding.ObservableBoolean ViewModelCheckPhoneLogin, int fieldId) {
        // Only BR._all marks the field dirty, and it is the id reported when an ObservableBoolean
        // or ObservableInt changes through set(). Any other field id returns false. The five
        // handlers below follow the same pattern, each setting its own bit from 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeMent(androidx.databinding.ObservableBoolean ViewModelAgreeMent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimer(androidx.databinding.ObservableBoolean ViewModelStartTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOtherLogin(androidx.databinding.ObservableBoolean ViewModelShowOtherLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPageType(androidx.databinding.ObservableInt ViewModelLoginPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckSendCode(androidx.databinding.ObservableBoolean ViewModelCheckSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in dependency order. It first recomputes the independent fields under their masks,
     * then follows the enabling chain checkSendCode, checkPhoneLogin, agreeMent, and finally
     * writes each view group under the mask of its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: false
        // for every flag and 0 for the page type.
        int viewModelLoginPageTypeViewVISIBLEViewGONE = 0;
        boolean viewModelCheckPhoneLogin = false;
        com.zennonix.fresh.tob.user.login.UserLoginViewModel viewModel = mViewModel;
        boolean viewModelLoginPageTypeInt0 = false;
        int viewModelLoginPageTypeGet = 0;
        androidx.databinding.ObservableBoolean viewModelAgreeMent = null;
        boolean viewModelAgreeMent1 = false;
        boolean viewModelCheckSendCodeViewModelCheckPhoneLogin = false;
        boolean viewModelCheckPhoneLoginViewModelAgreeMent = false;
        boolean viewModelShowOtherLogin = false;
        androidx.databinding.ObservableInt viewModelLoginPageType = null;
        int viewModelLoginPageTypeViewGONEViewVISIBLE = 0;
        boolean viewModelCheckSendCode = false;
        androidx.databinding.ObservableBoolean viewModelCheckPhoneLogin1 = null;
        int viewModelShowOtherLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowOtherLogin1 = null;
        androidx.databinding.ObservableBoolean viewModelCheckSendCode1 = null;
        androidx.databinding.ObservableBoolean viewModelStartTimer1 = null;
        boolean viewModelStartTimer2 = false;

        // 0xff covers the six field bits plus the model and invalidation bits.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc4 is startTimer (0x4) | model (0x40) | invalidate (0x80), and 0xc8, 0xd0 and
                // 0xe3 follow the same shape for the other groups. For example, a startTimer
                // change alone leaves dirtyFlags at 0x4, which passes this test but fails 0xc8,
                // 0xd0 and 0xe3, so only tvSendCode is touched.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.startTimer
                            viewModelStartTimer1 = viewModel.startTimer;
                        }
                        // Registration under id 2 routes later startTimer changes to case 2 of
                        // onFieldChange.
                        updateRegistration(2, viewModelStartTimer1);

                        if(viewModelStartTimer1 != null) {
                            // read viewModel.startTimer.get()
                            viewModelStartTimer2 = viewModelStartTimer1.get();
                        }
                }

                // Runs for a showOtherLogin change (0x8), a new model or an invalidation, and
                // feeds the visibility of the four other-login views.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showOtherLogin
                            viewModelShowOtherLogin1 = viewModel.showOtherLogin;
                        }
                        updateRegistration(3, viewModelShowOtherLogin1);

                        if(viewModelShowOtherLogin1 != null) {
                            // read viewModel.showOtherLogin.get()
                            viewModelShowOtherLogin = viewModelShowOtherLogin1.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelShowOtherLogin) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // read viewModel.showOtherLogin.get() ? View.VISIBLE : View.GONE
                        viewModelShowOtherLoginViewVISIBLEViewGONE = ((viewModelShowOtherLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginPageType
                            viewModelLoginPageType = viewModel.loginPageType;
                        }
                        updateRegistration(4, viewModelLoginPageType);

                        if(viewModelLoginPageType != null) {
                            // read viewModel.loginPageType.get()
                            viewModelLoginPageTypeGet = viewModelLoginPageType.get();
                        }
                        // The comparison runs even when the observable is null, in which case the
                        // value stays 0. So a missing model or field is treated as page type 0,
                        // and the login button is shown.
                        viewModelLoginPageTypeInt0 = viewModelLoginPageTypeGet==0;
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(viewModelLoginPageTypeInt0) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // read viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelLoginPageTypeViewVISIBLEViewGONE = ((viewModelLoginPageTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
                        viewModelLoginPageTypeViewGONEViewVISIBLE = ((viewModelLoginPageTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0xe3 joins the checkSendCode, checkPhoneLogin and agreeMent bits with the model
                // and invalidation bits, because the buttons' enabled state depends on all three
                // fields.
                if ((dirtyFlags & 0xe3L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkSendCode
                            viewModelCheckSendCode1 = viewModel.checkSendCode;
                        }
                        updateRegistration(5, viewModelCheckSendCode1);

                        if(viewModelCheckSendCode1 != null) {
                            // read viewModel.checkSendCode.get()
                            viewModelCheckSendCode = viewModelCheckSendCode1.get();
                        }
                        // Bit 0x200 records that checkSendCode is true, which is the only case in
                        // which checkPhoneLogin is read below. Bit 0x100 records the false case.
                        if((dirtyFlags & 0xe3L) != 0) {
                            if(viewModelCheckSendCode) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                }
        }

        // checkPhoneLogin is read, and its listener registered, only when checkSendCode was true
        // in this pass, in line with the short-circuit of the ternary below. Otherwise it stays
        // false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkPhoneLogin
                    viewModelCheckPhoneLogin1 = viewModel.checkPhoneLogin;
                }
                updateRegistration(0, viewModelCheckPhoneLogin1);

                if(viewModelCheckPhoneLogin1 != null) {
                    // read viewModel.checkPhoneLogin.get()
                    viewModelCheckPhoneLogin = viewModelCheckPhoneLogin1.get();
                }
        }

        // Example: checkSendCode true and checkPhoneLogin true give true and set 0x2000.
        // checkSendCode false gives false without consulting checkPhoneLogin.
        if ((dirtyFlags & 0xe3L) != 0) {
                // read viewModel.checkSendCode.get() ? viewModel.checkPhoneLogin.get() : false
                viewModelCheckSendCodeViewModelCheckPhoneLogin = ((viewModelCheckSendCode) ? (viewModelCheckPhoneLogin) : (false));
                if((dirtyFlags & 0xe3L) != 0) {
                    if(viewModelCheckSendCodeViewModelCheckPhoneLogin) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // agreeMent likewise is read, and its listener registered under id 1, only when both
        // earlier conditions held.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreeMent
                    viewModelAgreeMent = viewModel.agreeMent;
                }
                updateRegistration(1, viewModelAgreeMent);

                if(viewModelAgreeMent != null) {
                    // read viewModel.agreeMent.get()
                    viewModelAgreeMent1 = viewModelAgreeMent.get();
                }
        }

        // With checkSendCode true, checkPhoneLogin true and agreeMent false, the result is false,
        // so both buttons stay disabled.
        if ((dirtyFlags & 0xe3L) != 0) {
                // both buttons need a sent code, a valid phone and the accepted agreement
                viewModelCheckPhoneLoginViewModelAgreeMent = ((viewModelCheckSendCodeViewModelCheckPhoneLogin) ? (viewModelAgreeMent1) : (false));
        }

        // The same boolean drives both buttons, so they are always enabled or disabled together.
        if ((dirtyFlags & 0xe3L) != 0) {

            this.btPhoneBind.setEnabled(viewModelCheckPhoneLoginViewModelAgreeMent);
            this.btPhoneLoginButton.setEnabled(viewModelCheckPhoneLoginViewModelAgreeMent);
        }
        // Page type 0 shows btPhoneLoginButton, tvWeichat, userRadioAgreement and userTextview and
        // hides btPhoneBind and mboundView11. Any other value, for example 1, swaps the two sets.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btPhoneBind.setVisibility(viewModelLoginPageTypeViewGONEViewVISIBLE);
            this.btPhoneLoginButton.setVisibility(viewModelLoginPageTypeViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelLoginPageTypeViewGONEViewVISIBLE);
            this.tvWeichat.setVisibility(viewModelLoginPageTypeViewVISIBLEViewGONE);
            this.userRadioAgreement.setVisibility(viewModelLoginPageTypeViewVISIBLEViewGONE);
            // UserAgreenText receives the raw page type, not the visibility, so values other than
            // 0 reach it unchanged.
            com.zennonix.fresh.tob.user.adapter.UserViewBindAdapter.UserAgreenText(this.userTextview, viewModelLoginPageTypeGet);
            this.userTextview.setVisibility(viewModelLoginPageTypeViewVISIBLEViewGONE);
        }
        // The four other-login views share one visibility, which is VISIBLE only when
        // showOtherLogin is true.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivWeichat.setVisibility(viewModelShowOtherLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowOtherLoginViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelShowOtherLoginViewVISIBLEViewGONE);
            this.tvOtherLogin.setVisibility(viewModelShowOtherLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // viewSelected receives the value of startTimer, which is false when the model or the
            // field is null.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.viewSelected(this.tvSendCode, viewModelStartTimer2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkPhoneLogin
        flag 1 (0x2L): viewModel.agreeMent
        flag 2 (0x4L): viewModel.startTimer
        flag 3 (0x8L): viewModel.showOtherLogin
        flag 4 (0x10L): viewModel.loginPageType
        flag 5 (0x20L): viewModel.checkSendCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.checkSendCode ? viewModel.checkPhoneLogin : false
        flag 9 (0x200L): viewModel.checkSendCode ? viewModel.checkPhoneLogin : false
        flag 10 (0x400L): viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (viewModel.checkSendCode ? viewModel.checkPhoneLogin : false) ? viewModel.agreeMent : false
        flag 13 (0x2000L): (viewModel.checkSendCode ? viewModel.checkPhoneLogin : false) ? viewModel.agreeMent : false
        flag 14 (0x4000L): viewModel.showOtherLogin ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showOtherLogin ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
