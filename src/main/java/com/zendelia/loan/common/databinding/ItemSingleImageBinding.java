/*
 * Gives typed access to the ivHolder ImageView of item_single_image, and builds instances by
 * inflating that layout or by binding an existing view. The overloads without a component hand
 * DataBindingUtil's default component to deprecated twins. The twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_single_image and
 * return the concrete subclass as this type.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_single_image. */
public abstract class ItemSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHolder;

  /**
   * Stores the one ImageView that subclasses supply after the base setup.
   */
  protected ItemSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHolder = ivHolder;
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree takes layout parameters from root without being added to
    // it.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so the caller must attach it before it appears.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, null, false, component);
  }

  public static ItemSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from item_single_image.
    return (ItemSingleImageBinding)bind(component, view, R.layout.item_single_image);
  }
}
