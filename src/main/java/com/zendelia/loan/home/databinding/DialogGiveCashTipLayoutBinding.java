/*
 * Offers the four id-bearing views of dialog_give_cash_tip_layout as final fields: one ImageView
 * and three TextViews. The static inflate overloads produce a new tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already built; each casts
 * the outcome to this type. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the @Deprecated ones that carry a component.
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
 * Binding for R.layout.dialog_give_cash_tip_layout.
 */
public abstract class DialogGiveCashTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeRedFirst;

  @NonNull
  public final TextView continueWatch;

  @NonNull
  public final TextView dialogGiveCashAmount;

  @NonNull
  public final TextView goGetCash;

  /**
   * Views are stored in field-name order. continueWatch, dialogGiveCashAmount and goGetCash are
   * all TextViews, so a swapped argument compiles and binds the wrong view.
   */
  protected DialogGiveCashTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeRedFirst,
      TextView continueWatch,
      TextView dialogGiveCashAmount,
      TextView goGetCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRedFirst = closeRedFirst;
    this.continueWatch = continueWatch;
    this.dialogGiveCashAmount = dialogGiveCashAmount;
    this.goGetCash = goGetCash;
  }

  @NonNull
  public static DialogGiveCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true puts the tree under root; false returns it detached, with root only
    // shaping layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout id is another type.
    return (DialogGiveCashTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root.
    return (DialogGiveCashTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_tip_layout, null, false, component);
  }

  public static DialogGiveCashTipLayoutBinding bind(@NonNull View view) {
    // The view must come from dialog_give_cash_tip_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveCashTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveCashTipLayoutBinding)bind(component, view, R.layout.dialog_give_cash_tip_layout);
  }
}
