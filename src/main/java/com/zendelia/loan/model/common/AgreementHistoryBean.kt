/*
 * Mutable record of one agreement, with its land product, detail URL and creation time.
 */
package com.zendelia.loan.model.common

data class AgreementHistoryBean(
    var landProductId: String,
    var landProductName: String,
    var name: String,
    var detailUrl: String,
    var createTime: String
)
