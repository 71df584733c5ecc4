/*
 * Lists the two web-screen paths under "/commonLoan", such as "/commonLoan/loan/web", plus a
 * product-id extra key.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :产品接口相关路由汇总
 */
class CommonLoanRouter {

    companion object {

        private const val COMMON_LOAN_ROUTER_BASE_PATH = "/commonLoan"

        /**
         * 贷款结果的Web界面
         */
        const val LOAN_RESULT_WEB_ROUTER_PATH = "$COMMON_LOAN_ROUTER_BASE_PATH/loan/web"

        /**
         * 车贷产品贷款列表申请界面
         */
        const val CAR_LOAN_LIST_APPLY_WEB_ROUTER_PATH = "$COMMON_LOAN_ROUTER_BASE_PATH/carLoan/web"
    }

    /**
     * PRODUCT_ID's value "product_id" matches the same key in the other routers, so any of them
     * reads this extra.
     */
    class IntentExtras{
        companion object {

            /**
             * 产品id
             */
            const val PRODUCT_ID = "product_id"
        }
    }
}
