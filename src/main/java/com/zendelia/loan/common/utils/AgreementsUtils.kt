/*
 * Holds signing-scene codes and builds the request parameter map for contract signing.
 * getContractSignMap joins agreement ids and loan product ids into comma-separated strings and
 * adds each of those keys only when it has content. It then always sets signingScene and
 * platformCode.
 */
package com.zendelia.loan.common.utils

import android.text.TextUtils
import android.util.ArrayMap
import com.zendelia.loan.model.common.AgreementPlatformBean

object AgreementsUtils {

    const val APP_LOGIN_PHONE = "APP_LOGIN"
    const val APP_BIND_CRAD = "APP_BINGING_BANK_CARD"
    const val APP_APPLY_FOR = "APP_WITHDRAWALS"
    const val APP_CANCELLATION = "APP_LOGOUT"
    const val agreement_jgsqxy = "机构协议包"
    const val APP_CREDIT_APPLY = "APP_CREDIT_APPLY"  // 机构协议
    const val APP_CREDIT_RETENTION = "APP_CREDIT_CAPITAL" //保留额度
    const val APP_PRODUCT_APPLICATION = "APP_API_LOAN_APPLY" //在线文件
    const val APP_ONLINE_PRODUCT_APPLY = "APP_ONLINE_PRODUCT_APPLY" //在线文件
    const val APP_LIVING_ORFANISM = "APP_OCR_LIVING" //ocr 活体
    const val APP_OCR = "APP_OCR" //ocr
    const val APP_TWO_ELEMENTS_OCR = "APP_OCR_CERTIFICATION" //两要素 ocr
    const val APP_TWO_ELEMENTS = "APP_CERTIFICATION" //两要素
    const val APP_LOGIN_ONE_CLICK = "APP_CLICK_LOGIN"
    const val EXPOSURE_SUPPLEMENT = "EXPOSURE_SUPPLEMENT"

    /**
     * signingScene	签约场景。 类型：String 描述： APP_LOGIN(登录场景)。
     * APP_BINGING_BANK_CARD(绑卡场景)。 APP_WITHDRAWALS (提现场景) APP_LOGOUT(注销场景)
     * APP_CREDIT_APPLY(机构获得授信时) APP_API_LOAN_APPLY(机构在线进件签约时)
     */
    fun getContractSignMap(
        signingScene: String,
        loanProductIds: String? = "",
        variableAgreement: List<AgreementPlatformBean>?,
        platformCode: String? = ""
    ): ArrayMap<String, Any> {
        // Agreements with empty ids are dropped, so ids "a", "", "b" give "a,b"; a null list gives
        // "", and agreementIds is left out.
        val ids =
            variableAgreement?.filter { !TextUtils.isEmpty(it.id) }?.map { it.id }?.joinToString(",")?:""
        val map = ArrayMap<String, Any>()
        if (ids.isNotEmpty()) {
            map.put("agreementIds", ids)
        }

        if (!loanProductIds.isNullOrBlank()) {
            map.put("loanProductIds", loanProductIds!!)
        } else if (loanProductIds?.isNotEmpty() == true) {
            // This branch runs only when the value is non-empty but all whitespace.
            // TextUtils.isEmpty keeps whitespace pieces, so " , " splits to [" ", " "] and is
            // stored as " , ".
            val s = loanProductIds!!.split(",")
            if (s.isNotEmpty()) {
                val idsJoin = s.filter { !TextUtils.isEmpty(it) }.map { it }.joinToString(",")
                map.put("loanProductIds", idsJoin)
            }
        }

        map.put("signingScene", signingScene)
        // platformCode is added even when null or empty, since ArrayMap accepts null values.
        map.put("platformCode", platformCode)
        return map
    }
}
