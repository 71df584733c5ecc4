/*
 * Exposes three TextViews of the dialog_exit_app_confirm resource, tvContent, tvContinue and
 * tvStop, as fields, with static factories to inflate that layout or bind to a view of it.
 * Factories without a component argument fetch DataBindingUtil's default component and forward to
 * the ones that take it. Those hand the layout id to ViewDataBinding. The views are provided by a
 * subclass through the protected constructor.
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

/** Holds the views with ids in dialog_exit_app_confirm. */
public abstract class DialogExitAppConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvStop;

  /**
   * All three parameters are TextViews, so the subclass must keep this exact order for each field
   * to get its own view.
   */
  protected DialogExitAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvContinue, TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvStop = tvStop;
  }

  @NonNull
  public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogExitAppConfirmBinding>inflateInternal(inflater, R.layout.dialog_exit_app_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view unattached and without container layout params.
    return ViewDataBinding.<DialogExitAppConfirmBinding>inflateInternal(inflater, R.layout.dialog_exit_app_confirm, null, false, component);
  }

  public static DialogExitAppConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAppConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (DialogExitAppConfirmBinding)bind(component, view, R.layout.dialog_exit_app_confirm);
  }
}
