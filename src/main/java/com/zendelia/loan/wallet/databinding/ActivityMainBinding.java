/*
 * Holds direct references to the views of R.layout.activity_main: a FrameLayout container and five
 * tabs (home, wallet, give cash, bill, mine). Each tab is a LinearLayout with an ImageView icon
 * and a TextView title. Callers get an instance only through the static inflate and bind methods.
 * Every inflate path ends in ViewDataBinding.inflateInternal with the activity_main layout id, and
 * every bind path ends in ViewDataBinding.bind, so the data binding library builds the concrete
 * subclass. That subclass finds the views and passes them to the protected constructor.
 */
package com.zendelia.loan.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.wallet.R;

/**
 * Binding for R.layout.activity_main
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.LinearLayout tabBill;

  @NonNull
  public final android.widget.ImageView tabBillIcon;

  @NonNull
  public final android.widget.TextView tabBillTitle;

  @NonNull
  public final android.widget.LinearLayout tabGiveCash;

  @NonNull
  public final android.widget.ImageView tabGiveCashIcon;

  @NonNull
  public final android.widget.TextView tabGiveCashTitle;

  @NonNull
  public final android.widget.LinearLayout tabHome;

  @NonNull
  public final android.widget.ImageView tabHomeIcon;

  @NonNull
  public final android.widget.TextView tabHomeTitle;

  @NonNull
  public final android.widget.LinearLayout tabMine;

  @NonNull
  public final android.widget.ImageView tabMineIcon;

  @NonNull
  public final android.widget.TextView tabMineTitle;

  @NonNull
  public final android.widget.LinearLayout tabWallet;

  @NonNull
  public final android.widget.ImageView tabWalletIcon;

  @NonNull
  public final android.widget.TextView tabWalletTitle;

  /**
   * The view fields are final and set only here, from views the subclass has already looked up in
   * the inflated tree. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.LinearLayout tabBill,
      android.widget.ImageView tabBillIcon,
      android.widget.TextView tabBillTitle,
      android.widget.LinearLayout tabGiveCash,
      android.widget.ImageView tabGiveCashIcon,
      android.widget.TextView tabGiveCashTitle,
      android.widget.LinearLayout tabHome,
      android.widget.ImageView tabHomeIcon,
      android.widget.TextView tabHomeTitle,
      android.widget.LinearLayout tabMine,
      android.widget.ImageView tabMineIcon,
      android.widget.TextView tabMineTitle,
      android.widget.LinearLayout tabWallet,
      android.widget.ImageView tabWalletIcon,
      android.widget.TextView tabWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabBill = tabBill;
    this.tabBillIcon = tabBillIcon;
    this.tabBillTitle = tabBillTitle;
    this.tabGiveCash = tabGiveCash;
    this.tabGiveCashIcon = tabGiveCashIcon;
    this.tabGiveCashTitle = tabGiveCashTitle;
    this.tabHome = tabHome;
    this.tabHomeIcon = tabHomeIcon;
    this.tabHomeTitle = tabHomeTitle;
    this.tabMine = tabMine;
    this.tabMineIcon = tabMineIcon;
    this.tabMineTitle = tabMineTitle;
    this.tabWallet = tabWallet;
    this.tabWalletIcon = tabWalletIcon;
    this.tabWalletTitle = tabWalletTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params. This overload fills in the process-wide default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the next overload passes a null root and attachToRoot false, so the
   * tree's root gets no parent layout params until it is added to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The view is expected to
   * be the root of an activity_main tree, because the layout id is passed to the lookup.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
