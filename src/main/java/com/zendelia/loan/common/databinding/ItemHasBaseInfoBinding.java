/*
 * Exposes the tvChildName TextView of item_has_base_info and creates bindings for that layout.
 * Inflate overloads either call inflateInternal with the layout id directly or forward with
 * DataBindingUtil's default component. bind attaches a binding to a view that is already inflated
 * and casts the result. The protected constructor receives the view reference from a subclass and
 * hands the component, root and local field count to ViewDataBinding.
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

/** Holds the views with ids in item_has_base_info. */
public abstract class ItemHasBaseInfoBinding extends ViewDataBinding {
  /**
   * Final reference filled once by the constructor.
   */
  @NonNull
  public final TextView tvChildName;

  protected ItemHasBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildName = tvChildName;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters; with true, the inflated view
   * is added to it.
   */
  @NonNull
  public static ItemHasBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHasBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal builds.
    return ViewDataBinding.<ItemHasBaseInfoBinding>inflateInternal(inflater, R.layout.item_has_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHasBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHasBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating with no parent.
    return ViewDataBinding.<ItemHasBaseInfoBinding>inflateInternal(inflater, R.layout.item_has_base_info, null, false, component);
  }

  /**
   * The view must come from item_has_base_info, because the overload it calls casts the result to
   * this type.
   */
  public static ItemHasBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHasBaseInfoBinding)bind(component, view, R.layout.item_has_base_info);
  }
}
