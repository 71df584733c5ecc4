/*
 * Maps this module's nine layouts to their binding classes for the data-binding library. A layout
 * resource id is first turned into a local code from 1 to 9 through layoutIdMap. getDataBinder
 * then checks the root view's tag against that layout's expected tag before building the matching
 * binding. getLayoutId goes the other way, from a tag to a resource id, and convertBrIdToString
 * turns a binding variable id into its name. collectDependencies lists the mappers of other
 * libraries and modules so their layouts can be resolved too.
 */
package com.zendelia.tech.onlineloan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanCapitalBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanDetailLayoutBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanResultBindingImpl;
import com.zendelia.tech.onlineloan.databinding.DialogOnlineLoanDetailsBackInterceptBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ItemMonthShowOnlieLoanBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ItemTypeOnlineInputLayoutBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ItemTypeOnlineOptionsLayoutBindingImpl;
import com.zendelia.tech.onlineloan.databinding.ItemTypeShowCityLayoutBindingImpl;
import com.zendelia.tech.onlineloan.databinding.OnlineLoandetailsCaclDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are used only by the switch below. They start at 1 because SparseIntArray.get
   * returns 0 for an unknown key, which getDataBinder treats as not this module's layout.
   */
  private static final int layoutActivityOnlineLoanCapital = 1;

  private static final int layoutActivityOnlineLoanDetailLayout = 2;

  private static final int layoutActivityOnlineLoanResult = 3;

  private static final int layoutDialogOnlineLoanDetailsBackIntercept = 4;

  private static final int layoutItemMonthShowOnlieLoan = 5;

  private static final int layoutItemTypeOnlineInputLayout = 6;

  private static final int layoutItemTypeOnlineOptionsLayout = 7;

  private static final int layoutItemTypeShowCityLayout = 8;

  private static final int layoutOnlineLoandetailsCaclDialogLayout = 9;

  /**
   * Capacity 9, one entry per layout; the static block fills it before any method can use it.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(R.layout.activity_online_loan_capital, layoutActivityOnlineLoanCapital);
    layoutIdMap.put(R.layout.activity_online_loan_detail_layout, layoutActivityOnlineLoanDetailLayout);
    layoutIdMap.put(R.layout.activity_online_loan_result, layoutActivityOnlineLoanResult);
    layoutIdMap.put(R.layout.dialog_online_loan_details_back_intercept, layoutDialogOnlineLoanDetailsBackIntercept);
    layoutIdMap.put(R.layout.item_month_show_onlie_loan, layoutItemMonthShowOnlieLoan);
    layoutIdMap.put(R.layout.item_type_online_input_layout, layoutItemTypeOnlineInputLayout);
    layoutIdMap.put(R.layout.item_type_online_options_layout, layoutItemTypeOnlineOptionsLayout);
    layoutIdMap.put(R.layout.item_type_show_city_layout, layoutItemTypeShowCityLayout);
    layoutIdMap.put(R.layout.online_loandetails_cacl_dialog_layout, layoutOnlineLoandetailsCaclDialogLayout);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 9; for example, localId 10 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_online_loan_result maps to 3, which selects the third case. A
    // layout from another module maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be checked against the expected layout, so this throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutActivityOnlineLoanCapital: {
          // The tag must equal this string exactly. Any other value, including the tag of a
          // different layout in this module, reaches the throw below, whose message includes the
          // tag that was received.
          if ("layout/activity_online_loan_capital_0".equals(tag)) {
            return new ActivityOnlineLoanCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_loan_capital is invalid. Received: " + tag);
        }
        case  layoutActivityOnlineLoanDetailLayout: {
          if ("layout/activity_online_loan_detail_layout_0".equals(tag)) {
            return new ActivityOnlineLoanDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_loan_detail_layout is invalid. Received: " + tag);
        }
        case  layoutActivityOnlineLoanResult: {
          if ("layout/activity_online_loan_result_0".equals(tag)) {
            return new ActivityOnlineLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_loan_result is invalid. Received: " + tag);
        }
        case  layoutDialogOnlineLoanDetailsBackIntercept: {
          if ("layout/dialog_online_loan_details_back_intercept_0".equals(tag)) {
            return new DialogOnlineLoanDetailsBackInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_loan_details_back_intercept is invalid. Received: " + tag);
        }
        case  layoutItemMonthShowOnlieLoan: {
          if ("layout/item_month_show_onlie_loan_0".equals(tag)) {
            return new ItemMonthShowOnlieLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_show_onlie_loan is invalid. Received: " + tag);
        }
        case  layoutItemTypeOnlineInputLayout: {
          if ("layout/item_type_online_input_layout_0".equals(tag)) {
            return new ItemTypeOnlineInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_online_input_layout is invalid. Received: " + tag);
        }
        case  layoutItemTypeOnlineOptionsLayout: {
          if ("layout/item_type_online_options_layout_0".equals(tag)) {
            return new ItemTypeOnlineOptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_online_options_layout is invalid. Received: " + tag);
        }
        case  layoutItemTypeShowCityLayout: {
          if ("layout/item_type_show_city_layout_0".equals(tag)) {
            return new ItemTypeShowCityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_show_city_layout is invalid. Received: " + tag);
        }
        case  layoutOnlineLoandetailsCaclDialogLayout: {
          if ("layout/online_loandetails_cacl_dialog_layout_0".equals(tag)) {
            return new OnlineLoandetailsCaclDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_loandetails_cacl_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of the nine layouts. The switch covers codes 1 to 9, and
    // each case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value layoutIdMap uses for not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout only the first view's
    // tag is checked, and the method returns null in every case that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Binding variable ids 0..9 and their names, as in this module's BR.
   */
  private static class InnerBrLookup {
    /**
     * Read only by convertBrIdToString, which returns these names by id.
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

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each tag string compared there is mapped back to
     * its R.layout id. This table, layoutIdMap and the switch must all change together when a
     * layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_online_loan_capital_0", R.layout.activity_online_loan_capital);
      sKeys.put("layout/activity_online_loan_detail_layout_0", R.layout.activity_online_loan_detail_layout);
      sKeys.put("layout/activity_online_loan_result_0", R.layout.activity_online_loan_result);
      sKeys.put("layout/dialog_online_loan_details_back_intercept_0", R.layout.dialog_online_loan_details_back_intercept);
      sKeys.put("layout/item_month_show_onlie_loan_0", R.layout.item_month_show_onlie_loan);
      sKeys.put("layout/item_type_online_input_layout_0", R.layout.item_type_online_input_layout);
      sKeys.put("layout/item_type_online_options_layout_0", R.layout.item_type_online_options_layout);
      sKeys.put("layout/item_type_show_city_layout_0", R.layout.item_type_show_city_layout);
      sKeys.put("layout/online_loandetails_cacl_dialog_layout_0", R.layout.online_loandetails_cacl_dialog_layout);
    }
  }
}
