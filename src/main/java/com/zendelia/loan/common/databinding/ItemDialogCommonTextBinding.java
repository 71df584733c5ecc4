/*
 * Exposes the tvContent TextView of the item_dialog_common_text layout and creates bindings for
 * that layout. Every inflate overload ends in inflateInternal with that layout id; the shorter
 * overloads fill in DataBindingUtil's default component. bind wraps a view that has already been
 * inflated and casts the result to this type. A subclass supplies the view reference through the
 * protected constructor, which passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_dialog_common_text. */
public abstract class ItemDialogCommonTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final TextView tvContent;

  protected ItemDialogCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters for the inflated view, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemDialogCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped; the layout id fixes which binding is
    // built.
    return ViewDataBinding.<ItemDialogCommonTextBinding>inflateInternal(inflater, R.layout.item_dialog_common_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCommonTextBinding>inflateInternal(inflater, R.layout.item_dialog_common_text, null, false, component);
  }

  /**
   * Expects a view inflated from item_dialog_common_text; the cast in the other overload assumes
   * the binding returned for that layout is this type.
   */
  public static ItemDialogCommonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogCommonTextBinding)bind(component, view, R.layout.item_dialog_common_text);
  }
}
