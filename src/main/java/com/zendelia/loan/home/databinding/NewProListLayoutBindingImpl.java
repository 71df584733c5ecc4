/*
 * Binds a layout whose root is a FrameLayout: it finds the twelve views that carry ids and passes
 * them to NewProListLayoutBinding's constructor. It also accepts two variables, a banner click
 * listener and a model, either through setVariable or through the typed setters. A dirty-flag
 * field, guarded by synchronized(this), records whether a rebind is pending. executeBindings only
 * clears that field, so no view property is written from either variable.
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

public class NewProListLayoutBindingImpl extends NewProListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.nsContent, 2);
    sViewsWithIds.put(R.id.bannerRecommend, 3);
    sViewsWithIds.put(R.id.carLoanBanner, 4);
    sViewsWithIds.put(R.id.tvHotTitle, 5);
    sViewsWithIds.put(R.id.rlProduct, 6);
    sViewsWithIds.put(R.id.rvProduct, 7);
    sViewsWithIds.put(R.id.unlockPic, 8);
    sViewsWithIds.put(R.id.unlockMore, 9);
    sViewsWithIds.put(R.id.llEmpty, 10);
    sViewsWithIds.put(R.id.tvEmptyContent, 11);
    sViewsWithIds.put(R.id.loading, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public NewProListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 13 slots: the root at 0 plus the twelve mapped ids at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NewProListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example,
    // bannerRecommend sits in slot 3 but is passed first, and refreshLayout from slot 1 is passed
    // sixth. The local field count is 0 because nothing here is observed.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[3]
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root; setRootTag then links the root view
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, the flag for the layout as a whole; the listener bit 0x1 and the
        // model bit 0x2 stay clear.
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
    // Returns true only for the two known BR ids; any other id returns false. If the value has a
    // different type, the cast throws ClassCastException.
    if (BR.bannerItemClickListener == variableId) {
      setBannerItemClickListener((com.zendelia.loan.common.listener.OnBannerItemClickListener) variable);
    } else if (BR.model == variableId) {
      setModel((com.zendelia.loan.base.BankLoanBusinessViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the listener without setting a dirty bit or requesting a rebind.
   */
  public void setBannerItemClickListener(@Nullable com.zendelia.loan.common.listener.OnBannerItemClickListener BannerItemClickListener) {
    this.mBannerItemClickListener = BannerItemClickListener;
  }

  /**
   * Like the listener setter, this only keeps the reference, and it accepts a null model.
   */
  public void setModel(@Nullable com.zendelia.loan.base.BankLoanBusinessViewModel Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so hasPendingBindings then reports false; nothing
    // is written to the views.
    long dirtyFlags = 0;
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
    flag 0 (0x1L): bannerItemClickListener
    flag 1 (0x2L): model
    flag 2 (0x4L): null
  flag mapping end*/
}
