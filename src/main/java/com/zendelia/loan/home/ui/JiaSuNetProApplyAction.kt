/*
 * Logs an apply click, calls netkPromaidian with "1" for productBeanNet, then passes the same
 * product to CheckLoanJumpHelper.neiLianStart.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent

/**
 * 初审通过弹窗 申请
 * */
class JiaSuNetProApplyAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(homeFragment).setKeyName("弹出平台已为您初审通过")
            .setKeyContent("弹出平台已为您初审通过申请").start()
        // productBeanNet must be set before invoke, or the !! throws NullPointerException before
        // any jump starts.
        homeFragment.netkPromaidian(homeFragment.productBeanNet!!, "1")
        CheckLoanJumpHelper(
            homeFragment.activity,
            homeFragment,
            homeFragment.bankLoanViewModel
        ).neiLianStart(
            homeFragment.productBeanNet!!, 1
        )
    }
}
