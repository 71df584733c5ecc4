/*
 * Exposes typed references to eight views of the wy_ocr_certification_layout layout, among them a
 * SurfaceView, a plain View and the CountDownView from this module's widget package. The abstract
 * class keeps the final view fields and the static inflate and bind entry points, while
 * WyOcrCertificationLayoutBindingImpl supplies the views found in the inflated tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads without
 * a component substitute DataBindingUtil's default component.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;
import com.zendelia.loan.ocr.widget.CountDownView;

/**
 * Binding for R.layout.wy_ocr_certification_layout: the camera preview, the action animation,
 * the tips, the voice switch and the countdown. The step indicators are looked up by id.
 */
public abstract class WyOcrCertificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CountDownView pvCountTime;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewTipBackground;

  /**
   * The view parameters come in alphabetical order of their ids, and the Impl passes array slots 1
   * to 8 in that same order. Adding a view to the layout therefore means keeping both lists in
   * step.
   */
  protected WyOcrCertificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gifAction, ImageView imgBtnBack, ImageView ivVoice, CountDownView pvCountTime, SurfaceView surfaceView, TextView tvErrorTip, TextView tvTip, View viewTipBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifAction = gifAction;
    this.imgBtnBack = imgBtnBack;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.surfaceView = surfaceView;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
    this.viewTipBackground = viewTipBackground;
  }

  @NonNull
  public static WyOcrCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WyOcrCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WyOcrCertificationLayoutBinding>inflateInternal(inflater, R.layout.wy_ocr_certification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WyOcrCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WyOcrCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the returned root is
    // detached and the caller must add it to a container.
    return ViewDataBinding.<WyOcrCertificationLayoutBinding>inflateInternal(inflater, R.layout.wy_ocr_certification_layout, null, false, component);
  }

  public static WyOcrCertificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WyOcrCertificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wy_ocr_certification_layout, because
    // ViewDataBinding.bind resolves the binding by this layout id.
    return (WyOcrCertificationLayoutBinding)bind(component, view, R.layout.wy_ocr_certification_layout);
  }
}
