/*
 * Exposes the etInputCode EditText and two TextViews, tvApply and tvSendCode, of the
 * dialog_contract_verify_code resource as fields. Static factories either inflate that layout or
 * bind to an already inflated view of it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that accept one. Those pass the layout id to
 * ViewDataBinding. A subclass finds the views and supplies them through the protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_contract_verify_code. */
public abstract class DialogContractVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The subclass must pass tvApply before tvSendCode; both are TextViews, so reversing them would
   * compile but wire the fields to the wrong views.
   */
  protected DialogContractVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputCode, TextView tvApply, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCode = etInputCode;
    this.tvApply = tvApply;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static DialogContractVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<DialogContractVerifyCodeBinding>inflateInternal(inflater, R.layout.dialog_contract_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no layout params from a container.
    return ViewDataBinding.<DialogContractVerifyCodeBinding>inflateInternal(inflater, R.layout.dialog_contract_verify_code, null, false, component);
  }

  public static DialogContractVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (DialogContractVerifyCodeBinding)bind(component, view, R.layout.dialog_contract_verify_code);
  }
}
