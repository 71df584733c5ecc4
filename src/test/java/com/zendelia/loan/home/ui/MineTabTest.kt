package com.zendelia.loan.home.ui

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.home.R
import com.zendelia.loan.home.ui.mine.ExcessiveActivity
import com.zendelia.loan.home.ui.mine.message.MessageDetailActivity
import com.zendelia.loan.home.ui.mine.message.MineMessageActivity
import com.zendelia.loan.home.ui.mine.setting.AboutUsActivity
import com.zendelia.loan.home.ui.mine.setting.AgreementHistoryActivity
import com.zendelia.loan.home.ui.mine.setting.DeviceInfoActivity
import com.zendelia.loan.home.ui.mine.setting.SettingActivity
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.BackendServer

/** Mine tab screens, each reached by the route and extras its callers use. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * The nickname check depends on this phone's first three and last four digits.
     */
    private val phone = "13800000001"
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        // Logging in signs the agreements and creates the welcome messages that the tests below
        // count.
        TestApp.login(phone)
    }

    @After fun stop() = TestApp.stop()

    /**
     * Reads the server's live list on every call, so each assertion sees the read state at that
     * moment.
     */
    private fun messages() = server.stateList(phone, "messages").map { it.asJsonObject }

    @Test fun settingsShowsThePhoneAndLeadsToAboutUsAndDeviceInfo() {
        val setting = openRoute("/home/mine/setting", SettingActivity::class.java)
        idle()
        val nick = setting.findViewById<TextView>(R.id.tvNickName)!!.text.toString()
        // Only the first three and last four digits are checked, so whatever the screen shows
        // between them passes.
        assertTrue(nick, nick.startsWith("138") && nick.endsWith("0001"))
        setting.findViewById<TextView>(R.id.tvAboutUs)!!.performClick()
        val about = nextStarted(setting)!!
        assertEquals(AboutUsActivity::class.java.name, about.component?.className)
        val aboutUs = Robolectric.buildActivity(AboutUsActivity::class.java, about).setup().get()
        idle()
        assertTrue(aboutUs.findViewById<TextView>(R.id.tvAppVersion)!!.text.isNotBlank())
        // Three long presses on the logo are what start the device-info screen.
        repeat(3) { aboutUs.findViewById<android.view.View>(R.id.ivLogo)!!.performLongClick() }
        val device = nextStarted(aboutUs)!!
        assertEquals(DeviceInfoActivity::class.java.name, device.component?.className)
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, device).setup().get()
        // The device-info screen must show the running package name after its label.
        assertTrue(shownTexts(info).joinToString().contains("applicationID：" + info.packageName))
    }

    @Test fun agreementHistoryListsTheAgreementsSignedAtLogin() {
        val page = openRoute("/home/mine/protocolHistiry", AgreementHistoryActivity::class.java)
        idle()
        val signed = server.stateList(phone, "contracts")
        assertTrue("login signs the APP_LOGIN agreements", signed.size() > 0)
        // One list row for each contract the server holds for this user.
        assertEquals(signed.size(), page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test fun messageListMarksATappedMessageReadAndDetailShowsAnother() {
        val list = openRoute("/home/mineMessage", MineMessageActivity::class.java)
        idle()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(2, rv.adapter!!.itemCount)
        assertTrue(shownTexts(list).contains("欢迎使用"))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Only the tapped first message becomes 1; the second stays 0.
        assertEquals(listOf(1, 0), messages().map { it.get("status").asInt })

        val detail = openRoute("/home/home/messageDetail", MessageDetailActivity::class.java,
            bundleOf("messageId" to "2"))
        idle()
        // The message's title sits inside messageDetailLayout, which has its own tvTitle, so the
        // lookup starts from that layout.
        assertEquals("安全提示", detail.findViewById<View>(R.id.messageDetailLayout)!!.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("消息详情", detail.findViewById<TextView>(R.id.tvTitle)!!.text.toString()) // the title bar keeps its own
        // Opening the detail of message 2 marks it read as well.
        assertEquals(listOf(1, 1), messages().map { it.get("status").asInt })
    }

    @Test fun readAllMarksEveryMessageRead() {
        val list = openRoute("/home/mineMessage", MineMessageActivity::class.java)
        idle()
        // tvSecondTitle is the list's read-all control; one tap marks both messages read.
        list.findViewById<TextView>(R.id.tvSecondTitle)!!.performClick()
        idle()
        assertEquals(listOf(1, 1), messages().map { it.get("status").asInt })
    }

    @Test fun leavingTheExcessivePageReturnsToTheHomeTab() {
        val page = openRoute("/home/mine/excessiveActivity", ExcessiveActivity::class.java)
        // Finishing the page is enough for it to start MainActivity.
        page.finish()
        val next = nextStarted(page)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Index 0 is the tab this test expects MainActivity to show after leaving the page.
        assertEquals(0, next.getIntExtra("switch_tab_index", -1))
    }
}
