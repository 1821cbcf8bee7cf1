/*
 * Fills the product-line views from an OrderSku: image, name, material badge, quantity, price,
 * delivery-calculation text and word tip. setItem or invalidateAll set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits, reads every OrderSku getter once, works out
 * formatted text and visibility, then writes all eight views in one block. No observable fields
 * are registered, so edits made inside an OrderSku after binding show only after setItem is called
 * again or invalidateAll runs.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;

public class ListitemInnerOrderlistBindingImpl extends ListitemInnerOrderlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemInnerOrderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views fill slots 0 to 7; slot 0, the ConstraintLayout, is also the layout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListitemInnerOrderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside OrderSku is observed, so onFieldChange never receives
        // a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.deliveryCalculationMethod.setTag(null);
        this.ivPic.setTag(null);
        this.layoutInfo.setTag(null);
        this.orderSkuWordTip.setTag(null);
        this.tvMaterial.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The initial 0x2 flag makes the first pass bind with a null item: name and price text
        // null, delivery text and tip hidden, material badge hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the "invalidate everything" flag; it meets the 0x3 mask on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // item is this layout's only variable, so any other id returns false.
        if (BR.item == variableId) {
            setItem((com.zennonix.fresh.tob.order.bean.order.OrderSku) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennonix.fresh.tob.order.bean.order.OrderSku Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as replaced; the same 0x3 mask covers it, so any new item, or
            // null, reruns every binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDeliveryCalculationMethod = null;
        boolean ItemMaterialFlag = false;
        double ItemNum = 0.0;
        java.lang.String ItemOrderSkuWordTip = null;
        java.lang.String CommonBindingAdapterFormatDoubleItemNum = null;
        java.math.BigDecimal ItemSkuPrice = null;
        java.lang.String ItemSkuImage = null;
        java.lang.String ItemSkuName = null;
        android.text.SpannableStringBuilder CommonBindingAdapterPriceShowItemSkuPrice = null;
        int ItemDeliveryCalculationMethodAndroidStraGONEViewVISIBLE = 0;
        int ItemMaterialFlagViewVISIBLEViewGONE = 0;
        int orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmptyViewGONEViewVISIBLE = 0;
        com.zennonix.fresh.tob.order.bean.order.OrderSku Item = mItem;
        java.lang.String CommonBindingAdapterFormatDouble1ItemNum = null;

        // Both bits lead to the same work, because every view depends only on the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: null strings, materialFlag false and num 0.0,
                // so the quantity line still gets text from formatDouble(0.0).
                if (Item != null) {
                    // read Item.skuName
                    ItemSkuName = Item.getSkuName();
                    // read Item.skuPrice
                    ItemSkuPrice = Item.getSkuPrice();
                    // read Item.deliveryCalculationMethod
                    ItemDeliveryCalculationMethod = Item.getDeliveryCalculationMethod();
                    // read Item.materialFlag
                    ItemMaterialFlag = Item.isMaterialFlag();
                    // read Item.orderSkuWordTip
                    ItemOrderSkuWordTip = Item.getOrderSkuWordTip();
                    // read Item.num
                    ItemNum = Item.getNum();
                    // read Item.skuImage
                    ItemSkuImage = Item.getSkuImage();
                }


                // read CommonBindingAdapter.priceShow("¥", 12, Item.skuPrice)
                CommonBindingAdapterPriceShowItemSkuPrice = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, ItemSkuPrice);
            // read TextUtils.isEmpty(Item.deliveryCalculationMethod)
            boolean deliveryCalculationMethodItemDeliveryCalculationMethodAndroidStra = android.text.TextUtils.isEmpty(ItemDeliveryCalculationMethod);
            // read TextUtils.isEmpty(Item.orderSkuWordTip)
            boolean orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmpty = android.text.TextUtils.isEmpty(ItemOrderSkuWordTip);
            // read CommonBindingAdapter.formatDouble(Item.num)
            CommonBindingAdapterFormatDoubleItemNum = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.formatDouble(ItemNum);


            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records an empty delivery text (view hidden) and 0x4 a present one, as
                // in the flag mapping below; these bits are set on the local copy only.
                if(deliveryCalculationMethodItemDeliveryCalculationMethodAndroidStra) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x80 and 0x40 record the visible and hidden sides of the material badge.
                if(ItemMaterialFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 record an empty and a present word tip.
                if(orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(Item.deliveryCalculationMethod) ? View.GONE : View.VISIBLE
                ItemDeliveryCalculationMethodAndroidStraGONEViewVISIBLE = deliveryCalculationMethodItemDeliveryCalculationMethodAndroidStra ? android.view.View.GONE : android.view.View.VISIBLE;
                // read Item.materialFlag ? View.VISIBLE : View.GONE
                ItemMaterialFlagViewVISIBLEViewGONE = ItemMaterialFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            // read TextUtils.isEmpty(Item.orderSkuWordTip) ? View.GONE : View.VISIBLE
            orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmptyViewGONEViewVISIBLE = orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


                // read ("x") + (CommonBindingAdapter.formatDouble(Item.num))
                CommonBindingAdapterFormatDouble1ItemNum = ("x") + (CommonBindingAdapterFormatDoubleItemNum);


        }
        // Text and visibility are written together, so a reused row never keeps a visibility value
        // from its previous item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCalculationMethod, ItemDeliveryCalculationMethod);
            // TextUtils.isEmpty treats null and "" the same, so either value hides the delivery
            // text; any non-empty string shows it.
            this.deliveryCalculationMethod.setVisibility(ItemDeliveryCalculationMethodAndroidStraGONEViewVISIBLE);
            // The image URL may be null when no item is set; loadWrap10Image receives it as is.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivPic, ItemSkuImage);
            // Visibility is set before the text here; both come from the same item snapshot, so
            // the order does not change what ends up shown.
            this.orderSkuWordTip.setVisibility(orderSkuWordTipItemOrderSkuWordTipAndroidStringIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSkuWordTip, ItemOrderSkuWordTip);
            // The material badge has no text binding; only its visibility follows materialFlag.
            this.tvMaterial.setVisibility(ItemMaterialFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemSkuName);
            // The quantity is shown as "x" followed by formatDouble's output; for example, a num
            // of 3.0 becomes "x" plus formatDouble(3.0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, CommonBindingAdapterFormatDouble1ItemNum);
            // priceShow gets the yuan sign, the fixed 12 and the BigDecimal price, and its
            // spannable result is set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, CommonBindingAdapterPriceShowItemSkuPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.deliveryCalculationMethod) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.deliveryCalculationMethod) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(item.orderSkuWordTip) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item.orderSkuWordTip) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.materialFlag ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.materialFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
