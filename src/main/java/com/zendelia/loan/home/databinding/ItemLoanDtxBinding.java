/*
 * Gives typed access to the eleven views of item_loan_dtx, including a logo, several amount and
 * date texts, a status text, a withdraw text and a divider. It also holds a bindable
 * OrderWithdraw.Data slot. setData is left to the subclass, and getData returns the stored value.
 * Static factories inflate the layout or bind an existing tree; the overloads without a component
 * forward with DataBindingUtil's default component.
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
import com.zendelia.loan.model.home.OrderWithdraw.Data;

/**
 * Binding for R.layout.item_loan_dtx.
 */
public abstract class ItemLoanDtxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStatus;

  /**
   * Typed as a plain View because only that type is needed here; it is the divider the subclass
   * takes from slot 11.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView goWithDraw;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView jieKuanProNum;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView yiXiangAmount;

  /**
   * Null until setData is called; getData returns exactly what was stored there.
   */
  @Bindable
  protected Data mData;

  /**
   * The views arrive in field order; ten of them are TextViews, so a swapped argument would still
   * compile but connect a field to the wrong view.
   */
  protected ItemLoanDtxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStatus,
      View dividerLine,
      TextView downTime,
      TextView goWithDraw,
      ImageView ivLogo,
      TextView jieKuanProNum,
      TextView tvCreateDate,
      TextView tvDescription,
      TextView tvLoanAmount,
      TextView tvProductName,
      TextView yiXiangAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.dividerLine = dividerLine;
    this.downTime = downTime;
    this.goWithDraw = goWithDraw;
    this.ivLogo = ivLogo;
    this.jieKuanProNum = jieKuanProNum;
    this.tvCreateDate = tvCreateDate;
    this.tvDescription = tvDescription;
    this.tvLoanAmount = tvLoanAmount;
    this.tvProductName = tvProductName;
    this.yiXiangAmount = yiXiangAmount;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static ItemLoanDtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanDtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding building the binding registered for item_loan_dtx.
    return (ItemLoanDtxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loan_dtx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoanDtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanDtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is returned detached and the caller must add it to a
    // container.
    return (ItemLoanDtxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loan_dtx, null, false, component);
  }

  public static ItemLoanDtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoanDtxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_loan_dtx tree, since the lookup is keyed by that layout id.
    return (ItemLoanDtxBinding)bind(component, view, R.layout.item_loan_dtx);
  }
}
