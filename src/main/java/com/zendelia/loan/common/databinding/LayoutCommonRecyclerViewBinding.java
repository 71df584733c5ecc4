/*
 * Gives typed access to the progress bar and recycler view of the layout_common_recycler_view
 * layout through the AndroidX data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id, filling in
 * DataBindingUtil's default component when the caller passes none.
 * LayoutCommonRecyclerViewBindingImpl finds the views and hands them to the constructor, so the
 * two public fields are set once and never reassigned.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in layout_common_recycler_view. */
public abstract class LayoutCommonRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views that the subclass has already found and cast; _localFieldCount is how many
   * observed fields the binding tracks, and the Impl passes 0.
   */
  protected LayoutCommonRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_common_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere until the caller adds it.
    return ViewDataBinding.<LayoutCommonRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_common_recycler_view, null, false, component);
  }

  public static LayoutCommonRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (LayoutCommonRecyclerViewBinding)bind(component, view, R.layout.layout_common_recycler_view);
  }
}
