/*
 * Holds direct references to the four TextViews of dialog_splash_agreement_dialog and supplies
 * static factories that yield a concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated. Subclasses
 * resolve the views and pass them through the protected constructor, after which the fields never
 * change.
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

/** Holds the views with ids in dialog_splash_agreement_dialog. */
public abstract class DialogSplashAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWelcomeTips;

  protected DialogSplashAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvNotice, TextView tvWelcomeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvNotice = tvNotice;
    this.tvWelcomeTips = tvWelcomeTips;
  }

  @NonNull
  public static DialogSplashAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only provides layout
    // parameters and the caller must add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplashAgreementDialogBinding>inflateInternal(inflater, R.layout.dialog_splash_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created detached and without layout parameters
    // from any parent.
    return ViewDataBinding.<DialogSplashAgreementDialogBinding>inflateInternal(inflater, R.layout.dialog_splash_agreement_dialog, null, false, component);
  }

  public static DialogSplashAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the base result is cast to this type.
    return (DialogSplashAgreementDialogBinding)bind(component, view, R.layout.dialog_splash_agreement_dialog);
  }
}
