/*
 * Declares typed handles to the six named views of the activity_certifying layout, plus static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a base class lookup keyed by R.layout.activity_certifying,
 * which returns the concrete binding. The shorter overloads only add DataBindingUtil's default
 * component before delegating. The class declares no bindable variables, so callers use it just to
 * reach its views.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;

public abstract class ActivityCertifyingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCenter;

  @NonNull
  public final AppCompatImageView imgInside;

  @NonNull
  public final AppCompatImageView imgOutward;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCertifyingContent;

  @NonNull
  public final TextView tvDescription;

  /**
   * Subclasses pass the views they located in the tree, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityCertifyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCenter, AppCompatImageView imgInside, AppCompatImageView imgOutward,
      TextView tvBack, TextView tvCertifyingContent, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCenter = imgCenter;
    this.imgInside = imgInside;
    this.imgOutward = imgOutward;
    this.tvBack = tvBack;
    this.tvCertifyingContent = tvCertifyingContent;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCertifyingBinding>inflateInternal(inflater, R.layout.activity_certifying, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifyingBinding>inflateInternal(inflater, R.layout.activity_certifying, null, false, component);
  }

  public static ActivityCertifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_certifying.
    return (ActivityCertifyingBinding)bind(component, view, R.layout.activity_certifying);
  }
}
