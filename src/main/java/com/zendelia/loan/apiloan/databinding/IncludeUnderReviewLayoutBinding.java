/*
 * Exposes the views of the include_under_review_layout layout as typed final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. Those siblings hand the layout
 * id to ViewDataBinding, which builds the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.common.view.AdaptiveImageView;

public abstract class IncludeUnderReviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLoanInfo;

  @NonNull
  public final ConstraintLayout consProductDetail;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgRateFlag;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AdaptiveImageView ivLoanFlow;

  @NonNull
  public final View loanInterestRateDivider;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCreditFailureTime;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanInterestRate;

  @NonNull
  public final TextView tvLoanInterestRateTitle;

  @NonNull
  public final TextView tvLoanTermTitle;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvOnlineTermTitle;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final View viewLine;

  /**
   * Receives the located views in a fixed parameter order, and a subclass must pass them in
   * exactly this order. Adjacent parameters share types (nine are TextView), so swapping two still
   * compiles but wires the wrong view to a field.
   */
  protected IncludeUnderReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLoanInfo, ConstraintLayout consProductDetail, EditText etAmount,
      ImageView imgRateFlag, ImageView ivClear, AdaptiveImageView ivLoanFlow,
      View loanInterestRateDivider, TextView tvApply, TextView tvCreditFailureTime,
      TextView tvLoanAmount, TextView tvLoanInterestRate, TextView tvLoanInterestRateTitle,
      TextView tvLoanTermTitle, TextView tvLoanTitle, TextView tvOnlineTermTitle, TextView tvTerm,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLoanInfo = consLoanInfo;
    this.consProductDetail = consProductDetail;
    this.etAmount = etAmount;
    this.imgRateFlag = imgRateFlag;
    this.ivClear = ivClear;
    this.ivLoanFlow = ivLoanFlow;
    this.loanInterestRateDivider = loanInterestRateDivider;
    this.tvApply = tvApply;
    this.tvCreditFailureTime = tvCreditFailureTime;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanInterestRate = tvLoanInterestRate;
    this.tvLoanInterestRateTitle = tvLoanInterestRateTitle;
    this.tvLoanTermTitle = tvLoanTermTitle;
    this.tvLoanTitle = tvLoanTitle;
    this.tvOnlineTermTitle = tvOnlineTermTitle;
    this.tvTerm = tvTerm;
    this.viewLine = viewLine;
  }

  @NonNull
  public static IncludeUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Use the three-argument overload when the parent is known, so that
    // it can supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as parent and false for attachToRoot means the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<IncludeUnderReviewLayoutBinding>inflateInternal(inflater, R.layout.include_under_review_layout, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is added to root during inflation; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUnderReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated, so the object returned is the binding for
    // include_under_review_layout.
    return ViewDataBinding.<IncludeUnderReviewLayoutBinding>inflateInternal(inflater, R.layout.include_under_review_layout, root, attachToRoot, bindingComponent);
  }

  public static IncludeUnderReviewLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from include_under_review_layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUnderReviewLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding found for this layout id being of this type.
    return (IncludeUnderReviewLayoutBinding)bind(bindingComponent, view, R.layout.include_under_review_layout);
  }
}
