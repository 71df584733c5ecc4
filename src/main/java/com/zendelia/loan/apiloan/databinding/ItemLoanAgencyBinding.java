/*
 * Exposes the four views of the loan agency item layout and one bindable product of type
 * ProDetail, plus static ways to inflate or bind that layout. setProduct is left to the subclass,
 * which stores the value in mProduct; getProduct reads it back. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the fixed
 * layout resource to ViewDataBinding.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.model.common.ProDetail;

/**
 * Binding for item_loan_agency.
 */
public abstract class ItemLoanAgencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView tvAgencyName;

  @Bindable
  protected ProDetail mProduct;

  protected ItemLoanAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvDetail,
      ConstraintLayout clDetail,
      TextView tvAgencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.clDetail = clDetail;
    this.tvAgencyName = tvAgencyName;
  }

  /**
   * ItemLoanAgencyBindingImpl stores the value and schedules a rebind so the texts follow it.
   */
  public abstract void setProduct(@Nullable ProDetail product);

  @Nullable
  public ProDetail getProduct() {
    // Returns null until a product is set, and afterwards the last value set, including null.
    return mProduct;
  }

  @NonNull
  public static ItemLoanAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoanAgencyBinding>inflateInternal(inflater, R.layout.item_loan_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoanAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemLoanAgencyBinding>inflateInternal(inflater, R.layout.item_loan_agency, null, false, component);
  }

  public static ItemLoanAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoanAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoanAgencyBinding)bind(component, view, R.layout.item_loan_agency);
  }
}
