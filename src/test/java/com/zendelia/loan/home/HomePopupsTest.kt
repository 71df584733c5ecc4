/*
 * Sets up MainActivity against the test server, with endpoints replaced per test. It then waits
 * with idleUntil for the dialogs or views that those answers produce. The dialog helper returns
 * the first fragment of the given DialogFragment type, so a pop-up still waiting its turn reads as
 * absent. The first test checks that the update dialog comes before the operation window. The
 * channel tests cache a channel id before login, let login bind it, and check whether the
 * channel's configJson replaces the exposure card or, when it is empty, clears the cached config.
 */
package com.zendelia.loan.home

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.BackendServer

/** The home tab's queued pop-ups and the channel configuration. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    private val phone = "13800000032"
    private lateinit var server: BackendServer

    @Before fun start() { server = TestApp.start() }
    @After fun stop() = TestApp.stop()

    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test fun updateComesFirstAndTheOperationWindowFollowsWhenItCloses() {
        server.on("web/app/info/update") { BackendServer.ok(JsonObject().apply {
            addProperty("platform", CacheUtil.platForm)
            // One above the cached version code, with forceUpdate 0, so an optional update is
            // offered that the user can close.
            addProperty("versionCode", (CacheUtil.getVersionCode() ?: 0) + 1)
            addProperty("newestVersion", "9.9.9")
            addProperty("forceUpdate", 0)
            addProperty("updateDoc", "修复问题")
            addProperty("downloadUrl", server.url() + "files/app.apk")
        }) }
        // Only location 12 has a window. Every other location gets an error code, so at most one
        // operation window can appear.
        server.on("web/app/operation/popup-window/getPopupWindowList") { c ->
            if (c.body.get("locationId")?.asString == "12")
                BackendServer.ok(JsonParser.parseString("""[{"id": 9, "imgUrl": "${server.url()}img/w.png", "jumpType": 1}]"""))
            else BackendServer.fail("20002", "暂无弹窗")
        }
        TestApp.login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idleUntil { main.dialog<UpdateVersionDialog>() != null }
        val update = main.dialog<UpdateVersionDialog>()
        assertNotNull("the update shows first", update)
        // Running all pending work before the check gives the operation window every chance to
        // appear while the update is still open.
        TestApp.idleUntil()
        assertEquals("the operation window waits for it", null, main.dialog<OperationWindowDialog>())
        // Closing the update lets the waiting operation window show.
        update!!.dialog!!.findViewById<View>(R.id.imgClose)!!.performClick()
        TestApp.idleUntil { main.dialog<OperationWindowDialog>() != null }
        assertFalse(update.isAdded)
        assertNotNull("then the operation window", main.dialog<OperationWindowDialog>())
    }

    @Test fun channelConfigOfTheUsersChannelReplacesTheExposureCard() {
        var asked: String? = null
        // configJson is a string holding JSON: one template temp_3 with two entries, matching the
        // two channelConfigThree views checked below.
        val config = """[{"tempId": "temp_3", "config": [
            {"label": "1", "title": "信贷", "link": "信贷业务", "imgUrl": "${server.url()}img/c1.png"},
            {"label": "2", "title": "网贷", "link": "普通网贷列表", "imgUrl": "${server.url()}img/c2.png"}]}]"""
        server.on("web/app/channel/channelAppHomeV261") { c ->
            asked = c.body.get("channelId")?.asString
            BackendServer.ok(JsonObject().apply { addProperty("id", "7"); addProperty("name", "渠道七"); addProperty("configJson", config) })
        }
        // the link the app was opened from names the channel (WelcomeActivity keeps it); login binds it to the user
        CacheUtil.setClipChannelId("ch7")
        CacheUtil.setClipUserId(12)
        TestApp.login(phone)
        // MainActivity is built only after the channel id is stored, so its home request carries
        // that id.
        TestApp.idleUntil { CacheUtil.getChannelId() == "ch7" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idleUntil { main.findViewById<View>(R.id.channelConfigThreeFirt) != null }
        assertEquals("ch7", asked)
        // The id from the channel answer is cached as the config id.
        assertEquals("7", CacheUtil.getChannelConfigId())
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutExposure)!!.visibility)
        for (id in listOf(R.id.channelConfigThreeFirt, R.id.channelConfigThreeSecond)) {
            assertTrue(main.findViewById<View>(id)!!.isShown)
        }
    }

    @Test fun channelWithoutAConfigKeepsTheExposureCardAndClearsTheCachedOne() {
        server.on("web/app/channel/channelAppHomeV261") {
            BackendServer.ok(JsonObject().apply { addProperty("id", "1"); addProperty("name", "官方"); addProperty("configJson", "[]") })
        }
        // A config from an earlier session is cached first, so that clearing it can be seen.
        CacheUtil.setChannelConfigJson("""[{"tempId": "temp_1", "config": []}]""")
        CacheUtil.setClipChannelId("ch1")
        TestApp.login(phone)
        TestApp.idleUntil { CacheUtil.getChannelId() == "ch1" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test waits for the cache to clear, then runs all pending work before checking the
        // views.
        TestApp.idleUntil { CacheUtil.getChannelConfigJson().isNullOrEmpty() }
        TestApp.idleUntil()
        assertEquals("", CacheUtil.getChannelConfigJson())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutExposure)!!.visibility)
        // No template view is inflated when the config list is empty.
        assertEquals(null, main.findViewById<View>(R.id.channelConfigOneFirst))
    }
}
