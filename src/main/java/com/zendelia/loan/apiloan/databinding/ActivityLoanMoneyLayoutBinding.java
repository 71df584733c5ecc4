/*
 * Exposes the nine views of the loan money layout: the etAmount EditText, the term, use, plan and
 * total interest TextViews, two LinearLayouts (layoutLoanAgency and llTip) and the bind-card and
 * bank-name TextViews. It also holds two bindable variables, an ApiLoanViewModel and an
 * OnLoanMoneyViewClickHandler. The setters are abstract and implemented by the concrete binding,
 * while the getters just read the protected fields. Static inflate and bind methods create a
 * binding for R.layout.activity_loan_money_layout; the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.listener.OnLoanMoneyViewClickHandler;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

/**
 * Binding for activity_loan_money_layout.
 */
public abstract class ActivityLoanMoneyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvLoanUse;

  @NonNull
  public final TextView tvLoanPlan;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final LinearLayout layoutLoanAgency;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvBankName;

  /**
   * Returned by getData and assigned by the subclass's setData.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * Holds the handler whose methods the concrete binding wires to four of the rows when it
   * rebinds.
   */
  @Bindable
  protected OnLoanMoneyViewClickHandler mOnClickListener;

  /**
   * The nine views arrive in the order the subclass casts them, so the parameter order has to
   * match that list.
   */
  protected ActivityLoanMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount,
      TextView tvLoanTerm,
      TextView tvLoanUse,
      TextView tvLoanPlan,
      TextView tvTotalInterest,
      LinearLayout layoutLoanAgency,
      LinearLayout llTip,
      TextView tvBindCard,
      TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.tvLoanTerm = tvLoanTerm;
    this.tvLoanUse = tvLoanUse;
    this.tvLoanPlan = tvLoanPlan;
    this.tvTotalInterest = tvTotalInterest;
    this.layoutLoanAgency = layoutLoanAgency;
    this.llTip = llTip;
    this.tvBindCard = tvBindCard;
    this.tvBankName = tvBankName;
  }

  /**
   * Implemented by the subclass. After it is called, getData returns the same reference.
   */
  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    // Returns null until setData is called.
    return mData;
  }

  /**
   * Implemented by the subclass, where a change schedules a rebind that re-attaches the row click
   * listeners.
   */
  public abstract void setOnClickListener(@Nullable OnLoanMoneyViewClickHandler onClickListener);

  @Nullable
  public OnLoanMoneyViewClickHandler getOnClickListener() {
    // Returns whatever was last passed to setOnClickListener, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLoanMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root provides the layout parameters and, when attachToRoot is
    // true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanMoneyLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_money_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<ActivityLoanMoneyLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_money_layout, null, false, component);
  }

  public static ActivityLoanMoneyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_loan_money_layout.
    return (ActivityLoanMoneyLayoutBinding)bind(component, view, R.layout.activity_loan_money_layout);
  }
}
