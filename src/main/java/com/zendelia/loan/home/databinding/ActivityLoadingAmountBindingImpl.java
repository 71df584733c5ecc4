/*
 * Concrete binding for activity_loading_amount: it collects the root ConstraintLayout and nine
 * identified views into a ten-slot array and passes them to the abstract parent. It also keeps a
 * dirty flag for rebinding. Because the layout has no binding expressions, variables or observed
 * fields, executeBindings only clears the flag and changes no view. The constructor's final
 * invalidateAll sets the flag and requests a rebind, so hasPendingBindings is true from
 * construction until that pass runs.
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

import com.zendelia.loan.home.R;

public class ActivityLoadingAmountBindingImpl extends ActivityLoadingAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 9; slot 0 holds the root, so mapBindings below is
        // asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRefresh, 1);
        sViewsWithIds.put(R.id.tvTipsTitle, 2);
        sViewsWithIds.put(R.id.tvTipsContent, 3);
        sViewsWithIds.put(R.id.ivRefreshRealName, 4);
        sViewsWithIds.put(R.id.tvRealName, 5);
        sViewsWithIds.put(R.id.ivRefreshBaseInfo, 6);
        sViewsWithIds.put(R.id.tvBaseInfo, 7);
        sViewsWithIds.put(R.id.ivRefreshElseInfo, 8);
        sViewsWithIds.put(R.id.tvElseInfo, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoadingAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the parent's parameter order, for example ivRefreshBaseInfo from
        // slot 6 and tvTipsTitle from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no variables declared, any variableId is reported as set and the value is ignored.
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
