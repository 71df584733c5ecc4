/*
 * Declares the typed view references and static entry points for the layout
 * online_loandetails_cacl_dialog_layout, which holds a text view, a close image, an amount edit
 * text, an estimated-interest text and a recycler view. Each public inflate or bind without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component.
 * Those overloads hand the layout id to ViewDataBinding, which builds the binding and returns it
 * as this type. The five fields are final and set once by the constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

/**
 * Binding for R.layout.online_loandetails_cacl_dialog_layout
 */
public abstract class OnlineLoandetailsCaclDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avBackLoan;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText edAmount;

  @NonNull
  public final android.widget.TextView estimatedInterest;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass in the views already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the concrete binding passes 0.
   */
  protected OnlineLoandetailsCaclDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avBackLoan,
      android.widget.ImageView close,
      android.widget.EditText edAmount,
      android.widget.TextView estimatedInterest,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBackLoan = avBackLoan;
    this.close = close;
    this.edAmount = edAmount;
    this.estimatedInterest = estimatedInterest;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OnlineLoandetailsCaclDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineLoandetailsCaclDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself. root may be null.
    return ViewDataBinding.<OnlineLoandetailsCaclDialogLayoutBinding>inflateInternal(inflater, R.layout.online_loandetails_cacl_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineLoandetailsCaclDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineLoandetailsCaclDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<OnlineLoandetailsCaclDialogLayoutBinding>inflateInternal(inflater, R.layout.online_loandetails_cacl_dialog_layout, null, false, component);
  }

  public static OnlineLoandetailsCaclDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineLoandetailsCaclDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding bind a view that was inflated from this layout, and the
    // result is cast to this type.
    return (OnlineLoandetailsCaclDialogLayoutBinding)bind(component, view, R.layout.online_loandetails_cacl_dialog_layout);
  }
}
