/*
 * Exposes the six text views of the item_bill_detail_layout layout as typed fields and provides
 * static inflate and bind factories for that layout. Every overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload. Those pass the layout
 * id to ViewDataBinding, which creates the concrete binding and fills the fields through the
 * protected constructor.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;

public abstract class ItemBillDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView partBackSuccess;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRepayAmountTitle;

  @NonNull
  public final TextView tvRepayPeriod;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive as six TextView parameters of the same type, so a caller that swaps two still
   * compiles but wires the wrong view to each field.
   */
  protected ItemBillDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partBackSuccess, TextView tvCreateDate, TextView tvRepayAmount,
      TextView tvRepayAmountTitle, TextView tvRepayPeriod, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partBackSuccess = partBackSuccess;
    this.tvCreateDate = tvCreateDate;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepayAmountTitle = tvRepayAmountTitle;
    this.tvRepayPeriod = tvRepayPeriod;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no layout params from one and must be attached by the
    // caller.
    return ViewDataBinding.<ItemBillDetailLayoutBinding>inflateInternal(inflater, R.layout.item_bill_detail_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent root, if given, supplies layout params; attachToRoot decides whether the root
    // view is also added to it.
    return ViewDataBinding.<ItemBillDetailLayoutBinding>inflateInternal(inflater, R.layout.item_bill_detail_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemBillDetailLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_bill_detail_layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_bill_detail_layout.
    return (ItemBillDetailLayoutBinding)bind(bindingComponent, view, R.layout.item_bill_detail_layout);
  }
}
