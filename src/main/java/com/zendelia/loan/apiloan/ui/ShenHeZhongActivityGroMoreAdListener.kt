/*
 * Ad callback listener that speeds up the review wait shown by ShenHeZhongActivity when a rewarded
 * ad closes. onAdReward records the reward in a Ref flag that is shared with the caller. onAdClose
 * reads that flag. If it is set, onAdClose uses up one of the activity's speed-ups, shrinks its
 * queue count and refreshes the labels. Otherwise it shows a toast saying the viewing time was too
 * short.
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

class ShenHeZhongActivityGroMoreAdListener internal constructor(
    private val haveReward: Ref.BooleanRef,
    private val activity: ShenHeZhongActivity
) : ADListener {
    /**
     * Only sets the shared flag and ignores the reward string.
     */
    override fun onAdReward(s: String?) {
        haveReward.element = true
    }

    override fun onAdClose() {
        if (haveReward.element) { // 仅在获得奖励后加速审核
            activity.watchAdTimes--
            LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告close")
            activity.binding.addSpeedTimes.text = "(可加速次数${activity.watchAdTimes})"
            // With one speed-up left, 30% of the queue remains, and otherwise 20%. Both round up
            // and never drop below 1, so 100 becomes 30 and then 6.
            activity.initialCount = if (activity.watchAdTimes == 1) {
                max(ceil(activity.initialCount * 0.3).toInt(), 1)
            } else {
                max(ceil(activity.initialCount * 0.2).toInt(), 1)
            }
            val nextTime = if (activity.watchAdTimes == 1) 2 else 1
            activity.binding.shenheAdNum.text = "${activity.initialCount}人审核中，预计${nextTime}分钟"
            // Once no speed-ups remain, the ad icon is hidden, the button is restyled and its
            // scaling animation stops.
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

    override
    fun onAdLoad(b: Boolean) {
        if (!b) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }

    override fun onAdClick() {
        LogUtil.i("WalletTabFragment广告", "onAdClick")
    }

    override fun onAdShow() {
        LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
    }
}
