/*
 * Concrete binding for activity_excessive: it locates the layout's views, hands three of them to
 * the abstract parent and gives tvMore a rounded background from Drawables. A single dirty bit
 * drives the work. invalidateAll sets the bit and requests a rebind, and executeBindings reads and
 * clears it under the lock, then applies the background only if the bit was set. No variables or
 * observable fields are bound, so setVariable and onFieldChange do nothing with their arguments.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendelia.loan.common.utils.drawables.Drawables;
import com.zendelia.loan.home.R;

public class ActivityExcessiveBindingImpl extends ActivityExcessiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvMore fills slot 1 without an entry here, because it carries a binding expression and
        // mapBindings finds such views by their layout tag.
        sViewsWithIds.put(R.id.imgPath, 2);
        sViewsWithIds.put(R.id.tvCenter, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityExcessiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExcessiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag once the view has been found, as is done for the root above.
        this.tvMore.setTag(null);
        setRootTag(root);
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
            // Copying and then clearing under the lock means a later invalidateAll can set the bit
            // again while this pass runs, and that request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses the drawable that Drawables.INSTANCE.bg_2b5df5_corner returns for the argument
            // 32; it runs on the first pass and after every invalidateAll.
            ViewBindingAdapter.setBackground(this.tvMore, Drawables.INSTANCE.bg_2b5df5_corner(32));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
