/*
 * Drives the materials_activity_detail screen from two inputs: setIsRefund shows or hides
 * clRefund, and setType fills tvType and hides it when the text is empty. Each setter stores its
 * value, ORs its own bit into mDirtyFlags (0x1 refund, 0x2 type) and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs changed. Bit 0x4 from invalidateAll falls inside both masks, so a full invalidation
 * refreshes every view.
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

public class MaterialsActivityDetailBindingImpl extends MaterialsActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_list and tv_refund are located by id; clRefund at slot 2, tvType at slot 1 and
        // the root at slot 0 carry expressions and are found by tag.
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_refund, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Stale state flags for tracking whether this binding/layout needs processing.
    // This is reset in executeBindings().
    private long mDirtyFlags = -1L;

    public MaterialsActivityDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaterialsActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.clRefund.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so this one assignment forces
                // both the refund branch and the type branch.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks isRefund before type; an unknown id returns false and changes nothing.
        if (BR.isRefund == variableId) {
            setIsRefund((java.lang.Boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRefund(@Nullable Boolean IsRefund) {
        this.mIsRefund = IsRefund;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRefund);
        super.requestRebind();
    }
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Both inputs are read once into locals, so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        java.lang.Boolean isRefund = mIsRefund;
        int javaLangBooleanIsRefundJavaLangBooleanFalseIsRefundBooleanValueInt0INVISIBLEInt8VISIBLE = 0;
        int tvTypeAndroidVisibilityVISIBLEJavaLangStringMType31TvTypeAndroidVisibilityGONE = 0;
        java.lang.String Type = mType;
        boolean javaLangBooleanIsRefund = false;
        boolean javaLangStringTvTypeUtilsIsEmptyType = false;

        // Mask 0x5 means the refund flag changed or everything was invalidated. Example:
        // setIsRefund(true) gives VISIBLE for clRefund, while false or null gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isRefund)
            javaLangBooleanIsRefund = androidx.databinding.ViewDataBinding.safeUnbox(isRefund);
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanIsRefund) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read isRefund ? View.VISIBLE : View.GONE
            javaLangBooleanIsRefundJavaLangBooleanFalseIsRefundBooleanValueInt0INVISIBLEInt8VISIBLE = javaLangBooleanIsRefund ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 means the type changed or everything was invalidated. Example: type "abc" keeps
        // tvType VISIBLE showing abc, while null or "" sets that text and hides the view with
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(type)
                javaLangStringTvTypeUtilsIsEmptyType = android.text.TextUtils.isEmpty(Type);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringTvTypeUtilsIsEmptyType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(type)?View.GONE:View.VISIBLE
                tvTypeAndroidVisibilityVISIBLEJavaLangStringMType31TvTypeAndroidVisibilityGONE = javaLangStringTvTypeUtilsIsEmptyType ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only after both values are computed, each under the same mask that
        // computed it, so an unchanged input leaves its view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clRefund.setVisibility(javaLangBooleanIsRefundJavaLangBooleanFalseIsRefundBooleanValueInt0INVISIBLEInt8VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written before the visibility even when it is empty, so tvType does not
            // keep an older value while it is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, Type);
            this.tvType.setVisibility(tvTypeAndroidVisibilityVISIBLEJavaLangStringMType31TvTypeAndroidVisibilityGONE);
        }
    }
}
