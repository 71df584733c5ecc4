/*
 * Builds the binding for the certification layout. mapBindings collects the FrameLayout root and
 * eight views by id into a nine-slot array, and the constructor casts each slot to its field type.
 * A dirty flag tracks the rebind, which has nothing to set because the layout declares no
 * variables.
 */
package com.zendelia.loan.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;

public class WyOcrCertificationLayoutBindingImpl extends WyOcrCertificationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers follow the alphabetical order of the ids, so slot n is the nth view argument of
    // the base constructor. For example, gifAction is slot 1 and viewTipBackground is slot 8.
    sViewsWithIds.put(R.id.gifAction, 1);
    sViewsWithIds.put(R.id.imgBtnBack, 2);
    sViewsWithIds.put(R.id.ivVoice, 3);
    sViewsWithIds.put(R.id.pvCountTime, 4);
    sViewsWithIds.put(R.id.surfaceView, 5);
    sViewsWithIds.put(R.id.tvErrorTip, 6);
    sViewsWithIds.put(R.id.tvTip, 7);
    sViewsWithIds.put(R.id.viewTipBackground, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WyOcrCertificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private WyOcrCertificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.zendelia.loan.ocr.widget.CountDownView) bindings[4]
        , (android.view.SurfaceView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    // Slot 0 holds the root view. Its tag is cleared once it has been matched, and setRootTag then
    // stores this binding on the root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with a pending pass, so hasPendingBindings stays true until
    // executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
