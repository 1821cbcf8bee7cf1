/*
 * Shows tvRefund only when no type is set. setType stores the string, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings later turns the emptiness of that string into a
 * visibility. Bit 0x2 from invalidateAll forces the same pass. Every flag access goes through
 * synchronized(this), so a bit a setter sets after executeBindings takes its snapshot stays in
 * place for the next pass.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.R;

public class MaterialsActivityRefundBindingImpl extends MaterialsActivityRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv is located by id; tvRefund at slot 1 and the root at slot 0 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.rv, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Stale state flags for tracking whether this binding/layout needs processing.
    // This is reset in executeBindings().
    private long mDirtyFlags = -1L;

    public MaterialsActivityRefundBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tvRefund and rv, indexed 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MaterialsActivityRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefund.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes the visibility
                // even when no type has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.type returns false and stores nothing.
        if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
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
        // Read once into a local, so the whole pass uses one value even if setType runs meanwhile.
        java.lang.String Type = mType;
        int tvRefundAndroidVisibilityVISIBLEJavaLangStringMTypeInt0TvRefundAndroidVisibilityGONEInt8 = 0;
        boolean javaLangStringTvRefundAndroidVisibilityGONEType = false;

        // Example: a type of null or "" makes isEmpty true and tvRefund VISIBLE, while type "abc"
        // makes it GONE. This is the reverse of tvType on the detail screen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(type)
                javaLangStringTvRefundAndroidVisibilityGONEType = android.text.TextUtils.isEmpty(Type);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringTvRefundAndroidVisibilityGONEType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(type)?View.VISIBLE:View.GONE
                tvRefundAndroidVisibilityVISIBLEJavaLangStringMTypeInt0TvRefundAndroidVisibilityGONEInt8 = javaLangStringTvRefundAndroidVisibilityGONEType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The view is touched only when the type changed or everything was invalidated, so a
        // rebind with no setter call leaves it alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvRefund.setVisibility(tvRefundAndroidVisibilityVISIBLEJavaLangStringMTypeInt0TvRefundAndroidVisibilityGONEInt8);
        }
    }
}
