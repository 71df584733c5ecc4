/*
 * Exposes the ivClose ImageView and tvApply TextView of the dialog_contract_start_sign resource as
 * fields, with static factories to inflate that layout or bind an existing view of it. Each
 * factory that lacks a component argument fetches DataBindingUtil's default component and calls
 * the variant that takes one. That variant hands the layout id to ViewDataBinding. The views
 * themselves are supplied by a subclass through the protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_contract_start_sign. */
public abstract class DialogContractStartSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvApply;

  /**
   * Expects the close image first and the TextView second, in the order the subclass passes them.
   */
  protected DialogContractStartSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvApply = tvApply;
  }

  @NonNull
  public static DialogContractStartSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractStartSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root; when false, root only shapes the layout
    // params.
    return ViewDataBinding.<DialogContractStartSignBinding>inflateInternal(inflater, R.layout.dialog_contract_start_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractStartSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContractStartSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach give an unattached view without container layout params.
    return ViewDataBinding.<DialogContractStartSignBinding>inflateInternal(inflater, R.layout.dialog_contract_start_sign, null, false, component);
  }

  public static DialogContractStartSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractStartSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id has this type.
    return (DialogContractStartSignBinding)bind(component, view, R.layout.dialog_contract_start_sign);
  }
}
