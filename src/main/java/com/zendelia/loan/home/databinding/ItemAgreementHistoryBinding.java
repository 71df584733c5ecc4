/*
 * Holds typed references to the three views of the agreement history item layout: a protocol name,
 * a creation time and a bottom line. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.item_agreement_history, and the bind overloads
 * route through bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once by the constructor, which a
 * concrete subclass calls with views from its mapped array.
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

public abstract class ItemAgreementHistoryBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView protocolName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored unchanged.
   */
  protected ItemAgreementHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView createTime, TextView protocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.createTime = createTime;
    this.protocolName = protocolName;
  }

  @NonNull
  public static ItemAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgreementHistoryBinding>inflateInternal(inflater, R.layout.item_agreement_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ItemAgreementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAgreementHistoryBinding>inflateInternal(inflater, R.layout.item_agreement_history, null, false, component);
  }

  public static ItemAgreementHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgreementHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_agreement_history.
    return (ItemAgreementHistoryBinding)bind(component, view, R.layout.item_agreement_history);
  }
}
