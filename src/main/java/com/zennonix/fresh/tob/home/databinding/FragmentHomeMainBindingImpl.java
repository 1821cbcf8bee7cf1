/*
 * Concrete binding for fragment_home_main. It resolves the layout's views into the fields of
 * FragmentHomeMainBinding. On each rebind it pushes a BHomeFragmentViewModel's refresh commands
 * and its refresh and load-more switches into the DaisyRefreshLayout, and attaches a click
 * listener to the search text. setViewModel or setVariable sets a dirty bit and requests a rebind,
 * and executeBindings reads and clears the bits under the object lock before applying every value.
 * Each search click is handed to TrackPointAspect's clickFilterHook inside an AjcClosure1, and the
 * view model's searchClicked is reached only through that closure's run.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound values take slots 3 to 8. The refresh layout (slot 1)
        // and search text (slot 2) are found by tags instead.
        sViewsWithIds.put(R.id.recview, 3);
        sViewsWithIds.put(R.id.ll_store, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.dropdown, 7);
        sViewsWithIds.put(R.id.search_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across rebinds. setValue swaps in the current view model, so a new listener is not
     * allocated on every pass.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSearchClickedAndroidViewViewOnClickListener;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at 0 through the search view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order. For example,
        // dropdown comes from slot 7 and llStore from slot 4, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zennonix.fresh.tob.common.view.sharpview.SharpTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that mapBindings matched leaves these views with no leftover binding
        // markers.
        this.refviewNewsType.setTag(null);
        this.stvSearch.setTag(null);
        setRootTag(root);
        // Queues the first bind, which runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits, because the 0x3 mask treats bit 0x1 and
                // bit 0x2 alike.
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
        // Only BR.viewModel is handled. Any other id is reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for BR.viewModel, then queues the rebind through the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set concurrently by setViewModel go to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel viewModel = mViewModel;
        long temp_viewModel_dirty = dirtyFlags & 0x3L;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        boolean temp_viewModel_enableRefresh = false;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean temp_viewModel_enableLoadMore = false;
        OnClickListenerImpl viewModelSearchClickedAndroidViewViewOnClickListener = null;

        if ((temp_viewModel_dirty != 0)) {
            // With a null view model every local stays null or false, including the click
            // listener.
            if (viewModel != null) {
                // read viewModel.onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                // read viewModel.enableRefresh()
                temp_viewModel_enableRefresh = viewModel.enableRefresh();
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.enableLoadMore()
                temp_viewModel_enableLoadMore = viewModel.enableLoadMore();
                // read viewModel::searchClicked
                viewModelSearchClickedAndroidViewViewOnClickListener = (((mViewModelSearchClickedAndroidViewViewOnClickListener == null) ? (mViewModelSearchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSearchClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((temp_viewModel_dirty != 0)) {
            // Passes the refresh and auto-refresh commands, with null in the third parameter.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, null, viewModelOnAutoRefreshCommand);
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, temp_viewModel_enableRefresh, temp_viewModel_enableLoadMore);
            // On a null view model this sets a null listener, which removes any listener attached
            // earlier.
            this.stvSearch.setOnClickListener(viewModelSearchClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click listener bound to one view model at a time. Every click is sent through
     * TrackPointAspect instead of calling the view model directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel value;
        /**
         * Returns null for a null value, so executeBindings detaches the listener instead of
         * attaching one whose click body would dereference a null value.
         */
        public OnClickListenerImpl setValue(com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // the click is routed through the TrackPointAspect click filter
            try {
                // Describes this onClick execution as a join point, built from the static part
                // prepared in ajc$preClinit.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                com.zennonix.fresh.aspectj.TrackPointAspect aspect = com.zennonix.fresh.aspectj.TrackPointAspect.aspectOf();
                // The order must match what AjcClosure1.run unpacks: listener at 0, view at 1,
                // join point at 2.
                Object[] closureState = new Object[]{this, arg0, joinPoint};
                // The aspect receives the closure. The view model's searchClicked runs only if the
                // closure's run is invoked.
                aspect.clickFilterHook(new FragmentHomeMainBindingImpl$OnClickListenerImpl$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared) {
                // Lets any Throwable leave onClick unchanged, even a checked one that onClick does
                // not declare.
                throw rethrow(undeclared);
            }
        }

        /**
         * Dereferences value without a check. setValue's null return keeps a listener with a null
         * value off the search view in this binding.
         */
        static final void onClick_aroundBody0(OnClickListenerImpl listener, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint){ listener.value.searchClicked(arg0); }
        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FragmentHomeMainBindingImpl.java", com.zennonix.fresh.tob.home.databinding.FragmentHomeMainBindingImpl.OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.databinding.FragmentHomeMainBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 151);
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
         * Throwable without wrapping it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Runs in the static initializer, so ajc$tjp_0 is set before any onClick can read it.
            ajc$preClinit();
        }
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
