/*
 * Gives typed access to the four text views of the dialog_elments_back_intercept layout. The
 * abstract class holds the final view fields and the static entry points, and
 * DialogElmentsBackInterceptBindingImpl fills those fields from the mapped view tree. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that
 * was already inflated from the layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;

/**
 * Binding for R.layout.dialog_elments_back_intercept: the amount tip, the tag and the give-up and
 * continue buttons.
 */
public abstract class DialogElmentsBackInterceptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLoanAmountTips;

  @NonNull
  public final TextView tvTag;

  /**
   * Each field is set once here from the views the subclass found, so it stays fixed for the life
   * of the binding. The Impl passes 0 as the local field count because the binding observes no
   * fields.
   */
  protected DialogElmentsBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvContinue, TextView tvLoanAmountTips, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvLoanAmountTips = tvLoanAmountTips;
    this.tvTag = tvTag;
  }

  @NonNull
  public static DialogElmentsBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElmentsBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding for its
    // root. attachToRoot decides whether that root is added to the given parent.
    return ViewDataBinding.<DialogElmentsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_elments_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElmentsBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElmentsBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogElmentsBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_elments_back_intercept, null, false, component);
  }

  public static DialogElmentsBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElmentsBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogElmentsBackInterceptBinding)bind(component, view, R.layout.dialog_elments_back_intercept);
  }
}
