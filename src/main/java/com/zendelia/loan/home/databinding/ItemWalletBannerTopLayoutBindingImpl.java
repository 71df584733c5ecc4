/*
 * Concrete binding for the wallet banner layout, which locates its 29 identified views once at
 * construction and afterwards has nothing to bind. mapBindings fills a thirty-slot array from the
 * inflated tree using sViewsWithIds, and the private constructor hands those slots to the parent
 * in field order. A single dirty-flag word, guarded by this object's lock, tracks whether a rebind
 * is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.R;

public class ItemWalletBannerTopLayoutBindingImpl extends ItemWalletBannerTopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 29 and 30 is passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 14 run from bankLoanLayout to bankTabTopDaojishi, and slots 15 to 29 run from
    // onlineLoanLayout to tabTopDaojishi; each number here must match an index in the constructor
    // below.
    sViewsWithIds.put(R.id.bankLoanLayout, 1);
    sViewsWithIds.put(R.id.bankProPic, 2);
    sViewsWithIds.put(R.id.tvProductName, 3);
    sViewsWithIds.put(R.id.proMengCeng, 4);
    sViewsWithIds.put(R.id.bankRyLabel, 5);
    sViewsWithIds.put(R.id.tvMaximumAmountStr, 6);
    sViewsWithIds.put(R.id.tvMaximumAmount, 7);
    sViewsWithIds.put(R.id.jineMengCeng, 8);
    sViewsWithIds.put(R.id.bankLilv, 9);
    sViewsWithIds.put(R.id.lilvMengCeng, 10);
    sViewsWithIds.put(R.id.bankTvApply, 11);
    sViewsWithIds.put(R.id.bankTvApplyTv, 12);
    sViewsWithIds.put(R.id.isBankShowAdIcon, 13);
    sViewsWithIds.put(R.id.bankTabTopDaojishi, 14);
    sViewsWithIds.put(R.id.onlineLoanLayout, 15);
    sViewsWithIds.put(R.id.onlineLayoutView, 16);
    sViewsWithIds.put(R.id.proPic, 17);
    sViewsWithIds.put(R.id.onlineProName, 18);
    sViewsWithIds.put(R.id.onlineProNameMengCeng, 19);
    sViewsWithIds.put(R.id.onlineRyLabel, 20);
    sViewsWithIds.put(R.id.onlineTwo, 21);
    sViewsWithIds.put(R.id.amount, 22);
    sViewsWithIds.put(R.id.onlineJineMengCeng, 23);
    sViewsWithIds.put(R.id.lilv, 24);
    sViewsWithIds.put(R.id.onlineLilvMengCeng, 25);
    sViewsWithIds.put(R.id.onlineApply, 26);
    sViewsWithIds.put(R.id.onlineApplyTv, 27);
    sViewsWithIds.put(R.id.isShowAdIcon, 28);
    sViewsWithIds.put(R.id.tabTopDaojishi, 29);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWalletBannerTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ItemWalletBannerTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: amount comes first and reads
    // bindings[22] because amount was put at 22, while bankLoanLayout, the third argument, reads
    // bindings[1]. Each cast must fit the view at its slot, or a ClassCastException is thrown
    // during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then records this binding on the
    // root so a later bind on that view returns the same object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts construction with one rebind pending.
    invalidateAll();
  }

  /**
   * Bit 0 replaces the all-ones initial value; any nonzero value means pending.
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
