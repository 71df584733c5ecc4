/*
 * Connects the item_product tree to its binding. A static id map places the fourteen named views
 * in slots 1 to 14, the public constructor fills a fifteen-slot array from the inflated root, and
 * the private constructor casts each slot to its type and passes them up in the superclass's
 * order. The layout has no variables, so a bind pass does nothing but clear the single dirty bit
 * that invalidateAll sets.
 */
package com.zendelia.loan.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.common.R;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProduct, 1);
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.rightTopLabe, 4);
        sViewsWithIds.put(R.id.tvAvailableCredit, 5);
        sViewsWithIds.put(R.id.tvRateFlag, 6);
        sViewsWithIds.put(R.id.tvMonthlyInterestRate, 7);
        sViewsWithIds.put(R.id.estimatedPaymentTimeTitle, 8);
        sViewsWithIds.put(R.id.estimatedPaymentTime, 9);
        sViewsWithIds.put(R.id.attentionNumTitle, 10);
        sViewsWithIds.put(R.id.attentionNum, 11);
        sViewsWithIds.put(R.id.proOneAdvantage, 12);
        sViewsWithIds.put(R.id.ryLabel, 13);
        // Slots follow the order of the ids in this map, from clProduct in slot 1 to tvApply in
        // slot 14.
        sViewsWithIds.put(R.id.tvApply, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the fourteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's name order, not the slot order. For example,
        // attentionNum comes first but reads slot 11, and tvRateFlag comes last and reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a LinearLayout, otherwise this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x1 and requests the
        // first pass.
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
        // Every variable id is reported as handled, even though none is stored.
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
            // Clearing the flag is the whole pass; no view content is set here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
