/*
 * Exposes the noMessageData TextView, the RecyclerView and the SmartRefreshLayout of the
 * activity_message_list layout. It also holds a PersonCenterViewModel that the layout's
 * expressions can read. Callers build it through the static inflate or bind factories, which pass
 * DataBindingUtil's default component to the deprecated overloads that call ViewDataBinding with
 * R.layout.activity_message_list. The view model is stored in mData by a subclass's setData and
 * read back through getData.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noMessageData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected PersonCenterViewModel mData;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noMessageData, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMessageData = noMessageData;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Declared abstract so the concrete subclass decides how storing a model updates the views; the
   * parameter may be null.
   */
  public abstract void setData(@Nullable PersonCenterViewModel data);

  @Nullable
  public PersonCenterViewModel getData() {
    // Returns whatever was last stored, including null before any setData call.
    return mData;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_message_list rather than creating a new tree.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
