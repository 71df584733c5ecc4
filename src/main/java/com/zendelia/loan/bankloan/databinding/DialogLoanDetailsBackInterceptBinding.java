/*
 * Typed handle on the ten id-bearing views of a dialog layout, which has an amount field, an
 * agreement checkbox and cancel and continue texts. The constructor stores the views a subclass
 * supplies. The static inflate and bind methods create or attach an instance for
 * R.layout.dialog_loan_details_back_intercept, with DataBindingUtil.getDefaultComponent() filling
 * in a missing component.
 */
package com.zendelia.loan.bankloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;

/**
 * Binding for R.layout.dialog_loan_details_back_intercept
 */
public abstract class DialogLoanDetailsBackInterceptBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Several field names repeat those of the product details
   * binding, but each refers to a view inside this dialog's own layout.
   */
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.LinearLayout llProtocol;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvInterestRate;

  @NonNull
  public final android.widget.TextView tvInterestRateDesc;

  @NonNull
  public final android.widget.TextView tvPrivacyName;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * The parameter order is the contract with the subclass. Six of the views are TextViews, so
   * reordering any of them would compile yet mix up fields such as tvCancel and tvContinue.
   */
  protected DialogLoanDetailsBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText etAmount,
      android.widget.ImageView ivProduct,
      android.widget.LinearLayout llProtocol,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue,
      android.widget.TextView tvInterestRate,
      android.widget.TextView tvInterestRateDesc,
      android.widget.TextView tvPrivacyName,
      android.widget.TextView tvProductName) {
    // The base class receives the observed-field count before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etAmount = etAmount;
    this.ivProduct = ivProduct;
    this.llProtocol = llProtocol;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateDesc = tvInterestRateDesc;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static DialogLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; with attachToRoot true, that root is also added
    // to the given parent.
    return ViewDataBinding.<DialogLoanDetailsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_loan_details_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller, for example a dialog, must place the root
    // view itself.
    return ViewDataBinding.<DialogLoanDetailsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_loan_details_back_intercept, null, false, component);
  }

  public static DialogLoanDetailsBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanDetailsBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's tag check guards this cast: a view inflated from another layout throws there,
    // before any binding is returned.
    return (DialogLoanDetailsBackInterceptBinding)bind(component, view, R.layout.dialog_loan_details_back_intercept);
  }
}
