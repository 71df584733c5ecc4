/*
 * Exposes the fourteen views with ids in item_product, covering image, name, credit, rate, timing,
 * attention count, advantage text, label list and apply button, as final typed fields. Instances
 * come from inflating item_product or from binding an inflated view. Each overload without a
 * component forwards to a deprecated twin, passing DataBindingUtil's default component, and the
 * twin reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_product. */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final TextView attentionNumTitle;

  /**
   * A ConstraintLayout nested inside the root; the root itself is held by the subclass rather than
   * by a field here.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final TextView estimatedPaymentTime;

  @NonNull
  public final TextView estimatedPaymentTimeTitle;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView proOneAdvantage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rightTopLabe;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list; that is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView ryLabel;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvMonthlyInterestRate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRateFlag;

  /**
   * Takes the fourteen views sorted by field name. Subclasses must supply them in exactly this
   * order, because most share the TextView type and the compiler would not catch a mix-up between
   * them.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionNum, TextView attentionNumTitle, ConstraintLayout clProduct, TextView estimatedPaymentTime, TextView estimatedPaymentTimeTitle, ImageView imgProduct, TextView proOneAdvantage, View rightTopLabe, RecyclerView ryLabel, TextView tvApply, TextView tvAvailableCredit, TextView tvMonthlyInterestRate, TextView tvProductName, TextView tvRateFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionNum = attentionNum;
    this.attentionNumTitle = attentionNumTitle;
    this.clProduct = clProduct;
    this.estimatedPaymentTime = estimatedPaymentTime;
    this.estimatedPaymentTimeTitle = estimatedPaymentTimeTitle;
    this.imgProduct = imgProduct;
    this.proOneAdvantage = proOneAdvantage;
    this.rightTopLabe = rightTopLabe;
    this.ryLabel = ryLabel;
    this.tvApply = tvApply;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvMonthlyInterestRate = tvMonthlyInterestRate;
    this.tvProductName = tvProductName;
    this.tvRateFlag = tvRateFlag;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered there apply to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller must not add the returned root to root again when attachToRoot is true, since
    // inflation has already attached it.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root to a container for it
    // to be shown.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from item_product; a view from another layout will not
    // yield this type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
