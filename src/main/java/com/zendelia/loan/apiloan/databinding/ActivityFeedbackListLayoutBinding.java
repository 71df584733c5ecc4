/*
 * Exposes the three views of the feedback list layout: a SmartRefreshLayout, a RecyclerView and a
 * TextView named emptyView. The class also offers static ways to obtain a binding. Each inflate
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload inflates R.layout.activity_feedback_list_layout through
 * ViewDataBinding, while bind attaches to a view that has already been inflated.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_feedback_list_layout.
 */
public abstract class ActivityFeedbackListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * The subclass passes in the views it found by id. The fields are final, so these references
   * stay fixed for the binding's life.
   */
  protected ActivityFeedbackListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned object is the concrete binding for
    // that layout.
    return ViewDataBinding.<ActivityFeedbackListLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, so the caller is responsible for adding it
    // to a hierarchy.
    return ViewDataBinding.<ActivityFeedbackListLayoutBinding>inflateInternal(inflater, R.layout.activity_feedback_list_layout, null, false, component);
  }

  public static ActivityFeedbackListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's lookup result. view must be the root of activity_feedback_list_layout
    // for the cast to hold.
    return (ActivityFeedbackListLayoutBinding)bind(component, view, R.layout.activity_feedback_list_layout);
  }
}
