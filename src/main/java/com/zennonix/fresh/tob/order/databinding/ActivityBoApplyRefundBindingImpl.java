/*
 * Binds activity_bo_apply_refund so the cancel button calls the view model's refundBtnClicked. The
 * constructor maps three views, clears their tags and calls invalidateAll. setViewModel sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the
 * object's lock, then installs or removes the button's listener. The one reused
 * OnClickListenerImpl passes each click to TrackPointAspect.clickFilterHook as a
 * RefundBtnClickClosure, so refundBtnClicked runs only if the aspect proceeds.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityBoApplyRefundBindingImpl extends ActivityBoApplyRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recview is listed by id, at index 2; index 0 is the root and index 1 the cancel
        // button.
        sViewsWithIds.put(R.id.recview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl refundBtnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityBoApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for the root, the cancel button and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBoApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.cancelBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; until it runs, the button has no listener from this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new view model. executeBindings tests both
                // together, so either bit triggers the same work.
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
        // Any other variable id is ignored and reported by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new viewModel before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel arriving during this pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelRefundBtnClickedAndroidViewViewOnClickListener = null;
        com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // One listener object is created lazily and reused; only its target model is
                // replaced. With a null view model the variable stays null.
                if (viewModel != null) {
                    // read viewModel::refundBtnClicked
                    viewModelRefundBtnClickedAndroidViewViewOnClickListener = ((refundBtnClickListener == null) ? (refundBtnClickListener = new OnClickListenerImpl()) : refundBtnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes an earlier listener, so clearing the view model leaves the
            // button without a click handler.
            this.cancelBtn.setOnClickListener(viewModelRefundBtnClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Built once in the static block and shared by every instance of the listener.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ActivityBoApplyRefundBindingImpl.java", OnClickListenerImpl.class);
            clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                    factory.makeMethodSig("1", "onClick",
                            "com.zennonix.fresh.tob.order.databinding.ActivityBoApplyRefundBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"),
                    125);
        }

        private com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel value;
        /**
         * Returning null for a null model makes the caller install no listener: setValue(null)
         * leads to cancelBtn.setOnClickListener(null).
         */
        public OnClickListenerImpl setValue(com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Each click gets its own join point. Listener, view and join point are packed in
                // the order RefundBtnClickClosure.run casts them.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                TrackPointAspect aspect = TrackPointAspect.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                RefundBtnClickClosure closure = new RefundBtnClickClosure(args);
                aspect.clickFilterHook(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // rethrow never returns; it lets checked throwables escape onClick unchanged.
                throw rethrow(thrown);
            }
        }

        //Actual method body
        static final void onClick_aroundBody0(OnClickListenerImpl outerClass, android.view.View arg0, JoinPoint joinPoint) {
            // Calls whichever model the last setValue stored.
            outerClass.value.refundBtnClicked(arg0);
        }

        // Rethrows the throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
