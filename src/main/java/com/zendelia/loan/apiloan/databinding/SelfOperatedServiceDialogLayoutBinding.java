/*
 * Exposes the service dialog layout's close icon and its two text views as non-null fields, and
 * gives static entry points for getting a binding. The inflate overloads that take no component
 * forward the default DataBindingComponent to the deprecated overloads, which inflate
 * R.layout.self_operated_service_dialog_layout. The bind overloads attach a binding to a view that
 * already exists, using the default component unless one is supplied.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for self_operated_service_dialog_layout.
 */
public abstract class SelfOperatedServiceDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selfClose;

  @NonNull
  public final TextView clickDial;

  @NonNull
  public final TextView onlineConsultation;

  protected SelfOperatedServiceDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selfClose,
      TextView clickDial,
      TextView onlineConsultation) {
    // Hands the observable-field count to ViewDataBinding; the implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.selfClose = selfClose;
    this.clickDial = clickDial;
    this.onlineConsultation = onlineConsultation;
  }

  @NonNull
  public static SelfOperatedServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfOperatedServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<SelfOperatedServiceDialogLayoutBinding>inflateInternal(inflater, R.layout.self_operated_service_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelfOperatedServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfOperatedServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<SelfOperatedServiceDialogLayoutBinding>inflateInternal(inflater, R.layout.self_operated_service_dialog_layout, null, false, component);
  }

  public static SelfOperatedServiceDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfOperatedServiceDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout.
    return (SelfOperatedServiceDialogLayoutBinding)bind(component, view, R.layout.self_operated_service_dialog_layout);
  }
}
