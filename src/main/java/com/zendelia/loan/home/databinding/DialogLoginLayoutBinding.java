/*
 * Declares the login dialog binding for dialog_login_layout. It holds the form views (phone and
 * password inputs, login button, send-code text, customer phone text) and a bindable HomeViewModel
 * in mData. A subclass implements setData so it can record the model and schedule a rebind.
 * getData returns whatever was last set, or null before any set. The static factories follow the
 * default-component-then-layout-id pattern.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.HomeViewModel;

public abstract class DialogLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final View llProtocol;

  @NonNull
  public final LinearLayout loginTopImg;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Protected so the subclass's setData can write it. It stays null until setData is first called.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * Copies each view into its final field. _localFieldCount sets how many observable slots the
   * subclass may register.
   */
  protected DialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPassword, EditText etPhone, ImageView ivClose,
      ConstraintLayout layoutHeader, View llProtocol, LinearLayout loginTopImg,
      TextView tvCustomerPhone, TextView tvQuickLogin, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.llProtocol = llProtocol;
    this.loginTopImg = loginTopImg;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvQuickLogin = tvQuickLogin;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implementations must store the model and mark the binding dirty, or later changes will not
   * reach the views.
   */
  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, which creates the registered concrete binding.
    return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_layout, null, false, component);
  }

  @Deprecated
  public static DialogLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (DialogLoginLayoutBinding)bind(component, view, R.layout.dialog_login_layout);
  }
}
