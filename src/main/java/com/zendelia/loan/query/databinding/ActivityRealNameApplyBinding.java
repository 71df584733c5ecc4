/*
 * Holds the views of activity_real_name_apply: two EditText inputs, a CheckBox, a Button and two
 * TextViews. The abstract class keeps these final fields and the static entry points, and
 * ActivityRealNameApplyBindingImpl supplies the actual views from the inflated tree. Both inflate
 * paths end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already
 * inflated from it. Each entry point uses DataBindingUtil's default component when none is given.
 */
package com.zendelia.loan.query.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.query.R;

/**
 * Binding for R.layout.activity_real_name_apply
 */
public abstract class ActivityRealNameApplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText etIdCard;

  @NonNull
  public final android.widget.EditText etRealName;

  @NonNull
  public final android.widget.TextView tvPrivacyName;

  @NonNull
  public final android.widget.TextView tvTopTips;

  /**
   * The parameters are in alphabetical order of the view ids. The Impl's array slots follow a
   * different order, so the Impl maps each slot to its parameter by hand.
   */
  protected ActivityRealNameApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApply,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText etIdCard,
      android.widget.EditText etRealName,
      android.widget.TextView tvPrivacyName,
      android.widget.TextView tvTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cbAgreement = cbAgreement;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.tvPrivacyName = tvPrivacyName;
    this.tvTopTips = tvTopTips;
  }

  @NonNull
  public static ActivityRealNameApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, and a null root skips both.
    return ViewDataBinding.<ActivityRealNameApplyBinding>inflateInternal(inflater, R.layout.activity_real_name_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameApplyBinding>inflateInternal(inflater, R.layout.activity_real_name_apply, null, false, component);
  }

  public static ActivityRealNameApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_real_name_apply.
    return (ActivityRealNameApplyBinding)bind(component, view, R.layout.activity_real_name_apply);
  }
}
