/*
 * Concrete binding for a favorites row that fills the image, name and price views from item.sku
 * whenever a rebind runs. setItem stores the Attention item, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the sku once through a null-safe chain and pushes the url,
 * name and formatted price into their views. Views without an expression are only located and
 * passed to the parent.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;

public class ListitemFavoritesBindingImpl extends ListitemFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the six views without binding expressions are listed; ivPic, tvName and tvPrice
        // take slots 1 to 3 and are found by mapBindings through their binding tags, which the
        // constructor clears afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.del_layout, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.state_txt, 6);
        sViewsWithIds.put(R.id.tv_orin_price, 7);
        sViewsWithIds.put(R.id.iv_purchase, 8);
        sViewsWithIds.put(R.id.right, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the three expression views at 1 to 3, and the listed ids at 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zennonix.fresh.tob.common.view.SlidingDeleteLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zennonix.fresh.tob.common.view.ShopImgMsgBarView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The layout's binding tags on the root and on the three expression views are no longer
        // needed after mapping, so they are cleared.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes the views even if no item is ever
        // set, giving null text and a price formatted from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty, and bit 0x1 belongs to the item variable;
                // executeBindings tests both through the mask 0x3.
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
        // Only BR.item is recognized; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.zennonix.fresh.tob.me.bean.Attention) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennonix.fresh.tob.me.bean.Attention Item) {
        // Example: after construction the flags are 0x2. setItem makes them 0x3, so the next
        // executeBindings finds the 0x3 mask nonzero and rewrites all three views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding under BR.item before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for its own changes (0 local fields), so edits inside Attention
        // only reach the views after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the same lock that setItem and invalidateAll use, so a
        // bit set after this point is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.me.bean.Attention item = mItem;
        java.lang.String itemSkuName = null;
        android.text.SpannableStringBuilder tvItemTvPriceAndroidTextSpannableStringBuilder = null;
        java.math.BigDecimal itemSkuPrice = null;
        java.lang.String itemSkuUrl = null;
        com.zennonix.fresh.tob.me.bean.Sku itemSku = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is guarded, so a null item or a null sku leaves url, name and price
                // null instead of throwing.
                if (item != null) {
                    // read item.sku
                    itemSku = item.getSku();
                }


                if (itemSku != null) {
                    // read item.sku.url
                    itemSkuUrl = itemSku.getUrl();
                    // read item.sku.price
                    itemSkuPrice = itemSku.getPrice();
                    // read item.sku.name
                    itemSkuName = itemSku.getName();
                }

                // priceShow is called even when the price is null; the sign U+00A5 and the 12 are
                // passed to it as given, and its result is what tvPrice shows.
                tvItemTvPriceAndroidTextSpannableStringBuilder = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("\u00A5", (12), itemSkuPrice);
        }
        // Same mask as above: views are written only when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The url may be null here; what the image view shows in that case is decided by
            // loadWrap10Image.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadWrap10Image(this.ivPic, itemSkuUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvItemTvPriceAndroidTextSpannableStringBuilder);
        }
    }
}
