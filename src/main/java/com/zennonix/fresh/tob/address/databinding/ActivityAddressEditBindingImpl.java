/*
 * Keeps the four text views of the address edit screen (receiver, phone, area and address) in step
 * with the view model's four ObservableFields, using a long of dirty bits. Setting the view model,
 * invalidating everything or a change in one field sets a bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object's lock. It rewrites only the
 * views whose own bit, or the view-model or invalidate-all bit, is set. The other views found by
 * id are exposed but never written here.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.BR;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressEditViewModel;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 5 to 10 of the bindings array. Slot 0 is the root, and slots 1
        // to 4 are the four bound views, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_area, 5);
        sViewsWithIds.put(R.id.rl_street, 6);
        sViewsWithIds.put(R.id.tv_street, 7);
        sViewsWithIds.put(R.id.switchbutton, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
    }

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per watched ObservableField; onFieldChange and
        // updateRegistration index them 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the tags of the bound views drops the markers used to find them, now that the
        // views are held in fields.
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.etReceiver.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // Makes a first pass due at once. It replaces the all-ones starting value of mDirtyFlags
        // with just the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set; executeBindings treats it, like bit 4, as a reason to rewrite
                // all four views.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AddressEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 alone makes the next pass rewrite all four views and re-register all four
            // fields, since a new view model brings new ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local fields 0 to 3 are the view model's receiver, mobile, area and address; a change marks
     * its flag so the next pass sets that view's text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes (BR._all, which ObservableField.set sends) and ids 0 to 3
        // count; anything else returns false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Example: a new area value arrives as local field 2 and sets 1L << 2 = 0x4, so only
            // tvArea is rewritten in the next pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one synchronized step means a change that arrives
            // during the pass sets fresh bits and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEditViewModel viewModel = mViewModel;
        // With no view model all four entries stay null, so every due view is cleared and its
        // listener dropped.
        ObservableField<?>[] fields = new ObservableField<?>[4];
        if (viewModel != null) {
            fields[0] = viewModel.receiver;
            fields[1] = viewModel.mobile;
            fields[2] = viewModel.area;
            fields[3] = viewModel.address;
        }
        // Must keep the same order as fields and as the local field ids: receiver, mobile, area,
        // address.
        android.widget.TextView[] views = {etReceiver, etPhone, tvArea, etAddress};
        for (int i = 0; i < 4; i++) {
            // 0x30 covers the view-model and invalidate-all bits. For example, flags 0x2 match
            // only i = 1, so etPhone alone is rewritten.
            if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
                // Points local field i at the current ObservableField, so its later changes reach
                // onFieldChange as id i.
                updateRegistration(i, fields[i]);
                // Each field's value is read as a String; a null field gives null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i],
                        fields[i] == null ? null : (String) fields[i].get());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiver
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
