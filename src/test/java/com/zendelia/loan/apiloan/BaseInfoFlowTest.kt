/*
 * Robolectric test that fills the personal-info page of CapitalBaseInfoActivity against TestApp's
 * server. It checks what the server stored and which screen opened next. pickCity waits for the
 * city selector dialog and works through it by tapping the first row.
 */
package com.zendelia.loan.apiloan

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.apiloan.ui.CapitalBaseInfoActivity
import com.zendelia.loan.common.R as CommonR
import com.zendelia.loan.common.dialog.CitySelectorDialog
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseInfoFlowTest {

    /**
     * started is also called here, before any page opens, and its first entry is read at the end
     * of the test.
     */
    @Before fun start() { TestApp.start(); TestApp.login(LoanTestSteps.PHONE); LoanTestSteps.started() }

    @After fun stop() = TestApp.stop()

    private fun pickCity(page: CapitalBaseInfoActivity) {
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is CitySelectorDialog } }
        val dialog = page.supportFragmentManager.fragments.first { it is CitySelectorDialog } as DialogFragment
        val list = dialog.requireDialog().requireViewById<RecyclerView>(CommonR.id.recyclerView)
        // Row 0 is tapped three times with an idle pass after each tap, so each tap hits the list
        // as the dialog shows it after the previous one.
        repeat(3) { LoanTestSteps.tapRow(list, 0); TestApp.idleUntil { true } }
    }

    /** Personal info (page type 1) is stored on the server; an unverified user goes on to the ID check. */
    @Test fun basicInfoSubmitted() {
        val page = LoanTestSteps.open("/apiLoan/baseInfo", bundleOf("basic_info_page_type" to 1, "product_ids" to "301"),
            CapitalBaseInfoActivity::class.java)
        TestApp.idleUntil()
        val b = page.binding
        // The row index matches the stored code: row 1 gives maritalStatus 1 below, and row 4
        // gives education 4.
        b.tvMarryStatus.performClick(); LoanTestSteps.tapRow(b.ryMarryStatus, 1, CommonR.id.tvChildName)
        b.tvEducation.performClick(); LoanTestSteps.tapRow(b.ryEducation, 4, CommonR.id.tvChildName)
        b.tvShowCity.performClick(); pickCity(page)
        b.etDetailAddress.setText("朝阳路十八号院三号楼")
        b.etInputCompany.setText("示例科技有限责任公司")
        b.tvCompanyAdd.performClick(); pickCity(page)
        b.etInputCompanyAdd.setText("建国路八十八号院一号楼")
        b.btnApply.performClick()
        // The page finishes after a successful submit, which is the point where the server data
        // can be read.
        TestApp.idleUntil { page.isFinishing }

        val stored = LoanTestSteps.postObject("web/app/certification/basicDetail")
        assertEquals("示例科技有限责任公司", stored.get("company").asString)
        assertEquals(1, stored.get("maritalStatus").asInt)
        assertEquals(4, stored.get("education").asInt)
        // Only a non-empty value is checked, because the city comes from whichever row is first.
        assertTrue(stored.get("province").asString.isNotEmpty())
        assertTrue(page.isFinishing)
        assertEquals("VerifyOcrActivity", LoanTestSteps.started().first())
    }
}
