/*
 * Opens web pages the way the app does, through NavigationUtils and the activity intent it queues.
 * It then drives them from outside through the JS interface registered as "android", the WebView's
 * download listener and its chrome client. openWeb is the shared entry: it routes, takes the next
 * started intent and sets up CommonWebActivity with it. Each test therefore has to consume started
 * activities in the order they were queued. The tests cover the title, loaded URL and visit
 * report, the ID-check route, a car-loan download, the withdraw route and a camera request that
 * waits for the user.
 */
package com.zendelia.loan.commonloan

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.LoanTestSteps
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashActivity
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.utils.BaseJstInterface
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.BottomItemPicDialog
import com.zendelia.loan.commonloan.ui.CarLoanWebActivity
import com.zendelia.loan.commonloan.ui.CommonWebActivity
import com.zendelia.loan.testing.TestApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The common and car-loan web pages, their JS bridge "android", the download, the buried report. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // utilcode's own manifest provider initialises it with the application on a phone; this
    // test's first use of it is on a worker thread, where its lazy start-up can't make a Handler.
    @Before fun start() { TestApp.start() }
    @After fun stop() = TestApp.stop()

    /**
     * Both page classes hold their WebView under this same id, so one helper serves
     * CommonWebActivity and CarLoanWebActivity.
     */
    private fun web(page: android.app.Activity) = page.findViewById<WebView>(com.zendelia.loan.commonloan.R.id.webView)!!

    private fun openWeb(extras: android.os.Bundle): CommonWebActivity {
        NavigationUtils.navigationWebView(extras)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
    }

    @Test fun commonWebShowsPageAndBridgeOpensIdCheck() {
        val url = TestApp.server.url() + "h5/help"
        val page = openWeb(bundleOf("title" to "帮助中心", "url" to url, "product_id" to 3))
        // The visit report is sent asynchronously, so the test waits for it. Its loanProductId
        // comes from the product_id extra, which is 3 here.
        TestApp.idleUntil { TestApp.server.events("web/buried/downloadPageVisit").isNotEmpty() }

        assertEquals("帮助中心", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(url, shadowOf(web(page)).lastLoadedUrl)
        assertEquals(3, TestApp.server.events("web/buried/downloadPageVisit")[0]
            .getAsJsonObject("body").get("loanProductId").asInt)

        val bridge = shadowOf(web(page)).getJavascriptInterface("android") as BaseJstInterface
        // The argument 7 comes back as product_id, real_name_page_type is set to 3, and the web
        // page finishes itself.
        bridge.goAppIDCheck(7)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.zendelia.loan.query.ui.RealNameCertificationActivity", next.component?.className)
        assertEquals(3, next.getIntExtra("real_name_page_type", 0))
        assertEquals(7, next.getIntExtra("product_id", 0))
        assertTrue(page.isFinishing)
    }

    @Test fun carLoanPageFromBridgeDownloadsTheFile() {
        TestApp.login("13800000015")
        // 20,000 bytes cycling through 0 to 250, so a download that was cut short or reordered
        // would fail the byte comparison below.
        val apk = ByteArray(20_000) { (it % 251).toByte() }
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "app.apk", apk.toRequestBody("application/octet-stream".toMediaType())).build()
        // Uploading the bytes gives the server a file to serve. The test expects it back at
        // files/upload-1.jpg.
        OkHttpClient().newCall(Request.Builder().url(TestApp.server.url() + "web/file/upload")
            .header("token", CacheUtil.userToken()).post(upload).build()).execute().close()
        val fileUrl = TestApp.server.url() + "files/upload-1.jpg"

        val web = openWeb(bundleOf("title" to "", "url" to TestApp.server.url() + "h5/car"))
        val bridge = shadowOf(web(web)).getJavascriptInterface("android") as BaseJstInterface
        bridge.carLoanListApply(TestApp.server.url() + "h5/carList")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CarLoanWebActivity::class.java.name, intent.component?.className)
        // The storage permissions are granted before the car page is set up, so the page starts
        // with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val car = Robolectric.buildActivity(CarLoanWebActivity::class.java, intent).setup().get()
        assertEquals(TestApp.server.url() + "h5/carList", shadowOf(web(car)).lastLoadedUrl)

        // Calls the listener as the WebView would. The file is expected in the app's external
        // files directory, under the last segment of the URL.
        shadowOf(web(car)).downloadListener.onDownloadStart(fileUrl, "", "", "application/vnd.android.package-archive", apk.size.toLong())
        val landed = File(car.getExternalFilesDir(null), "upload-1.jpg")
        // The download completes off the main thread. The test waits for the full length, then
        // idles so the callbacks posted on completion run.
        TestApp.idleUntil { landed.length() == apk.size.toLong() }
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(apk, landed.readBytes())
    }

    /** The bridge's getTheMoneyNow: the page waits for the server's withdrawable products, then opens the withdraw page of the named one. */
    @Test fun bridgeGetTheMoneyNowOpensTheWithdrawPage() {
        TestApp.login(LoanTestSteps.PHONE)
        val orderNo = LoanTestSteps.approvedOrder()
        LoanTestSteps.started()
        NavigationUtils.navigationWebView(bundleOf("title" to "", "url" to TestApp.server.url() + "h5/help"))
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val bridge = shadowOf(web(page.get())).getJavascriptInterface("android") as CommonWebActivity.JavascriptInterfaceImpl
        bridge.getTheMoneyNow("301", orderNo)
        shadowOf(Looper.getMainLooper()).idle()
        if (page.get().isFinishing) page.pause().stop().destroy() // as a phone closes a finished page
        // The withdraw page is started only after the server's product answer arrives, so the test
        // waits for a queued activity instead of reading one at once.
        TestApp.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmReceiveCashActivity::class.java.name, next?.component?.className)
        assertEquals(orderNo, next.getStringExtra("order_no"))
    }

    /** A page asking for the camera gets it only after the user taps 允许. */
    @Test fun pageGetsTheCameraOnlyOnceTheUserAllowsIt() {
        val page = openWeb(bundleOf("title" to "", "url" to TestApp.server.url() + "h5/help"))
        var granted: Array<String>? = null
        val request = object : PermissionRequest() {
            // A hand-built request for video capture only. grant records what it is given and deny
            // does nothing, so granted stays null unless the page grants.
            override fun getOrigin(): Uri = Uri.parse(TestApp.server.url())
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        }
        shadowOf(web(page)).webChromeClient.onPermissionRequest(request)
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is granted while the choice dialog is still open.
        assertNull(granted)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<BottomItemPicDialog>().single()
        // Tapping row 0 of the dialog's list grants exactly the one requested resource.
        LoanTestSteps.tapRow(dialog.requireDialog().requireViewById(R.id.recyclerView), 0)
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
