/*
 * Keeps the capital application screen in step with a BankLoanViewModel: four Boolean LiveData
 * values on the model each feed bindIsGone for a group of four views. State is a six-bit dirty
 * mask in mDirtyFlags. setData, invalidateAll and the LiveData callbacks in onFieldChange only set
 * bits, after which a rebind is requested. executeBindings later snapshots and clears the mask,
 * re-reads just the LiveData whose bits are set, re-registers observers and pushes the values to
 * the views. The constructor calls invalidateAll last so the first pass binds every group.
 */
package com.zendelia.loan.bankloan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.bankloan.BR;
import com.zendelia.loan.bankloan.R;
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel;
import com.zendelia.loan.common.binding.ViewBindingAdaptersKt;
import com.zendelia.loan.common.utils.SingleLiveData;

public class ActivityCapitalLayoutBindingImpl extends ActivityCapitalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 36 of the array that mapBindings fills; slots 0 to 17 are
        // views found by their binding tags instead. For example, btnApply lands in bindings[35],
        // which the private constructor passes as the first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.consTopFlow, 19);
        sViewsWithIds.put(R.id.ivBaseInfo, 20);
        sViewsWithIds.put(R.id.viewLine, 21);
        sViewsWithIds.put(R.id.ivRealName, 22);
        sViewsWithIds.put(R.id.consContent, 23);
        sViewsWithIds.put(R.id.tvRealNameTitle, 24);
        sViewsWithIds.put(R.id.etRealName, 25);
        sViewsWithIds.put(R.id.tvCardIdTitle, 26);
        sViewsWithIds.put(R.id.etCardId, 27);
        sViewsWithIds.put(R.id.tvCityTitle, 28);
        sViewsWithIds.put(R.id.tvCity, 29);
        sViewsWithIds.put(R.id.tvCityTag, 30);
        sViewsWithIds.put(R.id.recyclerViewInfo, 31);
        sViewsWithIds.put(R.id.infoTips, 32);
        sViewsWithIds.put(R.id.careerLayout, 33);
        sViewsWithIds.put(R.id.recyclerViewCompany, 34);
        sViewsWithIds.put(R.id.btnApply, 35);
        sViewsWithIds.put(R.id.tvBottomTips, 36);
    }
    /**
     * Views that take part in bindings but have no id, so they are kept here rather than exposed
     * as public fields. Each joins one of the bindIsGone groups except mboundView17, which is only
     * cleared of its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView15;

    /**
     * Allocates 37 slots because indices run from 0 (the root FrameLayout) to 36 (tvBottomTips);
     * mapBindings walks the hierarchy once and fills each slot from the tag or id table.
     */
    public ActivityCapitalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per watched LiveData, matching the local field ids 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[35]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[19]
            , (EditText) bindings[14]
            , (EditText) bindings[27]
            , (EditText) bindings[10]
            , (EditText) bindings[25]
            , (EditText) bindings[6]
            , (TextView) bindings[32]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[31]
            , (FrameLayout) bindings[0]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[36]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other use.
        this.etAcountFlow.setTag(null);
        this.etManageFlow.setTag(null);
        this.etRevenue.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerJobs.setTag(null);
        this.rootView.setTag(null);
        this.tvAcountFlow.setTag(null);
        this.tvAcountFlowTitle.setTag(null);
        this.tvJob.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvManageFlow.setTag(null);
        this.tvManageFlowTitle.setTag(null);
        this.tvRevenue.setTag(null);
        this.tvRevenueTitle.setTag(null);
        // Links root to this binding so a later bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask: 0x20 alone is enough because every test in
     * executeBindings (0x31, 0x32, 0x34, 0x38) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a setData, invalidateAll or LiveData
     * change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is a variable of this layout; any other id is ignored and reported with false
     * so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BankLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BankLoanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given at registration: 0 hideMonthIncomingOptions, 1
     * hidePublicIncomingOptions, 2 hideJobsOptions, 3 hideFlowIncomingOptions. Unknown slots
     * return false, which tells the library no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHideMonthIncomingOptions((SingleLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataHidePublicIncomingOptions((SingleLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataHideJobsOptions((SingleLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataHideFlowIncomingOptions((SingleLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all; setting bit 0x1 marks only the
     * hideMonthIncomingOptions group, and returning true makes the library request a rebind.
     */
    private boolean onChangeDataHideMonthIncomingOptions(SingleLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the hidePublicIncomingOptions group.
     */
    private boolean onChangeDataHidePublicIncomingOptions(SingleLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for the hideJobsOptions group.
     */
    private boolean onChangeDataHideJobsOptions(SingleLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the hideFlowIncomingOptions group.
     */
    private boolean onChangeDataHideFlowIncomingOptions(SingleLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it re-reads the model's LiveData for every group whose own bit,
     * the data bit or the invalidate-all bit is set; then it calls bindIsGone only for those same
     * groups. Example: if only hidePublicIncomingOptions changed, the mask is 0x2, which matches
     * 0x32 but not 0x31, 0x34 or 0x38. So only etAcountFlow, mboundView15, tvAcountFlow and
     * tvAcountFlowTitle are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> dataHideMonthIncomingOptions = null;
        Boolean dataHideMonthIncomingOptionsGetValue = null;
        boolean dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE = false;
        LiveData<Boolean> dataHidePublicIncomingOptions = null;
        Boolean dataHidePublicIncomingOptionsGetValue = null;
        boolean dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE = false;
        LiveData<Boolean> dataHideFlowIncomingOptions = null;
        Boolean dataHideFlowIncomingOptionsGetValue = null;
        boolean dataHideJobsOptionsViewGONEViewGONEViewGONE = false;
        LiveData<Boolean> dataHideJobsOptions = null;
        Boolean dataHideJobsOptionsGetValue = null;
        boolean dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE = false;
        // Read once into a local so the whole pass uses one model even if setData runs
        // concurrently.
        BankLoanViewModel data = mData;

        // 0x3f is the union of all six flags, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.hideMonthIncomingOptions
                        dataHideMonthIncomingOptions = data.getHideMonthIncomingOptions();
                    }
                    // Re-registering with the current LiveData drops the observer on the previous
                    // model's instance. When data is null the slot is registered with null, so no
                    // LiveData is watched. LiveData changes only reach onFieldChange while a
                    // lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, dataHideMonthIncomingOptions);


                    if (dataHideMonthIncomingOptions != null) {
                        // read data.hideMonthIncomingOptions.getValue()
                        dataHideMonthIncomingOptionsGetValue = dataHideMonthIncomingOptions.getValue();
                    }
                    // safeUnbox turns a null model, null LiveData or unset value into false, so
                    // the views receive false until a value exists.
                    dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE = ViewDataBinding.safeUnbox(dataHideMonthIncomingOptionsGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read data.hidePublicIncomingOptions
                        dataHidePublicIncomingOptions = data.getHidePublicIncomingOptions();
                    }
                    updateLiveDataRegistration(1, dataHidePublicIncomingOptions);


                    if (dataHidePublicIncomingOptions != null) {
                        // read data.hidePublicIncomingOptions.getValue()
                        dataHidePublicIncomingOptionsGetValue = dataHidePublicIncomingOptions.getValue();
                    }
                    dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE = ViewDataBinding.safeUnbox(dataHidePublicIncomingOptionsGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read data.hideJobsOptions
                        dataHideJobsOptions = data.getHideJobsOptions();
                    }
                    updateLiveDataRegistration(2, dataHideJobsOptions);


                    if (dataHideJobsOptions != null) {
                        // read data.hideJobsOptions.getValue()
                        dataHideJobsOptionsGetValue = dataHideJobsOptions.getValue();
                    }
                    dataHideJobsOptionsViewGONEViewGONEViewGONE = ViewDataBinding.safeUnbox(dataHideJobsOptionsGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read data.hideFlowIncomingOptions
                        dataHideFlowIncomingOptions = data.getHideFlowIncomingOptions();
                    }
                    updateLiveDataRegistration(3, dataHideFlowIncomingOptions);


                    if (dataHideFlowIncomingOptions != null) {
                        // read data.hideFlowIncomingOptions.getValue()
                        dataHideFlowIncomingOptionsGetValue = dataHideFlowIncomingOptions.getValue();
                    }
                    dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE = ViewDataBinding.safeUnbox(dataHideFlowIncomingOptionsGetValue);
            }
        }
        // The mask tests here repeat those of the read phase, so each bindIsGone call receives a
        // value computed in this same pass rather than the false default.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdaptersKt.bindIsGone(this.etAcountFlow, dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.mboundView15, dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvAcountFlow, dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvAcountFlowTitle, dataHidePublicIncomingOptionsViewGONEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdaptersKt.bindIsGone(this.etManageFlow, dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.mboundView11, dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvManageFlow, dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvManageFlowTitle, dataHideFlowIncomingOptionsViewGONEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdaptersKt.bindIsGone(this.etRevenue, dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.mboundView7, dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvRevenue, dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvRevenueTitle, dataHideMonthIncomingOptionsViewGONEViewGONEViewGONE);
        }
        // The jobs group, including the recyclerJobs list, follows hideJobsOptions.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdaptersKt.bindIsGone(this.mboundView3, dataHideJobsOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.recyclerJobs, dataHideJobsOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvJob, dataHideJobsOptionsViewGONEViewGONEViewGONE);
            ViewBindingAdaptersKt.bindIsGone(this.tvJobTitle, dataHideJobsOptionsViewGONEViewGONEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hideMonthIncomingOptions
        flag 1 (0x2L): data.hidePublicIncomingOptions
        flag 2 (0x4L): data.hideJobsOptions
        flag 3 (0x8L): data.hideFlowIncomingOptions
        flag 4 (0x10L): data
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
