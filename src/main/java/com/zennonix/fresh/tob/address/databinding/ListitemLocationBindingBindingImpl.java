/*
 * Keeps a location row's tvAddress showing a distance string and its tvTitle showing a POI item's
 * title, and copies user edits back into them. Each setter records a bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings swaps those bits out and touches only the
 * views they name. A full refresh, bit 0x4, also installs inverse-binding watchers on both text
 * views.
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
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;

public class ListitemLocationBindingBindingImpl extends ListitemLocationBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSelected is the one view looked up by id, and it lands in slot 3. mapBindings fills
        // slot 0 with the root, slot 1 with tvTitle and slot 2 with tvAddress.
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
            // Goes through the normal setter, so bit 0x1 is set and the next pass pushes the
            // edited distance back into tvAddress.
            setDistance(tvAddressGetText);
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tvTitle.getText()
            //         is locationItem.setTitle((String) value)
            String tvTitleGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // This path sets no dirty bit, so only the model's title changes. With no item bound,
            // the edited text is discarded.
            MapPoiRespone.ResultBean.PoisBean locationItem = mLocationItem;
            if (locationItem != null) {
                locationItem.setTitle(tvTitleGetText);
            }
        }
    };

    public ListitemLocationBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemLocationBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones flags are replaced here by 0x4, and the first full pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x5 and 0x6 masks both contain it, so a full
                // refresh updates every view.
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
        // Passing the wrong type throws ClassCastException; an id that is not handled returns
        // false.
        if (BR.distance == variableId) {
            setDistance((String) variable);
        }
        else if (BR.locationItem == variableId) {
            setLocationItem((MapPoiRespone.ResultBean.PoisBean) variable);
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
            // Taking the lock stops this bit from being lost if a binding pass is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    @Override
    public void setLocationItem(@Nullable MapPoiRespone.ResultBean.PoisBean LocationItem) {
        this.mLocationItem = LocationItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable changes reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distance = mDistance;
        MapPoiRespone.ResultBean.PoisBean locationItem = mLocationItem;
        java.lang.String locationItemTitle = null;

        // For example, after only setDistance the flags are 0x1: 0x1 & 0x6 is zero, so the title
        // is neither read nor set, while 0x1 & 0x5 is non-zero, so tvAddress gets the new
        // distance.
        if ((dirtyFlags & 0x6L) != 0) {
                if (locationItem != null) {
                    // read locationItem.title
                    locationItemTitle = locationItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, distance);
        }
        // Both watchers are installed only when a full refresh is pending, not on each setter
        // call.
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
