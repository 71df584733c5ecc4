/*
 * Fills ActivityElementsManualProgressBinding's nine view fields in one scan of the inflated tree
 * and keeps a dirty flag for the binding framework. Nothing is bound from data, so a binding pass
 * just clears the flag, and neither variables nor field changes reach the views.
 */
package com.zendelia.loan.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.R;

public class ActivityElementsManualProgressBindingImpl extends ActivityElementsManualProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers for the bindings array; slot 0 is the root FrameLayout, so this table runs from
    // 1 to 9.
    sViewsWithIds.put(R.id.llProgress, 1);
    sViewsWithIds.put(R.id.tvProgressCursor, 2);
    sViewsWithIds.put(R.id.progressLayout, 3);
    sViewsWithIds.put(R.id.ivBot, 4);
    sViewsWithIds.put(R.id.ivCover, 5);
    sViewsWithIds.put(R.id.llProgressComplete, 6);
    sViewsWithIds.put(R.id.tvCertificationCompleted, 7);
    sViewsWithIds.put(R.id.tvApply, 8);
    sViewsWithIds.put(R.id.tvCancel, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so a pending pass is reported until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityElementsManualProgressBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityElementsManualProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: tvApply is slot 8 but sixth among the views,
    // and tvProgressCursor is slot 2 but last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.zendelia.loan.ocr.widget.RoundCornerImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a pass, so the pending state is resolved once the framework
    // runs it.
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
    // Clearing under the same lock as invalidateAll keeps the long flag from being read
    // half-written by hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
