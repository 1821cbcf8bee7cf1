/*
 * Binds a cart row layout with no variables: the constructor registers this binding on its root
 * view, and every hook afterwards does nothing or answers false.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of shop_card_item_line_view, a cart row that binds no data: it holds the row's root.
 */
public class ShopCardItemLineViewBindingImpl extends ViewDataBinding {

    public ShopCardItemLineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
        // Drops the layout tag from the root before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
