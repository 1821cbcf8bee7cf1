/*
 * Binds the return-detail layout, whose only resolved views are the root and a RecyclerView, to a
 * BOReturnDetailViewModel. setViewModel only stores the reference: it sets no dirty bit and
 * requests no rebind. executeBindings only clears the flags, so no view here takes a value from
 * the view model.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class ActivityBoReturnDetailBindingImpl extends ActivityBoReturnDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recview is placed in slot 1 of the two slots that mapBindings fills; the root takes slot 0.
    sViewsWithIds.put(R.id.recview, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Replaced by 0x2 when the constructor calls invalidateAll; after that, only invalidateAll makes
   * it nonzero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBoReturnDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityBoReturnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The 0x2 bit makes hasPendingBindings report true until the first executeBindings clears it.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailViewModel ViewModel) {
    // Stores the reference only, so hasPendingBindings stays false and no rebind follows.
    this.mViewModel = ViewModel;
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
    synchronized(this) {
      // There are no bound expressions to apply, so clearing the flags is the only effect;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
