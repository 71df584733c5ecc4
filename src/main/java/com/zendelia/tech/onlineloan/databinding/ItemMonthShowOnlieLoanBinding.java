/*
 * Holds the single termText view of item_month_show_onlie_loan and supplies factories that inflate
 * that layout or bind an existing view of it. Each overload without a component passes the default
 * component to a deprecated twin, and the twin calls inflateInternal or bind with this layout's
 * id.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.item_month_show_onlie_loan
 */
public abstract class ItemMonthShowOnlieLoanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView termText;

  /**
   * The only view parameter is termText. _localFieldCount tells the superclass how many observed
   * fields to track.
   */
  protected ItemMonthShowOnlieLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView termText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termText = termText;
  }

  /**
   * With a parent, LayoutInflater can size the root from the parent's layout parameters, which
   * suits rows inflated for a list or grid.
   */
  @NonNull
  public static ItemMonthShowOnlieLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthShowOnlieLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthShowOnlieLoanBinding>inflateInternal(inflater, R.layout.item_month_show_onlie_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthShowOnlieLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthShowOnlieLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ItemMonthShowOnlieLoanBinding>inflateInternal(inflater, R.layout.item_month_show_onlie_loan, null, false, component);
  }

  /**
   * view must be the root of this layout. The bound type comes from the layout id, and the cast
   * assumes it.
   */
  public static ItemMonthShowOnlieLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthShowOnlieLoanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthShowOnlieLoanBinding)bind(component, view, R.layout.item_month_show_onlie_loan);
  }
}
