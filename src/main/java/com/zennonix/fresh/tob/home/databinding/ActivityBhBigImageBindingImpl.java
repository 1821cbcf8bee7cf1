/*
 * Concrete binding for activity_bh_big_image. It finds the root ConstraintLayout and the pager in
 * two slots, and tracks pending work in a dirty-flag word. No layout expression reads the view
 * model. For that reason, setViewModel only stores it, and executeBindings just clears the flags.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bigimage.model.BHBigImageViewModel;
import com.zennonix.fresh.tob.home.bigimage.view.BHBigImageViewPager;

public class ActivityBhBigImageBindingImpl extends ActivityBhBigImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the viewPager id to slot 1 of the bindings array. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBhBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBhBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero observable-field count means onFieldChange is never asked to react.
        super(bindingComponent, root, 0
            , (BHBigImageViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After mapBindings has used the root's tag to find it, the tag is cleared. setRootTag
        // then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, then schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, which is from construction until executeBindings runs.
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
            setViewModel((BHBigImageViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BHBigImageViewModel ViewModel) {
        // Nothing is marked dirty here, since no bound view depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
