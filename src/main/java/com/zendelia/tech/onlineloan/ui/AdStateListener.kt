package com.zendelia.tech.onlineloan.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.model.apiloan.ProductBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Ad state listener for GroMore ads on the online loan result page.
 *
 * Handles ad lifecycle events (show/click/close/reward) depending on the slot context:
 * - where=2: low-yield product apply flow, driven by the unlock type
 * - where=3: each closed ad is counted in fiveWatchAdTimes
 *
 * @param where       Ad slot identifier
 * @param activity    OnlineLoanResultActivity instance
 * @param productBean Nullable product bean for unlock-type logic
 * @param rewardedFlag Mutable flag set once the ad reward has been granted
 */
class AdStateListener(
    private val where: Int,
    private val activity: OnlineLoanResultActivity,
    private val productBean: ProductBean?,
    private val rewardedFlag: Ref.BooleanRef
) : ADListener {

    override fun onAdShow() {
        if (where == 2) {
            if (CacheUtil.getUnlockType() == 3) {
                // Unlock type 3 applies when the ad shows; a null productBean makes !! throw.
                activity.startApply(productBean!!, 2)
            }
        }
    }

    override fun onAdClose() {
        if (where == 2) {
            // Low-yield ad mode wins: apply only if onAdReward set rewardedFlag, otherwise show a
            // short-watch toast.
            if (productBean != null
                && CommonUtils.getAdSwitch() == 1
                && CacheUtil.getLowYieldFlagAdSwitch()
            ) {
                LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                if (rewardedFlag.element) {
                    productBean.adReward = 1
                    activity.startApply(productBean, 2)
                } else {
                    // The toast runs on the main dispatcher, and failures go to the activity's
                    // exceptionHandler.
                    CoroutineScope(Dispatchers.Main).launch(activity.exceptionHandler) {
                        ToastUtils.showShort("广告观看时长不足")
                    }
                }
                // Skips the unlock type 6 check even when no reward was granted.
                return
            }
            if (productBean != null && CacheUtil.getUnlockType() == 6) {
                activity.startApply(productBean, 2)
                return
            }
        } else if (where == 3) {
            // For where=3 a close is only counted (2 becomes 3); no apply starts.
            CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
        }
    }

    override fun onAdLoad(isSuc: Boolean) {
        if (!isSuc) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }

    override fun onAdClick() {
        if (where == 2 && CacheUtil.getUnlockType() == 4) {
            // Unlock type 4 applies on click; a null productBean makes !! throw.
            activity.startApply(productBean!!, 2)
        }
    }

    override fun onAdReward(rewardId: String?) {
        if (where != 2 || productBean == null) return
        // adReward is set before the checks, so it stays 1 even when no apply follows.
        productBean.adReward = 1
        if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
            // In low-yield ad mode the apply waits for onAdClose, which reads this flag.
            rewardedFlag.element = true
            return
        }
        if (CacheUtil.getUnlockType() == 8) {
            activity.startApply(productBean, 2)
        }
    }
}
