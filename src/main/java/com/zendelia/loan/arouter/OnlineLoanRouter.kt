/*
 * Holds ARouter path constants for the online-loan pages, each formed from one shared base prefix.
 */
package com.zendelia.loan.arouter

/**
 * 线上贷 arouter 跳转页面
 */
class OnlineLoanRouter {
    companion object {
        /**
         * Changing this prefix changes all three public paths at once.
         */
        private const val ONLINE_LOAN_ROUTER_BASE_PATH = "/onlineloan"

        /**
         * 资金的 路由地址
         */
        const val ONLINE_LOAN_CAPITAL_ROUTER_PATH =
            "${ONLINE_LOAN_ROUTER_BASE_PATH}/capital"

        /**
         * 结果页的 路由地址
         */
        const val ONLINE_LOAN_RESULT_ROUTER_PATH =
            "${ONLINE_LOAN_ROUTER_BASE_PATH}/result"

        /**
         * 产品详情的 路由地址
         */
        const val ONLINE_LOAN_DETAIL_ROUTER_PATH =
            "${ONLINE_LOAN_ROUTER_BASE_PATH}/detail"
    }
}
