/*
 * Exposes the city picker screen's location TextView and RecyclerView as final fields, and builds
 * the binding by inflating R.layout.activity_city_picker_layout or by attaching to a view already
 * inflated from it. Overloads lacking a component look up DataBindingUtil's default one and pass
 * it to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.activity_city_picker_layout.
 */
public abstract class ActivityCityPickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocation;

  /**
   * Both views arrive already located by the Impl subclass; _localFieldCount is the number of
   * observable slots ViewDataBinding reserves, and the Impl passes zero for this layout.
   */
  protected ActivityCityPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ActivityCityPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCityPickerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityCityPickerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_picker_layout, null, false, component);
  }

  public static ActivityCityPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityPickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for the view; the result is cast to this
    // type.
    return (ActivityCityPickerLayoutBinding)bind(component, view, R.layout.activity_city_picker_layout);
  }
}
