/*
 * Lists the path strings for the bank-loan recommendation, result, detail and news screens under
 * the "/bankLoan" prefix, plus one extra key for the product id.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :产品接口相关路由汇总
 */
class BankLoanRouter {

    companion object {

        /**
         * Every path below is this prefix joined with a sub-path, giving for example
         * "/bankLoan/details".
         */
        private const val BANK_LOAN_ROUTER_BASE_PATH = "/bankLoan"

        /**
         * 银行贷款推荐界面
         */
        const val BANK_LOAN_RECOMMEND_ROUTER_PATH = "$BANK_LOAN_ROUTER_BASE_PATH/recommend/bankLoan"

        /**
         * 无银行贷款时的网贷推荐界面
         */
        const val NO_BANK_LOAN_ROUTER_PATH = "$BANK_LOAN_ROUTER_BASE_PATH/recommend/noBankLoan/netLoan"

        /**
         * 贷款结果的银行贷款
         */
        const val BANK_LOAN_PRODUCT_RESULT_PATH = "$BANK_LOAN_ROUTER_BASE_PATH/result"

        /**
         * 银行贷款详情界面
         */
        const val BANK_LOAN_PRODUCT_DETAILS_PATH = "$BANK_LOAN_ROUTER_BASE_PATH/details"

        /**
         * 资讯界面
         * */
        const val CAPITAL_NEWS_ROUTER_PATH = "$BANK_LOAN_ROUTER_BASE_PATH/capital"
    }

    /**
     * PRODUCT_ID here is "product_id", the same string as in ApiLoanRouter, so the same extra is
     * read by both.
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
