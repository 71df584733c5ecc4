/*
 * Concrete binding for dialog_watch_ad_unlock_pro. It builds the 26-slot array with mapBindings
 * from the id-to-slot table, then casts the slots into the superclass's fields in constructor
 * parameter order. After that it tags the root and starts one rebind. No variables or observed
 * fields exist, so the rebind cycle only toggles a dirty flag guarded by this instance's lock.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.home.R;

public class DialogWatchAdUnlockProBindingImpl extends DialogWatchAdUnlockProBinding {

  /**
   * Null, so mapBindings creates no bindings for included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. The 25 entries fill slots 1 to 25, and slot 0 is the root, so
   * mapBindings gets 26. For example, R.id.tvContinue maps to 22, and bindings[22] is cast to
   * LinearLayout for tvContinue.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.negative_top_bg, 1);
    sViewsWithIds.put(R.id.negative_center_bg, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.clContent, 4);
    sViewsWithIds.put(R.id.ivProduct, 5);
    sViewsWithIds.put(R.id.tvProductName, 6);
    sViewsWithIds.put(R.id.tvLoanTitle, 7);
    sViewsWithIds.put(R.id.tvLoanUnit, 8);
    sViewsWithIds.put(R.id.etAmount, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.tvLoanDateTitle, 11);
    sViewsWithIds.put(R.id.tvLoanDateUnit, 12);
    sViewsWithIds.put(R.id.etDate, 13);
    sViewsWithIds.put(R.id.divider2, 14);
    sViewsWithIds.put(R.id.detail_lixi_layout, 15);
    sViewsWithIds.put(R.id.tvInterestRate, 16);
    sViewsWithIds.put(R.id.tvInterestRateDesc, 17);
    sViewsWithIds.put(R.id.tvTips, 18);
    sViewsWithIds.put(R.id.llProtocol, 19);
    sViewsWithIds.put(R.id.cbAgreement, 20);
    sViewsWithIds.put(R.id.tvPrivacyName, 21);
    sViewsWithIds.put(R.id.tvContinue, 22);
    sViewsWithIds.put(R.id.unlockBtnTv, 23);
    sViewsWithIds.put(R.id.isShowAdIcon, 24);
    sViewsWithIds.put(R.id.tvCancel, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * root must be the top view of this layout so every id in sViewsWithIds can be found under it.
   */
  public DialogWatchAdUnlockProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private DialogWatchAdUnlockProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. The first is cbAgreement from slot 20, then
    // clContent from slot 4. A mismatched slot of the same type compiles but binds the wrong view.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[23]
        );
    // Slot 0 holds the root ConstraintLayout, which has no id entry in the table.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can find it from the view later.
    setRootTag(root);
    // Schedules the first executeBindings pass.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
