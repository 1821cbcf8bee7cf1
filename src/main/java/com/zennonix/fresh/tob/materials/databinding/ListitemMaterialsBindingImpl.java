/*
 * Binds one MaterialsOrder to a listitem_materials row. setItem stores the order, sets a dirty bit
 * and requests a rebind, and executeBindings later writes the order-number text into orderNum.
 * mDirtyFlags is the state the two share, and it is read and written only inside
 * synchronized(this). Bit 0x1 marks a new item and bit 0x2 marks a full invalidation.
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

public class ListitemMaterialsBindingImpl extends ListitemMaterialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 are absent here,
        // so the root and orderNum are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.recview, 4);
        sViewsWithIds.put(R.id.tvButton1, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Stale state flags for tracking whether this binding/layout needs processing.
    // This is reset in executeBindings().
    private long mDirtyFlags = -1L;

    public ListitemMaterialsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, orderNum, layout_info, tv_status, recview and tvButton1, which
        // match indices 0 to 5 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListitemMaterialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags so they do not stay on the bound views.
        this.mboundView0.setTag(null);
        this.orderNum.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills orderNum even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings checks, so any pending 0x1 bit is covered.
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
        // Returns false for any variable id other than BR.item, which lets callers detect a
        // variable this layout does not declare.
        if (BR.item == variableId) {
            setItem((com.zennonix.fresh.tob.materials.bean.MaterialsOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennonix.fresh.tob.materials.bean.MaterialsOrder Item) {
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
        // Example: with materialOrderNo "A1", orderNum shows the materials_num string followed by
        // A1. With a null item or a null number, Java string concatenation appends the text null.
        com.zennonix.fresh.tob.materials.bean.MaterialsOrder item = mItem;
        java.lang.String javaLangStringOrderNum = null;
        java.lang.String itemMaterialOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.materialOrderNo
                    itemMaterialOrderNo = item.getMaterialOrderNo();
                }


                // read @string/materials_num + item.materialOrderNo
                javaLangStringOrderNum = orderNum.getResources().getString(R.string.materials_num) + itemMaterialOrderNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the computation, so the view is written only when
            // the item changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, javaLangStringOrderNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
