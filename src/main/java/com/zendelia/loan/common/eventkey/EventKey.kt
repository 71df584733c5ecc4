/*
 * Holds a flat set of named string constants in a companion object, read as EventKey.NAME without
 * creating an instance. Each one is a compile-time constant, so Kotlin callers get the literal
 * copied in at build time, and a changed value only reaches code that is rebuilt. Many entries
 * come in pairs: a base key and the same key with a _buried suffix. Every value in the set is
 * distinct, so any two keys can be told apart by plain string comparison.
 */
package com.zendelia.loan.common.eventkey

/**
 * The class declares no instance members, so an EventKey object holds nothing; all the values live
 * in the companion.
 */
class EventKey {
    companion object {
        /**
         * Keys are matched by their string value, not by the constant name, so any code comparing
         * against a literal must use exactly this spelling.
         */
        const val IS_CHANNEL_CONFING_EVENT: String = "isChannelConfing_event"
        const val REFRESH_USER_LOCATION: String = "refresh_user_location"
        const val UPDATE_USER_LOCATION: String = "update_user_location"
        const val REFRESH_USER_INFO: String = "refresh_user_info"
        const val REFRESH_PAGE_INFO: String = "refresh_page_info"
        const val LOGIN_USER_HOME: String = "login_user_home"
        const val LOGIN_USER: String = "login_user"
        const val SWITCH_WALLET_TAB: String = "switch_wallet_tab"
        const val SELECTED_FRAGMENT_INDEX: String = "selected_fragment_index"
        const val TAB_HOME_SELECTED: String = "tab_home_selected"
        const val TAB_WALLET_SELECTED: String = "tab_wallet_selected"
        const val TAB_BILL_SELECTED: String = "tab_bill_selected"
        const val TAB_PERSON_INFO_SELECTED: String = "tab_person_info_selected"
        const val BANK_CARD_BIND_SUCCESS: String = "bank_card_bind_success"
        /**
         * Names and values do not always line up: this constant is called
         * BILL_REFRESH_CREDIT_PAGE_BILL, but its value is credit_refresh_page_bill, and the two
         * ACTIVITY_ keys below follow the same pattern. Look up by value when tracing a string
         * seen at runtime.
         */
        const val BILL_REFRESH_CREDIT_PAGE_BILL: String = "credit_refresh_page_bill"
        const val BILL_REFRESH__PAGE_WALLET: String = "bill_refresh_page_wallet"
        const val BILL_REFRESH_BILL_PAGE_BILL: String = "bill_refresh_page_bill"
        const val BILL_REFRESH_PAGE_ORDER: String = "bill_refresh_page_order"
        const val ACTIVITY_BILL_REFRESH_CREDIT_PAGE_BILL: String = "activity_credit_refresh_page_bill"
        const val ACTIVITY_BILL_REFRESH__PAGE_WALLET: String = "activity_bill_refresh_page_wallet"
        const val TAB_BILL_INDEX: String = "tab_bill_index"
        const val BILL_TOP_NUM: String = "bill_top_num"
        const val DISMISS_BILL_RED_POINT: String = "dismiss_bill_red_point"
        const val SELECT_TIME_TASK: String = "select_time_task"
        const val DOMAIN_SUCCESS: String = "domain_success"
        const val NEW_PRO_LIST_CHAPING_AD: String = "new_pro_list_chaping_ad"
        const val NEW_PRO_LIST_CHAPING_AD_BURIED: String = "new_pro_list_chaping_ad_buried"
        const val TAB_HOME_CHAPING_AD: String = "tab_home_chaping_ad"
        const val TAB_MINE_CHAPING_AD: String = "tab_mine_chaping_ad"
        const val HOME_CHAPING_AD_BURIED: String = "home_chaping_ad_buried"
        const val MINE_CHAPING_AD_BURIED: String = "mine_chaping_ad_buried"
        const val ONLINE_LOAN_RESULT_CHAPING_AD: String = "online_loan_result_chaping_ad"
        const val ONLINE_LOAN_RESULT_CHAPING_AD_BURIED: String =
            "online_loan_result_chaping_ad_buried"
        const val LOAN_INTERCEPT_DIALOG_HELPER_CHAPING_AD: String =
            "LoanInterceptDialogHelper_chaping_ad"
        /**
         * The value uses mixed case, and the constant name does not mirror it; string comparison
         * is case sensitive, so this key only matches LoanInterceptDialogHelper_chaping_ad_buried
         * exactly.
         */
        const val LOAN_INTERCEP_CHAPING_AD_BURIED: String =
            "LoanInterceptDialogHelper_chaping_ad_buried"
        const val BANK_RESULT_CHAPING_AD: String = "bank_result_chaping_ad"
        const val BANK_RESULT_CHAPING_AD_BURIED: String = "bank_result_chaping_ad_buried"
        const val JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD: String =
            "jiasu_lianlu_guanbi_dialog_chaping_ad"
        const val JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD_BURIED: String =
            "jiasu_lianlu_guanbi_dialog_chaping_ad_buried"
        const val WALLET_TAB_QUIT_CHAPING_AD: String = "wallet_tab_quit_chaping_ad"
        const val WALLET_TAB_QUIT_CHAPING_AD_BURIED: String = "wallet_tab_quit_chaping_ad_buried"
        const val REDBAG_GO_HOME_WATCH_AD: String = "redbag_go_home_watch_ad"
        const val CLOSE_RED_DIALOG_CHAPING_AD: String = "close_red_dialog_chaping_ad"
        const val SECOND_CHAPING_AD: String = "second_chaping_ad"
        const val CLOSE_RED_DIALOG_CHAPING_AD_BURIED: String =
            "close_red_dialog_chaping_ad_buried"
        const val POSITION_HOME_TAB_CHAPING_AD: String = "position_home_tab_chaping_ad"
        const val POSITION_WALLET_TAB_CHAPING_AD: String = "position_wallet_tab_chaping_ad"
        const val POSITION_PERSON_CENTER_CHAPING_AD: String =
            "position_person_center_chaping_ad"

        const val GIVE_CASH_AMOUNT_CHAPING_AD: String = "give_cash_amount_chaping_ad"
        const val GIVE_CASH_AMOUNT_CHAPING_AD_BURIED: String =
            "give_cash_amount_chaping_ad_buried"
        const val SHOW_INTERCEPT_DIALOG: String = "show_intercept_dialog"

        /**
         * The type is inferred as String rather than written out; it is still a const, so the same
         * inlining applies.
         */
        const val FANGKUAN_EDU_YIMAN_CLOSE = "fangkuan_edu_yiman_close"
    }
}
