/*
 * Concrete binding for fragement_near_mall. The constructor locates the root and its two id-mapped
 * views once and passes them to the parent. It declares no variables and registers no observable
 * fields. Its dirty bit therefore only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.address.R;

public class FragementNearMallBindingImpl extends FragementNearMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so lt and recview take slots 1 and 2 of the three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lt, 1);
        sViewsWithIds.put(R.id.recview, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragementNearMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragementNearMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The root's tag is cleared, then setRootTag ties this binding to the root before the
        // first pass is scheduled.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, since there are no variables to track.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
