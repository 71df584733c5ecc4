/*
 * Holds typed references to the eight views of the loan_apply_record_back_dialog resource,
 * including the close and product images, the product name, time and amount texts and two text
 * views with cancel-style ids. Static factories inflate that layout or wrap a view already
 * inflated from it; overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins that ask ViewDataBinding for a binding of
 * R.layout.loan_apply_record_back_dialog and cast it to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.loan_apply_record_back_dialog.
 */
public abstract class LoanApplyRecordBackDialogBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView amountDate;

  /**
   * closeIcon and proImg are the only ImageView fields; the rest are TextViews.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView loanApplyRecordtvCancel;

  @NonNull
  public final TextView proAmount;

  @NonNull
  public final TextView proApplyTime;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView tvCancellation;

  /**
   * The eight views are stored by position, so a subclass must pass them in this exact order,
   * which is alphabetical by field name rather than by position in the layout.
   */
  protected LoanApplyRecordBackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountDate,
      ImageView closeIcon,
      TextView loanApplyRecordtvCancel,
      TextView proAmount,
      TextView proApplyTime,
      ImageView proImg,
      TextView proName,
      TextView tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDate = amountDate;
    this.closeIcon = closeIcon;
    this.loanApplyRecordtvCancel = loanApplyRecordtvCancel;
    this.proAmount = proAmount;
    this.proApplyTime = proApplyTime;
    this.proImg = proImg;
    this.proName = proName;
    this.tvCancellation = tvCancellation;
  }

  @NonNull
  public static LoanApplyRecordBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoanApplyRecordBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding wraps
    // the layout's own root view.
    return (LoanApplyRecordBackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loan_apply_record_back_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoanApplyRecordBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoanApplyRecordBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller must add it.
    return (LoanApplyRecordBackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loan_apply_record_back_dialog, null, false, component);
  }

  public static LoanApplyRecordBackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanApplyRecordBackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from loan_apply_record_back_dialog.
    return (LoanApplyRecordBackDialogBinding)bind(component, view, R.layout.loan_apply_record_back_dialog);
  }
}
