/*
 * Nested enums hold the numeric and string codes attached to tracking events, so reporting code
 * reads each constant's own field (type, pageCode, ocrCode) rather than its ordinal. No state is
 * shared and no call order applies.
 */
package com.zendelia.loan.base.buried.fullburied.enums

class CommonTypeEnums {





























    /**
     * 弹窗类型
     */
    enum class DialogPopUpType(val type: Int, val dialogName: String) {

        /**
         * type is the reported code, from 0 to 2 in declaration order, and dialogName is a
         * readable label sent alongside it.
         */
        REMAIN_UP_WINDOW(0, "LW停留弹窗"),

        INTERCEPT_POP_UPS(1, "LW二级拦截弹窗"),

        RETURN_POP_UP_WINDOW(2, "LW返回拦截弹窗");

    }

    /**
     * pageCode starts at 1, so it is one above ordinal. For example, BILL_PAGE has ordinal 2 but
     * pageCode 3.
     */
    enum class FromPageType(val pageCode: Int) {

        /**
         * 首页
         */
        HOME_PAGE(1),

        /**
         * 钱包
         */
        WALLET_TAB_PAGE(2),

        /**
         * 账单
         */
        BILL_PAGE(3),

        /**
         * 我的
         */
        MINE_PAGE(4),

        /**
         * 登录页
         */
        LOG_PAGE(5),

        /**
         * 跳转的钱包列表页。
         */
        WALLET_LIST_PAGE(6)
    }

    enum class ProductType(val type: Int) {

        API_WHOLE_PROCESS(1),

        API_SEMI_PROCESS(2),

        ONLINE_LENDING(3),

        CREDIT_LOAN(4)
    }

    enum class ProductSource(val type: Int) {
        WALLET(1),
        XD(2),
        TRIPARTITE_INSTITUTIONS(3)
    }

    enum class PageLoca(val type: Int) {

        /**
         * Unlike FromPageType, these codes start at 0.
         */
        OVERALL_PAGE(0),

        TOP_RECOMMENDATION(1),

        POP_UPS(2)
    }

    /**
     * type is declared nullable, but each constant here supplies a non-null value.
     */
    enum class ClikcType(val type: Int?) {

        APPLY_CLICK(1),

        GIVE_CLICKING(2)
    }

    /**
     * 声明ocr 身份证厂商选择
     */
    enum class OcrType(val ocrName: String, val ocrCode: String) {

        /**
         * ocrCode differs from both ocrName and the constant name (XIN_NUO_WEI_ER_OCR carries
         * "linkFace"), so a code cannot be derived from the enum name.
         */
        CHUANGLAN_OCR("创蓝", "chuangLan"),

        WANGYI_OCR("网易", "wangYi"),

        TENGXUN_OCR("腾讯", "tengXun"),

        XIN_NUO_WEI_ER_OCR("新诺韦尔", "linkFace"),

        FACE_DOUBLE_PLUS_OCR("旷视face", "face")
    }

    /**
     *验证码登录、一键登录、静默登录
     */
    enum class LoginMode(val type: Int) {

        ENTER_MANUALLY(1),

        ONE_CLICK_LOGIN(2),

        SILENCE_LOGIN(3)
    }

    /**
     *绑卡场景
     */
    enum class BindType(val type: Int) {

        FRONT_STRAPPING_CARD(1),

        REAR_STRAPPING_CARD(2),

        WITHDRAWALS(3),

        REPAYMENT(4)
    }

    enum class InfoType(val type: Int) {

        LINE_CREDIT(1)
    }

    /**
     *是否需要根据某些条件判断判断其他操作
     */
    enum class IsYes(val type: Int) {

        /**
         * IsYes and IsSuccess share the same 0/1 mapping but are separate types, so one cannot be
         * passed where the other is expected.
         */
        NOT(0),

        YES(1)
    }

    enum class IsSuccess(val type: Int) {

        NOT(0),

        YES(1)
    }

    /**
     *认证的方式
     */
    enum class AuthentMode(val type: Int) {

        FILL_MANUALLY(1),

        OCR_AUTHENTICATION(2)
    }
}
