/*
 * Abstract binding for the apply_nodata_common_layout layout, holding ten final view references:
 * two LinearLayouts, seven TextViews and one RecyclerView. Static inflate overloads create the
 * view tree through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a tree that is already inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so only a subclass can
 * create the binding and supply the views in the order the parameters list them.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.apply_nodata_common_layout.
 */
public abstract class ApplyNodataCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyNodataBtn;

  @NonNull
  public final TextView billNoDataAmount;

  @NonNull
  public final LinearLayout commonNoDataLayout;

  @NonNull
  public final TextView noDataSmallTip;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final LinearLayout normalAndSimpleLayout;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView recyclerWelfareZoneTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView simpleText;

  /**
   * The parameters run in alphabetical order of field name. A subclass must pass each view in the
   * matching position, because two neighbouring parameters of the same type, such as
   * noDataSmallTip and noDataTip, would swap without any error.
   */
  protected ApplyNodataCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyNodataBtn,
      TextView billNoDataAmount,
      LinearLayout commonNoDataLayout,
      TextView noDataSmallTip,
      TextView noDataTip,
      LinearLayout normalAndSimpleLayout,
      TextView normalText,
      TextView recyclerWelfareZoneTitle,
      RecyclerView rvProduct,
      TextView simpleText) {
    // The superclass stores the component, root and observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyNodataBtn = applyNodataBtn;
    this.billNoDataAmount = billNoDataAmount;
    this.commonNoDataLayout = commonNoDataLayout;
    this.noDataSmallTip = noDataSmallTip;
    this.noDataTip = noDataTip;
    this.normalAndSimpleLayout = normalAndSimpleLayout;
    this.normalText = normalText;
    this.recyclerWelfareZoneTitle = recyclerWelfareZoneTitle;
    this.rvProduct = rvProduct;
    this.simpleText = simpleText;
  }

  @NonNull
  public static ApplyNodataCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root keeps that root's layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyNodataCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding registered for R.layout.apply_nodata_common_layout,
    // which is why the cast to this type holds; component may be null.
    return (ApplyNodataCommonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apply_nodata_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyNodataCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyNodataCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places getRoot() in a hierarchy
    // itself.
    return (ApplyNodataCommonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apply_nodata_common_layout, null, false, component);
  }

  public static ApplyNodataCommonLayoutBinding bind(@NonNull View view) {
    // The short form uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyNodataCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the lookup uses this
    // layout id.
    return (ApplyNodataCommonLayoutBinding)bind(component, view, R.layout.apply_nodata_common_layout);
  }
}
