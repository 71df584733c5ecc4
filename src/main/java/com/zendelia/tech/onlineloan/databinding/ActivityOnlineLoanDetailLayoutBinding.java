/*
 * Abstract binding for the loan detail layout. It exposes twenty-two views as public final fields,
 * plus an OnlineLoanViewModel variable held in mViewModel. Static inflate and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind with this layout's id. A subclass supplies
 * setViewModel and the lookup that fills the view fields through the protected constructor.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.activity_online_loan_detail_layout
 */
public abstract class ActivityOnlineLoanDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.LinearLayout chooseDateLayout;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final android.widget.LinearLayout detailsContainer;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.view.View divider3;

  @NonNull
  public final android.view.View divider4;

  @NonNull
  public final android.widget.TextView edAmount;

  @NonNull
  public final android.widget.LinearLayout extraContainer;

  @NonNull
  public final android.widget.TextView feeView;

  @NonNull
  public final android.widget.TextView interestView;

  @NonNull
  public final android.widget.TextView noteView;

  @NonNull
  public final android.widget.TextView rateView;

  @NonNull
  public final android.widget.TextView repaymentView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView termView;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView totalView;

  @NonNull
  public final android.widget.TextView tvPrivacyName;

  /**
   * Bindable property returned by getViewModel. This base class never assigns it, so it stays null
   * until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel mViewModel;

  /**
   * Each view argument is stored in its matching field without checks, and _localFieldCount goes
   * unchanged to ViewDataBinding. Argument order must match the field list, since many parameters
   * share the TextView type and a swap would still compile.
   */
  protected ActivityOnlineLoanDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApply,
      android.widget.CheckBox cbAgreement,
      android.widget.LinearLayout chooseDateLayout,
      android.widget.TextView dateView,
      android.widget.LinearLayout detailsContainer,
      android.view.View divider1,
      android.view.View divider2,
      android.view.View divider3,
      android.view.View divider4,
      android.widget.TextView edAmount,
      android.widget.LinearLayout extraContainer,
      android.widget.TextView feeView,
      android.widget.TextView interestView,
      android.widget.TextView noteView,
      android.widget.TextView rateView,
      android.widget.TextView repaymentView,
      android.widget.TextView subtitleView,
      android.widget.TextView termView,
      android.widget.TextView tipView,
      android.widget.TextView titleView,
      android.widget.TextView totalView,
      android.widget.TextView tvPrivacyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cbAgreement = cbAgreement;
    this.chooseDateLayout = chooseDateLayout;
    this.dateView = dateView;
    this.detailsContainer = detailsContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.edAmount = edAmount;
    this.extraContainer = extraContainer;
    this.feeView = feeView;
    this.interestView = interestView;
    this.noteView = noteView;
    this.rateView = rateView;
    this.repaymentView = repaymentView;
    this.subtitleView = subtitleView;
    this.termView = termView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.totalView = totalView;
    this.tvPrivacyName = tvPrivacyName;
  }

  /**
   * Implemented by the subclass, which is expected to write mViewModel so the getter below sees
   * the value.
   */
  public abstract void setViewModel(@Nullable com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel viewModel);

  @Nullable
  public com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLoanDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_online_loan_detail_layout, root, attachToRoot, component);
  }

  /**
   * Shortcut that inflates with no parent: it delegates to the component overload below, which
   * passes null and false to inflateInternal.
   */
  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned binding's root view
    // itself.
    return ViewDataBinding.<ActivityOnlineLoanDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_online_loan_detail_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ActivityOnlineLoanDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl builds ActivityOnlineLoanDetailLayoutBindingImpl only when the view's
    // tag is exactly the detail layout's tag. A missing tag throws RuntimeException and any other
    // tag throws IllegalArgumentException, so the cast here is never reached with another binding
    // type.
    return (ActivityOnlineLoanDetailLayoutBinding)bind(component, view, R.layout.activity_online_loan_detail_layout);
  }
}
