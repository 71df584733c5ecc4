/*
 * Exposes eight views of order_wallet_application_record_layout as non-null public fields: two
 * RecyclerViews, a SmartRefreshLayout, two LinearLayouts and three TextViews. Here emptyView is a
 * plain LinearLayout, unlike the included-binding field of the same name in
 * OrderCreitApplicationRecordLayoutBinding. The static inflate overloads create the layout and the
 * bind overloads reuse one already inflated; each casts ViewDataBinding's result to this type.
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
 * Binding for R.layout.order_wallet_application_record_layout.
 */
public abstract class OrderWalletApplicationRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyHistroy;

  @NonNull
  public final TextView checkMorePro;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView noApplyWalletGoCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerWelfareZoneTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its views in exactly
   * this order. Two RecyclerViews and three TextViews share types, so a swap would still compile
   * but would bind the wrong views.
   */
  protected OrderWalletApplicationRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyHistroy,
      TextView checkMorePro,
      LinearLayout emptyView,
      TextView noApplyWalletGoCheck,
      RecyclerView recyclerView,
      TextView recyclerWelfareZoneTitle,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyHistroy = applyHistroy;
    this.checkMorePro = checkMorePro;
    this.emptyView = emptyView;
    this.noApplyWalletGoCheck = noApplyWalletGoCheck;
    this.recyclerView = recyclerView;
    this.recyclerWelfareZoneTitle = recyclerWelfareZoneTitle;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static OrderWalletApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderWalletApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderWalletApplicationRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_wallet_application_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderWalletApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderWalletApplicationRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderWalletApplicationRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_wallet_application_record_layout, null, false, component);
  }

  public static OrderWalletApplicationRecordLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderWalletApplicationRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderWalletApplicationRecordLayoutBinding)bind(component, view, R.layout.order_wallet_application_record_layout);
  }
}
