/*
 * Parcelable holder of two nullable draw-cash flags, each true, false or null, so readers must
 * handle the missing case.
 */
package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDrawCashRecordBean(
    val apiCapitalComplete: Boolean?, //true：资金方已经开始拉借据，false：资金方还没有开始拉借据
    val hadDrawCashOrder: Boolean?, //true：有借款订单，false：无借款订单
) : Parcelable
