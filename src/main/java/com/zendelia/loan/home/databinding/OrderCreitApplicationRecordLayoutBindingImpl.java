/*
 * Binds this record layout and nests the binding of an included layout inside it. emptyView is the
 * contained child; invalidation, pending checks, the lifecycle owner and rebinding are all passed
 * on to it. A change the child reports for all its fields, arriving as local field 0, sets dirty
 * bit 0x1 here. This binding writes nothing to its own views: executeBindings clears its flags and
 * then runs the child's bindings.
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

public class OrderCreitApplicationRecordLayoutBindingImpl extends OrderCreitApplicationRecordLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The IncludedLayouts has five slots, the same as the bindings array. setIncludes places
    // apply_nodata_common_layout inside the view in slot 1 and puts the included binding in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
        new String[] {"apply_nodata_common_layout"},
        new int[] {2},
        new int[] {R.layout.apply_nodata_common_layout});
    // refreshLayout and recyclerView take slots 3 and 4, after the root at 0, the LinearLayout at
    // 1 and the included binding at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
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

  public OrderCreitApplicationRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrderCreitApplicationRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for emptyView.
    super(bindingComponent, root, 1
        , (com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Makes this binding the container of emptyView, so rebinds the child requests are run through
    // this binding.
    setContainedBinding(this.emptyView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The LinearLayout in slot 1 holds the include; its tag is cleared the same way as the root's.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the whole-layout flag, and marks the child fully dirty too, so a single rebind
        // refreshes both.
        mDirtyFlags = 0x2L;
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
    // Pending work in the child also counts as pending here.
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding uses the same lifecycle.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, emptyView, is handled; any other field id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(com.zendelia.loan.home.databinding.ApplyNodataCommonLayoutBinding EmptyView, int fieldId) {
    // Only a change to the whole binding (BR._all) sets bit 0x1; a change to a single property
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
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
    // Runs the child's pending bindings after this binding's flags have been cleared.
    executeBindingsOn(emptyView);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): emptyView
    flag 1 (0x2L): null
  flag mapping end*/
}
