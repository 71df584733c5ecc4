/*
 * Groups the app's fixed code tables as enums nested in one holder class, so callers reach them as
 * CommonEnums.ApplySource and so on without creating a CommonEnums instance. Each enum pairs a
 * constant name with one value: a label string, an Int code or a numeric string.
 * AdvertisingPosition pairs two. No constant holds mutable state, and none of the enums defines a
 * lookup from value back to constant, so any such mapping must scan the entries and depends on the
 * values being unique.
 */
package com.zendelia.loan.common.enums

/**
 * The holder has no members of its own and only scopes the nested enums.
 */
class CommonEnums {
    /**
     * 申请来源
     */
    enum class ApplySource constructor(val source: String) {
        /**
         * Each source string is a readable label rather than a code, so code that identifies a
         * source goes by the constant's name or ordinal, and renaming or reordering constants
         * changes what such code sees.
         */
        SOURCE_AD("内链留资页(广告)"),
        SOURCE_PROCESS_INVALID_USER("主流程5/7/13用户推荐位"),
        BILL_RECOMMEND("账单-借款申请页产品推荐位"),
        BILL_DIALOG("账单-借款申请页弹窗"),
        BANK_RESULT("信贷申请结果页推荐列表"),
        WALLET_TAB("钱包tab列表"),
        SOURCE_PROCESS("推荐+列内表(流程)"),
        OTHER("其它"),
        API_BASE_INFO_CAPITAL_SECOND_WINDOW("API基本信息留资页二拦弹窗"),
        ER_YAOSU_LANJIE_DEFAIT("二要素手动填写页一拦失败"),
        ER_YAOSU_SHIBIE_DEFAIT("二要素识别页一拦失败"),
        OCR_SHIBIE_DEFAIT("身份证OCR一拦失败"),
        HOME_EVERDAY_RECOMMOND_PRO("首页每日推荐"),
        WALLET_APPLY_BILL_HOT_PRO("账单热门产品"),
        HOME_VIEW_NET_PRO("首页自定义配置普通网贷列表"),
        NO_BANK_LOAN_RECOMMOND_NET_PRO("信贷缺省页推产品列表"),
        HOME_VIEW_WALLET_LIST_NET_PRO("首页自定义配置跳转普通网贷钱包列表产品曝光");
    }

    /**
     * 产品展示位置
     */
    enum class ProductPointPosition constructor(val position: Int) {
        /**
         * Codes are not contiguous because 5 is skipped, so from DIALOG on position is not ordinal
         * plus one. For example, DIALOG has ordinal 4 but position 6.
         */
        WALLET_TAB_LIST(1),
        WALLET_TAB_TOP(2),
        WALLET_LIST(3),
        APPLICATION_RESULTS_PAGE(4),
        DIALOG(6),
        OTHER(7),
        CHECK_LOAN_JUMP(8),
        IS_ELEMENTSMANUAL_LANJIE(9),
        IS_OCR_ELEMENTSMANUAL_LANJIE(10),
        IS_VERIFYOCR_LANJIE(11),
        IS_HOME_EVERY_DAY_RECOMMOND(12),
        IS_BILL_HOT_RECOMMOND(13),
        HOME_VIEW_WALLET_LIST_NET_PRO(14),
        NO_BANK_LOAN_RECOMMOND_NET_PRO(15);
    }

    /**
     * 产品品类
     */
    enum class ProductVariety constructor(val veriety: String) {
        /**
         * veriety holds a product key whose casing is not uniform (JiKeYouQian starts upper-case,
         * the others lower-case), so String equality against it must match case exactly.
         */
        YI_ZHI_FU("yiZhiFu"),
        BAI_SHUN_BAO("baiShunBao"),
        DU_XIAO_MAN("duXiaoMan"),
        JI_KE_YOU_QIAN("JiKeYouQian"),
        XIAO_TU_HUA("xiaoTuHua");
    }

    /**
     * 0:banner;1:弹窗样式;2:弹窗式
     */
    enum class InteractiveADType(val type: String) {
        /**
         * The type codes are strings rather than Ints: "0" is the banner and "1" and "2" are the
         * two popup styles named in the comment above.
         */
        TYPE_BANNER("0"),
        TYPE_WINDOW("1"),
        TYPE_POPUPS("2");
    }

    /**
     * 广告位置
     */
    enum class AdvertisingPosition constructor(val advLocationType: Int, val type: String) {
        /**
         * advLocationType is the numeric ad slot and type is its label. Declaration order does not
         * follow the codes: 46 to 48 come right after 39, then 40 to 45 follow, and 49 is unused,
         * so ordinal order is not code order.
         */
        POSITION_START_APP(1, "启动应用"),
        POSITION_WALLET_TAB(2, "钱包tab"),
        POSITION_PERSON_CENTER(3, "个人中心"),
        POSITION_HOME_TAB(5, "首页"),
        POSITION_ONLINE_LOAN_RESULTS(6, "普通网贷申请结果页"),
        POSITION_WALLET_LIST(7, "API流程缺省页"),
        POSITION_LOW_YIELD_WALLET_TAB(8, "低收益产品解锁位-钱包tab"),
        POSITION_LOW_YIELD_WALLET_LIST(9, "低收益产品解锁位-API流程内钱包列表"),
        POSITION_R_PERSON_CENTER_FLOAT(10, "个人中心浮窗"),
        POSITION_REWARD_AD_HOME_UNLOCK(11, "首页额度解锁"),
        POSITION_REWARD_AD_HOME_DIALOG(12, "首页弹窗"),
        POSITION_REWARD_AD_WALLET_TAB_DIALOG(13, "钱包弹窗"),
        POSITION_REWARD_AD_WALLET_TAB_ALL_DIALOG(14, "钱包所有产品解锁"),
        POSITION_REWARD_AD_MINE_WITH_DRAW_DIALOG(15, "我的页面额度提现"),
        POSITION_REWARD_AD_MINE_XIN_YONG_DIALOG(16, "我的页面信用报告"),
        POSITION_REWARD_AD_WALLET_TAB_TOP(17, "钱包Tab顶部推荐"),
        POSITION_REWARD_AD_BILL(18, "账单"),
        POSITION_REWARD_AD_BANK_TIJIAO_RESUL(19, "信贷提交结果页"),
        POSITION_REWARD_AD_ONLINE_TIJIAO_RESULT(20, "网贷提交结果页"),
        POSITION_REWARD_AD_ORIGIN(21, "钱包tab原生广告"),
        DISHOUYI_PRO_WATCH_AD(22, "低收益产品看广告"),
        SHENGHEZHONG_JIASU_WATCH_AD(23, "用户审核加速广告"),
        WALLET_TAB_LOAD_MORE_WATCH_AD(24, "钱包列表-分页加载更多"),
        WALLET_LIST_LOAD_MORE_WATCH_AD(25, "产品列表-分页加载更多"),
        WANGDAI_JIEGUO_LOAD_MORE_WATCH_AD(26, "网贷申请结果页-分页加载更多"),
        XINDAI_JIEGUO_LOAD_ORIGIN_WATCH_AD(27, "信贷申请结果页-原生广告"),
        WANDAI_JIEGUO_LOAD_ORIGIN_WATCH_AD(28, "网贷申请结果页-原生广告"),
        PRO_LIST_LOAD_ORIGIN_WATCH_AD(29, "产品列表-原生广告"),
        JULIANG_USER_WATCH_AD(30, "拒量用户强制广告"),
        XINDAI_SHENQING_SHIBAI_WATCH_AD(31, "信贷申请失败强制广告"),
        ONLINE_SHENQING_SHIBAI_WATCH_AD(32, "普通网贷申请失败强制广告"),
        QUIT_APPLY_WATCH_AD(33, "退出申请流程强制广告"),
        PRO_LIST_BACK_WATCH_AD(34, "产品列表-返回激励广告"),
        BANK_H5_CLOSE_WATCH_AD(35, "信贷撞库成功未申请强制广告"),
        BANK_H5_DIALOG_BACK_WATCH_AD(36, "信贷撞库未完成强制广告"),
        TAB_START_APP_AD(37, "tab开屏广告展示"),
        NO_ONLINE_PRO_AD(38, "普通网贷列表无产品"),
        POSITION_HOT_START_APP_AD(39, "开屏热启动全量"),
        POSITION_COLD_START_APP_AD(46, "开屏冷启动全量"),

        MARKET_HOT_START_APP_AD(47, "应用市场开屏热启动全量"),
        MARKET_COLD_START_APP_AD(48, "应用市场开屏冷启动全量"),

        POSITION_HOME_CHAPING_AD(40, "首页插屏全量"),
        POSITION_MINE_CHAPING_AD(41, "我的插屏全量"),
        XINDAI_SHENQING_SHIBAI_CHAPING_AD(42, "信贷申请失败强制广告"),
        ONLINE_SHENQING_SHIBAI_CHAPING_AD(43, "普通网贷申请失败强制广告"),
        QUIT_APPLY_CHAPING_AD(44, "退出申请流程强制广告"),
        /**
         * This reuses code 44 and the label of QUIT_APPLY_CHAPING_AD, so advLocationType alone
         * cannot tell the two apart. A first-match scan of entries for 44 yields
         * QUIT_APPLY_CHAPING_AD because it is declared earlier.
         */
        LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD(44, "退出申请流程强制广告"),
        NO_ONLINE_CHAPING_AD(45, "普通网贷列表无产品"),
        BANK_PIPEI_JIASU_JILI_AD(50, "信贷匹配结果页-加速审核"),
        CLOSE_RED_DIALOG_CHAPING_AD(51, "关闭红包弹窗插屏"),
        JISU_SHENHE_LIANLU_JILI(52, "加速审核链路"),
        JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD(53, "加速审核链路红包弹窗关闭"),
        NET_PRO_LIST_YUANSHENG(54, "普通网贷列表页原生"),
        PRO_LIST_SECOND_YUANSHENG_AD(55, "产品列表第二位新增原生广告"),
        GIVE_CASH_JILI_AD(56, "送现金激励"),
        GIVE_CASH_AMOUNT_CHAPING_AD(57, "关闭激励视频弹插屏"),
        HOME_DISHOUYI_PRO_WATCH_AD(58, "首页低收益产品看广告"),
        POSITION_LOW_YIELD_HOME(59, "低收益产品解锁位-首页"),

        HOME_LOAD_MORE_WATCH_AD(60, "首页-分页加载更多"),
        HOME_PRO_LIST_LOAD_ORIGIN_WATCH_AD(61, "首页列表原生广告");
    }

    /**
     * 复审弹窗状态
     */
    enum class ReconfirmCityType constructor(val type: String) {
        /**
         * The numeric codes are sparse strings (1, 2, 3, 6, 8), so they cannot be derived from
         * ordinals.
         */
        CONFIRMED("1"),
        ACKNOWLEDGED("2"),
        CANCEL("3"),
        COUNTDOWN_ENDS("6"),
        RETURN_INTERCEPT(""),
        HOME_DIALOG_BANK("8")
    }

    /**
     * 广告灰度控制功能
     */
    enum class AdControlFunction constructor(val type: Int) {
        /**
         * Only the splash (3) and interstitial (4) features are listed, and type carries that
         * feature code.
         */
        SPLASH_AD(3),
        INTERSTITIAL_AD(4)
    }

    /**
     * 广告状态
     */
    enum class AdStatus constructor(val state: Int) {
        /**
         * States follow a load-then-show lifecycle, and each state code equals the constant's
         * ordinal, from NOT_LOADED at 0 to CLOSED at 5.
         */
        NOT_LOADED(0),
        LOADING(1),
        LOAD_SUCCESS(2),
        LOAD_FAIL(3),
        DISPLAYING(4),
        CLOSED(5)
    }

    /**
     * 网贷列表曝光位置
     */
    enum class NetLoanListPosition constructor(val position: Int) {
        /**
         * Positions step by tens, from 20 for the home view to 60 for every other place.
         */
        HOME_VIEW(20),
        ER_YAO_SU_LAN_JIE(30),
        ER_YAO_SU_OCR_LAN_JIE(40),
        OCR_LAN_JIE(50),
        OTHER(60)
    }

    /**
     * 审核中页面刷新来源
     */
    enum class ShenHeZhongWhereFrom constructor(val type: String) {
        /**
         * The trailing numbers match each constant's ordinal. The two polling sources below carry
         * none and sit at ordinals 7 and 8.
         */
        SHENHE_DEFAULT_REFRESH("初始进入-获取数据"),//0
        SHENHE_BACK_KEEP_WAIT_REFRESH("审核中-返回拦截-继续等待-刷新数据"),//1
        BANK_BACK_KEEP_WAIT_REFRESH("信贷-返回拦截-继续等待-刷新数据"),//2
        SHENHE_BACK_DO_NOT_WANT_WAIT_REFRESH("审核中-返回拦截-不想等了-刷新数据"),//3
        HALF_ISBAOZHUANG_REFRESH("半流程包装-刷新数据"), //4
        WITH_DRAW_BACK_LATER_COME_REFRESH("待提现半流程包装-返回拦截-过会儿再来-刷新数据"),//5
        NINETY_CLICK_REFRESH("90%进度点击知道了-刷新"), //6
        LUNXUN_REFRESH("90进度条轮询-刷新"),
        LUNXUN_THREE_REFRESH("90进度条轮询-3秒一次刷新");
    }
}
