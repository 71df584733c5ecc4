/*
 * Opens the bind-card screen by route with the front-binding type and fetches the supported banks
 * from the server directly. It checks that the dialog opened from the support-bank label lists
 * exactly those bank names, in the same order. Tapping a row must close the dialog and write that
 * bank's name into the label. The test waits for the screen's view model to hold the support-bank
 * data before tapping the label.
 */
package com.zendelia.loan.apiloan

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.dialog.SupportCardListDialog
import com.zendelia.loan.apiloan.ui.BindCardActivity
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The supported-bank list of the bind-card screen: the banks the server supports, one picked into the screen. */
@RunWith(RobolectricTestRunner::class)
class SupportBankCardTest {

    /**
     * The result of started() is discarded, so later checks see only launches made during this
     * test.
     */
    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    @Test fun serverBanksListedAndPicked() {
        val bind = LoanTestSteps.open("/apiLoan/bindCard", bundleOf("product_id" to 301, "product_name" to "钱包借款A",
            "whether_former_the_card" to CommonTypeEnums.BindType.FRONT_STRAPPING_CARD.type), BindCardActivity::class.java)
        // The expected list is taken from the server itself, so the assertion holds for whatever
        // banks it returns.
        val served = LoanTestSteps.post("web/app/bank/support", """{"productId":"301"}""").asJsonArray.map { it.asJsonObject.get("bankName").asString }
        // ViewModelProvider on the activity returns the same view model instance the screen uses,
        // so this polls the screen's own loaded response.
        TestApp.idleUntil { ViewModelProvider(bind)[ApiLoanViewModel::class.java].supportBankInfoReasonResponse.value?.data != null }
        bind.binding.tvSupportBank.performClick()
        TestApp.idleUntil { bind.supportFragmentManager.fragments.any { it is SupportCardListDialog } }
        // single() fails if the tap attached no dialog or more than one.
        val dialog = bind.supportFragmentManager.fragments.filterIsInstance<SupportCardListDialog>().single()
        val list = dialog.requireDialog().requireViewById<RecyclerView>(R.id.recyclerView)
        // Every adapter position is read through its row view and compared with the server names
        // in order.
        assertEquals(served, (0 until list.adapter!!.itemCount).map { LoanTestSteps.row(list, it).requireViewById<TextView>(R.id.textViewCustom).text.toString() })

        // The bank is chosen by name rather than position, so the test does not depend on where
        // the server lists it.
        val picked = served.indexOf("中国建设银行")
        LoanTestSteps.tapRow(list, picked)
        TestApp.idleUntil { bind.supportFragmentManager.fragments.none { it is SupportCardListDialog } }
        assertEquals("中国建设银行", bind.binding.tvSupportBank.text.toString())
        assertTrue(bind.supportFragmentManager.fragments.none { it is SupportCardListDialog })
    }
}
