/*
 * Implements the repayment bill binding, which nests the binding of an included empty-state layout
 * and forwards its lifecycle to it. sIncludes tells mapBindings that the LinearLayout in slot 1
 * contains apply_nodata_common_layout, whose binding lands in slot 2; sViewsWithIds places the
 * other views in slots 3 to 7. The nested binding is registered as observed field 0, so its
 * changes set bit 0 of mDirtyFlags, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it. setData only stores the model, and no view is written
 * from it here.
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

public class ActivityRepaymentBillLayoutBindingImpl extends ActivityRepaymentBillLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 8 is the slot count: the two LinearLayouts, the included binding and five id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"apply_nodata_common_layout"},
        new int[] {2},
        new int[] {R.layout.apply_nodata_common_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clOldYsrLoanOrder, 3);
    sViewsWithIds.put(R.id.tvOldYsrLoanOrderNum, 4);
    sViewsWithIds.put(R.id.tvOldYsrLoanOrderDetail, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityRepaymentBillLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRepaymentBillLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, index 0, which onFieldChange maps to emptyView.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Makes emptyView report its rebind requests to this binding, so both rebind in one pass.
    setContainedBinding(this.emptyView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 2 alone marks a full rebind; invalidating emptyView as well keeps the
        // included layout in step.
        mDirtyFlags = 0x4L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only inside the included layout still counts as pending here.
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zendelia.loan.home.viewmodels.PersonCenterViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zendelia.loan.home.viewmodels.PersonCenterViewModel Data) {
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding EmptyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Example: after invalidateAll the flags are 0x4; a full change reported by emptyView
        // makes them 0x5, and the next executeBindings reads that value and resets the flags to 0.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings as part of this pass.
    executeBindingsOn(emptyView);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): emptyView
    flag 1 (0x2L): data
    flag 2 (0x4L): null
  flag mapping end*/
}
