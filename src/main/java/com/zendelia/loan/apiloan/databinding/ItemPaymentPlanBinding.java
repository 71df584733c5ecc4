/*
 * Holds the term, date and amount TextViews of the payment plan item layout and one bindable
 * PlanInfo item, with static inflate and bind entry points. The subclass implements setItem and
 * getItem returns what it stored. Calls without a component fall back to DataBindingUtil's default
 * component and forward to the deprecated overloads that pass the fixed layout resource to
 * ViewDataBinding.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.model.apiloan.PlanInfo;

/**
 * Binding for item_payment_plan.
 */
public abstract class ItemPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAmount;

  @Bindable
  protected PlanInfo mItem;

  protected ItemPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTerm,
      TextView tvDate,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTerm = tvTerm;
    this.tvDate = tvDate;
    this.tvAmount = tvAmount;
  }

  public abstract void setItem(@Nullable PlanInfo item);

  @Nullable
  public PlanInfo getItem() {
    // Null until setItem is called with a value.
    return mItem;
  }

  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; otherwise attachToRoot decides whether the inflated
    // tree is added to root.
    return ViewDataBinding.<ItemPaymentPlanBinding>inflateInternal(inflater, R.layout.item_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentPlanBinding>inflateInternal(inflater, R.layout.item_payment_plan, null, false, component);
  }

  public static ItemPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view should be the root of item_payment_plan.
    return (ItemPaymentPlanBinding)bind(component, view, R.layout.item_payment_plan);
  }
}
