/*
 * Holds typed, non-null references to the 25 views of the dialog_watch_ad_unlock_pro layout for
 * callers that read or update them. A subclass finds the views and hands them to the protected
 * constructor, which keeps them in final fields. The static factories are the entry points.
 * inflate creates a new view tree and bind wraps an existing one. Both route through overloads
 * that take a binding component, supplying DataBindingUtil.getDefaultComponent() when the caller
 * gives none.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public abstract class DialogWatchAdUnlockProBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout detailLixiLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView etAmount;

  /**
   * A TextView despite the et prefix, like etAmount, so editing methods need a cast.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final ImageView isShowAdIcon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final View negativeCenterBg;

  @NonNull
  public final View negativeTopBg;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as LinearLayout, not TextView, so text cannot be set on it directly; click listeners and
   * child views go through the layout.
   */
  @NonNull
  public final LinearLayout tvContinue;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestRateDesc;

  @NonNull
  public final TextView tvLoanDateTitle;

  @NonNull
  public final TextView tvLoanDateUnit;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvLoanUnit;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unlockBtnTv;

  /**
   * Only assigns fields, with no null check, so every argument must be a view found in the
   * inflated layout. DialogWatchAdUnlockProBindingImpl supplies them in this parameter order and
   * passes 0 for _localFieldCount.
   */
  protected DialogWatchAdUnlockProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, ConstraintLayout clContent,
      LinearLayout detailLixiLayout, View divider, View divider2, TextView etAmount,
      TextView etDate, ImageView isShowAdIcon, ImageView ivProduct, LinearLayout llProtocol,
      View negativeCenterBg, View negativeTopBg, TextView tvCancel, LinearLayout tvContinue,
      TextView tvInterestRate, TextView tvInterestRateDesc, TextView tvLoanDateTitle,
      TextView tvLoanDateUnit, TextView tvLoanTitle, TextView tvLoanUnit, TextView tvPrivacyName,
      TextView tvProductName, TextView tvTips, TextView tvTitle, TextView unlockBtnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clContent = clContent;
    this.detailLixiLayout = detailLixiLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.isShowAdIcon = isShowAdIcon;
    this.ivProduct = ivProduct;
    this.llProtocol = llProtocol;
    this.negativeCenterBg = negativeCenterBg;
    this.negativeTopBg = negativeTopBg;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateDesc = tvInterestRateDesc;
    this.tvLoanDateTitle = tvLoanDateTitle;
    this.tvLoanDateUnit = tvLoanDateUnit;
    this.tvLoanTitle = tvLoanTitle;
    this.tvLoanUnit = tvLoanUnit;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.unlockBtnTv = unlockBtnTv;
  }

  /**
   * Passes the default component on to the four-argument overload. root lets the inflater resolve
   * layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static DialogWatchAdUnlockProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and no attaching, through the two-argument overload, so XML layout parameters on
   * the root are not applied against a parent.
   */
  @NonNull
  public static DialogWatchAdUnlockProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.dialog_watch_ad_unlock_pro and returns the
   * binding registered for that layout id, which makes the cast valid.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogWatchAdUnlockProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWatchAdUnlockProBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_watch_ad_unlock_pro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogWatchAdUnlockProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, then takes the same inflateInternal path.
    return (DialogWatchAdUnlockProBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_watch_ad_unlock_pro, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static DialogWatchAdUnlockProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWatchAdUnlockProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Chooses the binding by R.layout.dialog_watch_ad_unlock_pro, so the view must come from that
    // layout for the cast to hold.
    return (DialogWatchAdUnlockProBinding)bind(component, view, R.layout.dialog_watch_ad_unlock_pro);
  }
}
