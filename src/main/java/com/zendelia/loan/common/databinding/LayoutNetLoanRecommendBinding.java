/*
 * Gives typed access to the recycler view and the total-amount text view of the
 * layout_net_loan_recommend layout through the AndroidX data binding library. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout's id,
 * using DataBindingUtil's default component when none is given. LayoutNetLoanRecommendBindingImpl
 * finds both views and passes them in, so the public fields are fixed from construction on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in layout_net_loan_recommend. */
public abstract class LayoutNetLoanRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The parameter order, recycler view first and then text view, is the order that the Impl's
   * casts have to follow.
   */
  protected LayoutNetLoanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static LayoutNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetLoanRecommendBinding>inflateInternal(inflater, R.layout.layout_net_loan_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached until the caller adds it.
    return ViewDataBinding.<LayoutNetLoanRecommendBinding>inflateInternal(inflater, R.layout.layout_net_loan_recommend, null, false, component);
  }

  public static LayoutNetLoanRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetLoanRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (LayoutNetLoanRecommendBinding)bind(component, view, R.layout.layout_net_loan_recommend);
  }
}
