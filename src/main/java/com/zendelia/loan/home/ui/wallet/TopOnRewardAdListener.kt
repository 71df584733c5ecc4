/*
 * Maps reward-ad callbacks on the wallet tab to opening the clicked product (slots 2 and 21) or
 * unlocking the next item (slots 5 to 7). Each callback acts only when the cached unlock type
 * names it: 3 for show, 4 for click, 8 for reward, 6 for close. The caller's shared haveReward
 * flag is set on reward and read on close. The jumped field prevents a repeat jumpPage at close,
 * and a close on slot 4 increments the stored watch count.
 */
package com.zendelia.loan.home.ui.wallet

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.LogUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * TopOn激励广告监听
 */
class TopOnRewardAdListener(
    private val where: Int,
    private val fragment: WalletTabFragment,
    private val haveReward: Ref.BooleanRef
) : ADListener {
    /**
     * True once jumpPage ran from show, click or reward; consulted only in the low-yield path of
     * onAdClose.
     */
    private var jumped = false
    override fun onAdShow() {
        when (where) {
            2, 21 -> {
                if (CacheUtil.getUnlockType() == 3) {
                    //点击去申请
                    jumped = true
                    fragment.jumpPage(fragment.clickProdata, 2)
                }
            }
            5, 6, 7 -> {
                if (CacheUtil.getUnlockType() == 3) {
                    //点击解锁下一个
                    fragment.unlockNext(where)
                }
            }

        }
    }

    /**
     * 广告点击
     */
    override fun onAdClick() {
        when (where) {
            2, 21 -> {
                if (CacheUtil.getUnlockType() == 4) {
                    //点击去申请
                    jumped = true
                    fragment.jumpPage(fragment.clickProdata, 2)
                }
            }

            5, 6, 7 -> {
                if (CacheUtil.getUnlockType() == 4) {
                    //点击解锁下一个
                    fragment.unlockNext(where)
                }
            }
        }
    }

    /**
     * 广告有奖励
     */
    override fun onAdReward(rewardStr: String?) {
        when (where) {
            2, 21 -> {
                // Set unconditionally for these slots so the close handler can tell a finished
                // watch from an early close.
                haveReward.element = true
                if (CacheUtil.getUnlockType() == 8) {
                    //点击去申请
                    jumped = true
                    fragment.jumpPage(fragment.clickProdata, 2)
                }
            }
            5, 6 -> {
                if (CacheUtil.getUnlockType() == 8) {
                    //点击解锁下一个
                    fragment.unlockNext(where)
                }
            }
            // Slot 7 posts its view count on each reward, before the unlock-type check.
            7 -> {
                fragment.viewModel.walletTabViewCount("3")
                if (CacheUtil.getUnlockType() == 8) {
                    //点击解锁下一个
                    fragment.unlockNext(where)
                }
            }
        }
    }

    /**
     * 广告关闭
     */
    override fun onAdClose() {
        when (where) {
            2, 21 -> {
                // Example: slot 21, unlock type 3, ad switch 1, low-yield flag on, reward earned.
                // The show already jumped, so close only marks adReward 1. With no reward, close
                // shows the short-watch toast.
                if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) {
                    LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                    if (haveReward.element) {
                        fragment.clickProdata?.adReward = 1
                        if (!jumped) fragment.jumpPage(fragment.clickProdata, 2)
                    } else {
                        //未获得奖励时提示观看时长不足
                        CoroutineScope(Dispatchers.Main).launch(fragment.coroutineExceptionHandler) {
                            ToastUtils.showShort("广告观看时长不足")
                        }
                    }
                } else if (CacheUtil.getUnlockType() == 6) {
                    //点击去申请
                    fragment.jumpPage(fragment.clickProdata, 2)
                }
            }
            5, 6, 7 -> {
                if (CacheUtil.getUnlockType() == 6) {
                    //点击解锁下一个
                    fragment.unlockNext(where)
                }
            }
            4 -> {
                // The stored count goes up by one per close (for example 4 to 5) before the unlock
                // count is reported.
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
                fragment.viewModel.tabCenterUnlockCount("3")
            }
        }
    }

    /**
     * 广告数据加载成功/失败
     */
    override fun onAdLoad(loadSuccess: Boolean) {
        // Only a failure is reported, as a long toast; success needs no action.
        if (!loadSuccess) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }
}
