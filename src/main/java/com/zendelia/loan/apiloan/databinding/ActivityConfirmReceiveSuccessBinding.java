/*
 * Exposes the views of activity_confirm_receive_success as final fields: a title ConstraintLayout
 * with a back ImageView, a logo, and three TextViews. It also holds consRecommend, which is not a
 * view but the nested binding of an included layout_net_loan_recommend layout. All static inflate
 * overloads end in inflateInternal with this layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to an already inflated view.
 */
package com.zendelia.loan.apiloan.databinding;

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
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.common.databinding.LayoutNetLoanRecommendBinding;

/**
 * Binding for activity_confirm_receive_success.
 */
public abstract class ActivityConfirmReceiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvLoanProgress;

  /**
   * Reach views of the included layout through this binding's own fields. The parent invalidates
   * and executes this binding along with itself.
   */
  @NonNull
  public final LayoutNetLoanRecommendBinding consRecommend;

  /**
   * The order of view arguments is fixed. The subclass casts slots 1 to 7 of its mapped array to
   * these types in this same order.
   */
  protected ActivityConfirmReceiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleLayout,
      ImageView backView,
      ImageView ivLogo,
      TextView tvProductName,
      TextView tvStatus,
      TextView tvLoanProgress,
      LayoutNetLoanRecommendBinding consRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backView = backView;
    this.ivLogo = ivLogo;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvLoanProgress = tvLoanProgress;
    this.consRecommend = consRecommend;
  }

  @NonNull
  public static ActivityConfirmReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmReceiveSuccessBinding>inflateInternal(inflater, R.layout.activity_confirm_receive_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without a
    // parent.
    return ViewDataBinding.<ActivityConfirmReceiveSuccessBinding>inflateInternal(inflater, R.layout.activity_confirm_receive_success, null, false, component);
  }

  public static ActivityConfirmReceiveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmReceiveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only views inflated from this layout. The layout id selects the binding class.
    return (ActivityConfirmReceiveSuccessBinding)bind(component, view, R.layout.activity_confirm_receive_success);
  }
}
