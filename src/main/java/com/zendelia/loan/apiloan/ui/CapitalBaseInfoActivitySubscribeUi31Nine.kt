/*
 * Opens the loading page at the route path and passes along the activity's own launch extra under
 * the same key.
 */
package com.zendelia.loan.apiloan.ui

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils

private class CapitalBaseInfoActivitySubscribeUi31Nine(private val activity: CapitalBaseInfoActivity): Function0<Unit> {
    override fun invoke() {
        // If the intent has no extras the value is null; if extras exist but lack the key,
        // Bundle.getInt returns 0.
        NavigationUtils.navigation("/home/home/secondAmountLoading", bundleOf("expose_pisition_buried_path" to activity.intent.extras?.getInt("expose_pisition_buried_path")))
    }
}
