/*
 * Resolves data-binding classes for three layouts of this module. A layout resource id is first
 * turned into a small local id, and the root view's tag is then checked before the matching
 * binding is built. It also maps a tag back to its layout id and a local variable id to its name.
 * collectDependencies lists two further mappers, which are consulted for layouts this one does not
 * know.
 */
package com.zendelia.loan.commonloan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.commonloan.databinding.ActivityLoanWebLayoutBindingImpl;
import com.zendelia.loan.commonloan.databinding.DialogDownloadFileProgressBindingImpl;
import com.zendelia.loan.commonloan.databinding.DialogJiaSucheckChanceDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYLOANWEBLAYOUT = 1;

  private static final int LAYOUT_DIALOGDOWNLOADFILEPROGRESS = 2;

  private static final int LAYOUT_DIALOGJIASUCHECKCHANCEDIALOG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_web_layout, LAYOUT_ACTIVITYLOANWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_file_progress, LAYOUT_DIALOGDOWNLOADFILEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jia_sucheck_chance_dialog, LAYOUT_DIALOGJIASUCHECKCHANCEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id from another module maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag records which layout variant was inflated, so a binding cannot be matched
      // without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOANWEBLAYOUT: {
          // The tag has to match the "layout/<name>_0" string exactly. A differently tagged view
          // of the same layout fails with IllegalArgumentException instead of returning null.
          if ("layout/activity_loan_web_layout_0".equals(tag)) {
            return new ActivityLoanWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADFILEPROGRESS: {
          if ("layout/dialog_download_file_progress_0".equals(tag)) {
            return new DialogDownloadFileProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_file_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJIASUCHECKCHANCEDIALOG: {
          if ("layout/dialog_jia_sucheck_chance_dialog_0".equals(tag)) {
            return new DialogJiaSucheckChanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jia_sucheck_chance_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only a missing tag on the first view throws. Every other path of this
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "no layout" value as the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not listed in InnerBrLookup returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is the shared base-adapter mapper first, then this app's base module mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is only built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is the same tag string that getDataBinder checks, so a tag that resolves here
      // will also pass the check there.
      sKeys.put("layout/activity_loan_web_layout_0", com.zendelia.loan.commonloan.R.layout.activity_loan_web_layout);
      sKeys.put("layout/dialog_download_file_progress_0", com.zendelia.loan.commonloan.R.layout.dialog_download_file_progress);
      sKeys.put("layout/dialog_jia_sucheck_chance_dialog_0", com.zendelia.loan.commonloan.R.layout.dialog_jia_sucheck_chance_dialog);
    }
  }
}
