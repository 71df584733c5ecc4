/*
 * Exposes the tvRecash and tvReviewState TextViews of item_net_loan_recommend, together with one
 * bindable item of type RecommendNetLoanResponse.RecommendNetLoanResponseItem. setItem is
 * abstract, so storing the item and refreshing the views is left to a subclass, while getItem
 * reads the protected mItem field directly. The inflate overloads reach inflateInternal with the
 * layout id, and those without a component supply DataBindingUtil's default one. bind casts a
 * binding made for a view that is already inflated. The protected constructor receives both view
 * references from the subclass.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.model.common.RecommendNetLoanResponse;

import com.zendelia.loan.common.R;

/** Holds the views with ids in item_net_loan_recommend. */
public abstract class ItemNetLoanRecommendBinding extends ViewDataBinding {
  /**
   * Final reference set once by the constructor.
   */
  @NonNull
  public final TextView tvRecash;

  /**
   * Also final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvReviewState;

  @Bindable
  protected RecommendNetLoanResponse.RecommendNetLoanResponseItem mItem;

  protected ItemNetLoanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRecash, TextView tvReviewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecash = tvRecash;
    this.tvReviewState = tvReviewState;
  }

  /**
   * Abstract: a subclass decides how the item is stored and how the two TextViews react to it.
   */
  public abstract void setItem(@Nullable RecommendNetLoanResponse.RecommendNetLoanResponseItem item);

  @Nullable
  public RecommendNetLoanResponse.RecommendNetLoanResponseItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_net_loan_recommend layout id makes inflateInternal build this binding type.
    return ViewDataBinding.<ItemNetLoanRecommendBinding>inflateInternal(inflater, R.layout.item_net_loan_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetLoanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetLoanRecommendBinding>inflateInternal(inflater, R.layout.item_net_loan_recommend, null, false, component);
  }

  /**
   * The view must come from item_net_loan_recommend, because the result is cast to this type.
   */
  public static ItemNetLoanRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetLoanRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNetLoanRecommendBinding)bind(component, view, R.layout.item_net_loan_recommend);
  }
}
