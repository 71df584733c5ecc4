/*
 * Exposes the ivClose and ivContent images and the tvCancel text of dialog_operation_layout as
 * public fields. Static factories inflate the layout or bind an existing view to it. The
 * three-argument inflate, the one-argument inflate and the one-argument bind read the default
 * component and delegate to their deprecated counterparts, which pass
 * R.layout.dialog_operation_layout to the base helpers.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_operation_layout. */
public abstract class DialogOperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views the subclass has already cast. The base constructor is told how many observed
   * fields it should track.
   */
  protected DialogOperationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivContent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the root's layout params be generated
    // from root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOperationLayoutBinding>inflateInternal(inflater, R.layout.dialog_operation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a standalone tree that the caller must add
    // somewhere.
    return ViewDataBinding.<DialogOperationLayoutBinding>inflateInternal(inflater, R.layout.dialog_operation_layout, null, false, component);
  }

  public static DialogOperationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.dialog_operation_layout producing a binding of
    // this type.
    return (DialogOperationLayoutBinding)bind(component, view, R.layout.dialog_operation_layout);
  }
}
