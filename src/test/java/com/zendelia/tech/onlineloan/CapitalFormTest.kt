package com.zendelia.tech.onlineloan

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.ask
import com.zendelia.loan.base.dialog.CertificationInfoInterceptDialog
import com.zendelia.loan.base.dialog.LoanInterceptDialog
import com.zendelia.loan.common.dialog.CitySelectorDialog
import com.zendelia.loan.testing.TestApp
import com.zendelia.tech.onlineloan.ui.CertificationInfoOnlineActivity
import com.zendelia.tech.onlineloan.ui.OnlineLoanDetailActivity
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

/** The online-loan capital form as the screen lays it out: its city row, and back with its give-up way out. */
@RunWith(RobolectricTestRunner::class)
class CapitalFormTest {

    @Before fun setUp() {
        TestApp.start()
        TestApp.login("13800001701")
        // Each read removes one recorded intent, so the loop ends once the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    /**
     * TestApp.stop also idles after stopping, so late replies land in this test.
     */
    @After fun tearDown() = TestApp.stop()

    /** Opens the form with the extras CheckLoanJumpHelper passes and waits for the server's fields. */
    private fun openForm(): CertificationInfoOnlineActivity {
        // Product 201 with a default amount of 50000 over 12 terms. The form's requests use these
        // extras.
        NavigationUtils.navigation("/onlineloan/capital", bundleOf("product_id" to "201", "need_capital_flag" to 1,
            "detail_page_status" to 1, "default_loan_money" to "50000", "default_term" to "12", "product_name" to "网贷A"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val form = Robolectric.buildActivity(CertificationInfoOnlineActivity::class.java, intent).setup().get()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerViewInfo)!!
        // Waits until the adapter holds the three fields the server returns for this product.
        TestApp.idleUntil { (rows.adapter?.itemCount ?: 0) == 3 }
        // With no condition, this is five more rounds, about 1 s of wall-clock time, so layout and
        // any remaining replies finish.
        TestApp.idleUntil()
        return form
    }

    /** The row of the list that shows this title, as the screen laid it out (null when it is not drawn). */
    private fun drawnRow(list: RecyclerView, title: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }

    /**
     * Counts only fragments whose dialog is showing, so a dismissed picker or prompt is ignored.
     */
    private fun <T : DialogFragment> dialog(form: CertificationInfoOnlineActivity, cls: Class<T>): T? =
        form.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.dialog?.isShowing == true }

    @Test fun cityRowIsDrawnAndTheFormIsSentWithTheCityPicked() {
        val form = openForm()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerViewInfo)!!
        // Picks the second option shown in the monthly-income row.
        drawnRow(rows, "月收入")!!.findViewById<RecyclerView>(R.id.rvContent)!!.getChildAt(1).performClick()
        drawnRow(rows, "工作单位")!!.findViewById<EditText>(R.id.etResult)!!.setText("示例科技有限公司")
        drawnRow(rows, "所在城市")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cities = dialog(form, CitySelectorDialog::class.java)!!.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first click picks the first entry, and idling redraws the list. The second click
        // picks the first entry of the list then shown.
        cities.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        cities.getChildAt(0).performClick()
        TestApp.idleUntil()
        assertEquals("北京市", drawnRow(rows, "所在城市")!!.findViewById<TextView>(R.id.tvResult)!!.text.toString())

        form.findViewById<View>(R.id.btnApply)!!.performClick()
        TestApp.idleUntil { form.isFinishing }
        // Reads back the retained field values from the server and maps each field id to its
        // value. Field "3" holds the city.
        val saved = ask("web/app/onlineLoanControl/getCapitalField", """{"id":"201"}""").asJsonObject["retainedCapitalInfo"].asJsonArray
            .associate { it.asJsonObject["userDataFieldId"].asString to it.asJsonObject["userDataFieldValue"].asString }
        assertEquals("北京市", saved["3"])
        // Applying finishes the form and starts the loan detail screen.
        assertEquals(OnlineLoanDetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test fun giveUpOnBackOffersTheServersProductAndGivingUpAgainLeaves() {
        val form = openForm()
        // Calls onKeyDown directly, so the form's own back handling runs.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        // Giving up in the first prompt does not leave the form. It asks the server for a product
        // to offer instead.
        dialog(form, CertificationInfoInterceptDialog::class.java)!!.binding.tvCancel.performClick()
        TestApp.idleUntil { dialog(form, LoanInterceptDialog::class.java) != null }

        val offer = dialog(form, LoanInterceptDialog::class.java)!!.dialog!!
        // The expected name comes from the server's recommendation for location 43 and product
        // 201.
        val recommended = ask("web/app/popRecommendControl/getPopRecommend", """{"locationId":43,"id":"201"}""").asJsonObject
        assertEquals(recommended["textProName"].asString, offer.findViewById<TextView>(com.zendelia.loan.base.R.id.tvProductName)!!.text.toString())
        assertTrue(!form.isFinishing)
        // Giving up a second time finishes the form with RESULT_OK.
        offer.findViewById<View>(com.zendelia.loan.base.R.id.tvCancel)!!.performClick()
        TestApp.idleUntil { form.isFinishing }
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }
}
