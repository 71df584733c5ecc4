/*
 * Declares the typed handle for dialog_new_version_update: four public view references (a close
 * ImageView and three TextViews) plus a bindable UpdateApp variable that the subclass renders.
 * Callers obtain an instance through the static inflate or bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The concrete subclass supplies setInfo and locates the views.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;
import com.zendelia.loan.model.home.UpdateApp;

/**
 * Binding for R.layout.dialog_new_version_update.
 */
public abstract class DialogNewVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected UpdateApp mInfo;

  /**
   * Receives the views already resolved by the subclass and stores them once; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogNewVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply,
      ImageView imgClose,
      TextView tvContent,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  public abstract void setInfo(@Nullable UpdateApp info);

  @Nullable
  public UpdateApp getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false the root
   * only supplies layout params.
   */
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewVersionUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_version_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNewVersionUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_version_update, null, false, component);
  }

  /**
   * Binds to an already inflated view; the cast assumes the view was inflated from
   * dialog_new_version_update.
   */
  public static DialogNewVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewVersionUpdateBinding)bind(component, view, R.layout.dialog_new_version_update);
  }
}
