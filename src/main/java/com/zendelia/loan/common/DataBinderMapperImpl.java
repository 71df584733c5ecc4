/*
 * Turns a layout resource id and an inflated view into the matching binding object for this
 * module's layouts, and turns a view tag string back into a layout resource id. getDataBinder
 * first converts the resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * switches on that id and checks the view's tag against one exact string before building the
 * binding. getLayoutId reads the same tag strings from InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. All lookup tables are static and
 * filled once, when their class is first loaded, and are only read afterwards. collectDependencies
 * hands back two further mappers so that layouts outside this module can also be resolved.
 */
package com.zendelia.loan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.databinding.DailogOnlineLoanRecommondBindingImpl;
import com.zendelia.loan.common.databinding.DialogAskPermissionBeforeBindingImpl;
import com.zendelia.loan.common.databinding.DialogAttentionWechatLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogBindCardResultBindingImpl;
import com.zendelia.loan.common.databinding.DialogBottomHelpBindingImpl;
import com.zendelia.loan.common.databinding.DialogBottomListBindingImpl;
import com.zendelia.loan.common.databinding.DialogCallPhoneBindingImpl;
import com.zendelia.loan.common.databinding.DialogCertificationBackLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogCitySelectorLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogCommonLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogCommonSmsBindingImpl;
import com.zendelia.loan.common.databinding.DialogContractSignSuccessBindingImpl;
import com.zendelia.loan.common.databinding.DialogContractStartSignBindingImpl;
import com.zendelia.loan.common.databinding.DialogContractVerifyCodeBindingImpl;
import com.zendelia.loan.common.databinding.DialogExitAppConfirmBindingImpl;
import com.zendelia.loan.common.databinding.DialogListItemLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogOnlineApplyProtocolBindingImpl;
import com.zendelia.loan.common.databinding.DialogOnlineProtocolInterceptBindingImpl;
import com.zendelia.loan.common.databinding.DialogOperationLayoutBindingImpl;
import com.zendelia.loan.common.databinding.DialogProtocolAgreeBindingImpl;
import com.zendelia.loan.common.databinding.DialogProtocolContentBindingImpl;
import com.zendelia.loan.common.databinding.DialogSingleItemBindingImpl;
import com.zendelia.loan.common.databinding.DialogSplashAgreementDialogBindingImpl;
import com.zendelia.loan.common.databinding.DialogTermChooseBindingImpl;
import com.zendelia.loan.common.databinding.FragmentWebviewBindingImpl;
import com.zendelia.loan.common.databinding.FragmentWebviewNewBindingImpl;
import com.zendelia.loan.common.databinding.ItemBackChooseLayoutBindingImpl;
import com.zendelia.loan.common.databinding.ItemCertificationBindingImpl;
import com.zendelia.loan.common.databinding.ItemDialogCityTextBindingImpl;
import com.zendelia.loan.common.databinding.ItemDialogCommonTextBindingImpl;
import com.zendelia.loan.common.databinding.ItemHasBaseInfoBindingImpl;
import com.zendelia.loan.common.databinding.ItemHasOnlineCapitalChildBindingImpl;
import com.zendelia.loan.common.databinding.ItemHasOnlineCapitalParentBindingImpl;
import com.zendelia.loan.common.databinding.ItemListCommomBindingImpl;
import com.zendelia.loan.common.databinding.ItemMonthShowBindingImpl;
import com.zendelia.loan.common.databinding.ItemNetLoanRecommendBindingImpl;
import com.zendelia.loan.common.databinding.ItemPersonOtherWindowBindingImpl;
import com.zendelia.loan.common.databinding.ItemProductBindingImpl;
import com.zendelia.loan.common.databinding.ItemProductLabelLayoutBindingImpl;
import com.zendelia.loan.common.databinding.ItemProtocolLayoutBindingImpl;
import com.zendelia.loan.common.databinding.ItemProtocolTextBindingImpl;
import com.zendelia.loan.common.databinding.ItemSingleImageBindingImpl;
import com.zendelia.loan.common.databinding.LayoutCommonRecyclerViewBindingImpl;
import com.zendelia.loan.common.databinding.LayoutNetLoanRecommendBindingImpl;
import com.zendelia.loan.common.databinding.ListCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layouts of the com.zendelia.loan.common module to their binding classes, and tags back to
 * layouts. Three tables must stay in step, all keyed by the same resource name.
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource id to local id. The switch in getDataBinder maps local
 * id to binding class and expected tag. InnerLayoutIdLookup maps tag to resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 45 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout of this module"; a new layout
   * needs the next free number, 46, and a matching case.
   */
  private static final int LAYOUT_DAILOGONLINELOANRECOMMOND = 1;

  private static final int LAYOUT_DIALOGASKPERMISSIONBEFORE = 2;

  private static final int LAYOUT_DIALOGATTENTIONWECHATLAYOUT = 3;

  private static final int LAYOUT_DIALOGBINDCARDRESULT = 4;

  private static final int LAYOUT_DIALOGBOTTOMHELP = 5;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 6;

  private static final int LAYOUT_DIALOGCALLPHONE = 7;

  private static final int LAYOUT_DIALOGCERTIFICATIONBACKLAYOUT = 8;

  private static final int LAYOUT_DIALOGCITYSELECTORLAYOUT = 9;

  private static final int LAYOUT_DIALOGCOMMONLAYOUT = 10;

  private static final int LAYOUT_DIALOGCOMMONSMS = 11;

  private static final int LAYOUT_DIALOGCONTRACTSIGNSUCCESS = 12;

  private static final int LAYOUT_DIALOGCONTRACTSTARTSIGN = 13;

  private static final int LAYOUT_DIALOGCONTRACTVERIFYCODE = 14;

  private static final int LAYOUT_DIALOGEXITAPPCONFIRM = 15;

  private static final int LAYOUT_DIALOGLISTITEMLAYOUT = 16;

  private static final int LAYOUT_DIALOGONLINEAPPLYPROTOCOL = 17;

  private static final int LAYOUT_DIALOGONLINEPROTOCOLINTERCEPT = 18;

  private static final int LAYOUT_DIALOGOPERATIONLAYOUT = 19;

  private static final int LAYOUT_DIALOGPROTOCOLAGREE = 20;

  private static final int LAYOUT_DIALOGPROTOCOLCONTENT = 21;

  private static final int LAYOUT_DIALOGSINGLEITEM = 22;

  private static final int LAYOUT_DIALOGSPLASHAGREEMENTDIALOG = 23;

  private static final int LAYOUT_DIALOGTERMCHOOSE = 24;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 25;

  private static final int LAYOUT_FRAGMENTWEBVIEWNEW = 26;

  private static final int LAYOUT_ITEMBACKCHOOSELAYOUT = 27;

  private static final int LAYOUT_ITEMCERTIFICATION = 28;

  private static final int LAYOUT_ITEMDIALOGCITYTEXT = 29;

  private static final int LAYOUT_ITEMDIALOGCOMMONTEXT = 30;

  private static final int LAYOUT_ITEMHASBASEINFO = 31;

  private static final int LAYOUT_ITEMHASONLINECAPITALCHILD = 32;

  private static final int LAYOUT_ITEMHASONLINECAPITALPARENT = 33;

  private static final int LAYOUT_ITEMLISTCOMMOM = 34;

  private static final int LAYOUT_ITEMMONTHSHOW = 35;

  private static final int LAYOUT_ITEMNETLOANRECOMMEND = 36;

  private static final int LAYOUT_ITEMPERSONOTHERWINDOW = 37;

  private static final int LAYOUT_ITEMPRODUCT = 38;

  private static final int LAYOUT_ITEMPRODUCTLABELLAYOUT = 39;

  private static final int LAYOUT_ITEMPROTOCOLLAYOUT = 40;

  private static final int LAYOUT_ITEMPROTOCOLTEXT = 41;

  private static final int LAYOUT_ITEMSINGLEIMAGE = 42;

  private static final int LAYOUT_LAYOUTCOMMONRECYCLERVIEW = 43;

  private static final int LAYOUT_LAYOUTNETLOANRECOMMEND = 44;

  private static final int LAYOUT_LISTCOMMON = 45;

  /**
   * Capacity 45 equals the number of entries put below, so the array holds them all without
   * growing; more entries would still fit, since SparseIntArray grows on demand.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are resource ids from this module's R class and values are the local ids above; a
    // layout left out of this block is never bound here, because its lookup gives 0 and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_online_loan_recommond, LAYOUT_DAILOGONLINELOANRECOMMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_permission_before, LAYOUT_DIALOGASKPERMISSIONBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attention_wechat_layout, LAYOUT_DIALOGATTENTIONWECHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_card_result, LAYOUT_DIALOGBINDCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_help, LAYOUT_DIALOGBOTTOMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification_back_layout, LAYOUT_DIALOGCERTIFICATIONBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_selector_layout, LAYOUT_DIALOGCITYSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_sms, LAYOUT_DIALOGCOMMONSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract_sign_success, LAYOUT_DIALOGCONTRACTSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract_start_sign, LAYOUT_DIALOGCONTRACTSTARTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract_verify_code, LAYOUT_DIALOGCONTRACTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app_confirm, LAYOUT_DIALOGEXITAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item_layout, LAYOUT_DIALOGLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_apply_protocol, LAYOUT_DIALOGONLINEAPPLYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_protocol_intercept, LAYOUT_DIALOGONLINEPROTOCOLINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_layout, LAYOUT_DIALOGOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_agree, LAYOUT_DIALOGPROTOCOLAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_content, LAYOUT_DIALOGPROTOCOLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_item, LAYOUT_DIALOGSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_agreement_dialog, LAYOUT_DIALOGSPLASHAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_choose, LAYOUT_DIALOGTERMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_new, LAYOUT_FRAGMENTWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_choose_layout, LAYOUT_ITEMBACKCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification, LAYOUT_ITEMCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_city_text, LAYOUT_ITEMDIALOGCITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_common_text, LAYOUT_ITEMDIALOGCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_has_base_info, LAYOUT_ITEMHASBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_has_online_capital_child, LAYOUT_ITEMHASONLINECAPITALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_has_online_capital_parent, LAYOUT_ITEMHASONLINECAPITALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_commom, LAYOUT_ITEMLISTCOMMOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_show, LAYOUT_ITEMMONTHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_loan_recommend, LAYOUT_ITEMNETLOANRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_other_window, LAYOUT_ITEMPERSONOTHERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_label_layout, LAYOUT_ITEMPRODUCTLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protocol_layout, LAYOUT_ITEMPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protocol_text, LAYOUT_ITEMPROTOCOLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_image, LAYOUT_ITEMSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_recycler_view, LAYOUT_LAYOUTCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_net_loan_recommend, LAYOUT_LAYOUTNETLOANRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_common, LAYOUT_LISTCOMMON);
  }

  /**
   * Returns the other mappers that may resolve layouts this one does not know, so a caller can
   * search all of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a fresh instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the com.chad.library mapper second, so a caller
    // that walks the list in order asks them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; SparseArray.get returns null for
   * an id it does not hold, so 2 gives "item" while 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view; throws when the view has no tag or the wrong tag,
   * and returns null when the layout does not belong to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is not a key in the table, so get returns 0 for it; for
    // example R.layout.item_product gives 38.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 45 go on to the tag check; a 0 skips the whole block and the method ends in
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A view with no tag cannot be checked against the expected string, so the method fails here
      // rather than build a binding on a view it cannot match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and either returns a new binding or
      // throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.dailog_online_loan_recommond maps to local id 1, this case runs,
        // and the view is bound only when its tag equals "layout/dailog_online_loan_recommond_0".
        case  LAYOUT_DAILOGONLINELOANRECOMMOND: {
          // The literal comes first in equals, so any non-String tag, such as an Integer, simply
          // compares false and leads to the exception below.
          if ("layout/dailog_online_loan_recommond_0".equals(tag)) {
            return new DailogOnlineLoanRecommondBindingImpl(bindingComponent, view);
          }
          // A tag that does not match is reported with its actual value, so a view inflated from a
          // different layout is caught here instead of being bound to the wrong binding class.
          throw new IllegalArgumentException("The tag for dailog_online_loan_recommond is invalid. Received: " + tag);
        }
        // Local id 2; the expected tag is the resource name between "layout/" and "_0", the same
        // shape every case below uses.
        case  LAYOUT_DIALOGASKPERMISSIONBEFORE: {
          if ("layout/dialog_ask_permission_before_0".equals(tag)) {
            return new DialogAskPermissionBeforeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_permission_before is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTENTIONWECHATLAYOUT: {
          if ("layout/dialog_attention_wechat_layout_0".equals(tag)) {
            return new DialogAttentionWechatLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attention_wechat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDCARDRESULT: {
          if ("layout/dialog_bind_card_result_0".equals(tag)) {
            return new DialogBindCardResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMHELP: {
          if ("layout/dialog_bottom_help_0".equals(tag)) {
            return new DialogBottomHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if ("layout/dialog_bottom_list_0".equals(tag)) {
            return new DialogBottomListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLPHONE: {
          if ("layout/dialog_call_phone_0".equals(tag)) {
            return new DialogCallPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCERTIFICATIONBACKLAYOUT: {
          if ("layout/dialog_certification_back_layout_0".equals(tag)) {
            return new DialogCertificationBackLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certification_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYSELECTORLAYOUT: {
          if ("layout/dialog_city_selector_layout_0".equals(tag)) {
            return new DialogCitySelectorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_selector_layout is invalid. Received: " + tag);
        }
        // Local id 10; the tag must match the InnerLayoutIdLookup key exactly, or getLayoutId and
        // this method will disagree about the same layout.
        case  LAYOUT_DIALOGCOMMONLAYOUT: {
          if ("layout/dialog_common_layout_0".equals(tag)) {
            return new DialogCommonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSMS: {
          if ("layout/dialog_common_sms_0".equals(tag)) {
            return new DialogCommonSmsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTSIGNSUCCESS: {
          if ("layout/dialog_contract_sign_success_0".equals(tag)) {
            return new DialogContractSignSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_sign_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTSTARTSIGN: {
          if ("layout/dialog_contract_start_sign_0".equals(tag)) {
            return new DialogContractStartSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_start_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTVERIFYCODE: {
          if ("layout/dialog_contract_verify_code_0".equals(tag)) {
            return new DialogContractVerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPPCONFIRM: {
          if ("layout/dialog_exit_app_confirm_0".equals(tag)) {
            return new DialogExitAppConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEMLAYOUT: {
          if ("layout/dialog_list_item_layout_0".equals(tag)) {
            return new DialogListItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINEAPPLYPROTOCOL: {
          if ("layout/dialog_online_apply_protocol_0".equals(tag)) {
            return new DialogOnlineApplyProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_apply_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINEPROTOCOLINTERCEPT: {
          if ("layout/dialog_online_protocol_intercept_0".equals(tag)) {
            return new DialogOnlineProtocolInterceptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_protocol_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATIONLAYOUT: {
          if ("layout/dialog_operation_layout_0".equals(tag)) {
            return new DialogOperationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLAGREE: {
          if ("layout/dialog_protocol_agree_0".equals(tag)) {
            return new DialogProtocolAgreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLCONTENT: {
          if ("layout/dialog_protocol_content_0".equals(tag)) {
            return new DialogProtocolContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEITEM: {
          if ("layout/dialog_single_item_0".equals(tag)) {
            return new DialogSingleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASHAGREEMENTDIALOG: {
          if ("layout/dialog_splash_agreement_dialog_0".equals(tag)) {
            return new DialogSplashAgreementDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMCHOOSE: {
          if ("layout/dialog_term_choose_0".equals(tag)) {
            return new DialogTermChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_term_choose is invalid. Received: " + tag);
        }
        // Local id 25; equals is an exact match, so the tag "layout/fragment_webview_new_0" fails
        // here even though it starts with the same text, and binds only under id 26.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // Local id 26, the second web view layout, with its own binding class and its own tag.
        case  LAYOUT_FRAGMENTWEBVIEWNEW: {
          if ("layout/fragment_webview_new_0".equals(tag)) {
            return new FragmentWebviewNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKCHOOSELAYOUT: {
          if ("layout/item_back_choose_layout_0".equals(tag)) {
            return new ItemBackChooseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_back_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATION: {
          if ("layout/item_certification_0".equals(tag)) {
            return new ItemCertificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCITYTEXT: {
          if ("layout/item_dialog_city_text_0".equals(tag)) {
            return new ItemDialogCityTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_city_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCOMMONTEXT: {
          if ("layout/item_dialog_common_text_0".equals(tag)) {
            return new ItemDialogCommonTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_common_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHASBASEINFO: {
          if ("layout/item_has_base_info_0".equals(tag)) {
            return new ItemHasBaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_has_base_info is invalid. Received: " + tag);
        }
        // Local id 32; the child and parent layouts below use separate binding classes, and each
        // accepts only its own tag.
        case  LAYOUT_ITEMHASONLINECAPITALCHILD: {
          if ("layout/item_has_online_capital_child_0".equals(tag)) {
            return new ItemHasOnlineCapitalChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_has_online_capital_child is invalid. Received: " + tag);
        }
        // Local id 33, the parent counterpart of id 32.
        case  LAYOUT_ITEMHASONLINECAPITALPARENT: {
          if ("layout/item_has_online_capital_parent_0".equals(tag)) {
            return new ItemHasOnlineCapitalParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_has_online_capital_parent is invalid. Received: " + tag);
        }
        // Local id 34; the tag uses the resource name with the same spelling, so renaming the
        // resource means changing the constant, the table entry, this literal and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_ITEMLISTCOMMOM: {
          if ("layout/item_list_commom_0".equals(tag)) {
            return new ItemListCommomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_commom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHSHOW: {
          if ("layout/item_month_show_0".equals(tag)) {
            return new ItemMonthShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_month_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETLOANRECOMMEND: {
          if ("layout/item_net_loan_recommend_0".equals(tag)) {
            return new ItemNetLoanRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_net_loan_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONOTHERWINDOW: {
          if ("layout/item_person_other_window_0".equals(tag)) {
            return new ItemPersonOtherWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_person_other_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLABELLAYOUT: {
          if ("layout/item_product_label_layout_0".equals(tag)) {
            return new ItemProductLabelLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTOCOLLAYOUT: {
          if ("layout/item_protocol_layout_0".equals(tag)) {
            return new ItemProtocolLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_protocol_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTOCOLTEXT: {
          if ("layout/item_protocol_text_0".equals(tag)) {
            return new ItemProtocolTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_protocol_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEIMAGE: {
          if ("layout/item_single_image_0".equals(tag)) {
            return new ItemSingleImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_image is invalid. Received: " + tag);
        }
        // Local id 43; a tag built from the resource name layout_common_recycler_view therefore
        // holds "layout" twice.
        case  LAYOUT_LAYOUTCOMMONRECYCLERVIEW: {
          if ("layout/layout_common_recycler_view_0".equals(tag)) {
            return new LayoutCommonRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETLOANRECOMMEND: {
          if ("layout/layout_net_loan_recommend_0".equals(tag)) {
            return new LayoutNetLoanRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_net_loan_recommend is invalid. Received: " + tag);
        }
        // Local id 45, the highest; a positive id with no case here would leave the switch and
        // reach return null.
        case  LAYOUT_LISTCOMMON: {
          if ("layout/list_common_0".equals(tag)) {
            return new ListCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_common is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for it, so the caller can try another mapper.
    return null;
  }

  /**
   * Reverses the tag strings used in getDataBinder: "layout/list_common_0" gives
   * R.layout.list_common, while an unknown tag such as "layout/list_common_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops auto-unboxing of a missing value, which would throw
    // NullPointerException, and turns an unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form: it checks the first view's tag and then returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as the single-view form; a 0 result skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a layout of this module whose first view has no tag makes
        // the call fail.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is this module's or not.
    return null;
  }

  /**
   * Holds names for binding variable ids, read only by convertBrIdToString; the nested class fills
   * its array the first time sKeys is used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below, 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the entry named "_all"; ids 1 and 2 hold the variable names "data" and "item".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
    }
  }

  /**
   * Tag string to layout resource id table for getLayoutId; being a separate nested class, it is
   * filled only the first time getLayoutId reaches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 45 up to 64, and with the default load factor of 0.75 it
     * resizes only past 48 entries, so these 45 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must be the exact literal its case in getDataBinder checks; the fully qualified R
      // here is the same class as the plain R above, since both lie in com.zendelia.loan.common.
      sKeys.put("layout/dailog_online_loan_recommond_0", com.zendelia.loan.common.R.layout.dailog_online_loan_recommond);
      sKeys.put("layout/dialog_ask_permission_before_0", com.zendelia.loan.common.R.layout.dialog_ask_permission_before);
      sKeys.put("layout/dialog_attention_wechat_layout_0", com.zendelia.loan.common.R.layout.dialog_attention_wechat_layout);
      sKeys.put("layout/dialog_bind_card_result_0", com.zendelia.loan.common.R.layout.dialog_bind_card_result);
      sKeys.put("layout/dialog_bottom_help_0", com.zendelia.loan.common.R.layout.dialog_bottom_help);
      sKeys.put("layout/dialog_bottom_list_0", com.zendelia.loan.common.R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_call_phone_0", com.zendelia.loan.common.R.layout.dialog_call_phone);
      sKeys.put("layout/dialog_certification_back_layout_0", com.zendelia.loan.common.R.layout.dialog_certification_back_layout);
      sKeys.put("layout/dialog_city_selector_layout_0", com.zendelia.loan.common.R.layout.dialog_city_selector_layout);
      sKeys.put("layout/dialog_common_layout_0", com.zendelia.loan.common.R.layout.dialog_common_layout);
      sKeys.put("layout/dialog_common_sms_0", com.zendelia.loan.common.R.layout.dialog_common_sms);
      sKeys.put("layout/dialog_contract_sign_success_0", com.zendelia.loan.common.R.layout.dialog_contract_sign_success);
      sKeys.put("layout/dialog_contract_start_sign_0", com.zendelia.loan.common.R.layout.dialog_contract_start_sign);
      sKeys.put("layout/dialog_contract_verify_code_0", com.zendelia.loan.common.R.layout.dialog_contract_verify_code);
      sKeys.put("layout/dialog_exit_app_confirm_0", com.zendelia.loan.common.R.layout.dialog_exit_app_confirm);
      sKeys.put("layout/dialog_list_item_layout_0", com.zendelia.loan.common.R.layout.dialog_list_item_layout);
      sKeys.put("layout/dialog_online_apply_protocol_0", com.zendelia.loan.common.R.layout.dialog_online_apply_protocol);
      sKeys.put("layout/dialog_online_protocol_intercept_0", com.zendelia.loan.common.R.layout.dialog_online_protocol_intercept);
      sKeys.put("layout/dialog_operation_layout_0", com.zendelia.loan.common.R.layout.dialog_operation_layout);
      sKeys.put("layout/dialog_protocol_agree_0", com.zendelia.loan.common.R.layout.dialog_protocol_agree);
      sKeys.put("layout/dialog_protocol_content_0", com.zendelia.loan.common.R.layout.dialog_protocol_content);
      sKeys.put("layout/dialog_single_item_0", com.zendelia.loan.common.R.layout.dialog_single_item);
      sKeys.put("layout/dialog_splash_agreement_dialog_0", com.zendelia.loan.common.R.layout.dialog_splash_agreement_dialog);
      sKeys.put("layout/dialog_term_choose_0", com.zendelia.loan.common.R.layout.dialog_term_choose);
      // The two web view keys differ only by "_new", and both are stored; with a HashMap, a
      // repeated key would replace the earlier value and leave one layout unreachable by tag.
      sKeys.put("layout/fragment_webview_0", com.zendelia.loan.common.R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_new_0", com.zendelia.loan.common.R.layout.fragment_webview_new);
      sKeys.put("layout/item_back_choose_layout_0", com.zendelia.loan.common.R.layout.item_back_choose_layout);
      sKeys.put("layout/item_certification_0", com.zendelia.loan.common.R.layout.item_certification);
      sKeys.put("layout/item_dialog_city_text_0", com.zendelia.loan.common.R.layout.item_dialog_city_text);
      sKeys.put("layout/item_dialog_common_text_0", com.zendelia.loan.common.R.layout.item_dialog_common_text);
      sKeys.put("layout/item_has_base_info_0", com.zendelia.loan.common.R.layout.item_has_base_info);
      sKeys.put("layout/item_has_online_capital_child_0", com.zendelia.loan.common.R.layout.item_has_online_capital_child);
      sKeys.put("layout/item_has_online_capital_parent_0", com.zendelia.loan.common.R.layout.item_has_online_capital_parent);
      sKeys.put("layout/item_list_commom_0", com.zendelia.loan.common.R.layout.item_list_commom);
      sKeys.put("layout/item_month_show_0", com.zendelia.loan.common.R.layout.item_month_show);
      sKeys.put("layout/item_net_loan_recommend_0", com.zendelia.loan.common.R.layout.item_net_loan_recommend);
      sKeys.put("layout/item_person_other_window_0", com.zendelia.loan.common.R.layout.item_person_other_window);
      sKeys.put("layout/item_product_0", com.zendelia.loan.common.R.layout.item_product);
      sKeys.put("layout/item_product_label_layout_0", com.zendelia.loan.common.R.layout.item_product_label_layout);
      sKeys.put("layout/item_protocol_layout_0", com.zendelia.loan.common.R.layout.item_protocol_layout);
      sKeys.put("layout/item_protocol_text_0", com.zendelia.loan.common.R.layout.item_protocol_text);
      sKeys.put("layout/item_single_image_0", com.zendelia.loan.common.R.layout.item_single_image);
      sKeys.put("layout/layout_common_recycler_view_0", com.zendelia.loan.common.R.layout.layout_common_recycler_view);
      sKeys.put("layout/layout_net_loan_recommend_0", com.zendelia.loan.common.R.layout.layout_net_loan_recommend);
      // The 45th key, which matches LAYOUT_LISTCOMMON in the other two tables; adding a layout
      // means adding an entry here as well as in the SparseIntArray and the switch.
      sKeys.put("layout/list_common_0", com.zendelia.loan.common.R.layout.list_common);
    }
  }
}
