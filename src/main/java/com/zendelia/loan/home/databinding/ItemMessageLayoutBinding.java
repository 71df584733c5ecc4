/*
 * Holds typed references to the four views of the item_message_layout resource and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which asks ViewDataBinding for a binding of R.layout.item_message_layout and
 * casts it to this type.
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
 * Binding for R.layout.item_message_layout.
 */
public abstract class ItemMessageLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor and marked non-null, so callers
   * can read them straight after inflate or bind.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRead;

  /**
   * Argument order (tvContent, tvPushTime, tvTitle, viewRead) must match what a subclass passes,
   * because the fields are filled by position.
   */
  protected ItemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvPushTime,
      TextView tvTitle,
      View viewRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPushTime = tvPushTime;
    this.tvTitle = tvTitle;
    this.viewRead = viewRead;
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent, so the caller must
    // add it to one.
    return (ItemMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_layout, null, false, component);
  }

  public static ItemMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view was built for item_message_layout.
    return (ItemMessageLayoutBinding)bind(component, view, R.layout.item_message_layout);
  }
}
