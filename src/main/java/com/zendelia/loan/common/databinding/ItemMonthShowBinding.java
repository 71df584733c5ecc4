/*
 * Exposes the tvMonth TextView of item_month_show and builds bindings for that layout. Overloads
 * without a component forward with DataBindingUtil's default one, and the rest call
 * inflateInternal with the layout id. bind wraps an already inflated view and casts the binding it
 * gets to this type. The protected constructor takes tvMonth from a subclass and passes the
 * component, root and local field count to ViewDataBinding.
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

/** Holds the views with ids in item_month_show. */
public abstract class ItemMonthShowBinding extends ViewDataBinding {
  /**
   * Final view reference, set once by the constructor.
   */
  @NonNull
  public final TextView tvMonth;

  protected ItemMonthShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  /**
   * root acts as the parent only when attachToRoot is true; otherwise it only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMonthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the item_month_show id makes inflateInternal produce this binding type.
    return ViewDataBinding.<ItemMonthShowBinding>inflateInternal(inflater, R.layout.item_month_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonthShowBinding>inflateInternal(inflater, R.layout.item_month_show, null, false, component);
  }

  /**
   * The view must be inflated from item_month_show, because the result is cast to this type.
   */
  public static ItemMonthShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthShowBinding)bind(component, view, R.layout.item_month_show);
  }
}
