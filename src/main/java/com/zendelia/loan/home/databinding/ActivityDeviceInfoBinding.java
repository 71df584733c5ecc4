/*
 * Gives typed access to the three views of the activity_device_info layout: the autoAd and
 * deviceInfo TextViews and the splashContainer FrameLayout. It also offers static factories that
 * build the binding either by inflating that layout or by wrapping a view already inflated from
 * it. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to their deprecated counterparts, which do the work through ViewDataBinding. The view
 * fields are final and set once in the constructor, so a binding keeps references to one inflated
 * tree for its whole life.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoAd;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Subclasses pass the views they have located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoAd, TextView deviceInfo, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAd = autoAd;
    this.deviceInfo = deviceInfo;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and the caller
    // must place it in a window or container.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
