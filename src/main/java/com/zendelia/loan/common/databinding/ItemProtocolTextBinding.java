/*
 * Gives typed access to the tvProtocolName TextView of item_protocol_text, and builds instances by
 * inflating that layout or by binding a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to deprecated twins. The twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_protocol_text and
 * return the concrete subclass as this abstract type.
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

/** Holds the views with ids in item_protocol_text. */
public abstract class ItemProtocolTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProtocolName;

  /**
   * Holds the single view that subclasses provide after the base setup.
   */
  protected ItemProtocolTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProtocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProtocolName = tvProtocolName;
  }

  @NonNull
  public static ItemProtocolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtocolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned root already sits inside root and must not be added
    // to it again.
    return ViewDataBinding.<ItemProtocolTextBinding>inflateInternal(inflater, R.layout.item_protocol_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtocolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtocolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, leaving its placement to the caller.
    return ViewDataBinding.<ItemProtocolTextBinding>inflateInternal(inflater, R.layout.item_protocol_text, null, false, component);
  }

  public static ItemProtocolTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProtocolTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_protocol_text.
    return (ItemProtocolTextBinding)bind(component, view, R.layout.item_protocol_text);
  }
}
