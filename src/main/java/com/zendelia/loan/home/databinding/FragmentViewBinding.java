/*
 * Declares typed, non-null references to the views of R.layout.fragment_view and two bindable
 * variables, a BankLoanBusinessViewModel and a banner click listener, leaving both setters
 * abstract for a subclass. The static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding, and the plain overloads fill in the default component from
 * DataBindingUtil.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.zendelia.loan.base.BankLoanBusinessViewModel;
import com.zendelia.loan.common.listener.OnBannerItemClickListener;
import com.zendelia.loan.home.R;
import com.youth.banner.Banner;

public abstract class FragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final Banner bannerRecommend;

  @NonNull
  public final Banner carLoanBanner;

  @NonNull
  public final FrameLayout clWalletTopAdLayout;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView recyclerViewWallet;

  @NonNull
  public final FrameLayout recyclerViewWalletLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvTabBanner;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvWalletWindowTitle;

  @NonNull
  public final LinearLayout unlockMore;

  @NonNull
  public final ImageView unlockPic;

  @NonNull
  public final ConstraintLayout unlockPro;

  @NonNull
  public final View vSpan;

  @NonNull
  public final ImageView walletTabUnlock;

  @NonNull
  public final TextView watchAdTimes;

  /**
   * Stays null until a subclass setter stores a listener; getBannerItemClickListener just returns
   * the current value.
   */
  @Bindable
  protected OnBannerItemClickListener mBannerItemClickListener;

  @Bindable
  protected BankLoanBusinessViewModel mModel;

  /**
   * The subclass constructor must pass the views in this exact parameter order. _localFieldCount
   * goes to ViewDataBinding, which uses it as the number of observable fields it tracks.
   */
  protected FragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, Banner bannerRecommend, Banner carLoanBanner,
      FrameLayout clWalletTopAdLayout, ImageView ivCustomer, LinearLayout llEmpty, ProgressBar loading,
      NestedScrollView nsContent, RecyclerView recyclerViewWallet,
      FrameLayout recyclerViewWalletLayout, SmartRefreshLayout refreshLayout, RelativeLayout rlProduct,
      RecyclerView rvProduct, RecyclerView rvTabBanner, TextView tvEmptyContent, TextView tvHotTitle,
      TextView tvWalletWindowTitle, LinearLayout unlockMore, ImageView unlockPic,
      ConstraintLayout unlockPro, View vSpan, ImageView walletTabUnlock, TextView watchAdTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.bannerRecommend = bannerRecommend;
    this.carLoanBanner = carLoanBanner;
    this.clWalletTopAdLayout = clWalletTopAdLayout;
    this.ivCustomer = ivCustomer;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.nsContent = nsContent;
    this.recyclerViewWallet = recyclerViewWallet;
    this.recyclerViewWalletLayout = recyclerViewWalletLayout;
    this.refreshLayout = refreshLayout;
    this.rlProduct = rlProduct;
    this.rvProduct = rvProduct;
    this.rvTabBanner = rvTabBanner;
    this.tvEmptyContent = tvEmptyContent;
    this.tvHotTitle = tvHotTitle;
    this.tvWalletWindowTitle = tvWalletWindowTitle;
    this.unlockMore = unlockMore;
    this.unlockPic = unlockPic;
    this.unlockPro = unlockPro;
    this.vSpan = vSpan;
    this.walletTabUnlock = walletTabUnlock;
    this.watchAdTimes = watchAdTimes;
  }

  /**
   * Left to the subclass, which decides whether the change triggers a rebind; the getter below
   * reads mBannerItemClickListener directly.
   */
  public abstract void setBannerItemClickListener(
      @Nullable OnBannerItemClickListener bannerItemClickListener);

  @Nullable
  public OnBannerItemClickListener getBannerItemClickListener() {
    return mBannerItemClickListener;
  }

  /**
   * Same pattern as the listener setter: the subclass stores into mModel, and getModel returns it
   * or null.
   */
  public abstract void setModel(@Nullable BankLoanBusinessViewModel model);

  @Nullable
  public BankLoanBusinessViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_view, and the type argument makes the result come back already
    // typed as this class.
    return ViewDataBinding.<FragmentViewBinding>inflateInternal(inflater, R.layout.fragment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the view is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is attached nowhere, and no parent
    // layout params are applied during inflation.
    return ViewDataBinding.<FragmentViewBinding>inflateInternal(inflater, R.layout.fragment_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_view; the cast assumes the view came from that layout.
    return (FragmentViewBinding)bind(component, view, R.layout.fragment_view);
  }
}
