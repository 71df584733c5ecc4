/*
 * Concrete binding for the shenhe duilie zhong layout, which finds its seven child views and the
 * NestedScrollView root in one mapBindings pass. With no variables and no expressions, its only
 * state is the dirty mask: the constructor sets it through invalidateAll, executeBindings clears
 * it, and hasPendingBindings reports whether that clearing is still due.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.apiloan.R;

public class ActivityShenheDuilieZhongLayoutBindingImpl extends ActivityShenheDuilieZhongLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the listed ids and slot 0 holds the root, so mapBindings is asked for
        // 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeNum, 1);
        sViewsWithIds.put(R.id.duilieContent, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.loanAmount, 4);
        sViewsWithIds.put(R.id.serviceTitle, 5);
        sViewsWithIds.put(R.id.serviceNamesIcon, 6);
        sViewsWithIds.put(R.id.serviceNames, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityShenheDuilieZhongLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShenheDuilieZhongLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into constructor order; for example, bindings[1] is timeNum yet is
        // passed last, while bindings[2], duilieContent, goes first. A view of the wrong type at a
        // slot would make its cast throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zendelia.loan.apiloan.wight.ProgressImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 is defined, so this is the only pending state; requestRebind then
                // schedules executeBindings.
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
        // No variables are declared, yet every id is reported as set, so the result cannot be used
        // to detect an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
