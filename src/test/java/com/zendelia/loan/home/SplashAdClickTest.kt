package com.zendelia.loan.home

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import com.zendelia.loan.wallet.R
import com.zendelia.loan.wallet.ui.WelcomeActivity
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
import standin.server.BackendServer
import java.net.URLDecoder

/**
 * The splash slot of a start after the agreement: the GroMore stand-in reports no fill,
 * the slot reports each step of the ad to the server and the app goes on as the ad's skip would.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdClickTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        // a phone has an Android ID, which the app registers as its device
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        server.on("web/app/info/update") { BackendServer.ok(JsonParser.parseString("""{"adSwitch": 1, "userType": "A", "walletTabSwitch": 1}""")) }
        server.on("web/app/userDevice/createV2") { BackendServer.ok(JsonParser.parseString(
            """{"deviceId": "d1", "advPlatform": 1, "deviceAge": 0, "platformAdvConfigs": []}""")) }
    }

    @After fun stop() = TestApp.stop()

    /** The events reported to the server: code and decoded extra data. */
    private fun reports() = server.events("web/buried/user/visit").map { it.getAsJsonObject("body") }
        .map { it.get("eventCode")?.asString to URLDecoder.decode(it.get("extraDataJson")?.asString ?: "", "UTF-8") }

    @Test fun agreedStartShowsTheSlotReportsTheAdAndGoesOnToMain() {
        CacheUtil.setAgreeProtocol()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        var next: Intent? = null
        TestApp.idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        TestApp.idleUntil { reports().any { it.first == "JR_APP_LAUNCH_APP" } }
        assertEquals(1, CacheUtil.getAdPlatform())
        assertEquals("the splash slot was opened", View.VISIBLE, welcome.findViewById<View>(R.id.ccSplashContainer)!!.visibility)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val ads = reports().filter { it.first == "JR_APP_ADVERTISING" }.map { it.second }
        assertTrue(ads.toString(), ads.any { it.contains("\"advertisingSequence\":-2") } && ads.any { it.contains("\"advertisingSequence\":2") })
        assertTrue("the app's launch report", reports().any { it.first == "JR_APP_LAUNCH_APP" })
    }
}
