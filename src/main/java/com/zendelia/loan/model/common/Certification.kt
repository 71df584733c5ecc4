/*
 * Immutable record of one certification: status flag, id, name and URL.
 */
package com.zendelia.loan.model.common

data class Certification(
    val certificationStatus: Boolean,
    val id: Int,
    val name: String,
    val url: String
)
