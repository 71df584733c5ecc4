/*
 * Binds the person-center layout to a PersonCenterViewModel and two listeners: it looks up the
 * layout's views once, wires eleven click callbacks, and shows up to three bottom banners taken
 * from the view model's LiveData. Setters and the LiveData observer record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * instance lock and redoes only the work they select. Each wired view gets one callback object
 * with a source id, which _internalCallbackOnClick or _internalCallbackInvoke maps to a method of
 * the click listener read at click time.
 */
package com.zendelia.loan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.loan.home.BR;
import com.zendelia.loan.home.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Implements both callback Listener interfaces so that all eleven callback objects route their
 * events back into this one binding.
 */
public class FragmentPersonCenterBindingImpl extends FragmentPersonCenterBinding implements com.zendelia.loan.home.generated.callback.OnClickListener.Listener, com.zendelia.loan.home.generated.callback.Function0.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids here fill slots 13 to 50, while
     * slots 0 to 12 hold views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.ivHeader, 15);
        sViewsWithIds.put(R.id.tvUserName, 16);
        sViewsWithIds.put(R.id.llTopWindowLayout, 17);
        sViewsWithIds.put(R.id.consBillLayout, 18);
        sViewsWithIds.put(R.id.pendingCreditAndPendingWithdrawal, 19);
        sViewsWithIds.put(R.id.pendingCreditAndPendingWithdrawalAmount, 20);
        sViewsWithIds.put(R.id.llTopWindow, 21);
        sViewsWithIds.put(R.id.windowTop, 22);
        sViewsWithIds.put(R.id.tvLoanProgress, 23);
        sViewsWithIds.put(R.id.showWindowOneImg, 24);
        sViewsWithIds.put(R.id.showWindowOneTv, 25);
        sViewsWithIds.put(R.id.showWindowTwoImg, 26);
        sViewsWithIds.put(R.id.mineMessageCount, 27);
        sViewsWithIds.put(R.id.showWindowTwoTv, 28);
        sViewsWithIds.put(R.id.redAmountLayout, 29);
        sViewsWithIds.put(R.id.tv_red_bag_account, 30);
        sViewsWithIds.put(R.id.tv_account_text, 31);
        sViewsWithIds.put(R.id.iv_icon, 32);
        sViewsWithIds.put(R.id.v_line, 33);
        sViewsWithIds.put(R.id.tv_red_bag_check, 34);
        sViewsWithIds.put(R.id.tv_records_text, 35);
        sViewsWithIds.put(R.id.iv_icon1, 36);
        sViewsWithIds.put(R.id.threeBanner, 37);
        sViewsWithIds.put(R.id.adBanner, 38);
        sViewsWithIds.put(R.id.withDrawNow, 39);
        sViewsWithIds.put(R.id.activityShowWindowView, 40);
        sViewsWithIds.put(R.id.tvOtherTitle, 41);
        sViewsWithIds.put(R.id.recyclerViewOtherPart, 42);
        sViewsWithIds.put(R.id.tvWechatShow, 43);
        sViewsWithIds.put(R.id.consTitleBar, 44);
        sViewsWithIds.put(R.id.floatingWindow, 45);
        sViewsWithIds.put(R.id.ivFloatingWindowImg, 46);
        sViewsWithIds.put(R.id.ivClose, 47);
        sViewsWithIds.put(R.id.lookAdGetReport, 48);
        sViewsWithIds.put(R.id.tvReportProgress, 49);
        sViewsWithIds.put(R.id.goCheck, 50);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views at slots 2, 3, 7 and 8 only receive click listeners and are not passed to the base
     * constructor, so this class holds them itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The only Function0 callback, with source id 4, is handed to setSingleClick for
     * showWindowOne; the others are plain View.OnClickListener instances.
     */
    @Nullable
    private final Function0<Unit> mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Asks mapBindings for a 51-slot array: 13 tag-located slots (0 to 12) plus the 38 id-mapped
     * slots (13 to 50) listed in sViewsWithIds.
     */
    public FragmentPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the bottom-banner
        // LiveData, is ever registered, and that happens in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[38]
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            );
        // Clears the marker tags that mapBindings used to locate the bound views, leaving those
        // view tags free for other use.
        this.bannerBottom.setTag(null);
        this.ivFirstBanner.setTag(null);
        this.ivSecondBanner.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pendingCreditAndPendingWithdrawalClick.setTag(null);
        this.repayImmediately.setTag(null);
        this.showWindowOne.setTag(null);
        this.showWindowTwo.setTag(null);
        // Associates the root view with this binding so DataBindingUtil.getBinding can find it
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 11);
        // Each callback carries this binding and a source id; ids 1 to 11 select the listener
        // method in _internalCallbackOnClick, except 4, which goes to _internalCallbackInvoke.
        mCallback23 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.zendelia.loan.home.generated.callback.Function0(this, 4);
        mCallback26 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.zendelia.loan.home.generated.callback.OnClickListener(this, 2);
        // Starting with only bit 0x10 set makes the first executeBindings attach every listener
        // and, since 0x10 lies inside the 0x1b mask, also bind the banner.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x10 alone is enough, because both masks tested in
     * executeBindings (0x1b and 0x10) contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting; only executeBindings clears them.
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
     * Routes a variable by its BR id; a false result tells the caller this layout has no such
     * variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zendelia.loan.home.viewmodels.PersonCenterViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener) variable);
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
     * Bit 0x2 is part of the 0x1b mask, so a new view model makes the next executeBindings reread
     * its banner LiveData and move the observation to it.
     */
    @Override
    public void setData(@Nullable com.zendelia.loan.home.viewmodels.PersonCenterViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks tested in executeBindings, so the resulting rebind changes
     * no view; the callbacks read mClickListener at click time and pick up the new listener
     * directly.
     */
    @Override
    public void setClickListener(@Nullable com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the 0x1b mask, so the bottom banner is bound again and receives the new
     * listener.
     */
    @Override
    public void setBannerItemClickListener(@Nullable com.zendelia.loan.common.listener.OnBannerItemClickListener BannerItemClickListener) {
        this.mBannerItemClickListener = BannerItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerItemClickListener);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings; a true result marks the binding
     * for a rebind, and any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBannerByBottomResponse((androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBannerByBottomResponse(androidx.lifecycle.MutableLiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> DataBannerByBottomResponse, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets bit 0x1 and triggers a
        // rebind.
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
        // Copies and clears the flags under the same lock the setters use, so a change made during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zendelia.loan.model.common.Banner> dataBunner = null;
        com.zendelia.loan.home.viewmodels.PersonCenterViewModel data = mData;
        int dataBannerByBottomSize = 0;
        androidx.lifecycle.LiveData<com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>>> dataBannerByBottomResponse = null;
        com.zendelia.loan.base.BaseResult<java.util.List<com.zendelia.loan.model.common.Banner>> dataBannerByBottomResponseValue = null;
        java.util.List<com.zendelia.loan.model.common.Banner> dataBannerByBottomDataList = null;
        boolean dataBannerByBottomDataListSizeGt2 = false;
        int dataBannerByBottomDataListSize = 0;
        com.zendelia.loan.common.listener.OnBannerItemClickListener bannerItemClickListener = mBannerItemClickListener;

        // Any of bits 0x1, 0x2, 0x8 or 0x10 reruns the banner chain. Each step is guarded, so a
        // null view model, LiveData, value or list leaves the size at 0.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (data != null) {
                    // read data.bannerByBottomResponse
                    dataBannerByBottomResponse = data.getBannerByBottomResponse();
                }
            // Runs even when the LiveData is null, so switching to a view model without one drops
            // the observation of the old LiveData.
            updateLiveDataRegistration(0, dataBannerByBottomResponse);


                if (dataBannerByBottomResponse != null) {
                    // read data.bannerByBottomResponse.value
                    dataBannerByBottomResponseValue = dataBannerByBottomResponse.getValue();
                }


                if (dataBannerByBottomResponseValue != null) {
                    // read data.bannerByBottomResponse.value.data
                    dataBannerByBottomDataList = dataBannerByBottomResponseValue.getData();
                }


                if (dataBannerByBottomDataList != null) {
                    // read size(data.bannerByBottomResponse.value.data)
                    dataBannerByBottomDataListSize = dataBannerByBottomDataList.size();
                }


                // read size(data.bannerByBottomResponse.value.data) > 2
                dataBannerByBottomDataListSizeGt2 = (dataBannerByBottomDataListSize) > (2);
            // Bits 0x40 and 0x20 record which side of the size test was taken, and only on the
            // local copy of the flags.
            if((dirtyFlags & 0x1bL) != 0) {
                if(dataBannerByBottomDataListSizeGt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Worked example: 5 banners give size 3 and subList(0, 3); 2 banners give size 2 and the
        // whole list; a null list leaves dataBunner null with size 0. The sublist is a view backed
        // by the list in the LiveData's value, not a copy.
        if ((dirtyFlags & 0x1bL) != 0) {

            // at most the first three banners are shown
            dataBannerByBottomSize = ((dataBannerByBottomDataListSizeGt2) ? (3) : (dataBannerByBottomDataListSize));
            if (dataBannerByBottomDataList != null) {
                dataBunner = dataBannerByBottomDataList.subList(0, dataBannerByBottomSize);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter gets dataBunner even when it is null, together with the current banner
            // listener.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.bindBannerData(this.bannerBottom, dataBunner, 0, bannerItemClickListener);
        }
        // Only a full invalidation reattaches listeners; the callback objects are final and never
        // replaced, so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivFirstBanner.setOnClickListener(mCallback25);
            this.ivSecondBanner.setOnClickListener(mCallback26);
            this.ivSetting.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
            this.pendingCreditAndPendingWithdrawalClick.setOnClickListener(mCallback17);
            this.repayImmediately.setOnClickListener(mCallback22);
            // showWindowOne is wired through setSingleClick with the Function0 callback instead of
            // setOnClickListener.
            com.zendelia.loan.common.binding.ViewBindingAdaptersKt.setSingleClick(this.showWindowOne, mCallback20);
            this.showWindowTwo.setOnClickListener(mCallback21);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener clickListener = mClickListener;
        // sourceId is not read here; source id 4 is the only callback created as a Function0. With
        // no listener set the call is dropped, and null is returned in both cases.
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onWindowOneClicked();
        }
        return null;
    }
    /**
     * Maps source ids to listener methods: 1 pending credit, 2 borrowing records, 3 repayment
     * bill, 5 window two, 6 view bill, 7 red bag amount, 8 red bag record, 9 and 10 banners one
     * and two, 11 settings. The null check and the call use the same local copy of the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId  ,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.zendelia.loan.home.helper.listener.OnPersonFragmentViewClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // An id with no case, or a null listener, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onPendingCreditAndPendingWithdrawalClicked();
                }
                break;
            }
            // Id 5 belongs to showWindowTwo; window one arrives through _internalCallbackInvoke
            // instead.
            case 5: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onWindowTwoClicked();
                }
                break;
            }
            // Id 2 belongs to mboundView2 and id 3 to mboundView3, as wired in executeBindings.
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBorrowingRecordsClicked();
                }
                break;
            }
            // Id 6 belongs to repayImmediately, yet it calls onViewBillClicked.
            case 6: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onViewBillClicked();
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onRepaymentBillClicked();
                }
                break;
            }
            // Ids 7 and 8 come from the inner layouts mboundView7 and mboundView8.
            case 7: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onRedBagAmount();
                }
                break;
            }
            // Id 11 belongs to ivSetting.
            case 11: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onSettingClicked();
                }
                break;
            }
            case 8: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onRedBagRecord();
                }
                break;
            }
            // Ids 9 and 10 belong to ivFirstBanner and ivSecondBanner, which are separate from the
            // bottom banner bound in executeBindings.
            case 9: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBannerOneClicked();
                }
                break;
            }
            case 10: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBannerTwoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.bannerByBottomResponse
        flag 1 (0x2L): data
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): bannerItemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): size(data.bannerByBottomResponse.value.data) > 2 is false
        flag 6 (0x40L): size(data.bannerByBottomResponse.value.data) > 2 is true
    flag mapping end*/
}
