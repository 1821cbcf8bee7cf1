/*
 * Binds one HeadListResponse row. The name view shows regimental_name. The address view shows a
 * string resource followed by regimental_address, and workTime shows another resource followed by
 * distance. Edits typed into name flow back into the item through an inverse listener that calls
 * setRegimental_name. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * and clears these bits under a lock, refreshes the three texts when either bit is set, and
 * installs the text watcher only on a full invalidation.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;

public class ListitemHeadBindingImpl extends ListitemHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_selected is found by id, in slot 4. Slots 1 to 3 hold the bound name, address
        // and workTime views, which mapBindings fills and the casts below assign.
        sViewsWithIds.put(R.id.iv_selected, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited name text back to item.regimental_name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            boolean viewModelItemJavaLangObjectNull = false;
            HeadListResponse viewModelItem = mItem;
            viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
            // With no item set, the typed text is not stored anywhere.
            if (viewModelItemJavaLangObjectNull) {



                viewModelItem.setRegimental_name(((String) (callbackArg_0)));
            }
        }
    };

    public ListitemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // After mapping, the bound views and the root have their tags cleared.
        this.address.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.workTime.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass both fills the texts and attaches the name watcher.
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
        // Any id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((HeadListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HeadListResponse Item) {
        // Stores the item before setting the bit, so the pass that the rebind triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then schedules the pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields are registered. Changes made inside the item are
        // not observed, so the views refresh only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock. A bit set by setItem during this pass
            // then triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringAddressResourcesGetStringRegimentalAddressViewModelItemRegimentalAddress = null;
        String javaLangStringWorkTimeResourcesGetStringDistanceViewModelItemDistance = null;
        HeadListResponse viewModelItem = mItem;
        String javaLangStringAddressResourcesGetStringRegimentalAddress = null;
        String viewModelItemRegimentalAddress = null;
        String viewModelItemDistance = null;
        String javaLangStringWorkTimeResourcesGetStringDistance = null;
        String viewModelItemRegimentalName = null;

        // The 0x3 mask covers both setItem (0x1) and invalidateAll (0x2). Example: after setItem
        // alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the texts refresh. But 0x1 & 0x2 is 0,
        // so the watcher is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null. The concatenation below then appends
                // the word null to each label, as Java renders a null reference that way, and name
                // receives a null text.
                if (viewModelItem != null) {
                    // read item.regimental_address
                    viewModelItemRegimentalAddress = viewModelItem.getRegimental_address();
                    // read item.regimental_name
                    viewModelItemRegimentalName = viewModelItem.getRegimental_name();
                    // read item.distance
                    viewModelItemDistance = viewModelItem.getDistance();
                }


                // read address.getResources().getString(R.string.regimental_address)
                javaLangStringAddressResourcesGetStringRegimentalAddress = address.getResources().getString(R.string.regimental_address);
                // read workTime.getResources().getString(R.string.distance)
                javaLangStringWorkTimeResourcesGetStringDistance = workTime.getResources().getString(R.string.distance);


                // read (address.getResources().getString(R.string.regimental_address)) + (item.regimental_address)
                javaLangStringAddressResourcesGetStringRegimentalAddressViewModelItemRegimentalAddress = (javaLangStringAddressResourcesGetStringRegimentalAddress) + (viewModelItemRegimentalAddress);
                // read (workTime.getResources().getString(R.string.distance)) + (item.distance)
                javaLangStringWorkTimeResourcesGetStringDistanceViewModelItemDistance = (javaLangStringWorkTimeResourcesGetStringDistance) + (viewModelItemDistance);
        }
        // Uses the same mask as above, so the views are written only when their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.address, javaLangStringAddressResourcesGetStringRegimentalAddressViewModelItemRegimentalAddress);
            TextViewBindingAdapter.setText(this.name, viewModelItemRegimentalName);
            TextViewBindingAdapter.setText(this.workTime, javaLangStringWorkTimeResourcesGetStringDistanceViewModelItemDistance);
        }
        // Only a full invalidation installs the watcher. That happens in the constructor, and
        // again only if invalidateAll is called later.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
