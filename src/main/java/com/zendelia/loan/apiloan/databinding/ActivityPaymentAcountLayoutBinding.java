/*
 * Exposes the RecyclerView and the llAddCard LinearLayout of the payment account layout, together
 * with one bindable ApiLoanViewModel. setData is abstract and implemented by the concrete binding,
 * and getData reads the protected field. Static inflate and bind methods create a binding for
 * R.layout.activity_payment_acount_layout; the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

/**
 * Binding for activity_payment_acount_layout.
 */
public abstract class ActivityPaymentAcountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llAddCard;

  /**
   * Assigned by the subclass's setData and returned by getData. It is null until set.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * The views come from the subclass in the same order it casts them from its slots.
   */
  protected ActivityPaymentAcountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayout llAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.llAddCard = llAddCard;
  }

  /**
   * Implemented by the subclass. After it is called, getData returns the same reference.
   */
  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityPaymentAcountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentAcountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated and which concrete binding is returned.
    return ViewDataBinding.<ActivityPaymentAcountLayoutBinding>inflateInternal(inflater, R.layout.activity_payment_acount_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentAcountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentAcountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<ActivityPaymentAcountLayoutBinding>inflateInternal(inflater, R.layout.activity_payment_acount_layout, null, false, component);
  }

  public static ActivityPaymentAcountLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentAcountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_payment_acount_layout.
    return (ActivityPaymentAcountLayoutBinding)bind(component, view, R.layout.activity_payment_acount_layout);
  }
}
