/*
 * Ad callback listener bound to one activity and a type fixed at construction. Only the close,
 * load and show callbacks act; reward and click are left empty.
 */
package com.zendelia.loan.commonloan.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.utils.LogUtil

/**
 * 加载Topon广告数据
 * @param activity 上下文对象
 * @param type 类型
 */
class CommonWebActivityLoadToponAdNow1 constructor(
    private val type: Int,
    private val activity: CommonWebActivity
) : ADListener {
    override fun onAdReward(rewardpos: String?) {
    }

    override fun onAdClick() {
    }

    /**
     * Type 4 reloads data through getNetProData and keeps the activity open, while any other type,
     * for example 1, finishes it.
     */
    override fun onAdClose() {
        if (type == 4) {
            activity.getNetProData()
        } else {
            activity.finish()
        }
    }

    override fun onAdLoad(boolean: Boolean) {
        // Only a failed load is reported to the user; a successful load shows nothing here.
        if (!boolean) {
            ToastUtils.showLong("数据加载失败，请稍后再试")
        }
    }

    override fun onAdShow() {
        LogUtil.e("WalletTabFragment广告", "WalletTabFragment广告show")
    }
}
