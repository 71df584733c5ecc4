/*
 * Declares typed view references for the agreement-reading dialog layout (a title, a progress bar,
 * a web view and a reading button) and the static ways to obtain them. Each inflate overload ends
 * in inflateInternal with the dialog_force_reading_agreement layout, and bind attaches to a view
 * already inflated from that layout. Overloads without a component pass the default component from
 * DataBindingUtil. The fields are final and are set once in the protected constructor, which a
 * concrete subclass calls after it has found the views.
 */
package com.zendelia.loan.apiloan.databinding;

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
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_force_reading_agreement.
 */
public abstract class DialogForceReadingAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView btReading;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the binding tracks.
   */
  protected DialogForceReadingAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ProgressBar progress,
      WebView webView,
      TextView btReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.progress = progress;
    this.webView = webView;
    this.btReading = btReading;
  }

  @NonNull
  public static DialogForceReadingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceReadingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogForceReadingAgreementBinding>inflateInternal(inflater, R.layout.dialog_force_reading_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceReadingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceReadingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root is returned
    // unattached.
    return ViewDataBinding.<DialogForceReadingAgreementBinding>inflateInternal(inflater, R.layout.dialog_force_reading_agreement, null, false, component);
  }

  public static DialogForceReadingAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceReadingAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogForceReadingAgreementBinding)bind(component, view, R.layout.dialog_force_reading_agreement);
  }
}
