/*
 * Immutable contact entry whose name and mobile number may each be null.
 */
package com.zendelia.loan.model.common

data class Contacts(
        val displayName: String?,
        val mobileNo: String?
)
