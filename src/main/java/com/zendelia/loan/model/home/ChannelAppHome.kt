/*
 * Nullable id, name and configJson string for one channel entry.
 */
package com.zendelia.loan.model.home

data class ChannelAppHome(
        val id: String?,
        val name: String?,
        val configJson: String?
)
