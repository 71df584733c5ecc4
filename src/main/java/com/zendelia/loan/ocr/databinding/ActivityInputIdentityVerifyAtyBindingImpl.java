/*
 * Binds the input-identity-verify screen's two text fields to an ElementsManualViewModel: edName
 * follows its autoRealName LiveData and edNumber its autoCardId LiveData. The constructor resolves
 * 21 view slots, passes them to the base class with two observed fields, and triggers a first full
 * bind. setViewModel and LiveData changes set dirty bits and request a rebind. executeBindings
 * consumes those bits under the lock and rewrites only the affected field.
 */
package com.zendelia.loan.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.ocr.BR;
import com.zendelia.loan.ocr.R;

public class ActivityInputIdentityVerifyAtyBindingImpl extends ActivityInputIdentityVerifyAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 20 are located by id. Slots 0 to 2 (the root, edName and edNumber) are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_identity_txt, 3);
        sViewsWithIds.put(R.id.tv_dec, 4);
        sViewsWithIds.put(R.id.constraintEdit, 5);
        sViewsWithIds.put(R.id.clyout_name, 6);
        sViewsWithIds.put(R.id.tv_name_txt, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.clyout_number, 10);
        sViewsWithIds.put(R.id.tv_number_txt, 11);
        sViewsWithIds.put(R.id.iv_ocr, 12);
        sViewsWithIds.put(R.id.tvCamera, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.forgotCard, 15);
        sViewsWithIds.put(R.id.llAgreement, 16);
        sViewsWithIds.put(R.id.cbAgreement, 17);
        sViewsWithIds.put(R.id.tvPrivacyName, 18);
        sViewsWithIds.put(R.id.llBottomInfo, 19);
        sViewsWithIds.put(R.id.tvApply, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInputIdentityVerifyAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 to 20, one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInputIdentityVerifyAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData fields are observed: slot 0 for autoCardId and slot 1 for autoRealName, the
        // reverse of the order in which edName and edNumber appear.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (com.zendelia.loan.common.view.ContentWithSpaceEditText) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[14]
        );
        this.edName.setTag(null);
        this.edNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial 0x8 bit matches both masks, so the first pass reads both values; with no
        // model set yet, both fields receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because both 0xd and 0xe include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or a listener, written under the same lock, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new model, or null, causes both LiveData to be
            // fetched again and both registrations to move to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is autoCardId and slot 1 is autoRealName, as registered in executeBindings. Other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAutoCardId((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAutoRealName((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAutoCardId(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> ViewModelAutoCardId, int fieldId) {
        // Only BR._all marks the bit (0x1 here, 0x2 for autoRealName) and returns true to request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAutoRealName(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> ViewModelAutoRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change made during binding is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAutoCardId = null;
        java.lang.String viewModelAutoRealNameValue = null;
        com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel viewModel = mViewModel;
        java.lang.String viewModelAutoCardIdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAutoRealName = null;

        // 0xf covers all four bits. 0xd is 0x8|0x4|0x1 for the card id and 0xe is 0x8|0x4|0x2 for
        // the real name. For example, a new real name sets only 0x2, so only the 0xe blocks run
        // and only edName is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.autoCardId
                    viewModelAutoCardId = viewModel.getAutoCardId();
                }
                // Registers slot 0 to the current model's LiveData even when it is null, so the
                // slot follows whatever mViewModel now holds.
                updateLiveDataRegistration(0, viewModelAutoCardId);

                if (viewModelAutoCardId != null) {
                    // read ViewModel.autoCardId.getValue()
                    viewModelAutoCardIdValue = viewModelAutoCardId.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.autoRealName
                    viewModelAutoRealName = viewModel.getAutoRealName();
                }
                updateLiveDataRegistration(1, viewModelAutoRealName);

                if (viewModelAutoRealName != null) {
                    // read ViewModel.autoRealName.getValue()
                    viewModelAutoRealNameValue = viewModelAutoRealName.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a field is written only in a pass that
        // read its value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelAutoRealNameValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, viewModelAutoCardIdValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.autoCardId
        flag 1 (0x2L): ViewModel.autoRealName
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
