/*
 * Declares the view fields and the CustomerViewModel variable for the user_activity_customer_form
 * layout, along with static factories that inflate or bind that layout. The inflate and bind
 * methods pass the layout id to ViewDataBinding and cast the result back to this type. The
 * overloads without a component use DataBindingUtil's default component. A concrete subclass
 * supplies the views through the constructor and implements setViewModel, which stores into
 * mViewModel.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.customer.CustomerViewModel;

public abstract class UserActivityCustomerFormBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final EditText etBussAddress;
    @NonNull
    public final EditText etBussName;
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etDetailStreet;
    @NonNull
    public final EditText etReferrerCode;
    @NonNull
    public final EditText etSaleman;
    @NonNull
    public final EditText etTypeName;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivBussLicense;
    @NonNull
    public final ImageView ivDoorPhoto;
    /**
     * lyBussLicense and lyDoorPhoto are typed as plain View, so callers that need a specific
     * layout type must cast them.
     */
    @NonNull
    public final View lyBussLicense;
    @NonNull
    public final View lyDoorPhoto;
    @NonNull
    public final TextView start1;
    @NonNull
    public final TextView start2;
    @NonNull
    public final TextView start4;
    @NonNull
    public final TextView starttype;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvBussAddress;
    @NonNull
    public final TextView tvBussLicense;
    @NonNull
    public final TextView tvBussName;
    @NonNull
    public final TextView tvDoorPhoto;
    @NonNull
    public final TextView tvReferrerCode;
    @NonNull
    public final TextView tvSalesman;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvToC;
    @NonNull
    public final TextView tvTypeName;
    // variables
    @Bindable
    protected CustomerViewModel mViewModel;

    /**
     * Arguments are positional, so swapping two views of the same type, such as etBussName and
     * etBussAddress, still compiles but wires the wrong view; _localFieldCount sizes the
     * observable listener slots that the superclass keeps.
     */
    protected UserActivityCustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btSubmit
            , EditText etBussAddress
            , EditText etBussName
            , EditText etDetailAddress
            , EditText etDetailStreet
            , EditText etReferrerCode
            , EditText etSaleman
            , EditText etTypeName
            , ImageView ivAddress
            , ImageView ivBussLicense
            , ImageView ivDoorPhoto
            , View lyBussLicense
            , View lyDoorPhoto
            , TextView start1
            , TextView start2
            , TextView start4
            , TextView starttype
            , TextView tv1
            , TextView tvBussAddress
            , TextView tvBussLicense
            , TextView tvBussName
            , TextView tvDoorPhoto
            , TextView tvReferrerCode
            , TextView tvSalesman
            , TextView tvSwitch
            , TextView tvToC
            , TextView tvTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etBussAddress = etBussAddress;
        this.etBussName = etBussName;
        this.etDetailAddress = etDetailAddress;
        this.etDetailStreet = etDetailStreet;
        this.etReferrerCode = etReferrerCode;
        this.etSaleman = etSaleman;
        this.etTypeName = etTypeName;
        this.ivAddress = ivAddress;
        this.ivBussLicense = ivBussLicense;
        this.ivDoorPhoto = ivDoorPhoto;
        this.lyBussLicense = lyBussLicense;
        this.lyDoorPhoto = lyDoorPhoto;
        this.start1 = start1;
        this.start2 = start2;
        this.start4 = start4;
        this.starttype = starttype;
        this.tv1 = tv1;
        this.tvBussAddress = tvBussAddress;
        this.tvBussLicense = tvBussLicense;
        this.tvBussName = tvBussName;
        this.tvDoorPhoto = tvDoorPhoto;
        this.tvReferrerCode = tvReferrerCode;
        this.tvSalesman = tvSalesman;
        this.tvSwitch = tvSwitch;
        this.tvToC = tvToC;
        this.tvTypeName = tvTypeName;
    }

    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    @Nullable
    public CustomerViewModel getViewModel() {
        // Returns null when no model has been set or when null was set.
        return mViewModel;
    }

    @NonNull
    public static UserActivityCustomerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityCustomerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (UserActivityCustomerFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_customer_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserActivityCustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityCustomerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated tree is not attached and the
        // caller must add getRoot() to a hierarchy.
        return (UserActivityCustomerFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_customer_form, null, false, bindingComponent);
    }

    public static UserActivityCustomerFormBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated user_activity_customer_form layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityCustomerFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserActivityCustomerFormBinding) bind(bindingComponent, view, R.layout.user_activity_customer_form);
    }
}
