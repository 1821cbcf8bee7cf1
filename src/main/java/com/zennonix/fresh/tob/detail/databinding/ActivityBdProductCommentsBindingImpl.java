/*
 * Concrete binding that keeps the comments screen's views in step with a
 * BDProductCommentsViewModel through seven dirty bits in mDirtyFlags. setViewModel sets bit 0x20,
 * invalidateAll sets 0x40, and live-data changes reported through onFieldChange set bits 0x1 to
 * 0x10. executeBindings snapshots and clears those bits. It then reads only the parts whose bits
 * are set and pushes texts, group visibility, click listeners and refresh commands onto the views.
 * Taps on the four text views run through OnClickListenerImpl, TrackPointAspect's click filter and
 * ViewModelClickClosure before they reach the view model's btnClicked.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;

import org.aspectj.runtime.reflect.Factory;

public class ActivityBdProductCommentsBindingImpl extends ActivityBdProductCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_lay, 7);
        sViewsWithIds.put(R.id.recview, 8);
        sViewsWithIds.put(R.id.none_imv, 9);
        sViewsWithIds.put(R.id.none_txt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to 4 show the good, medium and bad event texts, and they share one click
     * listener with allTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private ActivityBdProductCommentsBindingImpl.OnClickListenerImpl mViewModelBtnClickedAndroidViewViewOnClickListener;

    public ActivityBdProductCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBdProductCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of live-data registrations, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.refresh.lib.DaisyRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // allTxt and mboundView2 to 4 keep distinct string tags ("-1", "1", "2", "3"), while the
        // other views' tags are cleared to null. All four later get the same click listener, so
        // the tag is what differs between them.
        this.allTxt.setTag("-1");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("3");
        this.noneGroup.setTag(null);
        this.refviewNewsType.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 alone falls inside every mask that
                // executeBindings checks; for example 0x40 & 0x61 is nonzero, so all sections run
                // again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask checked in executeBindings includes 0x20, so a new view model makes the
            // next pass re-read all of its events, commands and switches.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // medium, 1 good, 2 all, 3 commentNone, 4 bad. Returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveEventMedium((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveEventGood((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveEventAll((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveEventCommentNone((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveEventBad((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveEventMedium(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> ViewModelLiveEventMedium, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveEventGood(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> ViewModelLiveEventGood, int fieldId) {
        // The rule is the same as for the medium event, using bit 0x2, so the next pass refreshes
        // only mboundView2's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveEventAll(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> ViewModelLiveEventAll, int fieldId) {
        // Bit 0x4 covers allTxt's text only, not its click listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveEventCommentNone(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.Integer> ViewModelLiveEventCommentNone, int fieldId) {
        // Bit 0x8 leads only to noneGroup's visibility being set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveEventBad(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> ViewModelLiveEventBad, int fieldId) {
        // Bit 0x10 leads only to mboundView4's text being set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveEventMediumGetValue = null;
        java.lang.String viewModelLiveEventGoodGetValue = null;
        java.lang.String viewModelLiveEventAllGetValue = null;
        int viewModelLiveEventCommentNoneGetValueSafeUnbox = 0;
        java.lang.String viewModelLiveEventBadGetValue = null;
        com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel viewModel = mViewModel;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.Integer> viewModelLiveEventCommentNone = null;
        ActivityBdProductCommentsBindingImpl.OnClickListenerImpl viewModelBtnClickedAndroidViewViewOnClickListener = null;
        com.zennonix.fresh.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelLiveEventAllGetValue1 = null;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> viewModelLiveEventAll = null;
        java.lang.Integer viewModelLiveEventCommentNoneGetValue = null;
        java.lang.String viewModelLiveEventBadGetValue1 = null;
        java.lang.String viewModelLiveEventMediumGetValue1 = null;
        java.lang.String viewModelLiveEventGoodGetValue1 = null;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> viewModelLiveEventGood = null;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> viewModelLiveEventMedium = null;
        boolean viewModelEnableRefresh = false;
        boolean viewModelEnableLoadMore = false;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> viewModelLiveEventBad = null;

        // 0x7f covers all seven flags. The setters below test the same snapshot, so each one runs
        // only when one of its bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands, the click listener and the enable switches are read only when the view
            // model itself changed or everything was invalidated, and only for a non-null model;
            // otherwise they stay null or false.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel) != null) {
                // read viewModel::onAutoRefreshCommand
                viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                // read viewModel::btnClicked
                viewModelBtnClickedAndroidViewViewOnClickListener = mViewModelBtnClickedAndroidViewViewOnClickListener;
                // One listener instance is cached and reused across rebinds, and setValue points
                // it at the current view model.
                if (viewModelBtnClickedAndroidViewViewOnClickListener == null) {
                    viewModelBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelBtnClickedAndroidViewViewOnClickListener = viewModelBtnClickedAndroidViewViewOnClickListener;
                }
                viewModelBtnClickedAndroidViewViewOnClickListener = viewModelBtnClickedAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel::onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.enableRefresh()
                viewModelEnableRefresh = viewModel.enableRefresh();
                // read viewModel.enableLoadMore()
                viewModelEnableLoadMore = viewModel.enableLoadMore();
            }
            // For example, a medium event update sets 0x1, and 0x1 & 0x61 is nonzero, so this
            // section and the mboundView3 setter run while the other sections are skipped.
            if (((dirtyFlags & 0x61L) != 0)) {



                    // read viewModel::liveEventMedium
                    viewModelLiveEventMedium = ((viewModel != null) ? viewModel.getLiveEventMedium() : null);


                    // Slot 0 now observes this event, and a null event clears the slot. After
                    // that, changes from an event that was dropped no longer dirty the binding.
                    updateLiveDataRegistration(0, viewModelLiveEventMedium);


                if (viewModelLiveEventMedium != null) {
                    // read viewModel.liveEventMedium.getValue()
                    viewModelLiveEventMediumGetValue1 = viewModelLiveEventMedium.getValue();
                }


                    // read viewModel.liveEventMedium.getValue()
                    viewModelLiveEventMediumGetValue = viewModelLiveEventMediumGetValue1;
            }
            if (((dirtyFlags & 0x62L) != 0)) {



                    // read viewModel::liveEventGood
                    viewModelLiveEventGood = ((viewModel != null) ? viewModel.getLiveEventGood() : null);


                    updateLiveDataRegistration(1, viewModelLiveEventGood);


                if (viewModelLiveEventGood != null) {
                    // read viewModel.liveEventGood.getValue()
                    viewModelLiveEventGoodGetValue1 = viewModelLiveEventGood.getValue();
                }


                    // read viewModel.liveEventGood.getValue()
                    viewModelLiveEventGoodGetValue = viewModelLiveEventGoodGetValue1;
            }
            if (((dirtyFlags & 0x64L) != 0)) {



                    // read viewModel::liveEventAll
                    viewModelLiveEventAll = ((viewModel != null) ? viewModel.getLiveEventAll() : null);


                    updateLiveDataRegistration(2, viewModelLiveEventAll);


                if (viewModelLiveEventAll != null) {
                    // read viewModel.liveEventAll.getValue()
                    viewModelLiveEventAllGetValue1 = viewModelLiveEventAll.getValue();
                }


                    // read viewModel.liveEventAll.getValue()
                    viewModelLiveEventAllGetValue = viewModelLiveEventAllGetValue1;
            }
            if (((dirtyFlags & 0x68L) != 0)) {



                    // read viewModel::liveEventCommentNone
                    viewModelLiveEventCommentNone = ((viewModel != null) ? viewModel.getLiveEventCommentNone() : null);


                    updateLiveDataRegistration(3, viewModelLiveEventCommentNone);


                // A null event or a null value leaves the boxed Integer null. safeUnbox then
                // yields 0, which is View.VISIBLE, so noneGroup is shown.
                if (viewModelLiveEventCommentNone != null) {
                    // read viewModel.liveEventCommentNone.getValue()
                    viewModelLiveEventCommentNoneGetValue = viewModelLiveEventCommentNone.getValue();
                }




                        // read safeUnbox(viewModel.liveEventCommentNone.getValue())
                        viewModelLiveEventCommentNoneGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveEventCommentNoneGetValue);
            }
            if (((dirtyFlags & 0x70L) != 0)) {



                    // read viewModel::liveEventBad
                    viewModelLiveEventBad = ((viewModel != null) ? viewModel.getLiveEventBad() : null);


                    updateLiveDataRegistration(4, viewModelLiveEventBad);


                if (viewModelLiveEventBad != null) {
                    // read viewModel.liveEventBad.getValue()
                    viewModelLiveEventBadGetValue1 = viewModelLiveEventBad.getValue();
                }


                    // read viewModel.liveEventBad.getValue()
                    viewModelLiveEventBadGetValue = viewModelLiveEventBadGetValue1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each text setter runs only for its own bit or for bits 0x20 and 0x40, so texts that
            // did not change are not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTxt, viewModelLiveEventAllGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This is null when viewModel is null, and then all four text views lose their click
            // listener.
            this.allTxt.setOnClickListener(viewModelBtnClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelBtnClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelBtnClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelBtnClickedAndroidViewViewOnClickListener);
            // Two adapter overloads are used: the first passes the refresh, load-more and
            // auto-refresh commands to the refresh layout, and the second passes its enable
            // switches.
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
            com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.refviewNewsType, viewModelEnableRefresh, viewModelEnableLoadMore);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLiveEventGoodGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLiveEventMediumGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLiveEventBadGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The live event holds a visibility value directly, so for example View.GONE hides
            // every view the group references.
            this.noneGroup.setVisibility(viewModelLiveEventCommentNoneGetValueSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is null after setValue(null).
         */
        private com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel value;

        // the click goes through TrackPointAspect's click filter before it reaches btnClicked
        @Override
        public void onClick(android.view.View arg0) { 
            try {
                // The closure state order (listener, view, join point) must match the casts in
                // ViewModelClickClosure.run.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, (Object) this, (Object) this, arg0);
                com.zennonix.fresh.aspectj.TrackPointAspect.aspectOf().clickFilterHook(new ViewModelClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any throwable, checked ones included, leaves onClick unchanged through the same
                // erased-cast rethrow.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    
        static final void dispatchClick(OnClickListenerImpl onClickListenerImpl,android.view.View arg0, org.aspectj.lang.JoinPoint jp){ 
            // value is dereferenced without a check. A view only receives this listener when
            // setValue returned it, which happens only for a non-null model.
            onClickListenerImpl.value.btnClicked(arg0); 
        }
    static{
    Factory factory = new Factory("ActivityBdProductCommentsBindingImpl.java", OnClickListenerImpl.class);
    // Runs once when the class loads, so every click's join point shares this static part.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.databinding.ActivityBdProductCommentsBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 334);
    }
    public OnClickListenerImpl setValue(com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel value) {
        this.value = value;
        // Returning null for a null view model makes executeBindings install no listener at all.
        return value == null ? null : this;
    }
            private static  org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveEventMedium
        flag 1 (0x2L): viewModel.liveEventGood
        flag 2 (0x4L): viewModel.liveEventAll
        flag 3 (0x8L): viewModel.liveEventCommentNone
        flag 4 (0x10L): viewModel.liveEventBad
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
