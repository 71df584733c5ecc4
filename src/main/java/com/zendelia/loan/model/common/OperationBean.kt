/*
 * Open base class for operation entries whose fields all default to null.
 */
package com.zendelia.loan.model.common

import com.zendelia.loan.model.apiloan.ProductBean

open class OperationBean(
    val id: Int? = null,
    val name: String? = null,
    val location: Int? = null,
    val imgUrl: String? = null,
    val jumpType: Int? = null,
    val jumpUrl: String? = null,
    val processName: String? = null,
    val onlineProductVO: ProductBean? = null
) {
    /**
     * Joins id and location with a hyphen, and nulls print as text: id 5 with no location gives
     * "5-null".
     */
    fun getBuriedId(): String = "$id-$location"
}
