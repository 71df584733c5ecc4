/*
 * Exposes eight views of the layout as final fields and supplies the ways to get an instance.
 * inflate overloads inflate dailog_online_loan_recommond through inflateInternal, and bind
 * overloads wrap a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component, so the deprecated forms do the actual work.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dailog_online_loan_recommond. */
public abstract class DailogOnlineLoanRecommondBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView mostHighAmount;

  @NonNull
  public final TextView mostLowYearRate;

  @NonNull
  public final TextView mostXiaKuanDay;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPrivacyName;

  /**
   * A subclass supplies the located views; _localFieldCount is how many observable fields it
   * watches.
   */
  protected DailogOnlineLoanRecommondBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, ImageView close, LinearLayout llProtocol, TextView mostHighAmount, TextView mostLowYearRate, TextView mostXiaKuanDay, TextView tvBtn, TextView tvPrivacyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.close = close;
    this.llProtocol = llProtocol;
    this.mostHighAmount = mostHighAmount;
    this.mostLowYearRate = mostLowYearRate;
    this.mostXiaKuanDay = mostXiaKuanDay;
    this.tvBtn = tvBtn;
    this.tvPrivacyName = tvPrivacyName;
  }

  @NonNull
  public static DailogOnlineLoanRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogOnlineLoanRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; either way root's layout params shape it.
    return ViewDataBinding.<DailogOnlineLoanRecommondBinding>inflateInternal(inflater, R.layout.dailog_online_loan_recommond, root, attachToRoot, component);
  }

  @NonNull
  public static DailogOnlineLoanRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogOnlineLoanRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<DailogOnlineLoanRecommondBinding>inflateInternal(inflater, R.layout.dailog_online_loan_recommond, null, false, component);
  }

  public static DailogOnlineLoanRecommondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogOnlineLoanRecommondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast narrows it to
    // this type.
    return (DailogOnlineLoanRecommondBinding)bind(component, view, R.layout.dailog_online_loan_recommond);
  }
}
