/*
 * Typed handle on the nine id-bearing views of the loan result layout, among them a RecyclerView
 * for products. The constructor stores the views a subclass supplies. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_bank_loan_result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.activity_bank_loan_result
 */
public abstract class ActivityBankLoanResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHotProduct;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLoanCommitContinue;

  @NonNull
  public final android.widget.ImageView ivCommitState;

  @NonNull
  public final android.widget.ImageView ivCustomer;

  @NonNull
  public final android.widget.ImageView ivLoanCommitContinue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.TextView tvCommitState;

  @NonNull
  public final android.widget.TextView tvHeaderTips;

  @NonNull
  public final android.widget.TextView tvSuccessTips;

  /**
   * The view parameters must arrive in exactly this order. clHotProduct and clLoanCommitContinue
   * share a type, so a swap would compile yet bind each field to the other's view.
   */
  protected ActivityBankLoanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHotProduct,
      androidx.constraintlayout.widget.ConstraintLayout clLoanCommitContinue,
      android.widget.ImageView ivCommitState,
      android.widget.ImageView ivCustomer,
      android.widget.ImageView ivLoanCommitContinue,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      android.widget.TextView tvCommitState,
      android.widget.TextView tvHeaderTips,
      android.widget.TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotProduct = clHotProduct;
    this.clLoanCommitContinue = clLoanCommitContinue;
    this.ivCommitState = ivCommitState;
    this.ivCustomer = ivCustomer;
    this.ivLoanCommitContinue = ivLoanCommitContinue;
    this.rvProduct = rvProduct;
    this.tvCommitState = tvCommitState;
    this.tvHeaderTips = tvHeaderTips;
    this.tvSuccessTips = tvSuccessTips;
  }

  @NonNull
  public static ActivityBankLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component instead of repeating the
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<ActivityBankLoanResultBinding>inflateInternal(inflater, R.layout.activity_bank_loan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankLoanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBankLoanResultBinding>inflateInternal(inflater, R.layout.activity_bank_loan_result, null, false, component);
  }

  public static ActivityBankLoanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankLoanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_bank_loan_result; the mapper
    // rejects a root with another tag before the cast is reached.
    return (ActivityBankLoanResultBinding)bind(component, view, R.layout.activity_bank_loan_result);
  }
}
