/*
 * Exposes the continue and cancel text views of the dialog_high_quality_loan_back layout, along
 * with the static inflate and bind entry points for it. The four-argument and
 * two-argument-with-component inflate forms route through inflateInternal with that layout id. The
 * shorter forms first fill in DataBindingUtil's default component. bind expects a view whose tree
 * came from the same layout and casts the result to this type.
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
 * Binding for dialog_high_quality_loan_back.
 */
public abstract class DialogHighQualityLoanBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCancel;

  protected DialogHighQualityLoanBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogHighQualityLoanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that set none still get one, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHighQualityLoanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<DialogHighQualityLoanBackBinding>inflateInternal(inflater, R.layout.dialog_high_quality_loan_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHighQualityLoanBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHighQualityLoanBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHighQualityLoanBackBinding>inflateInternal(inflater, R.layout.dialog_high_quality_loan_back, null, false, component);
  }

  public static DialogHighQualityLoanBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHighQualityLoanBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHighQualityLoanBackBinding)bind(component, view, R.layout.dialog_high_quality_loan_back);
  }
}
