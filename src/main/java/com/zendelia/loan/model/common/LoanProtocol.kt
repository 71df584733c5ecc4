package com.zendelia.loan.model.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 贷款产品协议
 */
@Parcelize
data class LoanProtocol(
        val id: Int?,
        val loanProductId: Int?,
        val protocolName: String?,
        val protocolUrl: String?,
        val forceBomb: Int?,
        val show: Int?) : Parcelable
