/*
 * Gives typed access to the rvWindow recycler view and the viewPlace view of the list_common
 * layout through the AndroidX data binding library. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id, using DataBindingUtil's
 * default component when none is given. ListCommonBindingImpl locates the two views and hands them
 * to the constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in list_common. */
public abstract class ListCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWindow;

  @NonNull
  public final View viewPlace;

  /**
   * The parent expects rvWindow before viewPlace, and the Impl's casts must keep that order.
   */
  protected ListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWindow, View viewPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWindow = rvWindow;
    this.viewPlace = viewPlace;
  }

  @NonNull
  public static ListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCommonBinding>inflateInternal(inflater, R.layout.list_common, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ListCommonBinding>inflateInternal(inflater, R.layout.list_common, null, false, component);
  }

  public static ListCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (ListCommonBinding)bind(component, view, R.layout.list_common);
  }
}
