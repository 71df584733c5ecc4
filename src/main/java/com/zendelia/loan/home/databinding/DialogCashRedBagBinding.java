/*
 * Abstract binding for the dialog_cash_red_bag layout, exposing TextViews amountRed,
 * amountRedContent and kaixinShouxia and an ImageView closeRed as final fields. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an existing tree. The forms without a component use DataBindingUtil.getDefaultComponent().
 * A subclass passes the four views to the protected constructor in alphabetical field order.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_cash_red_bag.
 */
public abstract class DialogCashRedBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountRed;

  @NonNull
  public final TextView amountRedContent;

  @NonNull
  public final ImageView closeRed;

  @NonNull
  public final TextView kaixinShouxia;

  /**
   * The order is amountRed, amountRedContent, closeRed, kaixinShouxia. The first two share the
   * TextView type, so swapping them would not be caught by the compiler.
   */
  protected DialogCashRedBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountRed,
      TextView amountRedContent,
      ImageView closeRed,
      TextView kaixinShouxia) {
    // The superclass records the component, root and observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRed = amountRed;
    this.amountRedContent = amountRedContent;
    this.closeRed = closeRed;
    this.kaixinShouxia = kaixinShouxia;
  }

  @NonNull
  public static DialogCashRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCashRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is valid because the library creates the binding registered for
    // R.layout.dialog_cash_red_bag; component may be null.
    return (DialogCashRedBagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cash_red_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCashRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCashRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, leaving it to the caller to place getRoot(), for example
    // as a dialog's content.
    return (DialogCashRedBagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cash_red_bag, null, false, component);
  }

  public static DialogCashRedBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashRedBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a tree inflated from this layout, since the lookup is keyed
    // by this layout id.
    return (DialogCashRedBagBinding)bind(component, view, R.layout.dialog_cash_red_bag);
  }
}
