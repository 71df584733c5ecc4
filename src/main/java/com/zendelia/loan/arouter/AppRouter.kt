/*
 * Holds the path strings for the launch and main screens under the "/app" prefix (for example
 * "/app/welcome"), plus the extra keys the main screen reads, such as which bottom tab to switch
 * to.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :APP启动页和主页的路由管理类
 */
class AppRouter {

    companion object {

        //-----------------------------------APP的基本类的路由集合----------------------------------------------------

        private const val APP_ROUTER_BASE_PATH = "/app"

        /**
         * 启动页
         */
        const val WELCOME_ROUTER_PATH = "$APP_ROUTER_BASE_PATH/welcome"

        /**
         * 主页
         */
        const val APP_ROUTER_PATH = "$APP_ROUTER_BASE_PATH/main"
    }

    /**
     * Keys for extras sent to the app screens. For example, SWITCH_TAB_INDEX carries the
     * bottom-tab index to select, and NEED_SHOW_LOGIN says whether to show the login dialog.
     */
    class IntentExtras{
        companion object {

            /**
             * 切换底部导航栏的索引
             */
            const val SWITCH_TAB_INDEX = "switch_tab_index"

            /**
             * 是否需要显示登录弹窗
             */
            const val NEED_SHOW_LOGIN = "need_show_login"
            /**
             * 重启启动的首页
             */
            const val RESTART_STARTUP_PAGE = "restart_startup_page"

            /**
             * 是否需要展开广告模块
             */
            const val GIVE_CASH_SHOW_AD = "give_cash_show_ad"
        }
    }
}
