/*
 * Holds typed references to the icon and two text views of the item_person_other_window resource,
 * with static factories to inflate that layout or wrap a view inflated from it. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which
 * ask ViewDataBinding for a binding of R.layout.item_person_other_window and cast it to this type.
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
 * Binding for R.layout.item_person_other_window.
 */
public abstract class ItemPersonOtherWindowBinding extends ViewDataBinding {
  /**
   * Final, non-null view references set once by the constructor, readable as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position, so a subclass must pass ivIcon, tvMark, tvTitle in exactly
   * this order.
   */
  protected ItemPersonOtherWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvMark,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPersonOtherWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonOtherWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonOtherWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_other_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonOtherWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonOtherWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // place it.
    return (ItemPersonOtherWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_person_other_window, null, false, component);
  }

  public static ItemPersonOtherWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonOtherWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose binding was built from item_person_other_window.
    return (ItemPersonOtherWindowBinding)bind(component, view, R.layout.item_person_other_window);
  }
}
