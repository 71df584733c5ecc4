/*
 * Declares the binding type for the chance dialog. It exposes a close icon, two text views, a
 * title row and an AdaptiveImageView as fixed fields, with no bindable variables. Each inflate and
 * bind overload passes the same layout id, using the default component when none is given, so the
 * mapper builds and tag-checks the concrete binding.
 */
package com.zendelia.loan.commonloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendelia.loan.common.view.AdaptiveImageView;
import com.zendelia.loan.commonloan.R;

public abstract class DialogJiaSucheckChanceDialogBinding extends ViewDataBinding {
  /**
   * Each field is non-null and is set once in the constructor.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView gongxiTv;

  /**
   * This view's height follows its width in the drawable's ratio, so the card image scales with
   * the dialog width.
   */
  @NonNull
  public final AdaptiveImageView hongbaoKapian;

  @NonNull
  public final TextView speedRightNow;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The parameters are in alphabetical field order, which the concrete binding must follow when
   * passing its slots.
   */
  protected DialogJiaSucheckChanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, TextView gongxiTv, AdaptiveImageView hongbaoKapian, TextView speedRightNow, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.gongxiTv = gongxiTv;
    this.hongbaoKapian = hongbaoKapian;
    this.speedRightNow = speedRightNow;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DialogJiaSucheckChanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is taken from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJiaSucheckChanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogJiaSucheckChanceDialogBinding>inflateInternal(inflater, R.layout.dialog_jia_sucheck_chance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJiaSucheckChanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJiaSucheckChanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null root gives a detached view with no parent layout parameters.
    return ViewDataBinding.<DialogJiaSucheckChanceDialogBinding>inflateInternal(inflater, R.layout.dialog_jia_sucheck_chance_dialog, null, false, component);
  }

  public static DialogJiaSucheckChanceDialogBinding bind(@NonNull View view) {
    // Binding an existing view goes through the mapper, which needs the view's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJiaSucheckChanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the mapper returns this type for this layout id or throws on a
    // wrong tag.
    return (DialogJiaSucheckChanceDialogBinding)bind(component, view, R.layout.dialog_jia_sucheck_chance_dialog);
  }
}
