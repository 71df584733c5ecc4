/*
 * Close action of the dialog shown when acceleration matches a regular online loan product. It
 * starts a click event, reports productBeanNet with "0", opens the wallet page if enabled, then
 * finishes.
 */
package com.zendelia.loan.commonloan.ui

import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.global.GlobalVariables

/**
 * 加速成功后匹配到普通网贷产品-关闭
 * @param activity 上下文对象
 */
class CommonWebActivitySubscribeUi21MJiaSuNetProDialog1 constructor(
    private val activity: CommonWebActivity
) : Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(activity).setKeyName("加速成功后匹配到普通网贷产品")
            .setKeyContent("加速成功后匹配到普通网贷产品关闭").start()
        // Throws if productBeanNet is null, so navigation and finish below are skipped.
        activity.netkPromaidian(activity.productBeanNet!!, "0")
        //跳转钱包页
        if (GlobalVariables.isOpenwalletPage)
            NavigationUtils.navigation("/home/home/walletNew")
        activity.finish()
    }

}
