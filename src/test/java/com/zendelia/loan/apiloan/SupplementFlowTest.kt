/*
 * Drives the supplement screen against the test server. answerAndSubmit opens the screen by route
 * and waits for its three question rows. It picks the second dropdown option, types the two text
 * answers, submits, and waits for the page to finish. Each test first posts the earlier
 * certification steps straight to the server, so the submit starts from a known state. It then
 * reads back the server's saved answers and step states, or checks which screen the app opened
 * next. The @Before method logs in before any route opens, and stop tears the app down after each
 * test.
 */
package com.zendelia.loan.apiloan

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.CapitalBaseInfoActivity
import com.zendelia.loan.apiloan.ui.CapitalSupplementActivity
import com.zendelia.loan.common.dialog.BottomItemDialog
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zendelia.loan.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class SupplementFlowTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** Opens the supplement as the exposure flow does, answers the three questions and submits. */
    private fun answerAndSubmit(): CapitalSupplementActivity {
        val page = LoanTestSteps.open("/apiLoan/supplement", bundleOf("product_ids" to "301"), CapitalSupplementActivity::class.java)
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // The rows come from a server load, so the helper waits until all three exist before
        // tapping row 0 or reading rows 1 and 2.
        TestApp.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        LoanTestSteps.tapRow(list, 0, R.id.tvResult)
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is BottomItemDialog } }
        // first fails if no such dialog is attached, but the wait above ensures one is. The cast
        // gives access to requireDialog for the dialog's own list.
        val dialog = page.supportFragmentManager.fragments.first { it is BottomItemDialog } as DialogFragment
        // Row 1 is the second option. The success test expects the stored key for this choice to
        // be 2.
        LoanTestSteps.tapRow(dialog.requireDialog().requireViewById(CommonR.id.recyclerView), 1)
        // A condition that is already true lets queued work settle before the text rows are
        // edited, without waiting on any particular state.
        TestApp.idleUntil { true }
        LoanTestSteps.row(list, 1).requireViewById<EditText>(R.id.etResult).setText("01088886666")
        LoanTestSteps.row(list, 2).requireViewById<EditText>(R.id.etResult).setText("user@example.com")
        page.requireViewById<TextView>(R.id.btnApply).performClick()
        // Returning only once the page finishes keeps the callers' server reads from racing the
        // submit.
        TestApp.idleUntil { page.isFinishing }
        return page
    }

    /** The server's questions answered (a dropdown by its key, texts as typed): the server keeps them, every step is done, the app goes on to the amount loading. */
    @Test fun supplementSubmitted() {
        // Identity and real-name saves are posted directly, so the app's own flow only has to
        // handle the supplement.
        LoanTestSteps.post("web/userAuth/authenticationAndSave", """{"realName":"张三","idCard":"110101199001011234"}""")
        LoanTestSteps.post("web/app/tengXunYunControl/saveReal")
        // Only this test saves the capital info, and that difference decides which screen follows
        // the submit.
        LoanTestSteps.post("web/app/certification/saveCapitalInfo", """{"company":"示例科技有限责任公司"}""")
        answerAndSubmit()

        // Answers come back in question order. Index 0 is the dropdown, stored by its key; indexes
        // 1 and 2 hold the typed texts.
        val answers = LoanTestSteps.post("web/app/certification/additionalDetailV229", """{"ids":"301"}""").asJsonArray.map { it.asJsonObject }
        assertEquals(2, answers[0].get("key").asInt)
        assertEquals("01088886666", answers[1].get("replenishDataVal").asString)
        assertEquals("user@example.com", answers[2].get("replenishDataVal").asString)
        val steps = LoanTestSteps.post("web/app/certification/searchCertificationV150", """{"ids":"301"}""").asJsonArray
        // all is true only when every step reports certificationStatus true; an empty array would
        // also pass.
        assertTrue(steps.all { it.asJsonObject.get("certificationStatus").asBoolean })
        // Exactly one launch is expected, and it must be the amount loading screen.
        assertEquals(listOf("AmountLoadingSecondActivity"), LoanTestSteps.started())
    }

    /** With basic info and contacts still open, the certification steps send the user back to basic info showing both sections. */
    @Test fun openBasicStepComesFirst() {
        // Capital info is not saved here, so basic info and contacts stay open when the supplement
        // is submitted.
        LoanTestSteps.post("web/userAuth/authenticationAndSave", """{"realName":"张三","idCard":"110101199001011234"}""")
        LoanTestSteps.post("web/app/tengXunYunControl/saveReal")
        answerAndSubmit()
        val next = LoanTestSteps.next(CapitalBaseInfoActivity::class.java)
        // getIntExtra yields 0 when the extra is missing, so this passes only if the app set page
        // type 3 on the basic info launch.
        assertEquals(3, next.intent.getIntExtra("basic_info_page_type", 0))
    }
}
