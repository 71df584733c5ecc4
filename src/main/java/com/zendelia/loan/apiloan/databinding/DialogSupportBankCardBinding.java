/*
 * Abstract binding for the dialog_support_bank_card layout; it holds the close image and the
 * recycler view and supplies static factories. A subclass passes both views into the constructor,
 * where they are fixed in final fields. Inflate overloads without a component use
 * DataBindingUtil's default and forward to deprecated ones that call inflateInternal with this
 * layout id. bind does the same for an existing view.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendelia.loan.apiloan.R;

/**
 * Binding for dialog_support_bank_card.
 */
public abstract class DialogSupportBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already looked up and cast by the subclass; this class only stores them.
   */
  protected DialogSupportBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSupportBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSupportBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportBankCardBinding>inflateInternal(inflater, R.layout.dialog_support_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument form then inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSupportBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSupportBankCardBinding>inflateInternal(inflater, R.layout.dialog_support_bank_card, null, false, component);
  }

  public static DialogSupportBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupportBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the result to this
    // type.
    return (DialogSupportBankCardBinding)bind(component, view, R.layout.dialog_support_bank_card);
  }
}
