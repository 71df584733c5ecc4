/*
 * Lists the path strings for the home and "mine" screens under the "/home" prefix: ads, city
 * picker, messages, settings, orders, bills and login dialogs. It also holds a few extra keys
 * those screens exchange. Most paths add a second segment of home, mine or dialog, so the home-tab
 * screens end up with the segment repeated. The message-detail screen reads MESSAGE_ID, and
 * product screens read the shared "product_id" key.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :首页模块的路由管理类
 */
class HomeRouter {

    /**
     * Const values built only from other consts, so each full path is fixed at compile time and
     * usable as an annotation argument.
     */
    companion object {

        /**
         * Each path joins this prefix with its sub-path: CITY_PICKER_ROUTER_PATH is
         * "/home/home/cityPicker" and USER_SETTING_ROUTER_PATH is "/home/mine/setting".
         * MINE_MESSAGE_ROUTER_PATH has no middle segment and is "/home/mineMessage". A path must
         * be copied exactly, including that repeated segment, wherever it is registered or used.
         */
        private const val HOME_ROUTER_BASE_PATH = "/home"

        /**
         * 首页的跳转二建提现结果页面
         */
        const val SECOND_AMOUNT_LOADING_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/secondAmountLoading"

        /**
         * 首页的跳转一建提现结果页面
         */
        const val AMOUNT_LOADING_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/amountLoading"

        /**
         * 首页进入浮屏广告
         */
        const val FIRST_INTERSTITAL_AD_PATH = "$HOME_ROUTER_BASE_PATH/home/firstInterstitalAd"

        /**
         * 第二个浮屏广告
         */
        const val INTERSTITAL_SECOND_AD_PATH = "$HOME_ROUTER_BASE_PATH/home/interstitalSecondAd"

        /**
         * 选择城市界面
         */
        const val CITY_PICKER_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/cityPicker"

        /**
         * 设置页面
         */
        const val USER_SETTING_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/mine/setting"

        /**
         * 我的个人中心的消息
         */
        const val MINE_MESSAGE_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/mineMessage"

        /**
         * 协议历史
         */
        const val MINE_PROTOCOL_HISTIRY_PATH = "$HOME_ROUTER_BASE_PATH/mine/protocolHistiry"

        /**
         * 个人中心的我的订单
         */
        const val MINE_LOAN_ORDER_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/mine/order"
        /**
         * 个人中心的还款账单
         */
        const val MINE_LOAN_REPAYMENT_BILL_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/mine/repaymentBill"

        /**
         * 关于我们
         */
        const val HOME_ABOUT_US_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/about"

        /**
         * 用户设备信息
         */
        const val HOME_DEVICE_INFO_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/deviceInfo"

        /**
         * 首页的消息
         */
        const val HOME_MESSAGE_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/message"

        /**
         * 首页去跳转查看消息详情
         */
        const val HOME_MESSAGE_DETAIL_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/messageDetail"

        /**
         * 快捷登录界面
         */
        const val DIALOG_QUICK_LOGIN_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/dialog/quickLogin"
        /**
         * 密码登录界面
         */
        const val DIALOG_LOGIN_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/dialog/Login"

        /**
         * REPAYMENT_PLAN_NEW_ROUTER_PATH - 还款计划
         */
        const val REPAYMENT_PLAN_NEW_ROUTER_PATH = "$HOME_ROUTER_BASE_PATH/home/repaymentnew/plan"

        /**
         * 首页的钱包的列表资源位
         */
        const val WALLET_LIST_NEW_PATH = "$HOME_ROUTER_BASE_PATH/home/walletNew"

        /**
         * 我的的红包金额页面跳转
         */
        const val MINE_RED_BAG_AMOUNT_PATH = "$HOME_ROUTER_BASE_PATH/mine/RedBagAmountActivity"

        /**
         * 我的的贷款记录
         */
        const val MINE_RECORD_PATH = "$HOME_ROUTER_BASE_PATH/mine/recordActivity"

        /**
         * 我的的过度界面页面跳转
         */
        const val MINE_EXCESSIVE_PATH = "$HOME_ROUTER_BASE_PATH/mine/excessiveActivity"
    }

    /**
     * Extra keys for home screens. PRODUCT_ID, PRODUCT_NAME and ORDER_NO hold the same strings as
     * ApiLoanRouter's keys, so extras pass between those screens under either constant. MESSAGE_ID
     * is "messageId".
     */
    class IntentExtras{
        companion object {
            /**
             * productID
             */
            const val PRODUCT_ID = "product_id"
            /**
             * 产品名称公共字段
             */
            const val PRODUCT_NAME = "product_name"
            //消息详情的id
            const val MESSAGE_ID = "messageId"

            /**
             * Key "order_no" with no doc; it is identical to ApiLoanRouter.IntentExtras.ORDER_NO.
             */
            const val ORDER_NO = "order_no"
        }
    }
}
