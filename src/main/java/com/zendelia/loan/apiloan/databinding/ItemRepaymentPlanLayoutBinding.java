/*
 * Holds the five TextViews of the repayment plan row layout, for term, capital, interest, other
 * and total, as public fields, with no bindable variables. Static inflate and bind methods fill in
 * DataBindingUtil's default component when none is given and forward to deprecated overloads,
 * which pass the fixed layout resource to ViewDataBinding.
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
 * Binding for item_repayment_plan_layout.
 */
public abstract class ItemRepaymentPlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only stores views that the subclass found and cast; _localFieldCount counts observable fields
   * watched by that subclass.
   */
  protected ItemRepaymentPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTerm,
      TextView tvCapital,
      TextView tvInterest,
      TextView tvOther,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTerm = tvTerm;
    this.tvCapital = tvCapital;
    this.tvInterest = tvInterest;
    this.tvOther = tvOther;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.item_repayment_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned unattached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ItemRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.item_repayment_plan_layout, null, false, component);
  }

  public static ItemRepaymentPlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepaymentPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of item_repayment_plan_layout, since the layout id selects the
    // binding that is built.
    return (ItemRepaymentPlanLayoutBinding)bind(component, view, R.layout.item_repayment_plan_layout);
  }
}
