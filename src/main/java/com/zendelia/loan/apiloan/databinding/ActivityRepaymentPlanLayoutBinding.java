/*
 * Exposes the five views with ids in activity_repayment_plan_layout as final fields: a
 * LinearLayout, three TextViews and a RecyclerView. It has no binding variable, so any content
 * reaches these views through the fields rather than through a model. Static inflate overloads
 * create the layout and bind overloads wrap an existing view; each variant without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_repayment_plan_layout.
 */
public abstract class ActivityRepaymentPlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views in field order; every field is assigned once here and never changes.
   */
  protected ActivityRepaymentPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStatistics,
      TextView tvPrincipal,
      TextView tvInterest,
      TextView tvMoney,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatistics = llStatistics;
    this.tvPrincipal = tvPrincipal;
    this.tvInterest = tvInterest;
    this.tvMoney = tvMoney;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree stays unattached.
    return ViewDataBinding.<ActivityRepaymentPlanLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_plan_layout, null, false, component);
  }

  public static ActivityRepaymentPlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast from the base result.
    return (ActivityRepaymentPlanLayoutBinding)bind(component, view, R.layout.activity_repayment_plan_layout);
  }
}
