/*
 * Abstract binding for the cash_red_bag_tab_item layout, exposing three TextViews named amonut,
 * phone and time as final fields. The inflate overloads build the view tree with
 * ViewDataBinding.inflateInternal and this layout id, and bind wraps an existing tree. The forms
 * without a component fall back to DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * three views through the protected constructor.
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
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.cash_red_bag_tab_item.
 */
public abstract class CashRedBagTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amonut;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  /**
   * The three TextView parameters share one type, so a subclass that passes them in the wrong
   * order compiles but fills the wrong fields.
   */
  protected CashRedBagTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amonut,
      TextView phone,
      TextView time) {
    // The superclass takes the component, root and observed-field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amonut = amonut;
    this.phone = phone;
    this.time = time;
  }

  @NonNull
  public static CashRedBagTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashRedBagTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for
    // R.layout.cash_red_bag_tab_item; component may be null.
    return (CashRedBagTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cash_red_bag_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashRedBagTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashRedBagTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (CashRedBagTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cash_red_bag_tab_item, null, false, component);
  }

  public static CashRedBagTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashRedBagTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from this layout, since the lookup is by this
    // layout id.
    return (CashRedBagTabItemBinding)bind(component, view, R.layout.cash_red_bag_tab_item);
  }
}
