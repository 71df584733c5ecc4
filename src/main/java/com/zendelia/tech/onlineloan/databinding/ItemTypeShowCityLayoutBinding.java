/*
 * Holds the three views of item_type_show_city_layout, a title TextView, a result TextView and a
 * plain View named separation, with factories that inflate that layout or bind an existing view of
 * it. Overloads without a component forward the default component to deprecated twins. Those twins
 * call inflateInternal or bind with this layout's id.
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
 * Binding for R.layout.item_type_show_city_layout
 */
public abstract class ItemTypeShowCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View separation;

  /**
   * tvResult is a TextView, not an EditText, so the row shows a value rather than taking typed
   * input.
   */
  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in alphabetical order: separation, tvResult, tvTitle. Each view must be passed
   * in its matching position.
   */
  protected ItemTypeShowCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View separation,
      android.widget.TextView tvResult,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separation = separation;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * A parent with attachToRoot false gives the row layout parameters but leaves adding it to the
   * caller.
   */
  @NonNull
  public static ItemTypeShowCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeShowCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeShowCityLayoutBinding>inflateInternal(inflater, R.layout.item_type_show_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeShowCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeShowCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets no container layout parameters until it is added.
    return ViewDataBinding.<ItemTypeShowCityLayoutBinding>inflateInternal(inflater, R.layout.item_type_show_city_layout, null, false, component);
  }

  /**
   * view must be the root of this layout. The binding type comes from the layout id and is then
   * cast.
   */
  public static ItemTypeShowCityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeShowCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeShowCityLayoutBinding)bind(component, view, R.layout.item_type_show_city_layout);
  }
}
