/*
 * Holds the three views of item_type_online_input_layout, a title TextView, an EditText and a
 * plain View named separation, with factories to inflate that layout or bind an existing view of
 * it. Factories without a component pass the default component on to deprecated twins. The twins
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
 * Binding for R.layout.item_type_online_input_layout
 */
public abstract class ItemTypeOnlineInputLayoutBinding extends ViewDataBinding {
  /**
   * etResult is the row's entry field, and its text is read through this reference.
   */
  @NonNull
  public final android.widget.EditText etResult;

  /**
   * separation is a plain View with no widget subclass, so only View methods apply to it.
   */
  @NonNull
  public final android.view.View separation;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in the alphabetical order of the field names: etResult, separation, tvTitle.
   * Callers must match that order.
   */
  protected ItemTypeOnlineInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etResult,
      android.view.View separation,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etResult = etResult;
    this.separation = separation;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent with attachToRoot false gives the row proper layout parameters without adding
   * it, as list adapters need.
   */
  @NonNull
  public static ItemTypeOnlineInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOnlineInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeOnlineInputLayoutBinding>inflateInternal(inflater, R.layout.item_type_online_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeOnlineInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOnlineInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemTypeOnlineInputLayoutBinding>inflateInternal(inflater, R.layout.item_type_online_input_layout, null, false, component);
  }

  /**
   * view must be this layout's root. The cast below trusts that the binding found for the layout
   * id has this type.
   */
  public static ItemTypeOnlineInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeOnlineInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeOnlineInputLayoutBinding)bind(component, view, R.layout.item_type_online_input_layout);
  }
}
