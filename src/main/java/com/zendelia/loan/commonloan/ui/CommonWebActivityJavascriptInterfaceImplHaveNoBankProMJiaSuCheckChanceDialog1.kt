/*
 * Invoked with no arguments, it asks the activity to show an ad through backWatchAd with ad type
 * 4.
 */
package com.zendelia.loan.commonloan.ui

/**
 * 无网贷加速弹窗-看广告
 * @param activity 上下文对象
 */
class CommonWebActivityJavascriptInterfaceImplHaveNoBankProMJiaSuCheckChanceDialog1 constructor(
    private val activity: CommonWebActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.backWatchAd(adTypes = 4)
    }
}
