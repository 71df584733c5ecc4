/*
 * Declares typed view handles for the certification-info back-intercept dialog layout and the
 * static ways to get a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. The concrete object comes from the
 * layout mapper, which fills the six final fields through the protected constructor.
 */
package com.zendelia.loan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.base.R;

public abstract class DialogCertificationInfoBackInterceptBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the view with the matching id, so it holds the
   * same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivBackIntercept;

  @NonNull
  public final TextView tvBigTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterTips;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLimit;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected DialogCertificationInfoBackInterceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackIntercept, TextView tvBigTips, TextView tvCancel,
      TextView tvCenterTips, TextView tvContinue, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIntercept = ivBackIntercept;
    this.tvBigTips = tvBigTips;
    this.tvCancel = tvCancel;
    this.tvCenterTips = tvCenterTips;
    this.tvContinue = tvContinue;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static DialogCertificationInfoBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationInfoBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCertificationInfoBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_certification_info_back_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificationInfoBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificationInfoBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<DialogCertificationInfoBackInterceptBinding>inflateInternal(inflater, R.layout.dialog_certification_info_back_intercept, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Its tag must be the expected layout tag, or the
   * mapper throws.
   */
  public static DialogCertificationInfoBackInterceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificationInfoBackInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding class for this layout id.
    return (DialogCertificationInfoBackInterceptBinding)bind(component, view, R.layout.dialog_certification_info_back_intercept);
  }
}
