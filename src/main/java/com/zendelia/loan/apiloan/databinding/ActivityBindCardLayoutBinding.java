/*
 * Exposes the five ID-bearing views of activity_bind_card_layout, two EditTexts and three
 * TextViews, as final fields, and offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.activity_bind_card_layout, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). bind casts the result of
 * ViewDataBinding.bind for that same layout. The data-binding mapper picks the concrete subclass
 * that fills the fields from the layout id.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_bind_card_layout.
 */
public abstract class ActivityBindCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBandCardNumber;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final TextView forgotCard;

  @NonNull
  public final TextView tvSupportBank;

  @NonNull
  public final TextView tvCustomer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must come in this order,
   * matching the fields, because subclasses pass them by position.
   */
  protected ActivityBindCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBandCardNumber,
      EditText etBankPhone,
      TextView forgotCard,
      TextView tvSupportBank,
      TextView tvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBandCardNumber = etBandCardNumber;
    this.etBankPhone = etBankPhone;
    this.forgotCard = forgotCard;
    this.tvSupportBank = tvSupportBank;
    this.tvCustomer = tvCustomer;
  }

  @NonNull
  public static ActivityBindCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCardLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without layout params from a
    // container, so the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityBindCardLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_card_layout, null, false, component);
  }

  public static ActivityBindCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ActivityBindCardLayoutBinding)bind(component, view, R.layout.activity_bind_card_layout);
  }
}
