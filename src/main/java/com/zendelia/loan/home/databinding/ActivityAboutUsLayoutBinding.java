/*
 * Declares the binding type for the About Us screen, exposing the logo, version text and three
 * clickable text views. It holds two bindable variables, a click listener and a
 * PersonCenterViewModel, with getters here and setters in the concrete binding. The inflate and
 * bind overloads all resolve through this layout id.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.listener.OnAboutUsViewClickListener;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;

/**
 * Binding for R.layout.activity_about_us_layout.
 */
public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBusinessCall;

  @NonNull
  public final TextView tvCustomerCall;

  @NonNull
  public final TextView tvStarUs;

  /**
   * The concrete binding reads this field when a click arrives, not when the binding pass runs.
   */
  @Bindable
  protected OnAboutUsViewClickListener mClickListener;

  /**
   * Stored for the layout, which uses no expression from it.
   */
  @Bindable
  protected PersonCenterViewModel mData;

  /**
   * The views are passed in alphabetical field order, which differs from their slot order.
   */
  protected ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvAppVersion,
      TextView tvBusinessCall,
      TextView tvCustomerCall,
      TextView tvStarUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAppVersion = tvAppVersion;
    this.tvBusinessCall = tvBusinessCall;
    this.tvCustomerCall = tvCustomerCall;
    this.tvStarUs = tvStarUs;
  }

  /**
   * setVariable calls this when the id is BR.clickListener.
   */
  public abstract void setClickListener(@Nullable OnAboutUsViewClickListener clickListener);

  @Nullable
  public OnAboutUsViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * setVariable calls this when the id is BR.data.
   */
  public abstract void setData(@Nullable PersonCenterViewModel data);

  @Nullable
  public PersonCenterViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation returns the binding the mapper built, and the root's tag must match this layout.
    return (ActivityAboutUsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching give a detached view.
    return (ActivityAboutUsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us_layout, null, false, component);
  }

  public static ActivityAboutUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout is rejected by the mapper before this cast runs.
    return (ActivityAboutUsLayoutBinding)bind(component, view, R.layout.activity_about_us_layout);
  }
}
