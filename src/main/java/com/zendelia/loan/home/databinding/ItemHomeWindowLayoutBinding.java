/*
 * Exposes the icon, title and subtitle views of item_home_window_layout, together with a bindable
 * HomeWindow data slot. Callers set the data with setData, which the subclass implements to
 * schedule a view update. getData returns whatever was set last. The static factories inflate the
 * layout or bind an existing tree, and the component-less overloads forward with DataBindingUtil's
 * default component.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;
import com.zendelia.loan.model.home.HomeWindow;

/**
 * Binding for R.layout.item_home_window_layout.
 */
public abstract class ItemHomeWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeWindow mData;

  protected ItemHomeWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvSubName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the item and arranges for the views to be refreshed; null is allowed.
   */
  public abstract void setData(@Nullable HomeWindow data);

  @Nullable
  public HomeWindow getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding registered for
    // item_home_window_layout.
    return (ItemHomeWindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return (ItemHomeWindowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_window_layout, null, false, component);
  }

  public static ItemHomeWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_home_window_layout tree.
    return (ItemHomeWindowLayoutBinding)bind(component, view, R.layout.item_home_window_layout);
  }
}
