/*
 * Binds the login dialog to a HomeViewModel. It observes two SingleLiveData<Boolean> values on the
 * model: one toggles the login button and one toggles the send-code text. On a full invalidate it
 * also sets backgrounds and formatted texts. Dirty bits record what changed: 0x1 inputContentAll
 * changed, 0x2 verifyButtonEnableLiveData changed, 0x4 the model was replaced, 0x8 a full
 * invalidate. setData and LiveData callbacks set bits and request a rebind. executeBindings takes
 * and clears the bits under a lock, then re-reads and updates only the views those bits affect.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendelia.loan.common.cache.CacheUtil;
import com.zendelia.loan.common.utils.SingleLiveData;
import com.zendelia.loan.common.utils.drawables.Drawables;
import com.zendelia.loan.home.BR;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.HomeViewModel;

public class DialogLoginLayoutBindingImpl extends DialogLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five views that no expression touches are listed, in slots 8–12. The bound
        // views occupy slots 0–7, and the constructor clears their tags.
        sViewsWithIds.put(R.id.llProtocol, 8);
        sViewsWithIds.put(R.id.layoutHeader, 9);
        sViewsWithIds.put(R.id.loginTopImg, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.tvQuickLogin, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DialogLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two LiveData slots are used: 0 for inputContentAll
        // and 1 for verifyButtonEnableLiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags left on the bound views once mapping has found them.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvSendCode.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Both read masks (0xd and 0xe) and the static-text branch include
                // it, so the first pass reads both LiveData values and sets every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.data is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.data == variableId) {
            setData((com.zendelia.loan.home.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the model, sets bit 0x4 so both LiveData values are re-read from the new model, and
     * notifies observers of the data property. LiveData registrations are switched later, in
     * executeBindings, not here.
     */
    public void setData(@Nullable com.zendelia.loan.home.viewmodels.HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the binding is now dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataInputContentAll((com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataVerifyButtonEnableLiveData((com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputContentAll(com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean> DataInputContentAll, int fieldId) {
        // A LiveData change arrives as BR._all. Any other fieldId leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerifyButtonEnableLiveData(com.zendelia.loan.common.utils.SingleLiveData<java.lang.Boolean> DataVerifyButtonEnableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags inside the lock means a change that lands
        // during this pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataInputContentAllGet = null;
        SingleLiveData<java.lang.Boolean> dataInputContentAll = null;
        boolean dataInputContentAllGetBoolean = false;
        boolean dataVerifyButtonEnableLiveDataGetBoolean = false;
        HomeViewModel data = mData;
        SingleLiveData<java.lang.Boolean> dataVerifyButtonEnableLiveData = null;
        java.lang.Boolean dataVerifyButtonEnableLiveDataGet = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, setData gives flags 0x4, and 0x4 & 0xd is
            // nonzero, so inputContentAll is re-read. A change to the verify LiveData alone (0x2)
            // gives 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.inputContentAll
                    dataInputContentAll = data.getInputContentAll();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. When the
                // model or its value is null, the slot is unregistered, so an old LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, dataInputContentAll);

                if (dataInputContentAll != null) {
                    // read data.inputContentAll.getValue()
                    dataInputContentAllGet = dataInputContentAll.getValue();
                }

                // read data.inputContentAll.getValue() == true
                dataInputContentAllGetBoolean = ViewDataBinding.safeUnbox(dataInputContentAllGet);
            }
            // 0xe is 0x2 | 0x4 | 0x8, mirroring the block above for slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.verifyButtonEnableLiveData
                    dataVerifyButtonEnableLiveData = data.getVerifyButtonEnableLiveData();
                }
                updateLiveDataRegistration(1, dataVerifyButtonEnableLiveData);

                if (dataVerifyButtonEnableLiveData != null) {
                    // read data.verifyButtonEnableLiveData.getValue()
                    dataVerifyButtonEnableLiveDataGet = dataVerifyButtonEnableLiveData.getValue();
                }

                // read data.verifyButtonEnableLiveData.getValue() == true
                dataVerifyButtonEnableLiveDataGetBoolean = ViewDataBinding.safeUnbox(dataVerifyButtonEnableLiveDataGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read block above, so the button is only touched when its
            // value was actually re-read.
            this.btnLogin.setEnabled(dataInputContentAllGetBoolean);
        }
        // Runs only when 0x8 is set, which only invalidateAll does. The app name and customer
        // phone are read from CacheUtil at that moment, so a later cache change is not shown until
        // the next full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.etPassword, Drawables.INSTANCE.bg_f7f7fa_corner(28));
            ViewBindingAdapter.setBackground(this.etPhone, Drawables.INSTANCE.bg_f7f7fa_corner(28));
            TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.format(this.mboundView1.getResources().getString(R.string.welcome_use_app), CacheUtil.INSTANCE.getApplicationName()));
            ViewBindingAdapter.setBackground(this.mboundView2, Drawables.INSTANCE.bg_ffffff_corner_16());
            TextViewBindingAdapter.setText(this.tvCustomerPhone, java.lang.String.format(this.tvCustomerPhone.getResources().getString(R.string.please_call_phone), CacheUtil.INSTANCE.getCustomerPhone()));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The send-code text's enabled state follows verifyButtonEnableLiveData, with null
            // treated as false.
            this.tvSendCode.setEnabled(dataVerifyButtonEnableLiveDataGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
