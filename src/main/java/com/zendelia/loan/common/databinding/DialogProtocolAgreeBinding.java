/*
 * Provides public fields for the tvAgree and tvProtocolName texts of dialog_protocol_agree, plus
 * static factories that return a binding for that layout. inflate creates the view tree, with or
 * without a parent, and bind wraps a tree already on screen. Each non-deprecated overload fetches
 * the default component and forwards to a deprecated overload that passes
 * R.layout.dialog_protocol_agree.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_protocol_agree. */
public abstract class DialogProtocolAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProtocolName;

  /**
   * Called only by subclasses, with views already located in the tree and given in the field order
   * tvAgree then tvProtocolName.
   */
  protected DialogProtocolAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvProtocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvProtocolName = tvProtocolName;
  }

  @NonNull
  public static DialogProtocolAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolAgreeBinding>inflateInternal(inflater, R.layout.dialog_protocol_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtocolAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no container for its layout_
    // attributes.
    return ViewDataBinding.<DialogProtocolAgreeBinding>inflateInternal(inflater, R.layout.dialog_protocol_agree, null, false, component);
  }

  public static DialogProtocolAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_protocol_agree tree for this cast to succeed.
    return (DialogProtocolAgreeBinding)bind(component, view, R.layout.dialog_protocol_agree);
  }
}
