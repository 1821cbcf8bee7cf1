/*
 * Declares the public view references and the view-model slot for the user_activity_login layout,
 * plus the static factories that inflate that layout or attach to an existing view. Callers get an
 * instance through inflate or bind and then pass it a UserLoginViewModel through setViewModel.
 * UserActivityLoginBindingImpl turns that model's observable state into enabled state and
 * visibility of these views.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btPhoneBind;

  @NonNull
  public final Button btPhoneLoginButton;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivWeichat;

  @NonNull
  public final ImageView tvAppName;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvToC;

  @NonNull
  public final TextView tvWeichat;

  @NonNull
  public final ImageView userIvClose;

  @NonNull
  public final CheckBox userRadioAgreement;

  @NonNull
  public final TextView userTextview;

  @NonNull
  public final View userView;

  @Bindable
  protected UserLoginViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable-field listener slots the subclass
   * may use. Each view argument is stored unchanged in the matching public final field, so these
   * references stay fixed for the life of the binding.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPhoneBind, Button btPhoneLoginButton, EditText edCode, EditText edPhone,
      ImageView ivWeichat, ImageView tvAppName, TextView tvOtherLogin, TextView tvSendCode,
      TextView tvToC, TextView tvWeichat, ImageView userIvClose, CheckBox userRadioAgreement,
      TextView userTextview, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhoneBind = btPhoneBind;
    this.btPhoneLoginButton = btPhoneLoginButton;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.ivWeichat = ivWeichat;
    this.tvAppName = tvAppName;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSendCode = tvSendCode;
    this.tvToC = tvToC;
    this.tvWeichat = tvWeichat;
    this.userIvClose = userIvClose;
    this.userRadioAgreement = userRadioAgreement;
    this.userTextview = userTextview;
    this.userView = userView;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and schedule a rebind along with storing the
   * model.
   */
  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  /**
   * Returns null until a model is set, or after null is passed to setViewModel.
   */
  @Nullable
  public UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by delegating to the component overload with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The cast in the component
   * overload expects the view to come from user_activity_login.
   */
  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
