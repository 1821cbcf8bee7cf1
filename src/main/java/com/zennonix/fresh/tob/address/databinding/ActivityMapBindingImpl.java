/*
 * Connects the map screen's two refresh layouts to the view model. Whenever the view model is set
 * or everything is invalidated, the next pass hands both layouts the same refresh, load-more and
 * auto-refresh commands and the enable switches. No observable fields are watched, so changes
 * inside the view model do not start a pass; only setViewModel and invalidateAll do. Dirty bits
 * kept under the object's lock decide whether a pass has work.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MapViewModel;
import com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All twelve views other than the root are found by id, in slots 1 to 12; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.lt_map, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.btn_current_location, 4);
        sViewsWithIds.put(R.id.bt_back, 5);
        sViewsWithIds.put(R.id.ed_suggestion, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.refview_location, 8);
        sViewsWithIds.put(R.id.recview, 9);
        sViewsWithIds.put(R.id.refview_search_location, 10);
        sViewsWithIds.put(R.id.recview_search, 11);
        sViewsWithIds.put(R.id.bt_submit, 12);
    }

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the view model is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.zennonix.fresh.tob.address.view.MapContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[8]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model. The pass tests it together with bit 1 through the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both lists page through the view model: its refresh and load-more commands and switches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setViewModel during the pass
            // queues a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapViewModel viewModel = mViewModel;
        // With a null view model the pass does nothing, so the layouts keep whatever commands were
        // last given to them.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Both lists share the same commands and switches, so pulling either one calls the
            // same view model methods.
            for (com.refresh.lib.DaisyRefreshLayout layout : new com.refresh.lib.DaisyRefreshLayout[]{refviewLocation, refviewSearchLocation}) {
                ViewAdapter.onRefreshCommand(layout, viewModel.onRefreshCommand, viewModel.onLoadMoreCommand, viewModel.onAutoRefreshCommand);
                // This second overload applies the enable switches, which come from calls on the
                // view model made during this pass.
                ViewAdapter.onRefreshCommand(layout, viewModel.enableRefresh(), viewModel.enableLoadMore());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
