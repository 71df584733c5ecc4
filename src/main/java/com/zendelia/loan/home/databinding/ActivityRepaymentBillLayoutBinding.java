/*
 * Declares the repayment bill screen's binding: five views, the binding of an included empty-state
 * layout, and one bindable PersonCenterViewModel. Callers reach the views through final fields and
 * the model through getData. setData is abstract, so the Impl subclass decides what storing it
 * does. The static inflate and bind overloads take DataBindingUtil's default component when none
 * is given and delegate to ViewDataBinding with R.layout.activity_repayment_bill_layout.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;

/**
 * Binding for R.layout.activity_repayment_bill_layout.
 */
public abstract class ActivityRepaymentBillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOldYsrLoanOrder;

  /**
   * A nested binding for the included empty-state layout rather than a View; reach its own views
   * through this object.
   */
  @NonNull
  public final ApplyNodataCommonLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOldYsrLoanOrderDetail;

  @NonNull
  public final TextView tvOldYsrLoanOrderNum;

  @Bindable
  protected PersonCenterViewModel mData;

  /**
   * Views and the nested binding arrive already cast by the subclass, which passes 1 for
   * _localFieldCount so that the nested binding can be observed.
   */
  protected ActivityRepaymentBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOldYsrLoanOrder,
      ApplyNodataCommonLayoutBinding emptyView,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvOldYsrLoanOrderDetail,
      TextView tvOldYsrLoanOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOldYsrLoanOrder = clOldYsrLoanOrder;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOldYsrLoanOrderDetail = tvOldYsrLoanOrderDetail;
    this.tvOldYsrLoanOrderNum = tvOldYsrLoanOrderNum;
  }

  /**
   * Abstract so the concrete binding owns the store; getData returns whatever was last passed
   * here, null included.
   */
  public abstract void setData(@Nullable PersonCenterViewModel data);

  @Nullable
  public PersonCenterViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRepaymentBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRepaymentBillLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment_bill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent, so the root's layout params are not resolved until the
    // caller attaches it.
    return (ActivityRepaymentBillLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repayment_bill_layout, null, false, component);
  }

  public static ActivityRepaymentBillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentBillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepaymentBillLayoutBinding)bind(component, view, R.layout.activity_repayment_bill_layout);
  }
}
