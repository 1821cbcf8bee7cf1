/*
 * Concrete binding for me_seting_about that maps the layout's views once and then has nothing to
 * bind. Its constructor collects the views into an array, hands four of them to the parent, keeps
 * the root LinearLayout and then marks itself dirty. executeBindings only clears that mark, and
 * setViewModel just stores the model for getViewModel.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;

/**
 * Binds no expressions: it only exposes the name, update hint and update row.
 */
public class MeSetingAboutBindingImpl extends MeSetingAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlUpdate, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.updateMsg, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MeSetingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: the root at index 0 and the four id-mapped views
        // at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeSetingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Only stores the model and requests no rebind, because executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed, since no field change
        // maps to a view here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset: no expression reads the model, so the views keep what
            // the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
