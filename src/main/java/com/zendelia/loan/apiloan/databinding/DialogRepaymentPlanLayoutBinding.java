/*
 * Offers typed references to the repayment plan dialog's views: a close icon, a small title, loan
 * amount, interest and date texts, and a recycler view. Instances come from the static inflate
 * overloads, which inflate dialog_repayment_plan_layout, or from bind, which wraps a tree already
 * built from it. Every overload without a component argument fills in DataBindingUtil's default
 * and delegates to the matching form that takes one.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_repayment_plan_layout.
 */
public abstract class DialogRepaymentPlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanInterest;

  @NonNull
  public final TextView loanDate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Four of the six view arguments are TextView, so their position alone decides whether
   * tvSmallTitle, tvLoanAmount, tvLoanInterest and loanDate receive the intended views.
   */
  protected DialogRepaymentPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvSmallTitle,
      TextView tvLoanAmount,
      TextView tvLoanInterest,
      TextView loanDate,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSmallTitle = tvSmallTitle;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanInterest = tvLoanInterest;
    this.loanDate = loanDate;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.dialog_repayment_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes have no container to be applied
    // against.
    return ViewDataBinding.<DialogRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.dialog_repayment_plan_layout, null, false, component);
  }

  public static DialogRepaymentPlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepaymentPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding for
    // dialog_repayment_plan_layout.
    return (DialogRepaymentPlanLayoutBinding)bind(component, view, R.layout.dialog_repayment_plan_layout);
  }
}
