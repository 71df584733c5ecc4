/*
 * Holds the ImageView and TextView of item_back_choose_layout, and static factories that produce a
 * concrete binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, defaulting the component through DataBindingUtil where none is given. bind
 * wraps a view inflated elsewhere. A subclass resolves both views and passes them via the
 * protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_back_choose_layout. */
public abstract class ItemBackChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvReason;

  /**
   * ivStatus comes before tvReason here, which a subclass must follow when passing resolved views.
   */
  protected ItemBackChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemBackChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBackChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackChooseLayoutBinding>inflateInternal(inflater, R.layout.item_back_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBackChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root view has no parent; the caller attaches it.
    return ViewDataBinding.<ItemBackChooseLayoutBinding>inflateInternal(inflater, R.layout.item_back_choose_layout, null, false, component);
  }

  public static ItemBackChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view should be the root of item_back_choose_layout.
    return (ItemBackChooseLayoutBinding)bind(component, view, R.layout.item_back_choose_layout);
  }
}
