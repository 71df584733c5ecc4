/*
 * Abstract binding for the activity_small_loading_amount layout, exposing its ImageView ivRefresh
 * and TextView tvTips as final fields. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor.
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
 * Binding for R.layout.activity_small_loading_amount.
 */
public abstract class ActivitySmallLoadingAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes views it has already located in the inflated tree. Both fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected ActivitySmallLoadingAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySmallLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id;
    // component may be null.
    return (ActivitySmallLoadingAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_loading_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallLoadingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivitySmallLoadingAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_loading_amount, null, false, component);
  }

  public static ActivitySmallLoadingAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallLoadingAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from this layout, since the lookup is
    // keyed by this layout id.
    return (ActivitySmallLoadingAmountBinding)bind(component, view, R.layout.activity_small_loading_amount);
  }
}
