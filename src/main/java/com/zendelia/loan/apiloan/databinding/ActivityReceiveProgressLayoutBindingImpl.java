/*
 * Concrete binding for the receive-progress layout: a static table maps each view id to a slot,
 * mapBindings fills a fourteen-slot array from the inflated tree, and the constructor casts slots
 * 1 to 13 into the parent's view fields while keeping slot 0, the root LinearLayout, for itself. A
 * long of dirty flags, read and written only inside synchronized(this), records what needs
 * rebinding; invalidateAll sets it and requestRebind schedules executeBindings, which takes and
 * clears it. The data variable is accepted through setVariable and stored by setData.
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

public class ActivityReceiveProgressLayoutBindingImpl extends ActivityReceiveProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; for example
        // R.id.ivSelectBottom maps to 13, so bindings[13] is cast to ImageView and becomes
        // ivSelectBottom. Slot 0 is not listed because the root is placed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalAmount, 1);
        sViewsWithIds.put(R.id.tvTerm, 2);
        sViewsWithIds.put(R.id.tvTotalInterestTitle, 3);
        sViewsWithIds.put(R.id.tvTotalInterest, 4);
        sViewsWithIds.put(R.id.tvServiceFeeTitle, 5);
        sViewsWithIds.put(R.id.tvServiceFee, 6);
        sViewsWithIds.put(R.id.tvReceiveAccount, 7);
        sViewsWithIds.put(R.id.tvApplyTime, 8);
        sViewsWithIds.put(R.id.tvTitleMiddleDesc, 9);
        sViewsWithIds.put(R.id.tvAboutReceiveTime, 10);
        sViewsWithIds.put(R.id.tvTitleBottom, 11);
        sViewsWithIds.put(R.id.tvReceiveSuccessTime, 12);
        sViewsWithIds.put(R.id.ivSelectBottom, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiveProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one per listed view plus the root; adding a view with an id needs
        // a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); per the mapping below, flag 0 (0x1) belongs to data.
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
        // Only BR.data is recognised; any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel Data) {
        // Stores the model in mData, where getData reads it back.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and resets them to zero under the lock, so a flag set by
            // another thread between the read and the reset cannot be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
