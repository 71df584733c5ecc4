/*
 * Turns a layout resource id and an inflated view into the matching data-binding object for the 52
 * layouts of this module, and answers the reverse and name lookups the binding runtime asks of a
 * mapper. getDataBinder converts the R.layout id into a local id from 1 to 52 through
 * INTERNAL_LAYOUT_ID_LOOKUP, rejects a view without a tag, then sends ids 1 to 50 to
 * internalGetViewDataBinding0 and ids 51 and 52 to internalGetViewDataBinding1. Each of those
 * checks the tag string against the expected "layout/<name>_0" text before constructing the
 * binding class. getLayoutId runs the other way, from a tag string back to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies hands back
 * the mappers of other modules and libraries so their layouts can be resolved as well.
 */
package com.zendelia.loan.apiloan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.databinding.ActivityBaseInfoLayoutNewBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityBillPayDetailLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityBindCardLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityConfirmReceivePaymentLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityConfirmReceiveSuccessBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityConfirmRepaymentLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityFeedbackBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityFeedbackListLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityLoanContractLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityLoanMoneyLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityMessageValidateLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityPaymentAcountLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityReceiveProgressLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentMessageVerfyLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentPlanLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentProgressLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentSubmissionLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityReservePhoneVerifyLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityShenheDuilieZhongLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityShenheZhongLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivitySupplementLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivitySupportBankCardBindingImpl;
import com.zendelia.loan.apiloan.databinding.ActivityWithdrawResultLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogCanWithDrawHalfBackBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogCardExpiredLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogCertificationBackInterceptBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogContinueBandCardBackInterceptBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogDescriptionBenefitsBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogForceReadingAgreementBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogHighQualityLoanBackBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogInfoAddsBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogLoanAgencyLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogOcrCertificationBackInterceptBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogRepaymentPlanLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogSelectPhotoBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogShenheDuiLieBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogShenheJinduNinetyPercentBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogShenheZhongBackBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogShenheZhongBankProBackBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogShenheZhongWithDrawBackBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogSupportBankCardBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogWithdrawBackLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.DialogWithdrawResultCanWithdrawBindingImpl;
import com.zendelia.loan.apiloan.databinding.IncludeUnderReviewLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemBankCardLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemBillDetailLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemFeedbackRestoryItemBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemLoanAgencyBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemPaymentPlanBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemRepaymentPlanLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.ItemShenheQuestionLayoutBindingImpl;
import com.zendelia.loan.apiloan.databinding.SelfOperatedServiceDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all tables are static and filled once, so one instance behaves exactly
 * like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 52 with no gaps and none at 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads any value not above 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYBASEINFOLAYOUTNEW = 1;

  private static final int LAYOUT_ACTIVITYBILLPAYDETAILLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBINDCARDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMRECEIVEPAYMENTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMRECEIVESUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMREPAYMENTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKLISTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYLOANCONTRACTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYLOANMONEYLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEVALIDATELAYOUT = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTACOUNTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYRECEIVEPROGRESSLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYREPAYMENTMESSAGEVERFYLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYREPAYMENTPLANLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYREPAYMENTPROGRESSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYREPAYMENTSUBMISSIONLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYRESERVEPHONEVERIFYLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYSHENHEDUILIEZHONGLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSHENHEZHONGLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYSUPPORTBANKCARD = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULTLAYOUT = 23;

  /**
   * Dialog layouts take 24 to 43, after the 23 activity layouts; the numbering only has to be
   * unique and contiguous, not grouped.
   */
  private static final int LAYOUT_DIALOGCANWITHDRAWHALFBACK = 24;

  private static final int LAYOUT_DIALOGCARDEXPIREDLAYOUT = 25;

  private static final int LAYOUT_DIALOGCERTIFICATIONBACKINTERCEPT = 26;

  private static final int LAYOUT_DIALOGCONTINUEBANDCARDBACKINTERCEPT = 27;

  private static final int LAYOUT_DIALOGDESCRIPTIONBENEFITS = 28;

  private static final int LAYOUT_DIALOGFORCEREADINGAGREEMENT = 29;

  private static final int LAYOUT_DIALOGHIGHQUALITYLOANBACK = 30;

  private static final int LAYOUT_DIALOGINFOADDS = 31;

  private static final int LAYOUT_DIALOGLOANAGENCYLAYOUT = 32;

  private static final int LAYOUT_DIALOGOCRCERTIFICATIONBACKINTERCEPT = 33;

  private static final int LAYOUT_DIALOGREPAYMENTPLANLAYOUT = 34;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 35;

  private static final int LAYOUT_DIALOGSHENHEDUILIE = 36;

  private static final int LAYOUT_DIALOGSHENHEJINDUNINETYPERCENT = 37;

  private static final int LAYOUT_DIALOGSHENHEZHONGBACK = 38;

  private static final int LAYOUT_DIALOGSHENHEZHONGBANKPROBACK = 39;

  private static final int LAYOUT_DIALOGSHENHEZHONGWITHDRAWBACK = 40;

  private static final int LAYOUT_DIALOGSUPPORTBANKCARD = 41;

  private static final int LAYOUT_DIALOGWITHDRAWBACKLAYOUT = 42;

  private static final int LAYOUT_DIALOGWITHDRAWRESULTCANWITHDRAW = 43;

  /**
   * The include and item layouts follow at 44 to 51, so a new constant must take the next free
   * number and not reuse one.
   */
  private static final int LAYOUT_INCLUDEUNDERREVIEWLAYOUT = 44;

  private static final int LAYOUT_ITEMBANKCARDLAYOUT = 45;

  private static final int LAYOUT_ITEMBILLDETAILLAYOUT = 46;

  private static final int LAYOUT_ITEMFEEDBACKRESTORYITEM = 47;

  private static final int LAYOUT_ITEMLOANAGENCY = 48;

  private static final int LAYOUT_ITEMPAYMENTPLAN = 49;

  private static final int LAYOUT_ITEMREPAYMENTPLANLAYOUT = 50;

  private static final int LAYOUT_ITEMSHENHEQUESTIONLAYOUT = 51;

  /**
   * The highest id, 52, decides the bucket count in getDataBinder: (52 - 1) / 50 is 1, so it lands
   * in the second switch method.
   */
  private static final int LAYOUT_SELFOPERATEDSERVICEDIALOGLAYOUT = 52;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the small local
   * ids; 52 is only the starting capacity and matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one R.layout id with its constant, for example R.layout.activity_feedback
    // with 7; a layout left out of this block makes getDataBinder return null for it even if it
    // has a case in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_info_layout_new, LAYOUT_ACTIVITYBASEINFOLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_pay_detail_layout, LAYOUT_ACTIVITYBILLPAYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card_layout, LAYOUT_ACTIVITYBINDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_receive_payment_layout, LAYOUT_ACTIVITYCONFIRMRECEIVEPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_receive_success, LAYOUT_ACTIVITYCONFIRMRECEIVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_repayment_layout, LAYOUT_ACTIVITYCONFIRMREPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list_layout, LAYOUT_ACTIVITYFEEDBACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_contract_layout, LAYOUT_ACTIVITYLOANCONTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_money_layout, LAYOUT_ACTIVITYLOANMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_validate_layout, LAYOUT_ACTIVITYMESSAGEVALIDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_acount_layout, LAYOUT_ACTIVITYPAYMENTACOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_progress_layout, LAYOUT_ACTIVITYRECEIVEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_message_verfy_layout, LAYOUT_ACTIVITYREPAYMENTMESSAGEVERFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_plan_layout, LAYOUT_ACTIVITYREPAYMENTPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_progress_layout, LAYOUT_ACTIVITYREPAYMENTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_submission_layout, LAYOUT_ACTIVITYREPAYMENTSUBMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_phone_verify_layout, LAYOUT_ACTIVITYRESERVEPHONEVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenhe_duilie_zhong_layout, LAYOUT_ACTIVITYSHENHEDUILIEZHONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenhe_zhong_layout, LAYOUT_ACTIVITYSHENHEZHONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_layout, LAYOUT_ACTIVITYSUPPLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_bank_card, LAYOUT_ACTIVITYSUPPORTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result_layout, LAYOUT_ACTIVITYWITHDRAWRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_with_draw_half_back, LAYOUT_DIALOGCANWITHDRAWHALFBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_expired_layout, LAYOUT_DIALOGCARDEXPIREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification_back_intercept, LAYOUT_DIALOGCERTIFICATIONBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_band_card_back_intercept, LAYOUT_DIALOGCONTINUEBANDCARDBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_description_benefits, LAYOUT_DIALOGDESCRIPTIONBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_reading_agreement, LAYOUT_DIALOGFORCEREADINGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_high_quality_loan_back, LAYOUT_DIALOGHIGHQUALITYLOANBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_adds, LAYOUT_DIALOGINFOADDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_agency_layout, LAYOUT_DIALOGLOANAGENCYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ocr_certification_back_intercept, LAYOUT_DIALOGOCRCERTIFICATIONBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repayment_plan_layout, LAYOUT_DIALOGREPAYMENTPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shenhe_dui_lie, LAYOUT_DIALOGSHENHEDUILIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shenhe_jindu_ninety_percent, LAYOUT_DIALOGSHENHEJINDUNINETYPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shenhe_zhong_back, LAYOUT_DIALOGSHENHEZHONGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shenhe_zhong_bank_pro_back, LAYOUT_DIALOGSHENHEZHONGBANKPROBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shenhe_zhong_with_draw_back, LAYOUT_DIALOGSHENHEZHONGWITHDRAWBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support_bank_card, LAYOUT_DIALOGSUPPORTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_back_layout, LAYOUT_DIALOGWITHDRAWBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_result_can_withdraw, LAYOUT_DIALOGWITHDRAWRESULTCANWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_under_review_layout, LAYOUT_INCLUDEUNDERREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card_layout, LAYOUT_ITEMBANKCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_detail_layout, LAYOUT_ITEMBILLDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_restory_item, LAYOUT_ITEMFEEDBACKRESTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan_agency, LAYOUT_ITEMLOANAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_plan, LAYOUT_ITEMPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repayment_plan_layout, LAYOUT_ITEMREPAYMENTPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shenhe_question_layout, LAYOUT_ITEMSHENHEQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_operated_service_dialog_layout, LAYOUT_SELFOPERATEDSERVICEDIALOGLAYOUT);
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag text for its layout and builds
   * that layout's binding class from the component and view; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id without a case falls
   * out of the switch and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on int constants, so the order of the cases does not change which one runs;
    // they are listed in id order only to keep the file easy to scan.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBASEINFOLAYOUTNEW: {
        // The literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing NullPointerException; getDataBinder has already rejected a null tag,
        // so only a wrong tag reaches the throw.
        if ("layout/activity_base_info_layout_new_0".equals(tag)) {
          return new ActivityBaseInfoLayoutNewBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows the
        // actual value that failed the check, for example a tag with a different suffix than "_0".
        throw new IllegalArgumentException("The tag for activity_base_info_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLPAYDETAILLAYOUT: {
        if ("layout/activity_bill_pay_detail_layout_0".equals(tag)) {
          return new ActivityBillPayDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_pay_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARDLAYOUT: {
        if ("layout/activity_bind_card_layout_0".equals(tag)) {
          return new ActivityBindCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMRECEIVEPAYMENTLAYOUT: {
        if ("layout/activity_confirm_receive_payment_layout_0".equals(tag)) {
          return new ActivityConfirmReceivePaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_receive_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMRECEIVESUCCESS: {
        if ("layout/activity_confirm_receive_success_0".equals(tag)) {
          return new ActivityConfirmReceiveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_receive_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMREPAYMENTLAYOUT: {
        if ("layout/activity_confirm_repayment_layout_0".equals(tag)) {
          return new ActivityConfirmRepaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_repayment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLISTLAYOUT: {
        if ("layout/activity_feedback_list_layout_0".equals(tag)) {
          return new ActivityFeedbackListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANCONTRACTLAYOUT: {
        if ("layout/activity_loan_contract_layout_0".equals(tag)) {
          return new ActivityLoanContractLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_contract_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANMONEYLAYOUT: {
        if ("layout/activity_loan_money_layout_0".equals(tag)) {
          return new ActivityLoanMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEVALIDATELAYOUT: {
        if ("layout/activity_message_validate_layout_0".equals(tag)) {
          return new ActivityMessageValidateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_validate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTACOUNTLAYOUT: {
        if ("layout/activity_payment_acount_layout_0".equals(tag)) {
          return new ActivityPaymentAcountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_acount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEPROGRESSLAYOUT: {
        if ("layout/activity_receive_progress_layout_0".equals(tag)) {
          return new ActivityReceiveProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENTMESSAGEVERFYLAYOUT: {
        if ("layout/activity_repayment_message_verfy_layout_0".equals(tag)) {
          return new ActivityRepaymentMessageVerfyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_message_verfy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENTPLANLAYOUT: {
        if ("layout/activity_repayment_plan_layout_0".equals(tag)) {
          return new ActivityRepaymentPlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_plan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENTPROGRESSLAYOUT: {
        if ("layout/activity_repayment_progress_layout_0".equals(tag)) {
          return new ActivityRepaymentProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENTSUBMISSIONLAYOUT: {
        if ("layout/activity_repayment_submission_layout_0".equals(tag)) {
          return new ActivityRepaymentSubmissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_submission_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVEPHONEVERIFYLAYOUT: {
        if ("layout/activity_reserve_phone_verify_layout_0".equals(tag)) {
          return new ActivityReservePhoneVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_phone_verify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHENHEDUILIEZHONGLAYOUT: {
        if ("layout/activity_shenhe_duilie_zhong_layout_0".equals(tag)) {
          return new ActivityShenheDuilieZhongLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shenhe_duilie_zhong_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHENHEZHONGLAYOUT: {
        if ("layout/activity_shenhe_zhong_layout_0".equals(tag)) {
          return new ActivityShenheZhongLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shenhe_zhong_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLEMENTLAYOUT: {
        if ("layout/activity_supplement_layout_0".equals(tag)) {
          return new ActivitySupplementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTBANKCARD: {
        if ("layout/activity_support_bank_card_0".equals(tag)) {
          return new ActivitySupportBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRESULTLAYOUT: {
        if ("layout/activity_withdraw_result_layout_0".equals(tag)) {
          return new ActivityWithdrawResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result_layout is invalid. Received: " + tag);
      }
      // First dialog case, id 24; it follows the same pattern of exact tag check, then
      // construction, else IllegalArgumentException.
      case  LAYOUT_DIALOGCANWITHDRAWHALFBACK: {
        if ("layout/dialog_can_with_draw_half_back_0".equals(tag)) {
          return new DialogCanWithDrawHalfBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_can_with_draw_half_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDEXPIREDLAYOUT: {
        if ("layout/dialog_card_expired_layout_0".equals(tag)) {
          return new DialogCardExpiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_expired_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCERTIFICATIONBACKINTERCEPT: {
        if ("layout/dialog_certification_back_intercept_0".equals(tag)) {
          return new DialogCertificationBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certification_back_intercept is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUEBANDCARDBACKINTERCEPT: {
        if ("layout/dialog_continue_band_card_back_intercept_0".equals(tag)) {
          return new DialogContinueBandCardBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_band_card_back_intercept is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDESCRIPTIONBENEFITS: {
        if ("layout/dialog_description_benefits_0".equals(tag)) {
          return new DialogDescriptionBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEREADINGAGREEMENT: {
        if ("layout/dialog_force_reading_agreement_0".equals(tag)) {
          return new DialogForceReadingAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_reading_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIGHQUALITYLOANBACK: {
        if ("layout/dialog_high_quality_loan_back_0".equals(tag)) {
          return new DialogHighQualityLoanBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_high_quality_loan_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOADDS: {
        if ("layout/dialog_info_adds_0".equals(tag)) {
          return new DialogInfoAddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_adds is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOANAGENCYLAYOUT: {
        if ("layout/dialog_loan_agency_layout_0".equals(tag)) {
          return new DialogLoanAgencyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loan_agency_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOCRCERTIFICATIONBACKINTERCEPT: {
        if ("layout/dialog_ocr_certification_back_intercept_0".equals(tag)) {
          return new DialogOcrCertificationBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ocr_certification_back_intercept is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPAYMENTPLANLAYOUT: {
        if ("layout/dialog_repayment_plan_layout_0".equals(tag)) {
          return new DialogRepaymentPlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repayment_plan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTO: {
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHENHEDUILIE: {
        if ("layout/dialog_shenhe_dui_lie_0".equals(tag)) {
          return new DialogShenheDuiLieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shenhe_dui_lie is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHENHEJINDUNINETYPERCENT: {
        if ("layout/dialog_shenhe_jindu_ninety_percent_0".equals(tag)) {
          return new DialogShenheJinduNinetyPercentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shenhe_jindu_ninety_percent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHENHEZHONGBACK: {
        if ("layout/dialog_shenhe_zhong_back_0".equals(tag)) {
          return new DialogShenheZhongBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shenhe_zhong_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHENHEZHONGBANKPROBACK: {
        if ("layout/dialog_shenhe_zhong_bank_pro_back_0".equals(tag)) {
          return new DialogShenheZhongBankProBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shenhe_zhong_bank_pro_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHENHEZHONGWITHDRAWBACK: {
        if ("layout/dialog_shenhe_zhong_with_draw_back_0".equals(tag)) {
          return new DialogShenheZhongWithDrawBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shenhe_zhong_with_draw_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORTBANKCARD: {
        if ("layout/dialog_support_bank_card_0".equals(tag)) {
          return new DialogSupportBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWBACKLAYOUT: {
        if ("layout/dialog_withdraw_back_layout_0".equals(tag)) {
          return new DialogWithdrawBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_back_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWRESULTCANWITHDRAW: {
        if ("layout/dialog_withdraw_result_can_withdraw_0".equals(tag)) {
          return new DialogWithdrawResultCanWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result_can_withdraw is invalid. Received: " + tag);
      }
      // Id 44 is the single include layout; it is matched exactly like the activity and dialog
      // layouts, with its own tag text.
      case  LAYOUT_INCLUDEUNDERREVIEWLAYOUT: {
        if ("layout/include_under_review_layout_0".equals(tag)) {
          return new IncludeUnderReviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_under_review_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCARDLAYOUT: {
        if ("layout/item_bank_card_layout_0".equals(tag)) {
          return new ItemBankCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAILLAYOUT: {
        if ("layout/item_bill_detail_layout_0".equals(tag)) {
          return new ItemBillDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRESTORYITEM: {
        if ("layout/item_feedback_restory_item_0".equals(tag)) {
          return new ItemFeedbackRestoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_restory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOANAGENCY: {
        if ("layout/item_loan_agency_0".equals(tag)) {
          return new ItemLoanAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loan_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTPLAN: {
        if ("layout/item_payment_plan_0".equals(tag)) {
          return new ItemPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_plan is invalid. Received: " + tag);
      }
      // Last case of this method, id 50; ids 51 and 52 go to internalGetViewDataBinding1 because
      // getDataBinder splits by blocks of 50.
      case  LAYOUT_ITEMREPAYMENTPLANLAYOUT: {
        if ("layout/item_repayment_plan_layout_0".equals(tag)) {
          return new ItemRepaymentPlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repayment_plan_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; getDataBinder sends only ids 1 to 50 to this
    // method, so that path yields null only if the constants and cases fall out of step.
    return null;
  }

  /**
   * Second block of the 50-per-method split, covering local ids 51 and 52; it applies the same
   * exact tag test and the same IllegalArgumentException on mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSHENHEQUESTIONLAYOUT: {
        if ("layout/item_shenhe_question_layout_0".equals(tag)) {
          return new ItemShenheQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shenhe_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFOPERATEDSERVICEDIALOGLAYOUT: {
        if ("layout/self_operated_service_dialog_layout_0".equals(tag)) {
          return new SelfOperatedServiceDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_operated_service_dialog_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, an id without a case yields null, which getDataBinder passes
    // straight back to its caller.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; a new dependency module needs its own add
    // line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Every call builds fresh mapper instances instead of reusing cached ones, so callers that
    // keep the list should call this once.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The remaining four mappers live in sibling packages under the same root package as this one,
    // each covering that package's own layouts.
    result.add(new com.zendelia.loan.bankloan.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.home.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for an id outside 0 to 9, because SparseArray.get returns null for a missing
    // key.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Resolves one root view. Example: R.layout.activity_feedback gives local id 7, (7 - 1) / 50 is
   * 0, so internalGetViewDataBinding0 runs; R.layout.item_shenhe_question_layout gives 51, (51 -
   * 1) / 50 is 1, so internalGetViewDataBinding1 runs; an id of another module gives 0 and the
   * method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no local id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong here, so views of other modules are
    // never checked and simply return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag stops every layout of this module with a RuntimeException before either switch
      // method runs, instead of the IllegalArgumentException that a wrong but non-null tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first maps ids 1 to 50 onto 0 and ids 51 to 100 onto 1, so id 50 stays in
      // the first block; without it id 50 would give 1 and be sent to the wrong method.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and an unknown tag both give 0,
   * the same value INTERNAL_LAYOUT_ID_LOOKUP uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys is what builds that table, so its 52 puts cost
    // nothing until getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the unboxing; unboxing a missing key directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout made of several root views. Only views[0] supplies the tag, and a known
   * layout with a null tag still throws; beyond that check there is no switch here, so every path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is touched, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, where a result of 0 means the layout belongs to
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class. Under Java's class initialization rules its table is built on first use of
   * sKeys, not when DataBinderMapperImpl itself loads. The capacity of 10 covers ids 0 to 9.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 9 are dense, so SparseArray lookups stay small; an id added beyond 9 also needs
     * its put below, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each key is a BR id, and its name must be the property that id stands for. Id 0 is "_all",
      // and the remaining names take ids 1 to 9 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerItemClickListener");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "model");
      sKeys.put(7, "onClickListener");
      sKeys.put(8, "product");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table; like InnerBrLookup, it is filled on first use of
   * sKeys, which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 52 is the starting size for the 52 entries below; the HashMap grows on its own if
     * more are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must be exactly the text tested in the matching switch case and each value the
      // same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // getLayoutId("layout/item_loan_agency_0") returns R.layout.item_loan_agency, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 48, whose case accepts the same tag text.
      sKeys.put("layout/activity_base_info_layout_new_0", R.layout.activity_base_info_layout_new);
      sKeys.put("layout/activity_bill_pay_detail_layout_0", R.layout.activity_bill_pay_detail_layout);
      sKeys.put("layout/activity_bind_card_layout_0", R.layout.activity_bind_card_layout);
      sKeys.put("layout/activity_confirm_receive_payment_layout_0", R.layout.activity_confirm_receive_payment_layout);
      sKeys.put("layout/activity_confirm_receive_success_0", R.layout.activity_confirm_receive_success);
      sKeys.put("layout/activity_confirm_repayment_layout_0", R.layout.activity_confirm_repayment_layout);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_layout_0", R.layout.activity_feedback_list_layout);
      sKeys.put("layout/activity_loan_contract_layout_0", R.layout.activity_loan_contract_layout);
      sKeys.put("layout/activity_loan_money_layout_0", R.layout.activity_loan_money_layout);
      sKeys.put("layout/activity_message_validate_layout_0", R.layout.activity_message_validate_layout);
      sKeys.put("layout/activity_payment_acount_layout_0", R.layout.activity_payment_acount_layout);
      sKeys.put("layout/activity_receive_progress_layout_0", R.layout.activity_receive_progress_layout);
      sKeys.put("layout/activity_repayment_message_verfy_layout_0", R.layout.activity_repayment_message_verfy_layout);
      sKeys.put("layout/activity_repayment_plan_layout_0", R.layout.activity_repayment_plan_layout);
      sKeys.put("layout/activity_repayment_progress_layout_0", R.layout.activity_repayment_progress_layout);
      sKeys.put("layout/activity_repayment_submission_layout_0", R.layout.activity_repayment_submission_layout);
      sKeys.put("layout/activity_reserve_phone_verify_layout_0", R.layout.activity_reserve_phone_verify_layout);
      sKeys.put("layout/activity_shenhe_duilie_zhong_layout_0", R.layout.activity_shenhe_duilie_zhong_layout);
      sKeys.put("layout/activity_shenhe_zhong_layout_0", R.layout.activity_shenhe_zhong_layout);
      sKeys.put("layout/activity_supplement_layout_0", R.layout.activity_supplement_layout);
      sKeys.put("layout/activity_support_bank_card_0", R.layout.activity_support_bank_card);
      sKeys.put("layout/activity_withdraw_result_layout_0", R.layout.activity_withdraw_result_layout);
      // Dialog tags start here; they mirror the dialog cases of internalGetViewDataBinding0 one
      // for one.
      sKeys.put("layout/dialog_can_with_draw_half_back_0", R.layout.dialog_can_with_draw_half_back);
      sKeys.put("layout/dialog_card_expired_layout_0", R.layout.dialog_card_expired_layout);
      sKeys.put("layout/dialog_certification_back_intercept_0", R.layout.dialog_certification_back_intercept);
      sKeys.put("layout/dialog_continue_band_card_back_intercept_0", R.layout.dialog_continue_band_card_back_intercept);
      sKeys.put("layout/dialog_description_benefits_0", R.layout.dialog_description_benefits);
      sKeys.put("layout/dialog_force_reading_agreement_0", R.layout.dialog_force_reading_agreement);
      sKeys.put("layout/dialog_high_quality_loan_back_0", R.layout.dialog_high_quality_loan_back);
      sKeys.put("layout/dialog_info_adds_0", R.layout.dialog_info_adds);
      sKeys.put("layout/dialog_loan_agency_layout_0", R.layout.dialog_loan_agency_layout);
      sKeys.put("layout/dialog_ocr_certification_back_intercept_0", R.layout.dialog_ocr_certification_back_intercept);
      sKeys.put("layout/dialog_repayment_plan_layout_0", R.layout.dialog_repayment_plan_layout);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/dialog_shenhe_dui_lie_0", R.layout.dialog_shenhe_dui_lie);
      sKeys.put("layout/dialog_shenhe_jindu_ninety_percent_0", R.layout.dialog_shenhe_jindu_ninety_percent);
      sKeys.put("layout/dialog_shenhe_zhong_back_0", R.layout.dialog_shenhe_zhong_back);
      sKeys.put("layout/dialog_shenhe_zhong_bank_pro_back_0", R.layout.dialog_shenhe_zhong_bank_pro_back);
      sKeys.put("layout/dialog_shenhe_zhong_with_draw_back_0", R.layout.dialog_shenhe_zhong_with_draw_back);
      sKeys.put("layout/dialog_support_bank_card_0", R.layout.dialog_support_bank_card);
      sKeys.put("layout/dialog_withdraw_back_layout_0", R.layout.dialog_withdraw_back_layout);
      sKeys.put("layout/dialog_withdraw_result_can_withdraw_0", R.layout.dialog_withdraw_result_can_withdraw);
      // The include and item layouts follow; their tags must match the include and item cases in
      // both switch methods.
      sKeys.put("layout/include_under_review_layout_0", R.layout.include_under_review_layout);
      sKeys.put("layout/item_bank_card_layout_0", R.layout.item_bank_card_layout);
      sKeys.put("layout/item_bill_detail_layout_0", R.layout.item_bill_detail_layout);
      sKeys.put("layout/item_feedback_restory_item_0", R.layout.item_feedback_restory_item);
      sKeys.put("layout/item_loan_agency_0", R.layout.item_loan_agency);
      sKeys.put("layout/item_payment_plan_0", R.layout.item_payment_plan);
      sKeys.put("layout/item_repayment_plan_layout_0", R.layout.item_repayment_plan_layout);
      sKeys.put("layout/item_shenhe_question_layout_0", R.layout.item_shenhe_question_layout);
      // Last entry. Adding a layout takes four matching edits: a new local id constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP put, a case in the switch method for its block of 50, and a tag
      // entry here; skipping any one makes a lookup in that direction return null or 0.
      sKeys.put("layout/self_operated_service_dialog_layout_0", R.layout.self_operated_service_dialog_layout);
    }
  }
}
