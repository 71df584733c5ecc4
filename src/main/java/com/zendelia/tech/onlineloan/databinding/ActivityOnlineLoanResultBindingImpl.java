/*
 * Binds the loan result screen's layout. It finds eight id-tagged views and the NestedScrollView
 * root, and hands the views to the superclass constructor, which keeps them as fields. No
 * variables or observed fields exist, so the dirty flag is the only state. The flag starts with
 * every bit set, invalidateAll narrows it to one bit and requests a rebind, and executeBindings
 * clears it, after which hasPendingBindings returns false.
 */
package com.zendelia.tech.onlineloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.tech.onlineloan.R;

public class ActivityOnlineLoanResultBindingImpl extends ActivityOnlineLoanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so ids start at 1, and the casts in the private constructor read these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCommitState, 1);
        sViewsWithIds.put(R.id.tvCommitState, 2);
        sViewsWithIds.put(R.id.tvCommitTips, 3);
        sViewsWithIds.put(R.id.clLoanCommitContinue, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
        sViewsWithIds.put(R.id.clHotProduct, 6);
        sViewsWithIds.put(R.id.rvProduct, 7);
        sViewsWithIds.put(R.id.unlockMore, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOnlineLoanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot, which is 8 for unlockMore, so the root
        // and all eight views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineLoanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast takes a view from its slot in
        // the superclass's parameter order; for example, btnApply comes from slot 5 and rvProduct
        // from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so setting it marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until invalidateAll first runs, the field holds all ones, so any nonzero value
            // counts as pending, not just 0x1L.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the same lock that invalidateAll uses. An
            // invalidation is therefore either consumed here or left set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
