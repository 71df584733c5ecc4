/*
 * Turns Android layout resource ids and view tags into data-binding objects for the 68 layouts of
 * this package's R class. A call to getDataBinder first converts the resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string that layout expects, and only then constructs the matching binding class. getLayoutId
 * runs the other way, turning such a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable number into its name
 * through InnerBrLookup. All lookup state is static and filled once during class initialisation,
 * so the methods can be called in any order and collectDependencies simply returns seven further
 * mapper instances from other packages.
 */
package com.zendelia.loan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.databinding.ActivityAboutUsLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ActivityAgreementHistoryBindingImpl;
import com.zendelia.loan.home.databinding.ActivityCityPickerLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ActivityDeviceInfoBindingImpl;
import com.zendelia.loan.home.databinding.ActivityExcessiveBindingImpl;
import com.zendelia.loan.home.databinding.ActivityLoadingAmountBindingImpl;
import com.zendelia.loan.home.databinding.ActivityLoanOrderTabLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ActivityMessageListBindingImpl;
import com.zendelia.loan.home.databinding.ActivityRepaymentBillLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ActivityRepaymentPlanNewLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ActivitySettingBindingImpl;
import com.zendelia.loan.home.databinding.ActivitySmallLoadingAmountBindingImpl;
import com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBindingImpl;
import com.zendelia.loan.home.databinding.CashRedBagTabItemBindingImpl;
import com.zendelia.loan.home.databinding.DialogCancellationBindingImpl;
import com.zendelia.loan.home.databinding.DialogCashRedBagBindingImpl;
import com.zendelia.loan.home.databinding.DialogExposureGuideLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogFollowWeixinOfficialBindingImpl;
import com.zendelia.loan.home.databinding.DialogForceShowProtocolBindingImpl;
import com.zendelia.loan.home.databinding.DialogGiveCashRuleLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogGiveCashTipLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogGiveCashWatchAdNoTimeLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogJiaSuNetProLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogLoginLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogNewVersionDownloadBindingImpl;
import com.zendelia.loan.home.databinding.DialogNewVersionUpdateBindingImpl;
import com.zendelia.loan.home.databinding.DialogNoticeLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogQuickLoginLayoutBindingImpl;
import com.zendelia.loan.home.databinding.DialogWalletNegativeScreenBindingImpl;
import com.zendelia.loan.home.databinding.DialogWatchAdUnlockProBindingImpl;
import com.zendelia.loan.home.databinding.DiaryToastBindingImpl;
import com.zendelia.loan.home.databinding.DilogTodayAmountFullLayoutBindingImpl;
import com.zendelia.loan.home.databinding.FragmengBillBindingImpl;
import com.zendelia.loan.home.databinding.FragmengGiveCashBindingImpl;
import com.zendelia.loan.home.databinding.FragmentHomeBindingImpl;
import com.zendelia.loan.home.databinding.FragmentOrderWithdrawBindingImpl;
import com.zendelia.loan.home.databinding.FragmentPersonCenterBindingImpl;
import com.zendelia.loan.home.databinding.FragmentViewBindingImpl;
import com.zendelia.loan.home.databinding.GetCashRecordFragmentLayoutBindingImpl;
import com.zendelia.loan.home.databinding.IncludeBorrowMoneyProductItemBindingImpl;
import com.zendelia.loan.home.databinding.ItemAgreementHistoryBindingImpl;
import com.zendelia.loan.home.databinding.ItemCityPickerLocationBindingImpl;
import com.zendelia.loan.home.databinding.ItemHomeWindowLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ItemLayoutWalletTabShowWindowBindingImpl;
import com.zendelia.loan.home.databinding.ItemLoanDtxBindingImpl;
import com.zendelia.loan.home.databinding.ItemMessageLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ItemPersonOtherWindowBindingImpl;
import com.zendelia.loan.home.databinding.ItemRedBagRecordLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ItemRepaymentPlanBindingImpl;
import com.zendelia.loan.home.databinding.ItemWalletBannerTopLayoutBindingImpl;
import com.zendelia.loan.home.databinding.ItemWithdrawOrderLayoutBindingImpl;
import com.zendelia.loan.home.databinding.LoanApplyRecordBackDialogBindingImpl;
import com.zendelia.loan.home.databinding.MineMessageLayoutBindingImpl;
import com.zendelia.loan.home.databinding.NewProListLayoutBindingImpl;
import com.zendelia.loan.home.databinding.NotifyDialogLayoutBindingImpl;
import com.zendelia.loan.home.databinding.OrderCreitApplicationRecordLayoutBindingImpl;
import com.zendelia.loan.home.databinding.OrderWalletApplicationRecordLayoutBindingImpl;
import com.zendelia.loan.home.databinding.RecordActivityLayoutBindingImpl;
import com.zendelia.loan.home.databinding.RedBagAmountActivityLayoutBindingImpl;
import com.zendelia.loan.home.databinding.RedBagRecordEmptyLayoutBindingImpl;
import com.zendelia.loan.home.databinding.RepaymentBillItemBindingImpl;
import com.zendelia.loan.home.databinding.SixAndThreeDialogBindingImpl;
import com.zendelia.loan.home.databinding.TenSecondsDialogBindingImpl;
import com.zendelia.loan.home.databinding.WalletApplicationRecordItemBindingImpl;
import com.zendelia.loan.home.databinding.WalletApplyRecordTipDialogLayoutBindingImpl;
import com.zendelia.loan.home.databinding.WalletTabTopAdLayoutBindingImpl;
import com.zendelia.loan.home.databinding.WithDrawRecordFragmentLayoutBindingImpl;
import com.zendelia.loan.home.databinding.YueDaitixianDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and declares no instance fields, so every instance gives
 * the same answers; all tables below are static and shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, assigned 1 to 68 in alphabetical order of layout name. Zero is
   * left unused, which matters because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads any result above 0 as one of this class's layouts. A new layout needs
   * an unused positive number here, its own put in the static block, a case in the switch of
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYCITYPICKERLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 4;

  private static final int LAYOUT_ACTIVITYEXCESSIVE = 5;

  private static final int LAYOUT_ACTIVITYLOADINGAMOUNT = 6;

  private static final int LAYOUT_ACTIVITYLOANORDERTABLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 8;

  private static final int LAYOUT_ACTIVITYREPAYMENTBILLLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYREPAYMENTPLANNEWLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSMALLLOADINGAMOUNT = 12;

  /**
   * Activities, dialogs, fragments and list items share one number range; the switch in
   * getDataBinder treats every kind the same way, so the kind of layout plays no part in the
   * numbering.
   */
  private static final int LAYOUT_APPLYNODATACOMMONLAYOUT = 13;

  private static final int LAYOUT_CASHREDBAGTABITEM = 14;

  /**
   * The numbers only need to be unique and positive; the order they come in does not affect
   * lookup, since INTERNAL_LAYOUT_ID_LOOKUP is keyed by resource id and these values only select a
   * switch case.
   */
  private static final int LAYOUT_DIALOGCANCELLATION = 15;

  private static final int LAYOUT_DIALOGCASHREDBAG = 16;

  private static final int LAYOUT_DIALOGEXPOSUREGUIDELAYOUT = 17;

  private static final int LAYOUT_DIALOGFOLLOWWEIXINOFFICIAL = 18;

  private static final int LAYOUT_DIALOGFORCESHOWPROTOCOL = 19;

  private static final int LAYOUT_DIALOGGIVECASHRULELAYOUT = 20;

  private static final int LAYOUT_DIALOGGIVECASHTIPLAYOUT = 21;

  private static final int LAYOUT_DIALOGGIVECASHWATCHADNOTIMELAYOUT = 22;

  private static final int LAYOUT_DIALOGJIASUNETPROLAYOUT = 23;

  private static final int LAYOUT_DIALOGLOGINLAYOUT = 24;

  private static final int LAYOUT_DIALOGNEWVERSIONDOWNLOAD = 25;

  private static final int LAYOUT_DIALOGNEWVERSIONUPDATE = 26;

  private static final int LAYOUT_DIALOGNOTICELAYOUT = 27;

  private static final int LAYOUT_DIALOGQUICKLOGINLAYOUT = 28;

  private static final int LAYOUT_DIALOGWALLETNEGATIVESCREEN = 29;

  private static final int LAYOUT_DIALOGWATCHADUNLOCKPRO = 30;

  private static final int LAYOUT_DIARYTOAST = 31;

  private static final int LAYOUT_DILOGTODAYAMOUNTFULLLAYOUT = 32;

  private static final int LAYOUT_FRAGMENGBILL = 33;

  private static final int LAYOUT_FRAGMENGGIVECASH = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTORDERWITHDRAW = 36;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 37;

  private static final int LAYOUT_FRAGMENTVIEW = 38;

  private static final int LAYOUT_GETCASHRECORDFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_INCLUDEBORROWMONEYPRODUCTITEM = 40;

  private static final int LAYOUT_ITEMAGREEMENTHISTORY = 41;

  private static final int LAYOUT_ITEMCITYPICKERLOCATION = 42;

  private static final int LAYOUT_ITEMHOMEWINDOWLAYOUT = 43;

  private static final int LAYOUT_ITEMLAYOUTWALLETTABSHOWWINDOW = 44;

  private static final int LAYOUT_ITEMLOANDTX = 45;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 46;

  private static final int LAYOUT_ITEMPERSONOTHERWINDOW = 47;

  private static final int LAYOUT_ITEMREDBAGRECORDLAYOUT = 48;

  private static final int LAYOUT_ITEMREPAYMENTPLAN = 49;

  private static final int LAYOUT_ITEMWALLETBANNERTOPLAYOUT = 50;

  private static final int LAYOUT_ITEMWITHDRAWORDERLAYOUT = 51;

  private static final int LAYOUT_LOANAPPLYRECORDBACKDIALOG = 52;

  private static final int LAYOUT_MINEMESSAGELAYOUT = 53;

  private static final int LAYOUT_NEWPROLISTLAYOUT = 54;

  private static final int LAYOUT_NOTIFYDIALOGLAYOUT = 55;

  private static final int LAYOUT_ORDERCREITAPPLICATIONRECORDLAYOUT = 56;

  private static final int LAYOUT_ORDERWALLETAPPLICATIONRECORDLAYOUT = 57;

  private static final int LAYOUT_RECORDACTIVITYLAYOUT = 58;

  private static final int LAYOUT_REDBAGAMOUNTACTIVITYLAYOUT = 59;

  private static final int LAYOUT_REDBAGRECORDEMPTYLAYOUT = 60;

  private static final int LAYOUT_REPAYMENTBILLITEM = 61;

  private static final int LAYOUT_SIXANDTHREEDIALOG = 62;

  private static final int LAYOUT_TENSECONDSDIALOG = 63;

  private static final int LAYOUT_WALLETAPPLICATIONRECORDITEM = 64;

  private static final int LAYOUT_WALLETAPPLYRECORDTIPDIALOGLAYOUT = 65;

  private static final int LAYOUT_WALLETTABTOPADLAYOUT = 66;

  private static final int LAYOUT_WITHDRAWRECORDFRAGMENTLAYOUT = 67;

  /**
   * 68 is the highest local number and equals the count of layouts, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys below.
   */
  private static final int LAYOUT_YUEDAITIXIANDIALOG = 68;

  /**
   * Maps an R.layout resource id (key) to the local number (value). SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 68 entries a lookup needs at most about 7
   * comparisons, since 2^7 = 128. The capacity of 68 matches the number of puts in the static
   * block, so filling it does not have to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is initialised, before any method can read the table. If two puts
    // used the same resource id the later value would replace the earlier one, and a layout whose
    // id is left out here makes getDataBinder return null for it even though a case for its number
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_agreement_history, LAYOUT_ACTIVITYAGREEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_city_picker_layout, LAYOUT_ACTIVITYCITYPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_excessive, LAYOUT_ACTIVITYEXCESSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_loading_amount, LAYOUT_ACTIVITYLOADINGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_loan_order_tab_layout, LAYOUT_ACTIVITYLOANORDERTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_repayment_bill_layout, LAYOUT_ACTIVITYREPAYMENTBILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_repayment_plan_new_layout, LAYOUT_ACTIVITYREPAYMENTPLANNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.activity_small_loading_amount, LAYOUT_ACTIVITYSMALLLOADINGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.apply_nodata_common_layout, LAYOUT_APPLYNODATACOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.cash_red_bag_tab_item, LAYOUT_CASHREDBAGTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_cancellation, LAYOUT_DIALOGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_cash_red_bag, LAYOUT_DIALOGCASHREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_exposure_guide_layout, LAYOUT_DIALOGEXPOSUREGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_follow_weixin_official, LAYOUT_DIALOGFOLLOWWEIXINOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_force_show_protocol, LAYOUT_DIALOGFORCESHOWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_give_cash_rule_layout, LAYOUT_DIALOGGIVECASHRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_give_cash_tip_layout, LAYOUT_DIALOGGIVECASHTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_give_cash_watch_ad_no_time_layout, LAYOUT_DIALOGGIVECASHWATCHADNOTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_jia_su_net_pro_layout, LAYOUT_DIALOGJIASUNETPROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_login_layout, LAYOUT_DIALOGLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_new_version_download, LAYOUT_DIALOGNEWVERSIONDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_new_version_update, LAYOUT_DIALOGNEWVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_notice_layout, LAYOUT_DIALOGNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_quick_login_layout, LAYOUT_DIALOGQUICKLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_wallet_negative_screen, LAYOUT_DIALOGWALLETNEGATIVESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dialog_watch_ad_unlock_pro, LAYOUT_DIALOGWATCHADUNLOCKPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.diary_toast, LAYOUT_DIARYTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.dilog_today_amount_full_layout, LAYOUT_DILOGTODAYAMOUNTFULLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragmeng_bill, LAYOUT_FRAGMENGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragmeng_give_cash, LAYOUT_FRAGMENGGIVECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragment_order_withdraw, LAYOUT_FRAGMENTORDERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.fragment_view, LAYOUT_FRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.get_cash_record_fragment_layout, LAYOUT_GETCASHRECORDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.include_borrow_money_product_item, LAYOUT_INCLUDEBORROWMONEYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_agreement_history, LAYOUT_ITEMAGREEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_city_picker_location, LAYOUT_ITEMCITYPICKERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_home_window_layout, LAYOUT_ITEMHOMEWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_layout_wallet_tab_show_window, LAYOUT_ITEMLAYOUTWALLETTABSHOWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_loan_dtx, LAYOUT_ITEMLOANDTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_person_other_window, LAYOUT_ITEMPERSONOTHERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_red_bag_record_layout, LAYOUT_ITEMREDBAGRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_repayment_plan, LAYOUT_ITEMREPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_wallet_banner_top_layout, LAYOUT_ITEMWALLETBANNERTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.item_withdraw_order_layout, LAYOUT_ITEMWITHDRAWORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.loan_apply_record_back_dialog, LAYOUT_LOANAPPLYRECORDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.mine_message_layout, LAYOUT_MINEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.new_pro_list_layout, LAYOUT_NEWPROLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.notify_dialog_layout, LAYOUT_NOTIFYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.order_creit_application_record_layout, LAYOUT_ORDERCREITAPPLICATIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.order_wallet_application_record_layout, LAYOUT_ORDERWALLETAPPLICATIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.record_activity_layout, LAYOUT_RECORDACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.red_bag_amount_activity_layout, LAYOUT_REDBAGAMOUNTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.red_bag_record_empty_layout, LAYOUT_REDBAGRECORDEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.repayment_bill_item, LAYOUT_REPAYMENTBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.six_and_three_dialog, LAYOUT_SIXANDTHREEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.ten_seconds_dialog, LAYOUT_TENSECONDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.wallet_application_record_item, LAYOUT_WALLETAPPLICATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.wallet_apply_record_tip_dialog_layout, LAYOUT_WALLETAPPLYRECORDTIPDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.wallet_tab_top_ad_layout, LAYOUT_WALLETTABTOPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.with_draw_record_fragment_layout, LAYOUT_WITHDRAWRECORDFRAGMENTLAYOUT);
    // After this last put the table holds 68 pairs, one per LAYOUT_ constant, which is what lets
    // getDataBinder treat any value above 0 as a number that has a case in its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.home.R.layout.yue_daitixian_dialog, LAYOUT_YUEDAITIXIANDIALOG);
  }

  /**
   * Builds the binding object for one root view: the resource id chooses the layout, the view's
   * tag must confirm it, and the matching BindingImpl constructor receives the component and the
   * view as they were passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_home this yields 35 (LAYOUT_FRAGMENTHOME); for a resource id
    // that is not registered in the static block the table has no key and returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further; for an unknown id the tag is never read, so a view without a
    // tag does not trigger the exception below when its id belongs to no layout in this table.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view really comes from the expected layout.
      // Each case compares it with equals on a String literal, which returns false for any
      // non-String object, so a tag of another type ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag fails with a RuntimeException before any case runs, rather than with the
      // per-layout IllegalArgumentException, which lets a caller tell a view with no tag apart
      // from one tagged for a different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 68 has a case, and every case either returns a binding or
      // throws, so no case falls through into the next and the switch never finishes without an
      // outcome for a known layout.
      switch(localizedLayoutId) {
        // Worked example: a view whose tag is "layout/activity_about_us_layout_0", passed with
        // R.layout.activity_about_us_layout, gets a new ActivityAboutUsLayoutBindingImpl; the same
        // view tagged "layout/activity_about_us_layout_1" is rejected, as only the _0 form is
        // accepted here.
        case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
          if ("layout/activity_about_us_layout_0".equals(tag)) {
            // A new binding object is constructed on each call and nothing in this class keeps a
            // reference to it, so calling twice for the same view yields two distinct objects.
            return new ActivityAboutUsLayoutBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, for example "The tag for
          // activity_about_us_layout is invalid. Received: layout/dialog_login_layout_0" when a
          // login dialog view is passed with the about-us resource id.
          throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENTHISTORY: {
          if ("layout/activity_agreement_history_0".equals(tag)) {
            return new ActivityAgreementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYPICKERLAYOUT: {
          if ("layout/activity_city_picker_layout_0".equals(tag)) {
            return new ActivityCityPickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCESSIVE: {
          if ("layout/activity_excessive_0".equals(tag)) {
            return new ActivityExcessiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excessive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGAMOUNT: {
          if ("layout/activity_loading_amount_0".equals(tag)) {
            return new ActivityLoadingAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANORDERTABLAYOUT: {
          if ("layout/activity_loan_order_tab_layout_0".equals(tag)) {
            return new ActivityLoanOrderTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_order_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENTBILLLAYOUT: {
          if ("layout/activity_repayment_bill_layout_0".equals(tag)) {
            return new ActivityRepaymentBillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment_bill_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENTPLANNEWLAYOUT: {
          if ("layout/activity_repayment_plan_new_layout_0".equals(tag)) {
            return new ActivityRepaymentPlanNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment_plan_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLLOADINGAMOUNT: {
          if ("layout/activity_small_loading_amount_0".equals(tag)) {
            return new ActivitySmallLoadingAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_loading_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYNODATACOMMONLAYOUT: {
          if ("layout/apply_nodata_common_layout_0".equals(tag)) {
            return new ApplyNodataCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_nodata_common_layout is invalid. Received: " + tag);
        }
        // List-item layouts such as this one follow the same rule as screens and dialogs: the
        // resource id picks the case, and the tag must match that case's string exactly, character
        // for character.
        case  LAYOUT_CASHREDBAGTABITEM: {
          if ("layout/cash_red_bag_tab_item_0".equals(tag)) {
            return new CashRedBagTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_red_bag_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATION: {
          if ("layout/dialog_cancellation_0".equals(tag)) {
            return new DialogCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHREDBAG: {
          if ("layout/dialog_cash_red_bag_0".equals(tag)) {
            return new DialogCashRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPOSUREGUIDELAYOUT: {
          if ("layout/dialog_exposure_guide_layout_0".equals(tag)) {
            return new DialogExposureGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exposure_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOLLOWWEIXINOFFICIAL: {
          if ("layout/dialog_follow_weixin_official_0".equals(tag)) {
            return new DialogFollowWeixinOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow_weixin_official is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCESHOWPROTOCOL: {
          if ("layout/dialog_force_show_protocol_0".equals(tag)) {
            return new DialogForceShowProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_show_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIVECASHRULELAYOUT: {
          if ("layout/dialog_give_cash_rule_layout_0".equals(tag)) {
            return new DialogGiveCashRuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_cash_rule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIVECASHTIPLAYOUT: {
          if ("layout/dialog_give_cash_tip_layout_0".equals(tag)) {
            return new DialogGiveCashTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_cash_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIVECASHWATCHADNOTIMELAYOUT: {
          if ("layout/dialog_give_cash_watch_ad_no_time_layout_0".equals(tag)) {
            return new DialogGiveCashWatchAdNoTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_cash_watch_ad_no_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJIASUNETPROLAYOUT: {
          if ("layout/dialog_jia_su_net_pro_layout_0".equals(tag)) {
            return new DialogJiaSuNetProLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jia_su_net_pro_layout is invalid. Received: " + tag);
        }
        // dialog_login_layout and dialog_quick_login_layout below are separate layouts with
        // separate tags; a view tagged "layout/dialog_quick_login_layout_0" passed with
        // R.layout.dialog_login_layout lands here and throws, it is not redirected to the
        // quick-login case.
        case  LAYOUT_DIALOGLOGINLAYOUT: {
          if ("layout/dialog_login_layout_0".equals(tag)) {
            return new DialogLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_layout is invalid. Received: " + tag);
        }
        // The same holds for the two version dialogs: a view tagged
        // "layout/dialog_new_version_update_0" passed with the download layout id fails here and
        // its update tag is echoed in the message.
        case  LAYOUT_DIALOGNEWVERSIONDOWNLOAD: {
          if ("layout/dialog_new_version_download_0".equals(tag)) {
            return new DialogNewVersionDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_version_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWVERSIONUPDATE: {
          if ("layout/dialog_new_version_update_0".equals(tag)) {
            return new DialogNewVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICELAYOUT: {
          if ("layout/dialog_notice_layout_0".equals(tag)) {
            return new DialogNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUICKLOGINLAYOUT: {
          if ("layout/dialog_quick_login_layout_0".equals(tag)) {
            return new DialogQuickLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quick_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETNEGATIVESCREEN: {
          if ("layout/dialog_wallet_negative_screen_0".equals(tag)) {
            return new DialogWalletNegativeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_negative_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHADUNLOCKPRO: {
          if ("layout/dialog_watch_ad_unlock_pro_0".equals(tag)) {
            return new DialogWatchAdUnlockProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_ad_unlock_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYTOAST: {
          if ("layout/diary_toast_0".equals(tag)) {
            return new DiaryToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGTODAYAMOUNTFULLLAYOUT: {
          if ("layout/dilog_today_amount_full_layout_0".equals(tag)) {
            return new DilogTodayAmountFullLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_today_amount_full_layout is invalid. Received: " + tag);
        }
        // The tag string and the error message spell the layout name exactly as the resource is
        // named, fragmeng_bill; changing the spelling in only one of the resource, this string or
        // the InnerLayoutIdLookup key would make every such view fail this equals check or break
        // the reverse lookup.
        case  LAYOUT_FRAGMENGBILL: {
          if ("layout/fragmeng_bill_0".equals(tag)) {
            return new FragmengBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmeng_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENGGIVECASH: {
          if ("layout/fragmeng_give_cash_0".equals(tag)) {
            return new FragmengGiveCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmeng_give_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERWITHDRAW: {
          if ("layout/fragment_order_withdraw_0".equals(tag)) {
            return new FragmentOrderWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONCENTER: {
          if ("layout/fragment_person_center_0".equals(tag)) {
            return new FragmentPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_view maps to 38 in the static block, so a view tagged
        // "layout/fragment_view_0" reaches this case and returns a FragmentViewBindingImpl, while
        // a null tag would already have thrown before the switch.
        case  LAYOUT_FRAGMENTVIEW: {
          if ("layout/fragment_view_0".equals(tag)) {
            return new FragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GETCASHRECORDFRAGMENTLAYOUT: {
          if ("layout/get_cash_record_fragment_layout_0".equals(tag)) {
            return new GetCashRecordFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_cash_record_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBORROWMONEYPRODUCTITEM: {
          if ("layout/include_borrow_money_product_item_0".equals(tag)) {
            return new IncludeBorrowMoneyProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_borrow_money_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENTHISTORY: {
          if ("layout/item_agreement_history_0".equals(tag)) {
            return new ItemAgreementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYPICKERLOCATION: {
          if ("layout/item_city_picker_location_0".equals(tag)) {
            return new ItemCityPickerLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_picker_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWINDOWLAYOUT: {
          if ("layout/item_home_window_layout_0".equals(tag)) {
            return new ItemHomeWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_window_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTWALLETTABSHOWWINDOW: {
          if ("layout/item_layout_wallet_tab_show_window_0".equals(tag)) {
            return new ItemLayoutWalletTabShowWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_wallet_tab_show_window is invalid. Received: " + tag);
        }
        // The constant, the tag and the class name all follow the layout name item_loan_dtx as it
        // stands; the case depends only on the number 45 and the exact tag string.
        case  LAYOUT_ITEMLOANDTX: {
          if ("layout/item_loan_dtx_0".equals(tag)) {
            return new ItemLoanDtxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loan_dtx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if ("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONOTHERWINDOW: {
          if ("layout/item_person_other_window_0".equals(tag)) {
            return new ItemPersonOtherWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_other_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDBAGRECORDLAYOUT: {
          if ("layout/item_red_bag_record_layout_0".equals(tag)) {
            return new ItemRedBagRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_bag_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAYMENTPLAN: {
          if ("layout/item_repayment_plan_0".equals(tag)) {
            return new ItemRepaymentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repayment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETBANNERTOPLAYOUT: {
          if ("layout/item_wallet_banner_top_layout_0".equals(tag)) {
            return new ItemWalletBannerTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_banner_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWORDERLAYOUT: {
          if ("layout/item_withdraw_order_layout_0".equals(tag)) {
            return new ItemWithdrawOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOANAPPLYRECORDBACKDIALOG: {
          if ("layout/loan_apply_record_back_dialog_0".equals(tag)) {
            return new LoanApplyRecordBackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loan_apply_record_back_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMESSAGELAYOUT: {
          if ("layout/mine_message_layout_0".equals(tag)) {
            return new MineMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROLISTLAYOUT: {
          if ("layout/new_pro_list_layout_0".equals(tag)) {
            return new NewProListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pro_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYDIALOGLAYOUT: {
          if ("layout/notify_dialog_layout_0".equals(tag)) {
            return new NotifyDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCREITAPPLICATIONRECORDLAYOUT: {
          if ("layout/order_creit_application_record_layout_0".equals(tag)) {
            return new OrderCreitApplicationRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_creit_application_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERWALLETAPPLICATIONRECORDLAYOUT: {
          if ("layout/order_wallet_application_record_layout_0".equals(tag)) {
            return new OrderWalletApplicationRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_wallet_application_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDACTIVITYLAYOUT: {
          if ("layout/record_activity_layout_0".equals(tag)) {
            return new RecordActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDBAGAMOUNTACTIVITYLAYOUT: {
          if ("layout/red_bag_amount_activity_layout_0".equals(tag)) {
            return new RedBagAmountActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_bag_amount_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDBAGRECORDEMPTYLAYOUT: {
          if ("layout/red_bag_record_empty_layout_0".equals(tag)) {
            return new RedBagRecordEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_bag_record_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAYMENTBILLITEM: {
          if ("layout/repayment_bill_item_0".equals(tag)) {
            return new RepaymentBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repayment_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIXANDTHREEDIALOG: {
          if ("layout/six_and_three_dialog_0".equals(tag)) {
            return new SixAndThreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for six_and_three_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TENSECONDSDIALOG: {
          if ("layout/ten_seconds_dialog_0".equals(tag)) {
            return new TenSecondsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ten_seconds_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETAPPLICATIONRECORDITEM: {
          if ("layout/wallet_application_record_item_0".equals(tag)) {
            return new WalletApplicationRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_application_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETAPPLYRECORDTIPDIALOGLAYOUT: {
          if ("layout/wallet_apply_record_tip_dialog_layout_0".equals(tag)) {
            return new WalletApplyRecordTipDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_apply_record_tip_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTABTOPADLAYOUT: {
          if ("layout/wallet_tab_top_ad_layout_0".equals(tag)) {
            return new WalletTabTopAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_tab_top_ad_layout is invalid. Received: " + tag);
        }
        // The constant drops the underscores of with_draw_record_fragment_layout, but the tag
        // keeps them; only the tag string is compared, so the constant's form has no effect on
        // matching.
        case  LAYOUT_WITHDRAWRECORDFRAGMENTLAYOUT: {
          if ("layout/with_draw_record_fragment_layout_0".equals(tag)) {
            return new WithDrawRecordFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for with_draw_record_fragment_layout is invalid. Received: " + tag);
        }
        // Last case in the switch; a layout added to the tables above also needs a case of this
        // shape here, otherwise its number would fall out of the switch and the method would
        // return null.
        case  LAYOUT_YUEDAITIXIANDIALOG: {
          if ("layout/yue_daitixian_dialog_0".equals(tag)) {
            return new YueDaitixianDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yue_daitixian_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns or throws inside the switch; null tells the caller this mapper has
    // no binding for the id.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout id; it shares the
   * resource lookup and the null-tag check with the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which also keeps views[0]
    // below from being read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unknown id gives 0 and goes straight to the return
    // null below without any view being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      // For a known layout a missing tag on the first view still throws, even though the switch
      // below then produces nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id, known or not, the method returns null
      // once the tag check passes; none of this class's 68 layouts is produced through the array
      // form.
      switch(localizedLayoutId) {
      }
    }
    // Example: R.layout.fragment_home with a tagged first view goes through the lookup (35) and
    // the tag check, then returns null here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag string and returns the R.layout id
   * whose expected tag it is, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get would also accept null and find no entry, giving
    // the same 0, but returning early avoids loading InnerLayoutIdLookup just to look up null.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class and fills
    // its 68 entries; until getLayoutId is called with a non-null tag that map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag such as
    // "layout/unknown_0" gives 0 instead of a NullPointerException, while "layout/fragment_home_0"
    // gives R.layout.fragment_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using InnerBrLookup; numbers 0 to 6 map to
   * names, and any other number, including a negative one, returns null because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 returns "data", 6 returns "model" and 7 returns null. The first call is what
    // triggers InnerBrLookup's static initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a new instance of each of seven mapper classes from
   * other packages, so a caller may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls, so the list does not resize while it is filled;
    // adding a dependency means adding a line below, and raising the capacity is optional since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the data binding library's base adapters package and the
    // remaining six follow alphabetical order of package name; the list keeps the order of the add
    // calls, and nothing in this class reads that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.bankloan.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.login.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.query.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names; as a nested static class it is initialised on first
   * access to sKeys, so the seven strings are inserted only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numbers 0 to 6 and values the variable names; the capacity of 7 equals the
     * number of puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds "_all" rather than a variable name from a layout; the six keys after it list
      // the remaining names in alphabetical order, from bannerItemClickListener to model.
      sKeys.put(0, "_all");
      // A number here matters only as a key: changing it alters what convertBrIdToString returns
      // for both the old and the new number, and a repeated key would keep only the name put last.
      sKeys.put(1, "bannerItemClickListener");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "model");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup it is filled on
   * first access, so a process that never calls getLayoutId with a non-null tag never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 68 up to a table of 128 buckets, whose resize threshold
     * at the default load factor 0.75 is 96; all 68 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is exactly the tag string that the matching case in getDataBinder accepts, and
      // each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId(tag) followed by getDataBinder with that id and a view carrying that tag
      // yields a binding. Editing either string alone breaks that round trip.
      sKeys.put("layout/activity_about_us_layout_0", com.zendelia.loan.home.R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_agreement_history_0", com.zendelia.loan.home.R.layout.activity_agreement_history);
      sKeys.put("layout/activity_city_picker_layout_0", com.zendelia.loan.home.R.layout.activity_city_picker_layout);
      sKeys.put("layout/activity_device_info_0", com.zendelia.loan.home.R.layout.activity_device_info);
      sKeys.put("layout/activity_excessive_0", com.zendelia.loan.home.R.layout.activity_excessive);
      sKeys.put("layout/activity_loading_amount_0", com.zendelia.loan.home.R.layout.activity_loading_amount);
      sKeys.put("layout/activity_loan_order_tab_layout_0", com.zendelia.loan.home.R.layout.activity_loan_order_tab_layout);
      sKeys.put("layout/activity_message_list_0", com.zendelia.loan.home.R.layout.activity_message_list);
      sKeys.put("layout/activity_repayment_bill_layout_0", com.zendelia.loan.home.R.layout.activity_repayment_bill_layout);
      sKeys.put("layout/activity_repayment_plan_new_layout_0", com.zendelia.loan.home.R.layout.activity_repayment_plan_new_layout);
      sKeys.put("layout/activity_setting_0", com.zendelia.loan.home.R.layout.activity_setting);
      sKeys.put("layout/activity_small_loading_amount_0", com.zendelia.loan.home.R.layout.activity_small_loading_amount);
      sKeys.put("layout/apply_nodata_common_layout_0", com.zendelia.loan.home.R.layout.apply_nodata_common_layout);
      sKeys.put("layout/cash_red_bag_tab_item_0", com.zendelia.loan.home.R.layout.cash_red_bag_tab_item);
      sKeys.put("layout/dialog_cancellation_0", com.zendelia.loan.home.R.layout.dialog_cancellation);
      sKeys.put("layout/dialog_cash_red_bag_0", com.zendelia.loan.home.R.layout.dialog_cash_red_bag);
      sKeys.put("layout/dialog_exposure_guide_layout_0", com.zendelia.loan.home.R.layout.dialog_exposure_guide_layout);
      sKeys.put("layout/dialog_follow_weixin_official_0", com.zendelia.loan.home.R.layout.dialog_follow_weixin_official);
      sKeys.put("layout/dialog_force_show_protocol_0", com.zendelia.loan.home.R.layout.dialog_force_show_protocol);
      sKeys.put("layout/dialog_give_cash_rule_layout_0", com.zendelia.loan.home.R.layout.dialog_give_cash_rule_layout);
      sKeys.put("layout/dialog_give_cash_tip_layout_0", com.zendelia.loan.home.R.layout.dialog_give_cash_tip_layout);
      sKeys.put("layout/dialog_give_cash_watch_ad_no_time_layout_0", com.zendelia.loan.home.R.layout.dialog_give_cash_watch_ad_no_time_layout);
      sKeys.put("layout/dialog_jia_su_net_pro_layout_0", com.zendelia.loan.home.R.layout.dialog_jia_su_net_pro_layout);
      sKeys.put("layout/dialog_login_layout_0", com.zendelia.loan.home.R.layout.dialog_login_layout);
      sKeys.put("layout/dialog_new_version_download_0", com.zendelia.loan.home.R.layout.dialog_new_version_download);
      sKeys.put("layout/dialog_new_version_update_0", com.zendelia.loan.home.R.layout.dialog_new_version_update);
      sKeys.put("layout/dialog_notice_layout_0", com.zendelia.loan.home.R.layout.dialog_notice_layout);
      sKeys.put("layout/dialog_quick_login_layout_0", com.zendelia.loan.home.R.layout.dialog_quick_login_layout);
      sKeys.put("layout/dialog_wallet_negative_screen_0", com.zendelia.loan.home.R.layout.dialog_wallet_negative_screen);
      sKeys.put("layout/dialog_watch_ad_unlock_pro_0", com.zendelia.loan.home.R.layout.dialog_watch_ad_unlock_pro);
      sKeys.put("layout/diary_toast_0", com.zendelia.loan.home.R.layout.diary_toast);
      sKeys.put("layout/dilog_today_amount_full_layout_0", com.zendelia.loan.home.R.layout.dilog_today_amount_full_layout);
      // The keys keep the fragmeng_ spelling of the layout names, matching both the R.layout
      // fields and the strings compared in getDataBinder, so a lookup with
      // "layout/fragmeng_bill_0" succeeds and one with a differently spelled name returns 0.
      sKeys.put("layout/fragmeng_bill_0", com.zendelia.loan.home.R.layout.fragmeng_bill);
      sKeys.put("layout/fragmeng_give_cash_0", com.zendelia.loan.home.R.layout.fragmeng_give_cash);
      sKeys.put("layout/fragment_home_0", com.zendelia.loan.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_order_withdraw_0", com.zendelia.loan.home.R.layout.fragment_order_withdraw);
      sKeys.put("layout/fragment_person_center_0", com.zendelia.loan.home.R.layout.fragment_person_center);
      sKeys.put("layout/fragment_view_0", com.zendelia.loan.home.R.layout.fragment_view);
      sKeys.put("layout/get_cash_record_fragment_layout_0", com.zendelia.loan.home.R.layout.get_cash_record_fragment_layout);
      sKeys.put("layout/include_borrow_money_product_item_0", com.zendelia.loan.home.R.layout.include_borrow_money_product_item);
      sKeys.put("layout/item_agreement_history_0", com.zendelia.loan.home.R.layout.item_agreement_history);
      sKeys.put("layout/item_city_picker_location_0", com.zendelia.loan.home.R.layout.item_city_picker_location);
      sKeys.put("layout/item_home_window_layout_0", com.zendelia.loan.home.R.layout.item_home_window_layout);
      sKeys.put("layout/item_layout_wallet_tab_show_window_0", com.zendelia.loan.home.R.layout.item_layout_wallet_tab_show_window);
      sKeys.put("layout/item_loan_dtx_0", com.zendelia.loan.home.R.layout.item_loan_dtx);
      sKeys.put("layout/item_message_layout_0", com.zendelia.loan.home.R.layout.item_message_layout);
      sKeys.put("layout/item_person_other_window_0", com.zendelia.loan.home.R.layout.item_person_other_window);
      sKeys.put("layout/item_red_bag_record_layout_0", com.zendelia.loan.home.R.layout.item_red_bag_record_layout);
      sKeys.put("layout/item_repayment_plan_0", com.zendelia.loan.home.R.layout.item_repayment_plan);
      sKeys.put("layout/item_wallet_banner_top_layout_0", com.zendelia.loan.home.R.layout.item_wallet_banner_top_layout);
      sKeys.put("layout/item_withdraw_order_layout_0", com.zendelia.loan.home.R.layout.item_withdraw_order_layout);
      sKeys.put("layout/loan_apply_record_back_dialog_0", com.zendelia.loan.home.R.layout.loan_apply_record_back_dialog);
      sKeys.put("layout/mine_message_layout_0", com.zendelia.loan.home.R.layout.mine_message_layout);
      sKeys.put("layout/new_pro_list_layout_0", com.zendelia.loan.home.R.layout.new_pro_list_layout);
      sKeys.put("layout/notify_dialog_layout_0", com.zendelia.loan.home.R.layout.notify_dialog_layout);
      sKeys.put("layout/order_creit_application_record_layout_0", com.zendelia.loan.home.R.layout.order_creit_application_record_layout);
      sKeys.put("layout/order_wallet_application_record_layout_0", com.zendelia.loan.home.R.layout.order_wallet_application_record_layout);
      sKeys.put("layout/record_activity_layout_0", com.zendelia.loan.home.R.layout.record_activity_layout);
      sKeys.put("layout/red_bag_amount_activity_layout_0", com.zendelia.loan.home.R.layout.red_bag_amount_activity_layout);
      sKeys.put("layout/red_bag_record_empty_layout_0", com.zendelia.loan.home.R.layout.red_bag_record_empty_layout);
      sKeys.put("layout/repayment_bill_item_0", com.zendelia.loan.home.R.layout.repayment_bill_item);
      sKeys.put("layout/six_and_three_dialog_0", com.zendelia.loan.home.R.layout.six_and_three_dialog);
      sKeys.put("layout/ten_seconds_dialog_0", com.zendelia.loan.home.R.layout.ten_seconds_dialog);
      sKeys.put("layout/wallet_application_record_item_0", com.zendelia.loan.home.R.layout.wallet_application_record_item);
      sKeys.put("layout/wallet_apply_record_tip_dialog_layout_0", com.zendelia.loan.home.R.layout.wallet_apply_record_tip_dialog_layout);
      sKeys.put("layout/wallet_tab_top_ad_layout_0", com.zendelia.loan.home.R.layout.wallet_tab_top_ad_layout);
      // The key keeps the underscores of the layout name even though the LAYOUT_ constant drops
      // them; getLayoutId only ever compares against this string.
      sKeys.put("layout/with_draw_record_fragment_layout_0", com.zendelia.loan.home.R.layout.with_draw_record_fragment_layout);
      // Last entry; every key ends in _0 and each is distinct, one per layout, whereas a repeated
      // key would silently keep only the value put last and leave 67 reachable entries.
      sKeys.put("layout/yue_daitixian_dialog_0", com.zendelia.loan.home.R.layout.yue_daitixian_dialog);
    }
  }
}
