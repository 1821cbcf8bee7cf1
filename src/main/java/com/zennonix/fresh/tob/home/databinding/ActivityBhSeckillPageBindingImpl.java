/*
 * Concrete binding for activity_bh_seckill_page. Bit 0x1 marks a new view model and bit 0x2 marks
 * a full invalidation. Whenever either bit is pending, executeBindings forwards the model's
 * refresh, load-more and auto-refresh commands and its enable flags to the DaisyRefreshLayout
 * through ViewAdapter.onRefreshCommand.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.binding.command.BindingCommand;
import com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter;
import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.seckill.model.BHSeckillPageViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public class ActivityBhSeckillPageBindingImpl extends ActivityBhSeckillPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recview needs an id mapping. The refresh layout is the root, in slot 0.
        sViewsWithIds.put(R.id.recview, 1);
    }

    public ActivityBhSeckillPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBhSeckillPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (DaisyRefreshLayout) bindings[0]
            );
        this.refviewNewsType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings wires the refresh layout even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards the all-ones starting value in favour of the invalidate bit.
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
            setViewModel((BHSeckillPageViewModel) variable);
        }
        else {
            // Unknown variable ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BHSeckillPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit. For example, flags 0x1 pass the 0x3 test in executeBindings and
            // rewire the layout.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // rebind.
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
            // Snapshots and clears the flags under the lock, so a setViewModel arriving during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BHSeckillPageViewModel viewModel = mViewModel;

        // Either bit triggers the same work, so a model change and an invalidation both rebind the
        // refresh layout.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, all three commands are passed as null.
            ViewAdapter.onRefreshCommand(this.refviewNewsType, ((viewModel != null) ? viewModel.onRefreshCommand : (BindingCommand)null), ((viewModel != null) ? viewModel.onLoadMoreCommand : (BindingCommand)null), ((viewModel != null) ? viewModel.onAutoRefreshCommand : (BindingCommand)null));
            // With no model, both refresh and load-more are passed as disabled.
            ViewAdapter.onRefreshCommand(this.refviewNewsType, ((viewModel != null) ? viewModel.enableRefresh() : false), ((viewModel != null) ? viewModel.enableLoadMore() : false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
