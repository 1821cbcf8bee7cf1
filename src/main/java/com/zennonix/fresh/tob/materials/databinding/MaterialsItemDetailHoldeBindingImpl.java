/*
 * Fills a material line item from a MaterialsDetailBean: the image from skuImage through
 * CommonBindingAdapter.loadImage, the name, the quantity as "x" plus materialsNum, and a price
 * line. setData stores the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and redraws all four
 * bound views when either bit is set.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;

public class MaterialsItemDetailHoldeBindingImpl extends MaterialsItemDetailHoldeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is located by tag, not by ID, so no ID map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public MaterialsItemDetailHoldeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaterialsItemDetailHoldeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 3 fill the public fields and slot 4 is
        // kept privately below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        // Quantity text view with no ID, reachable only through this field.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no bean set, this shows "x0", a null name and null image
        // source, and twoDecimal(0) in the price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; either bit causes the same full redraw.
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
        // Only BR.data is handled; a value of another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((MaterialsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MaterialsDetailBean Data) {
        // The bean is assigned before the flag is raised, so the pass triggered below reads it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData during this pass is picked up by another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMaterialsNum = 0;
        java.lang.String dataSkuName = null;
        MaterialsDetailBean data = mData;
        double dataPrice = 0;
        java.lang.String stringDataPriceString = null;
        java.lang.String dataSkuImage = null;
        java.lang.String dataMaterialsNumAndroidStringOrderResStringString = null;
        java.lang.String tvPriceSymbolAndroidStringMaterialsPriceDtailStringCategoryMoneyIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, materialsNum and price stay 0 and the strings stay null, so
                // the text is still built. For example, materialsNum 3 gives "x3", and a null bean
                // gives "x0".
                if (data != null) {
                    // read data.skuName
                    dataSkuName = data.skuName;
                    // read data.materialsNum
                    dataMaterialsNum = data.materialsNum;
                    // read data.skuImage
                    dataSkuImage = data.skuImage;
                    // read data.price
                    dataPrice = data.price;
                }

                // read "x" + data.materialsNum
                dataMaterialsNumAndroidStringOrderResStringString = "x" + dataMaterialsNum;
                // read StringUtils.twoDecimal(data.price)
                stringDataPriceString = StringUtils.twoDecimal(dataPrice);
            // read tvPriceSymbol.getResources().getString(R.string.materials_price_dtail) + tvPriceSymbol.getResources().getString(R.string.category_money_icon) + StringUtils.twoDecimal(data.price)
            tvPriceSymbolAndroidStringMaterialsPriceDtailStringCategoryMoneyIcon = tvPriceSymbol.getResources().getString(R.string.materials_price_dtail) + tvPriceSymbol.getResources().getString(R.string.category_money_icon) + stringDataPriceString;
        }
        // All four views are updated together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // skuImage may be null here, either when the bean is null or when the bean has no
            // image.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivIcon, dataSkuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMaterialsNumAndroidStringOrderResStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, tvPriceSymbolAndroidStringMaterialsPriceDtailStringCategoryMoneyIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
