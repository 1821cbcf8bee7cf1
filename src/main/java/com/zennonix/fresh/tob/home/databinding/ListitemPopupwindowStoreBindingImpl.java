/*
 * Copies item.getStoreName() into the storeItem TextView. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock; if either bit in mask 0x3 was set, it writes the name to the view. No observable
 * fields are registered, so changes inside a StoreInfo after setItem don't reach the view until
 * setItem or invalidateAll runs again.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.BR;

public class ListitemPopupwindowStoreBindingImpl extends ListitemPopupwindowStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemPopupwindowStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array; the private constructor casts slot 0 to the root
        // LinearLayout and slot 1 to the storeItem TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemPopupwindowStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty in the constructor, so the first pass writes the text even if
        // setItem is never called (a null item gives null text).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 falls inside the
                // same 0x3 mask, so the full refresh still runs.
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
        // Any id other than BR.item returns false, which tells callers the variable was not
        // consumed by this binding.
        if (BR.item == variableId) {
            setItem((com.zennonix.fresh.tob.home.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennonix.fresh.tob.home.bean.StoreInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setItem during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStoreName = null;
        com.zennonix.fresh.tob.home.bean.StoreInfo item = mItem;

        // For example, after only setItem the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // the name is read. With a null item, itemStoreName stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItem, itemStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
