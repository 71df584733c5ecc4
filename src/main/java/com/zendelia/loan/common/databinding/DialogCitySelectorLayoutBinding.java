/*
 * Declares the eight views of dialog_city_selector_layout as public fields: a close image, the
 * province, city and area labels, each with a companion view, and a list. Static factories inflate
 * the layout or bind an existing root of it. Every overload without a component adds
 * DataBindingUtil's default. The component-taking overloads pass the fixed layout id to
 * ViewDataBinding, which returns the binding for it.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_city_selector_layout. */
public abstract class DialogCitySelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  /**
   * The line fields are typed as plain View, not TextView, so only View methods such as visibility
   * or background are available on them.
   */
  @NonNull
  public final View tvAreaLine;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View tvCityLine;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final View tvProvinceLine;

  /**
   * The constructor takes eight views in a fixed order that mixes the labels and lines: ivClose,
   * recyclerView, tvArea, tvAreaLine, tvCity, tvCityLine, tvProvince, tvProvinceLine. A subclass
   * must pass them in exactly this order.
   */
  protected DialogCitySelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView tvArea, View tvAreaLine, TextView tvCity, View tvCityLine, TextView tvProvince, View tvProvinceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvAreaLine = tvAreaLine;
    this.tvCity = tvCity;
    this.tvCityLine = tvCityLine;
    this.tvProvince = tvProvince;
    this.tvProvinceLine = tvProvinceLine;
  }

  @NonNull
  public static DialogCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout params come from that parent, and attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCitySelectorLayoutBinding>inflateInternal(inflater, R.layout.dialog_city_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller receives a detached root with no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps this form free of any container. The caller adds the root to a
    // dialog or window itself.
    return ViewDataBinding.<DialogCitySelectorLayoutBinding>inflateInternal(inflater, R.layout.dialog_city_selector_layout, null, false, component);
  }

  public static DialogCitySelectorLayoutBinding bind(@NonNull View view) {
    // This fills in the default component and passes on the layout id. The view should be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitySelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class's type.
    return (DialogCitySelectorLayoutBinding)bind(component, view, R.layout.dialog_city_selector_layout);
  }
}
