/*
 * Typed holder for the top ad layout, which exposes its FrameLayout container as a final field.
 * Its static entry points either inflate the layout or bind a view that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.wallet_tab_top_ad_layout.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * result is cast to this abstract type, and WalletTabTopAdLayoutBindingImpl fills in the field.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.wallet_tab_top_ad_layout.
 */
public abstract class WalletTabTopAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The subclass supplies adContainer already cast from its bindings array, and _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected WalletTabTopAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static WalletTabTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletTabTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WalletTabTopAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_tab_top_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletTabTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletTabTopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WalletTabTopAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_tab_top_ad_layout, null, false, component);
  }

  public static WalletTabTopAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTabTopAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from wallet_tab_top_ad_layout, because the
    // lookup is keyed by that layout id.
    return (WalletTabTopAdLayoutBinding)bind(component, view, R.layout.wallet_tab_top_ad_layout);
  }
}
