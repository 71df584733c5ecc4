/*
 * Declares the binding type for the activity_input_identity_verify_aty layout. It exposes the
 * layout's views as public final fields plus a bindable ElementsManualViewModel, while a concrete
 * subclass supplies setViewModel and the rebind logic. The static inflate and bind methods all
 * route through ViewDataBinding with this layout id, using the default binding component unless
 * one is passed in.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.view.ContentWithSpaceEditText;
import com.zendelia.loan.ocr.R;
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel;

public abstract class ActivityInputIdentityVerifyAtyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clyoutName;

  @NonNull
  public final ConstraintLayout clyoutNumber;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final EditText edName;

  /**
   * edNumber is typed as ContentWithSpaceEditText rather than a plain EditText, so a cast to that
   * type must succeed for the view in this slot.
   */
  @NonNull
  public final ContentWithSpaceEditText edNumber;

  @NonNull
  public final TextView forgotCard;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvIdentityTxt;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvNumberTxt;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected ElementsManualViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass, so their order must match that
   * call. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityInputIdentityVerifyAtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, ConstraintLayout clyoutName,
      ConstraintLayout clyoutNumber, ConstraintLayout constraintEdit, EditText edName,
      ContentWithSpaceEditText edNumber, TextView forgotCard, ImageView ivEdit, ImageView ivOcr,
      LinearLayout llAgreement, LinearLayout llBottomInfo, TextView tvApply, TextView tvCamera,
      TextView tvDec, TextView tvIdentityTxt, TextView tvNameTxt, TextView tvNumberTxt,
      TextView tvPrivacyName, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clyoutName = clyoutName;
    this.clyoutNumber = clyoutNumber;
    this.constraintEdit = constraintEdit;
    this.edName = edName;
    this.edNumber = edNumber;
    this.forgotCard = forgotCard;
    this.ivEdit = ivEdit;
    this.ivOcr = ivOcr;
    this.llAgreement = llAgreement;
    this.llBottomInfo = llBottomInfo;
    this.tvApply = tvApply;
    this.tvCamera = tvCamera;
    this.tvDec = tvDec;
    this.tvIdentityTxt = tvIdentityTxt;
    this.tvNameTxt = tvNameTxt;
    this.tvNumberTxt = tvNumberTxt;
    this.tvPrivacyName = tvPrivacyName;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ElementsManualViewModel viewModel);

  @Nullable
  public ElementsManualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputIdentityVerifyAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputIdentityVerifyAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInputIdentityVerifyAtyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view is expected to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputIdentityVerifyAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. The deprecated overloads differ only
    // in taking an explicit component.
    return ViewDataBinding.<ActivityInputIdentityVerifyAtyBinding>inflateInternal(inflater, R.layout.activity_input_identity_verify_aty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputIdentityVerifyAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputIdentityVerifyAtyBinding>inflateInternal(inflater, R.layout.activity_input_identity_verify_aty, null, false, component);
  }

  @Deprecated
  public static ActivityInputIdentityVerifyAtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result back to this type.
    return (ActivityInputIdentityVerifyAtyBinding)bind(component, view, R.layout.activity_input_identity_verify_aty);
  }
}
