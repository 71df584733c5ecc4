/*
 * Handles ad callbacks whose behaviour depends on the position code where: positions 4 and 5 lead
 * to a product jump, and the others refresh counts, reports or dialogs. For 4 and 5, the value of
 * CacheUtil.getUnlockType picks the event that calls fragment.jumpPage: 3 on show, 4 on click, 8
 * on reward and 6 on close. The haveReward ref is shared with the caller and set on reward. The
 * jumped flag lets the close handler's low-yield branch skip a second jump.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.apiloan.ProductBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @param where 广告位置，决定各回调中的处理
 * @param fragment 用于调用fragment的方法
 * @param haveReward 是否已获得广告奖励
 */
internal class GroMoreAdListener(
    private val where: Int,
    private val fragment: HomeFragment,
    private val haveReward: Ref.BooleanRef
) : ADListener {
    /**
     * Set whenever show, click or reward triggers a jump, and read only in onAdClose.
     */
    private var jumped = false
    override fun onAdClick() {
        if ((where == 4 || where == 5) && CacheUtil.getUnlockType() == 4) {
            jumped = true
            fragment.jumpPage(fragment.clickProdata,2)
        }
    }

    override fun onAdReward(value: String?) {
        when (where) {
            1 -> {
                fragment.walletViewModel.freeReportViewCount("5")
            }

            3 -> {
                // A missing stored count is treated as 0, so the first reward stores 1 before the
                // channel config is reloaded.
                CacheUtil.setChannelConfigAdTimes((CacheUtil.getChannelConfigAdTimes() ?: 0) + 1)
                fragment.getChannelConfigData()
            }

            4, 5 -> {
                // Records the reward even when no jump follows, so onAdClose can tell a completed
                // view from an early close.
                haveReward.element = true
                if (CacheUtil.getUnlockType() == 8){
                    jumped = true
                    fragment.jumpPage(fragment.clickProdata,2)
                }
            }
        }
    }

    override fun onAdShow() {
        if ((where == 4 || where == 5) && CacheUtil.getUnlockType() == 3) {
            jumped = true
            fragment.jumpPage(fragment.clickProdata,2)
        }
    }

    override fun onAdClose() {
        when (where) {
            1 -> {
                fragment.showWatchAdUnlockProDialog()
            }

            // Starts the loan jump check only when the popup recommendation is a BaseResult with
            // non-null data; otherwise nothing happens. Its result callback ignores both
            // arguments.
            2 -> {
                (fragment.bankLoanViewModel.popRecommendProduct.value as? BaseResult<ProductBean>)
                    ?.data
                    ?.let { product ->
                        CheckLoanJumpHelper(
                            fragment.requireActivity(),
                            fragment.viewLifecycleOwner,
                            fragment.bankLoanViewModel
                        ).start(product) { _, _ -> }
                    }
            }

            3 -> {
                fragment.showTodayAmountFullDialog(1)
            }

            4, 5 -> {
                //过来的广告,只管观看完毕是否奖励
                if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                    LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                    // Used only for the toast below; it runs on the IO dispatcher with the
                    // fragment's exception handler attached.
                    val global = CoroutineScope(Dispatchers.IO + fragment.coroutineExceptionHandler)
                    if (haveReward.element) {
                        // Marks the product as ad-rewarded. If show, click or reward already
                        // jumped, only the mark is applied.
                        fragment.clickProdata?.adReward = 1
                        if (!jumped) fragment.jumpPage(fragment.clickProdata,2)
                    } else {
                        global.launch {
                            ToastUtils.showShort("广告观看时长不足")
                        }
                    }
                }else if (CacheUtil.getUnlockType() == 6){
                    // Unlock type 6 jumps on close whether or not a reward was earned.
                    fragment.jumpPage(fragment.clickProdata,2)
                }
            }

            6 -> {
                // Counts ads watched at position 6, then reloads the wallet product list for
                // location 42.
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
                fragment.walletViewModel.getWalletTabProList(mapOf("locationId" to "42"))
            }
        }
    }

    override fun onAdLoad(isSuc: Boolean) {
        // Only a failed load is surfaced; a successful load does nothing here.
        if (!isSuc) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }
}
