/*
 * Gives typed access to the close icon, recycler view and apply button of the
 * dialog_loan_agency_layout layout, with static inflate and bind helpers that produce it. The
 * inflate forms differ only in their parent and attach choices and in whether the caller supplies
 * a component. The forms without a component use DataBindingUtil's default. No adapter or layout
 * manager is set on the recycler view here.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_loan_agency_layout.
 */
public abstract class DialogLoanAgencyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnApply;

  /**
   * The base constructor receives the component, root and observable-field count before the view
   * fields are assigned.
   */
  protected DialogLoanAgencyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerView,
      Button btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.btnApply = btnApply;
  }

  @NonNull
  public static DialogLoanAgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoanAgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout parameters but the
    // inflated view is not added to it.
    return ViewDataBinding.<DialogLoanAgencyLayoutBinding>inflateInternal(inflater, R.layout.dialog_loan_agency_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanAgencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoanAgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoanAgencyLayoutBinding>inflateInternal(inflater, R.layout.dialog_loan_agency_layout, null, false, component);
  }

  public static DialogLoanAgencyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanAgencyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoanAgencyLayoutBinding)bind(component, view, R.layout.dialog_loan_agency_layout);
  }
}
