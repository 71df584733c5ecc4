/*
 * Binds the fragment_person_center layout to typed references for its views and to three
 * variables: a banner click listener, a view click listener and a PersonCenterViewModel. Callers
 * get an instance from one of the static inflate or bind methods, which pass the layout id and a
 * binding component to ViewDataBinding; that builds the concrete subclass, which hands every view
 * to the protected constructor. The view fields are final and fixed at construction, while the
 * three variables arrive later through abstract setters whose subclass decides how they reach the
 * views.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.common.listener.OnBannerItemClickListener;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;
import com.youth.banner.Banner;

public abstract class FragmentPersonCenterBinding extends ViewDataBinding {
  /**
   * Each view field below is final and marked NonNull, so code that reads it can skip null checks;
   * it is assigned once in the constructor and never changes for the life of this binding.
   */
  @NonNull
  public final LinearLayout activityShowWindowView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final ConstraintLayout consBillLayout;

  @NonNull
  public final ConstraintLayout consTitleBar;

  @NonNull
  public final FrameLayout floatingWindow;

  @NonNull
  public final TextView goCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstBanner;

  @NonNull
  public final ImageView ivFloatingWindowImg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivSecondBanner;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout llTopWindow;

  @NonNull
  public final ConstraintLayout llTopWindowLayout;

  @NonNull
  public final RelativeLayout lookAdGetReport;

  @NonNull
  public final TextView mineMessageCount;

  @NonNull
  public final TextView pendingCreditAndPendingWithdrawal;

  @NonNull
  public final TextView pendingCreditAndPendingWithdrawalAmount;

  @NonNull
  public final ImageView pendingCreditAndPendingWithdrawalClick;

  @NonNull
  public final RecyclerView recyclerViewOtherPart;

  @NonNull
  public final ConstraintLayout redAmountLayout;

  @NonNull
  public final ConstraintLayout repayImmediately;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout showWindowOne;

  @NonNull
  public final ImageView showWindowOneImg;

  @NonNull
  public final TextView showWindowOneTv;

  @NonNull
  public final LinearLayout showWindowTwo;

  @NonNull
  public final ImageView showWindowTwoImg;

  @NonNull
  public final TextView showWindowTwoTv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout threeBanner;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvLoanProgress;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvRecordsText;

  @NonNull
  public final TextView tvRedBagAccount;

  @NonNull
  public final TextView tvRedBagCheck;

  @NonNull
  public final TextView tvReportProgress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechatShow;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods such as
   * visibility and layout params can be used on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout windowTop;

  @NonNull
  public final ConstraintLayout withDrawNow;

  /**
   * The Bindable marking makes this one of the variables the layout's expressions can read; it
   * stays null until a subclass setter assigns it, because nothing in this class writes it.
   */
  @Bindable
  protected OnBannerItemClickListener mBannerItemClickListener;

  /**
   * Like the banner listener, this holds null until setClickListener runs, so click handling
   * depends on the fragment calling that setter after creating the binding.
   */
  @Bindable
  protected OnPersonFragmentViewClickListener mClickListener;

  /**
   * The model read by the layout's expressions; it is null from construction until setData is
   * called, and getData returns null in that window.
   */
  @Bindable
  protected PersonCenterViewModel mData;

  /**
   * Takes one argument per view field, in the same order as the assignments below, so adding or
   * removing a view in the layout means changing the parameter list, the assignments and the
   * matching subclass call together.
   */
  protected FragmentPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityShowWindowView, FrameLayout adBanner, Banner bannerBottom,
      ConstraintLayout consBillLayout, ConstraintLayout consTitleBar, FrameLayout floatingWindow,
      TextView goCheck, ImageView ivClose, ImageView ivFirstBanner, ImageView ivFloatingWindowImg,
      ImageView ivHeader, ImageView ivIcon, ImageView ivIcon1, ImageView ivSecondBanner,
      ImageView ivSetting, ConstraintLayout llTopWindow, ConstraintLayout llTopWindowLayout,
      RelativeLayout lookAdGetReport, TextView mineMessageCount,
      TextView pendingCreditAndPendingWithdrawal, TextView pendingCreditAndPendingWithdrawalAmount,
      ImageView pendingCreditAndPendingWithdrawalClick, RecyclerView recyclerViewOtherPart,
      ConstraintLayout redAmountLayout, ConstraintLayout repayImmediately,
      NestedScrollView scrollView, LinearLayout showWindowOne, ImageView showWindowOneImg,
      TextView showWindowOneTv, LinearLayout showWindowTwo, ImageView showWindowTwoImg,
      TextView showWindowTwoTv, SmartRefreshLayout smartRefresh, LinearLayout threeBanner,
      TextView tvAccountText, TextView tvLoanProgress, TextView tvOtherTitle,
      TextView tvRecordsText, TextView tvRedBagAccount, TextView tvRedBagCheck,
      TextView tvReportProgress, TextView tvUserName, TextView tvWechatShow, View vLine,
      LinearLayout windowTop, ConstraintLayout withDrawNow) {
    // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShowWindowView = activityShowWindowView;
    this.adBanner = adBanner;
    this.bannerBottom = bannerBottom;
    this.consBillLayout = consBillLayout;
    this.consTitleBar = consTitleBar;
    this.floatingWindow = floatingWindow;
    this.goCheck = goCheck;
    this.ivClose = ivClose;
    this.ivFirstBanner = ivFirstBanner;
    this.ivFloatingWindowImg = ivFloatingWindowImg;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivSecondBanner = ivSecondBanner;
    this.ivSetting = ivSetting;
    this.llTopWindow = llTopWindow;
    this.llTopWindowLayout = llTopWindowLayout;
    this.lookAdGetReport = lookAdGetReport;
    this.mineMessageCount = mineMessageCount;
    this.pendingCreditAndPendingWithdrawal = pendingCreditAndPendingWithdrawal;
    this.pendingCreditAndPendingWithdrawalAmount = pendingCreditAndPendingWithdrawalAmount;
    this.pendingCreditAndPendingWithdrawalClick = pendingCreditAndPendingWithdrawalClick;
    this.recyclerViewOtherPart = recyclerViewOtherPart;
    this.redAmountLayout = redAmountLayout;
    this.repayImmediately = repayImmediately;
    this.scrollView = scrollView;
    this.showWindowOne = showWindowOne;
    this.showWindowOneImg = showWindowOneImg;
    this.showWindowOneTv = showWindowOneTv;
    this.showWindowTwo = showWindowTwo;
    this.showWindowTwoImg = showWindowTwoImg;
    this.showWindowTwoTv = showWindowTwoTv;
    this.smartRefresh = smartRefresh;
    this.threeBanner = threeBanner;
    this.tvAccountText = tvAccountText;
    this.tvLoanProgress = tvLoanProgress;
    this.tvOtherTitle = tvOtherTitle;
    this.tvRecordsText = tvRecordsText;
    this.tvRedBagAccount = tvRedBagAccount;
    this.tvRedBagCheck = tvRedBagCheck;
    this.tvReportProgress = tvReportProgress;
    this.tvUserName = tvUserName;
    this.tvWechatShow = tvWechatShow;
    this.vLine = vLine;
    this.windowTop = windowTop;
    this.withDrawNow = withDrawNow;
  }

  /**
   * Abstract, so storing the listener into mBannerItemClickListener and refreshing the views
   * depend entirely on the subclass; null is accepted.
   */
  public abstract void setBannerItemClickListener(
      @Nullable OnBannerItemClickListener bannerItemClickListener);

  /**
   * Returns the field as it stands, with no fallback, so it is null until the setter has stored a
   * listener.
   */
  @Nullable
  public OnBannerItemClickListener getBannerItemClickListener() {
    return mBannerItemClickListener;
  }

  /**
   * Abstract like the other setters; null is allowed, and what then happens to the click handlers
   * is up to the subclass.
   */
  public abstract void setClickListener(
      @Nullable OnPersonFragmentViewClickListener clickListener);

  @Nullable
  public OnPersonFragmentViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, so layout expressions must cope with a missing model; how the new value reaches
   * the views depends on the subclass.
   */
  public abstract void setData(@Nullable PersonCenterViewModel data);

  @Nullable
  public PersonCenterViewModel getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form, adding DataBindingUtil's default component so the caller
   * needs no component object.
   */
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same default-component shortcut as above, for callers that do not supply a parent.
   */
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_person_center through inflateInternal; root supplies layout params,
   * and attachToRoot decides whether the inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default component, just as
   * the inflate shortcuts do.
   */
  public static FragmentPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.fragment_person_center to this type,
    // so the view passed in must come from that layout for the cast to hold.
    return (FragmentPersonCenterBinding)bind(component, view, R.layout.fragment_person_center);
  }
}
