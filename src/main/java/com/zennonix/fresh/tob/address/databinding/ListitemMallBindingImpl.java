/*
 * Shows one nearby store in a list row. The name, address and distance texts come from the item
 * set on the binding, while the work-time, send and selected-mark views are only exposed for other
 * code to drive. Setting an item marks bit 0 and asks for a rebind. executeBindings copies and
 * clears the bits under the lock and, if the item or invalidate-all bit is set, rewrites all three
 * texts at once.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;

public class ListitemMallBindingImpl extends ListitemMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by id. Slots 1 to 3 hold the three bound text views, found by
        // tag, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_time, 4);
        sViewsWithIds.put(R.id.send, 5);
        sViewsWithIds.put(R.id.iv_selected, 6);
    }

    public ListitemMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListitemMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order, not slot order: address is slot 2,
        // distence slot 3 and name slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.address.setTag(null);
        this.distence.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Makes the first pass due at once; the all-ones starting flags are replaced by the
        // invalidate-all bit 0x2.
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
        if (BR.item == variableId) {
            // Any object other than a MallListResponse.Data passed for BR.item fails this cast
            // with a ClassCastException.
            setItem((MallListResponse.Data) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MallListResponse.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MallListResponse.Data item = mItem;
        // The mask 0x3 means either a new item (0x1) or invalidate-all (0x2) rewrites all three
        // texts. There is no per-field tracking because the item is a plain bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears all three texts, so a row set to null shows nothing left over
            // from before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item == null ? null : item.getStore_name());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, item == null ? null : item.getAddress());
            // The distance is shown exactly as the string from the response, with no formatting
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distence, item == null ? null : item.getDistance());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
