/*
 * Zero-argument callback that only calls CommonUtils.setShowMenberDialog.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.business.CommonUtils

object HomeFragmentOnShowFragmentDialog:Function0<Unit> {
    override fun invoke() {
        CommonUtils.setShowMenberDialog()
    }

}
