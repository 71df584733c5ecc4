/*
 * Builds the concrete binding for item_loan_dtx. A static table gives eleven view IDs their slots,
 * and the public constructor maps the tree into a twelve-slot array. The private constructor
 * passes those slots to the parent, keeps slot 0 as the root LinearLayout, invalidates and
 * requests a rebind. setData and setVariable only store the Data object, and executeBindings
 * clears the flags without touching any view, so the views show only what the caller sets on them
 * directly.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.BR;
import com.zendelia.loan.home.R;

public class ItemLoanDtxBindingImpl extends ItemLoanDtxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor; slot 0 is the root, so eleven
    // IDs give the mapBindings size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvProductName, 2);
    sViewsWithIds.put(R.id.tvCreateDate, 3);
    sViewsWithIds.put(R.id.btnStatus, 4);
    sViewsWithIds.put(R.id.tvLoanAmount, 5);
    sViewsWithIds.put(R.id.yiXiangAmount, 6);
    sViewsWithIds.put(R.id.jieKuanProNum, 7);
    sViewsWithIds.put(R.id.downTime, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
    sViewsWithIds.put(R.id.goWithDraw, 10);
    sViewsWithIds.put(R.id.dividerLine, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemLoanDtxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemLoanDtxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field order, so the slots are read out of sequence:
    // btnStatus is first but comes from slot 4, and dividerLine comes from slot 11.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to 0x2, the whole-binding bit in the mapping below; hasPendingBindings
        // returns true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Only BR.data is accepted; other ids return false, and a value that is not OrderWithdraw.Data
    // fails the cast.
    if (BR.data == variableId) {
      setData((com.zendelia.loan.model.home.OrderWithdraw.Data) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zendelia.loan.model.home.OrderWithdraw.Data Data) {
    // Only assigns the field: no dirty bit is set and no rebind is requested, so
    // hasPendingBindings is not affected by this call.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the lock; nothing is written to the views afterwards,
    // whatever bits were set.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
  flag mapping end*/
}
