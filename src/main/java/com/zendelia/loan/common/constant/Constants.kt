/*
 * Holds the app's shared constants in one object with no state and no methods. Most are `const
 * val` strings or numbers, which are inlined into the calling code when it is compiled, so
 * changing one means recompiling every user. The string keys and labels share no namespace, so two
 * constants with equal text are indistinguishable to whatever reads them. The arrays and the list
 * hold Chinese option labels where position matters, and callers read them directly.
 */
package com.zendelia.loan.common.constant

object Constants {

    /**
     * Snake-case key string, kept apart from the display labels further down, which are free-form
     * Chinese text.
     */
    const val GIVE_CASH_AMOUNT = "give_cash_amount"

    //appFirstBackWindow
    const val USER_CHECK_WATCH_AD = "user_check_watch_ad";//用户审核低价广告
    const val USER_APPLY_ONLINE_BACK_WATCH_AD = "user_apply_online_back_watch_ad";//售后申请页广告
    const val ONLINE_LIST_ORIGIN_WATCH_AD = "online_list_origin_watch_ad";//普网列表原有广告
    const val PRO_LIST_BACK_WATCH_AD = "pro_list_back_watch_ad";//普网列表返回广告
    const val ONLINE_LOAN_LIST_WATCH_AD = "online_loan_list_watch_ad";//普网申请协议弹窗广告
    const val ONLINE_LOAN_RESULT_AD = "online_loan_result_ad";//普网申请结果弹窗广告
    const val NEW_PRO_LIST_AD = "new_pro_list_ad";//用户审核广告
    const val BANK_LOAN_RESULT_AD = "bank_loan_result_ad";//信贷申请结果弹窗
    const val APPLY_ONLINE_FAIL_WATCH_AD = "apply_online_fail_watch_ad";
    const val LOW_PRICE_PRO_WATCH_AD = "low_price_pro_watch_ad"


    //常量枚举
    const val ORDER_ID = "OrderId"
    /**
     * Jump targets are numbered 1 to 4 within this group. Other groups below reuse the same
     * numbers, so 1 also appears as a product type and a withdraw type; only the field the value
     * is read from tells them apart.
     */
    const val JUMP_INTERNAL_BANK_LOAN_PAGE = 3
    const val JUMP_NATIVE_PAGE = 1
    const val JUMP_OUT_PAGE = 2
    const val JUMP_LOAN_APPLICATION = 4
    const val PRODUCT_BANK_LOAN_TYPE = 1
    const val HIGH_QUALITY_LOAN_TYPE = 5
    const val APPLY_AGAIN_TYPE = 4
    const val WITHDRAW_TYPE = 1
    const val HOMEPAGE_TYPE = 2
    const val BACK_HOME_PAGE = 13
    const val EXPLORE_CLICK = 100


    //分支版本的版本号枚举
    const val HOUTAI = "houtai"
    const val CONFIG_CHANNEL_AND_NET_LIST = "config_channel_and_net_list"//渠道配置和普网列表
    const val NET_LIST = "net_list"//信贷封装
    const val NO_BANK_AND_NET_LIST = "no_bank_and_net_list"//没有信贷和普网花钱
    /**
     * This member of the branch group is an Int, not a key string, so it cannot be compared with
     * the three values before it.
     */
    const val IS_CHANNEL_CONFIG_BANK_LIUZI = 5
    /**
     * The key text keeps its camel-case spelling as written, so readers must use this constant
     * rather than retyping the word.
     */
    const val IS_CHANNEL_CONFING = "isChannelConfing"
    const val IS_TAB_CHANGE = "isTabChange"
    /**
     * Source ids are kept as strings, "16" and "-1", while the channel value on the next line but
     * one is an Int, so the two cannot be compared without converting one of them.
     */
    const val PROTOCOL_SOURCE_XD = "16"//信贷的源id
    const val PROTOCOL_SOURCE_OTHER = "-1"//其他的源id
    const val PROTOCOL_VALUE = 216//信贷总渠道


    //各种选项列表
    val marryType = arrayOf("已婚", "未婚", "丧偶", "离异", "再婚", "未知")
    val educationType = arrayOf("初中及以下", "高中", "职中", "大专", "本科（学士）", "研究生及以上")
    val relationType = arrayOf("父亲", "母亲", "子女", "配偶")
    val emergencyContactRelationType = arrayOf("同事", "朋友", "家属")
    val hotCities = arrayOf(
        "深圳市", "广州市", "成都市", "重庆市", "北京市", "上海市", "佛山市", "杭州市", "长沙市", "武汉市", "天津市", "南京市"
    )

    //放弃原因选项
    val REFUSE_WITHDRAW_REASON_ITEMS = arrayOf(
        "页面提示有问题，无法提现", "授信额度太低不想提现", "产品费率过高", "暂时没有提现需求", "其他"
    )
    val REFUSE_REPAYMENT_REASON_ITEMS = arrayOf(
        "页面提示有问题，无法还款", "换不了还款银行卡", "还没有到还款日", "目前资金比较紧张,过些日子还款", "其他"
    )
    val REFUSE_CERTIFICATION_REASON_ITEMS = arrayOf(
        "身份证不在身边", "等一会儿再操作", "拍照失败", "照片上传失败", "不想提供身份证", "其他"
    )
    val REFUSE_ALIVE_FACE_REASON_ITEMS = arrayOf(
        "拍摄一直失败", "稍后认证", "不想拍摄人脸认证", "其他"
    )

    //秒针常量
    const val FREE_REPORT_PAGECODE_WALLET = "1"//钱包页面
    const val FREE_REPORT_PAGECODE_MINE = "2"//我的页面
    const val FREE_REPORT_PAGECODE_TAB_CENTER = "3"//tab统计领取优惠页面
    const val FREE_REPORT_CENTER = "4"//单独领取优惠页面


    const val HAS_ONLINE_AND_CREIDT = "hasOnlineAndCreidt"/*特意给Home tab 的栏目设置了 value*/
    const val HOME_TAB = "homeTab"/*特意给Home tab 的栏目设置了 value*/
    const val HOME_WINDOW_LOCATION = 7//首页弹窗
    const val HOME_TAB_AD = "home_tab_ad"/*特意给Home tab 的栏目设置了 value*/
    const val HOME_CHAPING_AD = "home_chaping_ad_switch"/*首页是否开启插屏广告,true：开启插屏广告，false：关闭插屏广告*/
    const val HOME_USER_STAUS = "homeUserStaus"/*根据不同的用户状态展示不同的样式*/
    const val HOME_USER_STAUS_IS_LIUZI = "home_user_staus_is_liuzi"/*根据不同的用户状态展示不同的样式*/
    const val IS_SECOND_CHAPING = "isSecondChaPing"/*  APP需要记录用户手动关闭/自动关闭第二次插屏广告*/
    const val HOME_TAB_ADDISPLAY_CHAPING_AD = "Home_tab_AdDisplay_chaping_ad";/*插屏广告*/
    /**
     * The two ad-provider types are 1 and 2, used as an integer switch.
     */
    const val AD_TYPE_GROMORE = 1//穿山甲广告类型
    const val AD_TYPE_TOPON = 2//Topon广告类型
    /**
     * The value is the string "5", not a number, even though the neighbouring comment speaks of a
     * count.
     */
    const val HOME_WATCH_REWARD_AD_COUNT = "5"/*用于存储用户首页看过插屏广告的数*/
    /**
     * Record and flow codes. The values 1, 2 and 3 repeat across these names, so a value alone
     * does not say which kind it is.
     */
    const val WALLET_RECORD = 1
    const val CREDIT_RECORD = 2
    const val BILL_LIUCHENG = 3
    const val CHANPIN_LIUCHENG = 2
    const val NEI_LIAN = 1
    const val IS_LIUCHENG = "IS_LIUCHENG"
    const val IS_CHANPIN_LIUCHENG = "IS_CHANPIN_LIUCHENG"
    const val IS_BILL_LIUCHENG = "IS_BILL_LIUCHENG"
    const val IS_ELEMENTSMANUAL_LANJIE = "IS_ELEMENTSMANUAL_LANJIE"
    /**
     * Each interception key on the line above is paired with a position number: 4, 5 and 6 for the
     * three keys in order.
     */
    const val IS_ELEMENTSMANUAL_LANJIE_POS = 4
    const val IS_OCR_ELEMENTSMANUAL_LANJIE = "IS_OCR_ELEMENTSMANUAL_LANJIE"
    const val IS_OCR_ELEMENTSMANUAL_LANJIE_POS = 5
    const val IS_VERIFYOCR_LANJIE = "IS_VERIFYOCR_LANJIE"
    const val IS_VERIFY_OCR_LANJIE_POS = 6
    const val BILL_NODATA_SMALL_TIP = "额度高  申请简单  利息低"//账单没数据的小标题
    const val DEFAULT_PAGE_SIZE = 10
    /**
     * Host constant with a scheme and no trailing slash, so any path appended to it has to start
     * with a slash.
     */
    const val FACE_PLUS_HOST = "https://api.megvii.com"
    /**
     * Begins with a dot, so it only forms a full name when appended to a prefix.
     */
    const val FILE_PROVIDER_NAME = ".fileProvider"
    const val PDF = ".pdf"
    /**
     * Ad unlock event codes are 4, 3, 8 and 6. They are not a range, so only equality checks
     * against these exact values work.
     */
    const val AD_UNLOCK_TYPE_CLICK = 4
    const val AD_UNLOCK_TYPE_SHOW = 3
    const val AD_UNLOCK_TYPE_AWARD = 8
    const val AD_UNLOCK_TYPE_CLOSE = 6
    /**
     * A -1 sentinel that lies outside the positive codes defined here.
     */
    const val NO_RESULT = -1

    const val KEY_FILE_NAME_PROVINCE = "province.json"
    const val POPUP_WINDOW = "POPUP_WINDOW"
    /**
     * Wallet location codes are numeric strings, unlike the Int location ids further down.
     */
    const val WALLET_SAVE_POINT = "19"
    const val WALLET_POINT = "21"/*点击钱包查看入口(我的)*/
    const val WALLET_TAB_LOACATION = "42"


    /*用于存储推图标对象*/
    const val WINDOW_TAB = "WINDOW_TAB"

    /*用户弹窗位置是否显示过广告*/
    const val REMAIN_UP_WINDOW = "remain_up_window"

    /*插屏广告    这个是产品配置理论位置国代码中位置（Home_tab_AdDisplay_chaping_ad）与前面Home_tab_AdDisplay_chaping_ad同时配置*/
    const val AD_DISPLAYER_POSITION = "ad_displayer_position"

    /*插屏广告    这个是产品配置理论位置国代码中位置（mine_tab_AdDisplay_chaping_ad）与前面mine_tab_AdDisplay_chaping_ad同时配置*/
    const val AD_INTERTI_POSITION = "AD_interti_position"


    /**
     * OCR provider types 4 and 5 belong to their own numbering and do not follow any earlier
     * sequence.
     */
    const val OCR_TYPE_XIN_NUO_WEI_ER = 4//信诺威尔人脸查重接口
    const val OCR_TYPE_FACE_DOUBLE_PLUS = 5//face++重接口

    /**
     * Banner and window location ids are Ints, each taken by value from this object.
     */
    const val WALLET_TAB_BANNER_LOCATION = 47/*钱包tab banner*/
    const val HOME_BANNER_LOCATION = 37
    const val PERSON_CENTER_ACTIVITY_SHOW_WINDOW = 9
    const val EXPOSURE_GUIDE_LOCATION = 39
    const val WITHDRAW_RESULT_LOCATION = 5


    /**
     * Dialog names are the display text itself, so editing the string changes the value every
     * reader gets.
     */
    const val ONLINE_AD_SIGLE_FREE_DIALOG = "普网轮播单次免广浮窗"

    const val XINDAI_LIANLU_NO_PRO_WATCH_AD_DIALOG = "信贷链路未匹配到产品看广告加速";//信贷链路未匹配到产品看广告加速
    const val ONLINE_AD_UNLOCK_DIALOG = "普网广告全解锁浮窗";//普网广告全解锁浮窗
    const val REAWRD_AD_ONE_DIALOG = "激励广告引导弹窗一";//激励广告引导弹窗一
    const val REAWRD_AD_TWO_DIALOG = "激励广告引导弹窗二";//激励广告引导弹窗二
    const val REAWRD_AD_THREE_DIALOG = "激励广告引导弹窗三";//激励广告引导弹窗三
    const val HOME_JIASU_SHENHE = "首页加速审核";//首页加速
    const val SPEED_CHECK = "加速审核";
    const val NINETY_DIALOG = "90% 弹窗";
    const val SOFT_TIP_DIALOG = "温馨提示弹窗";



    const val BANK_H5_JUMP = "bank_h5_jump";//风控跳转H5跳转
    /**
     * Request state uses -2 for started and 0 for not started. Zero is the default of an Int
     * field, so an uninitialised field reads as not started.
     */
    const val BEGAIN_ASK = -2//开始请求
    const val NOT_BEGAIN_ASK = 0//未开始请求
    /**
     * Request code 0 for the file chooser. This group then moves on to Int banner and role ids.
     */
    const val OPEN_FILE_CHOOSE_REQUEST_CODE = 0//   选择文件的回调接口
    const val PERSON_BOTTOM_BANNER = 4//底部banner
    const val PERSON_SECOND_BANNER = 65
    const val PERSON_FIRST_BANNER = 64
    const val PERSON_IS_MEMBER_ROLE = 2
    const val WALLET_FRAGMENT_PAGE_SHOW_WINDOW = 40
    const val JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD= "jiasu_lianlu_guanbi_dialog_chaping_ad";


    const val POP_RECOMMEND_CERTIFICATION_LOCATION = 43//个人中心ID
    const val POP_RECOMMEND_DETAILS_LOCATION = 44//个人中心ID
    const val POP_RECOMMEND_HOME_REWARD_AD_LOCATION = 45//首页激励广ID
    const val POP_RECOMMEND_WALLETE_TAB_REWARD_AD_LOCATION = 46//钱包tab激励广ID
    const val POP_RECOMMEND_MINE_REWARD_AD_LOCATION = 47//我的tab激励广ID
    const val POP_RECOMMEND_HOME_ONLINE_LOCATION = 48//首页加速链路弹窗
    const val POP_RECOMMEND_NEGATIVESCREEN_LOCATION = 41//负屏
    const val DOUIN_BANNER_LOCATION = 60//斗音banner
    const val CAR_LOAN_BANNER_LOCATION = 62//车贷Banner

    const val HOME_FLOATING_BANNER = 1//首页浮动
    const val HAPPY_SHOUXIA_DIALOG = "送现金开心收下弹窗";//开心收下
    const val ONLINE_XIEYI_DIALOG = "普网网贷申请协议弹窗";//点击网贷协议弹窗选择模式
    const val ONLINE_XIEYI_DIALOG_CLICK = "普网网贷申请协议弹窗点击";//普网网贷申请协议弹窗
    const val FIRST_GIVE_CASH_TIP_DIALOG = "送现金首次提现提示弹窗";
    const val ONLINE_SIGLE_AD_APPLY_CLICK = "普网单品广告申请";//点击普网申请单独品看广告
    const val ONLINE_SIGLE_AD_UNLOCK = "普网单品广告解锁";//普网单品广告解锁
    const val HOME_ZHUANSHU_PI_PEI = "首页专属匹配";//首页专属匹配
    /**
     * Feature-switch keys in snake case, each mirroring its constant name. One key keeps a
     * mixed-case class-like prefix and is a different string from any lower-case form.
     */
    const val HOME_CONFIG_CHANNEL_BE_WITHDRAW = "home_config_channel_be_withdraw";//app计算完马甲立码还是直点渠道马甲去待提现
    const val HOME_EXPLORE_BE_WITHDRAW = "home_explore_be_withdraw"
    const val NO_NEED_TO_LOOK_AD_CONTROL = "no_need_to_look_ad_control";//app计算完马甲201和书oc查看状态管理
    const val REVIEW_PROGRESS_PAGE_CONTROL = "review_progress_page_control";//审核中拦截
    const val LOAN_INTERCEPT_DIALOGHELPER_CHAPING_AD = "LoanInterceptDialogHelper_chaping_ad";//首页弹窗回来小小窗口插屏
    const val PRO_APPLY_CHAPING_AD_SWITCH = "pro_apply_chaping_ad_switch";//申请流程未看广告会触发小小窗口
    const val MINE_CHAPING_AD = "mine_chaping_ad_switch";//我的tab进去不播插屏
    const val MINE_TAB_AD = "mine_tab_ad";//我的tab自动播插屏
    const val WALLET_TAB_QUIT_CHAPING_AD = "wallet_tab_quit_chaping_ad";//钱包退出大小窗
    const val WALLET_TAB_ADDISPLAY_CHAPING_AD = "wallet_tab_AdDisplay_chaping_ad";//钱包退出大小窗
    const val MINE_TAB_ADDISPLAY_CHAPING_AD = "mine_tab_AdDisplay_chaping_ad";//我tab退出大小窗
    const val SHOW_TAB_LIST_AD_ICON = 3/*显示浮动广告小图标*/
    const val QUANLIANG_DOUBLE_CHAPING_SWITCH = "quanliang_double_chaping_switch";//拒量用户双插屏
    const val CLOSE_RED_DIALOG_CHAPING_AD = "close_red_dialog_chaping_ad";//红色弹窗关闭后广告
    const val BANLIUCHENG_BAOZHUANG_LANJIE = "半流程包装拦截";
    const val REPAYMENT_RESULT_BANNER = 6
    /**
     * App window locations run from 10 to 14 in a row. The base-info page also uses 10, which is a
     * separate meaning.
     */
    const val APP_FIRST_BACK_WINDOW_LOCATION = 10
    const val APP_SECOND_BACK_WINDOW_LOCATION = 11
    const val APP_SHOW_WINDOW_LOCATION = 12
    const val APP_PERSON_CENTER_FIRST_WINDOW_LOCATION = 13
    const val APP_PERSON_CENTER_SECOND_WINDOW_LOCATION = 14
    const val BASEINFO_PAGE = 10
    const val POSITION_LOW_YIELD_WALLET_TAB_AD = "position_low_yield_wallet_tab_ad";//低收益钱包广告
    const val RepaymentBillActivityPage = 8
    /**
     * Where a pending-withdraw page was opened from, coded 0 to 5, with 0 for any other source.
     */
    const val BE_WITH_DRAW_OTHER = 0//其它
    const val BE_WITH_DRAW_LIST_PAGE = 1///待提现列表
    const val BE_WITH_DRAW_HOME_DIALOG = 2//首页弹窗详细
    const val BE_WITH_DRAW_HOME_EXPLORE = 3//首页弹窗列表
    const val BE_WITH_DRAW_CONFIG_CHANNEL = 4//渠道
    const val BE_WITH_DRAW_SHENHE_ZHONG_PAGE = 5//信贷待提现
    const val BANLIUCHENG_JUMP = 1200//流程跳转
    const val HOME_BUSSINESS_BE_WITHDRAW = "home_bussiness_be_withdraw";//信贷待提现

    /**
     * Supplement stages: 0 for before the page, then 1, 2 and 3 for visit, data request and
     * result.
     */
    const val SUPPLEMENT_BEFORE_PAGE = 0
    const val SUPPLEMENT_VISIT_TYPE = 1;//// 内联跳转，指是在APP內访问该 URL，与webview当前的地址BaseUrl是同一个域名。外链跳转,如果 URL不包含其他外部域名，则跳转。补齐类型 访问
    const val SUPPLEMENT_ASK_DATA_TYPE = 2;//// 接口通知类型跳转 接口返回
    const val SUPPLEMENT_HAVE_RESUL_TYPE = 3;//// 补齐结果 结果
    const val API_VIEW = "apiView"
    const val BANK_VIEW = "bank_view"
    const val API_APPLY_PRODUCTS = "API申请流程"


    /**
     * Request code 2240, kept well apart from the small values 0, 100 and 120 used for other
     * request codes here.
     */
    const val INSURE_REQUEST_CODE = 2240;//保险的requestCode



    /**
     * Flow jump codes run from 13 to 21 in one sequence. Each name's numeric suffix equals its
     * value, so the value can be read off the name, and the sequence carries on to 22 at the end
     * of the object.
     */
    const val EXPOSUREHELPER_JUMP_13 = 13//流转分发跳转
    const val EXPOSUREHELPER_JUMP_14 = 14//流转分发跳转
    const val EXPOSUREHELPER_JUMP_15 = 15//流转分发跳转
    const val EXPOSUREHELPER_JUMP_BASE_PAGE16 = 16//半流程包装用户信息页
    const val EXPOSUREHELPER_JUMP_BASE_PAGE17 = 17//半流程包装信贷页
    const val EXPOSUREHELPER_JUMP_BASE_PAGE18 = 18//半流程包装基础页
    const val EXPOSUREHELPER_JUMP_SUPPLEMENT19 = 19//半流程包装补齐页访问
    const val EXPOSUREHELPER_JUMP_SUPPLEMENT20 = 20//半流程包装补齐页结果
    const val EXPOSUREHELPER_JUMP_SUPPLEMENT21 = 21//半流程包装补齐页结果
    /**
     * Nine generic keys, "temp_1" to "temp_9", whose text matches the name.
     */
    const val TEMP_1= "temp_1";
    const val TEMP_2= "temp_2";
    const val TEMP_3= "temp_3";
    const val TEMP_4= "temp_4";
    const val TEMP_5= "temp_5";
    const val TEMP_6= "temp_6";
    const val TEMP_7= "temp_7";
    const val TEMP_8= "temp_8";
    const val TEMP_9= "temp_9";

    //各种页面吊起类型
    const val OrderTabActivity_OrderWithdrawV160Fragment = 5//提现
    const val OrderTabActivity_OrderCreditApplicationFragment = 6//信贷
    const val OrderTabActivity_OrderWalletApplicationRecordV160Fragment = 7//网贷
    const val OrderTabActivity_WithDrawNewFragment = 10//普网待提现

    // BillWithDrawBussinessFragment 代表的弹框类型
    const val billfragment_orderwithdrawv160fragment = 1//提现
    const val billfragment_RepaymentBillFragment = 2//信贷
    const val billfragment_OrderCreditApplicationFragment = 3////待提现
    const val billfragment_OrderWalletApplicationRecordV160Fragment = 4//网贷
    const val billfragment_WithDrawNewFragment = 9//信贷



    /**
     * Key strings followed by Chinese event labels used as values.
     */
    const val  EXPLORE_WHERE_PAGE="exploreWherePage"//发现页请求接口链路
    const val  JUMP_SUC_URL="jump_suc_url"//存储那个路口路径成功
    const val  NET_LOAN_PROCESS = "普通网贷申请"//是否开经过某个普网贷流程,新埋点使用
    const val  NET_LOAN_LIST = "普通网贷列表"//普通网贷列表
    const val  BANK_LOAN_PROCESS = "信贷业务"//是否开经过某个信贷流程流程
    const val BANK_PRO_H5_BACK_CLICK = "信贷h5返回点击"
    const val BANK_LIUZI_STAY_DIALOG = "停留弹窗"
    const val DUILIE_GENGXIN_LANJIE = "队列更新拦截"
    const val TIXIANJIEGUO_TIXIAN_TIXING = "提现结果提现提醒";//提现结果提现提醒
    const val XINDAI_DAITIXIAN_TIXING = "信贷待提现提醒";//信贷待提现
    const val DAITI_XIAN_LANJIE = "待提现拦截";
    const val SHENHE_TUI_XINDAI_LANJIE = "审核推信贷拦截";
    /**
     * Ints 101 and 102 sit above the other small codes in this object, apart from the 1200 jump
     * code and the 2240 request code.
     */
    const val BANK_PRO_APPLY = 101
    const val WALLET_TAB = 102
    const val SHENHE_ZHONG_LANJIE = "审核中拦截";
    const val WEILIANG_USER_APPLY_ONLINE_BACK_CLICK="拒量用户申请普通网贷后点击返回或关闭"
    const val NET_LOAN_CAR_CREDIT_PRODUCTS = "车抵贷列表"

    //权限请求码
    const val REQUEST_CODE_RECORDER_IMAGE  = 100
    const val REQUEST_CODE_RECORDER_VIDEO  = 120

    //常量
    const val BANNER="BANNER";
    /**
     * The "0" flag is a string, so it has to be compared as text, not as the number 0.
     */
    const val NOT_SHOW_TAG="0"//不显示耽搁tag

    /**
     * Customer-service ids "6" and "3" are strings.
     */
    const val KF_ID_XD = "6"//信贷跳转到网页客服id
    const val KF_ID_OTHER = "3"//其他的跳到网页客服id

    //广告appID
    const val CHUANG_LAN_APPID = "YOUR_CHUANG_LAN_APP_ID"//穿阑广告appID
    const val CSJ_APPID = "YOUR_CSJ_APP_ID"//穿山甲广告appID

    const val DOWNLOAD_HELP_DIALOG = "下载帮助教程弹窗";

    const val JIATUI_JINZHUN_ONLINE_DIALOG = "关闭网贷协议弹窗弹出弹窗";

    const val JIASU_CHENGGONG_PIPEI_DIALOG = "加速成功后匹配到普通网贷产品弹窗";
    const val GIVE_UP_WITHDRAW_BACK = "giveUpWithdrawBack";
    const val GIVE_UP_REPAYMENT_BACK = "giveUpRepaymentBack";
    const val PINGTAI_CHUSHENG_PASS_DIALOG = "弹出平台已为您初审通过弹窗";


    //协议相关
    const val WEB_PAGE_URL = "url"
    const val WEB_PAGE_SHOW_TITLE = "show_title"
    const val WEB_PAGE_TITLE = "title"
    const val WEB_PAGE_OPEN_OUT_BROWSER = "browser"
    /**
     * A Long of 30000; the comment calls it 30 seconds, so the unit is milliseconds.
     */
    const val NO_OPERATION_TIME = 30000L //没有操作30秒
    /**
     * The quick-click threshold is an Int, unlike the Long idle time above it.
     */
    const val THRESHOLD_CLICK_TIME = 600//快速点击的阈值
    const val PUSH_STR = "pushStr"//push字符串
    const val WHERE_POS = "where_pos"//提现结果的返回类型

    // 异常
    const val ADAPTER_DATA_IS_EMPTY = -2//适配器数据为null 或者没有数据
    const val ADAPTER_DATAIS_NOT_EMPTY = 1//适配器数据有数据

    // 头部View
    const val ADAPTER_CHILD_IS_NOT_VISIBLE = -4//适配器页面不显示头
    const val ADAPTER_CHILDREN_ARE_VISIBLE = 3//适配器页面显示头

    /**
     * A typed null of Java's `Void`. `Void` has no instances, so this can only ever be null; it
     * fills a slot that needs a `Void?` value.
     */
    val VALUE_NULL:Void? = null

    /**
     * `listOf` gives a read-only `List`, unlike the arrays above, so callers cannot change its two
     * entries through this reference.
     */
    val PROTOCOLS = listOf("《用户注册服务协议》", "《隐私政策》")//协议模块



    //首页用户专用逻辑，插屏广告
    const val JR_APP_INVALIDUSER_UNLOCK_HOME=1//首页打开自动弹窗
    const val JR_APP_INVALIDUSER_UNLOCK_WALLET_TAB=2//钱包页面打开自动弹窗

    //看广告弹窗类型
    const val WATCH_AD_HOME_DIALOG = 1
    const val WATCH_AD_WALLET_TAB_DIALOG = 2

    /**
     * The wallet apply list uses a page size of 50, against the default of 10, and shows at most 2
     * products.
     */
    const val WALLET_APPLY_PAGE_SIZE=50//钱包申请产品列表页
    const val WALLET_APPLY_PRO_MAX_SIZE=2//最大2个产品

    /**
     * Continues the supplement jump codes after 21.
     */
    const val  SUPPLEMENT22 = 22//补齐ocr认证

}
