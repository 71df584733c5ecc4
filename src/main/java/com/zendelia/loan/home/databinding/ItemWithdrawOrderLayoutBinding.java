/*
 * Gives typed access to the fifteen identified views of the item_withdraw_order_layout layout:
 * eleven TextViews, one ImageView, one ConstraintLayout and two plain Views. It also offers the
 * static ways to inflate that layout or bind a view already built from it. The plain inflate and
 * bind overloads take DataBindingUtil's default component and forward to deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed
 * layout id and cast the result.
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

public abstract class ItemWithdrawOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView canUseLoanAmountTitle;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setBackground apply
   * without a cast; the same holds for viewBlank.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView goWithDraw;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView myUnit;

  @NonNull
  public final TextView tiXiangAmount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final ConstraintLayout withdrawItem;

  @NonNull
  public final TextView yixiangJieTitle;

  /**
   * A subclass must pass the fifteen views in field order; with eleven TextView parameters,
   * swapping two of them still compiles and leaves fields pointing at the wrong views.
   */
  protected ItemWithdrawOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStatus, TextView canUseLoanAmountTitle, View dividerLine,
      TextView goWithDraw, ImageView ivLogo, TextView my, TextView myUnit, TextView tiXiangAmount,
      TextView tvCreateDate, TextView tvDescription, TextView tvLoanAmount, TextView tvProductName,
      View viewBlank, ConstraintLayout withdrawItem, TextView yixiangJieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.canUseLoanAmountTitle = canUseLoanAmountTitle;
    this.dividerLine = dividerLine;
    this.goWithDraw = goWithDraw;
    this.ivLogo = ivLogo;
    this.my = my;
    this.myUnit = myUnit;
    this.tiXiangAmount = tiXiangAmount;
    this.tvCreateDate = tvCreateDate;
    this.tvDescription = tvDescription;
    this.tvLoanAmount = tvLoanAmount;
    this.tvProductName = tvProductName;
    this.viewBlank = viewBlank;
    this.withdrawItem = withdrawItem;
    this.yixiangJieTitle = yixiangJieTitle;
  }

  /**
   * With attachToRoot false, adding the view is left to the caller, and root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied.
   */
  @NonNull
  public static ItemWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from item_withdraw_order_layout.
   */
  @Deprecated
  public static ItemWithdrawOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWithdrawOrderLayoutBinding)bind(component, view, R.layout.item_withdraw_order_layout);
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWithdrawOrderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_order_layout, root, attachToRoot, component);
  }

  /**
   * Used by the single-argument inflate, with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemWithdrawOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWithdrawOrderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_order_layout, null, false, component);
  }

  /**
   * Entry point for views that already exist, using the default component set on DataBindingUtil.
   */
  public static ItemWithdrawOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
