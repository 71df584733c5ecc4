/*
 * Exposes the two views of the apply record tip dialog, a close image and a text view, and
 * provides factories that inflate the layout or bind an existing view. Factories without a
 * component argument read the default component and forward to the component variants, which pass
 * the layout id to the library and narrow the returned binding to this type.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.home.R;

/**
 * Binding for R.layout.wallet_apply_record_tip_dialog_layout.
 */
public abstract class WalletApplyRecordTipDialogLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, as is tvKnow below.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView tvKnow;

  /**
   * One ImageView and one TextView, so passing them in the wrong order fails to compile.
   */
  protected WalletApplyRecordTipDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static WalletApplyRecordTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletApplyRecordTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tip content
    // to it.
    return (WalletApplyRecordTipDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_apply_record_tip_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletApplyRecordTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletApplyRecordTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the returned tree detached for the caller to place.
    return (WalletApplyRecordTipDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wallet_apply_record_tip_dialog_layout, null, false, component);
  }

  public static WalletApplyRecordTipDialogLayoutBinding bind(@NonNull View view) {
    // Works with a view already inflated from wallet_apply_record_tip_dialog_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletApplyRecordTipDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (WalletApplyRecordTipDialogLayoutBinding)bind(component, view, R.layout.wallet_apply_record_tip_dialog_layout);
  }
}
