/*
 * Declares the four text views of the dialog_ocr_certification_back_intercept layout (a tag, a
 * loan amount tips text, a continue action and a cancel action) along with helpers that inflate
 * that layout or bind an existing tree from it. The non-deprecated helpers add DataBindingUtil's
 * default component and defer to the deprecated forms that accept one. Those forms reach
 * inflateInternal or the base bind with this layout's id.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_ocr_certification_back_intercept.
 */
public abstract class DialogOcrCertificationBackInterceptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvLoanAmountTips;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCancel;

  /**
   * All four parameters are TextView, so only their order decides which view each field holds. It
   * must match the order the concrete subclass passes.
   */
  protected DialogOcrCertificationBackInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag,
      TextView tvLoanAmountTips,
      TextView tvContinue,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvLoanAmountTips = tvLoanAmountTips;
    this.tvContinue = tvContinue;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogOcrCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOcrCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view, typed through the explicit type argument.
    return ViewDataBinding.<DialogOcrCertificationBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_ocr_certification_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOcrCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOcrCertificationBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOcrCertificationBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_ocr_certification_back_intercept, null, false, component);
  }

  public static DialogOcrCertificationBackInterceptBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOcrCertificationBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOcrCertificationBackInterceptBinding)bind(component, view, R.layout.dialog_ocr_certification_back_intercept);
  }
}
