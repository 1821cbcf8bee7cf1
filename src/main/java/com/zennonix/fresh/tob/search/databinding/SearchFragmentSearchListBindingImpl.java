/*
 * Binds the search-list fragment layout to a SearchListViewModel. Setters and observable changes
 * mark bits in mDirtyFlags and request a rebind; executeBindings then reads the view model and
 * applies the results. It pushes the orientation to the RecyclerView's layout manager, and the
 * refresh, load-more and auto-refresh commands with their enable switches to the refresh layout.
 * The orientation ObservableField is tracked as local field 0, so its changes re-run only the
 * orientation part.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.search.BR;

public class SearchFragmentSearchListBindingImpl extends SearchFragmentSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it. The bits are 0x1
     * for an orientation change, 0x2 for a new view model and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the two views: bindings[0] is the refresh layout and bindings[1]
        // is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchFragmentSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used for the view model's orientation
        // observable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[0]
            );
        this.recview.setTag(null);
        this.refviewNewsType.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 already selects every block in
                // executeBindings.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.search.fragment.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.search.fragment.SearchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified first, then rebinding is scheduled, which runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orientation field registered in executeBindings; other slots
                // report no change.
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks orientation
        // dirty.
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
            // The flags are copied and cleared under the lock, so changes made while binding runs
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.Boolean viewModelOrientationGet = null;
        boolean viewModelOrientationGetBoolean = false;
        com.zennonix.fresh.tob.search.fragment.SearchListViewModel viewModel = mViewModel;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        boolean viewModelEnableLoadMore = false;

        // Mask 0x6 means a new view model or a full rebind. For example, an orientation-only
        // change (0x1) skips this block, and the commands stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, the commands stay null and both enable flags stay false.
                if (viewModel != null) {
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = viewModel.enableRefresh();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = viewModel.enableLoadMore();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                // Moves the listener to the current orientation field, or drops it when the field
                // is null.
                updateRegistration(0, viewModelOrientation);


                // safeUnbox turns a null field or null value into false.
                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }


                // read safeUnbox(viewModel.orientation.get())
                viewModelOrientationGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit (mask 0x7), so an orientation change alone still reapplies the
            // layout manager.
            com.zennonix.fresh.tob.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, viewModelOrientationGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The commands are passed together so the refresh layout gets all three in one call.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
            // This overload takes the two enable switches read from the view model.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelEnableRefresh, viewModelEnableLoadMore);
        }
    }
}
