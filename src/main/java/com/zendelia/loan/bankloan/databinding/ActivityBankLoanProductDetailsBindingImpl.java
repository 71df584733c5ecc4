/*
 * Concrete binding for the product details layout. mapBindings walks the view tree into a 20-slot
 * array, with slot 0 holding the root and slots 1–19 holding the views named in sViewsWithIds. The
 * private constructor then hands those slots to the parent in its parameter order. No variables or
 * observed fields exist, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single bit.
 */
package com.zendelia.loan.bankloan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.bankloan.R;

public class ActivityBankLoanProductDetailsBindingImpl extends ActivityBankLoanProductDetailsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; e.g. R.id.btnApply goes to slot 19,
        // which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailNestView, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.tvInterestRate, 5);
        sViewsWithIds.put(R.id.tvInterestRateDesc, 6);
        sViewsWithIds.put(R.id.arriveTime, 7);
        sViewsWithIds.put(R.id.bankPass, 8);
        sViewsWithIds.put(R.id.clAssembly, 9);
        sViewsWithIds.put(R.id.tvAssemblyOne, 10);
        sViewsWithIds.put(R.id.ivAssemblyOne, 11);
        sViewsWithIds.put(R.id.tvAssemblyTwo, 12);
        sViewsWithIds.put(R.id.ivAssemblyTwo, 13);
        sViewsWithIds.put(R.id.llEmpty, 14);
        sViewsWithIds.put(R.id.rlBottom, 15);
        sViewsWithIds.put(R.id.llProtocol, 16);
        sViewsWithIds.put(R.id.cbAgreement, 17);
        sViewsWithIds.put(R.id.tvPrivacyName, 18);
        sViewsWithIds.put(R.id.btnApply, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBankLoanProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slot 0 for the root plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBankLoanProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast picks the slot for the
        // matching parameter; e.g. arriveTime comes first and reads slot 7, because
        // R.id.arriveTime was mapped to 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root once it has been read; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so marking everything dirty means setting this one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports success for every id, BR._all included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because the constructor registered zero observable fields, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll takes, so a
        // concurrent invalidation is either seen now or left for the next pass. No view is updated
        // from the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
