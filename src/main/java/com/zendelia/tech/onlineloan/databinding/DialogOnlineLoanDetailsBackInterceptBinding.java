/*
 * Holds typed references to the twelve views of dialog_online_loan_details_back_intercept and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Those twins call inflateInternal or bind with this layout's id, and the result is cast to
 * this type. The constructor only stores what it is given, and a subclass decides which view fills
 * which field.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.dialog_online_loan_details_back_intercept
 */
public abstract class DialogOnlineLoanDetailsBackInterceptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avBackLoan;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView estimatedInterest;

  /**
   * The amount entry is the dialog's only EditText, so code that reads or watches typed text goes
   * through this field.
   */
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
  public final android.widget.TextView tvLoanMonth;

  @NonNull
  public final android.widget.TextView tvPrivacyName;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. A
   * caller must put each view in the matching position, or fields get the wrong views or the
   * assignments fail to type-check. _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected DialogOnlineLoanDetailsBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avBackLoan,
      android.widget.CheckBox cbAgreement,
      android.widget.TextView estimatedInterest,
      android.widget.EditText etAmount,
      android.widget.ImageView ivProduct,
      android.widget.LinearLayout llProtocol,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue,
      android.widget.TextView tvInterestRate,
      android.widget.TextView tvLoanMonth,
      android.widget.TextView tvPrivacyName,
      android.widget.TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBackLoan = avBackLoan;
    this.cbAgreement = cbAgreement;
    this.estimatedInterest = estimatedInterest;
    this.etAmount = etAmount;
    this.ivProduct = ivProduct;
    this.llProtocol = llProtocol;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvInterestRate = tvInterestRate;
    this.tvLoanMonth = tvLoanMonth;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller adds the
   * returned root view to a parent.
   */
  @NonNull
  public static DialogOnlineLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout. The explicit
    // type argument fixes the return type to this class.
    return ViewDataBinding.<DialogOnlineLoanDetailsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_online_loan_details_back_intercept, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DialogOnlineLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineLoanDetailsBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineLoanDetailsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_online_loan_details_back_intercept, null, false, component);
  }

  /**
   * Use this when the view tree already exists. view must be this layout's root, because the cast
   * below assumes the binding found for the layout id is of this type.
   */
  public static DialogOnlineLoanDetailsBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineLoanDetailsBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnlineLoanDetailsBackInterceptBinding)bind(component, view, R.layout.dialog_online_loan_details_back_intercept);
  }
}
