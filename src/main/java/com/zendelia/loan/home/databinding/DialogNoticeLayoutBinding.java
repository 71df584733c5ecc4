/*
 * Declares the typed handle for dialog_notice_layout, exposing three TextViews (tvCenter, tvKnow,
 * tvTitle) and no bindable variables. Each static inflate or bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result, while the subclass constructor locates the views and passes them up.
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
 * Binding for R.layout.dialog_notice_layout.
 */
public abstract class DialogNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views resolved by the subclass; the parameter order here, not the layout order, decides
   * which view lands in which field.
   */
  protected DialogNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenter,
      TextView tvKnow,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default component from DataBindingUtil; attachToRoot true adds the inflated view to
   * root, false only borrows its layout params.
   */
  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking overload that the three-argument form reaches with the default component.
   */
  @Deprecated
  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNoticeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root is returned unattached.
    return (DialogNoticeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice_layout, null, false, component);
  }

  public static DialogNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_notice_layout; the result is cast to this type.
    return (DialogNoticeLayoutBinding)bind(component, view, R.layout.dialog_notice_layout);
  }
}
