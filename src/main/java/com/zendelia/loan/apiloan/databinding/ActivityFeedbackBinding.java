/*
 * Exposes nine ID-bearing views of activity_feedback as final fields: an EditText for the feedback
 * content, a RecyclerView, and seven TextViews. The static inflate overloads create the tree
 * through inflateInternal with R.layout.activity_feedback, using
 * DataBindingUtil.getDefaultComponent() where no component is given. bind returns the binding for
 * a tree already inflated from this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvFeedProduct;

  /**
   * The field is typed EditText, so callers can read and change the entered content through it.
   */
  @NonNull
  public final EditText tvFeedContent;

  @NonNull
  public final TextView tvFeedContentNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Takes nine views in field order. The subclass passes its mapped slots in this same order, and
   * a swap between two views of the same type would still compile.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecord,
      TextView tvNameTips,
      TextView tvFeedProduct,
      EditText tvFeedContent,
      TextView tvFeedContentNum,
      TextView tvCount,
      RecyclerView recyclerView,
      TextView tvSubmit,
      TextView tvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecord = tvRecord;
    this.tvNameTips = tvNameTips;
    this.tvFeedProduct = tvFeedProduct;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedContentNum = tvFeedContentNum;
    this.tvCount = tvCount;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
    this.tvCustomer = tvCustomer;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root for the caller to place.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
