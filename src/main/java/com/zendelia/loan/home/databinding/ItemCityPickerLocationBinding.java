/*
 * Gives typed access to the single city-name TextView of item_city_picker_location, plus static
 * factories that inflate that layout or bind an existing tree. The overloads without a component
 * use DataBindingUtil's default component. The deprecated overloads ask ViewDataBinding for the
 * concrete binding for this layout id and cast it to this type.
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
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.item_city_picker_location.
 */
public abstract class ItemCityPickerLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * The subclass passes in the TextView it found; the field is final, so it cannot be rebound
   * later.
   */
  protected ItemCityPickerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemCityPickerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only helps size the
    // tree.
    return (ItemCityPickerLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_picker_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the tree is returned detached.
    return (ItemCityPickerLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_picker_location, null, false, component);
  }

  public static ItemCityPickerLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityPickerLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_city_picker_location tree, since the lookup uses that layout id.
    return (ItemCityPickerLocationBinding)bind(component, view, R.layout.item_city_picker_location);
  }
}
