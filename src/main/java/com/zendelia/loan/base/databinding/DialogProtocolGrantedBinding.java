/*
 * Holds the three TextViews with ids in dialog_protocol_granted and creates instances. Every
 * inflate overload inflates that layout through inflateInternal, and every bind overload wraps a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated forms.
 */
package com.zendelia.loan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.base.R;

public abstract class DialogProtocolGrantedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView xieyi;

  /**
   * Subclasses pass the views they have already found; _localFieldCount is the number of observed
   * fields.
   */
  protected DialogProtocolGrantedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvContinue, TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.xieyi = xieyi;
  }

  @NonNull
  public static DialogProtocolGrantedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolGrantedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogProtocolGrantedBinding>inflateInternal(inflater, R.layout.dialog_protocol_granted, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolGrantedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<DialogProtocolGrantedBinding>inflateInternal(inflater, R.layout.dialog_protocol_granted, null, false, component);
  }

  public static DialogProtocolGrantedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolGrantedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for view; the cast then narrows the
    // result.
    return (DialogProtocolGrantedBinding)bind(component, view, R.layout.dialog_protocol_granted);
  }
}
