package com.zendelia.loan.common.constant

/**
 * 通用的 requestCode resultCode 常量
 */
object ConstantsRequest {

    /**
     * Codes 2360, 2361 and 2362 must stay distinct from one another.
     */
    const val REQUEST_DU_XIAO_MAN = 2360
    const val RESULT_DU_XIAO_MAN = 2361
    /**
     * 银行卡解绑 resultCode
     */
    const val UNBIND_CARD_RESULT = 2362


    /**
     * 认证信息 KEY
     */
    const val AUTHENTICATION_INFO = "authentication_info"
}
