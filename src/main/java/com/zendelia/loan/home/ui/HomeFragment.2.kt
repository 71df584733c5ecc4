package com.zendelia.loan.home.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.anythink.banner.api.ATBannerView
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.topon.ADToponBannerAd
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.ui.home.ChannelConfigLayout
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.home.ChannelConfigBean
import com.zendelia.loan.model.home.ControlPosition
import com.zendelia.loan.model.home.HomeWindow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnBannerItemClickListener {

    lateinit var binding: FragmentHomeBinding

    lateinit var viewModel: HomeViewModel

    private var mBannerView: ATBannerView? = null

    //首页头部模块数据
    var channelConfigList: MutableList<ChannelConfigBean>? = null

    var channelConfigLayout: LinearLayout? = null

    //控件配置页面重建再重建
    lateinit var mCreatChannelConfigLayout: ChannelConfigLayout


    var selfViewShow = false

    private var pageIndex = 0

    var clickProdata: ProductBean? = null

    private var isTop = 0
    private var askType = 0

    private var bankHasCapital = false//是否有合作资金分类

    private var bankProListLiveData: MutableLiveData<BaseResult<MutableList<ProDetail>>> = MutableLiveData()

    /**
     * 控件位置列表
     */
    private var controlPositions: MutableList<ControlPosition> = ArrayList()

    /**
     * 当前是否需要显示
     */
    var isChangedList: MutableList<Boolean> = ArrayList()

    private var horizontalBannerPos: ArrayList<Int> = ArrayList()



    private fun addToponBannerAd() {
        // ATBannerView needs an activity, so no banner is built when the fragment is detached.
        if (activity == null) return
        mBannerView = ATBannerView(activity)
        val adToponBannerAd = ADToponBannerAd()
        adToponBannerAd.loadBannerAd(
            requireActivity(),
            1,
            binding.adBanner,
            mBannerView,
            CommonEnums.AdvertisingPosition.POSITION_HOME_TAB,
            object : ADListener {
                override fun onAdClose() {
                    CrossfadeUtil.crossfadeOut(binding.adBanner)
                    // The banner view is detached on close so it no longer sits inside the layout.
                    if (mBannerView != null && mBannerView?.parent != null) {
                        (mBannerView?.parent as ViewGroup).removeView(mBannerView)
                    }
                }

                override fun onAdShow() {
                    CrossfadeUtil.crossfadeIn(binding.adBanner)
                }
                override fun onAdClick() {
                }

                override fun onAdLoad(isLoaded: Boolean) {
                }

                override fun onAdReward(rewardJsonStr: String?) {
                }
            }, { adJsonStr ->
                val currentActivity = activity ?: return@loadBannerAd
                EventBuriedUtil.clickEventBuried721Special(
                    currentActivity,
                    Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr
                )
            })

    }

    fun bankLoanShowDialog() {
        //如果有合作资金
        if (bankHasCapital == true) {
            //先请求产品列表
            getBankLoanViewModel().bankProProductPage(mapOf("isHome" to 2), bankProListLiveData)
        }
    }

    /**
     * 合作资金展示点
     */
    fun bankPromaidian(detail: ProDetail) {
        val jsonObject = JSONObject()
        jsonObject.put("productNameList", detail?.textProName)
        jsonObject.put("productIdList", detail?.id)
        jsonObject.put("applyChannel", "1")
        jsonObject.put("isApply", 1)
        val jsonToStr = StringUtils.strToJsonStr(jsonObject).toString()
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.context, jsonToStr)
    }


    private fun bannerRecycle() {
        // Welfare zone visibility is checked only while the page is shown.
        if (isShowPage()) {
            this@HomeFragment.getOperationDisplay().judgingItemDisplay(
                binding.recyclerWelfareZone.layoutManager,
                horizontalBannerPos,
                (viewModel.windowListResponse.value as BaseResult<List<HomeWindow>>?)?.data,
                getString(R.string.welfare_zone),
                this
            )
        }
    }

    private var mChannelId: String = ""

    private fun channelConfig() {
        // The cached channel id comes first, then the clipboard id. If both are empty, no config
        // request is made.
        mChannelId = CacheUtil.channelId.toString()
        if (mChannelId.length > 0) {
            //直接请求
            getChannelConfigData()
        } else {
            mChannelId = CacheUtil.clipChannelId.toString()
            Log.i("剪切板或者openInstall的ID", "首页：${mChannelId}")
            if (mChannelId.length > 0) {
                //直接请求
                getChannelConfigData()
            } else {
                showCachOrExplore()
            }

        }
    }


    /**
     * 分发埋点具体点位
     * @param index 配置数据的index
     * @param regionIndex 该点位的index
     * @param type 0曝光 1点击
     */
    private fun clickPoint(index: Int, regionIndex: Int, type: Int) {
        val jsonObject = JSONObject()
        jsonObject.put(
            "dispositionId",
            if (CacheUtil.channelConfigId.isNullOrEmpty()) "0" else CacheUtil.channelConfigId.toString()
        )
        jsonObject.put("dispositionName", CacheUtil.channelConfigName)
        jsonObject.put("moduleId", channelConfigList?.get(index)?.tempId)
        // Orders are sent 1-based. Module index 0 with region index 2 gives moduleOrder 1 and
        // moduleRegionorder 3.
        jsonObject.put("moduleOrder", index + 1)
        jsonObject.put("moduleRegionorder", regionIndex + 1)
        jsonObject.put(
            "businessType",
            channelConfigList?.get(index)?.config?.get(regionIndex)?.link.toString()
        )
        jsonObject.put("dispositionChannelid", mChannelId.toString())
        val jsonToStr = StringUtils.strToJsonStr(jsonObject).toString()
        // Type 0 is an exposure, and any other value is a click.
        if (type == 0) {
            CommonBuriedUtils.channelConfigExploreBuried(requireContext(), jsonToStr)
        } else {
            CommonBuriedUtils.channelConfigBuried(requireContext(), jsonToStr)
        }
    }

    /**
     * 监听最外层控件，对其中曝光-点击情况进行统计
     *
     */
    private fun confingLayoutBuerid() {
        try {
            // Nothing is tracked without config data, a shown page, the layout and a previous
            // visibility state. This also keeps channelConfigLayout non-null for the childCount!!
            // below.
            if (channelConfigList == null || channelConfigList!!.isEmpty() || !isShowPage() ||
                channelConfigLayout == null || isChangedList.isEmpty()
            ) {
                Log.i(
                    "自定义配置埋点",
                    "retrun:${channelConfigList == null || channelConfigList!!.isEmpty()} ," +
                            "!isShowPage:${!isShowPage()} ,channelConfigLayout:${channelConfigLayout == null}"
                )
                return
            }


            // Rebuilt on each pass so the positions match the layout as it is now.
            controlPositions.clear()
            // Positions are collected row by row (i, then j) so each index lines up with the same
            // entry in isChangedList on every pass.
            for (i in 0 until channelConfigLayout?.childCount!!) {
                val childView: View? = channelConfigLayout?.getChildAt(i)
                if (childView is ViewGroup) {
                    for (j in 0 until childView.childCount) {
                        val anotherChildView: View = childView.getChildAt(j)
                        val showStatus =
                            getProductDisplay().viewIsAllVisible(anotherChildView)

                        // 判断anotherChildView是该类型的实例，进行相应的操作
                        if (anotherChildView !is ViewGroup) {
                            // With the fast review option on, every child of a temp_1 module is
                            // recorded with y = 0, so all of them report region 1 in clickPoint.
                            if (mCreatChannelConfigLayout.showJiaSuShenhe() == false){
                                controlPositions.add(
                                    ControlPosition().apply { x = i; y = j; viewIsVisible = showStatus }
                                )
                            }else{
                                //打开加速审核
                                if (channelConfigList?.get(i)?.tempId == "temp_1" ){
                                    //1宫格专用
                                    controlPositions.add(
                                        ControlPosition().apply { x = i; y = 0; viewIsVisible = showStatus }
                                    )
                                }else {
                                    //其余模版生效
                                    controlPositions.add(
                                        ControlPosition().apply { x = i; y = j; viewIsVisible = showStatus }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //对比有值改变，立即修改并触发
            val controlPositionsSize = controlPositions.size
            for (index in 0 until controlPositionsSize) {
                // isChangedList holds the last seen visibility per position, in the same order as
                // controlPositions. An exposure is sent only on a change to visible, so a view
                // that stays on screen is counted once until it leaves and comes back. A list
                // shorter than controlPositions throws, and the catch below ends the pass.
                if (controlPositions[index].viewIsVisible != isChangedList[index] ) {
                    isChangedList[index] = controlPositions[index].viewIsVisible
                    Log.i("自定义配置埋点", "已经改变")
                    if (controlPositions[index].viewIsVisible == true) {
                        clickPoint(
                            controlPositions[index].x,
                            controlPositions[index].y,
                            0
                        )
                        Log.i("自定义配置埋点", "clickPoint x:${controlPositions[index].x}, y:${controlPositions[index].y}")
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("自定义配置埋点", "异常$e")
        }
    }

    /**
     * 检查是否有低收益产品
     * [clickProdata]当前点击的标
     */
    fun checkLowYieldFlag(clickProdata: ProductBean, isTop: Int) {

        // Stored before branching so the ad and jump paths use the clicked product.
        this.clickProdata = clickProdata

        //是否开启低收益广告并且lowYield_flag == 1 adReward == 0
        if (CommonUtils.adSwitch == 1 && CacheUtil.lowYieldFlagAdSwitch && clickProdata.lowYieldFlag == 1
        ) {
            //显示广告
            if (this.clickProdata != null && this.clickProdata?.adReward == 0) {
                ClickPointBuriedEvent(this).setKeyName("低收益产品立即申请").setKeyContent("低收益产品用户点击申请").start()
                watchAd(AdListener_HOME_APPLY)
            } else {
                //跳转申请
                jumpPage(this.clickProdata, 2)
            }
        } else {
            //不做是否低收益判断
            askType = 0
            // isTop is kept only on the non-low-yield path, and askType is reset to 0 for the
            // repeat-ad request.
            this.isTop = isTop
            getWalletViewModel().getAdvertisementRepeat(mapOf("id" to clickProdata.id.toString(), "adType" to askType))
        }
    }

    /**
     * 启动协程，5秒后执行一次校验
     */
    private fun checkView() {
        lifecycleScope.launch {
            println("延迟执行开始" + System.currentTimeMillis())
            // Waits 5000 ms. The exposure layout fades in only if it is still gone and
            // selfViewShow is false by then. The coroutine is cancelled with lifecycleScope.
            delay(5000) // 延迟5秒

            println("延迟执行结束" + System.currentTimeMillis())
            if (binding.layoutExposure.visibility == View.GONE && !selfViewShow) {
                CrossfadeUtil.crossfadeIn(binding.layoutExposure)
                Log.i("曝光位控件展示", "checkView")
            }
        }
    }

    companion object {

        /**
         * Passed to watchAd to mark an ad watched for a home apply.
         */
        const val AdListener_HOME_APPLY = 4
    }

}
