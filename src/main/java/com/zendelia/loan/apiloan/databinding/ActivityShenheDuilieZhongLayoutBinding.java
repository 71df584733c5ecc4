/*
 * Exposes seven named views of the shenhe duilie zhong layout as public final fields, together
 * with the usual inflate and bind entry points. No bindable variable is declared, so the binding
 * gives direct access to views and nothing more. Each static overload either adds the default
 * component or passes the layout id to ViewDataBinding and casts the result to this type.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.wight.ProgressImageView;

public abstract class ActivityShenheDuilieZhongLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView duilieContent;

  /**
   * ivCover is a ProgressImageView, not a platform view, so the layout must declare that same
   * class at this id.
   */
  @NonNull
  public final ProgressImageView ivCover;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView serviceNames;

  @NonNull
  public final ImageView serviceNamesIcon;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView timeNum;

  /**
   * Stores views already resolved by the subclass; nothing is checked here, even though every
   * field is marked NonNull.
   */
  protected ActivityShenheDuilieZhongLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duilieContent, ProgressImageView ivCover, TextView loanAmount,
      TextView serviceNames, ImageView serviceNamesIcon, TextView serviceTitle, TextView timeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duilieContent = duilieContent;
    this.ivCover = ivCover;
    this.loanAmount = loanAmount;
    this.serviceNames = serviceNames;
    this.serviceNamesIcon = serviceNamesIcon;
    this.serviceTitle = serviceTitle;
    this.timeNum = timeNum;
  }

  @NonNull
  public static ActivityShenheDuilieZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenheDuilieZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout params for the top view; attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shenhe_duilie_zhong_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenheDuilieZhongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShenheDuilieZhongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree, whose root can be handed to
    // setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shenhe_duilie_zhong_layout, null, false, component);
  }

  public static ActivityShenheDuilieZhongLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShenheDuilieZhongLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that were inflated without this class; the view must come from this layout,
    // because the layout id is what selects the concrete binding.
    return (ActivityShenheDuilieZhongLayoutBinding)bind(component, view, R.layout.activity_shenhe_duilie_zhong_layout);
  }
}
