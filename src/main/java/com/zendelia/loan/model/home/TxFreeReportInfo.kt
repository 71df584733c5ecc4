/*
 * Carries two optional mutable strings, both null unless given or set later.
 */
package com.zendelia.loan.model.home

data class TxFreeReportInfo(var freeUrl: String? = null,var unionLogin: String? = null)
