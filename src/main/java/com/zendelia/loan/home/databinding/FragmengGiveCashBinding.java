/*
 * Gives typed access to the six views of the fragmeng_give_cash layout, plus static factories that
 * either inflate a new view tree or bind a tree that already exists. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin asks ViewDataBinding for the concrete binding for R.layout.fragmeng_give_cash and
 * casts it to this type. A subclass fills the view fields once, in the constructor.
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
 * Binding for R.layout.fragmeng_give_cash.
 */
public abstract class FragmengGiveCashBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each one keeps pointing at the
   * view of the tree this binding was built for.
   */
  @NonNull
  public final RecyclerView cashRedBagRecordView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView directGetCashClick;

  @NonNull
  public final TextView giveCash;

  @NonNull
  public final TextView giveCashGuiZe;

  @NonNull
  public final TextView giveCashNum;

  /**
   * Takes the views the subclass has already looked up, in the same order as the fields. Five of
   * them share the TextView type, so swapping two arguments would compile but attach a field to
   * the wrong view.
   */
  protected FragmengGiveCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashRedBagRecordView,
      TextView contact,
      TextView directGetCashClick,
      TextView giveCash,
      TextView giveCashGuiZe,
      TextView giveCashNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRedBagRecordView = cashRedBagRecordView;
    this.contact = contact;
    this.directGetCashClick = directGetCashClick;
    this.giveCash = giveCash;
    this.giveCashGuiZe = giveCashGuiZe;
    this.giveCashNum = giveCashNum;
  }

  @NonNull
  public static FragmengGiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmengGiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding ViewDataBinding creates is looked up by this layout id.
    return (FragmengGiveCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_give_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmengGiveCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmengGiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the new tree stays detached and the caller
    // must add it to a container.
    return (FragmengGiveCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_give_cash, null, false, component);
  }

  public static FragmengGiveCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmengGiveCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragmeng_give_cash tree, since the lookup
    // is keyed by that layout id.
    return (FragmengGiveCashBinding)bind(component, view, R.layout.fragmeng_give_cash);
  }
}
