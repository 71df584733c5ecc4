/*
 * Checks several independent rules, and each test sets up only what it needs. Only the first test
 * starts the test server, and it stops the server in finally. That test walks one web page through
 * all three outcomes of the envelope code: success, an error that keeps the token, and a logout
 * that clears the token and opens the main screen asking for login. The other tests run on
 * Robolectric alone and cover the thread an event is delivered on, a second registration under the
 * same name, unknown routes, number texts, the same-day check and the Agreements parcel.
 */
package com.zendelia.loan.base

import android.os.Looper
import android.os.Parcel
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.commonloan.ui.CommonWebActivity
import com.zendelia.loan.model.common.Agreements
import com.zendelia.loan.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

/** The rules the flows rest on: the envelope codes, the event bus, the route table, the number texts, the day check and the agreements parcel. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun envelopeCodesGiveSuccessErrorOrLogout() {
        val server = TestApp.start()
        try {
            // A token is set first so that the logout case can be seen clearing it.
            CacheUtil.setToken("expired-token")
            NavigationUtils.navigationWebView(bundleOf("title" to "", "url" to server.url() + "h5/pay"))
            val page = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            TestApp.idleUntil { page.viewModel.getAcquireResponse().value is SuccessResponse }
            assertTrue(page.viewModel.getAcquireResponse().value is SuccessResponse)   // "1000"

            // The id 999 draws code "20002", which the view model turns into an EmptyResponse. The
            // token stays set, which shows this is not the logout path.
            page.viewModel.apiProductDetail(mapOf("id" to 999))
            TestApp.idleUntil { page.viewModel.getApiProDetailResponse().value is EmptyResponse }
            assertEquals("20002", page.viewModel.getApiProDetailResponse().value?.code)  // other code: error path
            assertEquals("expired-token", CacheUtil.userToken())

            val bridge = shadowOf(page.findViewById<WebView>(com.zendelia.loan.commonloan.R.id.webView)!!)
                .getJavascriptInterface("android") as CommonWebActivity.JavascriptInterfaceImpl
            // The bridge call ends in the logout code. That clears the token and starts the main
            // screen with need_show_login set.
            bridge.payDone(1)                                                            // "5000"
            TestApp.idleUntil { CacheUtil.userToken().isEmpty() }
            assertEquals("", CacheUtil.userToken())
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.zendelia.loan.wallet.MainActivity", next.component?.className)
            assertTrue(next.getBooleanExtra("need_show_login", false))
        } finally {
            server.stop()
        }
    }

    @Test fun eventGoesOnMainThreadToTheLatestSubscriberAndUnknownNamesAreDropped() {
        val got = mutableListOf<String>()
        // Two callbacks are registered under one name. Only the second one receives the post, so
        // the later registration replaces the earlier one.
        EventBusManager.getInstance().register("refresh_user_location", EventCallback<Map<String, String>> { got += "old:" + it?.get("autoCity") })
        EventBusManager.getInstance().register("refresh_user_location", EventCallback<Map<String, String>> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper()); got += "new:" + it?.get("autoCity")
        })
        // The post comes from a worker thread. Nothing is delivered until the main looper is
        // idled, which shows that delivery is handed to the main thread.
        val poster = Thread { EventBusManager.getInstance().post("refresh_user_location", mapOf("autoCity" to "杭州市")) }
        poster.start(); poster.join()
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("new:杭州市"), got)

        val page = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        page.pushEvent("nobody_listens")   // logged and dropped, no crash
    }

    @Test fun undeclaredRouteIsReportedAndOpensNothing() {
        // The log is cleared first so that only this call's warning can match.
        ShadowLog.clear()
        NavigationUtils.navigation("/nowhere/page", bundleOf())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(ShadowLog.getLogs().any { it.type == android.util.Log.WARN && it.msg.contains("/nowhere/page") })
    }

    /** A yearly rate shows the decimals it has, as the negative-screen dialog writes it: 8.7 stays 8.7, not 8.69. */
    @Test fun rateTextKeepsItsDecimals() {
        assertEquals("8.7", StringUtils.convert2decimal("8.7".toDouble()))
    }

    /** A count of five digits or more is shown in ten-thousands to three places. */
    @Test fun numberInTenThousandsKeepsItsDecimals() {
        // 123456 / 10000 = 12.3456, which is rounded to three places as 12.346 and followed by the
        // unit passed in.
        assertEquals("12.346w", StringUtils.convertNumber("123456", "w"))
    }

    /** An agreements list passed through a parcel comes back with its items. */
    @Test fun agreementsKeepTheirItemsThroughAParcel() {
        val list = Agreements().apply { add(Agreements.AgreementsItem(1, "2026-12-17", "https://a.cn/p", 7, "借款协议", 2)) }
        val parcel = Parcel.obtain()
        list.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from where writeToParcel began.
        parcel.setDataPosition(0)
        // toList compares the items rather than the list objects.
        assertEquals(list.toList(), Agreements.createFromParcel(parcel).toList())
        parcel.recycle()
    }

    /** The once-a-day checks: the same date a year on is another day. */
    @Test fun sameDateOfAnotherYearIsAnotherDay() {
        val day = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 10, 12, 0) }.timeInMillis
        val yearOn = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 10, 12, 0) }.timeInMillis
        // Both times are at noon, so adding one hour (3,600,000 ms) stays on the same date.
        assertTrue(DateUtils.isSameDay(day, day + 3_600_000))
        // The two dates differ only in the year, so the check has to compare the year as well.
        assertFalse("10 January 2025 and 2026 count as one day", DateUtils.isSameDay(day, yearOn))
    }
}
