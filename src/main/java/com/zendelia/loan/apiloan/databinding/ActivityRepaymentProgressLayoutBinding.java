/*
 * Holds references to the thirteen views with ids in activity_repayment_progress_layout: twelve
 * TextViews and one ImageView, ivSelectBottom, second in order. There is no binding variable, so
 * this type only locates views and offers factories. The inflate overloads create the layout from
 * R.layout.activity_repayment_progress_layout and the bind overloads attach to an existing view;
 * every variant without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * the one that takes it.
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
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_repayment_progress_layout.
 */
public abstract class ActivityRepaymentProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final ImageView ivSelectBottom;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView tvBorrowCode;

  @NonNull
  public final TextView repaymentNum;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalInterestTitle;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvReceiveAccount;

  /**
   * Arguments follow field order; ivSelectBottom comes second, so a subclass casting its view
   * slots must put the ImageView slot in that position. Because the other twelve arguments share
   * the TextView type, passing two of them in the wrong order would compile and leave those fields
   * pointing at each other's views.
   */
  protected ActivityRepaymentProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleBottom,
      ImageView ivSelectBottom,
      TextView createTime,
      TextView period,
      TextView tvBorrowCode,
      TextView repaymentNum,
      TextView tvTotalAmountTitle,
      TextView tvTotalAmount,
      TextView tvTotalInterestTitle,
      TextView tvTotalInterest,
      TextView tvServiceFeeTitle,
      TextView tvServiceFee,
      TextView tvReceiveAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleBottom = tvTitleBottom;
    this.ivSelectBottom = ivSelectBottom;
    this.createTime = createTime;
    this.period = period;
    this.tvBorrowCode = tvBorrowCode;
    this.repaymentNum = repaymentNum;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalInterestTitle = tvTotalInterestTitle;
    this.tvTotalInterest = tvTotalInterest;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvReceiveAccount = tvReceiveAccount;
  }

  /**
   * attachToRoot true adds the layout to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityRepaymentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentProgressLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityRepaymentProgressLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_progress_layout, null, false, component);
  }

  public static ActivityRepaymentProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to this type.
    return (ActivityRepaymentProgressLayoutBinding)bind(component, view, R.layout.activity_repayment_progress_layout);
  }
}
