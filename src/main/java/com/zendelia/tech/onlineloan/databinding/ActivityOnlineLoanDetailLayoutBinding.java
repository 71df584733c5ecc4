package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel;

/**
 * Binding for activity_online_loan_detail_layout. It exposes twenty views that the subclass
 * supplies once at construction and never reassigns.
 */
public abstract class ActivityOnlineLoanDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView termView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView repaymentView;

  @NonNull
  public final TextView feeView;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final TextView interestView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView tipView;

  /**
   * Set only through the abstract setViewModel, and null until then.
   */
  @Bindable
  protected OnlineLoanViewModel viewModel;

  /**
   * The subclass passes the views by position. Swapping two parameters of the same type, such as
   * two TextViews, still compiles but binds the wrong view.
   */
  protected ActivityOnlineLoanDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, View divider1, View divider2,
      View divider3, View divider4, Button submitButton, CheckBox agreeCheckBox,
      TextView amountView, TextView termView, TextView rateView, LinearLayout detailsContainer,
      TextView repaymentView, TextView feeView, LinearLayout extraContainer, TextView interestView,
      TextView totalView, TextView noteView, TextView dateView, TextView tipView) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.amountView = amountView;
    this.termView = termView;
    this.rateView = rateView;
    this.detailsContainer = detailsContainer;
    this.repaymentView = repaymentView;
    this.feeView = feeView;
    this.extraContainer = extraContainer;
    this.interestView = interestView;
    this.totalView = totalView;
    this.noteView = noteView;
    this.dateView = dateView;
    this.tipView = tipView;
  }

  /**
   * The implementing subclass decides whether setting a view model requests a rebind.
   */
  public abstract void setViewModel(@Nullable OnlineLoanViewModel viewModel);

  /**
   * May be null if no view model has been set.
   */
  @Nullable
  public OnlineLoanViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root. Root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOnlineLoanDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_online_loan_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated root view.
    return ViewDataBinding.<ActivityOnlineLoanDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_online_loan_detail_layout, null, false, component);
  }

  public static ActivityOnlineLoanDetailLayoutBinding bind(@NonNull View view) {
    // The view must carry the activity_online_loan_detail_layout tag. Otherwise the mapper throws
    // IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns ActivityOnlineLoanDetailLayoutBindingImpl for this
    // layout id.
    return (ActivityOnlineLoanDetailLayoutBinding)bind(component, view, R.layout.activity_online_loan_detail_layout);
  }
}
