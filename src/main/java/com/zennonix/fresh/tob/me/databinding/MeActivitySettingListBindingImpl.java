/*
 * Keeps tvLogout's visibility in step with an ObservableBoolean on the view model. Three dirty
 * bits drive it: 0x1 when isLogin fires, 0x2 when setViewModel runs, and 0x4 for a full
 * invalidate. Any of them makes executeBindings re-read the model, re-register the listener on its
 * current isLogin, and set VISIBLE or GONE. The listener registered in that pass is what later
 * feeds onFieldChange, so isLogin changes are seen only after a pass has run.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;

/**
 * Shows the logout button only while viewModel.isLogin is true, following its changes.
 */
public class MeActivitySettingListBindingImpl extends MeActivitySettingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recview and accountSafeRel have ids only. tvLogout is bound by an expression and takes
        // tagged slot 1, with the root at slot 0.
        sViewsWithIds.put(R.id.recview, 2);
        sViewsWithIds.put(R.id.accountSafeRel, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeActivitySettingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvLogout, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeActivitySettingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: viewModel.isLogin, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the bits that setViewModel and the listener set, so it marks a
                // full refresh on its own.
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
            setViewModel((com.zennonix.fresh.tob.me.activity.SetingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch isLogin from the new model and move the listener
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLogin slot that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelIsLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableBoolean ViewModelIsLogin, int fieldId) {
        // ObservableBoolean.set reports a change with BR._all, so a set takes this branch.
        // Returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.me.activity.SetingListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin;
                }
                // The registration is re-pointed on each pass. Swapping the model moves the
                // listener to the new ObservableBoolean, and a null value drops the old
                // registration.
                updateRegistration(0, viewModelIsLogin);
                // Example: with viewModel null, or with isLogin false, the value stays false and
                // tvLogout becomes GONE. After isLogin.set(true), flag 0x1 passes the 0x7 mask and
                // tvLogout becomes VISIBLE.
                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
                // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                viewModelIsLoginViewVISIBLEViewGONE = viewModelIsLoginGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvLogout.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
