/*
 * Concrete binding for activity_confirm_receive_payment_layout with one variable, data, and no
 * expressions that read it. The constructor maps the view tree into a 22-slot array, passes slots
 * 1 to 21 to the parent in field order, keeps slot 0 as the root LinearLayout, and then marks the
 * binding dirty. Dirty state is a long bitmask: bit 0 (0x1L) belongs to data and bit 1 (0x2L) to
 * whole-layout invalidation. executeBindings clears both bits without touching any view.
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

public class ActivityConfirmReceivePaymentLayoutBindingImpl extends ActivityConfirmReceivePaymentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor. etAmount is
        // bindings[1] and tvAuthProtocolBSB is bindings[21], so with the root at slot 0 the array
        // needs the 22 slots passed to mapBindings.
        sViewsWithIds.put(R.id.etAmount, 1);
        sViewsWithIds.put(R.id.tvRangeAmount, 2);
        sViewsWithIds.put(R.id.tvLoanTime, 3);
        sViewsWithIds.put(R.id.clReceiveAccount, 4);
        sViewsWithIds.put(R.id.tvReceiveAccount, 5);
        sViewsWithIds.put(R.id.tvAddBankCard, 6);
        sViewsWithIds.put(R.id.tvRepaymentPeriods, 7);
        sViewsWithIds.put(R.id.tvRepaymentPlan, 8);
        sViewsWithIds.put(R.id.tvLoanInterestRateTitle, 9);
        sViewsWithIds.put(R.id.tvLoanInterestRate, 10);
        sViewsWithIds.put(R.id.imgRateFlag, 11);
        sViewsWithIds.put(R.id.loanInterestRateDivider, 12);
        sViewsWithIds.put(R.id.llTip, 13);
        sViewsWithIds.put(R.id.tvTips, 14);
        sViewsWithIds.put(R.id.tvDisclaimer, 15);
        sViewsWithIds.put(R.id.ivCustomer, 16);
        sViewsWithIds.put(R.id.imgCustomerService, 17);
        sViewsWithIds.put(R.id.imgRights, 18);
        sViewsWithIds.put(R.id.layoutBaiShunBaoAgreement, 19);
        sViewsWithIds.put(R.id.cbAuthAgreementBsb, 20);
        sViewsWithIds.put(R.id.tvAuthProtocolBSB, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmReceivePaymentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmReceivePaymentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2L bit is set here. Because hasPendingBindings tests for any nonzero
                // value, this one bit is enough to report pending work until executeBindings runs.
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
        // For BR.data the value is cast to ApiLoanViewModel, so passing another type throws
        // ClassCastException. Any other id is refused with false.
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
        // Only stores the model for getData. This call does not update any view.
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
            // The flags are read and cleared under the lock. A concurrent invalidateAll that lands
            // before the read is consumed by this pass, and one that lands after stays pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
