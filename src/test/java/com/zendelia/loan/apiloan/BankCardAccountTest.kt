/*
 * Robolectric test of the bank-card list screen, run with a logged-in user against the test server
 * that TestApp starts. It binds two cards through LoanTestSteps, removes one from the list, and
 * checks the server, the result code and the returned id list. It then picks the remaining card.
 */
package com.zendelia.loan.apiloan

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.BankCardAccountActivity
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankCardAccountTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE) }

    @After fun stop() = TestApp.stop()

    /** Unbind the second of two cards (the server drops it, the caller hears 2362), then pick the one left (RESULT_OK with that card). */
    @Test fun unbindThenPick() {
        LoanTestSteps.boundCard()
        // The second card gets a different number, so the two rows and the two server entries can
        // be told apart.
        LoanTestSteps.boundCard("6228480000000002")
        val page = LoanTestSteps.open("/apiLoan/bankCardList", bundleOf("product_id" to 301, "product_name" to "钱包借款A"),
            BankCardAccountActivity::class.java)
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        TestApp.idleUntil { list.adapter?.itemCount == 2 }
        // Row 1 is the card bound second.
        LoanTestSteps.tapRow(list, 1, R.id.tvRemoveCard)
        TestApp.idleUntil { list.adapter?.itemCount == 1 }

        val cards = LoanTestSteps.post("web/app/bank/productCard", """{"productId":"301"}""").asJsonArray
        assertEquals(listOf(LoanTestSteps.CARD), cards.map { it.asJsonObject.get("bankCardNo").asString })
        assertEquals(2362, shadowOf(page).resultCode)
        // The removed card is reported by its id as a string, here 2.
        assertEquals(arrayListOf("2"), shadowOf(page).resultIntent.getStringArrayListExtra("bind_bank_card_id_list"))

        LoanTestSteps.tapRow(list, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The non-null assertion fails the test if no card came back in the result.
        val picked = shadowOf(page).resultIntent.getParcelableExtra<BankCardListResult.BankCardItem>("bank_card")!!
        assertEquals(LoanTestSteps.CARD, picked.bankCardNo)
    }
}
