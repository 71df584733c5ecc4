/*
 * Declares typed references to the views of the activity_base_info_layout_new layout, a slot for
 * an ApiLoanViewModel, and static ways to get a binding by inflating that layout or wrapping an
 * already inflated view. Every static route ends in ViewDataBinding, which produces a concrete
 * subclass and hands each view to the protected constructor, which only stores them. The model is
 * kept in mData, and setData is abstract so the concrete subclass decides how a new model is
 * recorded and applied. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.apiloan.R;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

public abstract class ActivityBaseInfoLayoutNewBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned once in the constructor and is marked NonNull, so code
   * may use it without a null check once the binding exists.
   */
  @NonNull
  public final TextView CompanyAddressTip;

  @NonNull
  public final TextView DetailAddressTip;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clContactContent;

  @NonNull
  public final ConstraintLayout clContactContentTwo;

  @NonNull
  public final ImageView companyAdressLocat;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etFamilyContact;

  @NonNull
  public final EditText etFamilyPhone;

  @NonNull
  public final EditText etInputCompany;

  @NonNull
  public final EditText etInputCompanyAdd;

  @NonNull
  public final EditText etUrgentContact;

  @NonNull
  public final EditText etUrgentPhone;

  /**
   * Typed as TextView despite its prefix, as is ivUrgentContact, so casting either to ImageView
   * would fail.
   */
  @NonNull
  public final TextView ivFamilyContact;

  @NonNull
  public final TextView ivUrgentContact;

  @NonNull
  public final ImageView jibenLianxiDeepOne;

  @NonNull
  public final ImageView jibenLianxiLightTwo;

  @NonNull
  public final View jibenLine;

  @NonNull
  public final ConstraintLayout jichuxinxiLayout;

  @NonNull
  public final View jinjiLine;

  @NonNull
  public final ImageView juzhuAdressLocat;

  @NonNull
  public final ConstraintLayout layoutBasicInfo;

  @NonNull
  public final ConstraintLayout layoutMarry;

  @NonNull
  public final LinearLayoutCompat llFamilyRelationTitle;

  @NonNull
  public final LinearLayoutCompat llUrgentRelationTitleTwo;

  @NonNull
  public final TextView marryTips;

  @NonNull
  public final View phoneLineOne;

  @NonNull
  public final View phoneLineTwo;

  @NonNull
  public final View qinshuLine;

  /**
   * Nothing in this class gives the four RecyclerView fields an adapter or layout manager, so code
   * outside it must set them up after binding.
   */
  @NonNull
  public final RecyclerView ryEducation;

  @NonNull
  public final RecyclerView ryFamilyRelation;

  @NonNull
  public final RecyclerView ryMarryStatus;

  @NonNull
  public final RecyclerView ryUrgentRelation;

  @NonNull
  public final TextView tvApplyTips;

  @NonNull
  public final TextView tvCompanyAdd;

  @NonNull
  public final TextView tvCompanyAddTitle;

  /**
   * A ConstraintLayout, not a TextView, despite its prefix.
   */
  @NonNull
  public final ConstraintLayout tvCompanyLayout;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvFamilyContactTitle;

  @NonNull
  public final TextView tvFamilyPhoneTitle;

  @NonNull
  public final TextView tvFamilyRelation;

  @NonNull
  public final TextView tvFamilyRelationTitle;

  @NonNull
  public final TextView tvMarryStatus;

  @NonNull
  public final TextView tvMarryTitle;

  @NonNull
  public final TextView tvNowLiveTitle;

  /**
   * Also a ConstraintLayout despite the tv prefix.
   */
  @NonNull
  public final ConstraintLayout tvNowLiveTitleLayout;

  @NonNull
  public final TextView tvShowCity;

  @NonNull
  public final TextView tvTipsTop;

  @NonNull
  public final TextView tvUrgentContactTitle;

  @NonNull
  public final TextView tvUrgentPhoneTitle;

  @NonNull
  public final TextView tvUrgentRelation;

  @NonNull
  public final TextView tvUrgentRelationTitle;

  @NonNull
  public final TextView xueliTips;

  /**
   * Bindable ties this property to the data entry in BR. The constructor never assigns it, so it
   * starts out null.
   */
  @Bindable
  protected ApiLoanViewModel mData;

  /**
   * The view arguments come in the same order as the fields. Because many share a type, passing
   * two of them in swapped order would still compile but would store each view in the other's
   * field.
   */
  protected ActivityBaseInfoLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CompanyAddressTip, TextView DetailAddressTip, Button btnApply,
      ConstraintLayout clContactContent, ConstraintLayout clContactContentTwo,
      ImageView companyAdressLocat, EditText etDetailAddress, EditText etFamilyContact,
      EditText etFamilyPhone, EditText etInputCompany, EditText etInputCompanyAdd,
      EditText etUrgentContact, EditText etUrgentPhone, TextView ivFamilyContact,
      TextView ivUrgentContact, ImageView jibenLianxiDeepOne, ImageView jibenLianxiLightTwo,
      View jibenLine, ConstraintLayout jichuxinxiLayout, View jinjiLine,
      ImageView juzhuAdressLocat, ConstraintLayout layoutBasicInfo, ConstraintLayout layoutMarry,
      LinearLayoutCompat llFamilyRelationTitle, LinearLayoutCompat llUrgentRelationTitleTwo,
      TextView marryTips, View phoneLineOne, View phoneLineTwo, View qinshuLine,
      RecyclerView ryEducation, RecyclerView ryFamilyRelation, RecyclerView ryMarryStatus,
      RecyclerView ryUrgentRelation, TextView tvApplyTips, TextView tvCompanyAdd,
      TextView tvCompanyAddTitle, ConstraintLayout tvCompanyLayout, TextView tvCompanyTitle,
      TextView tvContactTitle, TextView tvEducation, TextView tvEducationTitle,
      TextView tvFamilyContactTitle, TextView tvFamilyPhoneTitle, TextView tvFamilyRelation,
      TextView tvFamilyRelationTitle, TextView tvMarryStatus, TextView tvMarryTitle,
      TextView tvNowLiveTitle, ConstraintLayout tvNowLiveTitleLayout, TextView tvShowCity,
      TextView tvTipsTop, TextView tvUrgentContactTitle, TextView tvUrgentPhoneTitle,
      TextView tvUrgentRelation, TextView tvUrgentRelationTitle, TextView xueliTips) {
    // _localFieldCount goes to ViewDataBinding together with the root view and component. It tells
    // ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.CompanyAddressTip = CompanyAddressTip;
    this.DetailAddressTip = DetailAddressTip;
    this.btnApply = btnApply;
    this.clContactContent = clContactContent;
    this.clContactContentTwo = clContactContentTwo;
    this.companyAdressLocat = companyAdressLocat;
    this.etDetailAddress = etDetailAddress;
    this.etFamilyContact = etFamilyContact;
    this.etFamilyPhone = etFamilyPhone;
    this.etInputCompany = etInputCompany;
    this.etInputCompanyAdd = etInputCompanyAdd;
    this.etUrgentContact = etUrgentContact;
    this.etUrgentPhone = etUrgentPhone;
    this.ivFamilyContact = ivFamilyContact;
    this.ivUrgentContact = ivUrgentContact;
    this.jibenLianxiDeepOne = jibenLianxiDeepOne;
    this.jibenLianxiLightTwo = jibenLianxiLightTwo;
    this.jibenLine = jibenLine;
    this.jichuxinxiLayout = jichuxinxiLayout;
    this.jinjiLine = jinjiLine;
    this.juzhuAdressLocat = juzhuAdressLocat;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutMarry = layoutMarry;
    this.llFamilyRelationTitle = llFamilyRelationTitle;
    this.llUrgentRelationTitleTwo = llUrgentRelationTitleTwo;
    this.marryTips = marryTips;
    this.phoneLineOne = phoneLineOne;
    this.phoneLineTwo = phoneLineTwo;
    this.qinshuLine = qinshuLine;
    this.ryEducation = ryEducation;
    this.ryFamilyRelation = ryFamilyRelation;
    this.ryMarryStatus = ryMarryStatus;
    this.ryUrgentRelation = ryUrgentRelation;
    this.tvApplyTips = tvApplyTips;
    this.tvCompanyAdd = tvCompanyAdd;
    this.tvCompanyAddTitle = tvCompanyAddTitle;
    this.tvCompanyLayout = tvCompanyLayout;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvEducation = tvEducation;
    this.tvEducationTitle = tvEducationTitle;
    this.tvFamilyContactTitle = tvFamilyContactTitle;
    this.tvFamilyPhoneTitle = tvFamilyPhoneTitle;
    this.tvFamilyRelation = tvFamilyRelation;
    this.tvFamilyRelationTitle = tvFamilyRelationTitle;
    this.tvMarryStatus = tvMarryStatus;
    this.tvMarryTitle = tvMarryTitle;
    this.tvNowLiveTitle = tvNowLiveTitle;
    this.tvNowLiveTitleLayout = tvNowLiveTitleLayout;
    this.tvShowCity = tvShowCity;
    this.tvTipsTop = tvTipsTop;
    this.tvUrgentContactTitle = tvUrgentContactTitle;
    this.tvUrgentPhoneTitle = tvUrgentPhoneTitle;
    this.tvUrgentRelation = tvUrgentRelation;
    this.tvUrgentRelationTitle = tvUrgentRelationTitle;
    this.xueliTips = xueliTips;
  }

  /**
   * The Nullable annotation lets callers pass null to clear the model. Storing the value in mData
   * is left to the concrete subclass.
   */
  public abstract void setData(@Nullable ApiLoanViewModel data);

  @Nullable
  public ApiLoanViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityBaseInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an already inflated activity_base_info_layout_new and fills in
   * the default component.
   */
  public static ActivityBaseInfoLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached directly by callers that supply their own binding component, and by the newer
   * overloads with DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout. The
    // explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityBaseInfoLayoutNewBinding>inflateInternal(inflater, R.layout.activity_base_info_layout_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBaseInfoLayoutNewBinding>inflateInternal(inflater, R.layout.activity_base_info_layout_new, null, false, component);
  }

  @Deprecated
  public static ActivityBaseInfoLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityBaseInfoLayoutNewBinding)bind(component, view, R.layout.activity_base_info_layout_new);
  }
}
