/*
 * Declares the binding for a settings list row: four row views held as final fields, plus a
 * bindable SetingItem that a subclass applies to those views through setBean. Each static inflate
 * and bind overload ends in ViewDataBinding's internals with the me_seting_list_item layout id.
 * The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.SetingItem;

public abstract class MeSetingListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView idArrow;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView updateMsg;

    /**
     * Holds whatever setBean last stored; getBean returns it, so it is null until a bean is set.
     */
    @Bindable
    protected SetingItem mBean;

    /**
     * The subclass passes the four views already cast from its bindings array, in the order
     * idArrow, tvHint, tvName, updateMsg.
     */
    protected MeSetingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView idArrow, TextView tvHint, TextView tvName, TextView updateMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idArrow = idArrow;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.updateMsg = updateMsg;
    }

    /**
     * Implementations must store the bean in mBean and schedule the views to refresh from it.
     */
    public abstract void setBean(@Nullable SetingItem bean);

    @Nullable
    public SetingItem getBean() {
        return mBean;
    }

    @NonNull
    public static MeSetingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeSetingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates me_seting_list_item and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<MeSetingListItemBinding>inflateInternal(inflater, R.layout.me_seting_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeSetingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeSetingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<MeSetingListItemBinding>inflateInternal(inflater, R.layout.me_seting_list_item, null, false, component);
    }

    public static MeSetingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeSetingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from me_seting_list_item.
        return (MeSetingListItemBinding)bind(component, view, R.layout.me_seting_list_item);
    }
}
