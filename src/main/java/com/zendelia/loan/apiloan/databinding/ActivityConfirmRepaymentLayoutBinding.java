/*
 * Gives typed access to four ID-bearing views of activity_confirm_repayment_layout: three
 * TextViews and a LinearLayout named chooseBankCard. The static inflate overloads all pass
 * R.layout.activity_confirm_repayment_layout to inflateInternal, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps an existing view tree, and the
 * layout id decides which concrete subclass is built.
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
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_confirm_repayment_layout.
 */
public abstract class ActivityConfirmRepaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final LinearLayout chooseBankCard;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four views are taken by position in field order. Only their types are checked, so the
   * subclass must pass its slots 1 to 4 in this sequence.
   */
  protected ActivityConfirmRepaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRepayAmount,
      LinearLayout chooseBankCard,
      TextView tvBankCard,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepayAmount = tvRepayAmount;
    this.chooseBankCard = chooseBankCard;
    this.tvBankCard = tvBankCard;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityConfirmRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the binding for
    // the layout's root view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmRepaymentLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_repayment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmRepaymentLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_repayment_layout, null, false, component);
  }

  public static ActivityConfirmRepaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmRepaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmRepaymentLayoutBinding)bind(component, view, R.layout.activity_confirm_repayment_layout);
  }
}
