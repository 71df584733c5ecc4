/*
 * Exposes the six id-bearing views of the dialog_online_apply_protocol layout as public final
 * fields. Static factories either inflate that layout or attach to a view tree that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_online_apply_protocol, so callers receive the binding registered for that layout
 * id. The overloads without a component read DataBindingUtil.getDefaultComponent and forward to
 * the deprecated ones.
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

/** Holds the views with ids in dialog_online_apply_protocol. */
public abstract class DialogOnlineApplyProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView protocolName;

  @NonNull
  public final TextView sureApply;

  @NonNull
  public final ImageView titleGif;

  @NonNull
  public final TextView titleStr;

  /**
   * Only subclasses call this, passing views already located and cast from the inflated tree.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected DialogOnlineApplyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView proName, TextView protocolName, TextView sureApply, ImageView titleGif, TextView titleStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.proName = proName;
    this.protocolName = protocolName;
    this.sureApply = sureApply;
    this.titleGif = titleGif;
    this.titleStr = titleStr;
  }

  @NonNull
  public static DialogOnlineApplyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide; when none was set,
    // DataBindingUtil.getDefaultComponent returns null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineApplyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineApplyProtocolBinding>inflateInternal(inflater, R.layout.dialog_online_apply_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlineApplyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root comes back unattached and its layout_ attributes have
    // no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnlineApplyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false fix the parent and attach choice, so only the component varies from the
    // four-argument form.
    return ViewDataBinding.<DialogOnlineApplyProtocolBinding>inflateInternal(inflater, R.layout.dialog_online_apply_protocol, null, false, component);
  }

  public static DialogOnlineApplyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineApplyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_online_apply_protocol tree, since the
    // lookup is keyed by that layout id.
    return (DialogOnlineApplyProtocolBinding)bind(component, view, R.layout.dialog_online_apply_protocol);
  }
}
