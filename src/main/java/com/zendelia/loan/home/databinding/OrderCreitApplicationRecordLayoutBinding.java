/*
 * Exposes a RecyclerView, a SmartRefreshLayout and the binding of an included layout as public
 * fields of order_creit_application_record_layout. Because emptyView is itself an
 * ApplyNodataCommonLayoutBinding, its own views are reached through it rather than held here as
 * plain views. The static inflate and bind overloads all call ViewDataBinding with this layout id
 * and cast the result.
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
 * Binding for R.layout.order_creit_application_record_layout.
 */
public abstract class OrderCreitApplicationRecordLayoutBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included layout, not a View; the subclass keeps it in step
   * with this binding.
   */
  @NonNull
  public final ApplyNodataCommonLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 for emptyView.
   */
  protected OrderCreitApplicationRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApplyNodataCommonLayoutBinding emptyView,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OrderCreitApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; when attachToRoot is true, the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCreitApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderCreitApplicationRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_creit_application_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCreitApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCreitApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderCreitApplicationRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_creit_application_record_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static OrderCreitApplicationRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCreitApplicationRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderCreitApplicationRecordLayoutBinding)bind(component, view, R.layout.order_creit_application_record_layout);
  }
}
