package com.zendelia.loan.home.ui

import android.util.Log
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.netease.cloud.nos.yidun.utils.LogUtil
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.ktxRunOnUiDelay
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.TodayAmountFullDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.home.ChannelConfigBean
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr1001", name = "首页")
@AndroidEntryPoint
class HomeFragment : BaseFragment(), OnBannerItemClickListener {
    lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    private var pageIndex = 0


    var channelConfigList: List<ChannelConfigBean>? = null
    //展示缓存的曝光或者推荐内容
    private fun showCachOrExplore() {
        if (CacheUtil.channelConfigJson.isNullOrEmpty().not()) {
            // A parse failure is only logged, so the exposure layout stays hidden. It is faded in
            // only when the cached string is null or empty.
            try {
                //预判缓存中是否有配置数据，有的话进行解析，没有的话加载默认曝光位但不走接口
                channelConfigList =
                    Gson().fromJson(
                        CacheUtil.channelConfigJson,
                        Array<ChannelConfigBean>::class.java
                    ).toList()
                LogUtil.i("channelConfigDataResponse", "大小："+channelConfigList?.size )
                // An empty cached array also leaves the page unchanged.
                if (channelConfigList != null && channelConfigList!!.isNotEmpty()) {
                    //展示渠道配置样式
                    showChannelConfigUi()
                }
            } catch (e: Exception) {
                LogUtil.i("channelConfigDataResponse", e.toString())
            }

        } else {
            //缓存中没有配置则默认展示曝光位
            CrossfadeUtil.crossfadeIn(binding.layoutExposure)
            Log.i("曝光位控件展示", "未登录进来没有配置则默认展示曝光位")
        }
    }

    //处理展示渠道配置样式数据
    private fun showChannelConfigUi() {
        ktxRunOnUi { }
    }

    //展示额度已满弹窗：加速审核失败或首页未匹配到任何产品
    fun showTodayAmountFullDialog(type: Int) {
        var keyContent = "首页加速审核失败"
        // Type 1 means accelerated review failed; any other value means no product matched. The
        // key content tags the click events of both dialog buttons.
        if (type == 1) {
            keyContent = "首页加速审核失败"
        } else {
            keyContent = "首页未匹配到任何产品"
        }
        // The first lambda handles closing: it logs the close and opens the interstitial ad page.
        // The second logs the claim and switches the main page to tab index 2.
        val dialog = TodayAmountFullDialog({
            ClickPointBuriedEvent(this)
                .setKeyName("领红包弹窗-关闭")
                .setKeyContent(keyContent)
                .start()
            NavigationUtils.navigation(
                "/home/home/firstInterstitalAd",
                bundleOf(
                    Pair(
                        "AD_interti_position",
                        "jiasu_lianlu_guanbi_dialog_chaping_ad"
                    )
                )
            )

        }) {
            ClickPointBuriedEvent(this)
                .setKeyName("放款额度已满-立即领取")
                .setKeyContent(keyContent)
                .start()
            ARouter.getInstance().build("/app/main")
                .with(bundleOf(Pair("switch_tab_index", 2))).navigation()
            ktxRunOnUiDelay(2 * 1000.toLong()) { }
        }
        // The dialog is skipped when the fragment has no activity attached.
        activity?.apply {
            showFragmentDialog(dialog)
        }
    }

    //展示加速审核-金额全部花完-定位产品弹窗
    fun showWatchAdUnlockProDialog() {
        getBankLoanViewModel().getPopRecommend(
            displayPosition = 45,
            popRecommendProduct = getBankLoanViewModel().popRecommendProduct
        )
    }

    private fun showWinodwList() {
        viewModel.getWindowList(mapOf("locationId" to 7, "userType" to CacheUtil.aorBPackage))
    }
}
