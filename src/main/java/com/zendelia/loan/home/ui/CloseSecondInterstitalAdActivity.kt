/*
 * Hosts a second interstitial ad on an otherwise empty page and closes itself once that ad is
 * done. onCreate reads the launch extras into a position, which is also published to
 * GlobalVariables. It then picks an ad loader from the cached platform value. Each loader shows a
 * loading state, loads the ad, shows it on success and hands tracking JSON to adBuried. Every end
 * after a load, whether it succeeded or failed, goes through finishPage, which pushes a
 * per-position close event before finish(). An unknown platform finishes with no event, and back
 * presses are swallowed, so the page leaves only through these paths.
 */
package com.zendelia.loan.home.ui

import android.os.Bundle
import android.view.KeyEvent
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.GroMoreADLoanListener
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.GroMoreADShowListener
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.home.R
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Callers open this page by its route path and pass the string extra "AD_interti_position" and,
 * optionally, the boolean extra "isTabChange".
 */
@PageLabel(code = "ysr1056", name = "第二次插屏广告承载页")
@AndroidEntryPoint
@Route(path = "/home/home/interstitalSecondAd")
class CloseSecondInterstitalAdActivity : Hilt_CloseSecondInterstitalAdActivity() {

    /**
     * 首页插屏广告控制器
     */
    private val homeChaPingADController: ADController by lazy {  ADController() }
    /**
     * Raw position key from the launch extras. It becomes the text "null" when the extra or the
     * whole bundle is missing, because toString is applied to a nullable String.
     */
    private var adPosition=""
    /**
     * Matters only for the three tab positions in finishPage. When it is false, closing those ads
     * neither pushes an event nor updates the last tab-switch time.
     */
    private var isTabChange=false
    /**
     * Resolved ad position, passed to every load and show call. It stays POSITION_HOME_CHAPING_AD
     * when the key is missing or matches no branch in getAdPosition.
     */
    private var adCahpingPosition=AdvertisingPosition.POSITION_HOME_CHAPING_AD
    /**
     * Pushes the tracking event for the current position, using the JSON text the load call hands
     * back. Several positions share one event name: POSITION_HOME_TAB reports like
     * POSITION_HOME_CHAPING_AD, POSITION_PERSON_CENTER like the mine position, and
     * POSITION_WALLET_TAB like QUIT_APPLY_CHAPING_AD. The event name alone therefore does not tell
     * these pairs apart.
     */
    private fun adBuried(adJsonStr: String) {
        when (adCahpingPosition){
            AdvertisingPosition.POSITION_HOME_CHAPING_AD->{ //首页
                this.pushEvent("home_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.POSITION_MINE_CHAPING_AD->{ //我的页
                this.pushEvent("mine_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD->{ //信贷申请失败页
                this.pushEvent("bank_result_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.NO_ONLINE_CHAPING_AD->{ //免费领取产品页
                this.pushEvent("new_pro_list_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD->{ //网贷申请失败页
                this.pushEvent("online_loan_result_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.QUIT_APPLY_CHAPING_AD->{ //钱包页主动退出授信插屏广告
                this.pushEvent("wallet_tab_quit_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD->{ //关闭红包弹窗插屏广告
                this.pushEvent("close_red_dialog_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD->{ //关闭赠送额度弹窗插屏广告
                this.pushEvent("give_cash_amount_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD->{// 网贷拦截关闭弹窗插屏
                this.pushEvent("LoanInterceptDialogHelper_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.POSITION_HOME_TAB->{// 首页插屏
                this.pushEvent("home_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.POSITION_PERSON_CENTER->{//个人中心插屏
                this.pushEvent("mine_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.POSITION_WALLET_TAB->{//钱包插屏
                this.pushEvent("wallet_tab_quit_chaping_ad_buried", adJsonStr)
            }
            AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD->{//加速链路关闭弹窗广告
                this.pushEvent("jiasu_lianlu_guanbi_dialog_chaping_ad_buried", adJsonStr)
            }
            else->{

            }
        }
    }

    /**
     * Pushes the close event for the current position and then always calls finish(), so it must
     * be the last step on any path that ends the page. Unlike adBuried, each position here has its
     * own event name.
     */
    internal fun finishPage(){
        when (adCahpingPosition){
            AdvertisingPosition.POSITION_HOME_CHAPING_AD->{ //首页
                this.pushEvent( "tab_home_chaping_ad")
            }
            AdvertisingPosition.POSITION_MINE_CHAPING_AD->{ //我的页
                this.pushEvent("tab_mine_chaping_ad")
            }
            AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD->{ //信贷申请失败页
                this.pushEvent("bank_result_chaping_ad")
            }
            AdvertisingPosition.NO_ONLINE_CHAPING_AD->{ //免费领取产品页
                this.pushEvent( "new_pro_list_chaping_ad")
            }
            AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD->{ //网贷申请失败页
                this.pushEvent( "online_loan_result_chaping_ad")
            }
            AdvertisingPosition.QUIT_APPLY_CHAPING_AD->{ //钱包页主动退出授信插屏广告
                this.pushEvent("wallet_tab_quit_chaping_ad")
            }
            AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD->{ //关闭红包弹窗插屏广告
                this.pushEvent ("close_red_dialog_chaping_ad")
            }
            AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD->{ //关闭赠送额度弹窗插屏广告
                this.pushEvent("give_cash_amount_chaping_ad")
            }
            AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD->{// 网贷拦截关闭弹窗插屏
                LogUtil.i("插屏广告路径","关闭发送通知")
                this.pushEvent("LoanInterceptDialogHelper_chaping_ad")
            }
            // For the tab positions, the close event fires only when the caller set isTabChange.
            // In that case LastTabSwitchDisplayTime is also stamped with
            // System.currentTimeMillis(). When isTabChange is false, neither happens, but the page
            // still finishes.
            AdvertisingPosition.POSITION_HOME_TAB->{// 首页插屏
                if (isTabChange){
                    GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                    this.pushEvent("position_home_tab_chaping_ad")
                }
            }
            AdvertisingPosition.POSITION_PERSON_CENTER->{//个人中心插屏
                if (isTabChange){
                    GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                    this.pushEvent("position_person_center_chaping_ad")
                }

            }
            AdvertisingPosition.POSITION_WALLET_TAB->{//钱包插屏
                if (isTabChange){
                    GlobalVariables.LastTabSwitchDisplayTime = System.currentTimeMillis()
                    this.pushEvent("position_wallet_tab_chaping_ad")
                }
            }
            AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD->{//加速链路关闭弹窗广告
                this.pushEvent("jiasu_lianlu_guanbi_dialog_chaping_ad")

            }
            else->{

            }
        }
        // Runs for every position, including ones that fall into else, so the page closes even
        // when no event was pushed.
        finish()
    }
    /**
     * Maps the key to a position by exact, case-sensitive match. For example,
     * "Home_tab_AdDisplay_chaping_ad" gives POSITION_HOME_TAB, while "home_tab_ad" gives
     * POSITION_HOME_CHAPING_AD. This must run before showChapingSecond, because both loaders and
     * both event tables read adCahpingPosition.
     */
    private fun getAdPosition(){
        adPosition=intent?.extras?.getString("AD_interti_position").toString()
        // getBoolean yields false for a missing key, and the elvis covers a null intent or null
        // extras, so isTabChange defaults to false.
        isTabChange=intent?.extras?.getBoolean("isTabChange")?:false
        LogUtil.i("插屏广告路径","kaishi"+adPosition)
        when (adPosition) {
            "home_tab_ad"->{
                adCahpingPosition=AdvertisingPosition.POSITION_HOME_CHAPING_AD
            }
            "mine_tab_ad"->{
                adCahpingPosition=AdvertisingPosition.POSITION_MINE_CHAPING_AD
            }
            "online_loan_result_ad"->{
                adCahpingPosition=AdvertisingPosition.ONLINE_SHENQING_SHIBAI_CHAPING_AD
            }
            "bank_loan_result_ad"->{
                adCahpingPosition=AdvertisingPosition.XINDAI_SHENQING_SHIBAI_CHAPING_AD
            }
            "new_pro_list_ad"->{
                adCahpingPosition=AdvertisingPosition.NO_ONLINE_CHAPING_AD
            }
            "wallet_tab_AdDisplay_chaping_ad"->{
                adCahpingPosition=AdvertisingPosition.POSITION_WALLET_TAB
            }
            "mine_tab_AdDisplay_chaping_ad"->{
                adCahpingPosition=AdvertisingPosition.POSITION_PERSON_CENTER
            }
            "Home_tab_AdDisplay_chaping_ad"->{
                adCahpingPosition=AdvertisingPosition.POSITION_HOME_TAB
            }
            "wallet_tab_quit_chaping_ad"->{
                adCahpingPosition=AdvertisingPosition.QUIT_APPLY_CHAPING_AD
            }

            "close_red_dialog_chaping_ad"->{
                adCahpingPosition=AdvertisingPosition.CLOSE_RED_DIALOG_CHAPING_AD
            }
            "give_cash_amount"->{
                adCahpingPosition=AdvertisingPosition.GIVE_CASH_AMOUNT_CHAPING_AD
            }

            "LoanInterceptDialogHelper_chaping_ad"->{
                // 网贷拦截关闭弹窗插屏
                adCahpingPosition=AdvertisingPosition.LOAN_INTERCEPT_HELPER_QUIT_APPLY_CHAPING_AD
            }
            "jiasu_lianlu_guanbi_dialog_chaping_ad"->{
                // 加速链路关闭弹窗插屏
                adCahpingPosition=AdvertisingPosition.JIASU_LIANLU_GUANBI_DIALOG_CHAPING_AD
            }
        }
        // Published whether or not a branch matched, so a missing or unknown key stores the
        // default home position globally.
        GlobalVariables.adCahpingPosition=adCahpingPosition
    }

    /**
     * Chooses the loader from the cached platform value: 1 uses showSecondGroMoreChaPingAd and 2
     * uses showSecondTopOnChaPingAd. Any other value calls finish() directly rather than
     * finishPage, so no close event is pushed.
     */
    private fun showChapingSecond(){
        when(CacheUtil.getAdPlatform()){
            1 -> {
                showSecondGroMoreChaPingAd()
            }
            2 -> {
                showSecondTopOnChaPingAd()
            }
            else
            ->{
                finish()
            }
        }
    }
    /**
     * Shows the loading state and then loads the ad. Whenever the controller invokes the trailing
     * lambda, its text is passed to adBuried. On a successful load, the ad is shown with a
     * listener whose onAdClose calls finishPage, and the "isSecondChaPing" tag is passed along. A
     * failed load calls finishPage at once.
     */
    private fun showSecondGroMoreChaPingAd() {
        handleLoading(true)
        homeChaPingADController.loadGroMoreInterstitialAd(this, object : GroMoreADLoanListener {
            override fun onAdLoad(boolean: Boolean) {
                // Loading is hidden before branching, so it is cleared on both success and
                // failure.
                handleLoading(false)
                LogUtil.i("第二次插屏加载","onAdLoad")
                if (boolean) {
                    homeChaPingADController.showGroMoreInterstitialAd(
                        this@CloseSecondInterstitalAdActivity,
                        object : GroMoreADShowListener {

                            // After a successful load, this callback is the only way this path
                            // ends the page. The other show callbacks do nothing.
                            override fun onAdClose() {
                                finishPage()
                            }
                            override fun onAdShow() {
                            }
                            override fun onAdClick() {
                            }

                            override fun onSkippedVideo() {
                            }

                            override fun onVideoComplete() {
                            }
                        },
                        adCahpingPosition,
                        "isSecondChaPing"
                    )
                } else {
                    finishPage()
                }
            }
        }, adCahpingPosition) { adJsonStr ->
            adBuried(adJsonStr)
        }

    }

    /**
     * Follows the same flow as showSecondGroMoreChaPingAd, except that the close callback sits on
     * the load listener itself and showAd takes no listener. Ending the page after a shown ad
     * therefore depends on that load listener's onAdClose being called.
     */
    private fun showSecondTopOnChaPingAd() {
        handleLoading(true)
        homeChaPingADController.loadInterstitialAd(this, object : ADListener {
            override fun onAdClose() {
                finishPage()
            }
            override fun onAdReward(type: String?) {
            }
            override fun onAdLoad(boolean: Boolean) {
                // Cleared before branching, so the loading state is removed whether or not the ad
                // loaded.
                handleLoading(false)
                if (boolean) {
                    homeChaPingADController.showAd(
                        this@CloseSecondInterstitalAdActivity,
                        adCahpingPosition,
                        "isSecondChaPing"
                    )
                } else {
                    finishPage()
                }
            }
            override fun onAdShow() {
            }
            override fun onAdClick() {
            }
        }, adCahpingPosition) { adJsonStr ->
            adBuried(adJsonStr)
        }

    }

    /**
     * The order matters. The transition is set and the layout inflated, then getAdPosition must
     * fill the position before showChapingSecond starts a load that reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.slide_in_from_center,
            R.anim.slide_out_to_center
        )
        setContentView(R.layout.activity_close_topon_interstital_ad)
        getAdPosition()
        showChapingSecond()
    }

    /**
     * Consumes the back key by returning true, so the user cannot leave before the ad flow calls
     * finish. All other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
    /**
     * Requests the same transition pair again whenever the page pauses, so the transition that
     * follows, such as the exit after finish(), uses these animations.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(
            R.anim.slide_in_from_center,
            R.anim.slide_out_to_center
        )
    }
}
