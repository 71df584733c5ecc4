/*
 * Declares typed handles to the nine named views of the activity_elements_manual_progress layout,
 * with static methods that inflate the layout or wrap an existing view. Every overload funnels
 * into the base class lookup for that layout id, which picks the concrete subclass, and overloads
 * without a component use DataBindingUtil's default. The views include two LinearLayoutCompat
 * groups, llProgress and llProgressComplete, a RelativeLayout and a RoundCornerImageView, so
 * callers get each with its exact type and need no casts.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;
import com.zendelia.loan.ocr.widget.RoundCornerImageView;

public abstract class ActivityElementsManualProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBot;

  /**
   * Typed as the project's RoundCornerImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llProgressComplete;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertificationCompleted;

  @NonNull
  public final TextView tvProgressCursor;

  /**
   * Only subclasses call this after locating the views; the nine views arrive in field order and
   * are each assigned once.
   */
  protected ActivityElementsManualProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBot, RoundCornerImageView ivCover,
      LinearLayoutCompat llProgress, LinearLayoutCompat llProgressComplete,
      RelativeLayout progressLayout, TextView tvApply, TextView tvCancel,
      TextView tvCertificationCompleted, TextView tvProgressCursor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBot = ivBot;
    this.ivCover = ivCover;
    this.llProgress = llProgress;
    this.llProgressComplete = llProgressComplete;
    this.progressLayout = progressLayout;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvCertificationCompleted = tvCertificationCompleted;
    this.tvProgressCursor = tvProgressCursor;
  }

  @NonNull
  public static ActivityElementsManualProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElementsManualProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElementsManualProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is added under root, otherwise root
    // only lends layout parameters.
    return ViewDataBinding.<ActivityElementsManualProgressBinding>inflateInternal(inflater, R.layout.activity_elements_manual_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElementsManualProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElementsManualProgressBinding>inflateInternal(inflater, R.layout.activity_elements_manual_progress, null, false, component);
  }

  public static ActivityElementsManualProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElementsManualProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_elements_manual_progress.
    return (ActivityElementsManualProgressBinding)bind(component, view, R.layout.activity_elements_manual_progress);
  }
}
