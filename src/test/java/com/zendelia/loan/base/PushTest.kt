/*
 * Runs a tapped push message through the app on Robolectric. tapPush hands the message to
 * PushDelivery, fires the content intent of the newest notification, then builds and starts each
 * service queued on the application, because nothing else runs them in a unit test. messageStatus
 * reads a message's status back from the server's detail endpoint using the logged-in token. The
 * test checks the screen that opens, the read status, the buried report, and the screen a page
 * name with no mapping leads to.
 */
package com.zendelia.loan.base

import android.app.NotificationManager
import android.app.Service
import com.igexin.sdk.PushDelivery
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.testing.TestApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** A clicked push notification is reported, marked read and opens the screen its payload names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { TestApp.start() }
    @After fun stop() = TestApp.stop()

    /** The push channel delivers the message, the user taps its notification, the system runs the services started. */
    private fun tapPush(title: String, payload: String) {
        PushDelivery.deliver(app, title, payload)
        // The newest active notification is taken to be the one just delivered.
        app.getSystemService(NotificationManager::class.java)!!.activeNotifications.last().notification.contentIntent.send()
        // A started service can queue another, so the loop runs until the shadow's queue is empty.
        // startCommand(0, 1) passes no flags and start id 1.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            Robolectric.buildService(cls, intent).create().startCommand(0, 1)
        }
    }

    private fun messageStatus(id: String): Int {
        val body = """{"id":"$id"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(TestApp.server.url() + "web/messagePush/detail")
            .header("token", CacheUtil.userToken()).post(body).build()).execute().use { reply ->
            return Regex("\"status\":(\\d+)").find(reply.body!!.string())!!.groupValues[1].toInt()
        }
    }

    @Test fun clickedPushOpensWalletTabAndIsReadAndReported() {
        TestApp.login("13800000016")
        // Drains the activities that login queued, so the next started activity read after the tap
        // is the one the push opened.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tapPush("wallet", """{"msgId":"1","pageName":"APP钱包页"}""")
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.zendelia.loan.wallet.MainActivity", next.component?.className)
        assertEquals(1, next.getIntExtra("switch_tab_index", -1))

        val reported = { TestApp.server.events("web/buried/user/operation").any {
            it.getAsJsonObject("body").get("eventCode").asString == Buried721Constant.JR_APP_PUSH_POINT.toString()
        } }
        // The status change and the report arrive asynchronously, so the test waits for both
        // before asserting them.
        TestApp.idleUntil { messageStatus("1") == 1 && reported() }
        assertEquals(1, messageStatus("1"))
        assertTrue(reported())

        // A page name the app does not map still opens an activity, which carries the message id
        // as messageId.
        tapPush("other", """{"msgId":"2","pageName":"未知页面"}""")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("2", detail.getStringExtra("messageId"))
    }
}
