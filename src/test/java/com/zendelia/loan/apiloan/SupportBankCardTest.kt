package com.zendelia.loan.apiloan

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.BindCardActivity
import com.zendelia.loan.apiloan.ui.SupportBankCardActivity
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The supported-bank list of the bind-card screen: the banks the server supports, searched and picked back into the screen. */
@RunWith(RobolectricTestRunner::class)
class SupportBankCardTest {

    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    @Test fun serverBanksShownSearchedAndPicked() {
        val bind = LoanTestSteps.open("/apiLoan/bindCard", bundleOf("product_id" to 301, "product_name" to "钱包借款A",
            "whether_former_the_card" to CommonTypeEnums.BindType.FRONT_STRAPPING_CARD.type), BindCardActivity::class.java)
        val banks = ViewModelProvider(bind)[ApiLoanViewModel::class.java].supportBankInfoReasonResponse
        TestApp.idleUntil { banks.value?.data != null }
        // BindCardActivity takes the pick back under request code 1007 with the extra "name".
        NavigationUtils.navigationForResult(bind, "/apiLoan/support/bank",
            bundleOf(SupportBankCardActivity.BUNDLE_KEY_NAME to ArrayList(banks.value!!.data!!)), 1007)
        val request = shadowOf(bind).nextStartedActivityForResult
        assertEquals(SupportBankCardActivity::class.java.name, request.intent.component?.className)
        val page = Robolectric.buildActivity(SupportBankCardActivity::class.java, request.intent).setup().get()

        val served = LoanTestSteps.post("web/app/bank/support", """{"productId":"301"}""").asJsonArray.map { it.asJsonObject.get("bankName").asString }
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(served, (0 until list.adapter!!.itemCount).map { LoanTestSteps.row(list, it).requireViewById<TextView>(R.id.textViewCustom).text.toString() })

        page.requireViewById<TextView>(R.id.etSearch).text = "建设"
        assertEquals(1, list.adapter!!.itemCount)
        LoanTestSteps.tapRow(list, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val picked = shadowOf(page).resultIntent.getStringExtra(SupportBankCardActivity.INTENT_KEY_NAME)
        assertEquals("中国建设银行", picked)

        shadowOf(bind).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("name", picked))
        assertEquals("中国建设银行", bind.binding.tvSupportBank.text.toString())
    }
}
