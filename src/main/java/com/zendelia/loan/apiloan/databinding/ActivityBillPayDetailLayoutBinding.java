/*
 * Declares the views and the view-model variable of the bill payment detail layout, plus static
 * ways to obtain a binding for it. The inflate overloads all end in inflateInternal with
 * R.layout.activity_bill_pay_detail_layout, optionally attaching the tree to a parent; bind wraps
 * a view that is already inflated. The parent constructor stores the five views it is given. The
 * concrete subclass supplies setData and the rebinding logic.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

public abstract class ActivityBillPayDetailLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout repaymentTitleLayout;

  @NonNull
  public final TextView tvAdvancePay;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRepaymentTitle;

  /**
   * Declared here so getData works for every subclass; the subclass setData stores into it.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityBillPayDetailLayoutBindingImpl passes 0.
   */
  protected ActivityBillPayDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout repaymentTitleLayout,
      TextView tvAdvancePay, TextView tvRepayAmount, TextView tvRepaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.repaymentTitleLayout = repaymentTitleLayout;
    this.tvAdvancePay = tvAdvancePay;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepaymentTitle = tvRepaymentTitle;
  }

  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityBillPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPayDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_bill_pay_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPayDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_bill_pay_detail_layout, null, false, component);
  }

  /**
   * view is expected to be the root inflated from activity_bill_pay_detail_layout; the default
   * component is used.
   */
  public static ActivityBillPayDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPayDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillPayDetailLayoutBinding)bind(component, view, R.layout.activity_bill_pay_detail_layout);
  }
}
