/*
 * Binds an ActivityEntity to the item layout and shows its marketing description in tvOfferTips.
 * setViewModel stores the entity, sets dirty bit 0x1, sends a property change and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under a lock, then writes the text when either bit is set.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.BR;
import com.zennonix.fresh.tob.shopcart.R;

public class ShopCardItemActViewBindingImpl extends ShopCardItemActViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Only tv_tag needs an id entry. tvOfferTips in slot 1 is found by mapBindings through its
        // binding tag, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_tag, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopCardItemActViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, tvOfferTips at 1 and tvTag at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShopCardItemActViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfferTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.shopcart.bean.ActivityEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.shopcart.bean.ActivityEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. It is set under the same lock that
            // executeBindings uses to read and reset the bits.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Copying and then zeroing under the lock means a setViewModel that arrives during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMarketingDesc = null;
        com.zennonix.fresh.tob.shopcart.bean.ActivityEntity viewModel = mViewModel;

        // The mask 0x3 covers both the view-model bit and the invalidateAll bit. For example,
        // after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the description is read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.marketingDesc
                viewModelMarketingDesc = viewModel.getMarketingDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the text is set to null, which leaves tvOfferTips empty
            // rather than keeping older text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferTips, viewModelMarketingDesc);
        }
    }
}
