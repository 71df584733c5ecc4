/*
 * Declares the typed handle for dilog_today_amount_full_layout with one ImageView (closeIcon) and
 * two TextViews (lijilingqu, tvTip), and no bindable variables. The static inflate and bind
 * factories pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the returned binding to this type. The subclass constructor resolves and supplies the three
 * views.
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
 * Binding for R.layout.dilog_today_amount_full_layout.
 */
public abstract class DilogTodayAmountFullLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView lijilingqu;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the three views in final fields in the order closeIcon, lijilingqu, tvTip; the two
   * TextView parameters have the same type, so a caller swapping them would not be caught at
   * compile time.
   */
  protected DilogTodayAmountFullLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      TextView lijilingqu,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.lijilingqu = lijilingqu;
    this.tvTip = tvTip;
  }

  /**
   * attachToRoot true adds the inflated view under root; false uses root only for layout params.
   */
  @NonNull
  public static DilogTodayAmountFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking overload; the three-argument form reaches it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DilogTodayAmountFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DilogTodayAmountFullLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dilog_today_amount_full_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DilogTodayAmountFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DilogTodayAmountFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must place the returned root itself.
    return (DilogTodayAmountFullLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dilog_today_amount_full_layout, null, false, component);
  }

  /**
   * Delegates to the component overload with the default component; the view must come from
   * dilog_today_amount_full_layout for the cast to hold.
   */
  public static DilogTodayAmountFullLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogTodayAmountFullLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilogTodayAmountFullLayoutBinding)bind(component, view, R.layout.dilog_today_amount_full_layout);
  }
}
