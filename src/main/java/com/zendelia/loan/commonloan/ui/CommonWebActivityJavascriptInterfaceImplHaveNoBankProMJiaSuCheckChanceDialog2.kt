/*
 * Invoked with no arguments, it first builds and starts a ClickPointBuriedEvent for the
 * acceleration click, then calls backWatchAd on the activity with ad type 4.
 */
package com.zendelia.loan.commonloan.ui

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent

/**
 * 无网贷加速弹窗-看广告
 * @param activity 上下文对象
 */
class CommonWebActivityJavascriptInterfaceImplHaveNoBankProMJiaSuCheckChanceDialog2 constructor(
    private val activity: CommonWebActivity
) : Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(activity = activity).setKeyName("审核加速")
            .setKeyContent("信贷链路未匹配到产品看广告加速").start()
        activity.backWatchAd(adTypes = 4)
    }
}
