/*
 * Drives btnApply's enabled state and background from the view model's enableApplySupplementStatus
 * LiveData. Three inputs set bits in mDirtyFlags: a change to that LiveData sets 0x1 through
 * onFieldChange slot 0, setData sets 0x2 and invalidateAll sets 0x4. Each then requests a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads the LiveData, re-registers
 * the observer on slot 0, and applies one drawable and the enabled flag together.
 */
package com.zendelia.loan.apiloan.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.apiloan.BR;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;

public class ActivitySupplementLayoutBindingImpl extends ActivitySupplementLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1, btnApply, is absent because mapBindings finds it by the tag the layout gave it;
        // slot 0 is the root.
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.jiazaiLayout, 2);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.jiazaiLoading, 3);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.buchongInfoLayout, 4);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tipLayout, 5);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvTipsTop, 6);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvTipsSmall, 7);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.recyclerView, 8);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvTipsBottom, 9);
        sViewsWithIds.put(com.zendelia.loan.apiloan.R.id.tvApplyTips, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySupplementLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the enableApplySupplementStatus LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the tagged views now that the array holds them.
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the next pass re-reads everything even when no
                // model is set.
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
        // Only BR.data is accepted; any other id returns false so the caller knows it was not
        // used.
        if (BR.data == variableId) {
            setData((ApiLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ApiLoanViewModel Data) {
        // Null is accepted; the next pass then reads no LiveData and shows the disabled state.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's BR.data property that the model changed, then
        // schedules the pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, filled by updateLiveDataRegistration in
                // executeBindings.
                return onChangeDataEnableApplySupplementStatus((com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEnableApplySupplementStatus(com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean> DataEnableApplySupplementStatus, int fieldId) {
        // LiveData changes arrive with BR._all; marking 0x1 and returning true makes the library
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null or false, so a missing model or value falls through to the disabled
        // branch.
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataEnableApplySupplementStatus = null;
        java.lang.Boolean dataEnableApplySupplementStatusGetValue = null;
        GradientDrawable drawableBg007bffCorner30LoanCommonViewBackgroundsBackgroundsKt = null;
        // Copying and zeroing the flags under the lock lets changes made during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataGetValue = false;
        com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataEnableApplySupplementStatusGetValue = false;

        // The mask 0x7 covers all three input bits; there is one expression, so any of them
        // recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves the LiveData null.
                if (data != null) {
                    // read data.enableApplySupplementStatus
                    dataEnableApplySupplementStatus = data.getEnableApplySupplementStatus();
                }
                // Runs even with null, which removes the observer from a LiveData the previous
                // model supplied, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, dataEnableApplySupplementStatus);

                // A null LiveData or an unset value unboxes to false through safeUnbox.
                if (dataEnableApplySupplementStatus != null) {
                    // read data.enableApplySupplementStatus.getValue()
                    dataEnableApplySupplementStatusGetValue = dataEnableApplySupplementStatus.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableApplySupplementStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataEnableApplySupplementStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableApplySupplementStatusGetValue);
            // Bit 0x10 marks the true branch and 0x8 the false branch, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataEnableApplySupplementStatusGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                dataGetValue = androidxDatabindingViewDataBindingSafeUnboxDataEnableApplySupplementStatusGetValue;
            if((dirtyFlags & 0x7L) != 0) {
                // For example a value of TRUE gives bg_007bff_corner(30) and an enabled button;
                // null or FALSE gives bg_cccccc_corner_30 and a disabled one.
                if(dataGetValue) {
                    // read Drawables.INSTANCE::bg_007bff_corner
                    drawableBg007bffCorner30LoanCommonViewBackgroundsBackgroundsKt = com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_007bff_corner(30);
                }
                else {
                    // read Drawables.INSTANCE::bg_cccccc_corner_30
                    drawableBg007bffCorner30LoanCommonViewBackgroundsBackgroundsKt = com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_cccccc_corner_30();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background and enabled state are set together from the same value, so they cannot
            // disagree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, drawableBg007bffCorner30LoanCommonViewBackgroundsBackgroundsKt);
            this.btnApply.setEnabled(dataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
