/*
 * Open bean of seven string fields, all defaulting to empty, so a no-argument constructor exists.
 */
package com.zendelia.loan.model.common

open class AgreementPlatformBean constructor(
    var id: String = "",
    var platform: String = "",
    var name: String = "",
    var detailUrl: String = "",
    var version: String = "",
    var bestSignStatus: String = "",
    var remark: String = ""
) {
}
