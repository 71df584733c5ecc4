/*
 * Exposes the single WebView of the loan contract layout and offers static ways to obtain a
 * binding for it. Each inflate overload without a component fills in DataBindingUtil's default
 * component and forwards to its counterpart, which inflates
 * R.layout.activity_loan_contract_layout. bind instead wraps a view that has already been inflated
 * from that layout.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_loan_contract_layout.
 */
public abstract class ActivityLoanContractLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies the WebView after finding it by id. The field is final, so the reference
   * never changes.
   */
  protected ActivityLoanContractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoanContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added under root; otherwise root only
    // provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML is inflated and therefore which concrete binding comes
    // back.
    return ViewDataBinding.<ActivityLoanContractLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_contract_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached.
    return ViewDataBinding.<ActivityLoanContractLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_contract_layout, null, false, component);
  }

  public static ActivityLoanContractLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanContractLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_loan_contract_layout.
    return (ActivityLoanContractLayoutBinding)bind(component, view, R.layout.activity_loan_contract_layout);
  }
}
