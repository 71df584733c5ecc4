/*
 * Declares the binding type for activity_teng_xun_face_layout and the static ways to get one:
 * inflate into a parent, inflate standalone, or bind an existing view. Each overload without a
 * component argument forwards to the one using DataBindingUtil.getDefaultComponent(). Both inflate
 * paths end in inflateInternal with the same layout id, and bind uses it too, so changing the
 * layout means changing all three calls.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;

/**
 * Binding for R.layout.activity_teng_xun_face_layout. The layout has no views with ids and no
 * variables; the face check itself runs in the vendor SDK's own screen.
 */
public abstract class ActivityTengXunFaceLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0, as the layout
   * has none.
   */
  protected ActivityTengXunFaceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTengXunFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTengXunFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated, then cast to this binding type through the type argument.
    return ViewDataBinding.<ActivityTengXunFaceLayoutBinding>inflateInternal(inflater, R.layout.activity_teng_xun_face_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTengXunFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTengXunFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives layout parameters that come only from the layout's own
    // root.
    return ViewDataBinding.<ActivityTengXunFaceLayoutBinding>inflateInternal(inflater, R.layout.activity_teng_xun_face_layout, null, false, component);
  }

  public static ActivityTengXunFaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTengXunFaceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this type.
    return (ActivityTengXunFaceLayoutBinding)bind(component, view, R.layout.activity_teng_xun_face_layout);
  }
}
