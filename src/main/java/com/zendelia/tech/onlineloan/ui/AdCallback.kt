/*
 * Reacts to ad lifecycle events by starting a product application through the activity, at a
 * moment picked by the cached unlock type and ad switches. When where is 2, show, click, reward
 * and close can each trigger the apply, each for its own unlock type. When the ad switch is 1 and
 * the low-yield flag is set, onAdReward only records the reward in the shared BooleanRef, and
 * onAdClose reads it to choose between applying and a toast, so the reward must arrive before the
 * close. When where is 3, closing only bumps a cached watch counter.
 */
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

class AdCallback(
    private val where: Int,
    private val activity: OnlineLoanResultActivity,
    private val product: ProductBean?,
    private val rewarded: Ref.BooleanRef
) : ADListener {

    override fun onAdClick() {
        // Unlock type 4 applies on click and needs a non-null product here.
        if (where == 2 && CacheUtil.getUnlockType() == 4) {
            activity.startApply(product!!, 2)
        }
    }

    override fun onAdClose() {
        when (where) {
            2 -> {
                product?.let {
                    if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                        LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                        // The flag is only set by onAdReward under this same switch condition, so
                        // an ad closed before rewarding lands in the else branch.
                        if (rewarded.element) {
                            it.adReward = 1
                            activity.startApply(it, 2)
                        } else {
                            // Closed without a reward: no apply, only the short-watch toast.
                            CoroutineScope(Dispatchers.IO).launch(activity.exceptionHandler) {
                                topOnShortWatchToast()
                            }
                        }
                    } else if (CacheUtil.getUnlockType() == 6) {
                        activity.startApply(it, 2)
                    }
                }
            }
            3 -> {
                // Read-then-write of the cached count, e.g. 4 becomes 5.
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
            }
        }
    }

    override fun onAdLoad(success: Boolean) {
        // Success is silent; only a failed load shows the toast.
        if (!success) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }

    override fun onAdReward(callbackInfo: String?) {
        if (where == 2 && product != null) {
            // The product is marked rewarded before branching, so it keeps the mark even when
            // neither branch applies.
            product.adReward = 1
            if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                // The apply is deferred to onAdClose, which checks this flag.
                rewarded.element = true
            } else if (CacheUtil.getUnlockType() == 8) {
                // Unlock type 8 applies at reward time.
                activity.startApply(product, 2)
            }
        }
    }

    override fun onAdShow() {
        // Unlock type 3 applies as soon as the ad shows and needs a non-null product.
        if (where == 2 && CacheUtil.getUnlockType() == 3) {
            activity.startApply(product!!, 2)
        }
    }
}
