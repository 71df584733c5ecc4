/*
 * Exposes the certification back-intercept dialog's tvContinue and tvCancel TextViews as non-null
 * fields. It also provides static factories that inflate or attach the
 * dialog_certification_back_intercept layout as this binding type. Construction is left to the
 * subclass, which supplies both views in slot order. Factory overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(), and the rest call inflateInternal
 * or bind with this layout id.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_certification_back_intercept.
 */
public abstract class DialogCertificationBackInterceptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCancel;

  /**
   * The argument order, tvContinue then tvCancel, must match the slot casts in the subclass, or
   * the fields would point at the wrong views.
   */
  protected DialogCertificationBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<DialogCertificationBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_certification_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached root that the caller places, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogCertificationBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_certification_back_intercept, null, false, component);
  }

  public static DialogCertificationBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificationBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an inflated
    // dialog_certification_back_intercept.
    return (DialogCertificationBackInterceptBinding)bind(component, view, R.layout.dialog_certification_back_intercept);
  }
}
