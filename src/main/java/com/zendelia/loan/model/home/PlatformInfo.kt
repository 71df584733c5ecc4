/*
 * Groups a platform's name, contact details and guide or account URLs as one immutable data-class
 * value.
 */
package com.zendelia.loan.model.home

data class PlatformInfo(
    val aboutUrl: String,
    val antiFraudGuideUrl: String,
    val businessEmail: String,
    val businessHotline: String,
    val loanGuideUrl: String,
    val platform: String,
    val platformName: String,
    val publicAccountName: String,
    val publicAccountUrl: String
)
