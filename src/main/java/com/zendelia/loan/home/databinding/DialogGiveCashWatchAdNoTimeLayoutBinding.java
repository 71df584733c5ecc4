/*
 * Exposes the two id-bearing TextViews of dialog_give_cash_watch_ad_no_time_layout, goOnLingqian
 * and tvKnow, as final fields. inflate creates the tree through ViewDataBinding.inflateInternal,
 * and bind adopts one that is already inflated; either way the result is cast to this class.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * forms.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_give_cash_watch_ad_no_time_layout.
 */
public abstract class DialogGiveCashWatchAdNoTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView goOnLingqian;

  @NonNull
  public final TextView tvKnow;

  /**
   * Both views are TextViews, so swapping the two arguments compiles yet binds each field to the
   * other's view.
   */
  protected DialogGiveCashWatchAdNoTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goOnLingqian,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goOnLingqian = goOnLingqian;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogGiveCashWatchAdNoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the new tree under root; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashWatchAdNoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException follows if this layout id yields a binding of another type.
    return (DialogGiveCashWatchAdNoTimeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_watch_ad_no_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveCashWatchAdNoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashWatchAdNoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the tree is inflated without a parent, so no layout parameters come from
    // one.
    return (DialogGiveCashWatchAdNoTimeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_watch_ad_no_time_layout, null, false, component);
  }

  public static DialogGiveCashWatchAdNoTimeLayoutBinding bind(@NonNull View view) {
    // Apply only to a root inflated from dialog_give_cash_watch_ad_no_time_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveCashWatchAdNoTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveCashWatchAdNoTimeLayoutBinding)bind(component, view, R.layout.dialog_give_cash_watch_ad_no_time_layout);
  }
}
