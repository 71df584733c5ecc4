/*
 * Routes ad callbacks by placement: where 1 calls personFreeReportBannerTwoTotal("4") when the ad
 * closes, and where 2 requests pop recommendation 47 into bankLoanViewModel.popRecommendProduct.
 * The bodies match PersonCenterFragmentLoadToponAdNow1, so a change to one needs the same change
 * in the other.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.cache.CacheUtil

/**
 * Ad callbacks for the person center. For where 2, CacheUtil.getUnlockType() picks the single event
 * that requests the pop recommendation: 3 on show, 4 on click, 6 on close, 8 on reward.
 */
class PersonCenterFragmentRewardAdListener(
    private val where: Int,
    private val fragment: PersonCenterFragment
) : ADListener {
    override fun onAdShow() {
        when (where) {
            2 -> {//流量弹窗
                // getUnlockType() is read at each callback, not cached, so a value changed mid-ad
                // changes which event fires.
                when (CacheUtil.getUnlockType()) {
                    3 -> {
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
                        // With unlock type 8, the request comes only from this callback, so a
                        // close without a reward gets no recommendation.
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
        // Success shows nothing; a failure shows a long toast for every where value.
        if (!success) {
            ToastUtils.showLong("数据加载失败，请稍后再试")

        }
    }

    override fun onAdClose() {
        // where 1 does not check the unlock type. Any where other than 1 or 2 does nothing on
        // close.
        when (where) {
            1 -> {//免费报告底部banner
                fragment.viewModel.personFreeReportBannerTwoTotal("4")
            }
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
