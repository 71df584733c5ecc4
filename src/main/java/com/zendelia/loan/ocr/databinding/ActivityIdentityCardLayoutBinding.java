/*
 * Declares typed handles to the 33 named views of the activity_identity_card_layout layout, plus
 * one bindable ElementsManualViewModel slot. Callers inflate or bind through the static methods,
 * each of which ends in the base class lookup for that layout id, and then pass the view model
 * through setData. A subclass implements setData and decides how the value reaches the views.
 * mData starts null, so getData returns null until a model is stored.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityIdentityCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cParent;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clayoutF;

  @NonNull
  public final ConstraintLayout clayoutZ;

  @NonNull
  public final ConstraintLayout clyoutName;

  @NonNull
  public final ConstraintLayout clyoutNumber;

  @NonNull
  public final EditText edName;

  /**
   * edNumber uses the shared ContentWithSpaceEditText type rather than a plain EditText, so that
   * type's own methods are available without a cast.
   */
  @NonNull
  public final ContentWithSpaceEditText edNumber;

  @NonNull
  public final TextView forgotCard;

  @NonNull
  public final ImageView imgHas;

  @NonNull
  public final ImageView imgHas2;

  @NonNull
  public final ImageView ivBackMan;

  @NonNull
  public final ImageView ivBottomTips;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivManCard;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoData2;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvHasData;

  @NonNull
  public final TextView tvIdentityTxt;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvNotCrad;

  @NonNull
  public final TextView tvNumberTxt;

  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxt1;

  /**
   * v1 is held only as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View v1;

  @Bindable
  protected ElementsManualViewModel mData;

  /**
   * The 33 views arrive in field order and each is assigned once, while the model stays null until
   * setData.
   */
  protected ActivityIdentityCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cParent, CheckBox cbAgreement,
      ConstraintLayout clayoutF, ConstraintLayout clayoutZ, ConstraintLayout clyoutName,
      ConstraintLayout clyoutNumber, EditText edName, ContentWithSpaceEditText edNumber,
      TextView forgotCard, ImageView imgHas, ImageView imgHas2, ImageView ivBackMan,
      ImageView ivBottomTips, ImageView ivEdit, ImageView ivManCard, ImageView ivOcr,
      LinearLayout llBottomBtn, LinearLayout llBottomInfo, LinearLayout llEdit,
      LinearLayout llIdentity, RelativeLayout rlNoData, RelativeLayout rlNoData2, TextView tvApply,
      TextView tvDec, TextView tvHasData, TextView tvIdentityTxt, TextView tvNameTxt,
      TextView tvNotCrad, TextView tvNumberTxt, TextView tvPrivacyName, TextView tvTxt,
      TextView tvTxt1, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cParent = cParent;
    this.cbAgreement = cbAgreement;
    this.clayoutF = clayoutF;
    this.clayoutZ = clayoutZ;
    this.clyoutName = clyoutName;
    this.clyoutNumber = clyoutNumber;
    this.edName = edName;
    this.edNumber = edNumber;
    this.forgotCard = forgotCard;
    this.imgHas = imgHas;
    this.imgHas2 = imgHas2;
    this.ivBackMan = ivBackMan;
    this.ivBottomTips = ivBottomTips;
    this.ivEdit = ivEdit;
    this.ivManCard = ivManCard;
    this.ivOcr = ivOcr;
    this.llBottomBtn = llBottomBtn;
    this.llBottomInfo = llBottomInfo;
    this.llEdit = llEdit;
    this.llIdentity = llIdentity;
    this.rlNoData = rlNoData;
    this.rlNoData2 = rlNoData2;
    this.tvApply = tvApply;
    this.tvDec = tvDec;
    this.tvHasData = tvHasData;
    this.tvIdentityTxt = tvIdentityTxt;
    this.tvNameTxt = tvNameTxt;
    this.tvNotCrad = tvNotCrad;
    this.tvNumberTxt = tvNumberTxt;
    this.tvPrivacyName = tvPrivacyName;
    this.tvTxt = tvTxt;
    this.tvTxt1 = tvTxt1;
    this.v1 = v1;
  }

  /**
   * Abstract because the store-and-rebind steps live in the concrete subclass; the annotation
   * allows null.
   */
  public abstract void setData(@Nullable ElementsManualViewModel data);

  @Nullable
  public ElementsManualViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityIdentityCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual call when a parent is at hand: root may be null, and attachToRoot decides whether
    // the tree is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument passes through to the base class, and the layout id fixes which
    // binding class comes back.
    return ViewDataBinding.<ActivityIdentityCardLayoutBinding>inflateInternal(inflater, R.layout.activity_identity_card_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityCardLayoutBinding>inflateInternal(inflater, R.layout.activity_identity_card_layout, null, false, component);
  }

  public static ActivityIdentityCardLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from activity_identity_card_layout; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (ActivityIdentityCardLayoutBinding)bind(component, view, R.layout.activity_identity_card_layout);
  }
}
