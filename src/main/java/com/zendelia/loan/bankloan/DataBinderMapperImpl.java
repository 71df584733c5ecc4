/*
 * Resolves this module's layouts to their binding classes and back. A layout resource id is first
 * narrowed to a local index 1–8 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then
 * checked against the one expected for that layout before the matching binding is built.
 * InnerLayoutIdLookup runs the reverse trip from tag string to resource id, and InnerBrLookup
 * turns variable ids into names. collectDependencies lists mappers from four other packages,
 * creating a new instance of each on every call.
 */
package com.zendelia.loan.bankloan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.databinding.ActivityBankLoanProductDetailsBindingImpl;
import com.zendelia.loan.bankloan.databinding.ActivityBankLoanResultBindingImpl;
import com.zendelia.loan.bankloan.databinding.ActivityCapitalLayoutBindingImpl;
import com.zendelia.loan.bankloan.databinding.CityChoiceAffirmDialogBindingImpl;
import com.zendelia.loan.bankloan.databinding.DialogLoanDetailsBackInterceptBindingImpl;
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalChildBindingImpl;
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalParentBindingImpl;
import com.zendelia.loan.bankloan.databinding.NoBankLoanRecommendLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because a SparseIntArray lookup of an absent key yields 0, which
   * getDataBinder reads as a layout this module does not know.
   */
  private static final int layoutActivityBankLoanProductDetails = 1;

  private static final int layoutActivityBankLoanResult = 2;

  private static final int layoutActivityCapitalLayout = 3;

  private static final int layoutCityChoiceAffirmDialog = 4;

  private static final int layoutDialogLoanDetailsBackIntercept = 5;

  private static final int layoutItemHasCapitalChild = 6;

  private static final int layoutItemHasCapitalParent = 7;

  private static final int layoutNoBankLoanRecommendLayout = 8;

  /**
   * Sized for the eight layouts; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.activity_bank_loan_product_details, layoutActivityBankLoanProductDetails);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.activity_bank_loan_result, layoutActivityBankLoanResult);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.activity_capital_layout, layoutActivityCapitalLayout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.city_choice_affirm_dialog, layoutCityChoiceAffirmDialog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.dialog_loan_details_back_intercept, layoutDialogLoanDetailsBackIntercept);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.item_has_capital_child, layoutItemHasCapitalChild);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.item_has_capital_parent, layoutItemHasCapitalParent);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.bankloan.R.layout.no_bank_loan_recommend_layout, layoutNoBankLoanRecommendLayout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_bank_loan_result gives 2, while a layout id not put in the
    // table gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against its expected tag,
      // so this fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutActivityBankLoanProductDetails: {
          // The tag must equal exactly the key stored for the same layout in InnerLayoutIdLookup;
          // any other value throws below, even when the layout id is right.
          if ("layout/activity_bank_loan_product_details_0".equals(tag)) {
            return new ActivityBankLoanProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_loan_product_details is invalid. Received: " + tag);
        }
        case  layoutActivityBankLoanResult: {
          if ("layout/activity_bank_loan_result_0".equals(tag)) {
            return new ActivityBankLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_loan_result is invalid. Received: " + tag);
        }
        case  layoutActivityCapitalLayout: {
          if ("layout/activity_capital_layout_0".equals(tag)) {
            return new ActivityCapitalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capital_layout is invalid. Received: " + tag);
        }
        case  layoutCityChoiceAffirmDialog: {
          if ("layout/city_choice_affirm_dialog_0".equals(tag)) {
            return new CityChoiceAffirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_choice_affirm_dialog is invalid. Received: " + tag);
        }
        case  layoutDialogLoanDetailsBackIntercept: {
          if ("layout/dialog_loan_details_back_intercept_0".equals(tag)) {
            return new DialogLoanDetailsBackInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loan_details_back_intercept is invalid. Received: " + tag);
        }
        case  layoutItemHasCapitalChild: {
          if ("layout/item_has_capital_child_0".equals(tag)) {
            return new ItemHasCapitalChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_capital_child is invalid. Received: " + tag);
        }
        case  layoutItemHasCapitalParent: {
          if ("layout/item_has_capital_parent_0".equals(tag)) {
            return new ItemHasCapitalParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_capital_parent is invalid. Received: " + tag);
        }
        case  layoutNoBankLoanRecommendLayout: {
          if ("layout/no_bank_loan_recommend_layout_0".equals(tag)) {
            return new NoBankLoanRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_bank_loan_recommend_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, so an empty array never causes an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every layout id ends in the null return; the
      // only other outcome is the throw for a tag-less first view of one of the eight layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag map to 0; e.g. "layout/item_has_capital_child_0" returns
    // R.layout.item_has_capital_child, while "layout/item_has_capital_child_1" is not a key and
    // returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The ids match the BR constants, so 3 gives "data"; an id outside 0–9 gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh mapper instances, and the list keeps the order of the add calls
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table is held in a nested class, it is filled only when convertBrIdToString first
   * touches it, following Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 9 must stay in step with the constants in BR; a renamed or added variable
     * needs a matching entry here too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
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
   * Like InnerBrLookup, this table is initialized on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must be the same string getDataBinder compares against for that layout. Otherwise a
     * tag accepted by one method would be rejected by the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_bank_loan_product_details_0", com.zendelia.loan.bankloan.R.layout.activity_bank_loan_product_details);
      sKeys.put("layout/activity_bank_loan_result_0", com.zendelia.loan.bankloan.R.layout.activity_bank_loan_result);
      sKeys.put("layout/activity_capital_layout_0", com.zendelia.loan.bankloan.R.layout.activity_capital_layout);
      sKeys.put("layout/city_choice_affirm_dialog_0", com.zendelia.loan.bankloan.R.layout.city_choice_affirm_dialog);
      sKeys.put("layout/dialog_loan_details_back_intercept_0", com.zendelia.loan.bankloan.R.layout.dialog_loan_details_back_intercept);
      sKeys.put("layout/item_has_capital_child_0", com.zendelia.loan.bankloan.R.layout.item_has_capital_child);
      sKeys.put("layout/item_has_capital_parent_0", com.zendelia.loan.bankloan.R.layout.item_has_capital_parent);
      sKeys.put("layout/no_bank_loan_recommend_layout_0", com.zendelia.loan.bankloan.R.layout.no_bank_loan_recommend_layout);
    }
  }
}
