/*
 * Declares the binding type for the download progress dialog. It exposes two images, a seek bar
 * and three text views as fixed fields and has no bindable variables. The inflate and bind
 * overloads all pass the same layout id so the mapper builds and checks the concrete binding.
 */
package com.zendelia.loan.commonloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.commonloan.R;

/**
 * Callers drive these views directly, because the layout declares no variables.
 */
public abstract class DialogDownloadFileProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SeekBar loadDownSeekbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownLoadTips;

  @NonNull
  public final TextView tvProgress;

  /**
   * The parameter order here is alphabetical by field name and differs from the slot order the
   * concrete binding uses.
   */
  protected DialogDownloadFileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivLogo, SeekBar loadDownSeekbar, TextView tvCancel, TextView tvDownLoadTips, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.loadDownSeekbar = loadDownSeekbar;
    this.tvCancel = tvCancel;
    this.tvDownLoadTips = tvDownLoadTips;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root's tag has to match this layout, or the mapper throws.
    return ViewDataBinding.<DialogDownloadFileProgressBinding>inflateInternal(inflater, R.layout.dialog_download_file_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent and is not attached.
    return ViewDataBinding.<DialogDownloadFileProgressBinding>inflateInternal(inflater, R.layout.dialog_download_file_progress, null, false, component);
  }

  public static DialogDownloadFileProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadFileProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type the mapper returns for this layout id.
    return (DialogDownloadFileProgressBinding)bind(component, view, R.layout.dialog_download_file_progress);
  }
}
