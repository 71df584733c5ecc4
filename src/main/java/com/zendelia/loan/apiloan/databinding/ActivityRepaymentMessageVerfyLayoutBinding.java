/*
 * Gives typed access to three views with ids in activity_repayment_message_verfy_layout: one
 * EditText and two TextViews. It declares no binding variable, so it carries no model; the static
 * inflate and bind overloads are its only entry points, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_repayment_message_verfy_layout.
 */
public abstract class ActivityRepaymentMessageVerfyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edVerify;

  @NonNull
  public final TextView sendVerify;

  @NonNull
  public final TextView verifyRepayment;

  /**
   * A subclass supplies the views in field order, EditText first; the parameter types stop the
   * EditText from being swapped with a TextView, but the two TextViews could be swapped without a
   * compile error.
   */
  protected ActivityRepaymentMessageVerfyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edVerify,
      TextView sendVerify,
      TextView verifyRepayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edVerify = edVerify;
    this.sendVerify = sendVerify;
    this.verifyRepayment = verifyRepayment;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the caller must add
   * the returned root view.
   */
  @NonNull
  public static ActivityRepaymentMessageVerfyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentMessageVerfyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentMessageVerfyLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_message_verfy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentMessageVerfyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentMessageVerfyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return ViewDataBinding.<ActivityRepaymentMessageVerfyLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_message_verfy_layout, null, false, component);
  }

  public static ActivityRepaymentMessageVerfyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentMessageVerfyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to a view already inflated from this layout; the base result is
    // cast to this type.
    return (ActivityRepaymentMessageVerfyLayoutBinding)bind(component, view, R.layout.activity_repayment_message_verfy_layout);
  }
}
