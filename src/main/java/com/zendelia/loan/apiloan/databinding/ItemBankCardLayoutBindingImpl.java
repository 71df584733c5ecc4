/*
 * Implements the bank card item binding: it maps the three text views by id, stores the item
 * passed to setItem, and applies a background drawable to the root layout. invalidateAll sets bit
 * 0x2 of mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and
 * clears the mask, and applies the background when that bit is set. setItem only assigns mItem; it
 * touches neither the mask nor the views.
 */
package com.zendelia.loan.apiloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.BR;
import com.zendelia.loan.apiloan.R;

public class ItemBankCardLayoutBindingImpl extends ItemBankCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBankName, 1);
        sViewsWithIds.put(R.id.tvBankNumber, 2);
        sViewsWithIds.put(R.id.tvRemoveCard, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBankCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three mapped text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBankCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask left by the field initializer with 0x2, so the first
        // executeBindings applies the root background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For BR.item the value must be a BankCardItem or null, otherwise the cast throws
        // ClassCastException; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.zendelia.loan.model.apiloan.BankCardListResult.BankCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zendelia.loan.model.apiloan.BankCardListResult.BankCardItem Item) {
        // No dirty bit is set and no rebind is requested, so executeBindings behaves the same
        // whether or not an item was assigned.
        this.mItem = Item;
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
        // Example: the mask is 0x2 after construction, and 0x2 & 0x2 is nonzero, so the background
        // is applied. A mask of 0x1 alone would not pass this test.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f5f5f5_corner(8));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
