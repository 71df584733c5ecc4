/*
 * Binds the home screen's views to a HomeViewModel and a banner item click listener, and sends the
 * screen's click events back to that model. The constructor maps 56 view slots from the root,
 * hands most of them to the superclass and keeps three itself. It then creates seven click
 * listeners tagged with source ids 1 to 7 and calls invalidateAll. Setters and LiveData change
 * callbacks OR bits into the shared mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads and re-observes only the LiveData whose bits are set, and pushes the
 * values into views, while clicks come back through _internalCallbackOnClick with their source id.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.home.BR;
import com.zendelia.loan.home.R;
import com.zendelia.loan.home.viewmodels.HomeViewModel;

/**
 * Implements the callback Listener so that each OnClickListener built with (this, n) calls
 * _internalCallbackOnClick with n, letting one method serve all seven clickable views.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.zendelia.loan.home.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout registers no included sub-layouts with this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 21 to 55 are filled by id
     * here, while slots 0 to 20 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes read in the private constructor, e.g.
        // refreshLayout at 21 is cast to SmartRefreshLayout from bindings[21].
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.refreshHeader, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.homeParentLayout, 24);
        sViewsWithIds.put(R.id.mengchengZhuanYong, 25);
        sViewsWithIds.put(R.id.layoutExposure, 26);
        sViewsWithIds.put(R.id.tvProLilv, 27);
        sViewsWithIds.put(R.id.isCoding, 28);
        sViewsWithIds.put(R.id.homeBtnExposeAmount, 29);
        sViewsWithIds.put(R.id.isShowAdIcon, 30);
        sViewsWithIds.put(R.id.jiangeView, 31);
        sViewsWithIds.put(R.id.marqueeTextListView, 32);
        sViewsWithIds.put(R.id.homeBannerLayout, 33);
        sViewsWithIds.put(R.id.adBanner, 34);
        sViewsWithIds.put(R.id.todayRecommodTitle, 35);
        sViewsWithIds.put(R.id.todayRecommodPic, 36);
        sViewsWithIds.put(R.id.fulizhuanquLayout, 37);
        sViewsWithIds.put(R.id.recyclerWelfareZoneTitle, 38);
        sViewsWithIds.put(R.id.recyclerWelfareZone, 39);
        sViewsWithIds.put(R.id.tvHotTitle, 40);
        sViewsWithIds.put(R.id.rlProduct, 41);
        sViewsWithIds.put(R.id.rvProduct, 42);
        sViewsWithIds.put(R.id.unlockMore, 43);
        sViewsWithIds.put(R.id.homefareZoneNoData, 44);
        sViewsWithIds.put(R.id.homebannerNoData, 45);
        sViewsWithIds.put(R.id.layoutAboutPlatform, 46);
        sViewsWithIds.put(R.id.ivCustomer, 47);
        sViewsWithIds.put(R.id.appName, 48);
        sViewsWithIds.put(R.id.tvCompliance, 49);
        sViewsWithIds.put(R.id.app_bar_layout, 50);
        sViewsWithIds.put(R.id.toolbar_layout, 51);
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.cons_titlebar, 53);
        sViewsWithIds.put(R.id.tvAppName, 54);
        // ivClose takes slot 55, the highest index, which is why the public constructor asks
        // mapBindings for 56 slots.
        sViewsWithIds.put(R.id.ivClose, 55);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Held here rather than in the superclass; it gets a rounded background and click source 3 on
     * a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Held here rather than in the superclass; its only binding is click source 5.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source 7, set on imgUseGuide and routed to aboutPlatformUrl(1); mCallback15 above is source
     * 6, set on protectSafe and routed to aboutPlatformUrl(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source 4, set on tvAlertFraudGuide and routed to aboutPlatformUrl(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source 5, set on mboundView15 and routed to aboutPlatformUrl(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source 2, set on mboundView12 and routed to aboutPlatformUrl(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source 3, set on mboundView13 and routed to aboutPlatformUrl(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source 1, set on tvLoanGuide and routed to aboutPlatformUrl(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Builds the slot array from the root view before delegating, so the private constructor only
     * casts already-found views.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable slots, matching local field ids 0 to 10
     * used by updateLiveDataRegistration and onFieldChange; the view arguments must stay in the
     * order the superclass constructor declares.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[0]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[45]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.zendelia.loan.home.view.MarqueeTextListView) bindings[32]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.zendelia.loan.common.view.AdaptiveImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[52]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            );
        // Tags are cleared on every view that executeBindings later writes to, after the views
        // have been found.
        this.coordinatorLayout.setTag(null);
        this.douyinBanner.setTag(null);
        this.floatingWindow.setTag(null);
        this.floatingWindowImg.setTag(null);
        this.homeBanner.setTag(null);
        this.homeBannerStartLayout.setTag(null);
        this.homeBtnExposeAmountTv.setTag(null);
        this.imgUseGuide.setTag(null);
        this.ivAboutTitle.setTag(null);
        this.llActivationLimitTag.setTag(null);
        // Slots 12, 13 and 15 are not passed to super, so they are assigned here and kept as
        // private fields.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.protectSafe.setTag(null);
        this.tvActivationLimitTag.setTag(null);
        this.tvAlertFraudGuide.setTag(null);
        this.tvAmountNumber.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCity.setTag(null);
        this.tvLoanGuide.setTag(null);
        this.tvOrderState.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 6);
        // All listeners are built before invalidateAll, because the first executeBindings pass
        // attaches them under flag 0x2000 and would otherwise attach null.
        mCallback16 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 1);
        // Sets flag 13 so the first pass binds every view, including the static backgrounds, texts
        // and listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2000 is part of every mask tested in
                // executeBindings (0x2801, 0x3801, 0x2c00 and the rest), so one bit is enough to
                // make each block run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero value means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id; the result is false for ids this layout does not
     * declare, so the caller can tell nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the value for BR.model is not a HomeViewModel;
            // null passes through.
            setModel((HomeViewModel) variable);
        }
        else if (BR.bannerItemClickListener == variableId) {
            setBannerItemClickListener((com.zendelia.loan.common.listener.OnBannerItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding that the model variable changed, separate from
        // rebinding the views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBannerItemClickListener(@Nullable com.zendelia.loan.common.listener.OnBannerItemClickListener bannerItemClickListener) {
        this.mBannerItemClickListener = bannerItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bannerItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDouyinBannerResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>>) object, fieldId);
            case 1 :
                return onChangeModelExposureBtnContentLd((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLocationResult((androidx.lifecycle.MutableLiveData<com.zendelia.loan.common.result.Event<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeModelFloatingBannerResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>>) object, fieldId);
            case 4 :
                return onChangeModelExposureAmountTitleLd((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelExposureAmountLd((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelIsHideSuspendCustomer((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelExposureStateTipsLd((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelHomeBannerResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>>) object, fieldId);
            case 9 :
                return onChangeModelExposureBtnContentTag((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelExposureAmountTextSizeLd((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown local ids mark nothing and report no change.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeModelDouyinBannerResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> ModelDouyinBannerResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2), which drives the exposure button text.
     */
    private boolean onChangeModelExposureBtnContentLd(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelExposureBtnContentLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4), which drives the city text.
     */
    private boolean onChangeModelLocationResult(androidx.lifecycle.MutableLiveData<com.zendelia.loan.common.result.Event<java.lang.String>> ModelLocationResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (0x8), which drives the floating window image.
     */
    private boolean onChangeModelFloatingBannerResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> ModelFloatingBannerResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 (0x10), which drives the amount title text and visibility.
     */
    private boolean onChangeModelExposureAmountTitleLd(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelExposureAmountTitleLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20), which drives the amount number text and visibility.
     */
    private boolean onChangeModelExposureAmountLd(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelExposureAmountLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40), which drives the floating window visibility.
     */
    private boolean onChangeModelIsHideSuspendCustomer(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelIsHideSuspendCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7 (0x80), which drives the order state text and visibility.
     */
    private boolean onChangeModelExposureStateTipsLd(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelExposureStateTipsLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100), which drives the home banner data and visibility.
     */
    private boolean onChangeModelHomeBannerResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> ModelHomeBannerResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (0x200), which drives the activation limit tag row.
     */
    private boolean onChangeModelExposureBtnContentTag(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelExposureBtnContentTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10 (0x400), which drives only the amount number's text size.
     */
    private boolean onChangeModelExposureAmountTextSizeLd(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ModelExposureAmountTextSizeLd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read the dirty LiveData, derive display values,
     * then write to the views, each stage gated by the same flag masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a setter running during the pass cannot
        // swap them halfway.
        HomeViewModel model = mModel;
        com.zendelia.loan.common.listener.OnBannerItemClickListener bannerItemClickListener = mBannerItemClickListener;
        // These defaults only matter for skipped blocks, and the views that would use them are
        // skipped by the same masks.
        java.util.List douyinBannerResponseListBanner = null;
        boolean douyinBannerResponseDataNull = false;
        java.lang.String exposureBtnContentLdValue = null;
        java.lang.String locationResultContent = null;
        boolean locationResultContentIsEmpty = false;
        java.util.List floatingBannerResponseListBanner = null;
        boolean floatingBannerResponseListIsEmpty = false;
        java.lang.String exposureAmountTitleLdValue = null;
        boolean exposureAmountTitleLdValueIsEmpty = false;
        java.lang.String exposureAmountLdValue = null;
        boolean exposureAmountLdValueIsEmpty = false;
        boolean modelIsHideSuspendCustomer = false;
        java.lang.String exposureStateTipsLdValue = null;
        boolean exposureStateTipsLdValueIsEmpty = false;
        java.util.List homeBannerResponseListBanner = null;
        boolean homeBannerResponseDataNull = false;
        java.lang.String exposureBtnContentTagValue = null;
        boolean exposureBtnContentTagNotEmpty = false;
        int exposureAmountTextSize = 0;

        // 0x3fff covers bits 0 to 13; when none is set no LiveData is read, no derived bit is
        // raised, and every later block is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3801 is bit 0, model, listener or full invalidation; the list is read even on a
            // listener-only change because bindBannerData needs it.
            if ((dirtyFlags & 0x3801L) != 0) {
                androidx.lifecycle.LiveData modelDouyinBannerResponse = null;
                if (model != null) {
                    // read model.douyinBannerResponse
                    modelDouyinBannerResponse = model.getDouyinBannerResponse();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when null, so
                // future changes reach case 0 of onFieldChange.
                updateLiveDataRegistration(0, modelDouyinBannerResponse);

                com.zendelia.loan.base.BaseResult modelDouyinBannerResponseValue = null;
                if (modelDouyinBannerResponse != null) {
                    // read model.douyinBannerResponse.getValue()
                    modelDouyinBannerResponseValue = (com.zendelia.loan.base.BaseResult) modelDouyinBannerResponse.getValue();
                }
                if (modelDouyinBannerResponseValue != null) {
                    // read model.douyinBannerResponse.getValue().getData()
                    douyinBannerResponseListBanner = (java.util.List) modelDouyinBannerResponseValue.getData();
                }
                // 0x2801 leaves out the listener bit, so visibility is recomputed only on data,
                // model or full changes; bit 0x10000 marks non-null data and gates the isEmpty
                // check below.
                if ((dirtyFlags & 0x2801L) != 0) {
                    douyinBannerResponseDataNull = douyinBannerResponseListBanner == null;
                    if (douyinBannerResponseDataNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // The exposure button text is stored as read; a null value is passed to setText as
            // null.
            if ((dirtyFlags & 0x2802L) != 0) {
                androidx.lifecycle.LiveData exposureBtnContentLd = null;
                if (model != null) {
                    // read model.exposureBtnContentLd
                    exposureBtnContentLd = model.getExposureBtnContentLd();
                }
                updateLiveDataRegistration(1, exposureBtnContentLd);

                if (exposureBtnContentLd != null) {
                    // read model.exposureBtnContentLd.getValue()
                    exposureBtnContentLdValue = (java.lang.String) exposureBtnContentLd.getValue();
                }
            }

            // The content is read with peekContent on the event, and the empty test uses the
            // project's StringUtils.
            if ((dirtyFlags & 0x2804L) != 0) {
                androidx.lifecycle.LiveData locationResult = null;
                if (model != null) {
                    // read model.locationResult
                    locationResult = model.getLocationResult();
                }
                updateLiveDataRegistration(2, locationResult);

                com.zendelia.loan.common.result.Event locationResultValue = null;
                if (locationResult != null) {
                    // read model.locationResult.getValue()
                    locationResultValue = (com.zendelia.loan.common.result.Event) locationResult.getValue();
                }
                if (locationResultValue != null) {
                    // read model.locationResult.getValue().peekContent()
                    locationResultContent = (java.lang.String) locationResultValue.peekContent();
                }
                locationResultContentIsEmpty = com.zendelia.loan.common.utils.StringUtils.INSTANCE.isEmpty(locationResultContent);
                if (locationResultContentIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // A null list leaves floatingBannerResponseListIsEmpty false, so 0x100000 is still
            // set, and the later null check then yields a null URL.
            if ((dirtyFlags & 0x2808L) != 0) {
                androidx.lifecycle.LiveData floatingBannerResponse = null;
                if (model != null) {
                    // read model.floatingBannerResponse
                    floatingBannerResponse = model.getFloatingBannerResponse();
                }
                updateLiveDataRegistration(3, floatingBannerResponse);

                com.zendelia.loan.base.BaseResult floatingBannerResponseValue = null;
                if (floatingBannerResponse != null) {
                    // read model.floatingBannerResponse.getValue()
                    floatingBannerResponseValue = (com.zendelia.loan.base.BaseResult) floatingBannerResponse.getValue();
                }
                if (floatingBannerResponseValue != null) {
                    // read model.floatingBannerResponse.getValue().getData()
                    floatingBannerResponseListBanner = (java.util.List) floatingBannerResponseValue.getData();
                }
                if (floatingBannerResponseListBanner != null) {
                    floatingBannerResponseListIsEmpty = floatingBannerResponseListBanner.isEmpty();
                }
                // Example: an empty list sets the flag true, raises 0x200000 and leads to an empty
                // URL; a list of two raises 0x100000 and uses the first banner.
                if (floatingBannerResponseListIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // The title's visibility depends on whether its value is the empty string.
            if ((dirtyFlags & 0x2810L) != 0) {
                androidx.lifecycle.LiveData exposureAmountTitleLd = null;
                if (model != null) {
                    // read model.exposureAmountTitleLd
                    exposureAmountTitleLd = model.getExposureAmountTitleLd();
                }
                updateLiveDataRegistration(4, exposureAmountTitleLd);

                if (exposureAmountTitleLd != null) {
                    // read model.exposureAmountTitleLd.getValue()
                    exposureAmountTitleLdValue = (java.lang.String) exposureAmountTitleLd.getValue();
                }
                // "".equals(null) is false, so a null title does not count as empty here; only an
                // exact "" does.
                exposureAmountTitleLdValueIsEmpty = "".equals(exposureAmountTitleLdValue);
            }

            if ((dirtyFlags & 0x2820L) != 0) {
                androidx.lifecycle.LiveData exposureAmountLd = null;
                if (model != null) {
                    // read model.exposureAmountLd
                    exposureAmountLd = model.getExposureAmountLd();
                }
                updateLiveDataRegistration(5, exposureAmountLd);

                if (exposureAmountLd != null) {
                    // read model.exposureAmountLd.getValue()
                    exposureAmountLdValue = (java.lang.String) exposureAmountLd.getValue();
                }
                // Same rule as the title: null is not treated as empty, only "".
                exposureAmountLdValueIsEmpty = "".equals(exposureAmountLdValue);
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                androidx.lifecycle.LiveData isHideSuspendCustomer = null;
                if (model != null) {
                    // read model.isHideSuspendCustomer
                    isHideSuspendCustomer = model.isHideSuspendCustomer();
                }
                updateLiveDataRegistration(6, isHideSuspendCustomer);

                // safeUnbox turns a missing or null Boolean into false, and that false is what
                // bindIsGone receives for the floating window.
                modelIsHideSuspendCustomer = safeUnbox(isHideSuspendCustomer != null
                        ? (java.lang.Boolean) isHideSuspendCustomer.getValue() : null);
            }

            if ((dirtyFlags & 0x2880L) != 0) {
                androidx.lifecycle.LiveData exposureStateTipsLd = null;
                if (model != null) {
                    // read model.exposureStateTipsLd
                    exposureStateTipsLd = model.getExposureStateTipsLd();
                }
                updateLiveDataRegistration(7, exposureStateTipsLd);

                if (exposureStateTipsLd != null) {
                    // read model.exposureStateTipsLd.getValue()
                    exposureStateTipsLdValue = (java.lang.String) exposureStateTipsLd.getValue();
                }
                // Unlike the two checks above, TextUtils.isEmpty is true for null as well as for
                // "".
                exposureStateTipsLdValueIsEmpty = android.text.TextUtils.isEmpty(exposureStateTipsLdValue);
            }

            // 0x3900 mirrors the douyin mask for bit 8, so a listener change also re-reads the
            // home banner list.
            if ((dirtyFlags & 0x3900L) != 0) {
                androidx.lifecycle.LiveData homeBannerResponse = null;
                if (model != null) {
                    // read model.homeBannerResponse
                    homeBannerResponse = model.getHomeBannerResponse();
                }
                updateLiveDataRegistration(8, homeBannerResponse);

                com.zendelia.loan.base.BaseResult homeBannerResponseValue = null;
                if (homeBannerResponse != null) {
                    // read model.homeBannerResponse.getValue()
                    homeBannerResponseValue = (com.zendelia.loan.base.BaseResult) homeBannerResponse.getValue();
                }
                if (homeBannerResponseValue != null) {
                    // read model.homeBannerResponse.getValue().getData()
                    homeBannerResponseListBanner = (java.util.List) homeBannerResponseValue.getData();
                }
                // 0x4000 marks non-null home banner data and gates its isEmpty check below.
                if ((dirtyFlags & 0x2900L) != 0) {
                    homeBannerResponseDataNull = homeBannerResponseListBanner == null;
                    if (homeBannerResponseDataNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2a00L) != 0) {
                androidx.lifecycle.LiveData exposureBtnContentTag = null;
                if (model != null) {
                    // read model.exposureBtnContentTag
                    exposureBtnContentTag = model.getExposureBtnContentTag();
                }
                updateLiveDataRegistration(9, exposureBtnContentTag);

                if (exposureBtnContentTag != null) {
                    // read model.exposureBtnContentTag.getValue()
                    exposureBtnContentTagValue = (java.lang.String) exposureBtnContentTag.getValue();
                }
                // Negated, so the tag row's visibility flag is true only when there is at least
                // one character of tag text.
                exposureBtnContentTagNotEmpty = !android.text.TextUtils.isEmpty(exposureBtnContentTagValue);
            }

            if ((dirtyFlags & 0x2c00L) != 0) {
                androidx.lifecycle.LiveData exposureAmountTextSizeLd = null;
                if (model != null) {
                    // read model.exposureAmountTextSizeLd
                    exposureAmountTextSizeLd = model.getExposureAmountTextSizeLd();
                }
                updateLiveDataRegistration(10, exposureAmountTextSizeLd);

                // safeUnbox turns a missing Integer into 0, which is then passed on as the text
                // size.
                exposureAmountTextSize = safeUnbox(exposureAmountTextSizeLd != null
                        ? (java.lang.Integer) exposureAmountTextSizeLd.getValue() : null);
            }
        }
        // batch finished

        boolean douyinBannerResponseListIsEmpty = false;
        // Set only when the douyin data was non-null, so isEmpty is never reached through the null
        // case.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (douyinBannerResponseListBanner != null) {
                douyinBannerResponseListIsEmpty = douyinBannerResponseListBanner.isEmpty();
            }
        }
        java.lang.String modelLocationResult = null;
        if ((dirtyFlags & 0x2804L) != 0) {
            // falls back to "未知" when no location is known
            modelLocationResult = locationResultContentIsEmpty ? "未知" : locationResultContent;
        }
        boolean homeBannerResponseListIsEmpty = false;
        // Set only when the home banner data was non-null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (homeBannerResponseListBanner != null) {
                homeBannerResponseListIsEmpty = homeBannerResponseListBanner.isEmpty();
            }
        }
        java.lang.String floatingBannerImgUrl = null;
        // get(0) is reached only when the list is non-null and not empty, since 0x100000 is raised
        // either for a non-empty list or for null, which the check below catches.
        if ((dirtyFlags & 0x100000L) != 0) {
            com.zendelia.loan.model.common.Banner floatingBanner = null;
            if (floatingBannerResponseListBanner != null) {
                floatingBanner = (com.zendelia.loan.model.common.Banner) floatingBannerResponseListBanner.get(0);
            }
            if (floatingBanner != null) {
                floatingBannerImgUrl = floatingBanner.getImgUrl();
            }
        }
        boolean homeBannerGone = false;
        if ((dirtyFlags & 0x2900L) != 0) {
            // Example: data null gives true; data [] gives false for the null check, raises
            // 0x4000, isEmpty is true, so true; a one-item list gives false.
            homeBannerGone = homeBannerResponseDataNull ? true : homeBannerResponseListIsEmpty;
        }
        boolean douyinBannerGone = false;
        if ((dirtyFlags & 0x2801L) != 0) {
            // Same derivation as the home banner, using bits 0x20000 and 0x10000.
            douyinBannerGone = douyinBannerResponseDataNull ? true : douyinBannerResponseListIsEmpty;
        }
        java.lang.String floatingWindowImgUrl = null;
        if ((dirtyFlags & 0x2808L) != 0) {
            // An empty list gives "" rather than null; a null list gives the null URL from above.
            floatingWindowImgUrl = floatingBannerResponseListIsEmpty ? "" : floatingBannerImgUrl;
        }
        // batch finished

        if ((dirtyFlags & 0x2801L) != 0) {
            // Visibility and data use different masks, so a listener change rebinds banner data
            // without touching visibility.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(douyinBanner, douyinBannerGone);
        }
        if ((dirtyFlags & 0x3801L) != 0) {
            // Rebinds the douyin banner with its list, a fixed 8 and the current click listener
            // whenever data, model, listener or a full invalidation is pending.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindBannerData(douyinBanner, douyinBannerResponseListBanner, 8, bannerItemClickListener);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // The floating window's flag comes straight from isHideSuspendCustomer, unboxed to
            // false when missing.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(floatingWindow, modelIsHideSuspendCustomer);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindImageViewUrl(floatingWindowImg, floatingWindowImgUrl);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(homeBanner, homeBannerGone);
        }
        if ((dirtyFlags & 0x3900L) != 0) {
            // Same as the douyin banner but with 15 as the fixed argument.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindBannerData(homeBanner, homeBannerResponseListBanner, 15, bannerItemClickListener);
        }
        // Bit 13 is set only by invalidateAll, so these backgrounds, the about title and all seven
        // click listeners are applied on a full invalidation and never on ordinary data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homeBannerStartLayout, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f7f7f9_corner(30));
            this.imgUseGuide.setOnClickListener(mCallback16);
            // Fills the about_home_app format string with the cached application name, read once
            // per full invalidation; a later name change appears only after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivAboutTitle,
                    String.format(this.ivAboutTitle.getResources().getString(R.string.about_home_app),
                    com.zendelia.loan.common.cache.CacheUtil.INSTANCE.getApplicationName()));
            this.mboundView12.setOnClickListener(mCallback11);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f6f7fa_corner(2));
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback14);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.protectSafe, com.zendelia.loan.common.utils.drawables.Drawables.INSTANCE.bg_f6f7fa_corner(2));
            this.protectSafe.setOnClickListener(mCallback15);
            this.tvAlertFraudGuide.setOnClickListener(mCallback13);
            this.tvLoanGuide.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // Bit 1 alone rewrites the exposure button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(homeBtnExposeAmountTv, exposureBtnContentLdValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // The row's visibility and the tag text are updated together from the same bit 9 read.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsVisibility(llActivationLimitTag, exposureBtnContentTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvActivationLimitTag, exposureBtnContentTagValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // Visibility and text use bit 5, while the size below uses bit 10, so a size change
            // alone leaves the text as it was.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(tvAmountNumber, exposureAmountLdValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAmountNumber, exposureAmountLdValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            // Receives 0 when the size LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvAmountNumber, exposureAmountTextSize);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // A null title keeps the false flag and is set as null text, as noted at the empty
            // check.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(tvAmountTitle, exposureAmountTitleLdValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAmountTitle, exposureAmountTitleLdValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // Shows the location or the fallback chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCity, modelLocationResult);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // Text and visibility come from the same bit 7 read, so they cannot disagree.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindIsGone(tvOrderState, exposureStateTipsLdValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOrderState, exposureStateTipsLdValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        HomeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Maps each source id to an aboutPlatformUrl argument: ids 1, 2 and 3 pass 2, ids 4, 5 and
        // 6 pass 3, and id 7 passes 1; other ids do nothing.
        switch(sourceId) {
            case 7: {
                // model.aboutPlatformUrl(1)
                modelJavaLangObjectNull = (model) != (null);
                // A click while no model is set is ignored rather than failing on null.
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(1);
                }
                break;
            }
            case 5: {
                // model.aboutPlatformUrl(3)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(3);
                }
                break;
            }
            case 4: {
                // model.aboutPlatformUrl(3)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(3);
                }
                break;
            }
            case 2: {
                // model.aboutPlatformUrl(2)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(2);
                }
                break;
            }
            case 3: {
                // model.aboutPlatformUrl(2)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(2);
                }
                break;
            }
            case 6: {
                // model.aboutPlatformUrl(3)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(3);
                }
                break;
            }
            case 1: {
                // model.aboutPlatformUrl(2)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.aboutPlatformUrl(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.douyinBannerResponse
        flag 1 (0x2L): model.exposureBtnContentLd
        flag 2 (0x4L): model.locationResult
        flag 3 (0x8L): model.floatingBannerResponse
        flag 4 (0x10L): model.exposureAmountTitleLd
        flag 5 (0x20L): model.exposureAmountLd
        flag 6 (0x40L): model.isHideSuspendCustomer
        flag 7 (0x80L): model.exposureStateTipsLd
        flag 8 (0x100L): model.homeBannerResponse
        flag 9 (0x200L): model.exposureBtnContentTag
        flag 10 (0x400L): model.exposureAmountTextSizeLd
        flag 11 (0x800L): model
        flag 12 (0x1000L): bannerItemClickListener
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
