/*
 * Exercises the feedback screen end to end, then its text counter. The first test picks an applied
 * product from a popup and feeds the image picker's result back as a content URI. The Gallery
 * provider at the end of the file resolves that URI to a file the test writes. The test then
 * submits and reads the stored feedback back from the server before opening the history screen.
 * The second test only types and deletes, and checks the counter after each change.
 */
package com.zendelia.loan.apiloan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zendelia.loan.apiloan.ui.FeedbackActivity
import com.zendelia.loan.apiloan.ui.FeedbackHistoryActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.zendelia.loan.base.R as BaseR
import com.zendelia.loan.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class FeedbackFlowTest {

    /**
     * Logging in makes the server requests carry this user's token, so the history read back
     * belongs to the same phone.
     */
    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** A complaint about an applied product with one gallery image: the image is uploaded, the server keeps both, the history lists it. */
    @Test fun feedbackWithImage() {
        // The approved order gives the product popup an entry; its row 0 is expected to be the
        // product 301 name.
        LoanTestSteps.approvedOrder()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val page = LoanTestSteps.open("/apiLoan/feedback", Bundle(), FeedbackActivity::class.java)
        TestApp.idleUntil()
        page.requireViewById<TextView>(R.id.tvRecord).performClick()
        // The tap on tvRecord shows a popup; the latest popup window is the one it opened.
        val popup = shadowOf(app).latestPopupWindow
        LoanTestSteps.tapRow(popup.contentView.requireViewById<RecyclerView>(CommonR.id.rvWindow), 0)
        assertEquals("钱包借款A", page.requireViewById<TextView>(R.id.tvFeedProduct).text.toString())

        // Row 0 of the image grid starts an activity for result, whose intent is taken on the next
        // line.
        LoanTestSteps.tapRow(page.requireViewById(R.id.recyclerView), 0)
        val gallery = shadowOf(page).nextStartedActivityForResult
        // The image is written to cacheDir/photo.jpg, the same path Gallery.query reports as the
        // image's DATA column.
        val image = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Registering the provider under "gallery.test" makes the content URI below resolve to
        // Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        val picked = Uri.parse("content://gallery.test/images/1")
        // Any stream opened on the picked URI now yields the file's bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { image.inputStream() }
        // The result is delivered against the picker's own intent, so the page treats it as the
        // answer to that request.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        // After one picked image the counter reads "1/3".
        assertEquals("1/3", page.requireViewById<TextView>(R.id.tvCount).text.toString())
        page.requireViewById<EditText>(R.id.tvFeedContent).setText("放款太慢，请尽快处理")
        page.requireViewById<TextView>(R.id.tvSubmit).performClick()
        TestApp.idleUntil { page.isFinishing }

        // The history is fetched as page 1 of 10 entries, and single() requires exactly one stored
        // feedback.
        val stored = LoanTestSteps.postObject("web/feedback/history", """{"currentPageNum":"1","pageSize":"10"}""")
            .getAsJsonArray("data").single().asJsonObject
        assertEquals("钱包借款A", stored.get("feedbackTitle").asString)
        assertEquals("放款太慢，请尽快处理", stored.get("feedbackContent").asString)
        val url = stored.get("feedbackPicList").asString
        assertTrue(url, url.endsWith("/files/upload-1.jpg"))
        assertTrue(page.isFinishing)

        // The title bar's second title opens the history, which next() checks is
        // FeedbackHistoryActivity.
        page.requireViewById<TextView>(BaseR.id.tvSecondTitle).performClick()
        val history = LoanTestSteps.next(FeedbackHistoryActivity::class.java)
        TestApp.idleUntil { (history.requireViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, history.requireViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** The counter follows the text down to nothing: a character typed and deleted leaves 0/200. */
    @Test fun counterShowsZeroOnceTheTextIsDeleted() {
        val page = LoanTestSteps.open("/apiLoan/feedback", Bundle(), FeedbackActivity::class.java)
        TestApp.idleUntil()
        val text = page.requireViewById<EditText>(R.id.tvFeedContent)
        // The counter updates as soon as the text changes, so it is read without idling.
        text.append("慢")
        assertEquals("1/200", page.requireViewById<TextView>(R.id.tvFeedContentNum).text.toString())
        // Deleting the only character must bring the counter back to zero, not leave it at its
        // last value.
        text.text.delete(0, 1)
        assertEquals("0/200", page.requireViewById<TextView>(R.id.tvFeedContentNum).text.toString())
    }
}

/** The phone's gallery for the picker: one image, with the columns the app reads. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    /**
     * The URI, projection and selection are ignored: every query returns one row with the absolute
     * path of cacheDir/photo.jpg and its display name. context is present because Robolectric
     * attaches the provider before queries.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME))
            .apply { addRow(arrayOf<Any>(java.io.File(context!!.cacheDir, "photo.jpg").absolutePath, "photo.jpg")) }
    /**
     * Every URI reports "image/jpeg", whatever it names.
     */
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * The provider takes no writes: insert gives null, and delete and update change 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
