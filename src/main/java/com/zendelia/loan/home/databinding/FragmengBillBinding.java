/*
 * Declares the typed handle for fragmeng_bill: a TextView, a MagicIndicator and a ViewPager2, plus
 * a bindable HomeViewModel variable. The subclass implements setModel and locates the views, and
 * getModel returns whatever was last stored. Static inflate and bind factories pass
 * R.layout.fragmeng_bill to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.HomeViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragmeng_bill.
 */
public abstract class FragmengBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView complaintTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HomeViewModel mModel;

  /**
   * Parameters are alphabetical by field name, so the subclass must pass its slots in exactly this
   * order.
   */
  protected FragmengBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complaintTv,
      MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintTv = complaintTv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; whether any view reacts depends on that subclass's
   * executeBindings.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmengBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmengBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmengBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmengBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmengBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached.
    return (FragmengBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_bill, null, false, component);
  }

  /**
   * Expects a view inflated from fragmeng_bill; the result is cast to this type.
   */
  public static FragmengBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmengBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmengBillBinding)bind(component, view, R.layout.fragmeng_bill);
  }
}
