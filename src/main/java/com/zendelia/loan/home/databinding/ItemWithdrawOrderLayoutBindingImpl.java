/*
 * Implements the withdraw-order item binding: the constructor collects the root LinearLayout and
 * fifteen views with ids in one walk of the inflated tree and passes them, cast to their widget
 * types, to ItemWithdrawOrderLayoutBinding. No variables or observed fields are kept, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

/**
 * Extends ItemWithdrawOrderLayoutBinding, whose constructor takes the fifteen views by position.
 */
public class ItemWithdrawOrderLayoutBindingImpl extends ItemWithdrawOrderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 through 15; slot 0 belongs to the root, so the array needs sixteen slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.withdrawItem, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvProductName, 3);
    sViewsWithIds.put(R.id.tvCreateDate, 4);
    sViewsWithIds.put(R.id.btnStatus, 5);
    sViewsWithIds.put(R.id.canUseLoanAmountTitle, 6);
    sViewsWithIds.put(R.id.tvLoanAmount, 7);
    sViewsWithIds.put(R.id.yixiangJieTitle, 8);
    sViewsWithIds.put(R.id.tiXiangAmount, 9);
    sViewsWithIds.put(R.id.my, 10);
    sViewsWithIds.put(R.id.myUnit, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.goWithDraw, 13);
    sViewsWithIds.put(R.id.viewBlank, 14);
    sViewsWithIds.put(R.id.dividerLine, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemWithdrawOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is fifteen ids plus the root; a view id missing from the tree would leave its
    // slot null and the non-null field empty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemWithdrawOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent expects, e.g. bindings[1] (withdrawItem) to
    // ConstraintLayout, bindings[2] (ivLogo) to ImageView, and bindings[14] and bindings[15]
    // (viewBlank, dividerLine) to plain View; the argument order follows the parent's parameters,
    // not slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 must be a LinearLayout or this cast fails at construction time.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first, then setRootTag records this binding on the root so a later
    // lookup on that view returns it.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it replaces the all-ones starting value, and every flag access
        // locks on this.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag means a pass is still due.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock; nothing is written to the views afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
