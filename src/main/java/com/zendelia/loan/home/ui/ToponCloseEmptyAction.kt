/*
 * Internal no-op callback that takes a nullable string and a flag and ignores both.
 */
package com.zendelia.loan.home.ui

internal data object ToponCloseEmptyAction : Function2<String?, Boolean, Unit> {
    override fun invoke(text: String?, flag: Boolean) {
    }
}
