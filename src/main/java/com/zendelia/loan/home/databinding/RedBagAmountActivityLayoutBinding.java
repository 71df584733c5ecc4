/*
 * Exposes eleven views of red_bag_amount_activity_layout as non-null public fields: nine
 * TextViews, one ConstraintLayout and one ProgressBar. The static inflate overloads create the
 * layout and the bind overloads wrap a view already inflated from it. Each passes
 * R.layout.red_bag_amount_activity_layout to ViewDataBinding and casts the result to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.red_bag_amount_activity_layout.
 */
public abstract class RedBagAmountActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btWithdraw;

  @NonNull
  public final ConstraintLayout clNotFirstLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAdBottomHasCollect;

  @NonNull
  public final TextView tvAdTopHasCollect;

  @NonNull
  public final TextView tvAdsTip;

  @NonNull
  public final TextView tvCollectMoney;

  @NonNull
  public final TextView tvHasGrab;

  @NonNull
  public final TextView tvHasTip;

  @NonNull
  public final TextView tvNotFirstLeft;

  @NonNull
  public final TextView tvRedAmount;

  /**
   * Takes the views in alphabetical field order. Nine of them are TextViews, so a subclass that
   * passed them out of order would still compile but would bind the wrong views.
   */
  protected RedBagAmountActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btWithdraw,
      ConstraintLayout clNotFirstLeft,
      ProgressBar progressBar,
      TextView tvAdBottomHasCollect,
      TextView tvAdTopHasCollect,
      TextView tvAdsTip,
      TextView tvCollectMoney,
      TextView tvHasGrab,
      TextView tvHasTip,
      TextView tvNotFirstLeft,
      TextView tvRedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdraw = btWithdraw;
    this.clNotFirstLeft = clNotFirstLeft;
    this.progressBar = progressBar;
    this.tvAdBottomHasCollect = tvAdBottomHasCollect;
    this.tvAdTopHasCollect = tvAdTopHasCollect;
    this.tvAdsTip = tvAdsTip;
    this.tvCollectMoney = tvCollectMoney;
    this.tvHasGrab = tvHasGrab;
    this.tvHasTip = tvHasTip;
    this.tvNotFirstLeft = tvNotFirstLeft;
    this.tvRedAmount = tvRedAmount;
  }

  @NonNull
  public static RedBagAmountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedBagAmountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RedBagAmountActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_bag_amount_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedBagAmountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedBagAmountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RedBagAmountActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_bag_amount_activity_layout, null, false, component);
  }

  public static RedBagAmountActivityLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedBagAmountActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RedBagAmountActivityLayoutBinding)bind(component, view, R.layout.red_bag_amount_activity_layout);
  }
}
