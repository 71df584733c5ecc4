/*
 * Supplies the web page addresses the app opens, most of them chosen between a test and a
 * production host by CommonModule.isDebug(). Most public values are getters, so the environment
 * check and any appendPrams() call run again on every read rather than once at startup. Private
 * constants hold the raw address pairs. Most getters pass the chosen address through
 * appendPrams(), two of them pass true to it, and the agreement pages are returned as stored. The
 * customer service address comes from CacheUtil's cached system data instead and may be null.
 */
package com.zendelia.loan.common.constant

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.appendPrams

object ConfigUrls {

    /**
     * 测试环境银行卡列表页面
     */
    private const val WALLET_H5_LIST_TEST_URL = "https://mix-test.lender.example/productList?"

    /**
     * 正式环境银行卡列表页面
     */
    private const val WALLET_H5_LIST_URL = "https://mix-pro.lender.example/productList?"

    /**
     * The base already ends in a question mark. appendPrams() runs on whichever base the debug
     * check picked, so both environments get the same treatment.
     */
    val WALLET_LIST_URL:String
        get()=(if (CommonModule.isDebug()) WALLET_H5_LIST_TEST_URL else WALLET_H5_LIST_URL).appendPrams()




    /**
     * 银行卡为空页面
     */
    private const val WALLET_EMPTY_URL = "https://mix-pro.lender.example/marketWebView?"

    private const val WALLET_EMPTY_TEST_URL = "https://mix-test.lender.example/marketWebView?"

    val WALLET_LIST_EMPTY_URL:String
        get()=(if (CommonModule.isDebug()) WALLET_EMPTY_TEST_URL else WALLET_EMPTY_URL).appendPrams()



    /**
     * 额度展示页
     */
   val BANK_DETAIL_PAGE_URL:String
        get()=(if (CommonModule.isDebug()) {
            "https://mix-test.lender.example/creditLoading"
        } else {
            "https://mix-pro.lender.example/creditLoading"
        }).appendPrams()

    // 央行征信报告 查看
    private const val CHECK_HISTORY_REPORT_URL_TEST =
        "https://testqueryh5.wallet.example/#/channel?channelCode=1&service=reportList"

    private const val CHECK_HISTORY_REPORT_URL_RELEASE =
        "https://queryh5.wallet.example/#/channel?channelCode=1&service=reportList"

    /**
     * Unlike the wallet pages, this passes true to appendPrams(), and the base already carries its
     * own query after a hash.
     */
    val CHECK_HISTORY_REPORT_URL:String
        get()=if (CommonModule.isDebug()) CHECK_HISTORY_REPORT_URL_TEST.appendPrams(true) else CHECK_HISTORY_REPORT_URL_RELEASE.appendPrams(true)

    /**
     * 汽车金融
     */
    private const val CAR_LOAN_URL_TEST = "https://mix-test.lender.example/carCapital"
    private const val CAR_LOAN_URL_RELEASE = "https://mix-pro.lender.example/carCapital"

    /**
     * This base has no trailing question mark, yet appendPrams() is called the same way as for the
     * wallet list.
     */
    val CAR_LOAN_URL:String
        get()=(if (CommonModule.isDebug()) CAR_LOAN_URL_TEST else CAR_LOAN_URL_RELEASE).appendPrams()

    val ONLINE_CUSTOMER_URL:String?
       get() {
           var url: String? = null
           // Reading systemData once into a local val lets the null check below smart-cast
           // sysData. url stays null when the data, its customerServiceUrl or that value's
           // paramValue is missing.
           val sysData = CacheUtil.systemData
           if (sysData?.customerServiceUrl != null) {
               url = sysData.customerServiceUrl?.paramValue?.appendPrams()
           }

           return url
       }



    /**
     * 历史账单地址
     */
    private const val HISTORY_BILL_LIST_H5_URL = "https://mix.wallet.example/billList?source=6"

    private const val HISTORY_BILL_LIST_H5_TEST_URL = "https://testmix.wallet.example/billList?source=6"
    /**
     * The base already holds a source parameter, and like CHECK_HISTORY_REPORT_URL it goes through
     * appendPrams(true).
     */
    val HISTORY_BILL_LIST_URL:String
        get() = (if (CommonModule.isDebug()) HISTORY_BILL_LIST_H5_TEST_URL else HISTORY_BILL_LIST_H5_URL).appendPrams(true)


    /**
     * 多笔贷借钱结果页面
     */
    private const val CREDIT_MULTIPLE_RESULT_URL = "https://mix-pro.lender.example/creditLoading"

    private const val CREDIT_MULTIPLE_RESULT_TEST_URL = "https://mix-test.lender.example/creditLoading"


    /**
     * 新诺威尔活体信息地址
     */
    const val XIN_NUO_WEI_ER_URL = "https://api.lfv2.cn/api/auth/liveness_auth"


    /**
     * 消息中心详情页面
     */
    private const val IM_URL_RELEASE = "https://im.wallet.example/home"
    private const val IM_URL_TEST = "https://testim.wallet.example/home"
    /**
     * Picks the test or release home page on each read and passes it through appendPrams() without
     * the true flag that the report and bill pages use.
     */
    val IM_URL:String
        get()= (if (CommonModule.isDebug()) IM_URL_TEST else IM_URL_RELEASE).appendPrams()



    /**
     * 测试环境： 隐私政策
     */
    private const val XD_USER_PRIVATE_TEST_URL =
        "https://protocol-test.lender.example/agreement/0828/yszc_andriod.html"

    /**
     * 正式环境： 隐私政策
     */
    private const val XD_USER_PRIVATE_URL =
        "https://protocol-pro.lender.example/agreement/0828/yszc_andriod.html"

    /**
     * The agreement pages skip appendPrams(), so the returned string is exactly one of the two
     * constants.
     */
    val XINGDAI_PRIVATE_URL: String
        get() = if (CommonModule.isDebug()) XD_USER_PRIVATE_TEST_URL else XD_USER_PRIVATE_URL

    /**
     * 测试环境：《用户注册服务协议》  -----> 注册界面
     */
    private const val XD_USER_REGISTER_TEST_URL =
        "https://protocol-test.lender.example/agreement/1008-xd/yhzcfwxy.html"

    /**
     * 正式环境：《用户注册服务协议》  -----> 注册界面
     */
    private const val XD_USER_REGISTER_URL =
        "https://protocol-pro.lender.example/agreement/1008-xd/yhzcfwxy.html"

    val XINGDAI_REGISTER_URL: String
        get() = if (CommonModule.isDebug()) XD_USER_REGISTER_TEST_URL else XD_USER_REGISTER_URL




    /**
     * 测试环境： 隐私政策
     */
    private const val YR_USER_PRIVATE_TEST_URL =
        "https://protocol-test.lender.example/agreement/1124-yra/yszc.html"

    /**
     * 正式环境： 隐私政策
     */
    private const val YR_USER_PRIVATE_URL =
        "https://protocol-pro.lender.example/agreement/1124-yra/yszc.html"

    val YUERONG_PRIVATE_URL: String
        get() = if (CommonModule.isDebug()) YR_USER_PRIVATE_TEST_URL else YR_USER_PRIVATE_URL

    /**
     * 测试环境：《用户注册服务协议》  -----> 注册界面
     */
    private const val YR_USER_REGISTER_TEST_URL =
        "https://protocol-test.lender.example/agreement/1124-yra/yhzcfwxy.html"

    /**
     * 正式环境：《用户注册服务协议》  -----> 注册界面
     */
    private const val YR_USER_REGISTER_URL =
        "https://protocol-pro.lender.example/agreement/1124-yra/yhzcfwxy.html"

    val YUERONG_REGISTER_URL: String
        get() = if (CommonModule.isDebug()) YR_USER_REGISTER_TEST_URL else YR_USER_REGISTER_URL



    /**
     * These are public consts with no debug check in this object, so the caller must choose
     * between these production addresses and the test pair below.
     */
    const val ACTIVE_URL_ONE = "https://dynamics.active-one.example/app/"
    const val ACTIVE_URL_TWO = "https://dynamics.active-two.example/app/"

    const val ACTIVE_TEST_URL_ONE = "https://test-dynamics.lender.example/app/"
    const val ACTIVE_TEST_URL_TWO = "https://dynamics-test.lender.example/app/"
}
