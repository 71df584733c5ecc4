/*
 * Turns ad lifecycle callbacks into unlock and navigation steps on NewProListActivity, branching
 * on the where code given at construction and on the unlock type read from CacheUtil at each
 * callback. For where 2 or 3, the callback whose number matches the unlock type (show 3, click 4,
 * close 6, reward 8) calls unlockNext. For where 5 or 6, the same match jumps to clickProdata
 * unless isBack is set. The jumped flag and the shared haveReward ref carry state from earlier
 * callbacks into onAdClose.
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

/**
 *弹窗广告的监听
 */
class NoNetProloadGroMoreAdListener(private val where:Int,private val activity: NewProListActivity,val isBack:Boolean,
                                    val haveReward: Ref.BooleanRef) :
    ADListener {
    /**
     * Set by any jump made in click, reward or show, so the low-yield branch of onAdClose does not
     * call jumpPage a second time.
     */
    private var jumped = false
    override fun onAdClick() {
        when(where){
            2,3->{
                if(CacheUtil.getUnlockType() == 4){
                    activity.unlockNext(where)
                }
            }
            5,6->{
                if(!isBack && CacheUtil.getUnlockType() == 4){
                    jumped = true
                    activity.jumpPage(activity.clickProdata,2)
                }
            }
        }
    }

    override fun onAdClose() {
        when(where){
            2,3->{
                if(CacheUtil.getUnlockType() == 6){
                    activity.unlockNext(where)
                }
            }
            4->{
                // Where 4 only counts views: each close adds one to the cached count, then reports
                // with argument "3".
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
                activity.viewModel.tabCenterUnlockCount("3")
            }
            5,6->{
                // On the back path, closing always finishes the activity, whatever the unlock
                // type.
                if(isBack){
                    activity.finish()
                }else{
                    if (CommonUtils.getAdSwitch() == 1 && CacheUtil.getLowYieldFlagAdSwitch()){//低收益 的广告提前开关，打开，低收益 产品看完广告直接申请
                        LogUtil.e("WalletTabFragment广告","245低收益产品看完广告直接申请")
                        // Example: unlock type 8, where 5, not back. The reward callback sets
                        // haveReward and jumps. Then, with both switches on, close only sets
                        // adReward to 1, because jumped is already true.
                        if (haveReward.element){
                            activity.clickProdata?.adReward = 1
                            if (!jumped) activity.jumpPage(activity.clickProdata,2)
                        }else{
                            // The toast is launched on the main dispatcher using the activity's
                            // exception handler.
                            CoroutineScope(Dispatchers.Main).launch(activity.coroutineExceptionHandler) {
                                ToastUtils.showShort("广告观看时长不足")
                            }
                        }
                    }else{
                        if(CacheUtil.getUnlockType() == 6){
                            activity.jumpPage(activity.clickProdata,2)
                        }
                    }

                }
            }
        }
    }

    /**
     * Only where 5 reacts to load results: a failed load finishes the activity.
     */
    override fun onAdLoad(success: Boolean) {
        when(where){
            5->{
                if (!success){
                    activity.finish()
                }
            }
        }
    }

    override fun onAdReward(data: String?) {
        when(where){
            2,3->{
                if(CacheUtil.getUnlockType() == 8){
                    activity.unlockNext(where)
                }
            }
            5,6->{
                // The reward is recorded for where 5 and 6 before the isBack check, so onAdClose
                // can read it.
                haveReward.element = true
                if(!isBack && CacheUtil.getUnlockType() == 8){
                    jumped = true
                    activity.jumpPage(activity.clickProdata,2)
                }
            }
        }
    }

    override fun onAdShow() {
        when(where){
            2,3->{
                if(CacheUtil.getUnlockType() == 3){
                    activity.unlockNext(where)
                }
            }
            5,6->{
                if(!isBack && CacheUtil.getUnlockType() == 3){
                    jumped = true
                    activity.jumpPage(activity.clickProdata,2)
                }
            }
        }

    }
}
