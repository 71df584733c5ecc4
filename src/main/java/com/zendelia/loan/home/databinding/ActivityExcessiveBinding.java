/*
 * Gives typed access to the imgPath ImageView and the tvCenter and tvMore TextViews of the
 * activity_excessive layout, and supplies static inflate and bind factories for it. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.activity_excessive. The three
 * fields are final and filled once by the constructor that a concrete subclass calls, so they
 * point at one inflated tree for the binding's lifetime.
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

public abstract class ActivityExcessiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMore;

  /**
   * A subclass must pass the views in this parameter order; the two TextViews share a type, so
   * swapping them would still compile.
   */
  protected ActivityExcessiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPath, TextView tvCenter, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPath = imgPath;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityExcessiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give back a detached root.
    return ViewDataBinding.<ActivityExcessiveBinding>inflateInternal(inflater, R.layout.activity_excessive, null, false, component);
  }

  @NonNull
  public static ActivityExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcessiveBinding>inflateInternal(inflater, R.layout.activity_excessive, root, attachToRoot, component);
  }

  public static ActivityExcessiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExcessiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExcessiveBinding)bind(component, view, R.layout.activity_excessive);
  }
}
