/*
 * Routes ad callbacks by where. With 2, exactly one event, chosen by CacheUtil.getUnlockType(),
 * requests pop recommendation 47 into bankLoanViewModel.popRecommendProduct. With 1, a close calls
 * personFreeReportBannerTwoTotal("4"). Its bodies match PersonCenterFragmentRewardAdListener line
 * for line, so keep the two in step.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.cache.CacheUtil

/**
 * where is fixed at construction, and every callback branches on it.
 */
class PersonCenterFragmentLoadToponAdNow1(
    private val where: Int,
    private val fragment: PersonCenterFragment
) : ADListener {
    override fun onAdShow() {
        when (where) {
            2 -> {//流量弹窗
                // The unlock type is read again at each callback, so a change between show and
                // close moves the trigger.
                when (CacheUtil.getUnlockType()) {
                    3 -> {
                        // Example: with where 2 and unlock type 6, show, click and reward do
                        // nothing, and only close sends this request.
                        fragment.bankLoanViewModel.getPopRecommend(47, liveData = fragment.bankLoanViewModel.popRecommendProduct)
                    }
                }
            }
        }
    }

    override fun onAdReward(ad: String?) {
        when (where) {
            2 -> {//流量弹窗
                when (CacheUtil.getUnlockType()) {
                    8 -> {
                        fragment.bankLoanViewModel.getPopRecommend(47, liveData = fragment.bankLoanViewModel.popRecommendProduct)
                    }
                }
            }
        }
    }

    override fun onAdClick() {
        when (where) {
            2 -> {//流量弹窗
                when (CacheUtil.getUnlockType()) {
                    4 -> {
                        fragment.bankLoanViewModel.getPopRecommend(47, liveData = fragment.bankLoanViewModel.popRecommendProduct)
                    }
                }
            }
        }
    }

    override fun onAdLoad(success: Boolean) {
        // Only a failed load is reported, whatever where is; a success is silent.
        if (!success) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }

    override fun onAdClose() {
        when (where) {
            // where 1 ignores the unlock type.
            1 -> {//免费报告底部banner
                fragment.viewModel.personFreeReportBannerTwoTotal("4")
            }
            // where values other than 1 or 2 get no reaction here; they only see the load-failure
            // toast.
            2 -> {//流量弹窗
                when (CacheUtil.getUnlockType()) {
                    6 -> {
                        fragment.bankLoanViewModel.getPopRecommend(47, liveData = fragment.bankLoanViewModel.popRecommendProduct)
                    }
                }
            }
        }

    }

}
