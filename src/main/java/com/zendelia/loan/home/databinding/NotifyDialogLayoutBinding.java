/*
 * Exposes three views of notify_dialog_layout, one ImageView and two TextViews, as non-null public
 * fields. Static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.notify_dialog_layout and casts the result to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.notify_dialog_layout.
 */
public abstract class NotifyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotifyBg;

  @NonNull
  public final TextView openNow;

  @NonNull
  public final TextView temporaryNotOpen;

  /**
   * The subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * is the number of observed fields that subclass tracks.
   */
  protected NotifyDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotifyBg,
      TextView openNow,
      TextView temporaryNotOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotifyBg = imgNotifyBg;
    this.openNow = openNow;
    this.temporaryNotOpen = temporaryNotOpen;
  }

  @NonNull
  public static NotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotifyDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotifyDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notify_dialog_layout, null, false, component);
  }

  /**
   * For a view already inflated from notify_dialog_layout, this returns its binding using the
   * default component.
   */
  public static NotifyDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifyDialogLayoutBinding)bind(component, view, R.layout.notify_dialog_layout);
  }
}
