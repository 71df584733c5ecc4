/*
 * Exposes the two image views of the ten seconds dialog layout and offers factories that inflate
 * it or attach a binding to an existing view. Each factory lacking a component reads the default
 * and forwards to its component variant, which hands the layout id to the library and casts the
 * result to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.ten_seconds_dialog.
 */
public abstract class TenSecondsDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the centerRedIcon view.
   */
  @NonNull
  public final ImageView centerRedIcon;

  @NonNull
  public final ImageView secondsTitleImg;

  /**
   * Both views are ImageViews, so their order must match the subclass's arguments; a swap compiles
   * and shows each image in the other place.
   */
  protected TenSecondsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerRedIcon,
      ImageView secondsTitleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerRedIcon = centerRedIcon;
    this.secondsTitleImg = secondsTitleImg;
  }

  @NonNull
  public static TenSecondsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenSecondsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters; with attachToRoot true the inflated tree is added
    // to it as well.
    return (TenSecondsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ten_seconds_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TenSecondsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenSecondsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the returned tree detached.
    return (TenSecondsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ten_seconds_dialog, null, false, component);
  }

  public static TenSecondsDialogBinding bind(@NonNull View view) {
    // Works only with a view already inflated from ten_seconds_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenSecondsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TenSecondsDialogBinding)bind(component, view, R.layout.ten_seconds_dialog);
  }
}
