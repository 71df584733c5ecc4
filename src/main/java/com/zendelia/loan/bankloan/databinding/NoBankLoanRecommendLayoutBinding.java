/*
 * Typed binding for no_bank_loan_recommend_layout that exposes three of its views: a
 * SmartRefreshLayout, a RecyclerView and a LinearLayout. Callers inflate the layout with the
 * static inflate overloads or wrap a view that already exists with bind. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which go through ViewDataBinding. The concrete subclass looks up the views and hands them to the
 * protected constructor.
 */
package com.zendelia.loan.bankloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;

/**
 * Binding for R.layout.no_bank_loan_recommend_layout
 */
public abstract class NoBankLoanRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView noBankLoanAndNetListView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. This binding sets no listeners
   * on it, so refresh handling comes from callers.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow alphabetical field order, so the subclass passes slots 3, 2 and 1 in that
   * order.
   */
  protected NoBankLoanRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView noBankLoanAndNetListView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.noBankLoanAndNetListView = noBankLoanAndNetListView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static NoBankLoanRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBankLoanRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<NoBankLoanRecommendLayoutBinding>inflateInternal(inflater, R.layout.no_bank_loan_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoBankLoanRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBankLoanRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without container layout params and unattached.
    return ViewDataBinding.<NoBankLoanRecommendLayoutBinding>inflateInternal(inflater, R.layout.no_bank_loan_recommend_layout, null, false, component);
  }

  public static NoBankLoanRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoBankLoanRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding that is created matches the cast.
    return (NoBankLoanRecommendLayoutBinding)bind(component, view, R.layout.no_bank_loan_recommend_layout);
  }
}
