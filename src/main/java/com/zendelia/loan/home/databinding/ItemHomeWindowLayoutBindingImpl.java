/*
 * Builds the concrete binding for item_home_window_layout and copies a HomeWindow's icon URL, name
 * and sub name into the icon, title and subtitle views. setData (directly or through setVariable)
 * stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings takes the flags under a lock and, if either bit is set,
 * reads the three strings and pushes them to the views through the binding adapters.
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

public class ItemHomeWindowLayoutBindingImpl extends ItemHomeWindowLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; slot 0 is the root, so three
    // IDs give the mapBindings size of 4.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSubName, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemHomeWindowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeWindowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field order (ivIcon, tvSubName, tvTitle), so tvSubName
    // takes slot 3 before tvTitle takes slot 2.
    super(bindingComponent, root, 0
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
        // Bit 0x2 means the whole binding is invalid. executeBindings masks with 0x3, so 0x2 & 0x3
        // = 0x2 and the views are refreshed even if setData was never called.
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
    // Only BR.data is handled; any other id returns false, and the cast fails if the value is not
    // a HomeWindow.
    if (BR.data == variableId) {
      setData((com.zendelia.loan.model.home.HomeWindow) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zendelia.loan.model.home.HomeWindow Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs in bit 0x1 so a pending invalidation bit 0x2 is kept; setting data twice before a
      // frame still leads to a single executeBindings pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners for BR.data before the rebind is requested.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock; any later setData sets a bit again and is picked
    // up on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zendelia.loan.model.home.HomeWindow data = mData;
    java.lang.String dataValue0 = null;
    java.lang.String dataValue1 = null;
    java.lang.String dataValue2 = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data, all three strings stay null and are still pushed to the views, replacing
      // whatever they showed before.
      if (data != null) {
        dataValue0 = data.getIconLogo();
        dataValue1 = data.getName();
        dataValue2 = data.getSubName();
      }
    }
    // Repeats the same 0x3 test: for example, flags 0x1 from setData give 0x1 & 0x3 = 0x1, so the
    // icon and both texts are set from the current data.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindImageViewUrl(this.ivIcon, dataValue0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataValue1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, dataValue2);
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
