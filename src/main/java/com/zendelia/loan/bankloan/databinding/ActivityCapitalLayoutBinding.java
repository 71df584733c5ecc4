/*
 * Declares the typed view holder for the activity_capital_layout screen: one final field per view
 * that has an id, plus the BankLoanViewModel variable exposed through getData and setData. Callers
 * get an instance from the static inflate or bind methods. Each of these funnels into
 * ViewDataBinding with R.layout.activity_capital_layout, using the default binding component
 * unless one is passed in. The concrete subclass supplies setData and the rebinding logic; this
 * type only stores the views handed to its constructor and the current model in mData.
 */
package com.zendelia.loan.bankloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.bankloan.R;
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel;

public abstract class ActivityCapitalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout careerLayout;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consTopFlow;

  @NonNull
  public final EditText etAcountFlow;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etManageFlow;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etRevenue;

  @NonNull
  public final TextView infoTips;

  @NonNull
  public final ImageView ivBaseInfo;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final RecyclerView recyclerJobs;

  @NonNull
  public final RecyclerView recyclerViewCompany;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAcountFlow;

  @NonNull
  public final TextView tvAcountFlowTitle;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCardIdTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTag;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvManageFlow;

  @NonNull
  public final TextView tvManageFlowTitle;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRevenueTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected BankLoanViewModel mData;

  /**
   * Receives each view already located in the inflated hierarchy and keeps it in a final field;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * listeners.
   */
  protected ActivityCapitalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ConstraintLayout careerLayout, ConstraintLayout consContent,
      ConstraintLayout consTopFlow, EditText etAcountFlow, EditText etCardId,
      EditText etManageFlow, EditText etRealName, EditText etRevenue, TextView infoTips,
      ImageView ivBaseInfo, ImageView ivRealName, RecyclerView recyclerJobs,
      RecyclerView recyclerViewCompany, RecyclerView recyclerViewInfo, FrameLayout rootView,
      NestedScrollView scrollView, TextView tvAcountFlow, TextView tvAcountFlowTitle,
      TextView tvBottomTips, TextView tvCardIdTitle, TextView tvCity, TextView tvCityTag,
      TextView tvCityTitle, TextView tvJob, TextView tvJobTitle, TextView tvManageFlow,
      TextView tvManageFlowTitle, TextView tvRealNameTitle, TextView tvRevenue,
      TextView tvRevenueTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.careerLayout = careerLayout;
    this.consContent = consContent;
    this.consTopFlow = consTopFlow;
    this.etAcountFlow = etAcountFlow;
    this.etCardId = etCardId;
    this.etManageFlow = etManageFlow;
    this.etRealName = etRealName;
    this.etRevenue = etRevenue;
    this.infoTips = infoTips;
    this.ivBaseInfo = ivBaseInfo;
    this.ivRealName = ivRealName;
    this.recyclerJobs = recyclerJobs;
    this.recyclerViewCompany = recyclerViewCompany;
    this.recyclerViewInfo = recyclerViewInfo;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAcountFlow = tvAcountFlow;
    this.tvAcountFlowTitle = tvAcountFlowTitle;
    this.tvBottomTips = tvBottomTips;
    this.tvCardIdTitle = tvCardIdTitle;
    this.tvCity = tvCity;
    this.tvCityTag = tvCityTag;
    this.tvCityTitle = tvCityTitle;
    this.tvJob = tvJob;
    this.tvJobTitle = tvJobTitle;
    this.tvManageFlow = tvManageFlow;
    this.tvManageFlowTitle = tvManageFlowTitle;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvRevenue = tvRevenue;
    this.tvRevenueTitle = tvRevenueTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setData(@Nullable BankLoanViewModel data);

  /**
   * Returns whatever setData last stored, so it is null on a fresh binding.
   */
  @Nullable
  public BankLoanViewModel getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityCapitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and must
   * be attached by the caller.
   */
  @NonNull
  public static ActivityCapitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated hierarchy; the view must come from this layout, since the lookup is
   * keyed by R.layout.activity_capital_layout.
   */
  public static ActivityCapitalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here: inflateInternal inflates the layout resource and returns the
   * matching binding created for the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCapitalLayoutBinding>inflateInternal(inflater, R.layout.activity_capital_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCapitalLayoutBinding>inflateInternal(inflater, R.layout.activity_capital_layout, null, false, component);
  }

  /**
   * Resolves the binding for view through ViewDataBinding.bind with this layout's id, then casts
   * it to this type.
   */
  @Deprecated
  public static ActivityCapitalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCapitalLayoutBinding)bind(component, view, R.layout.activity_capital_layout);
  }
}
