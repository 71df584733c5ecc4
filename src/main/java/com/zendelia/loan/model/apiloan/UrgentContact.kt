/*
 * Groups two contacts, each with a phone, a contact string and an optional relation code.
 */
package com.zendelia.loan.model.apiloan

data class UrgentContact(
    val contactOnePhone: String,
    val contactTwoPhone: String,
    val emergencyContactOne: String,
    val emergencyContactTwo: String,
    val relationOne: Int?,
    val relationTwo: Int?
)
