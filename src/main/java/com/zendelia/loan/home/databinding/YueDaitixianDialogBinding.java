/*
 * Typed holder for the yue_daitixian_dialog layout, which exposes two TextViews, daitixianClick
 * and yueAmount, as final fields. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.yue_daitixian_dialog. The bind overloads look up a
 * binding for an existing view. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). YueDaitixianDialogBindingImpl supplies the two views.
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
 * Binding for R.layout.yue_daitixian_dialog.
 */
public abstract class YueDaitixianDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView daitixianClick;

  @NonNull
  public final TextView yueAmount;

  /**
   * Parameter order is daitixianClick then yueAmount, which is the reverse of their slots in the
   * subclass's id map.
   */
  protected YueDaitixianDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daitixianClick,
      TextView yueAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daitixianClick = daitixianClick;
    this.yueAmount = yueAmount;
  }

  @NonNull
  public static YueDaitixianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YueDaitixianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach this call or the one below with the same layout id. Only
    // root and attachToRoot differ.
    return (YueDaitixianDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yue_daitixian_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YueDaitixianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YueDaitixianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so a dialog must set it as
    // its own content view.
    return (YueDaitixianDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yue_daitixian_dialog, null, false, component);
  }

  public static YueDaitixianDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YueDaitixianDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of yue_daitixian_dialog, since the cast assumes that layout's
    // binding type.
    return (YueDaitixianDialogBinding)bind(component, view, R.layout.yue_daitixian_dialog);
  }
}
