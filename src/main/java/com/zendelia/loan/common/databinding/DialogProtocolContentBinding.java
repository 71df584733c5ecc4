/*
 * Exposes the ivClose, progressBar, tvConfirm and webView views of dialog_protocol_content as
 * public fields. It also supplies static factories that inflate that layout or bind an existing
 * tree to it. The overloads without a component take DataBindingUtil.getDefaultComponent and
 * delegate to deprecated overloads, which pass R.layout.dialog_protocol_content to the base
 * helpers.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_protocol_content. */
public abstract class DialogProtocolContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Only its type is fixed here; its visibility and progress are left to callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Nothing in this class loads content into the WebView or changes its settings; both are left to
   * callers.
   */
  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass views already cast from the inflated tree, in alphabetical field order,
   * together with the count of observed fields for the base class.
   */
  protected DialogProtocolContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ProgressBar progressBar, TextView tvConfirm, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvConfirm = tvConfirm;
    this.webView = webView;
  }

  @NonNull
  public static DialogProtocolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the tree to
    // root.
    return ViewDataBinding.<DialogProtocolContentBinding>inflateInternal(inflater, R.layout.dialog_protocol_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolContentBinding>inflateInternal(inflater, R.layout.dialog_protocol_content, null, false, component);
  }

  public static DialogProtocolContentBinding bind(@NonNull View view) {
    // The default component may be null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_protocol_content tree, because the lookup is keyed by that
    // layout id.
    return (DialogProtocolContentBinding)bind(component, view, R.layout.dialog_protocol_content);
  }
}
