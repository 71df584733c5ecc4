/*
 * Implements the under-review layout binding by locating its views once and applying one
 * background drawable to the loan amount text. The static sViewsWithIds table maps view ids to
 * slots of the bindings array that mapBindings fills. The constructor hands those slots to the
 * parent in parameter order, clears two tags and calls invalidateAll. The bit mask mDirtyFlags,
 * guarded by synchronized(this), links invalidateAll, hasPendingBindings and executeBindings:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings consumes the mask and sets
 * the background while that bit is present.
 */
package com.zendelia.loan.apiloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.apiloan.R;

public class IncludeUnderReviewLayoutBindingImpl extends IncludeUnderReviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here: slot 0 holds the root and slot 1 holds tvLoanAmount.
        // Every slot number below must match the index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consProductDetail, 2);
        sViewsWithIds.put(R.id.tvLoanTitle, 3);
        sViewsWithIds.put(R.id.et_amount, 4);
        sViewsWithIds.put(R.id.ivClear, 5);
        sViewsWithIds.put(R.id.consLoanInfo, 6);
        sViewsWithIds.put(R.id.tvLoanInterestRateTitle, 7);
        sViewsWithIds.put(R.id.imgRateFlag, 8);
        sViewsWithIds.put(R.id.tvLoanInterestRate, 9);
        sViewsWithIds.put(R.id.loanInterestRateDivider, 10);
        sViewsWithIds.put(R.id.tvLoanTermTitle, 11);
        sViewsWithIds.put(R.id.tvTerm, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvOnlineTermTitle, 14);
        sViewsWithIds.put(R.id.tvCreditFailureTime, 15);
        sViewsWithIds.put(R.id.ivLoanFlow, 16);
        sViewsWithIds.put(R.id.tv_apply, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeUnderReviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one more than the highest slot used in the table
        // (17, tv_apply).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeUnderReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // consLoanInfo comes first but reads bindings[6], and tvLoanAmount reads bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and tvLoanAmount, the two views reached without an id
        // entry.
        this.mboundView0.setTag(null);
        this.tvLoanAmount.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because it runs after
        // super(...) returns. invalidateAll narrows the mask to 0x1, so the first executeBindings
        // sets the background.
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
            // True from construction until executeBindings clears the mask, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for whatever id is passed.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a concurrent invalidateAll is either
            // seen in this pass or kept for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after the constructor the mask is 0x1, so this pass sets the background. A
            // second call with no invalidateAll in between reads 0 and skips it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLoanAmount, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f1f3ff_corner(4));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
