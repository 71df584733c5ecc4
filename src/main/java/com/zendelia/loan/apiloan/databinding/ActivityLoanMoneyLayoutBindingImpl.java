/*
 * Builds the loan money binding. The constructor collects nine views with ids into slots 1 to 9
 * and the root into slot 0, then schedules the first rebind. The two variables can be set directly
 * or by id through setVariable. Changing the click handler sets dirty bit 0x2 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. If bit 0x2 or the
 * initial 0x4 is set, it gives the agency, plan, use and term rows listeners that call the
 * matching handler method, or clears those listeners when the handler is null. setData only stores
 * the view model.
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

public class ActivityLoanMoneyLayoutBindingImpl extends ActivityLoanMoneyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 9 must match the indices and casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAmount, 1);
        sViewsWithIds.put(R.id.tvLoanTerm, 2);
        sViewsWithIds.put(R.id.tvLoanUse, 3);
        sViewsWithIds.put(R.id.tvLoanPlan, 4);
        sViewsWithIds.put(R.id.tvTotalInterest, 5);
        sViewsWithIds.put(R.id.layoutLoanAgency, 6);
        sViewsWithIds.put(R.id.llTip, 7);
        sViewsWithIds.put(R.id.tvBindCard, 8);
        sViewsWithIds.put(R.id.tvBankName, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoanMoneyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoanMoneyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4 and schedules the first executeBindings, which wires the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because it falls inside the 0x6 mask, the first
                // pass attaches listeners, or clears them to null if no handler has been set yet.
                mDirtyFlags = 0x4L;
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
        // Dispatches on BR ids. BR.onClickListener, for example, reaches setOnClickListener and
        // returns true, while an id this layout lacks returns false and changes nothing. A value
        // of the wrong type for a matched id throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.zendelia.loan.apiloan.listener.OnLoanMoneyViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel Data) {
        // Only the field is assigned here; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setOnClickListener(@Nullable com.zendelia.loan.apiloan.listener.OnLoanMoneyViewClickHandler OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the handler change; the OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that onClickListener changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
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
        // A final local copy lets the lambdas keep the handler from this pass even if the field is
        // reassigned later.
        final com.zendelia.loan.apiloan.listener.OnLoanMoneyViewClickHandler onClickListener = mOnClickListener;
        // The mask 0x6 joins the handler bit 0x2 with the full-refresh bit 0x4. Flags of 0x1 (data
        // only) skip this block, while 0x2 or 0x4 runs it.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:onClick="@{() -> onClickListener.onXxxClick()}" on the four rows
            this.layoutLoanAgency.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onLoanAgencyClick());
            this.tvLoanPlan.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onPlanClick());
            this.tvLoanUse.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onLoanUseClick());
            this.tvLoanTerm.setOnClickListener(onClickListener == null ? null : v -> onClickListener.onTermClick());
        }
    }
    /**
     * All bits are set until the constructor narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
