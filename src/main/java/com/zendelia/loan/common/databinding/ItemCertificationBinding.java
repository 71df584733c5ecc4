/*
 * Exposes the TextView of item_certification and a bindable Certification value, with static
 * factories for a concrete binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the short ones use DataBindingUtil's
 * default component. bind wraps an existing view. A subclass must implement setData, which is
 * where mData gets written; getData simply reads it back.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.model.common.Certification;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_certification. */
public abstract class ItemCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected Certification mData;

  protected ItemCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  /**
   * Accepts null, which leaves no bound value.
   */
  public abstract void setData(@Nullable Certification data);

  @Nullable
  public Certification getData() {
    return mData;
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificationBinding>inflateInternal(inflater, R.layout.item_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Yields an unattached root view, since no parent is given.
    return ViewDataBinding.<ItemCertificationBinding>inflateInternal(inflater, R.layout.item_certification, null, false, component);
  }

  public static ItemCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertificationBinding)bind(component, view, R.layout.item_certification);
  }
}
