/*
 * Declares the typed handle for dialog_quick_login_layout, exposing eight views (one CheckBox, one
 * ImageView and six TextViews) and no bindable variables. The static inflate and bind factories
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result. The subclass constructor supplies the resolved views, which are stored once in final
 * fields.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_quick_login_layout.
 */
public abstract class DialogQuickLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuickLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProtocolName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Parameters are alphabetical by field name rather than in layout order, so the subclass must
   * pass its slots in this exact order; swapping two TextView arguments still compiles but puts
   * the wrong view in a field.
   */
  protected DialogQuickLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQuickLogin,
      CheckBox cbAgreement,
      ImageView ivClose,
      TextView tvCustomerPhone,
      TextView tvLogin,
      TextView tvPhoneNumber,
      TextView tvProtocolName,
      TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuickLogin = btnQuickLogin;
    this.cbAgreement = cbAgreement;
    this.ivClose = ivClose;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvLogin = tvLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProtocolName = tvProtocolName;
    this.tvSlogan = tvSlogan;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static DialogQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant ends here or in the two-argument component form, both calling
    // inflateInternal with R.layout.dialog_quick_login_layout.
    return (DialogQuickLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quick_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the returned root.
    return (DialogQuickLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quick_login_layout, null, false, component);
  }

  /**
   * For a view already inflated from dialog_quick_login_layout; the result is cast to this type.
   */
  public static DialogQuickLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickLoginLayoutBinding)bind(component, view, R.layout.dialog_quick_login_layout);
  }
}
