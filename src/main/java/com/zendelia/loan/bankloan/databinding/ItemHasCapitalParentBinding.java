/*
 * Typed binding for item_has_capital_parent that exposes eight of the layout's views as final
 * fields, including a nested RecyclerView, so callers can reach them without findViewById. The
 * static inflate overloads inflate the layout, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding. The protected constructor is filled by the concrete
 * subclass, which takes each view from its mapped slot.
 */
package com.zendelia.loan.bankloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;

/**
 * Binding for R.layout.item_has_capital_parent
 */
public abstract class ItemHasCapitalParentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;

  @NonNull
  public final android.widget.LinearLayout llChoose;

  /**
   * The layout's root view. The concrete subclass fills it from slot 0 of the bindings array and
   * clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout llParent;

  /**
   * This binding sets nothing on this RecyclerView, so any adapter or layout manager must come
   * from callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCapital;

  @NonNull
  public final android.widget.TextView tvChoose;

  @NonNull
  public final android.widget.TextView tvSalaryMode;

  /**
   * Parameters arrive in alphabetical field order, not in layout order, so the subclass must pass
   * each view from its matching slot.
   */
  protected ItemHasCapitalParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine,
      android.widget.ImageView ivArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutTitle,
      android.widget.LinearLayout llChoose,
      android.widget.LinearLayout llParent,
      androidx.recyclerview.widget.RecyclerView recyclerCapital,
      android.widget.TextView tvChoose,
      android.widget.TextView tvSalaryMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivArrow = ivArrow;
    this.layoutTitle = layoutTitle;
    this.llChoose = llChoose;
    this.llParent = llParent;
    this.recyclerCapital = recyclerCapital;
    this.tvChoose = tvChoose;
    this.tvSalaryMode = tvSalaryMode;
  }

  @NonNull
  public static ItemHasCapitalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasCapitalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemHasCapitalParentBinding>inflateInternal(inflater, R.layout.item_has_capital_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHasCapitalParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHasCapitalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<ItemHasCapitalParentBinding>inflateInternal(inflater, R.layout.item_has_capital_parent, null, false, component);
  }

  public static ItemHasCapitalParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHasCapitalParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding that is created matches the cast.
    return (ItemHasCapitalParentBinding)bind(component, view, R.layout.item_has_capital_parent);
  }
}
