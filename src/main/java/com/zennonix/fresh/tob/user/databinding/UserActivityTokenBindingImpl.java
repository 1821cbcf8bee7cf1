/*
 * Binds only UserLoginViewModel.loginPageType on the token screen, switching btPhoneLoginButton
 * and the text view at slot 2 between VISIBLE and GONE. The field handler, setViewModel and
 * invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, rereads loginPageType, keeps its listener under id 0 and sets both
 * visibilities.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;

public class UserActivityTokenBindingImpl extends UserActivityTokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts tvAppName, edPhone and userIvClose in slots 3–5 of the six-slot bindings array.
        // Slots 0–2 hold the root, the button and the text view.
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.edPhone, 4);
        sViewsWithIds.put(R.id.user_iv_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UserActivityTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivityTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of listener slots, and loginPageType uses id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.btPhoneLoginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass sets both visibilities even when
                // there is no model.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.user.login.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.user.login.UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which forces loginPageType to be reread from it and its
            // listener to be registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPageType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPageType(androidx.databinding.ObservableInt ViewModelLoginPageType, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id returns false and causes no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoginPageTypeViewVISIBLEViewGONE = 0;
        com.zennonix.fresh.tob.user.login.UserLoginViewModel viewModel = mViewModel;
        boolean viewModelLoginPageTypeInt0 = false;
        int viewModelLoginPageTypeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelLoginPageType = null;

        // 0x7 covers all three input bits, so any change recomputes both visibilities in full.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginPageType
                    viewModelLoginPageType = viewModel.loginPageType;
                }
                updateRegistration(0, viewModelLoginPageType);

                // A null model or field leaves the flag false, which makes the button GONE and the
                // text view VISIBLE.
                if (viewModelLoginPageType != null) {
                    // read viewModel.loginPageType.get()
                    viewModelLoginPageTypeInt0 = viewModelLoginPageType.get()==0;
                }
                // Example: loginPageType 0 sets 0x10 and 0x40 and gives button VISIBLE and text
                // view GONE. A value of 2 sets 0x8 and 0x20 and gives the reverse.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoginPageTypeInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
                viewModelLoginPageTypeViewVISIBLEViewGONE = ((viewModelLoginPageTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
                viewModelLoginPageTypeViewGONEViewVISIBLE = ((viewModelLoginPageTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two ternaries use the same flag with their branches swapped, so exactly one of
            // the two views is VISIBLE.
            this.btPhoneLoginButton.setVisibility(viewModelLoginPageTypeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLoginPageTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPageType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loginPageType.get() == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.loginPageType.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
