/*
 * Holds typed references to the three text views of the item_red_bag_record_layout resource, plus
 * static factories to inflate that layout or wrap a view inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated twins, which ask
 * ViewDataBinding for a binding of R.layout.item_red_bag_record_layout and cast it to this type.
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
 * Binding for R.layout.item_red_bag_record_layout.
 */
public abstract class ItemRedBagRecordLayoutBinding extends ViewDataBinding {
  /**
   * Final, non-null references to the amount, name and time text views, set once in the
   * constructor.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are filled by position, so a subclass must pass tvAmount, tvName, tvTime in this order.
   */
  protected ItemRedBagRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRedBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRedBagRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_bag_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedBagRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent here; the caller is responsible for attaching it.
    return (ItemRedBagRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_bag_record_layout, null, false, component);
  }

  public static ItemRedBagRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedBagRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_red_bag_record_layout.
    return (ItemRedBagRecordLayoutBinding)bind(component, view, R.layout.item_red_bag_record_layout);
  }
}
