/*
 * Binds the home fragment layout's car loan banner to a view model. The view model's
 * carLoanBannerResponse LiveData supplies a result whose data list feeds the banner, and the
 * banner is hidden when that list is null or empty. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies only the steps those bits reach. The constructor maps the 23 views,
 * clears two layout tags and invalidates everything, so the first pass binds all.
 */
package com.zendelia.loan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendelia.loan.home.BR;
import com.zendelia.loan.home.R;

public class FragmentViewBindingImpl extends FragmentViewBinding {

    /**
     * No included sub-layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the SmartRefreshLayout root) and
        // slot 1 (the car loan banner) are not listed, so mapBindings locates them through their
        // layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsContent, 2);
        sViewsWithIds.put(R.id.vSpan, 3);
        sViewsWithIds.put(R.id.bannerRecommend, 4);
        sViewsWithIds.put(R.id.unlockPic, 5);
        sViewsWithIds.put(R.id.unlockPro, 6);
        sViewsWithIds.put(R.id.watchAdTimes, 7);
        sViewsWithIds.put(R.id.walletTabUnlock, 8);
        sViewsWithIds.put(R.id.clWalletTopAdLayout, 9);
        sViewsWithIds.put(R.id.tvWalletWindowTitle, 10);
        sViewsWithIds.put(R.id.recyclerViewWalletLayout, 11);
        sViewsWithIds.put(R.id.recyclerViewWallet, 12);
        sViewsWithIds.put(R.id.tvHotTitle, 13);
        sViewsWithIds.put(R.id.rlProduct, 14);
        sViewsWithIds.put(R.id.rvProduct, 15);
        sViewsWithIds.put(R.id.unlockMore, 16);
        sViewsWithIds.put(R.id.adBanner, 17);
        sViewsWithIds.put(R.id.rvTabBanner, 18);
        sViewsWithIds.put(R.id.ivCustomer, 19);
        sViewsWithIds.put(R.id.llEmpty, 20);
        sViewsWithIds.put(R.id.tvEmptyContent, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }
    // 0x1: model.carLoanBannerResponse, 0x2: model, 0x4: bannerItemClickListener, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the carLoanBannerResponse
        // LiveData registered in executeBindings. Each cast relies on the slot numbers in
        // sViewsWithIds, so adding or moving a view means changing both places together.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[4]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The two tag-located views have their tags cleared once mapped, and the root is then
        // tagged with this binding.
        this.carLoanBanner.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x8, so the first executeBindings computes banner
        // visibility and data even before a model is set; with no model the list stays null and
        // the banner is hidden.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8. Because 0x8 lies inside both the 0xf and 0xb masks, it
     * forces every binding step to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes BR.model and BR.bannerItemClickListener to their setters and returns false for any
     * other id, so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zendelia.loan.base.BankLoanBusinessViewModel) variable);
        }
        else if (BR.bannerItemClickListener == variableId) {
            setBannerItemClickListener((com.zendelia.loan.common.listener.OnBannerItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which reaches both the visibility step (mask 0xb) and the banner data step
     * (mask 0xf).
     */
    @Override
    public void setModel(@Nullable com.zendelia.loan.base.BankLoanBusinessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x4, which lies outside 0xb. A listener change therefore rebinds the banner
     * data with the new listener but leaves the gone state as it was.
     */
    @Override
    public void setBannerItemClickListener(@Nullable com.zendelia.loan.common.listener.OnBannerItemClickListener BannerItemClickListener) {
        this.mBannerItemClickListener = BannerItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerItemClickListener);
        super.requestRebind();
    }

    /**
     * Only local field 0, the carLoanBannerResponse LiveData, is observed; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCarLoanBannerResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all marks bit 0x1 and returns true, so a rebind is scheduled. Any
     * other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeModelCarLoanBannerResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> ModelCarLoanBannerResponse, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter called while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> modelCarLoanBannerResponse = null;
        java.util.List<com.zendelia.loan.model.common.Banner> modelCarLoanBannerResponseList = null;
        boolean modelCarLoanBannerResponseListIsEmptyJavaLangObjectNull = false;
        com.zendelia.loan.base.BankLoanBusinessViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCarLoanBannerResponseListJavaLangObjectNull = false;
        boolean modelCarLoanBannerResponseListIsEmpty = false;
        com.zendelia.loan.common.listener.OnBannerItemClickListener bannerItemClickListener = mBannerItemClickListener;
        com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>> modelCarLoanBannerResponseGetValue = null;

        // Any of the four external bits re-reads the list through the model, the LiveData value
        // and getData. Each step stops at null, so the list stays null if any link is missing.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.getCarLoanBannerResponse()
                    modelCarLoanBannerResponse = model.getCarLoanBannerResponse();
                }
                // This runs even when the LiveData is null, so switching models moves the observer
                // to the new LiveData or drops it.
                updateLiveDataRegistration(0, modelCarLoanBannerResponse);


                if (modelCarLoanBannerResponse != null) {
                    // read model.getCarLoanBannerResponse().getValue()
                    modelCarLoanBannerResponseGetValue = modelCarLoanBannerResponse.getValue();
                }


                if (modelCarLoanBannerResponseGetValue != null) {
                    // read model.getCarLoanBannerResponse().getValue().getData()
                    modelCarLoanBannerResponseList = modelCarLoanBannerResponseGetValue.getData();
                }
            // Bits 0x20 (list null) and 0x10 (list present) exist only in this local copy; they
            // decide below whether isEmpty is read.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getCarLoanBannerResponse().getValue().getData() == null)
                    androidxDatabindingViewDataBindingSafeUnboxModelCarLoanBannerResponseListJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelCarLoanBannerResponseList == null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCarLoanBannerResponseListJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (modelCarLoanBannerResponseList != null) {
                    // read model.getCarLoanBannerResponse().getValue().getData().isEmpty()
                    modelCarLoanBannerResponseListIsEmpty = modelCarLoanBannerResponseList.isEmpty();
                }
        }
        // Gone is true for a null list or an empty one. For example, data that is an empty list
        // sets 0x10, isEmpty returns true and the banner is hidden; a one-item list leaves it
        // shown.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getCarLoanBannerResponse().getValue().getData() == null) ? true : model.getCarLoanBannerResponse().getValue().getData().isEmpty()
                modelCarLoanBannerResponseListIsEmptyJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxModelCarLoanBannerResponseListJavaLangObjectNull) ? (true) : (modelCarLoanBannerResponseListIsEmpty));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Skipped when only 0x4 is dirty, since the listener does not affect visibility.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(this.carLoanBanner, modelCarLoanBannerResponseListIsEmptyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for every dirty bit, including a listener-only change, and passes the list
            // (possibly null), the constant 5 and the current listener.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindBannerData(this.carLoanBanner, modelCarLoanBannerResponseList, 5, bannerItemClickListener);
        }
    }
}
