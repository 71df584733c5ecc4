/*
 * Holds typed references to the views of the dialog_jia_su_net_pro_layout layout and offers static
 * factories that inflate or bind that layout. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete binding. The abstract class only stores views: a
 * subclass finds each view and passes it into the protected constructor. Each field is final, so
 * it is set once there and holds the same view for the life of the binding.
 */
package com.zendelia.loan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.view.AdaptiveImageView;
import com.zendelia.loan.home.R;

public abstract class DialogJiaSuNetProLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTixianRightNow;

  @NonNull
  public final View beijingBg;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final AdaptiveImageView chushengTongguo;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextView jiasuContent;

  @NonNull
  public final TextView jiasuContent22;

  @NonNull
  public final ImageView jiasuIcon;

  @NonNull
  public final LinearLayout jiasuXieyiLayout;

  @NonNull
  public final TextView naihualilv;

  @NonNull
  public final RecyclerView ryLabel;

  @NonNull
  public final TextView totalWaitBackAmount;

  @NonNull
  public final ImageView totalWaitBackAmountbg;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView unit;

  /**
   * Stores each view argument in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding and sets how many observable slots the binding can register.
   */
  protected DialogJiaSuNetProLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTixianRightNow, View beijingBg, CheckBox cbAgreement,
      AdaptiveImageView chushengTongguo, ImageView closeIcon, AppCompatImageView imgProduct,
      TextView jiasuContent, TextView jiasuContent22, ImageView jiasuIcon,
      LinearLayout jiasuXieyiLayout, TextView naihualilv, RecyclerView ryLabel,
      TextView totalWaitBackAmount, ImageView totalWaitBackAmountbg, TextView tvPrivacyName,
      TextView tvProductName, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTixianRightNow = agreeTixianRightNow;
    this.beijingBg = beijingBg;
    this.cbAgreement = cbAgreement;
    this.chushengTongguo = chushengTongguo;
    this.closeIcon = closeIcon;
    this.imgProduct = imgProduct;
    this.jiasuContent = jiasuContent;
    this.jiasuContent22 = jiasuContent22;
    this.jiasuIcon = jiasuIcon;
    this.jiasuXieyiLayout = jiasuXieyiLayout;
    this.naihualilv = naihualilv;
    this.ryLabel = ryLabel;
    this.totalWaitBackAmount = totalWaitBackAmount;
    this.totalWaitBackAmountbg = totalWaitBackAmountbg;
    this.tvPrivacyName = tvPrivacyName;
    this.tvProductName = tvProductName;
    this.unit = unit;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogJiaSuNetProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static DialogJiaSuNetProLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogJiaSuNetProLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJiaSuNetProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the layout id, so the binding created is the one
    // registered for dialog_jia_su_net_pro_layout.
    return ViewDataBinding.<DialogJiaSuNetProLayoutBinding>inflateInternal(inflater, R.layout.dialog_jia_su_net_pro_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogJiaSuNetProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogJiaSuNetProLayoutBinding>inflateInternal(inflater, R.layout.dialog_jia_su_net_pro_layout, null, false, component);
  }

  @Deprecated
  public static DialogJiaSuNetProLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (DialogJiaSuNetProLayoutBinding)bind(component, view, R.layout.dialog_jia_su_net_pro_layout);
  }
}
