/*
 * Builds the About Us binding and wires three text views to click callbacks. Each callback carries
 * a source id, and _internalCallbackOnClick turns that id into the matching listener method. The
 * click listener is read when a click happens, so setting it needs no rebind. The binding pass
 * only attaches the three callbacks, when the 0x4 flag is set.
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

public class ActivityAboutUsLayoutBindingImpl extends ActivityAboutUsLayoutBinding implements com.zendelia.loan.home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. The five id'd views take slots 1 to 5 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvAppVersion, 2);
    sViewsWithIds.put(R.id.tvStarUs, 3);
    sViewsWithIds.put(R.id.tvBusinessCall, 4);
    sViewsWithIds.put(R.id.tvCustomerCall, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // Inverse Binding Event Handlers

  public ActivityAboutUsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots means the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's alphabetical order, e.g. tvStarUs in slot 3 goes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 1);
    // Source id 1 is used for tvStarUs, 2 for tvBusinessCall and 3 for tvCustomerCall, as attached
    // in executeBindings.
    mCallback2 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the one bit that makes executeBindings attach the click callbacks.
        mDirtyFlags = 0x4L;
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
    // Only the two declared variable ids are accepted, and any other id returns false.
    if (BR.clickListener == variableId) {
      setClickListener((com.zendelia.loan.home.listener.OnAboutUsViewClickListener) variable);
    } else if (BR.data == variableId) {
      setData((com.zendelia.loan.home.viewmodels.PersonCenterViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.zendelia.loan.home.listener.OnAboutUsViewClickListener ClickListener) {
    // No flag is set, because the callbacks read mClickListener when clicked and pick up a new
    // listener at once.
    this.mClickListener = ClickListener;
  }

  public void setData(@Nullable com.zendelia.loan.home.viewmodels.PersonCenterViewModel Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observable, so field changes never need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a pass after invalidateAll. For example, the constructor sets
    // 0x4, so the first pass wires all three views.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvStarUs.setOnClickListener(mCallback1);
      this.tvBusinessCall.setOnClickListener(mCallback2);
      this.tvCustomerCall.setOnClickListener(mCallback3);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The listener is read once per click, and a null listener makes the click do nothing.
    com.zendelia.loan.home.listener.OnAboutUsViewClickListener clickListener = mClickListener;
    switch(sourceId) {
      case 1: {
        if (clickListener != null) {
          clickListener.onAttentionUsClicked();
        }
        break;
      }
      case 2: {
        if (clickListener != null) {
          clickListener.onBusinessCooperationClicked();
        }
        break;
      }
      case 3: {
        if (clickListener != null) {
          clickListener.onCustomerServiceHotlineClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): data
    flag 2 (0x4L): null
  flag mapping end*/
}
