/*
 * Holds references to six views with ids in activity_repayment_submission_layout: four TextViews,
 * an ImageView and a LinearLayout. No binding variable is declared, so this type only locates
 * those views and creates or attaches the layout. The inflate overloads inflate
 * R.layout.activity_repayment_submission_layout and the bind overloads wrap a view already built
 * from it; every overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_repayment_submission_layout.
 */
public abstract class ActivityRepaymentSubmissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView repaymentAmount;

  @NonNull
  public final TextView repaymentContent;

  @NonNull
  public final TextView submissionStateClick;

  @NonNull
  public final TextView submissionClick;

  @NonNull
  public final ImageView submissionBanner;

  @NonNull
  public final LinearLayout submissionApiLayout;

  /**
   * A subclass supplies the views in field order; the four TextViews come first, so swapping two
   * of them would compile yet point the fields at the wrong views.
   */
  protected ActivityRepaymentSubmissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView repaymentAmount,
      TextView repaymentContent,
      TextView submissionStateClick,
      TextView submissionClick,
      ImageView submissionBanner,
      LinearLayout submissionApiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repaymentAmount = repaymentAmount;
    this.repaymentContent = repaymentContent;
    this.submissionStateClick = submissionStateClick;
    this.submissionClick = submissionClick;
    this.submissionBanner = submissionBanner;
    this.submissionApiLayout = submissionApiLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityRepaymentSubmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentSubmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentSubmissionLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_submission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentSubmissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepaymentSubmissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityRepaymentSubmissionLayoutBinding>inflateInternal(inflater, R.layout.activity_repayment_submission_layout, null, false, component);
  }

  public static ActivityRepaymentSubmissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentSubmissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout id to this type.
    return (ActivityRepaymentSubmissionLayoutBinding)bind(component, view, R.layout.activity_repayment_submission_layout);
  }
}
