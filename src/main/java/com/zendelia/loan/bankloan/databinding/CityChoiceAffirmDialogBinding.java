/*
 * Holds the five id-bearing views of the city_choice_affirm_dialog layout (a LinearLayoutCompat
 * container, two TextViews and two TextViewShape views) with no data variable. Instances come from
 * the static inflate and bind methods, which all resolve through ViewDataBinding with
 * R.layout.city_choice_affirm_dialog. Any behaviour belongs to the code that uses these fields.
 */
package com.zendelia.loan.bankloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;
import com.zendelia.loan.common.view.TextViewShape;

public abstract class CityChoiceAffirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextViewShape tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextViewShape tvModifiedCity;

  /**
   * Stores the located views; the concrete subclass passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected CityChoiceAffirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llCity, TextView tvCity, TextViewShape tvConfirm, TextView tvCountDown,
      TextViewShape tvModifiedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCity = llCity;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvModifiedCity = tvModifiedCity;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root view is not added to
   * root.
   */
  @NonNull
  public static CityChoiceAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the returned root view itself.
   */
  @NonNull
  public static CityChoiceAffirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from city_choice_affirm_dialog.
   */
  public static CityChoiceAffirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing this layout's resource id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static CityChoiceAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityChoiceAffirmDialogBinding>inflateInternal(inflater, R.layout.city_choice_affirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityChoiceAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityChoiceAffirmDialogBinding>inflateInternal(inflater, R.layout.city_choice_affirm_dialog, null, false, component);
  }

  /**
   * Looks the binding up by layout id and casts it to this type.
   */
  @Deprecated
  public static CityChoiceAffirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityChoiceAffirmDialogBinding)bind(component, view, R.layout.city_choice_affirm_dialog);
  }
}
