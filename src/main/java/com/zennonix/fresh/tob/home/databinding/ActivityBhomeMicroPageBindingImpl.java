/*
 * Binds a BHomeMicroPageViewModel to a layout made of a RelativeLayout root, a DaisyRefreshLayout
 * and a RecyclerView, passing the view model's refresh commands and its refresh and load-more
 * switches to the refresh layout. Callers hand over the view model through setViewModel or
 * setVariable. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the object lock and applies the values. The RecyclerView is
 * only located for the base class, and no value is ever bound to it.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;

public class ActivityBhomeMicroPageBindingImpl extends ActivityBhomeMicroPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings gets null here.
        sIncludes = null;
        // Only the RecyclerView is found by id, into slot 2. The root (slot 0) and the refresh
        // layout (slot 1) are found through tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recview, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBhomeMicroPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array and matches the highest slot used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBhomeMicroPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, so onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refviewNewsType.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model. The refresh layout then receives null
        // commands and false for both switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so bit 0x2 marks a full rebind. executeBindings
                // treats either bit the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's bindable viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel that runs
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel viewModel = mViewModel;
        // 0x3 covers the view-model bit (0x1) and the full-rebind bit (0x2). Either one causes
        // every value to be read again.
        long temp_viewModel_dirty = dirtyFlags & 0x3L;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean temp_viewModel_enableLoadMore = false;
        boolean temp_viewModel_enableRefresh = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;

        if ((temp_viewModel_dirty != 0)) {
            // With a null view model the locals keep null and false, and the adapter calls below
            // still run and reset the refresh layout.
            if (viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                // read viewModel.enableLoadMore()
                temp_viewModel_enableLoadMore = viewModel.enableLoadMore();
                // read viewModel.enableRefresh()
                temp_viewModel_enableRefresh = viewModel.enableRefresh();
            }
        }
        if ((temp_viewModel_dirty != 0)) {
            // Sends the refresh and auto-refresh commands, with null in the third parameter.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, null, viewModelOnAutoRefreshCommand);
            // The second overload takes only the two switches, which are read from enableRefresh()
            // and enableLoadMore().
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, temp_viewModel_enableRefresh, temp_viewModel_enableLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
