/*
 * Fills two TextViews from an UpdateApp: tvVersion gets getNewestVersion and tvContent gets
 * getUpdateDoc. setInfo stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later snapshots and clears the bits under the object
 * lock and writes both texts whenever either bit is set. The view array from mapBindings has five
 * slots, slot 0 being the root LinearLayout.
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

public class DialogNewVersionUpdateBindingImpl extends DialogNewVersionUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the casts in the private constructor: imgClose 1, tvVersion 2,
    // tvContent 3, btnApply 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.tvVersion, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.btnApply, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogNewVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogNewVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order btnApply, imgClose, tvContent, tvVersion, so
    // the slots are passed as 4, 1, 3, 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 rather than every bit; executeBindings tests the mask 0x3, so this
        // alone is enough to rewrite both texts.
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
    // Only BR.info is accepted; any other id returns false so the caller knows the variable does
    // not belong here, and a value that is not an UpdateApp throws ClassCastException at the cast.
    if (BR.info == variableId) {
      setInfo((com.zendelia.loan.model.home.UpdateApp) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable com.zendelia.loan.model.home.UpdateApp Info) {
    this.mInfo = Info;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, e.g. flags 0x2 become 0x3 and one later
      // pass covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies mInfo to a local so both getters read the same object during this pass.
    com.zendelia.loan.model.home.UpdateApp info = mInfo;
    java.lang.String infoValue0 = null;
    java.lang.String infoValue1 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null info both strings stay null and are still handed to setText for both views.
      if (info != null) {
        infoValue0 = info.getNewestVersion();
        infoValue1 = info.getUpdateDoc();
      }
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views are
    // written; a pass that finds flags 0 skips them.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, infoValue0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoValue1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): info
    flag 1 (0x2L): null
  flag mapping end*/
}
