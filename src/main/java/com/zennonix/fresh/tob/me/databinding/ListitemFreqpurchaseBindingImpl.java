/*
 * Binds one OrderSku to a list row. setItem stores the item and sets flag 0x1, and invalidateAll
 * sets 0x2. Each scheduled executeBindings pass then reads the item's image, name, price and count
 * and pushes them into four views. Nothing inside the item is observed, so editing an OrderSku in
 * place changes nothing on screen until setItem or invalidateAll runs again. A null item is still
 * bound: the name and count views get null text, and the image and price helpers get null values.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;

/**
 * Writes the item's image, name, unit price and quantity into the row.
 */
public class ListitemFreqpurchaseBindingImpl extends ListitemFreqpurchaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six views have ids but no expressions. mapBindings places them at indices 5 to 10,
        // after the root and the four bound views at 0 to 4.
        sViewsWithIds.put(R.id.ck_select, 5);
        sViewsWithIds.put(R.id.layout_info, 6);
        sViewsWithIds.put(R.id.ll_add_num, 7);
        sViewsWithIds.put(R.id.tv_mumis, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemFreqpurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: five tagged slots plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemFreqpurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the layout. Moving or retyping a
        // view there means changing the cast and the index together.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the four views that take expressions carried binding tags, so only
        // these five are reset.
        this.mboundView0.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPrice.setTag(null);
        this.edNumber.setTag(null);
        setRootTag(root);
        // The first pass runs even before setItem, so until an item is set the row shows the
        // null-item values.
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
        if (BR.item == variableId) {
            setItem((com.zennonix.fresh.tob.me.bean.OrderSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zennonix.fresh.tob.me.bean.OrderSku Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same item again still marks the row dirty and rebinds all four views,
            // because no equality check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and executeBindings registers nothing, so no field change ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.me.bean.OrderSku item = mItem;
        java.lang.String itemSkuImage = null;
        java.lang.String itemSkuName = null;
        java.math.BigDecimal itemSkuPrice = null;
        java.lang.String itemNum = null;
        android.text.SpannableStringBuilder itemPriceShow = null;

        // Either flag alone reloads every value, since all four views depend only on the item.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a non-null item, the (int) cast makes the count text a whole number such as
                // "3". With item null, all four values stay null.
                if (item != null) {
                    // read item.skuImage
                    itemSkuImage = item.getSkuImage();
                    // read item.skuName
                    itemSkuName = item.getSkuName();
                    // read item.skuPrice
                    itemSkuPrice = item.getSkuPrice();
                    // read (int) item.num + ""
                    itemNum = ((int) item.getNum()) + "";
                }
                // Runs even for a null item, so priceShow then receives a null price, and whatever
                // it returns is what tvPrice shows.
                itemPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("\u00A5", (12), itemSkuPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image helper receives the skuImage string as is, including null. The EditText
            // count is written through the same text adapter as the TextViews.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivGoodsImg, itemSkuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, itemNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
