/*
 * Gives typed access to the protocolName TextView and the bottomLine view of item_protocol_layout,
 * and builds instances by inflating that layout or by binding an inflated view. The overloads
 * without a component forward to deprecated twins, passing DataBindingUtil's default component.
 * The twins reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_protocol_layout and return the concrete subclass as this type.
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

/** Holds the views with ids in item_protocol_layout. */
public abstract class ItemProtocolLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change its visibility or background but get no TextView
   * methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView protocolName;

  /**
   * Subclasses pass bottomLine first and protocolName second, following the field order.
   */
  protected ItemProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView protocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.protocolName = protocolName;
  }

  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating, so that overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree takes layout parameters from root without being added;
    // with true, it is added to root.
    return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, null, false, component);
  }

  public static ItemProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from item_protocol_layout.
    return (ItemProtocolLayoutBinding)bind(component, view, R.layout.item_protocol_layout);
  }
}
