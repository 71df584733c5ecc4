/*
 * Gives typed access to the single tvLabel TextView of item_product_label_layout, and builds
 * instances by inflating that layout or by binding an existing view. The overloads without a
 * component forward to deprecated twins, passing DataBindingUtil's default component. The twins
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_product_label_layout, and the concrete subclass comes back as this abstract type.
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

/** Holds the views with ids in item_product_label_layout. */
public abstract class ItemProductLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the one view that subclasses supply after the base ViewDataBinding setup.
   */
  protected ItemProductLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding picks up whatever adapters that component
    // provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root and must
    // not be added again.
    return ViewDataBinding.<ItemProductLabelLayoutBinding>inflateInternal(inflater, R.layout.item_product_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller decides where, and whether, it is attached.
    return ViewDataBinding.<ItemProductLabelLayoutBinding>inflateInternal(inflater, R.layout.item_product_label_layout, null, false, component);
  }

  public static ItemProductLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_product_label_layout.
    return (ItemProductLabelLayoutBinding)bind(component, view, R.layout.item_product_label_layout);
  }
}
