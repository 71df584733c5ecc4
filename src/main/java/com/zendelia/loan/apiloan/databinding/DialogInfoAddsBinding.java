/*
 * Holds the views of the dialog_info_adds layout: a close icon, a phone text, a code input, a
 * send-code text, an agreement row with its checkbox, and an apply button. Callers get an instance
 * through inflate, which creates the view tree from that layout, or through bind, which wraps a
 * tree already created from it. Overloads that take no component use the default from
 * DataBindingUtil. The seven view fields are set once by the protected constructor.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_info_adds.
 */
public abstract class DialogInfoAddsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final LinearLayout llAuthProtocol;

  @NonNull
  public final CheckBox cbAuthAgreement;

  @NonNull
  public final Button btnApply;

  /**
   * Views are passed in the same order as the fields. tvUserPhone and tvSendCode share the
   * TextView type, so swapping them would still compile but would point each field at the other
   * view.
   */
  protected DialogInfoAddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvUserPhone,
      EditText etCode,
      TextView tvSendCode,
      LinearLayout llAuthProtocol,
      CheckBox cbAuthAgreement,
      Button btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUserPhone = tvUserPhone;
    this.etCode = etCode;
    this.tvSendCode = tvSendCode;
    this.llAuthProtocol = llAuthProtocol;
    this.cbAuthAgreement = cbAuthAgreement;
    this.btnApply = btnApply;
  }

  @NonNull
  public static DialogInfoAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoAddsBinding>inflateInternal(inflater, R.layout.dialog_info_adds, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoAddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoAddsBinding>inflateInternal(inflater, R.layout.dialog_info_adds, null, false, component);
  }

  public static DialogInfoAddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoAddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind returns a binding made for dialog_info_adds.
    return (DialogInfoAddsBinding)bind(component, view, R.layout.dialog_info_adds);
  }
}
