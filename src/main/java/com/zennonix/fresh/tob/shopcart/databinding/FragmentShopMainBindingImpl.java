/*
 * Implements the fragment_shop_main binding. A static table maps seventeen view ids to slots 1 to
 * 17, and the constructor lets mapBindings fill an 18-entry array with the root in slot 0, then
 * passes each slot to the matching parent field. Dirty bits change only inside synchronized
 * blocks: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears
 * the bits. No view property is written from the view model.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.BR;
import com.zennonix.fresh.tob.shopcart.R;

public class FragmentShopMainBindingImpl extends FragmentShopMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index mapBindings uses for that id, and the constructor reads
        // back the same indices; for example, R.id.tv_buy goes to slot 10 and becomes tvBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.tv_free_send, 3);
        sViewsWithIds.put(R.id.ll_select_all, 4);
        sViewsWithIds.put(R.id.cb_check_all, 5);
        sViewsWithIds.put(R.id.tv_check_all, 6);
        sViewsWithIds.put(R.id.tv_maker_money, 7);
        sViewsWithIds.put(R.id.total_price, 8);
        sViewsWithIds.put(R.id.tv_offer_amount, 9);
        sViewsWithIds.put(R.id.tv_buy, 10);
        sViewsWithIds.put(R.id.ll_market, 11);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 12);
        sViewsWithIds.put(R.id.rc_market, 13);
        sViewsWithIds.put(R.id.ll_tips, 14);
        sViewsWithIds.put(R.id.tv_shop_tip, 15);
        sViewsWithIds.put(R.id.btn_go_and_see, 16);
        sViewsWithIds.put(R.id.btn_go_to_login, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers the root at index 0 plus the seventeen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root.
        // invalidateAll comes last, so the first pass runs after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, replacing the initial all-ones value. Any nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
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
        // Returns true only for BR.viewModel, so a caller passing another variable id learns that
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartViewModel ViewModel) {
        // Only the field changes; no dirty bit is set, no property change is sent and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so every field change is
        // reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since there are no bound expressions;
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }
}
