/*
 * Exposes the two TextViews of the diary_toast layout, anyTimeTixian and toastTexttv, as final
 * non-null fields. The static inflate and bind methods create or wrap the view tree and cast the
 * binding that ViewDataBinding returns for R.layout.diary_toast. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class DiaryToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView anyTimeTixian;

  @NonNull
  public final TextView toastTexttv;

  /**
   * Only assigns the two views passed in by a subclass, with no null check.
   */
  protected DiaryToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anyTimeTixian, TextView toastTexttv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyTimeTixian = anyTimeTixian;
    this.toastTexttv = toastTexttv;
  }

  @NonNull
  public static DiaryToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DiaryToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DiaryToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.diary_toast.
    return (DiaryToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diary_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DiaryToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DiaryToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diary_toast, null, false, component);
  }

  /**
   * Wraps a view already inflated from diary_toast rather than inflating a new one.
   */
  public static DiaryToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from diary_toast, since the binding is chosen by that layout id.
    return (DiaryToastBinding)bind(component, view, R.layout.diary_toast);
  }
}
