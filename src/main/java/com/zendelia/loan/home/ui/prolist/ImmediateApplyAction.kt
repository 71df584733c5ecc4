/*
 * Runs as a no-argument click handler: it first reports a click point keyed by the product's
 * textProName, then passes the product to checkLowYieldFlag with argument 1.
 */
package com.zendelia.loan.home.ui.prolist

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.model.apiloan.ProductBean

/**
 * 立即申请 的点击事件
 */
class ImmediateApplyAction(val activity: NewProListActivity, val bean: ProductBean) : () -> Unit {

    override fun invoke() {
        ClickPointBuriedEvent(activity)
            .setKeyName("立即申请")
            .setKeyContent("${bean.textProName}")
            .start()
        activity.checkLowYieldFlag(bean, 1)
    }

}
