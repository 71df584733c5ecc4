package com.zendelia.loan.home.ui

import eventbus.EventBusManager
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.anythink.nativead.api.ATNative
import com.blankj.utilcode.util.k0
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.TabProductListAdapter
import com.zendelia.loan.common.bean.RecycleViewDataBean
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.MapLocationInfo
import com.zendelia.loan.model.common.UserHomeStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@PageLabel(name="首页",code="ysr1001")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),OnBannerItemClickListener{

    lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    var clickProdata: ProductBean? = null
    private var mLocationClient: AMapLocationClient? = null
    private var myListener: AMapLocationListener? = null

    private var mAdapter: TabProductListAdapter? = null
    private var pageIndex = 0
    private val adPageNumA = 0
    private val adPageNumB = 0
    private var userHomeStateLivedata: MutableLiveData<BaseResult<UserHomeStatus>> = MutableLiveData()
    private var bottomProductPos : ArrayList<Int> = arrayListOf()
    private var mATNative: ATNative?=null

    /**
     * 定位
     */
    private fun locationStart() {
        // The privacy flags are set before the client is constructed because the map SDK rejects
        // client creation until privacy consent has been reported.
        AMapLocationClient.updatePrivacyShow(activity, true, true)
        AMapLocationClient.updatePrivacyAgree(activity, true)
        // If construction throws, mLocationClient stays null and the let block below is skipped,
        // so no listener is attached and no location is requested.
        try {
            mLocationClient = AMapLocationClient(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mLocationClient?.let {
            myListener =
                AMapLocationListener { amapLocation ->
                    if (amapLocation != null) {
                        val location =
                            MapLocationInfo(
                                amapLocation.province,
                                amapLocation.district,
                                amapLocation.city,
                                amapLocation.adCode,
                                amapLocation.country, amapLocation.street, amapLocation.address,
                                amapLocation.longitude, amapLocation.latitude
                            )
                        // The location is cached even when the city is empty. Only the cached city
                        // name and the refresh event depend on a non-empty city.
                        CacheUtil.setLocationInfo(location)
                        if (!TextUtils.isEmpty(amapLocation.city)) {
                            CacheUtil.location = amapLocation.city
                            EventBusManager.getInstance().post("refresh_user_location", location.locationMap)
                        } else {
                            k0.o("获取定位城市为空")
                        }
                    }
                }
            it.setLocationListener(myListener)
            //初始化AMapLocationClientOption对象
            var mLocationOption: AMapLocationClientOption? = null
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setNeedAddress(true)
            // Requests a single fix rather than continuous updates.
            mLocationOption.setOnceLocation(true)
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
            mLocationClient?.stopLocation()
        }
    }
    
    private fun navigationWebView(url: String) {
        // The web page opens with an empty title.
        NavigationUtils.navigationWebView(bundleOf("url" to url, "title" to ""))
    }

    /**
     * desc   : 产品申请按钮埋点
     */
    fun netkPromaidian(bean:ProductBean,apply:String){
        val jSONObject = JSONObject()
        jSONObject.put("productNameList", bean.textProName)
        jSONObject.put("productIdList", bean.id)
        // applyChannel is always "1" from this page. isApply is "1" for an application and "0" for
        // the send-code button.
        jSONObject.put("applyChannel", "1")
        jSONObject.put("isApply", apply)
        val str = StringUtils.strToJsonStr(jSONObject).toString()
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.getContext(), str)
    }
    private fun onBannerDetail(banner: Banner) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (!CommonUtils.isLogin()){
                // Without login the banner does not open; the login dialog is requested through
                // LiveData instead.
                viewModel.showLoginDialog.postValue(true)
            }else {
                if (activity == null) {
                    return
                }
                fragmentActivity.navigationBannerDetail(requireActivity(), fragmentActivity, banner, bankLoanViewModel, fragmentActivity)
            }
        }
    }
    private fun productBootomRecycle(){
        productDisplay.productDisplayBuriedPoint(binding.rvProduct.layoutManager,bottomProductPos,mAdapter?.data,CommonEnums.ProductPointPosition.WALLET_TAB_LIST)
    }

    private var whetherRefreshTiming  = true
    private var canRequest : Boolean = false

    /**
     * time is a delay in milliseconds. whetherRefreshTiming lets only one delayed refresh wait at
     * a time; calls made during the delay are dropped, not queued. Both the flag and the coroutine
     * are on the main thread, so no lock is needed.
     */
    private fun refreshAtAScheduledTime(time : Int){
        lifecycleScope.launch (Dispatchers.Main){
            if (!whetherRefreshTiming){
                return@launch
            }else{
                whetherRefreshTiming = false
                var timer : Long = time.toLong()
                delay(timer)
                var paramMap = mapOf("againApply" to 0)
                bankLoanViewModel.userHomeStatus(userHomeStateLivedata, paramMap)
                // After the request is sent, canRequest is cleared and the guard is reopened for
                // the next scheduled refresh.
                canRequest = false
                whetherRefreshTiming = true
                k0.F("============","定时刷新曝光位数据")
            }

        }
    }

    /**
     * 刷新产品列表数据
     * @param totalList MutableList<ProductBean>
     */
    private fun refreshList(totalList: MutableList<ProductBean>){
        //判断是否要用最新的 adReward
        if (totalList.isNotEmpty()) {
            // The adReward of the last clicked product is copied onto the entry with the same id,
            // so the fresh list keeps the value changed since the click.
            for (node in totalList) {
                if (node.id == clickProdata?.id) {
                    //更新 adReward 数据
                    node.adReward = clickProdata?.adReward ?: 0
                }
            }
        }
        // A new adapter replaces the previous one on every refresh, so the items added below make
        // up the whole list.
        mAdapter = TabProductListAdapter(
                requireContext(),
                {
                    // On this package an application first needs confirmation in a dialog. Only
                    // tv_apply goes on to apply; iv_send_code only records "0" for the button.
                    if(CommonUtils.isOppoMarketingPackage()) {
                        val dialog = AskPermissionBeforeDialog(
                            "您正在申请并签约网络借贷产品:" + it.textProName,
                            { clickId ->
                                when (clickId) {
                                    R.id.iv_send_code -> {
                                        netkPromaidian(it, "0")
                                    }
                                    R.id.tv_apply -> {
                                        netkPromaidian(it, "1")
                                        //立即申请
                                        ClickPointBuriedEvent(this)
                                            .setKeyName("立即申请")
                                            .setKeyContent(it.textProName.toString())
                                            .start()
                                        //申贷 判断是否是低利率产品
                                        checkLowYieldFlag(it, 1)
                                    }
                                }
                            })
                        activity?.showFragmentDialog(dialog)
                    }else {
                        //立即申请
                        ClickPointBuriedEvent(this)
                            .setKeyName("立即申请")
                            .setKeyContent(it.textProName.toString())
                            .start()
                        //申贷 判断是否是低利率产品
                        checkLowYieldFlag(it, 1)
                    }
                }, { adJsonStr ->
                    EventBuriedUtil.clickEventBuried721Special(
                        this,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        adJsonStr
                    )
                })
        binding.rvProduct.adapter = mAdapter
        //设置广告位类型
        mAdapter?.advertisingPosition =CommonEnums.AdvertisingPosition.HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD.type
        val mTotalList = arrayListOf<RecycleViewDataBean>()
        // Plan B mixes ad slots (dataType 2) with product rows (dataType 1). An ad slot always
        // goes before the second product.
        if (CommonUtils.adSwitch==1 && CacheUtil.walletTabAdType == "B" && CacheUtil.listPageOriginalAdSwitch) {
            //开启 B 计划 广告位
            mAdapter?.nativeAdHandler = mATNative
            // Since adPageNumB is 0, this branch runs only for an empty list, which then gets a
            // single trailing ad slot.
            if (totalList.size <= adPageNumB) {
                for (i in 0 until totalList.size) {
                    if (i==1){//第二条
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 2
                        mTotalList.add(recycleViewDataBean)
                    }
                    val recycleViewDataBean = RecycleViewDataBean()
                    recycleViewDataBean.dataType = 1
                    recycleViewDataBean.productBean = totalList[i]
                    mTotalList.add(recycleViewDataBean)
                }
                //最后一条广告
                val recycleViewDataBean = RecycleViewDataBean()
                recycleViewDataBean.dataType = 2
                mTotalList.add(recycleViewDataBean)
            } else {
                var createSize = 0
                for (i in 0 until totalList.size) {
                    if (i==1){//第二条
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 2
                        mTotalList.add(recycleViewDataBean)
                    }
                    val recycleViewDataBean = RecycleViewDataBean()
                    createSize++
                    if (createSize == 6) {
                        recycleViewDataBean.dataType = 2
                        createSize = 0
                    } else {
                        recycleViewDataBean.dataType = 1
                        recycleViewDataBean.productBean = totalList[i]
                    }
                    mTotalList.add(recycleViewDataBean)
                }
            }
            mAdapter?.addData(mTotalList)
        }else if (CommonUtils.adSwitch==1 && CacheUtil.walletTabAdType == "A" && CacheUtil.listPageAdSwitch && totalList.size > adPageNumA) {
            val currentTimeMillis = System.currentTimeMillis()
            val fiveWatchAdSameDay = CacheUtil.getFiveWatchAdSameDay()
            // The watch count applies only to the day it was recorded. On a new day the branch
            // below resets it to 0 and shows only the first page.
            if (DateUtils.isSameDay(fiveWatchAdSameDay, currentTimeMillis)) {
                val nowWatchAdTimes = CacheUtil.getFiveWatchAdTimes()
                if (nowWatchAdTimes == 0) {
                    for (i in totalList.indices) {
                        val recycleViewDataBean = RecycleViewDataBean()
                        recycleViewDataBean.dataType = 1
                        recycleViewDataBean.productBean = totalList[i]
                        mTotalList.add(recycleViewDataBean)
                    }
                    // With no watches today, only the first adPageNumA products are shown.
                    mAdapter?.addData(mTotalList.subList(0, adPageNumA))
                    binding.unlockMore.visibility = View.VISIBLE
                } else {
                    // If the next page would reach the end of the list, the full list is shown and
                    // the unlock button is hidden.
                    if (nowWatchAdTimes * adPageNumA + adPageNumA < totalList.size) {
                        for (i in totalList.indices) {
                            val recycleViewDataBean = RecycleViewDataBean()
                            recycleViewDataBean.dataType = 1
                            recycleViewDataBean.productBean = totalList[i]
                            mTotalList.add(recycleViewDataBean)
                        }
                        mAdapter?.addData(
                            mTotalList.subList(
                                0,
                                nowWatchAdTimes * adPageNumA + adPageNumA
                            )
                        )
                        binding.unlockMore.visibility = View.VISIBLE
                    } else {
                        for (i in totalList.indices) {
                            val recycleViewDataBean = RecycleViewDataBean()
                            recycleViewDataBean.dataType = 1
                            recycleViewDataBean.productBean = totalList[i]
                            mTotalList.add(recycleViewDataBean)
                        }
                        mAdapter?.addData(mTotalList)
                        binding.unlockMore.visibility = View.GONE
                    }
                }
            } else {
                CacheUtil.setFiveWatchAdSameDay(currentTimeMillis)
                CacheUtil.setFiveWatchAdTimes(0)
                for (i in totalList.indices) {
                    val recycleViewDataBean = RecycleViewDataBean()
                    recycleViewDataBean.dataType = 1
                    recycleViewDataBean.productBean = totalList[i]
                    mTotalList.add(recycleViewDataBean)
                }
                mAdapter?.addData(mTotalList.subList(0, adPageNumA))
                binding.unlockMore.visibility = View.VISIBLE
            }
        } else {
            // With ads off or the conditions unmet, the full list is shown with no unlock button.
            binding.unlockMore.visibility = View.GONE
            for (i in totalList.indices) {
                val recycleViewDataBean = RecycleViewDataBean()
                recycleViewDataBean.dataType = 1
                recycleViewDataBean.productBean = totalList[i]
                mTotalList.add(recycleViewDataBean)
            }
            mAdapter?.addData(mTotalList)
        }
        mAdapter?.apply {
            // adTimes comes from the unlock count; it is 0 when no data has loaded yet.
            adTimes = walletViewModel.tabCenterUnlockCount.value?.data?:0
        }
        CrossfadeUtil.crossfadeIn(binding.rlProduct)
        binding.tvHotTitle.visibility = View.VISIBLE

        // Runs after the adapter and its data are set, so exposure tracking reads the new rows.
        // bottomProductPos holds positions across calls.
        productBootomRecycle()

    }
}
