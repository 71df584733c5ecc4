/*
 * Concrete binding for the verify-OCR layout. sViewsWithIds gives each child view id a slot from 1
 * to 9, mapBindings fills a 10-slot array with the root at 0, and the private constructor passes
 * slots 1 to 9, cast to their view types, to the base in field order. setVariable accepts only
 * BR.model and stores it through setModel. invalidateAll sets flag 0x2, and executeBindings clears
 * the flags without writing any view.
 */
package com.zendelia.loan.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.BR;
import com.zendelia.loan.ocr.R;

public class ActivityVerifyOcrLayoutBindingImpl extends ActivityVerifyOcrLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the private constructor: swapping two puts a view
    // in the wrong field or fails the cast.
    sViewsWithIds.put(R.id.cbAuthAgreement, 1);
    sViewsWithIds.put(R.id.etCardId, 2);
    sViewsWithIds.put(R.id.etRealName, 3);
    sViewsWithIds.put(R.id.forgotCard, 4);
    sViewsWithIds.put(R.id.ivBackMan, 5);
    sViewsWithIds.put(R.id.ivManCard, 6);
    sViewsWithIds.put(R.id.llAuthProtocol, 7);
    sViewsWithIds.put(R.id.tvApply, 8);
    sViewsWithIds.put(R.id.tvAuthProtocol, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityVerifyOcrLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityVerifyOcrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.zendelia.loan.common.view.ContentWithSpaceEditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag keeps the root from being mistaken for an unbound view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, the one not tied to Model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Example: BR.model stores the value and returns true; any other id stores nothing and returns
    // false.
    if (BR.model == variableId) {
      setModel((com.zendelia.loan.ocr.viewmodels.OcrViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zendelia.loan.ocr.viewmodels.OcrViewModel Model) {
    // Only stores the value; it sets no dirty flag and requests no rebind, so no view changes.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole update; no view reads from the model.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): Model
      flag 1 (0x2L): null
  flag mapping end*/
}
