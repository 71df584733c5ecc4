/*
 * Binds an identity-card screen's views to an ElementsManualViewModel held as the data variable,
 * keeping five LiveData values of that model in step with two text fields and a set of visibility
 * flags. The constructor resolves the views into a 34-slot array, hands them to the base class and
 * forces a first full bind through invalidateAll. Setting data, or a change in any of the five
 * observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits under the lock and refreshes only the views whose masks overlap them. LiveData
 * registration slots 0 to 4 line up with dirty bits 0x1 to 0x10 and with the cases in
 * onFieldChange.
 */
package com.zendelia.loan.ocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.ocr.BR;
import com.zendelia.loan.ocr.R;

public class ActivityIdentityCardLayoutBindingImpl extends ActivityIdentityCardLayoutBinding {

    /**
     * There are no included layouts, so mapBindings is given null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 10 to 33 are found by id. Slots 0
     * to 9 are absent here; they are the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot index, and the private constructor reads that
        // same index back when it casts bindings[n] to a view type.
        sViewsWithIds.put(R.id.cParent, 10);
        sViewsWithIds.put(R.id.tv_identity_txt, 11);
        sViewsWithIds.put(R.id.tv_dec, 12);
        sViewsWithIds.put(R.id.llIdentity, 13);
        sViewsWithIds.put(R.id.clayout_z, 14);
        sViewsWithIds.put(R.id.tv_txt, 15);
        sViewsWithIds.put(R.id.clayout_f, 16);
        sViewsWithIds.put(R.id.tv_txt, 17);
        sViewsWithIds.put(R.id.forgotCard, 18);
        sViewsWithIds.put(R.id.llEdit, 19);
        sViewsWithIds.put(R.id.tvHasData, 20);
        sViewsWithIds.put(R.id.clyout_name, 21);
        sViewsWithIds.put(R.id.tv_name_txt, 22);
        sViewsWithIds.put(R.id.iv_edit, 23);
        sViewsWithIds.put(R.id.v1, 24);
        sViewsWithIds.put(R.id.clyout_number, 25);
        sViewsWithIds.put(R.id.tv_number_txt, 26);
        sViewsWithIds.put(R.id.iv_ocr, 27);
        sViewsWithIds.put(R.id.llBottomBtn, 28);
        sViewsWithIds.put(R.id.cbAgreement, 29);
        sViewsWithIds.put(R.id.tvPrivacyName, 30);
        sViewsWithIds.put(R.id.llBottomInfo, 31);
        sViewsWithIds.put(R.id.tvApply, 32);
        sViewsWithIds.put(R.id.ivBottomTips, 33);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root's hierarchy and fills an Object array of 34 slots (indices 0 to
     * 33), which the private constructor then unpacks.
     */
    public ActivityIdentityCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding observes, matching registration
        // slots 0 to 4. The views follow in the order the base constructor declares its
        // parameters, so reordering these casts would assign views to the wrong fields or fail a
        // cast.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.CheckBox) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.EditText) bindings[8]
                , (com.zendelia.loan.common.view.ContentWithSpaceEditText) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[24]
        );
        // Clears the tags of the views that were located through them, from edName through
        // tvNotCrad and including the root scroll view, once each has been captured.
        this.edName.setTag(null);
        this.edNumber.setTag(null);
        this.imgHas.setTag(null);
        this.imgHas2.setTag(null);
        this.ivBackMan.setTag(null);
        this.ivManCard.setTag(null);
        // Slot 0 is the layout root, kept in a private field because only this subclass refers to
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNoData.setTag(null);
        this.rlNoData2.setTag(null);
        this.tvNotCrad.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every bound view even before
        // data is set. With data still null, the text fields get null text and the unboxed flags
        // read false, which makes their negated copies true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing all bits with 0x40 instead of OR-ing is enough, because every mask in
        // executeBindings includes 0x40, so every read and write block runs.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set from another thread is
        // seen. Any nonzero value, including the lone 0x40, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false so the caller knows no field here holds
     * it, and a value of another type would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first and only then marks bit 0x20, so the next executeBindings reads the
     * new mData. Since every mask includes 0x20, all five LiveData are fetched again and their
     * registrations move to the new model. A null argument leaves every read null or false.
     */
    public void setData(@Nullable com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the data property itself, then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration, so
        // case n handles the LiveData registered in slot n. Any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeDataAutoOcrRealName((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataAutoOcrCardId((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataAutoOcrFront((com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeDataAutoOcrReverse((com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeDataHiddenOcrResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with BR._all marks bit 0x1, and returning true tells the base class a
     * rebind is needed. Any other field id is ignored.
     */
    private boolean onChangeDataAutoOcrRealName(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> DataAutoOcrRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the card id with bit 0x2. The handlers below for front, reverse and
     * hiddenOcrResult use bits 0x4, 0x8 and 0x10 in turn.
     */
    private boolean onChangeDataAutoOcrCardId(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> DataAutoOcrCardId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataAutoOcrFront(com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean> DataAutoOcrFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataAutoOcrReverse(com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean> DataAutoOcrReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataHiddenOcrResult(androidx.lifecycle.LiveData<java.lang.Boolean> DataHiddenOcrResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change arriving while views are being
        // updated then sets fresh bits for the next pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. A skipped block therefore leaves its values unused,
        // and a null model or a null LiveData falls through to null text or false flags.
        java.lang.String dataAutoOcrRealNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataAutoOcrRealName = null;
        com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataAutoOcrFront = null;
        java.lang.Boolean dataAutoOcrFrontValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrRealNameValue0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataAutoOcrReverse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataHiddenOcrResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue = false;
        androidx.lifecycle.LiveData<java.lang.String> dataAutoOcrCardId = null;
        java.lang.String dataAutoOcrCardIdValue = null;
        java.lang.Boolean dataAutoOcrReverseValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHiddenOcrResultValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue1 = false;
        java.lang.Boolean dataHiddenOcrResultValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue0 = false;

        // 0x7f covers bits 0 to 6, and each inner mask ORs one LiveData bit with 0x20 (new data)
        // and 0x40 (full rebind). For example, a new card id sets only 0x2: 0x62 matches while
        // 0x61, 0x64, 0x68 and 0x70 do not, so only the card id is read and only edNumber is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read Data.autoOcrRealName
                    dataAutoOcrRealName = data.getAutoOcrRealName();
                }
                // Registers slot 0 to the LiveData of the current model even when that is null, so
                // the slot always follows whatever mData now holds.
                updateLiveDataRegistration(0, dataAutoOcrRealName);

                if (dataAutoOcrRealName != null) {
                    // read Data.autoOcrRealName.getValue()
                    dataAutoOcrRealNameValue = dataAutoOcrRealName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (data != null) {
                    // read Data.autoOcrCardId
                    dataAutoOcrCardId = data.getAutoOcrCardId();
                }
                updateLiveDataRegistration(1, dataAutoOcrCardId);

                if (dataAutoOcrCardId != null) {
                    // read Data.autoOcrCardId.getValue()
                    dataAutoOcrCardIdValue = dataAutoOcrCardId.getValue();
                }
            }
            // safeUnbox turns a null front flag into false, and the result is then negated. With
            // front true, rlNoData gets true while imgHas and ivManCard get false; with front
            // false or null, the values swap.
            if ((dirtyFlags & 0x64L) != 0) {

                if (data != null) {
                    // read Data.autoOcrFront
                    dataAutoOcrFront = data.getAutoOcrFront();
                }
                updateLiveDataRegistration(2, dataAutoOcrFront);

                if (dataAutoOcrFront != null) {
                    // read Data.autoOcrFront.getValue()
                    dataAutoOcrFrontValue = dataAutoOcrFront.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.autoOcrFront.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue = androidx.databinding.ViewDataBinding.safeUnbox(dataAutoOcrFrontValue);
                // read !androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue1 = !androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue)
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrRealNameValue0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue1);
            }
            // The reverse flag is treated the same way: rlNoData2 gets the unboxed value, and
            // imgHas2 and ivBackMan get its negation.
            if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read Data.autoOcrReverse
                    dataAutoOcrReverse = data.getAutoOcrReverse();
                }
                updateLiveDataRegistration(3, dataAutoOcrReverse);

                if (dataAutoOcrReverse != null) {
                    // read Data.autoOcrReverse.getValue()
                    dataAutoOcrReverseValue = dataAutoOcrReverse.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.autoOcrReverse.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue = androidx.databinding.ViewDataBinding.safeUnbox(dataAutoOcrReverseValue);
                // read !androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue1 = !androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue)
                androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue1);
            }
            // hiddenOcrResult is only unboxed, never negated, with null read as false.
            if ((dirtyFlags & 0x70L) != 0) {

                if (data != null) {
                    // read Data.hiddenOcrResult
                    dataHiddenOcrResult = data.getHiddenOcrResult();
                }
                updateLiveDataRegistration(4, dataHiddenOcrResult);

                if (dataHiddenOcrResult != null) {
                    // read Data.hiddenOcrResult.getValue()
                    dataHiddenOcrResultValue = dataHiddenOcrResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.hiddenOcrResult.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataHiddenOcrResultValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHiddenOcrResultValue);
            }
        }
        // All writes happen after all reads, each under the same mask as its read. A view is
        // therefore touched only when one of its inputs, or the 0x20 or 0x40 bit, was set.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, dataAutoOcrRealNameValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, dataAutoOcrCardIdValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // imgHas and ivManCard always receive the opposite of the value rlNoData receives in
            // the same pass.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.imgHas, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrRealNameValue0);
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.ivManCard, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrRealNameValue0);
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.rlNoData, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrFrontValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.imgHas2, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue0);
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.ivBackMan, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue0);
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.rlNoData2, androidxDatabindingViewDataBindingSafeUnboxDataAutoOcrReverseValue);
        }
        // tvNotCrad takes the hiddenOcrResult flag directly.
        if ((dirtyFlags & 0x70L) != 0) {

            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.tvNotCrad, androidxDatabindingViewDataBindingSafeUnboxDataHiddenOcrResultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.autoOcrRealName
        flag 1 (0x2L): data.autoOcrCardId
        flag 2 (0x4L): data.autoOcrFront
        flag 3 (0x8L): data.autoOcrReverse
        flag 4 (0x10L): data.hiddenOcrResult
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
