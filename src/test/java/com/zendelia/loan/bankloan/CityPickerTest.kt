/*
 * Takes the credit detail page into its city picker. openPicker applies from the back intercept,
 * which brings up the city confirmation, then taps its modify-city button to show the picker
 * dialog. lists flattens that dialog's view tree to find its two ListViews, provinces first. One
 * test picks a new city and checks the cache and the server's apply data while nothing is applied.
 * The other starts with a cached city, confirms it unchanged, and checks that the apply went
 * through with no city stored.
 */
package com.zendelia.loan.bankloan

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.LoanTestSteps
import com.zendelia.loan.bankloan.dialog.CityChoiceAffirmDialog
import com.zendelia.loan.bankloan.dialog.LoanDetailsInterceptDialog
import com.zendelia.loan.bankloan.ui.BankLoanProductDetailsActivity
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The credit detail's city check: the city picker from province.json, the city it stores, then applying. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {

    /**
     * The result of started() is discarded, so launches from login don't reach later checks.
     */
    @Before fun start() { TestApp.start(); TestApp.login("13800001102"); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    /**
     * Depth-first in child order, so the lists are returned in layout order, province list first.
     */
    private fun lists(view: View): List<ListView> = when (view) {
        is ListView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Posts an empty body through the shared step helper and returns the response as an object.
     */
    private fun post(path: String) = LoanTestSteps.postObject(path)

    /** Applies from the back intercept (no city known yet), then "modify city" on the confirmation: the picker. */
    private fun openPicker(detail: BankLoanProductDetailsActivity): Pair<ListView, ListView> {
        // The back key is sent only after the bottom bar is visible.
        TestApp.idleUntil { detail.requireViewById<View>(R.id.rlBottom).visibility == View.VISIBLE }
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        TestApp.idleUntil { detail.supportFragmentManager.fragments.any { it is LoanDetailsInterceptDialog } }
        val intercept = detail.supportFragmentManager.fragments.filterIsInstance<LoanDetailsInterceptDialog>().single()
        intercept.requireDialog().requireViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        intercept.requireDialog().requireViewById<View>(R.id.tvContinue).performClick()
        TestApp.idleUntil { detail.supportFragmentManager.fragments.any { it is CityChoiceAffirmDialog } }
        val affirm = detail.supportFragmentManager.fragments.filterIsInstance<CityChoiceAffirmDialog>().single()
        affirm.requireDialog().requireViewById<View>(R.id.tvModifiedCity).performClick()
        // The confirmation dialog is the latest dialog until the picker shows, so this also waits
        // for the latest one to contain a ListView.
        TestApp.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && lists(it.window!!.decorView).isNotEmpty() } == true }
        // Destructuring takes the first two lists: extra lists are ignored, and with fewer than
        // two this throws.
        val (provinces, cities) = lists(ShadowDialog.getLatestDialog().window!!.decorView)
        return provinces to cities
    }

    private fun open() = LoanTestSteps.open("/bankLoan/details", bundleOf("product_id" to "101"), BankLoanProductDetailsActivity::class.java)

    private fun applies() = post("web/app/apiLoan/creditApplyRecord")["data"].asJsonArray

    /** Another province and city picked and confirmed: the app keeps the city and the server stores it; nothing is applied yet. */
    @Test fun pickedCityIsStored() {
        val detail = open()
        val (provinces, cities) = openPicker(detail)
        // Index 3 is checked by name before it is clicked, so a change in province order fails
        // here.
        assertEquals("广东省", provinces.adapter.getItem(3))
        // A null view with matching position and id fires the list's item listener, as a tap
        // would.
        provinces.performItemClick(null, 3, 3L)
        assertEquals(listOf("广州市", "深圳市"), (0 until cities.adapter.count).map { cities.adapter.getItem(it) })
        // Index 1 is the second of the two cities listed.
        cities.performItemClick(null, 1, 1L)
        val picker = ShadowDialog.getLatestDialog()
        picker.requireViewById<View>(R.id.tvConfirm).performClick()
        // ?. covers a missing city field, and isJsonNull rules out a JSON null, so this waits for
        // a real value.
        TestApp.idleUntil { post("app/userAuth/applyData/detail")["city"]?.isJsonNull == false }

        assertTrue(!picker.isShowing)
        assertEquals("深圳市", CacheUtil.location)
        assertEquals("深圳市", post("app/userAuth/applyData/detail")["city"].asString)
        // A changed city is only stored: nothing is applied and the detail page stays open.
        assertEquals(0, applies().size())
        assertTrue(!detail.isFinishing)
    }

    /** The picker opens at the city the app already holds; confirming it unchanged applies at once and stores no city. */
    @Test fun sameCityConfirmedApplies() {
        // The city is cached before the page opens, so the picker starts from it.
        CacheUtil.setLocation("宁波市")
        val detail = open()
        val (provinces, cities) = openPicker(detail)
        // Both lists open preselected at the held city: province 2, city 1.
        assertEquals(2, provinces.checkedItemPosition)
        assertEquals(1, cities.checkedItemPosition)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvConfirm).performClick()
        TestApp.idleUntil { detail.isFinishing }

        assertEquals("101", applies().single().asJsonObject["loanProductId"].asString)
        // Passes when city is missing or JSON null, so confirming the same city stored nothing.
        assertTrue(post("app/userAuth/applyData/detail")["city"]?.isJsonNull != false)
        assertEquals("宁波市", CacheUtil.location)
    }
}
