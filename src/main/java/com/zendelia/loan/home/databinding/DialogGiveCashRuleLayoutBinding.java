/*
 * Provides final references to the four id-bearing views of dialog_give_cash_rule_layout: three
 * TextViews and a NestedScrollView. The static inflate methods create the tree with
 * ViewDataBinding.inflateInternal, and the bind methods adopt an existing tree; both return it
 * cast to this class. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the @Deprecated versions.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.dialog_give_cash_rule_layout.
 */
public abstract class DialogGiveCashRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenter;

  /**
   * Despite the tv prefix this is a NestedScrollView, so TextView methods need one of the TextView
   * fields instead.
   */
  @NonNull
  public final NestedScrollView tvCenterLayout;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positions follow the field names alphabetically. tvCenter, tvKnow and tvTitle share a type, so
   * swapped arguments would compile and bind the wrong views.
   */
  protected DialogGiveCashRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenter,
      NestedScrollView tvCenterLayout,
      TextView tvKnow,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
    this.tvCenterLayout = tvCenterLayout;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGiveCashRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGiveCashRuleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveCashRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiveCashRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached.
    return (DialogGiveCashRuleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_cash_rule_layout, null, false, component);
  }

  public static DialogGiveCashRuleLayoutBinding bind(@NonNull View view) {
    // Only valid on a view inflated from dialog_give_cash_rule_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveCashRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveCashRuleLayoutBinding)bind(component, view, R.layout.dialog_give_cash_rule_layout);
  }
}
