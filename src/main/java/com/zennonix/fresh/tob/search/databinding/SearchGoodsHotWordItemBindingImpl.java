/*
 * Binds a hot-word list item, a RelativeLayout holding one TextView, to a SearchName.Data bean.
 * The text comes from SearchUtils.getSearchName using the bean's skuName and query. The bean has
 * no observable fields, so only setBean or invalidateAll trigger a new pass.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.search.BR;

public class SearchGoodsHotWordItemBindingImpl extends SearchGoodsHotWordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x2. Bit 0x1 marks a new bean.
     */
    private long mDirtyFlags = -1L;

    public SearchGoodsHotWordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the RelativeLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchGoodsHotWordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, because nothing inside the bean is observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only the bean variable is accepted; other ids return false.
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.search.bean.SearchName.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zennonix.fresh.tob.search.bean.SearchName.Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a bean set during binding from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanSkuName = null;
        java.lang.String beanQuery = null;
        java.lang.CharSequence stringBeanGetQueryStringBeanGetSkuName = null;
        com.zennonix.fresh.tob.search.bean.SearchName.Data bean = mBean;

        // Mask 0x3 covers a new bean (0x1) and a full rebind (0x2), so either one recomputes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and null values are still passed to
                // getSearchName.
                if (bean != null) {
                    // read bean.query
                    beanQuery = bean.getQuery();
                    // read bean.skuName
                    beanSkuName = bean.getSkuName();
                }


                // read com.zennonix.fresh.tob.search.utils.SearchUtils.getSearchName(bean.skuName,bean.query)
                stringBeanGetQueryStringBeanGetSkuName = com.zennonix.fresh.tob.search.utils.SearchUtils.getSearchName(beanSkuName, beanQuery);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is applied only when a bean or full-rebind bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringBeanGetQueryStringBeanGetSkuName);
        }
    }
}
