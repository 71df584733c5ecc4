/*
 * Exposes the benefits description dialog's four TextViews, tvTitle, tvProductName, tvDescription
 * and tvConfirm, as non-null fields. It also offers static factories that inflate or attach
 * dialog_description_benefits as this binding type. A subclass constructor supplies the four
 * views. The factory overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and the ones that take a component end in inflateInternal or bind with this layout id.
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
 * Binding for dialog_description_benefits.
 */
public abstract class DialogDescriptionBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four views are assigned in argument order, so the caller must pass them as title, product
   * name, description, then confirm.
   */
  protected DialogDescriptionBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvProductName,
      TextView tvDescription,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvProductName = tvProductName;
    this.tvDescription = tvDescription;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDescriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the global default component, which is null unless one was set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDescriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used only to generate
    // layout params.
    return ViewDataBinding.<DialogDescriptionBenefitsBinding>inflateInternal(inflater, R.layout.dialog_description_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDescriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDescriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attach, so the caller receives a detached root to place itself.
    return ViewDataBinding.<DialogDescriptionBenefitsBinding>inflateInternal(inflater, R.layout.dialog_description_benefits, null, false, component);
  }

  public static DialogDescriptionBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDescriptionBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of an inflated dialog_description_benefits, since
    // the result is cast to this type.
    return (DialogDescriptionBenefitsBinding)bind(component, view, R.layout.dialog_description_benefits);
  }
}
