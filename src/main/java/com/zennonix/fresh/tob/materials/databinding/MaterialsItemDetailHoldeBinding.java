/*
 * Declares the binding type for the materials_item_detail_holde layout. It exposes the four ID'd
 * views and the bound MaterialsDetailBean. Its static inflate and bind methods resolve through
 * ViewDataBinding with that layout ID and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;

public abstract class MaterialsItemDetailHoldeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPriceSymbol;
    /**
     * Written only by the subclass's setData; getData returns it unchanged, so it is null until a
     * bean is set.
     */
    @Bindable
    protected MaterialsDetailBean mData;

    /**
     * Stores the views the subclass found in its bindings array; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    protected MaterialsItemDetailHoldeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvPriceSymbol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPriceSymbol = tvPriceSymbol;
    }
    /**
     * Subclasses store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable MaterialsDetailBean Data);

    @Nullable
    public MaterialsDetailBean getData() {
        return mData;
    }
    @NonNull
    public static MaterialsItemDetailHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemDetailHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout ID maps to this binding type; inflating with
        // attachToRoot true adds the view to root.
        return (MaterialsItemDetailHoldeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_item_detail_holde, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaterialsItemDetailHoldeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemDetailHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return (MaterialsItemDetailHoldeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_item_detail_holde, null, false, bindingComponent);
    }

    @NonNull
    public static MaterialsItemDetailHoldeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemDetailHoldeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; a view from another layout would not
        // yield this type.
        return (MaterialsItemDetailHoldeBinding)bind(bindingComponent, view, R.layout.materials_item_detail_holde);
    }

}
