/*
 * Logs the close click, calls netkPromaidian with "0" for productBeanNet (throwing if it is null),
 * then calls showTodayAmountFullDialog with 2.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent

/**
 * 初审通过弹窗 关闭
 * */
class JiaSuNetProCloseAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {
    override fun invoke() {
        ClickPointBuriedEvent(homeFragment).setKeyName("弹出平台已为您初审通过")
            .setKeyContent("弹出平台已为您初审通过关闭").start()
        homeFragment.netkPromaidian(homeFragment.productBeanNet!!, "0")
        homeFragment.showTodayAmountFullDialog(2)
    }

}
