/*
 * Business result codes kept as String constants, so response codes are matched by string
 * equality; CODE_SUCCESS and QUERY_CODE_SUCCESS are separate values, and a check for one does not
 * accept the other.
 */
package com.zendelia.loan.common.net

/**
 *@description 业务错误码
 */
class ResCode {

    companion object {
        const val CODE_SUCCESS = "1000"                 //成功
        const val CODE_PARAM_ERROR = "2000"             //参数错误
        const val CODE_SYS_ERROR = "3000"               //系统异常
        const val CODE_TOKEN_EXPIRED = "5000"           //过期token
        const val CODE_DATA_NOT_EXIST = "20002"         //没有数据
        const val CODE_HAVE_APPLY_RETRY = "10011"       //有申请记录
        const val CODE_LOAN_APPLY_FAIL = "20014"        //借款申请失败
        const val CODE_VERIFY_CODE_ERROR = "10013"      //验证码错误
        const val CODE_HAVE_LOGOUT_ACCOUNT = "10007"    //已经注销账户
        const val QUERY_CODE_SUCCESS = "10000"          //查询请求成功
    }

}
