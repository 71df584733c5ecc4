/*
 * Concrete binding for activity_confirm_receive_success that owns one child binding for an
 * included layout and has no variables of its own. mapBindings fills an 8-slot array: slots 1 to 6
 * are ID-bearing views, slot 7 is the child binding, and slot 0 is the root LinearLayout.
 * invalidateAll, hasPendingBindings and executeBindings each forward to consRecommend, so the
 * child is invalidated, reported and run together with the parent.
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

public class ActivityConfirmReceiveSuccessBindingImpl extends ActivityConfirmReceiveSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view at index 0, and its binding goes to slot 7, one past the
        // last ID-bearing view at 6. That is why IncludedLayouts and mapBindings are both sized 8.
        sIncludes.setIncludes(0, new String[] {"layout_net_loan_recommend"}, new int[] {7}, new int[] {R.layout.layout_net_loan_recommend});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvLoanProgress, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmReceiveSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmReceiveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zendelia.loan.common.databinding.LayoutNetLoanRecommendBinding) bindings[7]
            );
        // Registers consRecommend as a contained binding, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.consRecommend);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        consRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this returns true even when only the included
        // layout is dirty.
        if (consRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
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
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding has nothing else to apply, so it runs the
        // child's pending bindings.
        executeBindingsOn(consRecommend);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
