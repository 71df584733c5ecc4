/*
 * Declares the typed binding for the reserve phone verify layout: six public views for a
 * verification form and a bindable ApiLoanViewModel slot. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to
 * this type. The constructor only stores views that a subclass has already located, and setData is
 * left for that subclass to implement.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

public abstract class ActivityReservePhoneVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etInputVerify;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  /**
   * Holds the view model last given to the subclass's setData; getData returns it as is, so it
   * stays null until setData is first called.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * Views arrive already resolved from the inflated tree, so none are looked up here;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityReservePhoneVerifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, EditText etInputVerify, TextView tvBottomTips,
      TextView tvTopTips, TextView tvVerifyCode, TextView tvVerifyCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etInputVerify = etInputVerify;
    this.tvBottomTips = tvBottomTips;
    this.tvTopTips = tvTopTips;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityReservePhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then uses the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservePhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_phone_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservePhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top element's layout params are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservePhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_phone_verify_layout, null, false, component);
  }

  public static ActivityReservePhoneVerifyLayoutBinding bind(@NonNull View view) {
    // The view must already come from this layout; no new views are created, the existing ones are
    // only wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservePhoneVerifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReservePhoneVerifyLayoutBinding)bind(component, view, R.layout.activity_reserve_phone_verify_layout);
  }
}
