/*
 * Confirm action of the same dialog. It starts a click event, reports productBeanNet with "1",
 * sets mJiaSuNetPro, starts the loan jump flow for that product, then finishes the activity.
 */
package com.zendelia.loan.commonloan.ui

import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent

/**
 * 加速成功后匹配到普通网贷产品-确定
 * @param activity 上下文对象
 */
class CommonWebActivitySubscribeUi21MJiaSuNetProDialog2 constructor(
    private val activity: CommonWebActivity
) : Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(activity = activity).setKeyName("加速成功后匹配到普通网贷产品")
            .setKeyContent("加速成功后匹配到普通网贷产品申请").start()
        // productBeanNet must be non-null here and again at the CheckLoanJumpHelper call, or the
        // action throws.
        activity.netkPromaidian(activity.productBeanNet!!, "1")
        activity.mJiaSuNetPro = true
        CheckLoanJumpHelper(
            activity, activity, activity.bankViewModel
        ).neiLianStart(productBean = activity.productBeanNet!!, chanpinLiudCheng = 1)
        activity.finish()
    }
}
