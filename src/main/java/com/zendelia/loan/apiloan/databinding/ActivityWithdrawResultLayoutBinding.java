/*
 * Gives typed, non-null handles to the withdraw result screen's seven views and a bindable
 * ApiLoanViewModel slot. It also provides static factories that inflate or attach the
 * activity_withdraw_result_layout resource. Each inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields in its
 * constructor and implements setModel.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

/**
 * Binding for activity_withdraw_result_layout.
 */
public abstract class ActivityWithdrawResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout layoutGuideWithdraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Holds the model most recently passed to setModel. It stays null until then, which is also what
   * getModel returns before the first set.
   */
  @Bindable
  protected ApiLoanViewModel mModel;

  /**
   * The view arguments arrive already cast by the subclass, in the same order as its id-to-slot
   * map. Swapping two of them would bind a field to the wrong view.
   */
  protected ActivityWithdrawResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResultDesc,
      TextView tvDescribe,
      Button btnApply,
      ImageView banner,
      LinearLayout layoutGuideWithdraw,
      TextView tvAmount,
      Button btnWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultDesc = tvResultDesc;
    this.tvDescribe = tvDescribe;
    this.btnApply = btnApply;
    this.banner = banner;
    this.layoutGuideWithdraw = layoutGuideWithdraw;
    this.tvAmount = tvAmount;
    this.btnWithdraw = btnWithdraw;
  }

  public abstract void setModel(@Nullable ApiLoanViewModel model);

  @Nullable
  public ApiLoanViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params. The returned binding is typed to this class.
    return ViewDataBinding.<ActivityWithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.activity_withdraw_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityWithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.activity_withdraw_result_layout, null, false, component);
  }

  public static ActivityWithdrawResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_withdraw_result_layout, because the
    // returned binding is cast to this type.
    return (ActivityWithdrawResultLayoutBinding)bind(component, view, R.layout.activity_withdraw_result_layout);
  }
}
