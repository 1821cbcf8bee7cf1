/*
 * Concrete binding for the main layout: one pass over the view tree fills a three-slot array. The
 * root CoordinatorLayout takes slot 0 and is reused as clMainView, while the pager and the bottom
 * bar are found by id. No observable variables exist, so the dirty flag only tracks whether a
 * rebind was requested, and executeBindings just resets it.
 */
package com.zennonix.fresh.tob.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.main.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; the two ids plus the root give the three slots
        // that the mapBindings call allocates.
        sViewsWithIds.put(R.id.cv_content_view, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is bottom_view, 0 the root and 1 cv_content_view; these must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zennonix.fresh.tob.common.view.CustomNoTouchViewPager) bindings[1]
            );
        this.clMainView.setTag(null);
        // Registering the binding on the root lets later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; executeBindings later resets it to zero.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
