/*
 * Shows a SetingItem on a settings row: the title goes to tvName, the hint text goes to tvHint,
 * and the update flag controls updateMsg. setBean stores the item, marks bit 0x1 dirty and
 * requests a rebind. executeBindings then takes a snapshot of the flags and clears them under the
 * lock. If bit 0x1 (bean changed) or bit 0x2 (invalidate all) was set, it reads the item and
 * pushes text and visibility to the views. The arrow and the hint are shown in turn, never
 * together: an empty hint shows the arrow, and a non-empty hint shows the hint text.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.BR;

public class MeSetingListItemBindingImpl extends MeSetingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view is located through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MeSetingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four row views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeSetingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is tvName at 1, idArrow at 2, tvHint at 3 and updateMsg at 4; the parent
        // constructor takes them in a different order, so the indices are listed as they are.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.idArrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint.setTag(null);
        this.tvName.setTag(null);
        this.updateMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the bean bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.me.bean.SetingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zennonix.fresh.tob.me.bean.SetingItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed so the next executeBindings refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags in one locked step means a setBean that
            // arrives during the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanUpdate = false;
        java.lang.String beanHint = null;
        boolean beanHintEmpty = false;
        int beanUpdateViewVISIBLEViewGONE = 0;
        java.lang.String beanTitle = null;
        com.zennonix.fresh.tob.me.bean.SetingItem bean = mBean;
        int beanHintEmptyViewGONEViewVISIBLE = 0;
        int beanHintEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean keeps the defaults: update false, hint and title null. So updateMsg
                // is GONE, the arrow is VISIBLE, tvHint is GONE and both texts are set to null.
                if (bean != null) {
                    // read bean.update
                    beanUpdate = bean.isUpdate();
                    // read bean.hint
                    beanHint = bean.getHint();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            // Bits 0x10 and 0x20 record which branch was taken; they are set only on the local
            // copy and are not read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanUpdate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.update ? View.VISIBLE : View.GONE
                beanUpdateViewVISIBLEViewGONE = ((beanUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(bean.hint)
                beanHintEmpty = TextUtils.isEmpty(beanHint);
            // TextUtils.isEmpty treats null and "" alike. For example, a hint of "" sets 0x8 and
            // 0x80, shows the arrow and hides tvHint, while "v2" does the opposite.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHintEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }



                    // read TextUtils.isEmpty(bean.hint) ? View.GONE : View.VISIBLE
                    beanHintEmptyViewGONEViewVISIBLE = ((beanHintEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(bean.hint) ? View.VISIBLE : View.GONE
                    beanHintEmptyViewVISIBLEViewGONE = ((beanHintEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five view updates run together whenever either dirty bit is set, so a bean change
        // always refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.idArrow.setVisibility(beanHintEmptyViewVISIBLEViewGONE);
            this.tvHint.setVisibility(beanHintEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, beanHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle);
            this.updateMsg.setVisibility(beanUpdateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
