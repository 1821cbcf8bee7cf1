/*
 * Concrete binding for fragment_me_main that locates every view once, during construction, and
 * hands the views to the abstract parent. A static table maps each view id to a slot in the array
 * filled by mapBindings, and the private constructor casts each slot to the field type in the
 * parent's parameter order. The layout has no binding expressions or variables, so the dirty-flag
 * cycle is reduced to one bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.R;

public class FragmentMeMainBindingImpl extends FragmentMeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Slot numbers run from 1 to 28, and slot 0 holds the root RelativeLayout. Changing a
        // number here means changing the matching index in the constructor's cast list as well, or
        // fields receive the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.img_user_photo, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tvToC, 4);
        sViewsWithIds.put(R.id.rl_all_order, 5);
        sViewsWithIds.put(R.id.all_order, 6);
        sViewsWithIds.put(R.id.right_arrow, 7);
        sViewsWithIds.put(R.id.item_delivery, 8);
        sViewsWithIds.put(R.id.item_be_delivered, 9);
        sViewsWithIds.put(R.id.item_be_received, 10);
        sViewsWithIds.put(R.id.item_evaluation, 11);
        sViewsWithIds.put(R.id.item_refund, 12);
        sViewsWithIds.put(R.id.item_coupon, 13);
        sViewsWithIds.put(R.id.item_favorite_product, 14);
        sViewsWithIds.put(R.id.item_annal, 15);
        sViewsWithIds.put(R.id.item_frequent_purchase, 16);
        sViewsWithIds.put(R.id.item_location, 17);
        sViewsWithIds.put(R.id.item_materials, 18);
        sViewsWithIds.put(R.id.item_salesman, 19);
        sViewsWithIds.put(R.id.item_test4, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.rl_title, 22);
        sViewsWithIds.put(R.id.img_setting, 23);
        sViewsWithIds.put(R.id.updateMsg, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.img_news, 26);
        sViewsWithIds.put(R.id.img_call, 27);
        sViewsWithIds.put(R.id.messages_not_imv, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x1 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at index 0 plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot registered in the static table; for example allOrder is
        // bindings[6] because R.id.all_order was put at 6. The 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (com.zennonix.fresh.tob.common.view.NiceImageView) bindings[2]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[15]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[9]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[10]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[13]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[8]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[11]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[14]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[16]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[17]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[18]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[12]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[19]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zennonix.fresh.tob.me.view.MyScrollView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root so later
        // bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track separately.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports true without storing anything, since this binding
        // has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; with no expressions to evaluate, the views stay as
        // inflated or as other code has set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
