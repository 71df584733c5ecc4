/*
 * Abstract binding for dialog_shenhe_zhong_bank_pro_back that carries no view fields and provides
 * static factories. The plain inflate and bind calls take DataBindingUtil's default component and
 * forward to deprecated twins. Those pass the layout id to inflateInternal or to ViewDataBinding's
 * bind.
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
 * Binding for dialog_shenhe_zhong_bank_pro_back.
 */
public abstract class DialogShenheZhongBankProBackBinding extends ViewDataBinding {
  /**
   * Subclasses provide the local field count; this constructor stores nothing of its own.
   */
  protected DialogShenheZhongBankProBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShenheZhongBankProBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShenheZhongBankProBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type is produced.
    return ViewDataBinding.<DialogShenheZhongBankProBackBinding>inflateInternal(inflater, R.layout.dialog_shenhe_zhong_bank_pro_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShenheZhongBankProBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShenheZhongBankProBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogShenheZhongBankProBackBinding>inflateInternal(inflater, R.layout.dialog_shenhe_zhong_bank_pro_back, null, false, component);
  }

  public static DialogShenheZhongBankProBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShenheZhongBankProBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShenheZhongBankProBackBinding)bind(component, view, R.layout.dialog_shenhe_zhong_bank_pro_back);
  }
}
