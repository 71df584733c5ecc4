/*
 * Models a response that is itself a list of loan product records, so the whole payload is handled
 * as an ArrayList of items with no wrapper object. Each item is an immutable data class whose
 * fields are all nullable, so any value may be absent.
 */
package com.zendelia.loan.model.common

/**
 * Extending ArrayList means callers can iterate, index and size the response directly, and this
 * class adds no members of its own.
 */
class RecommendNetLoanResponse : ArrayList<RecommendNetLoanResponse.RecommendNetLoanResponseItem>(){
    /**
     * Being a data class, equals, hashCode, toString, copy and the component functions cover every
     * constructor field. Only open and approvePass have defaults, null and 0, so every other field
     * must be passed when constructing in Kotlin.
     */
    data class RecommendNetLoanResponseItem(
        val alyCondition: String?,
        val androidExclusive: Int?,
        val androidIsRisk: Int?,
        val androidPreposeCredit: Int?,
        val applyCondition: String?,
        val applyNum: Int?,
        val cashBack: String?,
        val channelLimit: Int?,
        val commentLabel: Int?,
        val defaultAmount: Int?,
        val defaultTerm: Int?,
        val distributionRatio: String?,
        val exclusive: Int?,
        val id: Int?,
        val ifDetailPage: Int?,
        val ifRisk: Int?,
        val interestRate: String?,
        val iosExclusive: Int?,
        val iosIsRisk: Int?,
        val iosPreposeCredit: Int?,
        val isRisk: Int?,
        val label: String?,
        val level: Int?,
        val listSlogan: String?,
        val matchType: String?,
        val maxAgeLimit: Int?,
        val maxAmount: Double?,
        val maxTerm: Int?,
        val minAgeLimit: Int?,
        val minAmount: Double?,
        val minTerm: Int?,
        val open: Int? = null,
        val os: Int?,
        val preposeCredit: Int?,
        val price: Int?,
        val rateType: Int?,
        val result: Int?,
        val textData: String?,
        val textProIntroduce: String?,
        val textProLogo: String?,
        val textProName: String?,
        val type: Int?,
        val vipAvg: Int?,
        val vipLogo: String?,
        val vipSet: Int?,
        val vipTextProName: String?,
        val yearRate: String?,
        val approvePass: Int? = 0,
        val orderId: String?,
        val frontFilter: Int?,
        val clueProduct: Int?
    )
}
