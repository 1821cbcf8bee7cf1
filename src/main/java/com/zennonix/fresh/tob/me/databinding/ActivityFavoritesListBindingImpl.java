/*
 * Binds a FavoritesViewModel to the favourites list layout. setViewModel or setVariable stores the
 * model, marks bit 0x1 dirty and asks for a rebind. executeBindings then reads the model's three
 * refresh commands and two enable flags and passes them to refreshLayout through two
 * ViewAdapter.onRefreshCommand overloads. mDirtyFlags is state shared between these methods and is
 * guarded by synchronized(this). The constructor marks bit 0x2, so the first pass binds even
 * before a model is set.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;

/**
 * Pushes the viewModel's refresh commands and enable flags onto refreshLayout.
 */
public class ActivityFavoritesListBindingImpl extends ActivityFavoritesListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only recview is looked up by id, and it goes into slot 2 of the bindings array; the root at
     * slot 0 and refreshLayout at slot 1 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFavoritesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: 0 is the root LinearLayout, 1 is refreshLayout and 2 is
        // recview, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and refreshLayout are cleared once both views are held in fields.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll schedules a first bind, which passes null commands and false
        // flags if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending bits are replaced by 0x2 alone;
                // 0x2 is inside the 0x3 mask, so executeBindings still runs its whole pass.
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
        // Only BR.viewModel is accepted; for any other id the binding is left as it is and false
        // is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This takes the same lock that executeBindings holds while it reads and clears the
            // flags, so the bit cannot be lost between that read and that reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so several
        // setViewModel calls before it runs lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together; a change made while this pass runs sets a new
        // bit, and that bit causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel viewModel = mViewModel;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelEnableLoadMore = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // The 0x3 mask covers both bits: after construction the flags are 0x2 and pass the test,
        // and after setViewModel bit 0x1 passes it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel the locals keep their defaults, so refreshLayout gets null
                // commands and refresh and load-more are switched off.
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

            // Both calls act on the same refreshLayout: this one wires the refresh, load-more and
            // auto-refresh commands, and the next one sets the two enable switches.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelEnableRefresh, viewModelEnableLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
