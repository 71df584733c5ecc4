/*
 * Gives typed access to the fragment_order_withdraw layout: a refresh layout, a RecyclerView, a
 * bottom TextView and two bindings of included layouts, emptyView and productItem. It declares no
 * bindable variables, so it holds only fixed references. Instances come only from the inflate and
 * bind overloads, each of which passes R.layout.fragment_order_withdraw to ViewDataBinding.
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

public abstract class FragmentOrderWithdrawBinding extends ViewDataBinding {
  /**
   * This field and productItem hold nested binding objects rather than views; their own fields
   * reach into the included layouts.
   */
  @NonNull
  public final ApplyNodataCommonLayoutBinding emptyView;

  @NonNull
  public final IncludeBorrowMoneyProductItemBinding productItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTipsBottom;

  /**
   * Two of the arguments are bindings themselves; the subclass shown below passes 2 as
   * _localFieldCount so both can be observed.
   */
  protected FragmentOrderWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApplyNodataCommonLayoutBinding emptyView,
      IncludeBorrowMoneyProductItemBinding productItem, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTipsBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.productItem = productItem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTipsBottom = tvTipsBottom;
  }

  @NonNull
  public static FragmentOrderWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the two-argument form, and both inflate
    // R.layout.fragment_order_withdraw.
    return ViewDataBinding.<FragmentOrderWithdrawBinding>inflateInternal(inflater, R.layout.fragment_order_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderWithdrawBinding>inflateInternal(inflater, R.layout.fragment_order_withdraw, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the view is expected to be the root of
   * fragment_order_withdraw.
   */
  public static FragmentOrderWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for this layout id down to
    // FragmentOrderWithdrawBinding.
    return (FragmentOrderWithdrawBinding)bind(component, view, R.layout.fragment_order_withdraw);
  }
}
