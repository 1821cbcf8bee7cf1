/*
 * Binds a suggestion row's tvAddress to a distance string and its tvTitle to a suggestion item's
 * title, and writes user edits back the other way. Each setter stores its value, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views they affect. Bit 0x4 marks a full refresh, which
 * also attaches the two inverse-binding text watchers.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;

public class ListitemLocSuggestBindingBindingImpl extends ListitemLocSuggestBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivSelected is found by its id, and it fills slot 3 of the four slots that
        // mapBindings returns; slot 0 is the root, slot 1 is tvTitle and slot 2 is tvAddress.
        sViewsWithIds.put(R.id.iv_selected, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text edited in tvAddress is written back to distance
            String tvAddressGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // setDistance sets bit 0x1 and requests a rebind, so the next pass writes the edited
            // distance back into tvAddress.
            setDistance(tvAddressGetText);
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tvTitle.getText()
            //         is locationItem.setTitle((String) value)
            String tvTitleGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // No dirty bit is set on this path, so the model's title changes without a rebind. If
            // no item is set, the edit is dropped.
            MapSuggestionResponse.DataBean locationItem = mLocationItem;
            if (locationItem != null) {
                locationItem.setTitle(tvTitleGetText);
            }
        }
    };

    public ListitemLocSuggestBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemLocSuggestBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // The dirty-flag field initializer has already run, so invalidateAll replaces its all-ones
        // value with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 alone triggers every view
                // update: both the 0x5 and 0x6 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type throws ClassCastException; an unknown id returns false, so the
        // caller can tell the variable was not taken.
        if (BR.distance == variableId) {
            setDistance((String) variable);
        }
        else if (BR.locationItem == variableId) {
            setLocationItem((MapSuggestionResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            // The lock keeps this OR from being lost while executeBindings swaps the flags to
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    @Override
    public void setLocationItem(@Nullable com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse.DataBean LocationItem) {
        this.mLocationItem = LocationItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so bits that a setter sets during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distance = mDistance;
        com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse.DataBean locationItem = mLocationItem;
        java.lang.String locationItemTitle = null;

        // Mask 0x6 means the item changed or a full refresh is due. After only setLocationItem the
        // flags are 0x2: 0x2 & 0x6 is non-zero, so the title is read, while 0x2 & 0x5 is zero, so
        // tvAddress is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (locationItem != null) {
                    // read locationItem.title
                    locationItemTitle = locationItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, distance);
        }
        // The watchers are attached only on a full refresh, so ordinary setter calls never attach
        // them again.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, locationItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distance
        flag 1 (0x2L): locationItem
        flag 2 (0x4L): null
    flag mapping end*/
}
