/*
 * Holds typed references to the thirteen views with ids in the activity_receive_progress_layout
 * layout, plus an ApiLoanViewModel slot named data, and offers static factories that inflate or
 * attach that layout. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which hands
 * the layout id to the ViewDataBinding base. The constructor receives views that a subclass has
 * already located, so every field is set once and is final.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

/**
 * Binding for activity_receive_progress_layout.
 */
public abstract class ActivityReceiveProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTerm;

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

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvTitleMiddleDesc;

  @NonNull
  public final TextView tvAboutReceiveTime;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvReceiveSuccessTime;

  @NonNull
  public final ImageView ivSelectBottom;

  /**
   * Last view model passed to setData; getData returns it as is, so it is null until a model has
   * been set.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * Views arrive in the same order as the fields above; a subclass must pass them in that order,
   * because swapping two TextView arguments would compile yet point each field at the other view.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityReceiveProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotalAmount,
      TextView tvTerm,
      TextView tvTotalInterestTitle,
      TextView tvTotalInterest,
      TextView tvServiceFeeTitle,
      TextView tvServiceFee,
      TextView tvReceiveAccount,
      TextView tvApplyTime,
      TextView tvTitleMiddleDesc,
      TextView tvAboutReceiveTime,
      TextView tvTitleBottom,
      TextView tvReceiveSuccessTime,
      ImageView ivSelectBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalAmount = tvTotalAmount;
    this.tvTerm = tvTerm;
    this.tvTotalInterestTitle = tvTotalInterestTitle;
    this.tvTotalInterest = tvTotalInterest;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvApplyTime = tvApplyTime;
    this.tvTitleMiddleDesc = tvTitleMiddleDesc;
    this.tvAboutReceiveTime = tvAboutReceiveTime;
    this.tvTitleBottom = tvTitleBottom;
    this.tvReceiveSuccessTime = tvReceiveSuccessTime;
    this.ivSelectBottom = ivSelectBottom;
  }

  /**
   * Left to the concrete binding, which decides what storing a model involves.
   */
  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityReceiveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_receive_progress_layout and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityReceiveProgressLayoutBinding>inflateInternal(inflater, R.layout.activity_receive_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityReceiveProgressLayoutBinding>inflateInternal(inflater, R.layout.activity_receive_progress_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityReceiveProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (ActivityReceiveProgressLayoutBinding)bind(component, view, R.layout.activity_receive_progress_layout);
  }
}
