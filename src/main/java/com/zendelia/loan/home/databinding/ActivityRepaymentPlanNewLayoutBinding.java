/*
 * Gives typed access to the new repayment plan screen's back icon, logo, product name, total
 * amount text and plan list. It creates the binding by inflating
 * R.layout.activity_repayment_plan_new_layout or by binding an existing view. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to their
 * deprecated counterparts, which call ViewDataBinding directly. No variables are declared, so
 * callers fill these views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.activity_repayment_plan_new_layout.
 */
public abstract class ActivityRepaymentPlanNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView bankLoanPlanRecycleView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView totalWaitBackAmount;

  @NonNull
  public final TextView tvProductName;

  /**
   * The Impl subclass passes each view already located, and 0 for _localFieldCount, since nothing
   * here is observed.
   */
  protected ActivityRepaymentPlanNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      RecyclerView bankLoanPlanRecycleView,
      ImageView ivLogo,
      TextView totalWaitBackAmount,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bankLoanPlanRecycleView = bankLoanPlanRecycleView;
    this.ivLogo = ivLogo;
    this.totalWaitBackAmount = totalWaitBackAmount;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivityRepaymentPlanNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentPlanNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRepaymentPlanNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment_plan_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentPlanNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentPlanNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached; the caller adds it to the view
    // hierarchy.
    return (ActivityRepaymentPlanNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment_plan_new_layout, null, false, component);
  }

  public static ActivityRepaymentPlanNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentPlanNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the view before the cast.
    return (ActivityRepaymentPlanNewLayoutBinding)bind(component, view, R.layout.activity_repayment_plan_new_layout);
  }
}
