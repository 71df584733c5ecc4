/*
 * Holds references to the nine views of one repayment bill row, an image and eight text views, and
 * provides the static factories that inflate or attach that row layout. Factories without a
 * component argument read the default binding component and forward to the component variants,
 * which hand the layout id to the library. The library returns the concrete subclass, and the cast
 * narrows it to this type.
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
 * Binding for R.layout.repayment_bill_item.
 */
public abstract class RepaymentBillItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, in the same order as its
   * parameter.
   */
  @NonNull
  public final TextView DaysOverdue;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billNum;

  @NonNull
  public final TextView billPeriod;

  @NonNull
  public final TextView detail;

  /**
   * The only ImageView among the fields; the rest are TextViews.
   */
  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proNameAndBankName;

  @NonNull
  public final TextView repaymentDate;

  @NonNull
  public final TextView toRepay;

  /**
   * Parameters are in name order with DaysOverdue first, since uppercase sorts before lowercase.
   * Subclasses must pass views in exactly this order: eight share the TextView type, so a swap
   * still compiles and silently puts text in the wrong view.
   */
  protected RepaymentBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DaysOverdue,
      TextView billAmount,
      TextView billNum,
      TextView billPeriod,
      TextView detail,
      ImageView proImg,
      TextView proNameAndBankName,
      TextView repaymentDate,
      TextView toRepay) {
    // The local field count is handed up so the base class can size its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.DaysOverdue = DaysOverdue;
    this.billAmount = billAmount;
    this.billNum = billNum;
    this.billPeriod = billPeriod;
    this.detail = detail;
    this.proImg = proImg;
    this.proNameAndBankName = proNameAndBankName;
    this.repaymentDate = repaymentDate;
    this.toRepay = toRepay;
  }

  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters; attachToRoot true also adds the row to
    // it, which a list adapter's item view should not do.
    return (RepaymentBillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.repayment_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without any parent, so the root's layout attributes are not applied against
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless form, but with an explicit component.
    return (RepaymentBillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.repayment_bill_item, null, false, component);
  }

  public static RepaymentBillItemBinding bind(@NonNull View view) {
    // Expects a view inflated from repayment_bill_item and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepaymentBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout id.
    return (RepaymentBillItemBinding)bind(component, view, R.layout.repayment_bill_item);
  }
}
