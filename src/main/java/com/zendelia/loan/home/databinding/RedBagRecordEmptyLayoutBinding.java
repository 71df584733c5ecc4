/*
 * Exposes the single text view of the empty red bag record layout and offers the entry points that
 * create or attach a binding for it. Each overload without a component fills in the default
 * binding component and forwards to a variant that hands the layout id to the library, which picks
 * the concrete subclass to build.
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
 * Binding for R.layout.red_bag_record_empty_layout.
 */
public abstract class RedBagRecordEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id tvEmpty.
   */
  @NonNull
  public final TextView tvEmpty;

  protected RedBagRecordEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static RedBagRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedBagRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters; with attachToRoot true the inflated tree
    // is also added to it.
    return (RedBagRecordEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_bag_record_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedBagRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedBagRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree stays detached until the caller adds it.
    return (RedBagRecordEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_bag_record_empty_layout, null, false, component);
  }

  public static RedBagRecordEmptyLayoutBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedBagRecordEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedBagRecordEmptyLayoutBinding)bind(component, view, R.layout.red_bag_record_empty_layout);
  }
}
