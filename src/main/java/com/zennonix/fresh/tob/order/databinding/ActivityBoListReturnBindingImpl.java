/*
 * Pushes BOListReturnViewModel's refresh and load-more settings into the DaisyRefreshLayout.
 * setViewModel and invalidateAll set a dirty bit and request a rebind. executeBindings then reads
 * three commands and two enable flags and passes them to two ViewAdapter.onRefreshCommand
 * overloads. No observable is tracked, so later changes inside the view model reach the layout
 * only on the next setViewModel or invalidateAll.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.base.binding.command.BindingCommand;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class ActivityBoListReturnBindingImpl extends ActivityBoListReturnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only recview is found by id, at slot 2. The constructor takes the refresh layout from slot 1
    // and the root from slot 0.
    sViewsWithIds.put(R.id.recview, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   * setViewModel adds bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBoListReturnBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBoListReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refviewNewsType.setTag(null);
    setRootTag(root);
    // Runs the first rebind, so the refresh layout gets null commands and false flags even before
    // any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of ORing, so a pending 0x1 is dropped. That is harmless because 0x2
      // also passes the 0x3 test.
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
      setViewModel((com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setViewModel that arrives mid-rebind sets a
      // new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEnableLoadMore = false;
    BindingCommand viewModelOnLoadMoreCommand = null;
    boolean viewModelEnableRefresh = false;
    BindingCommand viewModelOnAutoRefreshCommand = null;
    com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel viewModel = mViewModel;
    BindingCommand viewModelOnRefreshCommand = null;

    // Either bit triggers the reads. For example, flags 0x1 from setViewModel give 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model, all three commands stay null and both flags stay false, and those
        // defaults are still handed to the adapter below.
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
    if ((dirtyFlags & 0x3L) != 0) {
      // Both calls target refviewNewsType: the first passes the refresh, load-more and
      // auto-refresh commands, and the second passes the two enable flags.
      com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
      com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelEnableRefresh, viewModelEnableLoadMore);
    }
  }
}
