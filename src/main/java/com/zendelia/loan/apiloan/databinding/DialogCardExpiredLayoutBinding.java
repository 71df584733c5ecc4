/*
 * Exposes the card expired dialog's two TextViews, tvConfirm and tvCancel, as non-null fields. It
 * also offers static factories that inflate or attach the dialog_card_expired_layout resource as
 * this binding type. The concrete subclass supplies both views through the constructor. The
 * factory overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, and those call inflateInternal or bind with this layout id.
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
 * Binding for dialog_card_expired_layout.
 */
public abstract class DialogCardExpiredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes the views in map order, tvConfirm then tvCancel. Swapping them would
   * attach each field to the other view.
   */
  protected DialogCardExpiredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogCardExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called
    // earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only shapes the layout
    // params.
    return ViewDataBinding.<DialogCardExpiredLayoutBinding>inflateInternal(inflater, R.layout.dialog_card_expired_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, for example as dialog content.
    return ViewDataBinding.<DialogCardExpiredLayoutBinding>inflateInternal(inflater, R.layout.dialog_card_expired_layout, null, false, component);
  }

  public static DialogCardExpiredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardExpiredLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_card_expired_layout, or the cast to this type does
    // not hold.
    return (DialogCardExpiredLayoutBinding)bind(component, view, R.layout.dialog_card_expired_layout);
  }
}
