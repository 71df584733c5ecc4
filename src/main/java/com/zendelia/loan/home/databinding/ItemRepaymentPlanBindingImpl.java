/*
 * Concrete binding for the repayment plan row, which finds its views once and then has no
 * expressions to evaluate. The constructor has mapBindings walk the inflated tree into a
 * twelve-slot array, placing each identified view at the slot that sViewsWithIds gives its id, and
 * passes those slots to the parent in field order. A dirty-flag word, read and written while
 * holding this object's lock, marks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public class ItemRepaymentPlanBindingImpl extends ItemRepaymentPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 holds the root layout, so the eleven ids use slots 1 to 11 and mapBindings is asked for
   * 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backPlanName, 1);
    sViewsWithIds.put(R.id.DaysOverdue, 2);
    sViewsWithIds.put(R.id.detail, 3);
    // The id bill_should is the one that feeds the billShould field, through slot 4.
    sViewsWithIds.put(R.id.bill_should, 4);
    sViewsWithIds.put(R.id.billShouldUnit, 5);
    sViewsWithIds.put(R.id.billShouldAmount, 6);
    sViewsWithIds.put(R.id.billDate, 7);
    sViewsWithIds.put(R.id.billDateNum, 8);
    sViewsWithIds.put(R.id.backDateTitle, 9);
    sViewsWithIds.put(R.id.backDate, 10);
    sViewsWithIds.put(R.id.toRepay, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRepaymentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemRepaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument reads the slot its id was given above; for example, DaysOverdue was put at 2,
    // so bindings[2] is the first view. Renumbering a slot in the static block means changing the
    // index here too.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then tags the root with this
    // binding so a later bind call on the same view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting bit 0 replaces the all-ones start value; any nonzero value counts as pending.
   */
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
