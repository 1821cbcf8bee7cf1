/*
 * Declares the public view references and the view-model slot for the user_activity_token layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. UserActivityTokenBindingImpl supplies setViewModel and maps the model's loginPageType onto
 * view visibility.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.login.UserLoginViewModel;

public abstract class UserActivityTokenBinding extends ViewDataBinding {
  @NonNull
  public final Button btPhoneLoginButton;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView tvAppName;

  @NonNull
  public final ImageView userIvClose;

  @Bindable
  protected UserLoginViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its public final field, and _localFieldCount sizes
   * the listener slots that the subclass uses.
   */
  protected UserActivityTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPhoneLoginButton, EditText edPhone, ImageView tvAppName, ImageView userIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhoneLoginButton = btPhoneLoginButton;
    this.edPhone = edPhone;
    this.tvAppName = tvAppName;
    this.userIvClose = userIvClose;
  }

  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  /**
   * Returns null until a model is set, or after null is passed to setViewModel.
   */
  @Nullable
  public UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static UserActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityTokenBinding>inflateInternal(inflater, R.layout.user_activity_token, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static UserActivityTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityTokenBinding>inflateInternal(inflater, R.layout.user_activity_token, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The cast in the component overload expects the
   * view to come from user_activity_token.
   */
  public static UserActivityTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityTokenBinding)bind(component, view, R.layout.user_activity_token);
  }
}
