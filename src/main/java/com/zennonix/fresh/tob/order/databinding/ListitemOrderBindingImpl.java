/*
 * Binds an Order to the order row: the order number, the total amount and the creation time. The
 * other views are found by id only, so code outside this binding sets their content. setItem or
 * invalidateAll set a dirty bit and request a rebind. executeBindings takes and clears the bits,
 * reads the three Order values and writes the three TextViews. No observable fields are
 * registered, so edits made inside an Order show only after setItem is called again or
 * invalidateAll runs.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class ListitemOrderBindingImpl extends ListitemOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings finds them by id in
        // slots 4 to 14; slots 0 to 3 hold the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.recview, 6);
        sViewsWithIds.put(R.id.tv_material, 7);
        sViewsWithIds.put(R.id.tv_material_info, 8);
        sViewsWithIds.put(R.id.tv_deposit, 9);
        sViewsWithIds.put(R.id.material_group, 10);
        sViewsWithIds.put(R.id.tvButton1, 11);
        sViewsWithIds.put(R.id.tvButton2, 12);
        sViewsWithIds.put(R.id.tvButton3, 13);
        sViewsWithIds.put(R.id.tv_after_sale, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root LinearLayout, orderNum, tvMoney and tvPayTime in 0 to 3, then
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListitemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside Order is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the four tagged views carry binding tags to clear; the id-mapped views have none.
        this.mboundView0.setTag(null);
        this.orderNum.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPayTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate flag; with no item set, the first pass writes the
            // texts built from null values.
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
            setItem((com.zennonix.fresh.tob.order.bean.order.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zennonix.fresh.tob.order.bean.order.Order Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the order as replaced; both bits meet the 0x3 mask and rebind all
            // three texts.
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
        java.lang.String itemOrderCodeAndroidStringOrderNumItemOrderCode = null;
        java.lang.String itemCreateTime = null;
        java.math.BigDecimal itemPrice = null;
        java.lang.String tvMoneyAndroidStringTotalMoneyItemPrice = null;
        com.zennonix.fresh.tob.order.bean.order.Order Item = mItem;
        java.lang.String orderNumGetItemOrderCodeOrderNumAndroidStringOrderNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null; Java string concatenation then turns
                // each null into the word "null" after its label, while the time text is set to
                // null.
                if (Item != null) {
                    // read Item.createTime
                    itemCreateTime = Item.getCreateTime();
                    // read Item.orderCode
                    itemOrderCodeAndroidStringOrderNumItemOrderCode = Item.getOrderCode();
                    // read Item.price
                    itemPrice = Item.getPrice();
                }


                // read orderNum.getResources().getString(R.string.order_num) + Item.orderCode
                orderNumGetItemOrderCodeOrderNumAndroidStringOrderNum = orderNum.getResources().getString(R.string.order_num) + itemOrderCodeAndroidStringOrderNumItemOrderCode;
                // read tvMoney.getResources().getString(R.string.total_money) + "¥" + Item.price
                tvMoneyAndroidStringTotalMoneyItemPrice = tvMoney.getResources().getString(R.string.total_money) + "\u00a5" + itemPrice;
        }
        // The labels are read from each TextView's own resources on every pass; for example, an
        // order code "A1" gives the order_num string followed by "A1", and a price of 12.50 gives
        // total_money followed by "¥12.50", from BigDecimal's toString.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, orderNumGetItemOrderCodeOrderNumAndroidStringOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringTotalMoneyItemPrice);
            // The creation time string is shown exactly as Order returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, itemCreateTime);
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
    flag mapping end*/
}
