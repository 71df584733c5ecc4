/*
 * A shared callback that ignores productId and isProfileComplete; invoking it does nothing.
 */
package com.zendelia.loan.home.ui

internal object PersonCenterFragmentSubscribeUi31 : Function2<String?, Boolean, Unit> {
    override fun invoke(productId: String?, isProfileComplete: Boolean) {
    }

}
