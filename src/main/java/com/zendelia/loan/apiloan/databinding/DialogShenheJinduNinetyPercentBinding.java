/*
 * Abstract binding for dialog_shenhe_jindu_ninety_percent with no view fields; its static
 * factories are its whole use. Two inflate overloads pick DataBindingUtil's default component and
 * forward to deprecated ones that take an explicit component, and those end in inflateInternal
 * with this layout id. bind works the same way for a view that is already inflated.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_shenhe_jindu_ninety_percent.
 */
public abstract class DialogShenheJinduNinetyPercentBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged to ViewDataBinding.
   */
  protected DialogShenheJinduNinetyPercentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShenheJinduNinetyPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShenheJinduNinetyPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShenheJinduNinetyPercentBinding>inflateInternal(inflater, R.layout.dialog_shenhe_jindu_ninety_percent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShenheJinduNinetyPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so inflateInternal gets null and false and the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShenheJinduNinetyPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShenheJinduNinetyPercentBinding>inflateInternal(inflater, R.layout.dialog_shenhe_jindu_ninety_percent, null, false, component);
  }

  public static DialogShenheJinduNinetyPercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShenheJinduNinetyPercentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general result of bind is cast to this type, which the layout id determines.
    return (DialogShenheJinduNinetyPercentBinding)bind(component, view, R.layout.dialog_shenhe_jindu_ninety_percent);
  }
}
