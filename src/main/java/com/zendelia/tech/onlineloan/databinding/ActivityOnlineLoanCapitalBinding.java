/*
 * Abstract binding for the activity_online_loan_capital layout: it holds the five views it exposes
 * and an OnlineLoanViewModel variable. Its static inflate and bind overloads turn the layout, or a
 * view already inflated from it, into a concrete binding. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload passes the layout id to ViewDataBinding, and DataBinderMapperImpl picks the
 * implementation class by checking the view's tag.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.tech.onlineloan.R;
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel;

public abstract class ActivityOnlineLoanCapitalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBottomTips;

  @Bindable
  protected OnlineLoanViewModel viewModel;

  /**
   * Subclasses pass the views already found in the layout; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityOnlineLoanCapitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, FrameLayout frameRoot, CardView cvLayout,
      RecyclerView recyclerViewInfo, TextView tvBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.frameRoot = frameRoot;
    this.cvLayout = cvLayout;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBottomTips = tvBottomTips;
  }

  /**
   * Setting the variable is left to the subclass; the getter below only reads the protected field.
   */
  public abstract void setViewModel(@Nullable OnlineLoanViewModel viewModel);

  @Nullable
  public OnlineLoanViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOnlineLoanCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineLoanCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLoanCapitalBinding>inflateInternal(inflater, R.layout.activity_online_loan_capital, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves adding the root view to the
    // caller.
    return ViewDataBinding.<ActivityOnlineLoanCapitalBinding>inflateInternal(inflater, R.layout.activity_online_loan_capital, null, false, component);
  }

  public static ActivityOnlineLoanCapitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanCapitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because, for this layout id, DataBinderMapperImpl either returns
    // ActivityOnlineLoanCapitalBindingImpl or throws on a wrong or missing tag.
    return (ActivityOnlineLoanCapitalBinding)bind(component, view, R.layout.activity_online_loan_capital);
  }
}
