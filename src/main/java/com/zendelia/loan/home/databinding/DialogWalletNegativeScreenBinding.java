/*
 * Gives typed, non-null field access to the 29 views of the dialog_wallet_negative_screen layout,
 * so callers need no findViewById lookups. A subclass finds the views and passes them to the
 * protected constructor, which only stores them. Callers enter through the static inflate and bind
 * methods. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and pass to
 * the deprecated ones. Those hand this layout's id to ViewDataBinding and cast the binding it
 * returns to this type.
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

public abstract class DialogWalletNegativeScreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout detailLixiLayout;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available without a cast; the
   * same holds for etTerm.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final TextView etTerm;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivCashwithdrawal;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductMatching;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final View negativeCenterBg;

  @NonNull
  public final View negativeTopBg;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirstInterest;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestRateDesc;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvLoanUnit;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected DialogWalletNegativeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, ConstraintLayout clContent,
      ConstraintLayout clRoot, ConstraintLayout clTop, LinearLayout detailLixiLayout,
      TextView etAmount, TextView etTerm, ImageView ivAuthentication, ImageView ivBackHome,
      ImageView ivCashwithdrawal, ImageView ivProduct, ImageView ivProductMatching,
      LinearLayout llProtocol, View negativeCenterBg, View negativeTopBg, TextView tvApply,
      TextView tvCancel, TextView tvFirstInterest, TextView tvInterest, TextView tvInterestRate,
      TextView tvInterestRateDesc, TextView tvLoanTitle, TextView tvLoanUnit, TextView tvPrivacyName,
      TextView tvProductName, TextView tvTerm, TextView tvTermUnit, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.detailLixiLayout = detailLixiLayout;
    this.etAmount = etAmount;
    this.etTerm = etTerm;
    this.ivAuthentication = ivAuthentication;
    this.ivBackHome = ivBackHome;
    this.ivCashwithdrawal = ivCashwithdrawal;
    this.ivProduct = ivProduct;
    this.ivProductMatching = ivProductMatching;
    this.llProtocol = llProtocol;
    this.negativeCenterBg = negativeCenterBg;
    this.negativeTopBg = negativeTopBg;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvFirstInterest = tvFirstInterest;
    this.tvInterest = tvInterest;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateDesc = tvInterestRateDesc;
    this.tvLoanTitle = tvLoanTitle;
    this.tvLoanUnit = tvLoanUnit;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
    this.tvTerm = tvTerm;
    this.tvTermUnit = tvTermUnit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. Pass the dialog's parent with attachToRoot false to get layout
   * parameters resolved against root without adding the view to it.
   */
  @NonNull
  public static DialogWalletNegativeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload, so the
   * root's XML layout parameters are not resolved against any parent.
   */
  @NonNull
  public static DialogWalletNegativeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: ViewDataBinding.inflateInternal inflates
   * R.layout.dialog_wallet_negative_screen and builds the binding registered for that id, which is
   * why the cast to this type holds.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogWalletNegativeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWalletNegativeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_negative_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogWalletNegativeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with root fixed to null and attachToRoot to false.
    return (DialogWalletNegativeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_negative_screen, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static DialogWalletNegativeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletNegativeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_wallet_negative_screen, since the binding is
    // chosen by that layout id.
    return (DialogWalletNegativeScreenBinding)bind(component, view, R.layout.dialog_wallet_negative_screen);
  }
}
