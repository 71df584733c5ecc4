/*
 * Gives typed access to the agreement history screen's list and pull-to-refresh container, and
 * creates that binding either by inflating R.layout.activity_agreement_history or by wrapping a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to its deprecated twin, which does the work
 * through ViewDataBinding. The fields are filled only through the protected constructor, which
 * ActivityAgreementHistoryBindingImpl calls once it has located the views.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.activity_agreement_history.
 */
public abstract class ActivityAgreementHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass locates every view before calling this, so the fields are assigned once and stay
   * non-null; _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityAgreementHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAgreementHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved against any parent, so the caller adds it to a view tree itself.
    return (ActivityAgreementHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement_history, null, false, component);
  }

  public static ActivityAgreementHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementHistoryBinding)bind(component, view, R.layout.activity_agreement_history);
  }
}
