/*
 * Exposes the recyclerView and the tvCancle TextView of the dialog_list_item_layout resource as
 * fields, with static factories to inflate that layout or bind to an existing view of it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass the layout id to ViewDataBinding's inflate or bind. A
 * subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_list_item_layout. */
public abstract class DialogListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancle;

  /**
   * Expects the RecyclerView first and the TextView second; the two types differ, so a swap would
   * not compile.
   */
  protected DialogListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancle = tvCancle;
  }

  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<DialogListItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller gets an unattached view without container
    // layout params.
    return ViewDataBinding.<DialogListItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_item_layout, null, false, component);
  }

  public static DialogListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (DialogListItemLayoutBinding)bind(component, view, R.layout.dialog_list_item_layout);
  }
}
