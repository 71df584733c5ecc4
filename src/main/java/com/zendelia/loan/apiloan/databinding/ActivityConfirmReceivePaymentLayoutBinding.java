/*
 * Holds the twenty-one ID-bearing views of activity_confirm_receive_payment_layout as final
 * fields, from the amount EditText through the agreement CheckBox and its TextView, plus a
 * bindable ApiLoanViewModel in mData. Callers create it through the static inflate overloads, all
 * of which end in inflateInternal with this layout's id, or attach it to an existing tree with
 * bind. The model is set through the abstract setData, which the concrete subclass implements, and
 * read back with getData. mData starts null, so getData returns null until setData runs.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

/**
 * Binding for activity_confirm_receive_payment_layout.
 */
public abstract class ActivityConfirmReceivePaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvRangeAmount;

  @NonNull
  public final TextView tvLoanTime;

  @NonNull
  public final ConstraintLayout clReceiveAccount;

  @NonNull
  public final TextView tvReceiveAccount;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvRepaymentPeriods;

  @NonNull
  public final TextView tvRepaymentPlan;

  @NonNull
  public final TextView tvLoanInterestRateTitle;

  @NonNull
  public final TextView tvLoanInterestRate;

  @NonNull
  public final ImageView imgRateFlag;

  /**
   * Declared as a plain View, so the layout element can be any view type, and callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View loanInterestRateDivider;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgRights;

  @NonNull
  public final LinearLayout layoutBaiShunBaoAgreement;

  @NonNull
  public final CheckBox cbAuthAgreementBsb;

  @NonNull
  public final TextView tvAuthProtocolBSB;

  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * Arguments are assigned to the fields by position, in declaration order. A subclass that passes
   * them out of order still compiles whenever the types agree, so two swapped TextViews would
   * silently land in the wrong fields.
   */
  protected ActivityConfirmReceivePaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount,
      TextView tvRangeAmount,
      TextView tvLoanTime,
      ConstraintLayout clReceiveAccount,
      TextView tvReceiveAccount,
      TextView tvAddBankCard,
      TextView tvRepaymentPeriods,
      TextView tvRepaymentPlan,
      TextView tvLoanInterestRateTitle,
      TextView tvLoanInterestRate,
      ImageView imgRateFlag,
      View loanInterestRateDivider,
      LinearLayout llTip,
      TextView tvTips,
      TextView tvDisclaimer,
      ImageView ivCustomer,
      ImageView imgCustomerService,
      ImageView imgRights,
      LinearLayout layoutBaiShunBaoAgreement,
      CheckBox cbAuthAgreementBsb,
      TextView tvAuthProtocolBSB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.tvRangeAmount = tvRangeAmount;
    this.tvLoanTime = tvLoanTime;
    this.clReceiveAccount = clReceiveAccount;
    this.tvReceiveAccount = tvReceiveAccount;
    this.tvAddBankCard = tvAddBankCard;
    this.tvRepaymentPeriods = tvRepaymentPeriods;
    this.tvRepaymentPlan = tvRepaymentPlan;
    this.tvLoanInterestRateTitle = tvLoanInterestRateTitle;
    this.tvLoanInterestRate = tvLoanInterestRate;
    this.imgRateFlag = imgRateFlag;
    this.loanInterestRateDivider = loanInterestRateDivider;
    this.llTip = llTip;
    this.tvTips = tvTips;
    this.tvDisclaimer = tvDisclaimer;
    this.ivCustomer = ivCustomer;
    this.imgCustomerService = imgCustomerService;
    this.imgRights = imgRights;
    this.layoutBaiShunBaoAgreement = layoutBaiShunBaoAgreement;
    this.cbAuthAgreementBsb = cbAuthAgreementBsb;
    this.tvAuthProtocolBSB = tvAuthProtocolBSB;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and whether storing it
   * triggers a rebind.
   */
  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityConfirmReceivePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmReceivePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmReceivePaymentLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_receive_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmReceivePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmReceivePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityConfirmReceivePaymentLayoutBinding>inflateInternal(inflater, R.layout.activity_confirm_receive_payment_layout, null, false, component);
  }

  public static ActivityConfirmReceivePaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmReceivePaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The layout id tells the mapper which
    // binding class to construct.
    return (ActivityConfirmReceivePaymentLayoutBinding)bind(component, view, R.layout.activity_confirm_receive_payment_layout);
  }
}
