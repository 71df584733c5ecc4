/*
 * Shows each home dialog in a bare AppCompatActivity host and drives it by clicking its views.
 * Each test checks the texts shown and the callbacks or cache changes that the buttons cause. show
 * adds a DialogFragment through showFragmentDialog and idles the main looper so the fragment is
 * created before its window's decor view is read. click idles after each tap for the same reason.
 * Only the forced-update test needs a server, and it starts and stops one itself because the
 * setting page checks for an update over the network.
 */
package com.zendelia.loan.home

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.home.dialog.CashRedBagNotify
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.dialog.JiaSuNetProDialog
import com.zendelia.loan.home.dialog.LoanApplyRecordBackDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.home.ui.mine.setting.SettingActivity
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.home.OrderWithdraw
import com.zendelia.loan.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer

/** The home dialogs: what each one shows and what its buttons do. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {

    /**
     * Each call builds a new host activity, so no dialog state carries over from an earlier show.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(activity: FragmentActivity, dialog: DialogFragment): View {
        activity.showFragmentDialog(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog!!.window!!.decorView
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun exposureGuidePicksTheWindowOfTheStateAndOffersIt() {
        val windows = listOf(Gson().fromJson("""{"id":10,"imgUrl":"http://127.0.0.1/a.png"}""", OperationWindow::class.java),
            Gson().fromJson("""{"id":13,"imgUrl":"http://127.0.0.1/b.png"}""", OperationWindow::class.java))
        val shown = mutableListOf<String>()
        var applied = 0
        // With the arguments "2" and "1", the dialog picks the window with id 13 from the two
        // given. It reports that id through onShowCallback and labels the button 立即提现.
        val dialog = ExposureGuideDialog("2", "1", windows, onShowCallback = { shown += it }, onApplyCallback = { applied++ })
        val root = show(host(), dialog)
        assertEquals(listOf("13"), shown)
        assertEquals("立即提现", root.findViewById<TextView>(R.id.tvApply)!!.text.toString())
        click(root, R.id.tvApply)
        assertEquals(1, applied)
    }

    @Test fun cashRedBagShowsTheAmountAndClosesOnAccept() {
        var accepted = false
        val dialog = CashRedBagNotify("8.88", { accepted = true })
        val root = show(host(), dialog)
        assertEquals("8.88", root.findViewById<TextView>(R.id.amountRed)!!.text.toString())
        click(root, R.id.kaixinShouxia)
        assertTrue(accepted)
        // isAdded being false shows that the dialog dismissed itself after calling back.
        assertFalse(dialog.isAdded)
    }

    @Test fun loanApplyRecordHoldsOnBackAndIsRememberedOnceAnswered() {
        val order = Gson().fromJson("""{"textProName":"速贷","quota":5000,"createTime":"2026-12-01"}""", OrderWithdraw.Data::class.java)
        var withdraw = false
        // This is a plain Dialog rather than a DialogFragment, so it is shown directly instead of
        // through show().
        val dialog = LoanApplyRecordBackDialog(order, { withdraw = true }, {}, host(), R.style.wechat_dialog)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("速贷", dialog.findViewById<TextView>(R.id.proName)!!.text.toString())
        assertEquals("5000", dialog.findViewById<TextView>(R.id.proAmount)!!.text.toString())
        // The back press is consumed and the dialog stays showing.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCancellation)!!.performClick()
        assertTrue(withdraw)
        assertFalse(dialog.isShowing)
        // Answering the dialog records in the cache that it has been shown.
        assertEquals(true, CacheUtil.getHaveShowLoanApplyRecordDialog())
    }

    @Test fun speedUpProductShowsTheProductAndLeadsToWithdrawal() {
        val product = Gson().fromJson("""{"id":7,"textProName":"极速贷","productLabel":"快,低息"}""", ProductBean::class.java)
        val protocols = arrayListOf(Gson().fromJson("""{"name":"借款协议","url":"http://127.0.0.1/p"}""", CommonProductProtocolBean::class.java))
        var withdraw = false
        val dialog = JiaSuNetProDialog(1, product, protocols, {}, { withdraw = true })
        val root = show(host(), dialog)
        assertEquals("极速贷", root.findViewById<TextView>(R.id.tvProductName)!!.text.toString())
        assertEquals("加速成功！", root.findViewById<TextView>(R.id.jiasuContent)!!.text.toString())
        // agreeTixianRightNow calls the second callback and dismisses the dialog.
        click(root, R.id.agreeTixianRightNow)
        assertTrue(withdraw)
        assertFalse(dialog.isAdded)
    }

    @Test fun forcedUpdateFromSettingsCannotBeClosedWithoutLeaving() {
        val server = TestApp.start()
        try {
            TestApp.login("13800138001")
            val update = JsonObject().apply {
                addProperty("platform", CacheUtil.platForm)
                // One above the cached version code, or 1 + 1 = 2 when none is cached, so the app
                // sees a newer version. forceUpdate 1 makes the update mandatory.
                addProperty("versionCode", (CacheUtil.getVersionCode() ?: 1) + 1)
                addProperty("newestVersion", "9.9.9")
                addProperty("forceUpdate", 1)
                addProperty("downloadUrl", server.url() + "files/app.apk")
            }
            // Replaces the server's update answer with the one built above.
            server.on("web/app/info/update") { BackendServer.ok(update) }
            val setting = TestApp.open("/home/mine/setting", SettingActivity::class.java)
            setting.findViewById<View>(R.id.tvCheckUpdate)!!.performClick()
            TestApp.idleUntil { setting.supportFragmentManager.fragments.any { it is UpdateVersionDialog } }
            val dialog = setting.supportFragmentManager.fragments.filterIsInstance<UpdateVersionDialog>().single()
            click(dialog.dialog!!.window!!.decorView, R.id.imgClose)
            // Closing a forced update closes the settings page as well, not just the dialog.
            assertTrue(setting.isFinishing)
        } finally {
            // The test started the server itself, so it stops it here too.
            TestApp.stop()
        }
    }
}
