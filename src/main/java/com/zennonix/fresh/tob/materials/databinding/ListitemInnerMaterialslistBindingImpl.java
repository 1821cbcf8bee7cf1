/*
 * Fills one materials row from a MaterialsOrder: the image, name, count text and price text. Bit
 * 0x1 marks a new item and bit 0x2 a full invalidate, and executeBindings acts when either is set.
 * Nothing inside the item is observed, so edits made through its setters show up only after
 * setItem is called again. Every pass rebuilds and sets all four views together.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;

public class ListitemInnerMaterialslistBindingImpl extends ListitemInnerMaterialslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, the views are found only by their binding tags.
        sViewsWithIds = null;
    }

    public ListitemInnerMaterialslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: 0 the root container, 1 the image, 2 the name, 3 the price and 4 the
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemInnerMaterialslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the row reads only plain getters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for mapping so they do not confuse later lookups.
        this.ivPic.setTag(null);
        this.layoutInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate bit, which passes the
                // 0x3 mask.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((MaterialsOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MaterialsOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit so the next pass re-reads every field of the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a setItem during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSkuName = null;
        int itemMaterialsNum = 0;
        java.lang.String stringValueOfItemMaterialsNum = null;
        java.lang.String itemSkuImage = null;
        java.lang.String concatenateItemPrice = null;
        com.zennonix.fresh.tob.materials.bean.MaterialsOrder item = mItem;
        java.lang.String formatDoubleMaterialsNum = null;
        java.math.BigDecimal itemPrice = null;

        // Mask 0x3 matches either a new item or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and image stay null, the count stays 0 and the price
                // stays null.
                if (item != null) {
                    // read item.skuName
                    itemSkuName = item.getSkuName();
                    // read item.materialsNum
                    itemMaterialsNum = item.getMaterialsNum();
                    // read item.skuImage
                    itemSkuImage = item.getSkuImage();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(itemMaterialsNum)
                formatDoubleMaterialsNum = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(itemMaterialsNum);
                // read ("押金¥" + (itemPrice))
                concatenateItemPrice = ("押金¥" + (itemPrice));
                // read ("x") + (formatDoubleMaterialsNum)
                stringValueOfItemMaterialsNum = ("x") + (formatDoubleMaterialsNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is passed as read, null included.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivPic, itemSkuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfItemMaterialsNum);
            // All four setters run together whenever the mask matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, concatenateItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
