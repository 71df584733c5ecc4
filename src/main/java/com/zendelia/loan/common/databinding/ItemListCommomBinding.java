/*
 * Exposes the textViewCustom TextView of item_list_commom and creates bindings for that layout.
 * Every inflate overload ends in inflateInternal with the layout id; the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated and casts the
 * result to this type. A subclass passes textViewCustom into the protected constructor, which
 * hands the component, root and local field count on to ViewDataBinding.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_list_commom. */
public abstract class ItemListCommomBinding extends ViewDataBinding {
  /**
   * Final reference assigned once during construction.
   */
  @NonNull
  public final TextView textViewCustom;

  protected ItemListCommomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCustom = textViewCustom;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemListCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_list_commom layout id selects the binding that inflateInternal builds.
    return ViewDataBinding.<ItemListCommomBinding>inflateInternal(inflater, R.layout.item_list_commom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListCommomBinding>inflateInternal(inflater, R.layout.item_list_commom, null, false, component);
  }

  /**
   * The view must come from item_list_commom, because the overload it calls casts the result to
   * this type.
   */
  public static ItemListCommomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListCommomBinding)bind(component, view, R.layout.item_list_commom);
  }
}
