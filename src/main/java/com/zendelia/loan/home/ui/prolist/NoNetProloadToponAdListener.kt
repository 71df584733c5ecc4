/*
 * Maps ad callbacks to unlock or page-jump actions on NewProListActivity, chosen by the where code
 * fixed at construction and by CacheUtil's unlock type, which is read fresh on every callback. For
 * where 2 or 3, a callback whose number equals the unlock type (show 3, click 4, close 6, reward
 * 8) calls unlockNext. For where 5 or 6, a match jumps to clickProdata unless isBack is set. The
 * jumped flag and the caller-shared haveReward ref tell onAdClose what happened earlier in the
 * same ad session.
 */
package com.zendelia.loan.home.ui.prolist

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoNetProloadToponAdListener(
    private val where: Int,
    private val activity: NewProListActivity,
    private val isBack: Boolean,
    private val haveReward: Ref.BooleanRef,
) : ADListener {
    /**
     * Becomes true once click, reward or show has jumped, and stops the low-yield close path from
     * jumping again.
     */
    private var jumped = false
    override fun onAdClick() {
        when (where) {
            2, 3 -> {
                if (CacheUtil.getUnlockType() == 4) {
                    activity.unlockNext(where)
                }
            }

            5, 6 -> {
                if (!isBack && CacheUtil.getUnlockType() == 4) {
                    jumped = true
                    activity.jumpPage(activity.clickProdata, 2)
                }
            }
        }
    }

    override fun onAdClose() {
        when (where) {
            2, 3 -> {
                if (CacheUtil.getUnlockType() == 6) {
                    activity.unlockNext(where)
                }
            }

            4 -> {
                // For where 4, each close increments the cached watch count by one and reports it
                // through tabCenterUnlockCount("3").
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
                activity.viewModel.tabCenterUnlockCount("3")
            }

            5, 6 -> {
                // When isBack is set, a close always finishes the activity and skips every jump
                // check.
                if (isBack) {
                    activity.finish()
                } else {
                    if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()) { // 低收益 的广告提前开关，打开，低收益 产品看完广告直接申请
                        LogUtil.e("WalletTabFragment广告", "245低收益产品看完广告直接申请")
                        // Example: unlock type 6 with both switches on. No early jump happens, so
                        // once a reward has arrived, close sets adReward to 1 and jumps here.
                        // Without a reward, it only shows the toast.
                        if (haveReward.element) {
                            activity.clickProdata?.adReward = 1
                            if (!jumped) activity.jumpPage(activity.clickProdata, 2)
                        } else {
                            // The toast is posted through a main-dispatcher coroutine that uses
                            // the activity's exception handler.
                            CoroutineScope(Dispatchers.Main).launch(activity.coroutineExceptionHandler) {
                                ToastUtils.showShort("广告观看时长不足")
                            }
                        }
                    } else {
                        if (CacheUtil.getUnlockType() == 6) {
                            activity.jumpPage(activity.clickProdata, 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * A load result matters only for where 5, where failure closes the activity.
     */
    override fun onAdLoad(success: Boolean) {
        when (where) {
            5 -> {
                if (!success) {
                    activity.finish()
                }
            }
        }
    }

    override fun onAdReward(data: String?) {
        when (where) {
            2, 3 -> {
                if (CacheUtil.getUnlockType() == 8) {
                    activity.unlockNext(where)
                }
            }

            5, 6 -> {
                // Set for where 5 and 6 even when isBack is set, before any jump decision.
                haveReward.element = true
                if (!isBack && CacheUtil.getUnlockType() == 8) {
                    jumped = true
                    activity.jumpPage(activity.clickProdata, 2)
                }
            }
        }
    }

    override fun onAdShow() {
        when (where) {
            2, 3 -> {
                if (CacheUtil.getUnlockType() == 3) {
                    activity.unlockNext(where)
                }
            }

            5, 6 -> {
                if (!isBack && CacheUtil.getUnlockType() == 3) {
                    jumped = true
                    activity.jumpPage(activity.clickProdata, 2)
                }
            }
        }
    }
}
