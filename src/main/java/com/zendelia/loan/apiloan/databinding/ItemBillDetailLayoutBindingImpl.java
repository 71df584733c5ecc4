/*
 * Implements the bill detail item binding by collecting its six text views and the root layout,
 * then applying one background drawable to tvRepayPeriod. invalidateAll sets bit 0x1 of
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears the
 * mask and applies the drawable while that bit is set. setVariable and onFieldChange keep no
 * state.
 */
package com.zendelia.loan.apiloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;

public class ItemBillDetailLayoutBindingImpl extends ItemBillDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (root) and 1 (tvRepayPeriod) have no id entry here. The remaining slot numbers
        // must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.tvCreateDate, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.partBackSuccess, 4);
        sViewsWithIds.put(R.id.tvRepayAmountTitle, 5);
        sViewsWithIds.put(R.id.tvRepayAmount, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBillDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one past the highest mapped slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order: partBackSuccess is first but reads
        // bindings[4], and tvRepayPeriod reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRepayPeriod.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask set by the field initializer with 0x1, so the first pass sets
        // the drawable.
        invalidateAll();
    }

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
            // Returns true for any id without storing anything.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step keeps an invalidateAll from another
            // thread for the next pass, so it is not dropped.
            mDirtyFlags = 0;
        }
        // Example: the first pass reads 0x1 and sets the drawable on tvRepayPeriod. A pass with no
        // invalidateAll since then reads 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRepayPeriod, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f1f3ff_corner(19));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
