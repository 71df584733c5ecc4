/*
 * Creates bindings for the item_has_online_capital_parent layout, which exposes no views by id.
 * Inflate overloads reach inflateInternal with that layout id, and those without a component
 * supply DataBindingUtil's default one. bind wraps a view that is already inflated and casts the
 * result. The protected constructor takes only the component, root and local field count and
 * forwards them to ViewDataBinding, so a subclass adds no view references here.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_has_online_capital_parent. */
public abstract class ItemHasOnlineCapitalParentBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemHasOnlineCapitalParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static ItemHasOnlineCapitalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHasOnlineCapitalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which binding inflateInternal returns.
    return ViewDataBinding.<ItemHasOnlineCapitalParentBinding>inflateInternal(inflater, R.layout.item_has_online_capital_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHasOnlineCapitalParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHasOnlineCapitalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false arguments are the same as having no parent.
    return ViewDataBinding.<ItemHasOnlineCapitalParentBinding>inflateInternal(inflater, R.layout.item_has_online_capital_parent, null, false, component);
  }

  /**
   * Expects a view from item_has_online_capital_parent, because the result is cast to this type.
   */
  public static ItemHasOnlineCapitalParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasOnlineCapitalParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHasOnlineCapitalParentBinding)bind(component, view, R.layout.item_has_online_capital_parent);
  }
}
