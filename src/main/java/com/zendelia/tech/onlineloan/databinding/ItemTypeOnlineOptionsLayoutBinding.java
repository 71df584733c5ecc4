/*
 * Holds the three views of item_type_online_options_layout, a title TextView, a RecyclerView and a
 * plain View named separation, with factories that inflate that layout or bind an existing view of
 * it. The overloads without a component pass the default component to deprecated twins. The twins
 * call inflateInternal or bind with this layout's id, and the result is cast to this type.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.item_type_online_options_layout
 */
public abstract class ItemTypeOnlineOptionsLayoutBinding extends ViewDataBinding {
  /**
   * rvContent is a RecyclerView. It shows nothing until a caller gives it a layout manager and an
   * adapter, and none is set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.view.View separation;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow alphabetical field order: rvContent, separation, tvTitle. A subclass must
   * pass views in that order.
   */
  protected ItemTypeOnlineOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      android.view.View separation,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.separation = separation;
    this.tvTitle = tvTitle;
  }

  /**
   * A parent with attachToRoot false gives the row layout parameters without adding it, which is
   * what a list adapter requires.
   */
  @NonNull
  public static ItemTypeOnlineOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOnlineOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeOnlineOptionsLayoutBinding>inflateInternal(inflater, R.layout.item_type_online_options_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeOnlineOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOnlineOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemTypeOnlineOptionsLayoutBinding>inflateInternal(inflater, R.layout.item_type_online_options_layout, null, false, component);
  }

  /**
   * view must be this layout's root, since the binding type is picked by layout id and then cast.
   */
  public static ItemTypeOnlineOptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeOnlineOptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeOnlineOptionsLayoutBinding)bind(component, view, R.layout.item_type_online_options_layout);
  }
}
