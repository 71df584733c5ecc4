/*
 * Holds typed references to the twelve views of the new_pro_list_layout resource (two Banners, a
 * SmartRefreshLayout around a NestedScrollView, a product RecyclerView, empty-state and loading
 * views, and unlock controls) plus two bindable properties: a banner click listener and a
 * BankLoanBusinessViewModel. Subclasses store the properties through the abstract setters; the
 * getters here only read them back. Static factories inflate the layout or wrap an inflated view,
 * with component-free overloads passing DataBindingUtil.getDefaultComponent() to deprecated twins
 * that ask ViewDataBinding for a binding of R.layout.new_pro_list_layout.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zendelia.loan.base.BankLoanBusinessViewModel;
import com.zendelia.loan.common.listener.OnBannerItemClickListener;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.new_pro_list_layout.
 */
public abstract class NewProListLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final Banner bannerRecommend;

  @NonNull
  public final Banner carLoanBanner;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as plain View, so callers can change only generic properties such as visibility without
   * a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Refresh container from the SmartRefreshLayout library; refresh callbacks must be attached by
   * the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView unlockMore;

  @NonNull
  public final ImageView unlockPic;

  @Bindable
  protected OnBannerItemClickListener mBannerItemClickListener;

  @Bindable
  protected BankLoanBusinessViewModel mModel;

  /**
   * The twelve views are stored by position, so a subclass must pass them in this exact order,
   * alphabetical by field name.
   */
  protected NewProListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerRecommend,
      Banner carLoanBanner,
      LinearLayout llEmpty,
      View loading,
      NestedScrollView nsContent,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlProduct,
      RecyclerView rvProduct,
      TextView tvEmptyContent,
      TextView tvHotTitle,
      TextView unlockMore,
      ImageView unlockPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecommend = bannerRecommend;
    this.carLoanBanner = carLoanBanner;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.nsContent = nsContent;
    this.refreshLayout = refreshLayout;
    this.rlProduct = rlProduct;
    this.rvProduct = rvProduct;
    this.tvEmptyContent = tvEmptyContent;
    this.tvHotTitle = tvHotTitle;
    this.unlockMore = unlockMore;
    this.unlockPic = unlockPic;
  }

  /**
   * Abstract; a subclass decides how storing the listener affects the views.
   */
  public abstract void setBannerItemClickListener(@Nullable OnBannerItemClickListener bannerItemClickListener);

  @Nullable
  public OnBannerItemClickListener getBannerItemClickListener() {
    // Returns the last listener a subclass stored, or null before any call.
    return mBannerItemClickListener;
  }

  /**
   * Abstract; accepts null, leaving the model unset.
   */
  public abstract void setModel(@Nullable BankLoanBusinessViewModel model);

  @Nullable
  public BankLoanBusinessViewModel getModel() {
    // Returns the last model a subclass stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static NewProListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding wraps the
    // layout's own root either way.
    return (NewProListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_pro_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewProListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be placed by the caller.
    return (NewProListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_pro_list_layout, null, false, component);
  }

  public static NewProListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from new_pro_list_layout.
    return (NewProListLayoutBinding)bind(component, view, R.layout.new_pro_list_layout);
  }
}
