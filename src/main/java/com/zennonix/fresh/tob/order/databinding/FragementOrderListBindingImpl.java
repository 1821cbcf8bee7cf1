/*
 * Binds the order-list screen's root layout, pull-to-refresh layout and recycler view to an
 * OrderListViewModel. Setting the view model, a full invalidation, or a change to the view model's
 * orientation field each set a bit in mDirtyFlags and schedule a rebind. executeBindings then
 * takes and clears those bits under the object lock and reads the view model. It gives the
 * recycler view a linear layout manager whose orientation comes from the view model, and gives the
 * refresh layout its refresh, load-more and auto-refresh commands plus its enable switches. The
 * orientation observable is watched in local field slot 0, so its changes come back through
 * onFieldChange.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;

public class FragementOrderListBindingImpl extends FragementOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragementOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into slots 0 to 2 from their layout tags; no included
        // layouts or plain id lookups are needed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragementOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings later
        // fills with viewModel.orientation; slot 2 is the recycler view and slot 1 the refresh
        // layout.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings matched on are cleared now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.recview.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with flag 0x4 even if no view model has been set yet:
        // commands are null, both enable switches are false, and the orientation unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because 0x4 falls inside both the
            // 0x7 and 0x6 masks and so reruns every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether view model, orientation or invalidate, counts as pending;
            // this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, so any other id reports false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 matches both masks in executeBindings, so a new view model refreshes the
            // refresh-layout settings and the orientation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the orientation field registered by updateRegistration(0, ...) in
        // executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField sends when its value is
        // set) marks the orientation dirty; any other field id is ignored and returns false, so no
        // rebind is requested.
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOrientation = null;
        boolean viewModelEnableLoadMore = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrientation = false;
        boolean viewModelEnableRefresh = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation1 = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 is "view model replaced or full invalidate"; an orientation-only change
            // (0x1) skips rereading the commands and enable switches.
            if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model the commands stay null and both enable switches stay
                    // false.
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


                // The orientation field itself is read on every pass, because any of the three
                // flags can require the layout manager to be rebuilt.
                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation1 = viewModel.orientation;
                }
                // This points slot 0 at the current view model's orientation field, so a replaced
                // view model moves the listener to the new field; a null value drops the
                // registration.
                updateRegistration(0, viewModelOrientation1);


                // safeUnbox below turns a missing field or a null value into false.
                if (viewModelOrientation1 != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientation = viewModelOrientation1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orientation.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrientation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientation);
        }
        // Example: the orientation is set to true, so only flag 0x1 is raised; this block runs
        // with true and the refresh-layout block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zennonix.fresh.tob.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, androidxDatabindingViewDataBindingSafeUnboxViewModelOrientation);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The first call hands over the three commands; the second sets whether
            // pull-to-refresh and load-more are enabled.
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
