/*
 * Looks up the binding class for the app module's two data-bound layouts and answers id and tag
 * queries for the data binding runtime. layoutIdMap first turns a resource id into a local id.
 * getDataBinder then checks the root view's tag and builds ActivityMainBindingImpl or
 * ActivityWelcomeLayoutBindingImpl. InnerLayoutIdLookup turns tags back into resource ids, and
 * InnerBrLookup turns variable ids into names. collectDependencies returns new instances of the
 * mappers of the listed modules, among them the ocr and query mappers.
 */
package com.zendelia.loan.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.wallet.databinding.ActivityMainBindingImpl;
import com.zendelia.loan.wallet.databinding.ActivityWelcomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resources to their binding classes. It also names the mappers of
 * the modules the app depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int layoutActivityMain = 1;

  private static final int layoutActivityWelcomeLayout = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.activity_main, layoutActivityMain);
    layoutIdMap.put(R.layout.activity_welcome_layout, layoutActivityWelcomeLayout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Any layout that is not one of the two yields 0 and ends in null, so this mapper declines it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what tells the layouts apart, so a view without one cannot be matched and
        // raises an exception.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutActivityMain: {
          // For example, activity_main maps to local id 1, and its root must carry
          // layout/activity_main_0. A root with any other tag throws instead of being bound.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  layoutActivityWelcomeLayout: {
          if ("layout/activity_welcome_layout_0".equals(tag)) {
            return new ActivityWelcomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Layouts with several roots are not handled here. After the tag check on the first view this
    // returns null for every layout, and it throws only when that view has no tag.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0. For example, layout/activity_welcome_layout_0 gives that
    // layout's resource id, and any other tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids outside 0 to 9 give null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 12 matches the twelve mappers added below. Each call builds fresh instances, so
    // no list is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.apiloan.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.bankloan.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.base.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.common.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.commonloan.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.home.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.login.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.ocr.DataBinderMapperImpl());
    result.add(new com.zendelia.loan.query.DataBinderMapperImpl());
    result.add(new com.zendelia.tech.onlineloan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0..9 and their names, as in this module's BR.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
    }
  }
}
