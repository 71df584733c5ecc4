/*
 * Gives callers the agree, close, disagree and tipContent views of dialog_ask_permission_before.
 * inflate overloads build that layout through inflateInternal, and bind overloads wrap a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated forms.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_ask_permission_before. */
public abstract class DialogAskPermissionBeforeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tipContent;

  /**
   * The subclass passes located views in field order: agree, close, disagree, tipContent.
   */
  protected DialogAskPermissionBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agree, ImageView close, TextView disagree, TextView tipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.close = close;
    this.disagree = disagree;
    this.tipContent = tipContent;
  }

  @NonNull
  public static DialogAskPermissionBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAskPermissionBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<DialogAskPermissionBeforeBinding>inflateInternal(inflater, R.layout.dialog_ask_permission_before, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskPermissionBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAskPermissionBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<DialogAskPermissionBeforeBinding>inflateInternal(inflater, R.layout.dialog_ask_permission_before, null, false, component);
  }

  public static DialogAskPermissionBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAskPermissionBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for this layout id; the cast narrows it.
    return (DialogAskPermissionBeforeBinding)bind(component, view, R.layout.dialog_ask_permission_before);
  }
}
