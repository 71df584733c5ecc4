/*
 * Immutable holder pairing a nullable message id with a nullable page name.
 */
package com.zendelia.loan.model.base

data class PayloadBean(
    val msgId: String?,
    val pageName: String?
)
