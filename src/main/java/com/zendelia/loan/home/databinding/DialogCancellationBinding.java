/*
 * Abstract binding for the dialog_cancellation layout, exposing a ProgressBar, two TextViews
 * (tvCancel and tvCancellation) and a WebView as final fields. Static inflate overloads create the
 * tree with ViewDataBinding.inflateInternal and this layout id, and bind wraps a tree that already
 * exists. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor receives the four views from a subclass in alphabetical field order.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_cancellation.
 */
public abstract class DialogCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order is progressBar, tvCancel, tvCancellation, webView. The two TextViews are
   * next to each other and share a type, so swapping them would compile silently.
   */
  protected DialogCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvCancel,
      TextView tvCancellation,
      WebView webView) {
    // The superclass is set up with the component, root and observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvCancellation = tvCancellation;
    this.webView = webView;
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false keeps root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the library builds the binding registered for
    // R.layout.dialog_cancellation; component may be null.
    return (DialogCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, which suits a view that will be handed to a dialog as its content.
    return (DialogCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancellation, null, false, component);
  }

  public static DialogCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, since the lookup uses this layout
    // id.
    return (DialogCancellationBinding)bind(component, view, R.layout.dialog_cancellation);
  }
}
