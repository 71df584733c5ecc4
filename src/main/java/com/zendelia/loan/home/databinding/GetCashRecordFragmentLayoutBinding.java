/*
 * Holds typed references to four views of the cash record fragment layout and builds them from
 * R.layout.get_cash_record_fragment_layout. Every inflate overload ends in inflateInternal with
 * that layout, and both bind overloads wrap an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields from
 * its mapped view array.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.home.R;

/**
 * The fields are final and set once in the constructor, so they keep pointing at the views
 * inflated with this binding.
 */
public abstract class GetCashRecordFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView getCashRecordList;

  @NonNull
  public final LinearLayout llTopLay;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllGet;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; it is passed to
   * ViewDataBinding unchanged.
   */
  protected GetCashRecordFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView getCashRecordList, LinearLayout llTopLay,
      SmartRefreshLayout srlRefresh, TextView tvAllGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCashRecordList = getCashRecordList;
    this.llTopLay = llTopLay;
    this.srlRefresh = srlRefresh;
    this.tvAllGet = tvAllGet;
  }

  @NonNull
  public static GetCashRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @Deprecated
  @NonNull
  public static GetCashRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetCashRecordFragmentLayoutBinding>inflateInternal(inflater, R.layout.get_cash_record_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GetCashRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @Deprecated
  @NonNull
  public static GetCashRecordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GetCashRecordFragmentLayoutBinding>inflateInternal(inflater, R.layout.get_cash_record_fragment_layout, null, false, component);
  }

  public static GetCashRecordFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCashRecordFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from get_cash_record_fragment_layout, the layout id
    // that bind is given.
    return (GetCashRecordFragmentLayoutBinding)bind(component, view, R.layout.get_cash_record_fragment_layout);
  }
}
