/*
 * Declares the title, content and confirm views of dialog_bind_card_result as public fields, with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload that takes no component forwards with DataBindingUtil.getDefaultComponent(). The
 * overloads that do take one call into ViewDataBinding, which returns the binding for this layout
 * id.
 */
package com.zendelia.loan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

/** Holds the views with ids in dialog_bind_card_result. */
public abstract class DialogBindCardResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores views that the subclass has already found in the inflated layout.
   * _localFieldCount tells the base how many observed fields it must track.
   */
  protected DialogBindCardResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBindCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used even when attachToRoot is false, so the inflater can build the root's
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindCardResultBinding>inflateInternal(inflater, R.layout.dialog_bind_card_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout_ attributes on the root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindCardResultBinding>inflateInternal(inflater, R.layout.dialog_bind_card_result, null, false, component);
  }

  public static DialogBindCardResultBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated dialog_bind_card_result, since the layout
    // id passed on is fixed to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindCardResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindCardResultBinding)bind(component, view, R.layout.dialog_bind_card_result);
  }
}
