/*
 * Builds data-binding objects for this module's eight layouts. getDataBinder turns a layout
 * resource id into a local index from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * binding class. getLayoutId runs the reverse lookup, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps the BR variable ids to their names. Both
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.zendelia.loan.ocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.databinding.ActivityCertifyingBindingImpl;
import com.zendelia.loan.ocr.databinding.ActivityElementsManualProgressBindingImpl;
import com.zendelia.loan.ocr.databinding.ActivityIdentityCardLayoutBindingImpl;
import com.zendelia.loan.ocr.databinding.ActivityInputIdentityVerifyAtyBindingImpl;
import com.zendelia.loan.ocr.databinding.ActivityTengXunFaceLayoutBindingImpl;
import com.zendelia.loan.ocr.databinding.ActivityVerifyOcrLayoutBindingImpl;
import com.zendelia.loan.ocr.databinding.DialogElmentsBackInterceptBindingImpl;
import com.zendelia.loan.ocr.databinding.WyOcrCertificationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int layoutActivityCertifying = 1;

  private static final int layoutActivityElementsManualProgress = 2;

  private static final int layoutActivityIdentityCardLayout = 3;

  private static final int layoutActivityInputIdentityVerifyAty = 4;

  private static final int layoutActivityTengXunFaceLayout = 5;

  private static final int layoutActivityVerifyOcrLayout = 6;

  private static final int layoutDialogElmentsBackIntercept = 7;

  private static final int layoutWyOcrCertificationLayout = 8;

  /**
   * Keys are R.layout resource ids and values are the local indexes declared above. The initial
   * capacity of 8 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_certifying, layoutActivityCertifying);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_elements_manual_progress, layoutActivityElementsManualProgress);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_identity_card_layout, layoutActivityIdentityCardLayout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_input_identity_verify_aty, layoutActivityInputIdentityVerifyAty);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_teng_xun_face_layout, layoutActivityTengXunFaceLayout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.activity_verify_ocr_layout, layoutActivityVerifyOcrLayout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.dialog_elments_back_intercept, layoutDialogElmentsBackIntercept);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendelia.loan.ocr.R.layout.wy_ocr_certification_layout, layoutWyOcrCertificationLayout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the whole block, so the method returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutActivityCertifying: {
          // The tag must equal the string exactly. A view inflated from activity_certifying with
          // the tag "layout/activity_certifying_0" gets an ActivityCertifyingBindingImpl, and any
          // other tag throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_certifying_0".equals(tag)) {
            return new ActivityCertifyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certifying is invalid. Received: " + tag);
        }
        case  layoutActivityElementsManualProgress: {
          if ("layout/activity_elements_manual_progress_0".equals(tag)) {
            return new ActivityElementsManualProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elements_manual_progress is invalid. Received: " + tag);
        }
        case  layoutActivityIdentityCardLayout: {
          if ("layout/activity_identity_card_layout_0".equals(tag)) {
            return new ActivityIdentityCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_card_layout is invalid. Received: " + tag);
        }
        case  layoutActivityInputIdentityVerifyAty: {
          if ("layout/activity_input_identity_verify_aty_0".equals(tag)) {
            return new ActivityInputIdentityVerifyAtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_identity_verify_aty is invalid. Received: " + tag);
        }
        case  layoutActivityTengXunFaceLayout: {
          if ("layout/activity_teng_xun_face_layout_0".equals(tag)) {
            return new ActivityTengXunFaceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teng_xun_face_layout is invalid. Received: " + tag);
        }
        case  layoutActivityVerifyOcrLayout: {
          if ("layout/activity_verify_ocr_layout_0".equals(tag)) {
            return new ActivityVerifyOcrLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_ocr_layout is invalid. Received: " + tag);
        }
        case  layoutDialogElmentsBackIntercept: {
          if ("layout/dialog_elments_back_intercept_0".equals(tag)) {
            return new DialogElmentsBackInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_elments_back_intercept is invalid. Received: " + tag);
        }
        case  layoutWyOcrCertificationLayout: {
          if ("layout/wy_ocr_certification_layout_0".equals(tag)) {
            return new WyOcrCertificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wy_ocr_certification_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every call that gets past the tag check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, which callers get in place of a resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup returns an Integer, so the null check must come before unboxing. A tag such as
    // "layout/activity_certifying_0" gives R.layout.activity_certifying.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 2 gives "model", while
    // 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of the four other modules' mappers on every call, and the capacity
    // matches those four entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps ids 0 to 3 in step with the constants in BR, so a variable added there needs an entry
   * here too.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against. A new layout must be
   * added here, in INTERNAL_LAYOUT_ID_LOOKUP and in a switch case together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_certifying_0", com.zendelia.loan.ocr.R.layout.activity_certifying);
      sKeys.put("layout/activity_elements_manual_progress_0", com.zendelia.loan.ocr.R.layout.activity_elements_manual_progress);
      sKeys.put("layout/activity_identity_card_layout_0", com.zendelia.loan.ocr.R.layout.activity_identity_card_layout);
      sKeys.put("layout/activity_input_identity_verify_aty_0", com.zendelia.loan.ocr.R.layout.activity_input_identity_verify_aty);
      sKeys.put("layout/activity_teng_xun_face_layout_0", com.zendelia.loan.ocr.R.layout.activity_teng_xun_face_layout);
      sKeys.put("layout/activity_verify_ocr_layout_0", com.zendelia.loan.ocr.R.layout.activity_verify_ocr_layout);
      sKeys.put("layout/dialog_elments_back_intercept_0", com.zendelia.loan.ocr.R.layout.dialog_elments_back_intercept);
      sKeys.put("layout/wy_ocr_certification_layout_0", com.zendelia.loan.ocr.R.layout.wy_ocr_certification_layout);
    }
  }
}
