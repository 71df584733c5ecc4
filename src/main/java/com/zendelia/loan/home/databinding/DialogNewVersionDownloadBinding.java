/*
 * Holds the progress bar and bottom tips text of dialog_new_version_download. Its static factories
 * either inflate that layout or bind an existing view, passing DataBindingUtil's default component
 * to the deprecated overloads, which hand the layout id to ViewDataBinding. Both view fields are
 * final and set only in the protected constructor.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.view.NumberProgressBar;
import com.zendelia.loan.home.R;

public abstract class DialogNewVersionDownloadBinding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar loadDownBar;

  @NonNull
  public final TextView tvBottomTips;

  /**
   * Stores both views. _localFieldCount sets how many observable slots the subclass can register.
   */
  protected DialogNewVersionDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberProgressBar loadDownBar, TextView tvBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadDownBar = loadDownBar;
    this.tvBottomTips = tvBottomTips;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewVersionDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that ViewDataBinding creates.
    return ViewDataBinding.<DialogNewVersionDownloadBinding>inflateInternal(inflater, R.layout.dialog_new_version_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewVersionDownloadBinding>inflateInternal(inflater, R.layout.dialog_new_version_download, null, false, component);
  }

  @Deprecated
  public static DialogNewVersionDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (DialogNewVersionDownloadBinding)bind(component, view, R.layout.dialog_new_version_download);
  }
}
