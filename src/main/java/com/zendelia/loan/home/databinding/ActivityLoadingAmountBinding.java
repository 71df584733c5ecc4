/*
 * Exposes the nine views of the activity_loading_amount layout, four ImageView and five TextView
 * fields, and provides the static inflate and bind entry points that build a binding for that
 * layout. The short overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_loading_amount. The fields are final and @NonNull, set once by the constructor
 * that a concrete subclass calls after locating the views.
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

public abstract class ActivityLoadingAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRefreshBaseInfo;

  @NonNull
  public final ImageView ivRefreshElseInfo;

  @NonNull
  public final ImageView ivRefreshRealName;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvElseInfo;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must match it exactly; swapping
   * two arguments of the same type, such as tvTipsContent and tvTipsTitle, would compile but point
   * the fields at the wrong views.
   */
  protected ActivityLoadingAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRefresh, ImageView ivRefreshBaseInfo,
      ImageView ivRefreshElseInfo, ImageView ivRefreshRealName, TextView tvBaseInfo,
      TextView tvElseInfo, TextView tvRealName, TextView tvTipsContent, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.ivRefreshBaseInfo = ivRefreshBaseInfo;
    this.ivRefreshElseInfo = ivRefreshElseInfo;
    this.ivRefreshRealName = ivRefreshRealName;
    this.tvBaseInfo = tvBaseInfo;
    this.tvElseInfo = tvElseInfo;
    this.tvRealName = tvRealName;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static ActivityLoadingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached, for the caller to
    // place.
    return ViewDataBinding.<ActivityLoadingAmountBinding>inflateInternal(inflater, R.layout.activity_loading_amount, null, false, component);
  }

  @NonNull
  public static ActivityLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingAmountBinding>inflateInternal(inflater, R.layout.activity_loading_amount, root, attachToRoot, component);
  }

  public static ActivityLoadingAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated instead of building a new tree; the cast expects that
    // view to come from activity_loading_amount.
    return (ActivityLoadingAmountBinding)bind(component, view, R.layout.activity_loading_amount);
  }
}
