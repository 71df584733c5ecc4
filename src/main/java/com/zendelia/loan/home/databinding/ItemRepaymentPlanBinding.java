/*
 * Gives typed access to the eleven TextViews of the item_repayment_plan layout, and the static
 * ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The plain inflate and bind overloads fetch DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_repayment_plan id and cast the result to this type. A
 * subclass supplies the view references through the protected constructor.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public abstract class ItemRepaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView DaysOverdue;

  @NonNull
  public final TextView backDate;

  @NonNull
  public final TextView backDateTitle;

  @NonNull
  public final TextView backPlanName;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billDateNum;

  @NonNull
  public final TextView billShould;

  @NonNull
  public final TextView billShouldAmount;

  @NonNull
  public final TextView billShouldUnit;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView toRepay;

  /**
   * Views must arrive in the same order as the fields; since every parameter is a TextView, two
   * swapped arguments would still compile and leave fields pointing at the wrong views.
   */
  protected ItemRepaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DaysOverdue, TextView backDate, TextView backDateTitle, TextView backPlanName,
      TextView billDate, TextView billDateNum, TextView billShould, TextView billShouldAmount,
      TextView billShouldUnit, TextView detail, TextView toRepay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DaysOverdue = DaysOverdue;
    this.backDate = backDate;
    this.backDateTitle = backDateTitle;
    this.backPlanName = backPlanName;
    this.billDate = billDate;
    this.billDateNum = billDateNum;
    this.billShould = billShould;
    this.billShouldAmount = billShouldAmount;
    this.billShouldUnit = billShouldUnit;
    this.detail = detail;
    this.toRepay = toRepay;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to item_repayment_plan, so the view passed in must come from that
   * layout for the cast to hold.
   */
  @Deprecated
  public static ItemRepaymentPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRepaymentPlanBinding)bind(component, view, R.layout.item_repayment_plan);
  }

  @Deprecated
  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRepaymentPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_repayment_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRepaymentPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_repayment_plan, null, false, component);
  }

  /**
   * Usual entry point for a view that already exists, using the default component set on
   * DataBindingUtil.
   */
  public static ItemRepaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
