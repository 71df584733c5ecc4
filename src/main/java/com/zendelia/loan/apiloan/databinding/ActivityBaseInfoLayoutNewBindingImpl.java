/*
 * Fills the base-info form views from an ApiLoanViewModel and keeps them current as four of its
 * LiveData fields change. The constructor finds every view in the inflated tree, passes them to
 * the parent binding and then invalidates, so a full bind is scheduled. All methods share a
 * six-bit dirty mask: setData sets 0x10, the LiveData observers reported through onFieldChange set
 * 0x1 to 0x8, and invalidateAll sets 0x20. executeBindings takes and clears the mask under a lock,
 * then rereads only the sources whose bits are set and writes the matching views.
 */
package com.zendelia.loan.apiloan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.apiloan.BR;
import com.zendelia.loan.apiloan.R;

public class ActivityBaseInfoLayoutNewBindingImpl extends ActivityBaseInfoLayoutNewBinding  {

    /**
     * Null because no included layout is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 56 of the bindings array. Slots 1 to 10 have no id entry
        // here; they are the ten views executeBindings writes to and whose tags the constructor
        // clears. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTipsTop, 11);
        sViewsWithIds.put(R.id.tvContactTitle, 12);
        sViewsWithIds.put(R.id.jiben_lianxi_light_two, 13);
        sViewsWithIds.put(R.id.jiben_line, 14);
        sViewsWithIds.put(R.id.jiben_lianxi_deep_one, 15);
        sViewsWithIds.put(R.id.clContactContent, 16);
        sViewsWithIds.put(R.id.llFamilyRelationTitle, 17);
        sViewsWithIds.put(R.id.tvFamilyRelationTitle, 18);
        sViewsWithIds.put(R.id.tvFamilyRelation, 19);
        sViewsWithIds.put(R.id.ryFamilyRelation, 20);
        sViewsWithIds.put(R.id.jinji_line, 21);
        sViewsWithIds.put(R.id.tvFamilyContactTitle, 22);
        sViewsWithIds.put(R.id.phone_line_one, 23);
        sViewsWithIds.put(R.id.tvFamilyPhoneTitle, 24);
        sViewsWithIds.put(R.id.ivFamilyContact, 25);
        sViewsWithIds.put(R.id.clContactContentTwo, 26);
        sViewsWithIds.put(R.id.llUrgentRelationTitleTwo, 27);
        sViewsWithIds.put(R.id.tvUrgentRelationTitle, 28);
        sViewsWithIds.put(R.id.tvUrgentRelation, 29);
        sViewsWithIds.put(R.id.ryUrgentRelation, 30);
        sViewsWithIds.put(R.id.qinshu_line, 31);
        sViewsWithIds.put(R.id.tvUrgentContactTitle, 32);
        sViewsWithIds.put(R.id.phone_line_two, 33);
        sViewsWithIds.put(R.id.tvUrgentPhoneTitle, 34);
        sViewsWithIds.put(R.id.ivUrgentContact, 35);
        sViewsWithIds.put(R.id.jichuxinxiLayout, 36);
        sViewsWithIds.put(R.id.layoutBasicInfo, 37);
        sViewsWithIds.put(R.id.tvEducationTitle, 38);
        sViewsWithIds.put(R.id.tvEducation, 39);
        sViewsWithIds.put(R.id.ryEducation, 40);
        sViewsWithIds.put(R.id.xueliTips, 41);
        sViewsWithIds.put(R.id.layoutMarry, 42);
        sViewsWithIds.put(R.id.tvMarryTitle, 43);
        sViewsWithIds.put(R.id.tvMarryStatus, 44);
        sViewsWithIds.put(R.id.ryMarryStatus, 45);
        sViewsWithIds.put(R.id.marryTips, 46);
        sViewsWithIds.put(R.id.tvNowLiveTitleLayout, 47);
        sViewsWithIds.put(R.id.tvNowLiveTitle, 48);
        sViewsWithIds.put(R.id.juzhuAdressLocat, 49);
        sViewsWithIds.put(R.id.DetailAddressTip, 50);
        sViewsWithIds.put(R.id.tvCompanyLayout, 51);
        sViewsWithIds.put(R.id.tvCompanyTitle, 52);
        sViewsWithIds.put(R.id.tvCompanyAddTitle, 53);
        sViewsWithIds.put(R.id.companyAdressLocat, 54);
        sViewsWithIds.put(R.id.CompanyAddressTip, 55);
        sViewsWithIds.put(R.id.tvApplyTips, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 57 slots, one for each index 0 to 56; the size must stay
     * one above the highest index used in sViewsWithIds or in the casts below.
     */
    public ActivityBaseInfoLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityBaseInfoLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it must match the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast reads that view's array slot, in
        // the order the parent constructor takes its fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags on the ten views that executeBindings writes to, and below on the root,
        // after mapBindings has used them to find the views.
        this.btnApply.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etFamilyContact.setTag(null);
        this.etFamilyPhone.setTag(null);
        this.etInputCompany.setTag(null);
        this.etInputCompanyAdd.setTag(null);
        this.etUrgentContact.setTag(null);
        this.etUrgentPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyAdd.setTag(null);
        this.tvShowCity.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Overwrites the field's initial all-ones value with 0x20 and asks for a rebind, so the
        // first executeBindings runs every block and applies the button background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough, because every read mask below
                // (0x31, 0x32, 0x34, 0x38) includes it, so all four sources are reread.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed. The lock keeps this read
            // consistent with the setters and observers that write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data. Any other id returns false and changes nothing. A non-null value of
     * another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every read mask includes, so all four LiveData sources are fetched from
     * the new model and registered again. A null model is allowed: every read then yields null and
     * the bound texts are set to null. The button background bit is not set here.
     */
    public void setData(@Nullable com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration, and each case sets only
     * that source's bit. Unknown ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUrgentContactResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.UrgentContact>>) object, fieldId);
            case 1 :
                return onChangeDataBaseInfoCompanyAddress((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataBaseInfoAddress((com.zendelia.loan.common.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataBaseInfoDetailResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.BaseCert>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which LiveData reports) marks bit 0x1. Returning true
     * tells the caller to schedule a rebind.
     */
    private boolean onChangeDataUrgentContactResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.UrgentContact>> DataUrgentContactResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the company address slot, using bit 0x2, which refreshes only tvCompanyAdd.
     */
    private boolean onChangeDataBaseInfoCompanyAddress(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> DataBaseInfoCompanyAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule using bit 0x4, which refreshes only tvShowCity.
     */
    private boolean onChangeDataBaseInfoAddress(com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> DataBaseInfoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule using bit 0x8, which refreshes the detail address, company and company address
     * edit texts.
     */
    private boolean onChangeDataBaseInfoDetailResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.BaseCert>> DataBaseInfoDetailResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change reported while the views are being written
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. Each write block below uses the same mask as the read block that
        // fills its values, so a skipped read never writes null over a view.
        java.lang.String dataUrgentContactResponseDataEmergencyContactTwo = null;
        java.lang.String dataUrgentContactResponseDataContactOnePhone = null;
        java.lang.String dataUrgentContactResponseDataEmergencyContactOne = null;
        java.lang.String dataUrgentContactResponseDataContactTwoPhone = null;
        java.lang.String dataBaseInfoCompanyAddressValue = null;
        java.lang.String dataBaseInfoAddressValue = null;
        java.lang.String dataBaseInfoDetailResponseDataDwellAddress = null;
        java.lang.String dataBaseInfoDetailResponseDataCompany = null;
        androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.UrgentContact>> dataUrgentContactResponse = null;
        com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.UrgentContact> dataUrgentContactResponseValue = null;
        com.zendelia.loan.model.apiloan.UrgentContact dataUrgentContactResponseValueData = null;
        com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> dataBaseInfoCompanyAddress = null;
        com.zendelia.loan.common.utils.SingleLiveData<java.lang.String> dataBaseInfoAddress = null;
        androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.BaseCert>> dataBaseInfoDetailResponse = null;
        com.zendelia.loan.base.BaseResult<com.zendelia.loan.model.apiloan.BaseCert> dataBaseInfoDetailResponseValue = null;
        com.zendelia.loan.model.apiloan.BaseCert dataBaseInfoDetailResponseValueData = null;
        com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel data = mData;
        java.lang.String dataBaseInfoDetailResponseDataAddressCompany = null;

        // 0x3f covers all six bits; when none is set, no source is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1. This block rereads on a full invalidate, on a new view
            // model, or when urgentContactResponse changes.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.urgentContactResponse
                        dataUrgentContactResponse = data.getUrgentContactResponse();
                    }
                    // Runs even when data is null, so slot 0 follows whatever LiveData the current
                    // model returns; later value changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, dataUrgentContactResponse);


                    if (dataUrgentContactResponse != null) {
                        // read data.urgentContactResponse.getValue()
                        dataUrgentContactResponseValue = dataUrgentContactResponse.getValue();
                    }
                    // Each step of the chain is guarded. A null LiveData, value or getData()
                    // leaves the four strings null, which clears the four contact edit texts.
                    if (dataUrgentContactResponseValue != null) {
                        // read data.urgentContactResponse.getValue().getData()
                        dataUrgentContactResponseValueData = dataUrgentContactResponseValue.getData();
                    }


                    if (dataUrgentContactResponseValueData != null) {
                        // read data.urgentContactResponse.getValue().getData().getEmergencyContactTwo()
                        dataUrgentContactResponseDataEmergencyContactTwo = dataUrgentContactResponseValueData.getEmergencyContactTwo();
                        // read data.urgentContactResponse.getValue().getData().getContactOnePhone()
                        dataUrgentContactResponseDataContactOnePhone = dataUrgentContactResponseValueData.getContactOnePhone();
                        // read data.urgentContactResponse.getValue().getData().getEmergencyContactOne()
                        dataUrgentContactResponseDataEmergencyContactOne = dataUrgentContactResponseValueData.getEmergencyContactOne();
                        // read data.urgentContactResponse.getValue().getData().getContactTwoPhone()
                        dataUrgentContactResponseDataContactTwoPhone = dataUrgentContactResponseValueData.getContactTwoPhone();
                    }
            }
            // 0x32: full invalidate, new model, or a company address change.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (data != null) {
                        // read data.baseInfoCompanyAddress
                        dataBaseInfoCompanyAddress = data.getBaseInfoCompanyAddress();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, dataBaseInfoCompanyAddress);


                    if (dataBaseInfoCompanyAddress != null) {
                        // read data.baseInfoCompanyAddress.getValue()
                        dataBaseInfoCompanyAddressValue = dataBaseInfoCompanyAddress.getValue();
                    }
            }
            // Example: after only baseInfoAddress changes, the mask is 0x4. 0x4 & 0x31, 0x4 & 0x32
            // and 0x4 & 0x38 are all 0, so only this block runs and only tvShowCity is rewritten.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (data != null) {
                        // read data.baseInfoAddress
                        dataBaseInfoAddress = data.getBaseInfoAddress();
                    }
                    updateLiveDataRegistration(2, dataBaseInfoAddress);


                    if (dataBaseInfoAddress != null) {
                        // read data.baseInfoAddress.getValue()
                        dataBaseInfoAddressValue = dataBaseInfoAddress.getValue();
                    }
            }
            // 0x38: full invalidate, new model, or a baseInfoDetailResponse change.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (data != null) {
                        // read data.baseInfoDetailResponse
                        dataBaseInfoDetailResponse = data.getBaseInfoDetailResponse();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, dataBaseInfoDetailResponse);


                    if (dataBaseInfoDetailResponse != null) {
                        // read data.baseInfoDetailResponse.getValue()
                        dataBaseInfoDetailResponseValue = dataBaseInfoDetailResponse.getValue();
                    }
                    if (dataBaseInfoDetailResponseValue != null) {
                        // read data.baseInfoDetailResponse.getValue().getData()
                        dataBaseInfoDetailResponseValueData = dataBaseInfoDetailResponseValue.getData();
                    }


                    // Same null rule: if the response or its data is missing, the three strings
                    // stay null and the three edit texts are cleared.
                    if (dataBaseInfoDetailResponseValueData != null) {
                        // read data.baseInfoDetailResponse.getValue().getData().getDwellAddress()
                        dataBaseInfoDetailResponseDataDwellAddress = dataBaseInfoDetailResponseValueData.getDwellAddress();
                        // read data.baseInfoDetailResponse.getValue().getData().getCompany()
                        dataBaseInfoDetailResponseDataCompany = dataBaseInfoDetailResponseValueData.getCompany();
                        // read data.baseInfoDetailResponse.getValue().getData().getAddressCompany()
                        dataBaseInfoDetailResponseDataAddressCompany = dataBaseInfoDetailResponseValueData.getAddressCompany();
                    }
            }
        }
        // Bit 0x20 is set only by invalidateAll, so this background is applied at construction and
        // on later full invalidations, but not by setData or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_007bff_corner(30));
        }
        // The write masks repeat the read masks, so each view is set only when its values were
        // just read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, dataBaseInfoDetailResponseDataDwellAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCompany, dataBaseInfoDetailResponseDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCompanyAdd, dataBaseInfoDetailResponseDataAddressCompany);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Contact one feeds the family fields and contact two feeds the urgent fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamilyContact, dataUrgentContactResponseDataEmergencyContactOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamilyPhone, dataUrgentContactResponseDataContactOnePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrgentContact, dataUrgentContactResponseDataEmergencyContactTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrgentPhone, dataUrgentContactResponseDataContactTwoPhone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value from baseInfoCompanyAddress clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAdd, dataBaseInfoCompanyAddressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowCity, dataBaseInfoAddressValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.urgentContactResponse
        flag 1 (0x2L): data.baseInfoCompanyAddress
        flag 2 (0x4L): data.baseInfoAddress
        flag 3 (0x8L): data.baseInfoDetailResponse
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
