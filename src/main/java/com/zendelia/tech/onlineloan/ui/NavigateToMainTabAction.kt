package com.zendelia.tech.onlineloan.ui

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils

/**
 * Action that navigates to the main tab.
 *
 * Huawei marketing packages navigate to index 0, others to index 3.
 */
internal object NavigateToMainTabAction : () -> Unit {
    override fun invoke() {
        // Tab index depends on the package: 0 for Huawei marketing builds, 3 otherwise.
        val targetTabIndex = if (CommonUtils.isHuaWeiMarketingPackage()) 0 else 3
        NavigationUtils.navigation(
            "/app/main",
            bundleOf("switch_tab_index" to targetTabIndex)
        )
    }
}
