/*
 * Typed holder for the withdraw record layout. It exposes three views as final fields: a
 * SmartRefreshLayout, a TextView and a RecyclerView. Static inflate and bind overloads route
 * through ViewDataBinding.inflateInternal or bind with R.layout.with_draw_record_fragment_layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * pulls the three views out of its bindings array and passes them to the constructor here.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.with_draw_record_fragment_layout.
 */
public abstract class WithDrawRecordFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final RecyclerView withDrawRecordList;

  /**
   * Parameters come in field-name order (srlRefresh, tvAllWithdraw, withDrawRecordList), not in
   * slot order. The subclass must therefore pass bindings[2], [1], [3] in that sequence.
   */
  protected WithDrawRecordFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlRefresh,
      TextView tvAllWithdraw,
      RecyclerView withDrawRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefresh = srlRefresh;
    this.tvAllWithdraw = tvAllWithdraw;
    this.withDrawRecordList = withDrawRecordList;
  }

  @NonNull
  public static WithDrawRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the component overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithDrawRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WithDrawRecordFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.with_draw_record_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WithDrawRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false. The caller adds the returned root to a
    // container, for example a fragment returning it from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithDrawRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WithDrawRecordFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.with_draw_record_fragment_layout, null, false, component);
  }

  public static WithDrawRecordFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDrawRecordFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from with_draw_record_fragment_layout for the cast to
    // this type to hold.
    return (WithDrawRecordFragmentLayoutBinding)bind(component, view, R.layout.with_draw_record_fragment_layout);
  }
}
