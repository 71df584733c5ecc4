/*
 * Holds references to the views of R.layout.activity_online_loan_result: a commit-state icon and
 * texts, an apply button, a continue section, and a hot-product section with a RecyclerView and an
 * "unlock more" text. Callers get an instance only through the static inflate and bind methods.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * path ends in ViewDataBinding.bind. The library builds the concrete subclass, which looks up the
 * views and hands them to the protected constructor.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.activity_online_loan_result
 */
public abstract class ActivityOnlineLoanResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnApply;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHotProduct;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLoanCommitContinue;

  @NonNull
  public final android.widget.ImageView ivCommitState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.TextView tvCommitState;

  @NonNull
  public final android.widget.TextView tvCommitTips;

  @NonNull
  public final android.widget.TextView unlockMore;

  /**
   * The eight view fields are final and set only here. The caller must pass views in this exact
   * parameter order, which is alphabetical by field name rather than by position in the layout.
   */
  protected ActivityOnlineLoanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnApply,
      androidx.constraintlayout.widget.ConstraintLayout clHotProduct,
      androidx.constraintlayout.widget.ConstraintLayout clLoanCommitContinue,
      android.widget.ImageView ivCommitState,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      android.widget.TextView tvCommitState,
      android.widget.TextView tvCommitTips,
      android.widget.TextView unlockMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clHotProduct = clHotProduct;
    this.clLoanCommitContinue = clLoanCommitContinue;
    this.ivCommitState = ivCommitState;
    this.rvProduct = rvProduct;
    this.tvCommitState = tvCommitState;
    this.tvCommitTips = tvCommitTips;
    this.unlockMore = unlockMore;
  }

  /**
   * The tree is attached to root only when attachToRoot is true. This overload fills in
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOnlineLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLoanResultBinding>inflateInternal(inflater, R.layout.activity_online_loan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineLoanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent and no
    // parent layout params.
    return ViewDataBinding.<ActivityOnlineLoanResultBinding>inflateInternal(inflater, R.layout.activity_online_loan_result, null, false, component);
  }

  public static ActivityOnlineLoanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of an
   * activity_online_loan_result tree. The layout id passed here identifies which binding to build.
   */
  @Deprecated
  public static ActivityOnlineLoanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineLoanResultBinding)bind(component, view, R.layout.activity_online_loan_result);
  }
}
