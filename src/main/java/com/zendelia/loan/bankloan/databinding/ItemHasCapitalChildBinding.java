/*
 * Typed binding for the item_has_capital_child layout that exposes its one named view, a TextView,
 * as a final field. Callers can inflate the layout with one of the static inflate overloads, or
 * wrap a view that is already inflated with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding. The concrete subclass looks up the views and passes them to the protected
 * constructor.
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
 * Binding for R.layout.item_has_capital_child
 */
public abstract class ItemHasCapitalChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChildName;

  protected ItemHasCapitalChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static ItemHasCapitalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, so both paths inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasCapitalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemHasCapitalChildBinding>inflateInternal(inflater, R.layout.item_has_capital_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHasCapitalChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasCapitalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemHasCapitalChildBinding>inflateInternal(inflater, R.layout.item_has_capital_child, null, false, component);
  }

  public static ItemHasCapitalChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasCapitalChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding that is created matches the cast.
    return (ItemHasCapitalChildBinding)bind(component, view, R.layout.item_has_capital_child);
  }
}
