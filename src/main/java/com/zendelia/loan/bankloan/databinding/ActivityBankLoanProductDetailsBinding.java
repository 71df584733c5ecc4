/*
 * Typed handle on the nineteen id-bearing views of the product details layout. The constructor
 * stores each view a subclass passes in, and the static inflate and bind methods create an
 * instance or attach one to an existing view. Each non-deprecated overload only fills the
 * component argument with DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart.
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
 * Binding for R.layout.activity_bank_loan_product_details
 */
public abstract class ActivityBankLoanProductDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView arriveTime;

  @NonNull
  public final android.widget.TextView bankPass;

  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssembly;

  @NonNull
  public final androidx.core.widget.NestedScrollView detailNestView;

  /**
   * Callers read the entered amount from this EditText directly; nothing in this class writes to
   * it.
   */
  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.ImageView ivAssemblyOne;

  @NonNull
  public final android.widget.ImageView ivAssemblyTwo;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llProtocol;

  @NonNull
  public final android.widget.RelativeLayout rlBottom;

  @NonNull
  public final android.widget.TextView tvAssemblyOne;

  @NonNull
  public final android.widget.TextView tvAssemblyTwo;

  @NonNull
  public final android.widget.TextView tvInterestRate;

  @NonNull
  public final android.widget.TextView tvInterestRateDesc;

  @NonNull
  public final android.widget.TextView tvPrivacyName;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * The parameter order is fixed and must match the order in which the subclass passes its casts.
   * Swapping two views of the same type would compile but wire the wrong widgets. _localFieldCount
   * is the number of observable fields the subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected ActivityBankLoanProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView arriveTime,
      android.widget.TextView bankPass,
      android.widget.Button btnApply,
      android.widget.CheckBox cbAgreement,
      androidx.constraintlayout.widget.ConstraintLayout clAssembly,
      androidx.core.widget.NestedScrollView detailNestView,
      android.widget.EditText etAmount,
      android.widget.ImageView ivAssemblyOne,
      android.widget.ImageView ivAssemblyTwo,
      android.widget.ImageView ivProduct,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llProtocol,
      android.widget.RelativeLayout rlBottom,
      android.widget.TextView tvAssemblyOne,
      android.widget.TextView tvAssemblyTwo,
      android.widget.TextView tvInterestRate,
      android.widget.TextView tvInterestRateDesc,
      android.widget.TextView tvPrivacyName,
      android.widget.TextView tvProductName) {
    // Java requires the base constructor to run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveTime = arriveTime;
    this.bankPass = bankPass;
    this.btnApply = btnApply;
    this.cbAgreement = cbAgreement;
    this.clAssembly = clAssembly;
    this.detailNestView = detailNestView;
    this.etAmount = etAmount;
    this.ivAssemblyOne = ivAssemblyOne;
    this.ivAssemblyTwo = ivAssemblyTwo;
    this.ivProduct = ivProduct;
    this.llEmpty = llEmpty;
    this.llProtocol = llProtocol;
    this.rlBottom = rlBottom;
    this.tvAssemblyOne = tvAssemblyOne;
    this.tvAssemblyTwo = tvAssemblyTwo;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateDesc = tvInterestRateDesc;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivityBankLoanProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankLoanProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bank_loan_product_details and returns the binding
    // for its root; with attachToRoot true, the layout is also added to root.
    return ViewDataBinding.<ActivityBankLoanProductDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_loan_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankLoanProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankLoanProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityBankLoanProductDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_loan_product_details, null, false, component);
  }

  public static ActivityBankLoanProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankLoanProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the mapper, which rejects
    // a root whose tag does not match activity_bank_loan_product_details before any binding is
    // returned.
    return (ActivityBankLoanProductDetailsBinding)bind(component, view, R.layout.activity_bank_loan_product_details);
  }
}
