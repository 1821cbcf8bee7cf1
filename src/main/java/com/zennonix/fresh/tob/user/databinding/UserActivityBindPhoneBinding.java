/*
 * Abstract binding for the user_activity_bind_phone layout. It exposes the layout's views as final
 * fields and carries a UserLoginViewModel variable. Its static inflate and bind factories route to
 * ViewDataBinding with that layout id, and a subclass decides how setting the view model updates
 * the views.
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
import com.zennonix.fresh.tob.user.login.UserLoginViewModel;

public abstract class UserActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btPhoneLoginButton;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivIconCode;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected UserLoginViewModel mViewModel;

  /**
   * Receives the views already resolved from the layout and stores them; _localFieldCount tells
   * the base class how many observable slots the subclass will watch.
   */
  protected UserActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPhoneLoginButton, EditText edCode, EditText edPhone, ImageView ivIconCode,
      ImageView ivIconPhone, TextView tvAppName, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhoneLoginButton = btPhoneLoginButton;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.ivIconCode = ivIconCode;
    this.ivIconPhone = ivIconPhone;
    this.tvAppName = tvAppName;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted and clears what
   * the views show from it.
   */
  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  /**
   * Returns the last view model passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overload it calls passes the same layout id to
   * inflateInternal.
   */
  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_bind_phone, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one, again through
   * the default component.
   */
  public static UserActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityBindPhoneBinding)bind(component, view, R.layout.user_activity_bind_phone);
  }
}
