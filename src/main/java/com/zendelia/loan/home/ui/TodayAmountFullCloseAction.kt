/*
 * Singleton action that, given a HomeFragment, pushes the close event with an empty second
 * argument.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.extensions.pushEvent

object TodayAmountFullCloseAction : (HomeFragment) -> Unit {
    override fun invoke(fragment: HomeFragment) {
        fragment.pushEvent("fangkuan_edu_yiman_close", "")
    }
}
