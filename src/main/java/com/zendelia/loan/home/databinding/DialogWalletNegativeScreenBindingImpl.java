/*
 * Concrete binding for dialog_wallet_negative_screen. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 30-slot array. Each view whose id appears
 * in sViewsWithIds goes to its mapped slot, and the root goes to slot 0. The private constructor
 * casts the slots into the superclass fields, tags the root and requests a first rebind. There are
 * no variables or observed fields, so each rebind only sets and clears the dirty flag.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.home.R;

public class DialogWalletNegativeScreenBindingImpl extends DialogWalletNegativeScreenBinding {

  /**
   * Passed to mapBindings as null, so no included sub-bindings are created.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to slot indices in the bindings array. The 29 entries use slots 1 to 29
   * and leave slot 0 for the root, hence the size 30 given to mapBindings. For example,
   * R.id.cbAgreement maps to 25, so bindings[25] becomes cbAgreement.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.negative_top_bg, 2);
    sViewsWithIds.put(R.id.negative_center_bg, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.clTop, 5);
    sViewsWithIds.put(R.id.ivAuthentication, 6);
    sViewsWithIds.put(R.id.ivProductMatching, 7);
    sViewsWithIds.put(R.id.ivCashwithdrawal, 8);
    sViewsWithIds.put(R.id.clContent, 9);
    sViewsWithIds.put(R.id.ivProduct, 10);
    sViewsWithIds.put(R.id.tvProductName, 11);
    sViewsWithIds.put(R.id.tvLoanTitle, 12);
    sViewsWithIds.put(R.id.tvLoanUnit, 13);
    sViewsWithIds.put(R.id.etAmount, 14);
    sViewsWithIds.put(R.id.tvTerm, 15);
    sViewsWithIds.put(R.id.tvTermUnit, 16);
    sViewsWithIds.put(R.id.etTerm, 17);
    sViewsWithIds.put(R.id.detail_lixi_layout, 18);
    sViewsWithIds.put(R.id.tvInterestRate, 19);
    sViewsWithIds.put(R.id.tvInterestRateDesc, 20);
    sViewsWithIds.put(R.id.tvInterest, 21);
    sViewsWithIds.put(R.id.tvFirstInterest, 22);
    sViewsWithIds.put(R.id.tvTips, 23);
    sViewsWithIds.put(R.id.llProtocol, 24);
    sViewsWithIds.put(R.id.cbAgreement, 25);
    sViewsWithIds.put(R.id.tvPrivacyName, 26);
    sViewsWithIds.put(R.id.tvApply, 27);
    sViewsWithIds.put(R.id.tvCancel, 28);
    sViewsWithIds.put(R.id.ivBackHome, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * bindingComponent may be null; root must be the top view of this layout for the slot mapping to
   * find its views.
   */
  public DialogWalletNegativeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private DialogWalletNegativeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. The first
    // view is cbAgreement from slot 25, the next is clContent from slot 9. Swapping two entries of
    // the same type would compile but bind the wrong view. The 0 registers no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[24]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root, which has no entry in sViewsWithIds.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapping has used it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the data binding library can later look it up from
    // the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
