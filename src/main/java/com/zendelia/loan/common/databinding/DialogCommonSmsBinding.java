/*
 * Exposes the views of the dialog_common_sms resource as typed fields: one ImageView, one
 * EditText, one CheckBox and four TextViews. Static factories either inflate that layout or bind
 * to a view already inflated from it. Overloads without a component look up DataBindingUtil's
 * default component and forward to the overload that takes one, which supplies the layout id to
 * ViewDataBinding. The view instances come from a subclass through the protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_common_sms. */
public abstract class DialogCommonSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CheckBox cbAuthAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The subclass must pass the seven views in this exact order; the four TextViews share a type,
   * so swapping btnApply with tvTitle, for instance, would compile yet bind the wrong views.
   */
  protected DialogCommonSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnApply, CheckBox cbAuthAgreement, EditText etCode, ImageView ivClose, TextView tvSendCode, TextView tvTitle, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cbAuthAgreement = cbAuthAgreement;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static DialogCommonSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout params to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonSmsBinding>inflateInternal(inflater, R.layout.dialog_common_sms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container, so the caller must
    // supply them when adding it.
    return ViewDataBinding.<DialogCommonSmsBinding>inflateInternal(inflater, R.layout.dialog_common_sms, null, false, component);
  }

  public static DialogCommonSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type.
    return (DialogCommonSmsBinding)bind(component, view, R.layout.dialog_common_sms);
  }
}
