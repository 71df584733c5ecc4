/*
 * Exposes the single tvContinue TextView of the dialog_contract_sign_success resource as a field,
 * with static factories that inflate that layout or bind an existing view of it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass the layout id to ViewDataBinding's inflate or bind. A subclass locates the
 * view and hands it in through the protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_contract_sign_success. */
public abstract class DialogContractSignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  /**
   * The subclass supplies the view it found; the base class receives the component, root and a
   * local field count of zero from that caller.
   */
  protected DialogContractSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogContractSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root to build layout params for the
    // inflated view.
    return ViewDataBinding.<DialogContractSignSuccessBinding>inflateInternal(inflater, R.layout.dialog_contract_sign_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view has no parent-derived layout params.
    return ViewDataBinding.<DialogContractSignSuccessBinding>inflateInternal(inflater, R.layout.dialog_contract_sign_success, null, false, component);
  }

  public static DialogContractSignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractSignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (DialogContractSignSuccessBinding)bind(component, view, R.layout.dialog_contract_sign_success);
  }
}
