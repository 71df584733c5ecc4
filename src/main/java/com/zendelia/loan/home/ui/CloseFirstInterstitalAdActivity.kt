/*
 * Hosts the first interstitial ad on a route that other screens open with extras. onCreate first
 * runs getAdPosition, which turns the extras into adPosition, isTabChange, isfiveSecondsStay and
 * the enum adCahpingPosition. showFirstChaPingAd then reads those fields, so that order is
 * required. It picks the GroMore or TopOn path from cached settings, loads and shows the ad, and
 * reports tracking events through adBuried. When the ad closes, the page either opens the second
 * interstitial route with the same position and tab flag, or calls finishPage to post a
 * per-position close event and finish.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.GroMoreADLoanListener
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.GroMoreADShowListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.home.R
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/home/firstInterstitalAd")
@PageLabel(code = "ysr1054", name = "插屏广告承载页")
class CloseFirstInterstitalAdActivity : Hilt_CloseFirstInterstitalAdActivity() {
    /**
     * Created lazily on first use, then shared by the load call and the show call of whichever
     * platform path runs.
     */
    private val homeChaPingADController by lazy {
        ADController()
    }
    /**
     * Read from the "isTabChange" extra. It gates the tab close events in finishPage and is passed
     * unchanged to the second ad route.
     */
    internal var isTabChange = false
    /**
     * Read from the "remain_up_window" extra. When true, finishPage skips the close event for the
     * loan intercept position.
     */
    private var isfiveSecondsStay = false
    /**
     * Raw position key from the extras, passed unchanged to the second ad route.
     */
    internal var adPosition: String = ""
    /**
     * Keeps this default whenever the key matches no branch in getAdPosition. For example, the key
     * "foo" is treated as the new product list position, so its tracking event is
     * "new_pro_list_chaping_ad_buried".
     */
    private var adCahpingPosition:AdvertisingPosition = AdvertisingPosition.NO_ONLINE_CHAPING_AD
    /**
     * Maps the position to a tracking event name ending in "_buried" and passes on the string the
     * controller supplies. Some positions share a name: POSITION_HOME_TAB and
     * POSITION_HOME_CHAPING_AD both post "home_chaping_ad_buried". Positions with no branch post
     * nothing.
     */
    private fun adBuried(adInfo: String) {
        when(adCahpingPosition) {
            AdvertisingPosition.POSITION_HOME_CHAPING_AD -> { pushEvent("home_chaping_ad_buried", adInfo) }
            AdvertisingPosition.POSITION_MINE_CHAPING_AD -> { pushEvent("mine_chaping_ad_buried", adInfo) }
            AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD -> { pushEvent("bank_result_chaping_ad_buried", adInfo) }
            AdvertisingPosition.NO_ONLINE_CHAPING_AD -> { pushEvent("new_pro_list_chaping_ad_buried", adInfo) }
            AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD -> { pushEvent("online_loan_result_chaping_ad_buried", adInfo) }
            AdvertisingPosition.QUIT_APPLY_CHAPING_AD -> { pushEvent("wallet_tab_quit_chaping_ad_buried", adInfo) }
            AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD -> { pushEvent("close_red_dialog_chaping_ad_buried", adInfo) }
            AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD -> { pushEvent("give_cash_amount_chaping_ad_buried", adInfo) }
            AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD -> { pushEvent("LoanInterceptDialogHelper_chaping_ad_buried", adInfo) }
            AdvertisingPosition.POSITION_HOME_TAB -> { pushEvent("home_chaping_ad_buried", adInfo) }
            AdvertisingPosition.POSITION_PERSON_CENTER -> { pushEvent("mine_chaping_ad_buried", adInfo) }
            AdvertisingPosition.POSITION_WALLET_TAB -> { pushEvent("wallet_tab_quit_chaping_ad_buried", adInfo) }
            AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD -> { pushEvent("jiasu_lianlu_guanbi_dialog_chaping_ad_buried", adInfo) }
            else -> {}
        }
    }
    /**
     * Posts the close event for the current position, then always finishes, including positions
     * that fall to else and post nothing.
     */
    internal fun finishPage() {
        when(adCahpingPosition) {
            AdvertisingPosition.POSITION_HOME_CHAPING_AD -> { pushEvent("tab_home_chaping_ad") }
            AdvertisingPosition.POSITION_MINE_CHAPING_AD -> { pushEvent("tab_mine_chaping_ad") }
            AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD -> { pushEvent("bank_result_chaping_ad") }
            AdvertisingPosition.NO_ONLINE_CHAPING_AD -> { pushEvent("new_pro_list_chaping_ad") }
            AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD -> { pushEvent("online_loan_result_chaping_ad") }
            AdvertisingPosition.QUIT_APPLY_CHAPING_AD -> { pushEvent("wallet_tab_quit_chaping_ad") }
            AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD -> { pushEvent("close_red_dialog_chaping_ad") }
            AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD -> { pushEvent("give_cash_amount_chaping_ad") }
            AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD -> {
                // The event is posted only when the caller did not set remain_up_window.
                if (!isfiveSecondsStay) {
                    LogUtil.i("插屏广告路径","关闭发送通知")
                    pushEvent("LoanInterceptDialogHelper_chaping_ad")
                }
            }
            AdvertisingPosition.POSITION_HOME_TAB -> {
                // finishPage is also reached when a TopOn load fails, even with the double
                // interstitial switch on. This check keeps tab events from being posted in that
                // case. The event is posted only when the switch is off and the page was opened by
                // a tab change.
                if (!CacheUtil.getAuanliangDoubleChapingSwitch()) {
                    if (isTabChange) {
                        // Stores the current time in milliseconds in a global before posting the
                        // tab event.
                        GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                        pushEvent("position_home_tab_chaping_ad")
                    }
                }
            }
            AdvertisingPosition.POSITION_PERSON_CENTER -> {
                if (!CacheUtil.getAuanliangDoubleChapingSwitch()) {
                    if (isTabChange) {
                        GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                        pushEvent("position_person_center_chaping_ad")
                    }
                }
            }
            AdvertisingPosition.POSITION_WALLET_TAB -> {
                if (!CacheUtil.getAuanliangDoubleChapingSwitch()) {
                    if (isTabChange) {
                        GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                        pushEvent("position_wallet_tab_chaping_ad")
                    }
                }
            }
            AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD -> { pushEvent("jiasu_lianlu_guanbi_dialog_chaping_ad") }
            else -> {}
        }
        finish()
    }
    private fun getAdPosition() {
        // With the extra missing, the null String's toString() yields the text "null". That
        // matches no branch below, so the default position stays.
        adPosition = intent.extras?.getString("AD_interti_position").toString()
        // getBoolean returns false for a missing key, and the elvis operator covers null extras.
        isTabChange = intent.extras?.getBoolean("isTabChange") ?: false
        isfiveSecondsStay = intent.extras?.getBoolean("remain_up_window") ?: false
        LogUtil.i("插屏广告路径", "kaishi$adPosition")
        // This when has no else branch, so an unknown key leaves adCahpingPosition unchanged.
        when(adPosition) {
            "wallet_tab_AdDisplay_chaping_ad" -> adCahpingPosition = AdvertisingPosition.POSITION_WALLET_TAB
            "LoanInterceptDialogHelper_chaping_ad" -> adCahpingPosition = AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD
            "mine_tab_ad" -> adCahpingPosition = AdvertisingPosition.POSITION_MINE_CHAPING_AD
            "mine_tab_AdDisplay_chaping_ad" -> adCahpingPosition = AdvertisingPosition.POSITION_PERSON_CENTER
            "give_cash_amount" -> adCahpingPosition = AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD
            "home_tab_ad" -> adCahpingPosition = AdvertisingPosition.POSITION_HOME_CHAPING_AD
            "wallet_tab_quit_chaping_ad" -> adCahpingPosition = AdvertisingPosition.QUIT_APPLY_CHAPING_AD
            "close_red_dialog_chaping_ad" -> adCahpingPosition = AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD
            "online_loan_result_ad" -> adCahpingPosition = AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD
            "new_pro_list_ad" -> adCahpingPosition = AdvertisingPosition.NO_ONLINE_CHAPING_AD
            "Home_tab_AdDisplay_chaping_ad" -> adCahpingPosition = AdvertisingPosition.POSITION_HOME_TAB
            "jiasu_lianlu_guanbi_dialog_chaping_ad" -> adCahpingPosition = AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD
            "bank_loan_result_ad" -> adCahpingPosition = AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD
        }
        // Publishes the resolved position to GlobalVariables once parsing is done.
        GlobalVariables.adCahpingPosition = adCahpingPosition
    }
    private fun showFirstChaPingAd() {
        // An ad switch of 0 closes the page without showing an ad or posting any close event.
        if (CommonUtils.getAdSwitch() == 0) {
            finish()
            return
        }
        // Platform 1 uses GroMore and platform 2 uses TopOn. A null or any other value finishes at
        // once, with no event.
        if (CacheUtil.getAdPlatform() != null && CacheUtil.getAdPlatform() == 1) {
            showFirstGroMoreChaPingAd()
        } else if (CacheUtil.getAdPlatform() != null && CacheUtil.getAdPlatform() == 2) {
            showFirstTopOnChaPingAd()
        } else {
            finish()
        }
    }
    private fun showFirstGroMoreChaPingAd() {
        // The loading state is shown here and cleared in onAdLoad.
        handleLoading(true)
        homeChaPingADController.loadGroMoreInterstitialAd(
            this,
            object : GroMoreADLoanListener {
                override fun onAdLoad(isCanShow: Boolean) {
                    handleLoading(false)
                    homeChaPingADController.showGroMoreInterstitialAd(
                        this@CloseFirstInterstitalAdActivity,
                        object : GroMoreADShowListener {
                            override fun onAdShow() {

                            }

                            // With the double interstitial switch on, it opens the second ad route
                            // and does not finish this page. Otherwise it posts the close event
                            // and finishes through finishPage.
                            override fun onAdClose() {
                                if (CacheUtil.getAuanliangDoubleChapingSwitch()) {
                                    NavigationUtils.navigation(
                                        "/home/home/interstitalSecondAd",
                                        bundleOf(
                                            "AD_interti_position" to adPosition,
                                            "isTabChange" to isTabChange
                                        )
                                    )
                                } else {
                                    finishPage()
                                }
                            }

                            override fun onAdClick() {

                            }

                            override fun onSkippedVideo() {

                            }

                            override fun onVideoComplete() {

                            }

                        },adCahpingPosition
                    )
                }

            },adCahpingPosition
        ){
            // The trailing lambda receives the ad info string from the controller and hands it to
            // adBuried for tracking.
            android.util.Log.i("埋点问题排查","第一次插屏GroMore1")
            adBuried(it)
        }
    }
    private fun showFirstTopOnChaPingAd() {
        handleLoading(true)
        homeChaPingADController.loadInterstitialAd(this, object : ADListener {
            // Same close handling as the GroMore path: open the second ad route when the switch is
            // on, otherwise finishPage.
            override fun onAdClose() {
                if (CacheUtil.getAuanliangDoubleChapingSwitch()) {
                    NavigationUtils.navigation(
                        "/home/home/interstitalSecondAd",
                        bundleOf("AD_interti_position" to adPosition, "isTabChange" to isTabChange)
                    )
                } else {
                    finishPage()
                }
            }

            override fun onAdClick() {
            }

            // Clears the loading state. A successful load shows the ad for the current position,
            // and a failed load goes straight to finishPage.
            override fun onAdLoad(isLoaded: Boolean) {
                handleLoading(false)
                if (isLoaded) {
                    homeChaPingADController.showAd(this@CloseFirstInterstitalAdActivity, adCahpingPosition)
                } else finishPage()
            }

            override fun onAdReward(msg: String?) {
            }

            override fun onAdShow() {
            }
        }, adCahpingPosition){LogUtil.i("插屏广告埋点", "1")
            adBuried(it)
        }
    }
    /**
     * Listens for the "second_chaping_ad" event. With the switch on it opens the second ad route
     * again. With it off it calls finish() directly, so no position close event is posted, unlike
     * finishPage.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
                .register("second_chaping_ad", object : EventNoArgCallback {
                    override fun function() {
                        if (CacheUtil.getAuanliangDoubleChapingSwitch()) {
                            Log.i("自定义按钮插屏排查", "3")
                            NavigationUtils.navigation(
                                "/home/home/interstitalSecondAd",
                                bundleOf("AD_interti_position" to adPosition, "isTabChange" to isTabChange)
                            )
                        } else {
                            finish()
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the center slide animations to the page transition.
        overridePendingTransition(
            R.anim.slide_in_from_center,
            R.anim.slide_out_to_center
        )
        setContentView(R.layout.activity_close_topon_interstital_ad)
        // Must run before showFirstChaPingAd, because both load paths and the close handlers read
        // the fields it sets.
        getAdPosition()
        showFirstChaPingAd()

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so the page ends only through ad callbacks or the event listener.
        // All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        // Applies the same center slide animations again when the page pauses.
        overridePendingTransition(
            R.anim.slide_in_from_center,
            R.anim.slide_out_to_center
        )
    }

}
