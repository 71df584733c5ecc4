/*
 * Holds the six views of one application record row and a bindable RecordInfo variable for it, and
 * offers factories that inflate the row or attach to an existing view. The subclass implements
 * setData; getData returns whatever was last stored in mData. Overloads without a component use
 * the default and forward to the component variants, which hand the layout id to the library and
 * cast the returned binding.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;
import com.zendelia.loan.model.home.ApplyRecordInfo.RecordInfo;

/**
 * Binding for R.layout.wallet_application_record_item.
 */
public abstract class WalletApplicationRecordItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like each view field below.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductState;

  @Bindable
  protected RecordInfo mData;

  /**
   * Five text views share a type, so a subclass passing them out of this order compiles yet shows
   * values in the wrong view.
   */
  protected WalletApplicationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvAmount,
      TextView tvAmountTxt,
      TextView tvApplyTime,
      TextView tvProductName,
      TextView tvProductState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvAmountTxt = tvAmountTxt;
    this.tvApplyTime = tvApplyTime;
    this.tvProductName = tvProductName;
    this.tvProductState = tvProductState;
  }

  /**
   * Stores the record shown by this row; null is accepted.
   */
  public abstract void setData(@Nullable RecordInfo data);

  @Nullable
  public RecordInfo getData() {
    // Returns the last value stored, or null before any setData call.
    return mData;
  }

  @NonNull
  public static WalletApplicationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletApplicationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters; attachToRoot true also adds the row, which an
    // adapter's item view must not have.
    return (WalletApplicationRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_application_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletApplicationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletApplicationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, returning a detached row.
    return (WalletApplicationRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_application_record_item, null, false, component);
  }

  public static WalletApplicationRecordItemBinding bind(@NonNull View view) {
    // Expects a view inflated from wallet_application_record_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletApplicationRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletApplicationRecordItemBinding)bind(component, view, R.layout.wallet_application_record_item);
  }
}
