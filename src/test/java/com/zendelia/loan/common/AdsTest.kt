/*
 * Runs each ad slot with the ad switch on and ad platform 2 cached, then checks the path the app
 * takes when no ad is returned. Setup fetches the update answer from the test server, sets
 * adSwitch to 1 in it and stores it, because the ad code reads the switch from the cached
 * UpdateApp. The interstitial test expects its page to finish and post its close event exactly
 * once. The rewarded gate test expects the web page to finish. The rewarded video test expects the
 * first report for the user set up to carry exposureFlag 0.
 */
package com.zendelia.loan.common

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.ad.ADListener
import com.zendelia.loan.common.ad.gromore.ADGroMoreRewardVideoAd
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import com.zendelia.loan.commonloan.dialog.JiaSuCheckChanceDialog
import com.zendelia.loan.commonloan.ui.CommonWebActivity
import com.zendelia.loan.home.ui.CloseFirstInterstitalAdActivity
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ads on the plain ad stand-in (no fill): each slot takes the app's own no-ad path. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        TestApp.start()
        // the update answer the app stores at start, with the server's ad switch turned on
        val update = OkHttpClient().newCall(Request.Builder().url(TestApp.server.url() + "web/app/info/update")
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
        // Only the switch is changed. The rest of the server's answer is kept so the stored
        // UpdateApp is complete.
        update.addProperty("adSwitch", 1)
        CacheUtil.setUpdateData(Gson().fromJson(update, UpdateApp::class.java))
        CacheUtil.saveAdPlatform(2)
    }
    @After fun stop() = TestApp.stop()

    @Test fun interstitialPageWithNoFillClosesAndTellsItsOpener() {
        var closed = 0
        // Counts posts of the close event under the name the interstitial's opener listens on. The
        // count must end at exactly 1.
        EventBusManager.getInstance().register("new_pro_list_chaping_ad", EventNoArgCallback { closed++ })
        NavigationUtils.navigation("/home/home/firstInterstitalAd", bundleOf("AD_interti_position" to "new_pro_list_ad"))
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(CloseFirstInterstitalAdActivity::class.java, intent).setup().get()
        // With no fill the page finishes by itself. idleUntil lets the queued loading callbacks
        // run until that happens.
        TestApp.idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(1, closed)
    }

    @Test fun rewardedGateWithNoFillLeavesTheWebPage() {
        NavigationUtils.navigationWebView(bundleOf("title" to "", "url" to TestApp.server.url() + "h5/bank"))
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = page.findViewById<WebView>(com.zendelia.loan.commonloan.R.id.webView)!!
        (shadowOf(web).getJavascriptInterface("android") as CommonWebActivity.JavascriptInterfaceImpl).haveNoBankPro()
        // Idling the main looper lets the bridge call's work run, so the dialog is added before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<JiaSuCheckChanceDialog>().single()
        // Tapping speedRightNow asks for a rewarded ad. With no fill the page sets mJiaSuNetPro
        // and finishes.
        dialog.requireDialog().findViewById<View>(com.zendelia.loan.commonloan.R.id.speedRightNow)!!.performClick()
        TestApp.idleUntil { page.isFinishing }
        assertTrue(page.mJiaSuNetPro)
        assertTrue(page.isFinishing)
    }

    @Test fun rewardedVideoOfAGradedUserIsReportedAsCounted() {
        CacheUtil.setUserInfo(UserInfo(1, "1", "13800000009", null, null, 1, 0, 0, "A"))
        // The activity is only created, not set up, because it is needed only as the host passed
        // to showJgRewardAd.
        val page = Robolectric.buildActivity(CloseFirstInterstitalAdActivity::class.java).get()
        val reports = mutableListOf<String>()
        val listener = object : ADListener {
            override fun onAdLoad(isSuccess: Boolean) {}
            override fun onAdShow() {}
            override fun onAdClose() {}
            override fun onAdClick() {}
            override fun onAdReward(ecpm: String?) {}
        }
        // The trailing lambda collects each report string. The reports are URL-encoded JSON, hence
        // the decode below.
        ADGroMoreRewardVideoAd.showJgRewardAd(page, listener, CommonEnums.AdvertisingPosition.GIVE_CASH_JILI_AD) { reports += it }
        val first = JsonParser.parseString(java.net.URLDecoder.decode(reports.first(), "UTF-8")).asJsonObject
        assertEquals(0, first.get("exposureFlag").asInt)
    }
}
