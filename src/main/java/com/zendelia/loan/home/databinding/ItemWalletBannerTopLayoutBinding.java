/*
 * Gives typed access to the 29 identified views of the item_wallet_banner_top_layout layout, a mix
 * of text, image, list and container views. It also offers the static ways to inflate that layout
 * or attach to a view already built from it. Field names fall into a bank-prefixed set, an
 * online-prefixed set and unprefixed ones; nothing here chooses which are shown or filled, which
 * is left to callers. The plain overloads fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.home.R;

public abstract class ItemWalletBannerTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankLilv;

  @NonNull
  public final ConstraintLayout bankLoanLayout;

  @NonNull
  public final ImageView bankProPic;

  /**
   * This class sets no adapter or layout manager on either RecyclerView field (bankRyLabel,
   * onlineRyLabel); a caller has to supply both before a list can show items.
   */
  @NonNull
  public final RecyclerView bankRyLabel;

  @NonNull
  public final TextView bankTabTopDaojishi;

  /**
   * A LinearLayout container, not a text view; its text is held by the separate bankTvApplyTv
   * TextView, so text updates go to that field.
   */
  @NonNull
  public final LinearLayout bankTvApply;

  @NonNull
  public final TextView bankTvApplyTv;

  @NonNull
  public final ImageView isBankShowAdIcon;

  @NonNull
  public final ImageView isShowAdIcon;

  @NonNull
  public final ImageView jineMengCeng;

  @NonNull
  public final TextView lilv;

  @NonNull
  public final ImageView lilvMengCeng;

  /**
   * Same split as bankTvApply: onlineApply is the LinearLayout container and onlineApplyTv is the
   * TextView.
   */
  @NonNull
  public final LinearLayout onlineApply;

  @NonNull
  public final TextView onlineApplyTv;

  @NonNull
  public final ImageView onlineJineMengCeng;

  @NonNull
  public final ConstraintLayout onlineLayoutView;

  @NonNull
  public final ImageView onlineLilvMengCeng;

  @NonNull
  public final ConstraintLayout onlineLoanLayout;

  @NonNull
  public final TextView onlineProName;

  @NonNull
  public final ImageView onlineProNameMengCeng;

  @NonNull
  public final RecyclerView onlineRyLabel;

  @NonNull
  public final TextView onlineTwo;

  @NonNull
  public final ImageView proMengCeng;

  @NonNull
  public final ImageView proPic;

  @NonNull
  public final TextView tabTopDaojishi;

  @NonNull
  public final TextView tvMaximumAmount;

  @NonNull
  public final TextView tvMaximumAmountStr;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameters follow field order, and many share a type, so with 29 of them a misplaced ImageView
   * or TextView argument would still compile and point a field at the wrong view; the subclass
   * call must match this order exactly.
   */
  protected ItemWalletBannerTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView bankLilv, ConstraintLayout bankLoanLayout,
      ImageView bankProPic, RecyclerView bankRyLabel, TextView bankTabTopDaojishi,
      LinearLayout bankTvApply, TextView bankTvApplyTv, ImageView isBankShowAdIcon,
      ImageView isShowAdIcon, ImageView jineMengCeng, TextView lilv, ImageView lilvMengCeng,
      LinearLayout onlineApply, TextView onlineApplyTv, ImageView onlineJineMengCeng,
      ConstraintLayout onlineLayoutView, ImageView onlineLilvMengCeng,
      ConstraintLayout onlineLoanLayout, TextView onlineProName, ImageView onlineProNameMengCeng,
      RecyclerView onlineRyLabel, TextView onlineTwo, ImageView proMengCeng, ImageView proPic,
      TextView tabTopDaojishi, TextView tvMaximumAmount, TextView tvMaximumAmountStr,
      TextView tvProductName) {
    // The subclass passes 0 as the local field count, so the base class tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bankLilv = bankLilv;
    this.bankLoanLayout = bankLoanLayout;
    this.bankProPic = bankProPic;
    this.bankRyLabel = bankRyLabel;
    this.bankTabTopDaojishi = bankTabTopDaojishi;
    this.bankTvApply = bankTvApply;
    this.bankTvApplyTv = bankTvApplyTv;
    this.isBankShowAdIcon = isBankShowAdIcon;
    this.isShowAdIcon = isShowAdIcon;
    this.jineMengCeng = jineMengCeng;
    this.lilv = lilv;
    this.lilvMengCeng = lilvMengCeng;
    this.onlineApply = onlineApply;
    this.onlineApplyTv = onlineApplyTv;
    this.onlineJineMengCeng = onlineJineMengCeng;
    this.onlineLayoutView = onlineLayoutView;
    this.onlineLilvMengCeng = onlineLilvMengCeng;
    this.onlineLoanLayout = onlineLoanLayout;
    this.onlineProName = onlineProName;
    this.onlineProNameMengCeng = onlineProNameMengCeng;
    this.onlineRyLabel = onlineRyLabel;
    this.onlineTwo = onlineTwo;
    this.proMengCeng = proMengCeng;
    this.proPic = proPic;
    this.tabTopDaojishi = tabTopDaojishi;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvMaximumAmountStr = tvMaximumAmountStr;
    this.tvProductName = tvProductName;
  }

  /**
   * Pass attachToRoot false when a RecyclerView or other parent will add the view itself; true
   * adds it to root at once.
   */
  @NonNull
  public static ItemWalletBannerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemWalletBannerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBannerTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalletBannerTopLayoutBinding)bind(component, view, R.layout.item_wallet_banner_top_layout);
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload, and both pass the
   * fixed item_wallet_banner_top_layout id.
   */
  @Deprecated
  @NonNull
  public static ItemWalletBannerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWalletBannerTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_banner_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWalletBannerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWalletBannerTopLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_banner_top_layout, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the view must come from
   * item_wallet_banner_top_layout for the cast in the deprecated overload to succeed.
   */
  public static ItemWalletBannerTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
