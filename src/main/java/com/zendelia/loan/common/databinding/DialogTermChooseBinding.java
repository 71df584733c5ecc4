/*
 * Gives typed access to the RecyclerView and two TextViews of dialog_term_choose, and static ways
 * to obtain a concrete binding for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones pass DataBindingUtil's
 * default component. bind attaches to a view inflated elsewhere. Views are resolved by a subclass
 * and fixed through the protected constructor.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_term_choose. */
public abstract class DialogTermChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order here fixes the order in which a subclass must pass recyclerView, tvCancel and
   * tvConfirm; _localFieldCount is handed to the base class unchanged.
   */
  protected DialogTermChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogTermChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTermChooseBinding>inflateInternal(inflater, R.layout.dialog_term_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives an unattached root view to
    // place itself.
    return ViewDataBinding.<DialogTermChooseBinding>inflateInternal(inflater, R.layout.dialog_term_choose, null, false, component);
  }

  public static DialogTermChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it, so view should be the root of a
    // dialog_term_choose inflation.
    return (DialogTermChooseBinding)bind(component, view, R.layout.dialog_term_choose);
  }
}
