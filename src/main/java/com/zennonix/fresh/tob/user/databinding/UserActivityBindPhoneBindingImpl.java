/*
 * Concrete binding for the phone binding screen. It keeps tvSendCode enabled in step with the view
 * model's checkSendCode flag. A bit mask records what changed: setViewModel sets 0x2, a change to
 * the watched ObservableBoolean sets 0x1 and invalidateAll sets 0x4. Each of these requests a
 * rebind, and executeBindings reads and clears the mask under the lock. It then re-registers the
 * observer on the current checkSendCode and copies that flag's value onto the view.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.login.UserLoginViewModel;

public class UserActivityBindPhoneBindingImpl extends UserActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and tvSendCode,
        // have no entry here; mapBindings finds them through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.edPhone, 3);
        sViewsWithIds.put(R.id.ivIconPhone, 4);
        sViewsWithIds.put(R.id.edCode, 5);
        sViewsWithIds.put(R.id.ivIconCode, 6);
        sViewsWithIds.put(R.id.btPhoneLoginButton, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 8 covers slots 0 to 7, matching the highest index used in sViewsWithIds.
     */
    public UserActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, used for viewModel.checkSendCode.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than combined with the old value, which is enough
            // because executeBindings treats any of the three bits the same way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.user.login.UserLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.user.login.UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear the mask,
            // so a change cannot be lost between the read and the reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to the whole value, BR._all, marks the flag dirty and returns true; any other
     * field id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelCheckSendCode(androidx.databinding.ObservableBoolean ViewModelCheckSendCode, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLoginViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCheckSendCode = null;
        boolean viewModelCheckSendCodeGet = false;

        // With dirty mask 0x2 after setViewModel, 0x2 & 0x7 is nonzero, so this block runs. If the
        // view model is null, slot 0 is registered with null, which drops the old observer, and
        // the flag stays false, disabling tvSendCode.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCheckSendCode = viewModel.checkSendCode;
            }
            updateRegistration(0, viewModelCheckSendCode);
            if (viewModelCheckSendCode != null) {
                viewModelCheckSendCodeGet = viewModelCheckSendCode.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvSendCode.setEnabled(viewModelCheckSendCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkSendCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
