/*
 * Gives typed access to the thirty views of the shenhe zhong layout, among them two RecyclerView
 * lists, a ProgressBar with a separate progress text, five AdaptiveImageView slots and several
 * container layouts. No bindable variable is declared, so this binding holds views only, and the
 * caller sets all content through these fields. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding using the activity_shenhe_zhong_layout id. The
 * constructor only stores the views it is given.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.common.view.AdaptiveImageView;

public abstract class ActivityShenheZhongLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView addSpeedTimes;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout bankEnter;

  /**
   * The five bank image fields are ordered alphabetically, not by number, so bankFiveImg comes
   * first; the constructor takes them in the same order.
   */
  @NonNull
  public final AdaptiveImageView bankFiveImg;

  @NonNull
  public final AdaptiveImageView bankFourImg;

  @NonNull
  public final AdaptiveImageView bankOneImg;

  @NonNull
  public final AdaptiveImageView bankThreeImg;

  @NonNull
  public final TextView bankTipTitle;

  @NonNull
  public final AdaptiveImageView bankTwoImg;

  @NonNull
  public final TextView chaduiTxt;

  @NonNull
  public final TextView changeChange;

  @NonNull
  public final ImageView ivBack;

  /**
   * The bar and progressTxt are separate views, so updating one does not change the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTxt;

  /**
   * recyclerView and withDrawRecyclerView are distinct lists; each needs its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rockPic;

  @NonNull
  public final TextView shenheAdNum;

  @NonNull
  public final LinearLayout shenheJinDuAd;

  @NonNull
  public final ConstraintLayout shenhejinduLayout;

  /**
   * The field name follows the view id in the layout, spelling included, so renaming it means
   * renaming the id as well.
   */
  @NonNull
  public final TextView shneheTipTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView tixianJieguoComeIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView useAmountTitle;

  @NonNull
  public final LinearLayout watchAdLayout;

  @NonNull
  public final ConstraintLayout withDrawClick;

  @NonNull
  public final LinearLayout withDrawList;

  @NonNull
  public final RecyclerView withDrawRecyclerView;

  @NonNull
  public final ImageView xuxianIcon;

  /**
   * Takes thirty views in alphabetical order of their ids, and they must be passed in exactly this
   * order. Several share a type, so a swap would still compile but bind the wrong view; for
   * example, bankFourImg and bankOneImg are both AdaptiveImageView.
   */
  protected ActivityShenheZhongLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adIcon, TextView addSpeedTimes, TextView amount,
      ConstraintLayout bankEnter, AdaptiveImageView bankFiveImg, AdaptiveImageView bankFourImg,
      AdaptiveImageView bankOneImg, AdaptiveImageView bankThreeImg, TextView bankTipTitle,
      AdaptiveImageView bankTwoImg, TextView chaduiTxt, TextView changeChange, ImageView ivBack,
      ProgressBar progressBar, TextView progressTxt, RecyclerView recyclerView, ImageView rockPic,
      TextView shenheAdNum, LinearLayout shenheJinDuAd, ConstraintLayout shenhejinduLayout,
      TextView shneheTipTitle, RelativeLayout titleBar, ImageView tixianJieguoComeIcon,
      TextView tvTitle, TextView useAmountTitle, LinearLayout watchAdLayout,
      ConstraintLayout withDrawClick, LinearLayout withDrawList,
      RecyclerView withDrawRecyclerView, ImageView xuxianIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.addSpeedTimes = addSpeedTimes;
    this.amount = amount;
    this.bankEnter = bankEnter;
    this.bankFiveImg = bankFiveImg;
    this.bankFourImg = bankFourImg;
    this.bankOneImg = bankOneImg;
    this.bankThreeImg = bankThreeImg;
    this.bankTipTitle = bankTipTitle;
    this.bankTwoImg = bankTwoImg;
    this.chaduiTxt = chaduiTxt;
    this.changeChange = changeChange;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
    this.recyclerView = recyclerView;
    this.rockPic = rockPic;
    this.shenheAdNum = shenheAdNum;
    this.shenheJinDuAd = shenheJinDuAd;
    this.shenhejinduLayout = shenhejinduLayout;
    this.shneheTipTitle = shneheTipTitle;
    this.titleBar = titleBar;
    this.tixianJieguoComeIcon = tixianJieguoComeIcon;
    this.tvTitle = tvTitle;
    this.useAmountTitle = useAmountTitle;
    this.watchAdLayout = watchAdLayout;
    this.withDrawClick = withDrawClick;
    this.withDrawList = withDrawList;
    this.withDrawRecyclerView = withDrawRecyclerView;
    this.xuxianIcon = xuxianIcon;
  }

  @NonNull
  public static ActivityShenheZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenheZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shenhe_zhong_layout and casts the result to this type; root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shenhe_zhong_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenheZhongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenheZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, which produces a detached tree whose root can be
    // passed to setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shenhe_zhong_layout, null, false, component);
  }

  public static ActivityShenheZhongLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already holds this layout, such as one inflated elsewhere;
    // no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShenheZhongLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from this layout id; the component is passed
    // through unchanged.
    return (ActivityShenheZhongLayoutBinding)bind(component, view, R.layout.activity_shenhe_zhong_layout);
  }
}
