/*
 * Declares the settings screen binding: six TextViews reached through final fields, plus two
 * bindable values, a click listener and a PersonCenterViewModel. The setters for both values are
 * abstract, so the concrete subclass decides what storing them does, while the getters here return
 * the last value stored. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is passed and delegate to ViewDataBinding with R.layout.activity_setting.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.listener.OnSettingViewClickListener;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;

/**
 * Binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvMyProtocol;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignOut;

  @Bindable
  protected OnSettingViewClickListener mClickListener;

  @Bindable
  protected PersonCenterViewModel mData;

  /**
   * Each TextView arrives already located by the subclass; the fields are final and assigned once
   * here.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutUs,
      TextView tvCancelAccount,
      TextView tvCheckUpdate,
      TextView tvMyProtocol,
      TextView tvNickName,
      TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutUs = tvAboutUs;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvMyProtocol = tvMyProtocol;
    this.tvNickName = tvNickName;
    this.tvSignOut = tvSignOut;
  }

  /**
   * Abstract: the subclass stores the listener, and getClickListener returns the last value, or
   * null if none was set.
   */
  public abstract void setClickListener(@Nullable OnSettingViewClickListener clickListener);

  @Nullable
  public OnSettingViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same pattern as setClickListener; getData returns the stored model, which may be null.
   */
  public abstract void setData(@Nullable PersonCenterViewModel data);

  @Nullable
  public PersonCenterViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root to a
    // hierarchy.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
