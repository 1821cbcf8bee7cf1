/*
 * Binds a CouponViewModel to the coupon list screen. The view model's orientation flag configures
 * the list's linear layout manager, and its refresh and load-more commands and enable switches
 * configure the refresh layout. setViewModel and changes to the observed orientation field each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under
 * the lock, then reapplies only the affected groups.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;

public class DetailActivityCouponBindingImpl extends DetailActivityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the receive-all text uses an id-only slot (3). Slots 0 to 2 hold the root, the
        // refresh layout and the list, which are found by their binding tags.
        sViewsWithIds.put(R.id.tv_receiveallcoupon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recview.setTag(null);
        this.refviewNewsType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x7 and 0x6, so invalidateAll reapplies the layout manager and
                // both refresh-layout calls.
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
            setViewModel((com.zennonix.fresh.tob.detail.mvvm.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.detail.mvvm.CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers both groups, since a new view model can bring a different orientation
            // field as well as new commands and switches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting the orientation marks bit 0x1,
        // which recomputes only the layout-manager group.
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
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrientationGet = false;
        boolean viewModelEnableLoadMore = false;
        boolean viewModelEnableRefresh = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        java.lang.Boolean viewModelOrientationGet = null;
        com.zennonix.fresh.tob.detail.mvvm.CouponViewModel viewModel = mViewModel;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands and switches are read only when the view model changed or everything was
            // invalidated, not on an orientation change alone. With a null view model they stay
            // null and false.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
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

                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                // Watches the current orientation field in slot 0. Passing null drops observation
                // of any earlier field.
                updateRegistration(0, viewModelOrientation);


                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orientation.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrientationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every 0x7 pass, including a pure orientation change.
            com.zennonix.fresh.tob.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.recview, androidxDatabindingViewDataBindingSafeUnboxViewModelOrientationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The first call hands the refresh and load-more commands to the refresh layout, with
            // null as the third command. The next call passes the enable switches. Both use values
            // read only in the 0x6 group, so an orientation change alone does not reach them.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand
                , (com.zennonix.fresh.base.binding.command.BindingCommand)null);
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelEnableRefresh, viewModelEnableLoadMore);
        }
    }
}
