/*
 * Ad callback listener whose reactions depend on `where`, a slot code passed in by the home
 * fragment. On close, slot 1 shows the unlock dialog; on reward, it reports a free view. Slot 2
 * runs the loan jump helper on the popup product. Slot 3 counts the watch and reloads channel
 * config. Slots 4 and 5 apply for clickProdata at show, click, reward or close, depending on the
 * unlock type. Slot 6 counts a watch and reloads a wallet list. haveReward is shared with the
 * caller, and jumped stops the close path from applying again after an earlier callback already
 * did.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentLoadToponAdNowListener(private val where: Int, private val homeFragment: HomeFragment, private val haveReward: Ref.BooleanRef): ADListener {
    /**
     * Set when show, click or reward has already called jumpPage, so the close path with ad
     * switches on does not call it a second time.
     */
    private var jumped = false
    override fun onAdClick() {
        if ((where == 4 || where == 5) && CacheUtil.getUnlockType() == 4){
            //直接申请
            jumped = true
            homeFragment.jumpPage(homeFragment.clickProdata,2)
        }

    }

    override fun onAdClose() {
        when(where){
            1 -> homeFragment.showWatchAdUnlockProDialog()
            2 -> { //首页弹框推荐位
                homeFragment.bankLoanViewModel.popRecommendProduct.value?.data?.let {
                    CheckLoanJumpHelper(homeFragment.requireActivity(),homeFragment.viewLifecycleOwner,homeFragment.bankLoanViewModel).start(it, onHelperFinishCallBack = ToponCloseEmptyAction)
                }
            }
            3 -> homeFragment.showTodayAmountFullDialog(1)
            4,5->{
                if(CommonUtils.getAdSwitch()==1&& CacheUtil.getLowYieldFlagAdSwitch()){
                    //判断看到完整是否有奖励,奖励回调比close先，有奖励直接申请，没有奖励提示看完奖励领取
                    LogUtil.e("WalletTabFragment广告","245低收益产品看完广告直接申请")
                    // The product is marked adReward=1 before jumpPage so the apply carries the
                    // reward. Without a reward, only a toast is shown, posted on the main thread.
                    if(haveReward.element){
                        homeFragment.clickProdata?.adReward=1
                        if(!jumped) homeFragment.jumpPage(homeFragment.clickProdata,2)
                    }else{
                        CoroutineScope(Dispatchers.Main).launch(homeFragment.coroutineExceptionHandler) {
                            ToastUtils.showLong("视频观看完整才能获得奖励哦～")
                        }
                    }
                }else{
                    if(CacheUtil.getUnlockType()==6)
                        homeFragment.jumpPage(homeFragment.clickProdata,2)
                }
            }
            6->{
                CacheUtil.setFiveWatchAdTimes(CacheUtil.getFiveWatchAdTimes() + 1)
                val map=mapOf("locationId" to "42")
                homeFragment.walletViewModel.getWalletTabProList(map)
            }

        }

    }

    override fun onAdReward(placementId: String?) {
        when(where){
            1 -> homeFragment.walletViewModel.freeReportViewCount("5")
            3 -> { //记录看广告次数后刷新配置
                // A null stored count is treated as 0, so the first watch stores 1; the channel
                // config is then reloaded.
                CacheUtil.apply { setChannelConfigAdTimes((getChannelConfigAdTimes() ?: 0) + 1) }
                homeFragment.getChannelConfigData()
            }
            4,5->{
                //在close中根据是否有奖励判断是否直接申请
                haveReward.element=true
                if(CacheUtil.getUnlockType()==8){
                    jumped=true
                    homeFragment.jumpPage(homeFragment.clickProdata,2)
                }
            }
        }

    }

    override fun onAdShow() {
        if ((where == 4 || where == 5) && CacheUtil.getUnlockType() == 3){
            jumped = true
            homeFragment.jumpPage(homeFragment.clickProdata,2)
        }

    }

    override fun onAdLoad(loaded: Boolean) {
        if (!loaded)
            ToastUtils.showLong("数据加载失败，请稍后再试")
    }

}
