/*
 * Binds the goods-return layout to its BOGoodsReturnViewModel. setViewModel and invalidateAll set
 * dirty bits and request a rebind, and executeBindings then installs a click listener on the
 * cancel button. That listener, OnClickListenerImpl, does not call the view model directly:
 * onClick wraps the call in an AjcClosure1 and passes it to TrackPointAspect's hook. The dirty
 * bits are only read or written under synchronized(this).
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
import com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityBoGoodsReturnBindingImpl extends ActivityBoGoodsReturnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only recview is found by id, at slot 2. The constructor takes the root from slot 0 and the
    // cancel button from slot 1, which fills the three slots it asks mapBindings for.
    sViewsWithIds.put(R.id.recview, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once and reused, so binding a new view model only replaces the value held inside the
   * same listener object.
   */
  private OnClickListenerImpl mViewModelGoodsBtnClickedAndroidViewViewOnClickListener;
  /**
   * The all-ones start value lasts only until the constructor calls invalidateAll, which replaces
   * it with 0x2. setViewModel adds bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBoGoodsReturnBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBoGoodsReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.cancelBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs the first rebind, which sets the button's listener, or clears it if no view model has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of ORing, so a pending 0x1 is dropped. That is harmless because 0x2
      // also passes the 0x3 test in executeBindings.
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
    // Returns false for any other variable id, because this layout declares only viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel ViewModel) {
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
      // The flags are copied and cleared under the lock. A setViewModel that arrives during the
      // rebind therefore sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BOGoodsReturnViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelGoodsBtnClickedAndroidViewViewOnClickListener = null;

    // Both bits pass this mask. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
    // = 2, so the listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no view model the listener stays null, so the button's click listener is cleared
        // instead of pointing at an old view model.
        if (viewModel != null) {
          // read viewModel.goodsBtnClicked(viewObj)
          viewModelGoodsBtnClickedAndroidViewViewOnClickListener = (((mViewModelGoodsBtnClickedAndroidViewViewOnClickListener == null) ? (mViewModelGoodsBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoodsBtnClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancelBtn.setOnClickListener(viewModelGoodsBtnClickedAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel value;
    public OnClickListenerImpl setValue(com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel value) {
      this.value = value;
      // Returns null when given null, so no listener is installed; here it is only called with a
      // non-null view model.
      return value == null ? null : this;
    }
    private static JoinPoint.StaticPart ajc$AjcStaticPart;
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActivityBoGoodsReturnBindingImpl.java", OnClickListenerImpl.class);
        ajc$AjcStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.databinding.ActivityBoGoodsReturnBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 125);
    }

    static final void onClick_aroundBody0(OnClickListenerImpl listener, android.view.View view, JoinPoint joinPoint) {
        // Calls goodsBtnClicked, with the clicked view, on the view model last passed to setValue.
        listener.value.goodsBtnClicked(view);
    }

    // Routes the click through TrackPointAspect's click filter before running onClick_aroundBody0.
    @Override
    public void onClick(android.view.View arg0) {
        try {
            JoinPoint jps = Factory.makeJP(ajc$AjcStaticPart, this, this, arg0);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            // The closure's state array must follow the order that AjcClosure1.run unpacks:
            // listener, view, join point.
            aspectOf.clickFilterHook(new ActivityBoGoodsReturnBindingImpl$OnClickListenerImpl$AjcClosure1(new Object[]{this, arg0, jps}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave onClick without being
        // wrapped. The RuntimeException return type lets the caller write throw rethrow$(...).
        throw (T) thrown;
    }
}
}
