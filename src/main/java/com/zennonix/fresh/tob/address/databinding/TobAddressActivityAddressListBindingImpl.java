/*
 * Finds the address list screen's three views by id and otherwise does no binding. Nothing in the
 * layout reads the view model, so there are no dirty flags, no observed fields, and
 * executeBindings is empty.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressListViewModel;

public class TobAddressActivityAddressListBindingImpl extends TobAddressActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.recview, 2);
        sViewsWithIds.put(R.id.btn_no_head, 3);
    }

    public TobAddressActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TobAddressActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; with nothing to bind, the pass that follows changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state is ever waiting to be written to the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel ViewModel) {
        // Stores the model without notifying observers or asking for a rebind, since no expression
        // depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
