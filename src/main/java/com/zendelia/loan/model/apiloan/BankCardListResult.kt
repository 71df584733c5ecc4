package com.zendelia.loan.model.apiloan

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Subclassing ArrayList gives this list its own type while it stays a plain list of BankCardItem.
 */
class BankCardListResult : ArrayList<BankCardListResult.BankCardItem>() {

    /**
     * Parcelize generates the Parcelable code; bankCardNo is the only non-null field, so it must
     * always be set.
     */
    @Parcelize
    data class BankCardItem(
        /**
        id 序号
        userId 用户ID
        bankName 银行名称
        bankCardNo 银行卡号
        applyCondition 申请条件
        bankId 主键
        logoUrl LOGO地址
         */
        val id: Int?,
        val userId: Int?,
        val bankName: String?,
        val bankCardNo: String,
        val applyCondition: String?,
        val bankId: Int?,
        val logoUrl: String?,
        val mobileNo: String?,
    ) : Parcelable
}
