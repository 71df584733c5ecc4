/*
 * Wraps the single tvContent text of dialog_single_item in a binding and offers static factories
 * for it. inflate builds the tree from R.layout.dialog_single_item, with or without a parent, and
 * bind attaches to a tree that already exists. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones.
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

/** Holds the views with ids in dialog_single_item. */
public abstract class DialogSingleItemBinding extends ViewDataBinding {
  /**
   * The only id-bearing view of the layout; it arrives already cast to TextView.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Only subclasses call this, with the TextView already found. _localFieldCount sizes the
   * observed-field tracking in the base class.
   */
  protected DialogSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree to root only when root is non-null.
    return ViewDataBinding.<DialogSingleItemBinding>inflateInternal(inflater, R.layout.dialog_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached tree that the caller must place.
    return ViewDataBinding.<DialogSingleItemBinding>inflateInternal(inflater, R.layout.dialog_single_item, null, false, component);
  }

  public static DialogSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a dialog_single_item tree, since the lookup uses that
    // layout id.
    return (DialogSingleItemBinding)bind(component, view, R.layout.dialog_single_item);
  }
}
