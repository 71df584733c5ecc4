/*
 * Declares typed handles for the twenty id-bearing views of the loan-intercept dialog layout,
 * along with static inflate and bind entry points. The inflate overloads inflate
 * R.layout.dialog_loan_intercept through ViewDataBinding.inflateInternal. The bind overloads wrap
 * an inflated view by way of the layout mapper, which picks the concrete subclass from the view's
 * tag. The subclass supplies every view through the protected constructor, and the fields never
 * change after that.
 */
package com.zendelia.loan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.base.R;

public abstract class DialogLoanInterceptBinding extends ViewDataBinding {
  /**
   * All twenty fields are final and non-null, so code using the dialog can read them right after
   * inflation without a lookup.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * divider, dividerTwo, negativeCenterBg and negativeTopBg are typed as plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  /**
   * etMonth is declared as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etMonth;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final View negativeCenterBg;

  @NonNull
  public final View negativeTopBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLoanDateTitle;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvLoanUnit;

  @NonNull
  public final TextView tvLoanUnitMouth;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields. Because many share the type TextView
   * or View, a swapped pair of arguments would compile and bind views to the wrong fields, so a
   * subclass must match each argument to its parameter name.
   */
  protected DialogLoanInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, ConstraintLayout clContent, View divider, View dividerTwo,
      TextView etMonth, ImageView ivProduct, LinearLayout llProtocol, View negativeCenterBg,
      View negativeTopBg, TextView tvAmount, TextView tvCancel, TextView tvContinue,
      TextView tvLoanDateTitle, TextView tvLoanTitle, TextView tvLoanUnit,
      TextView tvLoanUnitMouth, TextView tvPrivacyName, TextView tvProductName, TextView tvTips,
      TextView tvTitle) {
    // The parent constructor runs first and records the component, root and tracked field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clContent = clContent;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.etMonth = etMonth;
    this.ivProduct = ivProduct;
    this.llProtocol = llProtocol;
    this.negativeCenterBg = negativeCenterBg;
    this.negativeTopBg = negativeTopBg;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvLoanDateTitle = tvLoanDateTitle;
    this.tvLoanTitle = tvLoanTitle;
    this.tvLoanUnit = tvLoanUnit;
    this.tvLoanUnitMouth = tvLoanUnitMouth;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoanInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoanInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The inflated layout's tag decides which binding class the
    // runtime builds before the cast to this type.
    return ViewDataBinding.<DialogLoanInterceptBinding>inflateInternal(inflater, R.layout.dialog_loan_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root has no parent layout parameters until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoanInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root with attachToRoot false, so inflation never adds the view to any parent.
    return ViewDataBinding.<DialogLoanInterceptBinding>inflateInternal(inflater, R.layout.dialog_loan_intercept, null, false, component);
  }

  public static DialogLoanInterceptBinding bind(@NonNull View view) {
    // For a view already inflated from the loan-intercept layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag does not match this layout, so the cast only runs on a
    // binding of the right class.
    return (DialogLoanInterceptBinding)bind(component, view, R.layout.dialog_loan_intercept);
  }
}
