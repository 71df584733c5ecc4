/*
 * Groups three lists of CommonProductProtocolBean; each may be null, which is not the same as
 * empty.
 */
package com.zendelia.loan.model.common

import java.util.ArrayList

data class ProtocolAll(
    val apiProductList: ArrayList<CommonProductProtocolBean>?,
    val onlineLoanList: ArrayList<CommonProductProtocolBean>?,
    val loanProductList: ArrayList<CommonProductProtocolBean>?
)
