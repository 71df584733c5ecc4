/*
 * Holds typed references to the three text views of the item_bank_card_layout layout and one
 * bindable BankCardListResult.BankCardItem, and offers static factories that inflate that layout
 * or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those give the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.model.apiloan.BankCardListResult;

public abstract class ItemBankCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvRemoveCard;

  /**
   * Written through the subclass's setItem. getItem returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected BankCardListResult.BankCardItem mItem;

  protected ItemBankCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBankName, TextView tvBankNumber, TextView tvRemoveCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvRemoveCard = tvRemoveCard;
  }

  /**
   * Reached directly, or through setVariable in the concrete class when the id is BR.item.
   */
  public abstract void setItem(@Nullable BankCardListResult.BankCardItem item);

  @Nullable
  public BankCardListResult.BankCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemBankCardLayoutBinding>inflateInternal(inflater, R.layout.item_bank_card_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent root, if given, supplies layout params; attachToRoot decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemBankCardLayoutBinding>inflateInternal(inflater, R.layout.item_bank_card_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemBankCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_bank_card_layout.
    return (ItemBankCardLayoutBinding)bind(bindingComponent, view, R.layout.item_bank_card_layout);
  }
}
