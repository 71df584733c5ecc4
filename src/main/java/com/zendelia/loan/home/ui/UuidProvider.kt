/*
 * Returns a new random UUID string from UUID.randomUUID on every call.
 */
package com.zendelia.loan.home.ui

import java.util.UUID

internal object UuidProvider : Function0<String> {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
