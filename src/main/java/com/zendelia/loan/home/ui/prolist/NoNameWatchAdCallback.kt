package com.zendelia.loan.home.ui.prolist

import kotlin.jvm.internal.Lambda

/**
 * One stateless instance is shared by every caller that needs a no-op callback.
 */
internal object NoNameWatchAdCallback : Lambda<Unit>(2), Function2<String?, Boolean, Unit> {

    // The jump result is ignored.
    override fun invoke(value: String?, flag: Boolean) {
    }
}
