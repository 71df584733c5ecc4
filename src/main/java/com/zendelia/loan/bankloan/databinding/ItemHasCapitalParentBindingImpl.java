/*
 * Concrete binding for item_has_capital_parent that finds its views in one pass and binds no data.
 * The static table gives each of seven ids a slot from 1 to 7 in the array that mapBindings fills,
 * and slot 0 holds the root. The private constructor casts each slot and passes the views to the
 * parent in the parent's parameter order. A dirty flag, read and written under the instance lock,
 * tracks pending rebinds. executeBindings clears that flag without touching any view.
 */
package com.zendelia.loan.bankloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;

public class ItemHasCapitalParentBindingImpl extends ItemHasCapitalParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the bindings[] indices in the private constructor. For
        // example, tvSalaryMode in slot 2 is passed as bindings[2].
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvSalaryMode, 2);
        sViewsWithIds.put(R.id.llChoose, 3);
        sViewsWithIds.put(R.id.tvChoose, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.recyclerCapital, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHasCapitalParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHasCapitalParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to fit the parent's alphabetical parameters. bindings[7] goes
        // first as bottomLine, and bindings[0], the root, fills llParent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is exposed as the public llParent field, so its tag is cleared through that
        // field. setRootTag then stores this binding on it.
        this.llParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. While it is nonzero, hasPendingBindings reports true
                // until executeBindings runs.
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
            // Accepts any id, stores nothing and always reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a rebind requested while this runs sets them
            // again rather than being dropped.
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
