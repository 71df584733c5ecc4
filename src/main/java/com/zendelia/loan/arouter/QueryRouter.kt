/*
 * Supplies the ARouter path for the query real-name page and the intent-extra key used to pass a
 * product id.
 */
package com.zendelia.loan.arouter

/**
 * 查询 arouter 跳转页面
 */
class QueryRouter {

    companion object {

        /**
         * Joined into the real-name path at compile time.
         */
        private const val QUERY_ROUTER_BASE_PATH = "/query"

        /**
         * 机审的 路由地址
         */
        const val QUERY_REAL_NAME_ROUTER_PATH = "${QUERY_ROUTER_BASE_PATH}/realName"
    }

    /**
     * intent 跳转时的 键
     */
    class IntentExtras {

        companion object {

            /**
             * 转到指定的产品信息界面
             */
            const val PRODUCT_ID = "product_id"
        }
    }
}
