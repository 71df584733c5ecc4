/*
 * Holds popup window settings as non-null strings on top of OperationBean, whose base fields all
 * stay null, so getBuriedId returns "null-null".
 */
package com.zendelia.loan.model.common

data class OperationWindow(
    val displayType: String,
    val level: String,
    val loanProductId: String,
    val popupWindowName: String,
    val popupWindowPhoto: String,
    val showCount: String,
    val status: String,
    val type: String,
    val showCountType: String,
) : OperationBean()
