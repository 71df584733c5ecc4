/*
 * Holds the six views of the withdraw-back dialog layout as public fields and offers static ways
 * to inflate or bind that layout. The overloads without a component fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass the fixed layout resource
 * to ViewDataBinding; the constructor only stores views that a subclass has already found and
 * cast.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_withdraw_back_layout.
 */
public abstract class DialogWithdrawBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvContinue;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * DialogWithdrawBackLayoutBindingImpl passes 0.
   */
  protected DialogWithdrawBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReasonTitle,
      TextView tvSmallTitle,
      RecyclerView recyclerView,
      EditText etOtherReason,
      TextView tvGiveUp,
      TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReasonTitle = tvReasonTitle;
    this.tvSmallTitle = tvSmallTitle;
    this.recyclerView = recyclerView;
    this.etOtherReason = etOtherReason;
    this.tvGiveUp = tvGiveUp;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogWithdrawBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached and attachToRoot has no effect; otherwise root also
    // supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogWithdrawBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_withdraw_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<DialogWithdrawBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_withdraw_back_layout, null, false, component);
  }

  public static DialogWithdrawBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_withdraw_back_layout, since that resource id
    // decides which binding class is built.
    return (DialogWithdrawBackLayoutBinding)bind(component, view, R.layout.dialog_withdraw_back_layout);
  }
}
