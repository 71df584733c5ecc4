/*
 * Gives typed, non-null access to the views of the fragment_home layout and carries two bindable
 * variables, a banner item click listener and a HomeViewModel. Callers get an instance in one of
 * two ways: by inflating the layout through one of the inflate overloads, or by wrapping an
 * already inflated view with bind. Every one of these paths ends in a ViewDataBinding call that is
 * handed R.layout.fragment_home. The view fields are filled once by the constructor, which a
 * concrete subclass calls with the views it has located, so they stay fixed for the life of the
 * binding. The two variables start unset and change only through the abstract setters a subclass
 * implements; the getters here only read them back.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.common.listener.OnBannerItemClickListener;
import com.zendelia.loan.common.view.AdaptiveImageView;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.view.MarqueeTextListView;
import com.zendelia.loan.home.viewmodels.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. Each is assigned exactly once in the
   * constructor and keeps pointing at the same view instance, so code holding the binding can read
   * it at any time.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout consTitlebar;

  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final Banner douyinBanner;

  @NonNull
  public final LinearLayout floatingWindow;

  @NonNull
  public final ImageView floatingWindowImg;

  @NonNull
  public final LinearLayout fulizhuanquLayout;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout homeBannerLayout;

  @NonNull
  public final ConstraintLayout homeBannerStartLayout;

  @NonNull
  public final LinearLayout homeBtnExposeAmount;

  @NonNull
  public final TextView homeBtnExposeAmountTv;

  @NonNull
  public final LinearLayout homeParentLayout;

  @NonNull
  public final AdaptiveImageView homebannerNoData;

  @NonNull
  public final AdaptiveImageView homefareZoneNoData;

  @NonNull
  public final ImageView imgUseGuide;

  @NonNull
  public final ImageView isCoding;

  @NonNull
  public final ImageView isShowAdIcon;

  @NonNull
  public final TextView ivAboutTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final View jiangeView;

  @NonNull
  public final ConstraintLayout layoutAboutPlatform;

  @NonNull
  public final ConstraintLayout layoutExposure;

  @NonNull
  public final LinearLayoutCompat llActivationLimitTag;

  @NonNull
  public final MarqueeTextListView marqueeTextListView;

  @NonNull
  public final View mengchengZhuanYong;

  @NonNull
  public final TextView protectSafe;

  @NonNull
  public final RecyclerView recyclerWelfareZone;

  @NonNull
  public final TextView recyclerWelfareZoneTitle;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AdaptiveImageView todayRecommodPic;

  @NonNull
  public final TextView todayRecommodTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvActivationLimitTag;

  @NonNull
  public final TextView tvAlertFraudGuide;

  @NonNull
  public final TextView tvAmountNumber;

  @NonNull
  public final TextView tvAmountTitle;

  /**
   * Typed as an ImageView despite the tv prefix, so TextView setters do not apply to it.
   */
  @NonNull
  public final ImageView tvAppName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompliance;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvLoanGuide;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvProLilv;

  @NonNull
  public final LinearLayout unlockMore;

  /**
   * Bindable variable read by getBannerItemClickListener; it stays null until a value is passed to
   * setBannerItemClickListener.
   */
  @Bindable
  protected OnBannerItemClickListener mBannerItemClickListener;

  @Bindable
  protected HomeViewModel mModel;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, then one
   * argument per view field in the order the fields are declared. The subclass supplies views it
   * has already found, so no lookup happens here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, AppBarLayout appBarLayout, TextView appName,
      ConstraintLayout consTitlebar, FrameLayout coordinatorLayout, Banner douyinBanner,
      LinearLayout floatingWindow, ImageView floatingWindowImg, LinearLayout fulizhuanquLayout,
      Banner homeBanner, LinearLayout homeBannerLayout, ConstraintLayout homeBannerStartLayout,
      LinearLayout homeBtnExposeAmount, TextView homeBtnExposeAmountTv,
      LinearLayout homeParentLayout, AdaptiveImageView homebannerNoData,
      AdaptiveImageView homefareZoneNoData, ImageView imgUseGuide, ImageView isCoding,
      ImageView isShowAdIcon, TextView ivAboutTitle, ImageView ivClose, ImageView ivCustomer,
      View jiangeView, ConstraintLayout layoutAboutPlatform, ConstraintLayout layoutExposure,
      LinearLayoutCompat llActivationLimitTag, MarqueeTextListView marqueeTextListView,
      View mengchengZhuanYong, TextView protectSafe, RecyclerView recyclerWelfareZone,
      TextView recyclerWelfareZoneTitle, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout, RelativeLayout rlProduct, RecyclerView rvProduct,
      NestedScrollView scrollView, AdaptiveImageView todayRecommodPic, TextView todayRecommodTitle,
      MaterialToolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvActivationLimitTag, TextView tvAlertFraudGuide, TextView tvAmountNumber,
      TextView tvAmountTitle, ImageView tvAppName, TextView tvCity, TextView tvCompliance,
      TextView tvHotTitle, TextView tvLoanGuide, TextView tvOrderState, TextView tvProLilv,
      LinearLayout unlockMore) {
    // The superclass keeps the component and root and sizes its table of local field listeners
    // from _localFieldCount, so this count must match the fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.appName = appName;
    this.consTitlebar = consTitlebar;
    this.coordinatorLayout = coordinatorLayout;
    this.douyinBanner = douyinBanner;
    this.floatingWindow = floatingWindow;
    this.floatingWindowImg = floatingWindowImg;
    this.fulizhuanquLayout = fulizhuanquLayout;
    this.homeBanner = homeBanner;
    this.homeBannerLayout = homeBannerLayout;
    this.homeBannerStartLayout = homeBannerStartLayout;
    this.homeBtnExposeAmount = homeBtnExposeAmount;
    this.homeBtnExposeAmountTv = homeBtnExposeAmountTv;
    this.homeParentLayout = homeParentLayout;
    this.homebannerNoData = homebannerNoData;
    this.homefareZoneNoData = homefareZoneNoData;
    this.imgUseGuide = imgUseGuide;
    this.isCoding = isCoding;
    this.isShowAdIcon = isShowAdIcon;
    this.ivAboutTitle = ivAboutTitle;
    this.ivClose = ivClose;
    this.ivCustomer = ivCustomer;
    this.jiangeView = jiangeView;
    this.layoutAboutPlatform = layoutAboutPlatform;
    this.layoutExposure = layoutExposure;
    this.llActivationLimitTag = llActivationLimitTag;
    this.marqueeTextListView = marqueeTextListView;
    this.mengchengZhuanYong = mengchengZhuanYong;
    this.protectSafe = protectSafe;
    this.recyclerWelfareZone = recyclerWelfareZone;
    this.recyclerWelfareZoneTitle = recyclerWelfareZoneTitle;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlProduct = rlProduct;
    this.rvProduct = rvProduct;
    this.scrollView = scrollView;
    this.todayRecommodPic = todayRecommodPic;
    this.todayRecommodTitle = todayRecommodTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvActivationLimitTag = tvActivationLimitTag;
    this.tvAlertFraudGuide = tvAlertFraudGuide;
    this.tvAmountNumber = tvAmountNumber;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAppName = tvAppName;
    this.tvCity = tvCity;
    this.tvCompliance = tvCompliance;
    this.tvHotTitle = tvHotTitle;
    this.tvLoanGuide = tvLoanGuide;
    this.tvOrderState = tvOrderState;
    this.tvProLilv = tvProLilv;
    this.unlockMore = unlockMore;
  }

  /**
   * Uses the default binding component and no parent, so the inflated root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With a null root, the root
   * element's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for that
    // layout, typed as FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component; the view is expected to
   * be the root of fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id, then casts the result down to
    // FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * Returns whatever was last stored in mBannerItemClickListener, or null if nothing has been set.
   */
  @Nullable
  public OnBannerItemClickListener getBannerItemClickListener() {
    return mBannerItemClickListener;
  }

  /**
   * Returns the last stored model, or null before setModel has been given one.
   */
  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  /**
   * A concrete subclass decides how the listener is stored and applied; the annotation allows
   * passing null.
   */
  public abstract void setBannerItemClickListener(
      @Nullable OnBannerItemClickListener bannerItemClickListener);

  /**
   * Implemented by the concrete subclass; null is permitted by the annotation.
   */
  public abstract void setModel(@Nullable HomeViewModel model);
}
