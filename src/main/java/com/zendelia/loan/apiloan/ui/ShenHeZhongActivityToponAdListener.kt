/*
 * Listener for the second ad source with the same reward-driven speed-up as the other listener. A
 * reward callback sets the shared Ref flag. On close, a set flag uses up one of the activity's
 * speed-ups, reduces its reviewer queue count and updates the wait label. If the flag is not set,
 * the user gets a toast about insufficient watch time instead.
 */
package com.zendelia.loan.apiloan.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShenHeZhongActivityToponAdListener internal constructor(
    private val haveReward: Ref.BooleanRef,
    private val activity: ShenHeZhongActivity
) : ADListener {
    /**
     * Records that the reward was granted, so the later close can apply a speed-up.
     */
    override fun onAdReward(s: String?) {
        haveReward.element = true
    }

    override fun onAdShow() {
        LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
    }

    override fun onAdClose() {
        if (haveReward.element) { // 仅在获得奖励后加速审核
            activity.watchAdTimes--
            LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告close")
            activity.binding.addSpeedTimes.text = "(可加速次数${activity.watchAdTimes})"
            // The queue shrinks to 30% when one speed-up is left, or to 20% otherwise, rounded up
            // with a floor of 1. For example, 7 becomes 3, then 1.
            activity.initialCount = if (activity.watchAdTimes == 1) {
                max(ceil(activity.initialCount * 0.3).toInt(), 1)
            } else {
                max(ceil(activity.initialCount * 0.2).toInt(), 1)
            }
            // The estimate drops to 1 minute after the final speed-up.
            val nextTime = if (activity.watchAdTimes == 1) 2 else 1
            activity.binding.shenheAdNum.text = "${activity.initialCount}人审核中，预计${nextTime}分钟"
            // Zero remaining speed-ups turns the button into its finished state and halts the
            // animation.
            if (activity.watchAdTimes == 0) {
                activity.binding.chaduiTxt.text = "正加速审核,预计1分钟"
                activity.binding.adIcon.visibility = View.GONE
                activity.binding.watchAdLayout.setBackgroundResource(R.drawable.shenhe_zhong_btn_ad_bg)
                activity.mSuoFangScaleAnimationUtil.stopAnimation()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch(activity.coroutineExceptionHandler) {
                ToastUtils.showShort("广告观看时长不足")
            }
        }
    }

    override fun onAdClick() {
        LogUtil.i("WalletTabFragment广告", "onAdClick")
    }

    override fun onAdLoad(b: Boolean) {
        if (!b) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }
}
