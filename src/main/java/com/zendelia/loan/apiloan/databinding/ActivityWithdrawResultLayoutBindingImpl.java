/*
 * Implements the withdraw result binding. It resolves the seven id'd views plus the root
 * LinearLayout from the inflated tree, hands the views to the parent's fields, and accepts one
 * variable, the model. Dirty state lives in mDirtyFlags, where bit 0 stands for the model and bit
 * 1 for a full invalidate. setVariable routes BR.model to setModel, and executeBindings clears the
 * flags without writing to any view.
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

public class ActivityWithdrawResultLayoutBindingImpl extends ActivityWithdrawResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers line up with the casts in the private constructor: tvResultDesc goes to
        // 1, tvDescribe to 2, and so on up to btnWithdraw at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResultDesc, 1);
        sViewsWithIds.put(R.id.tvDescribe, 2);
        sViewsWithIds.put(R.id.btnApply, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.layoutGuideWithdraw, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.btnWithdraw, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 is the root at index 0 plus the seven id'd views at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root's tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) rather than 0x1, because bit 0 is reserved for the model
                // variable in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 right after construction, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException when the value is not an ApiLoanViewModel. A null
            // passes through and clears the model. Either way the method returns true for this id.
            setModel((com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel) variable);
        }
        else {
            // Any other id, for example one declared only in a different layout, is refused with
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel Model) {
        // Only stores the reference. No dirty bit is set here and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll uses, so bits set
            // during a pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
