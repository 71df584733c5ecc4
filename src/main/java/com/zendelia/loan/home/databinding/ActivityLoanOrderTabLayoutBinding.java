/*
 * Holds the MagicIndicator and ViewPager2 of the activity_loan_order_tab_layout layout. It
 * provides static factories that either inflate that layout or attach to a view already built from
 * it. The overloads without a component obtain DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_loan_order_tab_layout. Both view fields are final and set once by the
 * constructor that a concrete subclass calls.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.loan.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLoanOrderTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed through to the base class, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityLoanOrderTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLoanOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityLoanOrderTabLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_order_tab_layout, null, false, component);
  }

  @NonNull
  public static ActivityLoanOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanOrderTabLayoutBinding>inflateInternal(inflater, R.layout.activity_loan_order_tab_layout, root, attachToRoot, component);
  }

  public static ActivityLoanOrderTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanOrderTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoanOrderTabLayoutBinding)bind(component, view, R.layout.activity_loan_order_tab_layout);
  }
}
