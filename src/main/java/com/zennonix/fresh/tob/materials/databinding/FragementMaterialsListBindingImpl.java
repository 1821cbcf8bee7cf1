/*
 * Keeps the materials list screen in step with its MaterialsListViewModel. A long of dirty flags
 * records what changed: bit 0x1 for the observed orientation field, 0x2 for a new view model and
 * 0x4 for a full invalidate. Each change sets a bit and asks for a rebind, and executeBindings
 * then takes and clears the bits under a lock. The orientation group runs for any bit, while the
 * refresh commands and enable flags run only for 0x2 or 0x4. Only orientation is observed, through
 * registration slot 0, so a change to it reapplies the layout manager without touching the refresh
 * setup.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsListViewModel;

public class FragementMaterialsListBindingImpl extends FragementMaterialsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id map, mapBindings finds the views only through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragementMaterialsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: index 0 is the root, 1 the refresh layout and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragementMaterialsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used only for viewModel.orientation.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the views during mapping, so a later lookup does not
        // mistake them for binding markers.
        this.mboundView0.setTag(null);
        this.recview.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first binding pass apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-invalidate bit, which
                // passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, even just the orientation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; for any other id the method returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MaterialsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaterialsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and 0x6 masks, so a new model refreshes orientation and
            // all refresh settings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings for viewModel.orientation; no
                // other slot exists, so other ids return false.
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // ObservableField reports a set() as a change to BR._all; other field ids are ignored and
        // return false, so they cause no rebind.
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
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // the pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOrientationBoolean = false;
        java.lang.Boolean viewModelOrientationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsListViewModel viewModel = mViewModel;
        boolean viewModelEnableLoadMore = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // Mask 0x7 covers every bit, so the orientation value is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                // Moves the listener in slot 0 to the current field; with a null model the field
                // is null, which unregisters the old listener.
                updateRegistration(0, viewModelOrientation);


                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }


                // read safeUnbox(viewModel.orientation.get())
                viewModelOrientationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        // Mask 0x6 leaves out 0x1: with dirtyFlags 0x1, 0x1 & 0x6 is 0, so an orientation change
        // alone skips re-reading the commands.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the three commands stay null and both enable flags stay false,
                // and those values are still passed to the adapters.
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

            // Reapplies the linear layout manager with the unboxed orientation flag.
            com.zennonix.fresh.tob.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, viewModelOrientationBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two overloads run in this order: first the refresh, load-more and auto-refresh
            // commands, then whether refresh and load-more are enabled.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelEnableRefresh, viewModelEnableLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orientation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
