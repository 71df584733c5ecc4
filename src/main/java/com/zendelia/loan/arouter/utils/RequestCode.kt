/*
 * Holds integer request codes for starting activities, each a distinct constant between 1000 and
 * 1013, so a returned result can be matched to the screen that started it.
 */
package com.zendelia.loan.arouter.utils

object RequestCode {

    /**
     * Activity请求码递增
     */
    const val FINISH_PAGE = 1000

    /**
     * 实名认证跳转请求码
     */
    const val REAL_NAME_CERTIFY_REQUEST_CODE=1001


    /**
     * 市区选择器返回码
     */
    const val CITY_PICKER_REQUEST_CODE = 1006

    /**
     * 绑定银行卡成功返回码
     */
    const val BIND_CARD_SUCCESS_REQUEST_CODE=1007


    //国内选择器返回
    const val CAPITAL_CITY_PICKER_REQUEST_CODE = 1009

    //活体认证页面
    const val ALIVE_VERIFY_FACE_REQUEST_CODE = 1010

    //换卡
    const val CHANGE_BANK_CARD=1011
    //出款绑卡界面
    const val RECEIVE_CASH_BIND_CARD=1012
    //OCR识别页面
    const val REQUEST_OCR_CODE=1013
}
