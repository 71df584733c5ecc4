/*
 * Exposes the copyUrl text view and the helpClose image view of dialog_bottom_help, and offers
 * factories that inflate that layout or attach to an existing view of it. Each non-deprecated
 * factory adds the default component from DataBindingUtil and delegates. The deprecated forms pass
 * the fixed layout id to ViewDataBinding, which returns the binding.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_bottom_help. */
public abstract class DialogBottomHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final ImageView helpClose;

  /**
   * The two views arrive already located in the layout. The base receives the component, the root
   * and the count of observed fields.
   */
  protected DialogBottomHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyUrl, ImageView helpClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrl = copyUrl;
    this.helpClose = helpClose;
  }

  @NonNull
  public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to the given parent. Passing false only
    // uses the parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomHelpBinding>inflateInternal(inflater, R.layout.dialog_bottom_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomHelpBinding>inflateInternal(inflater, R.layout.dialog_bottom_help, null, false, component);
  }

  /**
   * The layout id passed on is always dialog_bottom_help, so the view given should come from that
   * layout.
   */
  public static DialogBottomHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomHelpBinding)bind(component, view, R.layout.dialog_bottom_help);
  }
}
