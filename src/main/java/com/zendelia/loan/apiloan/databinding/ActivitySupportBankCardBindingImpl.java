/*
 * Fills the seven view fields of the support bank card binding from the inflated layout and gives
 * etSearch a rounded background. There are no variables or observed fields, so the only dirty bit,
 * 0x1, comes from invalidateAll, which the constructor calls. The next executeBindings applies
 * bg_f5f5f5_corner(8) once and clears the bit.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupportBankCardBindingImpl extends ActivitySupportBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1, etSearch, is missing because mapBindings finds it by tag; slot 0 is the root.
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.titleBarLayout, 2);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.titleLayout, 3);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.backView, 4);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvTitle, 5);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvSupportTitle, 6);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySupportBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the base parameter order, so for example slot 4
        // becomes backView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tag on etSearch, and below on the root, after mapping.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags so that only the background step is pending.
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
            // No variables exist; nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after invalidateAll; a later executeBindings with no new invalidate leaves the
        // background as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSearch, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f5f5f5_corner(8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
