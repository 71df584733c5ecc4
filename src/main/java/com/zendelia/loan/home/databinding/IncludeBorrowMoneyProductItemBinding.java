/*
 * Holds typed references to the nine views of the borrow-money product item layout: a logo, a
 * name, labels and values for the maximum amount and the monthly interest rate, a unit text, an
 * apply text and the ConstraintLayout root. The inflate overloads resolve
 * R.layout.include_borrow_money_product_item through ViewDataBinding.inflateInternal, and the bind
 * overloads resolve it through bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views from its mapped
 * array.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public abstract class IncludeBorrowMoneyProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * Refers to the layout's root, which the subclass passes from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMaximumAmount;

  @NonNull
  public final TextView tvMaximumAmountStr;

  @NonNull
  public final TextView tvMonthlyInterestRate;

  @NonNull
  public final TextView tvMonthlyInterestRateStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores each view unchanged. The parameter order here differs from the slot numbers, so the
   * subclass must cast each argument from its own slot.
   */
  protected IncludeBorrowMoneyProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLogo, ConstraintLayout rootView, TextView tvApply,
      TextView tvMaximumAmount, TextView tvMaximumAmountStr, TextView tvMonthlyInterestRate,
      TextView tvMonthlyInterestRateStr, TextView tvName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvMaximumAmountStr = tvMaximumAmountStr;
    this.tvMonthlyInterestRate = tvMonthlyInterestRate;
    this.tvMonthlyInterestRateStr = tvMonthlyInterestRateStr;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static IncludeBorrowMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static IncludeBorrowMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBorrowMoneyProductItemBinding>inflateInternal(inflater, R.layout.include_borrow_money_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBorrowMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static IncludeBorrowMoneyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBorrowMoneyProductItemBinding>inflateInternal(inflater, R.layout.include_borrow_money_product_item, null, false, component);
  }

  public static IncludeBorrowMoneyProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBorrowMoneyProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from include_borrow_money_product_item.
    return (IncludeBorrowMoneyProductItemBinding)bind(component, view, R.layout.include_borrow_money_product_item);
  }
}
