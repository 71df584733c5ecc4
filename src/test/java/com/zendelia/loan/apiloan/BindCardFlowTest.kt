/*
 * Robolectric test of the card-binding flow for product 301 against TestApp's server. The bind
 * page takes a card number and a reserved phone, the server sends an SMS code, and the
 * verification screen submits that code. The test checks that no card is stored before the code is
 * entered. It also checks that one card with the reserved phone is stored after the result dialog
 * is confirmed.
 */
package com.zendelia.loan.apiloan

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zendelia.loan.apiloan.ui.BindCardActivity
import com.zendelia.loan.apiloan.ui.ReservePhoneVerifyActivity
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.dialog.BindCardResultDialog
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zendelia.loan.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class BindCardFlowTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** Card and reserved phone, then the SMS code on the verification screen: the server holds the card, the screen returns OK. */
    @Test fun bindCardWithReservedPhoneCode() {
        val page = LoanTestSteps.open("/apiLoan/bindCard", bundleOf("product_id" to 301, "product_name" to "钱包借款A",
            "whether_former_the_card" to CommonTypeEnums.BindType.FRONT_STRAPPING_CARD.type), BindCardActivity::class.java)
        TestApp.idleUntil()
        page.binding.etBandCardNumber.setText(LoanTestSteps.CARD)
        page.binding.etBankPhone.setText("13900001111")
        // The agreement box is ticked directly on the view, without a click.
        page.requireViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        page.requireViewById<TextView>(R.id.btnApply).performClick()
        // Waits until the server has issued an SMS code for the card, then lets the remaining work
        // run.
        TestApp.idleUntil { LoanTestSteps.code("card") != null }
        TestApp.idleUntil()
        // Requesting the code alone stores no card.
        assertEquals(0, LoanTestSteps.post("web/app/bank/productCard", """{"productId":"301"}""").asJsonArray.size())

        val verify = LoanTestSteps.next(ReservePhoneVerifyActivity::class.java)
        // The code the server issued is typed in unchanged.
        verify.requireViewById<EditText>(R.id.etInputVerify).setText(LoanTestSteps.code("card"))
        verify.requireViewById<TextView>(R.id.btnApply).performClick()
        TestApp.idleUntil { verify.supportFragmentManager.fragments.any { it is BindCardResultDialog } }
        val dialog = verify.supportFragmentManager.fragments.first { it is BindCardResultDialog } as DialogFragment
        // The confirm button belongs to the common module's layout, so its id comes from CommonR.
        dialog.requireDialog().requireViewById<TextView>(CommonR.id.btnConfirm).performClick()
        TestApp.idleUntil { verify.isFinishing }

        val cards = LoanTestSteps.post("web/app/bank/productCard", """{"productId":"301"}""").asJsonArray
        // single fails unless exactly one card is stored for the product.
        assertEquals(LoanTestSteps.CARD, cards.single().asJsonObject.get("bankCardNo").asString)
        assertEquals("13900001111", cards.single().asJsonObject.get("mobileNo").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue(verify.isFinishing)
    }
}
