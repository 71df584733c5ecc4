/*
 * Maps this module's three dialog layouts to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected tag string before the matching binding
 * is constructed. getLayoutId runs the reverse path from tag to resource id, and
 * convertBrIdToString names variable ids. collectDependencies lists the mappers of other libraries
 * that handle layouts and ids this module does not know.
 */
package com.zendelia.loan.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.base.databinding.DialogCertificationInfoBackInterceptBindingImpl;
import com.zendelia.loan.base.databinding.DialogLoanInterceptBindingImpl;
import com.zendelia.loan.base.databinding.DialogProtocolGrantedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGCERTIFICATIONINFOBACKINTERCEPT = 1;

  private static final int LAYOUT_DIALOGLOANINTERCEPT = 2;

  private static final int LAYOUT_DIALOGPROTOCOLGRANTED = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification_info_back_intercept, LAYOUT_DIALOGCERTIFICATIONINFOBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_intercept, LAYOUT_DIALOGLOANINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_granted, LAYOUT_DIALOGPROTOCOLGRANTED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_loan_intercept yields 2 and reaches the second case, while a layout
    // from another module yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. Without it no binding class can
      // be chosen, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCERTIFICATIONINFOBACKINTERCEPT: {
          // Only the exact _0 tag is accepted. A view carrying this layout id but another tag
          // fails with IllegalArgumentException rather than being bound to this class.
          if ("layout/dialog_certification_info_back_intercept_0".equals(tag)) {
            return new DialogCertificationInfoBackInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_certification_info_back_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOANINTERCEPT: {
          if ("layout/dialog_loan_intercept_0".equals(tag)) {
            return new DialogLoanInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loan_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLGRANTED: {
          if ("layout/dialog_protocol_granted_0".equals(tag)) {
            return new DialogProtocolGrantedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_granted is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. None of this module's layouts takes this path, so
    // after the tag check the method returns null for every input that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, the only keys in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers the layouts and variables of one dependency. The runtime consults
    // them for ids this mapper returns null or 0 for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to names. The nested class builds the table on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. The keys must match the tags checked in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_certification_info_back_intercept_0", com.zendelia.loan.base.R.layout.dialog_certification_info_back_intercept);
      sKeys.put("layout/dialog_loan_intercept_0", com.zendelia.loan.base.R.layout.dialog_loan_intercept);
      sKeys.put("layout/dialog_protocol_granted_0", com.zendelia.loan.base.R.layout.dialog_protocol_granted);
    }
  }
}
