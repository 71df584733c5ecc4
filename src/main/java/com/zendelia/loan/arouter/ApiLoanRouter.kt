/*
 * Collects the route path strings for the loan-product screens, each built by joining the private
 * "/apiLoan" prefix with a sub-path, plus a nested IntentExtras class holding the string keys for
 * extras passed between those screens. Nothing here has behavior; screens that register a path and
 * callers that navigate to it must use the same string, so these constants are the single place
 * both sides read. Keys are matched by their string value, so a key in this file and one in
 * another router with the same value name the same extra.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :产品接口相关路由汇总
 */
class ApiLoanRouter {

    /**
     * Because each path is const and built only from another const, the full string is fixed at
     * compile time. It can therefore serve as an annotation argument, and it is reached as
     * ApiLoanRouter.NAME without an instance.
     */
    companion object {

        /**
         * Every path below is this prefix plus a sub-path, so changing it moves every route at
         * once: BASE_INFO_ROUTER_PATH becomes "/apiLoan/baseInfo" and NET_LOAN_PLAN_ROUTER_PATH
         * becomes "/apiLoan/loan/plan". The other routers in this package use their own prefixes
         * ("/app", "/bankLoan", "/commonLoan", "/home", "/appLogin", "/ocr"), which keeps their
         * paths apart from these.
         */
        private const val API_LOAN_ROUTER_BASE_PATH = "/apiLoan"

        /**
         * 基本资料
         */
        const val BASE_INFO_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/baseInfo"

        /**
         * 补充资料
         */
        const val SUPPLEMENT_INFO_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/supplement"

        /**
         * 绑定银行卡
         */
        const val BIND_CARD_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/bindCard"

        /**
         * 银行卡列表
         */
        const val BANK_CARD_LIST_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/bankCardList"

        /**
         * 借款计划
         */
        const val NET_LOAN_PLAN_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/loan/plan"

        /**
         * 合同界面
         */
        const val LOAN_CONTRACT_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/contract"

        /**
         * 待审核队列
         */
        const val API_DAI_SHENHE_DUI_LIE_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/loan/daishenhe/duilie"

        /**
         * 审核中
         */
        const val API_SHEN_HE_ZHONG_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/loan/shenhezhong"

        /**
         * 提现结果
         */
        const val API_WITHDRAW_RESULT_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/loan/withdraw/result"

        /**
         * 审核进度
         */
        const val LOAN_PROGRESS_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/loanProgress"

        /**
         * 还款进度
         */
        const val REPAYMENT_PROGRESS_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/repaymentProgress"

        /**
         * 优质贷款
         */
        const val HIGH_QUALITY_LOAN_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/highQualityLoan"

        /**
         * 还款计划
         */
        const val REPAYMENT_PLAN_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/repaymentPlan"

        /**
         * 还款详情
         */
        const val REPAYMENT_BILL_DETAIL_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/billDetail"

        /**
         * 还款确认
         */
        const val REPAYMENT_CONFIRM_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/repaymentConfirm"

        /**
         * 还款提单
         */
        const val REPAYMENT_SUBMISSION_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/repaymentSubmission"

        /**
         * 还款短信验证
         */
        const val REPAYMENT_MESSAGE_VERIFY_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/repaymentMessageVerify"

        /**
         * 反馈界面
         */
        const val ONLINE_FEEDBACK_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/feedback"

        /**
         * 协议列表
         */
        const val PROTOCOL_LIST_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/protocols"

        /**
         * 支持的银行卡
         */
        const val SUPPORT_BANK_CARD_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/support/bank"

        /**
         * 合同列表
         */
        const val CONTRACT_LIST_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/contract/list"

        /**
         *反馈列表
         */
        const val FEEDBACK_LIST_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/feedbackHistory"

        /**
         * 个人信息展示
         */
        const val OCR_PASSED_INFO_SHOW_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/ocr/passed"


        /**
         * 确认收款界面
         */
        const val CONFIRM_RECEIVE_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/confirm/receive"

        /**
         * 确认收款成功界面
         */
        const val CONFIRM_RECEIVE_SUCCESS_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/receive/success"

        /**
         * 确认收款机构界面
         */
        const val CONFIRM_RECEIVE_CASH_ORGAN_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/receive/organ"


        /**
         * 提现相关校验
         */
        const val CONFIRM_WITHDRAW_VALIDATE_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/withdraw/validate"

        //----------------------------------预留手机号验证码-------------------------------------------------------------
        /**
         * 预留手机号验证
         */
        const val RESERVE_PHONE_VERIFY_ROUTER_PATH = "$API_LOAN_ROUTER_BASE_PATH/phone/verify"
    }

    /**
     * Holds the key names for extras sent to and read by the screens above. The sender and the
     * receiver match on the string value, not the constant name, and several values differ from
     * their names: BANK_ID is "bankId", PAGE_TITLE is "title", BIND_CARD_TYPE is
     * "whether_former_the_card". Some values also appear in other routers: PRODUCT_ID is
     * "product_id" as in the BankLoan, CommonLoan and Home routers, and ORDER_NO is "order_no" as
     * in HomeRouter. So changing a value here breaks any reader that still uses the old string,
     * even through another router's constant.
     */
    class IntentExtras{
        /**
         * As a companion object, the keys are read as ApiLoanRouter.IntentExtras.NAME with no
         * instance.
         */
        companion object {
            /**
             * 基本资料的界面的类型
             */
            const val BASIC_INFO_PAGE_TYPE = "basic_info_page_type"

            /**
             * 实名认证界面的类型
             */
            const val REAL_NAME_PAGE_TYPE = "real_name_page_type"

            /**
             * Common的通用界面的界面的类型
             */
            const val COMMON_WEB_PAGE_TYPE = "common_web_page_type"

            /**
             * html的参数
             */
            const val HTML = "html"

            /**
             * 是否选择了银行卡列表
             */
            const val IS_SELECT_BANK = "is_select_bank"

            /**
             * 分期期数
             */
            const val PERIODS = "periods"

            /**
             * 预绑定的银行卡的id
             */
            const val BANK_ID = "bankId"

            /**
             * 机构名称
             */
            const val API_AGENCYNAME = "api_agencyName"

            /**
             * 平台编码
             */
            const val PLATFORM_CODE = "platformCode"

            /**
             * 页面标题和来源
             */
            const val PAGE_TITLE = "title"
            /**
             * Key for the page's source, the second half of the shared doc above, which covers
             * both PAGE_TITLE and this value "page_source".
             */
            const val PAGE_SOURCE = "page_source"

            /**
             * 高品质贷款的类型
             */
            const val HIGH_QUALITY_LOAN_PAGE_TYPE = "high_quality_loan_page_type"

            /**
             * 高品质贷款的金额的传递值
             */
            const val HIGH_QUALITY_LOAN_MONEY = "high_quality_loan_money"


            /**
             * 银行卡
             */
            const val BANK_CARD = "bank_card"

            /**
             * 详情页状态
             */
            const val DETAIL_PAGE_STATUS = "detail_page_status"

            /**
             * 全流程提现
             */
            const val WHOLE_PROCESS_WITHDRAW = "whole_process_withdraw"

            /**
             * 资金方标识
             */
            const val NEED_CAPITAL_FLAG = "need_capital_flag"

            /**
             * 广告曝光位置路径
             */
            const val EXPOSE_POSITION_BURIED_PATH = "expose_pisition_buried_path"

            /**
             * 额度加载页面的类型
             */
            const val AMOUNT_LOADING_PAGE_TYPE = "amount_loading_page_type"

            /**
             * 协议地址列表
             */
            const val PROTOCOL_URLS = "protocol_urls"

            /**
             * 协议名称列表
             */
            const val PROTOCOL_NAMES = "protocol_names"

            /**
             * 额度
             */
            const val QUOTA = "quota"
            /**
             * 期限
             */
            const val TERM = "term"
            /**
             * productID
             */
            const val PRODUCT_ID = "product_id"
            /**
             * 产品名称公共字段
             */
            const val PRODUCT_NAME = "product_name"

            /**
             * 产品ID数组
             */
            const val PRODUCT_IDS = "product_ids"


            /**
             * 跳转目标
             */
            const val JUMP_WHERE = "jump_where"

            /**
             * 确认收款页面的名称
             */
            const val PAGE_NAME_CONFIRM_RECEIVE_CASH_ACTIVITY = "ConfirmReceiveCashActivity"

            /**
             * 序列号
             */
            const val SERIAL_NUMBER = "serial_number"

            /**
             * Key "order_no" with no doc; HomeRouter.IntentExtras.ORDER_NO has the same string, so
             * an extra put under either constant is read by the other.
             */
            const val ORDER_NO = "order_no"

            /**
             * 认证成功跳转申请页面类型
             */
            const val APPLY_JUMP_WEB_PAGE = "apply_jump_web_page"

            /**
             * 提现结果弹窗类型
             */
            const val TIXIAN_RESULT_DIALOG_CHECK_DETAIL_JUMP = "tixian_result_dialog_check_detail_jump"

            /**
             * 绑卡界面的来源
             */
            const val BIND_CARD_TYPE = "whether_former_the_card"

            /**
             * 产品的提交状态
             */
            const val PRODUCT_COMMIT_STATE = "product_commit_state"

            //返回APP首页
            const val BACK_HOME_PAGE_STR = "BACK_HOME_PAGE"

            /**
             * 提示标题
             */
            const val TIPS_TITLE = "tips_Title"

            /**
             * 提示内容
             */
            const val TIPS_CONTENT = "tips_Content"

            /**
             * 年龄范围
             */
            const val AGE_RANGE = "age_range"

            /**
             * 借款流水号
             */
            const val loanSerialNumber = "loanSerialNumber"

            /**
             * 默认金额
             */
            const val DEFAULT_LOAN_MONEY = "default_loan_money"

            /**
             * 默认期限
             */
            const val DEFAULT_TERM = "default_term"

            /**
             * 绑卡列表
             */
            const val BIND_BANK_CARD_ID_LIST = "bind_bank_card_id_list"
        }
    }
}
