/*
 * Opens the online customer service page through the web-view navigation route, passing an empty
 * title and the URL from CommonUtils.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils

object SetListenerOnlineCustomerAction : () -> Unit {
    override fun invoke() {
        NavigationUtils.navigationWebView(
            bundleOf(
                Pair("title", ""),
                Pair("url",CommonUtils.onlineCustomerUrl()),
                )
        )
    }
}
