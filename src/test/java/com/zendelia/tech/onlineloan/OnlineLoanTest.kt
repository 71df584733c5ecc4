/*
 * Robolectric tests that drive the online-loan screens end to end against the test app's backend,
 * each under a fresh login. Every test reaches its first screen through the app's route navigation
 * with `open`, which catches the started intent and builds that activity from it. Rows of a
 * RecyclerView are reached through `row`, which lays the list out so its holders are bound.
 * Results are checked on the views and, for saving and applying, by querying the backend with
 * `ask`. `next()` reads the activity a screen started, after a `TestApp.idleUntil` wait for that
 * screen to finish.
 */
package com.zendelia.tech.onlineloan

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.bankloan.ask
import com.zendelia.loan.common.dialog.CitySelectorDialog
import com.zendelia.loan.testing.TestApp
import com.zendelia.tech.onlineloan.dialog.OnlineLoanDetailsCaclDialog
import com.zendelia.tech.onlineloan.ui.CertificationInfoOnlineActivity
import com.zendelia.tech.onlineloan.ui.OnlineLoanDetailActivity
import com.zendelia.tech.onlineloan.ui.OnlineLoanResultActivity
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

/** Online loan: the capital form, the product detail with its repayment calculator, the result. */
@RunWith(RobolectricTestRunner::class)
class OnlineLoanTest {

    /**
     * Login phone for setUp; the capital form and the apply record are read back for this user.
     */
    private val phone = "13800001301"

    @Before fun setUp() {
        TestApp.start()
        TestApp.login(phone)
        // Waits until login has stored a token, so the first request a screen makes is
        // authenticated.
        TestApp.idleUntil { com.zendelia.loan.common.cache.CacheUtil.userToken().isNotEmpty() }
        // Drains every activity that start-up and login launched, so `next()` and `open` see only
        // activities a test starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) { }
    }

    @After fun tearDown() = TestApp.stop()

    /**
     * Fails at once if the route opens another class than `cls`; the activity is then created,
     * started and resumed with the routed intent and its extras.
     */
    private fun <T : Activity> open(route: String, extras: Bundle, cls: Class<T>): T {
        NavigationUtils.navigation(route, extras)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The list is measured 1080 wide and at most 4000 high, then laid out, so
     * `findViewHolderForAdapterPosition` finds the bound row; `!!` fails when that row is not laid
     * out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        // Runs what the click posted to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * `single()` fails when the activity holds no dialog of type T or more than one.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun openDetail() = open("/onlineloan/detail", bundleOf("product_id" to "201", "product_name" to "网贷A", "need_capital_flag" to 1),
        OnlineLoanDetailActivity::class.java).also { d -> TestApp.idleUntil { d.findViewById<View>(R.id.extraContainer)!!.visibility == View.VISIBLE } }

    @Test fun capitalFormSavesEveryFieldThenOpensTheProductDetail() {
        val form = open("/onlineloan/capital", bundleOf("product_id" to "201", "need_capital_flag" to 1, "detail_page_status" to 1,
            "default_loan_money" to "50000", "default_term" to "12", "product_name" to "网贷A"), CertificationInfoOnlineActivity::class.java)
        val rows = form.findViewById<RecyclerView>(R.id.recyclerViewInfo)!!
        // The form has three fields: options, free text, city.
        TestApp.idleUntil { (rows.adapter?.itemCount ?: 0) == 3 }
        // Picks the second option of field 1, which the backend keeps as "2".
        tap(row(rows, 0).findViewById<RecyclerView>(R.id.rvContent)!!, 1)
        row(rows, 1).findViewById<EditText>(R.id.etResult)!!.setText("某某公司")
        tap(rows, 2)
        val cities = form.dialog<CitySelectorDialog>().dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        tap(cities, 0)
        // The first city entry is tapped twice; field 3 is then only required to be non-empty.
        tap(cities, 0)
        form.findViewById<View>(R.id.btnApply)!!.performClick()
        TestApp.idleUntil { form.isFinishing }

        // Reads the saved fields back from the backend for product 201 and maps each field id to
        // its value.
        val saved = ask("web/app/onlineLoanControl/getCapitalField", """{"id":"201"}""").asJsonObject["retainedCapitalInfo"].asJsonArray
            .associate { it.asJsonObject["userDataFieldId"].asString to it.asJsonObject["userDataFieldValue"].asString }
        assertEquals("2", saved["1"])
        assertEquals("某某公司", saved["2"])
        assertTrue(saved["3"]!!.isNotEmpty())
        // With the form finished, the activity it started is the product detail for the same
        // product.
        val detail = next()
        assertEquals(OnlineLoanDetailActivity::class.java.name, detail.component?.className)
        assertEquals("201", detail.getStringExtra("product_id"))
    }

    @Test fun detailShowsTheProductAndApplyingStoresTheOrderAndOpensItsPage() {
        val detail = openDetail()
        assertEquals("1000~50000", detail.findViewById<TextView>(R.id.edAmount)!!.text.toString())
        assertEquals("18%", detail.findViewById<TextView>(R.id.tipView)!!.text.toString())
        // The agreement box is checked before the apply button is pressed.
        detail.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        detail.findViewById<View>(R.id.btnApply)!!.performClick()
        TestApp.idleUntil { detail.isFinishing }

        val applies = ask("web/app/apiLoan/creditApplyRecord").asJsonObject["data"].asJsonArray
        // Exactly one apply record for this user, made by this tap.
        assertEquals(1, applies.size())
        assertEquals("201", applies[0].asJsonObject["loanProductId"].asString)
        val web = next()
        // Applying opens a web page for the product, as its url ends in the product id.
        assertTrue(web.getStringExtra("url")!!.endsWith("/h5/product/201"))
    }

    @Test fun calculatorChargesTheMonthlyRateOnTheAmountForEveryTermChosen() {
        val detail = openDetail()
        // The expectations fit 1% interest a month on 10000: 6 terms give 10000 × 0.01 × 6 = 600
        // and (10000 + 600) / 6 = 1766.67 a term.
        val calc = OnlineLoanDetailsCaclDialog(arrayOf("6", "12"), "12", 1000f, 50000f, 10000f)
        calc.show(detail.supportFragmentManager, "calc")
        shadowOf(Looper.getMainLooper()).idle()
        val view = calc.dialog!!
        assertEquals("600.00元", view.findViewById<TextView>(R.id.estimatedInterest)!!.text.toString())
        assertEquals("1766.67元", view.findViewById<TextView>(R.id.avBackLoan)!!.text.toString())
        // The second term, 12: 10000 × 0.01 × 12 = 1200 and 11200 / 12 = 933.33.
        tap(view.findViewById<RecyclerView>(R.id.recyclerView)!!, 1)
        assertEquals("1200.00元", view.findViewById<TextView>(R.id.estimatedInterest)!!.text.toString())
        assertEquals("933.33元", view.findViewById<TextView>(R.id.avBackLoan)!!.text.toString())
        view.findViewById<EditText>(R.id.edAmount)!!.setText("90000") // above the maximum: set back to it
        assertEquals("50000", view.findViewById<EditText>(R.id.edAmount)!!.text.toString())
        // 50000 × 0.01 × 12 = 6000, so the interest is recomputed from the clamped amount.
        assertEquals("6000.00元", view.findViewById<TextView>(R.id.estimatedInterest)!!.text.toString())
    }

    @Test fun resultShowsTheCommitStateAndOtherProducts() {
        val result = open("/onlineloan/result", bundleOf("exploreWherePage" to 0, "product_ids" to "201",
            "product_commit_state" to 1, "product_name" to "网贷A"), OnlineLoanResultActivity::class.java)
        val list = result.findViewById<RecyclerView>(R.id.rvProduct)!!
        // Waits for the list of other products to load; its container must then be visible.
        TestApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("申请成功", result.findViewById<TextView>(R.id.tvCommitState)!!.text.toString())
        assertTrue(result.findViewById<View>(R.id.clHotProduct)!!.visibility == View.VISIBLE)
    }
}
