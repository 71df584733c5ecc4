package com.zendelia.loan.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.g.gysdk.GYManager
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.home.dialog.CancellationDialog
import com.zendelia.loan.home.dialog.LoginDialog
import com.zendelia.loan.home.ui.HomeFragment
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.ui.OneClickPreLoginCallback
import com.zendelia.loan.home.ui.mine.order.RepaymentBillActivity
import com.zendelia.loan.home.ui.mine.setting.SettingActivity
import com.zendelia.loan.model.common.SysConfig
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** SMS login, one-click login's fallback, logout and account deletion, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * One phone for every test; the server keys its users by it, so userForPhone and the sent-code
     * key both depend on this value.
     */
    private val phone = "13800138000"
    private val server = TestApp.start()

    @After fun stop() = TestApp.stop()

    @Test fun smsLoginStoresTheTokenTheServerHolds() {
        val dialog = TestApp.login(phone)
        TestApp.idleUntil { dialog.isFinishing }
        val token = CacheUtil.userToken()
        assertTrue(token.isNotEmpty())
        // Asking the server who owns the stored token proves that the token is the one issued to
        // this phone, not just any non-empty string.
        assertEquals(phone, ask("web/user/baseUserInfo", token).getAsJsonObject("data").get("userPhone").asString)
        assertTrue(dialog.isFinishing)
    }

    @Test fun oneClickLoginFailsOverToSmsLogin() {
        // The loginType entry has to be in the cache before the pre-login call below, since this
        // test sets it nowhere else.
        CacheUtil.setSystemData(Gson().fromJson("""{"loginType":{"paramKey":"loginType","paramValue":"1"}}""", SysConfig::class.java))
        // What the home page does when a login is needed and one-click login is on.
        GYManager.getInstance().ePreLogin(5000, OneClickPreLoginCallback(HomeFragment()))
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper has run the callback, the next activity the application started must be
        // the SMS LoginDialog.
        assertEquals(LoginDialog::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        val dialog = TestApp.login(phone)
        // In the SMS dialog reached this way, the quick-login entry stays hidden.
        assertEquals(View.GONE, dialog.binding.tvQuickLogin.visibility)
        assertTrue(CacheUtil.userToken().isNotEmpty())
    }

    @Test fun logoutDropsTheTokenOnAppAndServer() {
        TestApp.login(phone)
        val token = CacheUtil.userToken()
        val setting = TestApp.open("/home/mine/setting", SettingActivity::class.java)
        TestApp.idleUntil()
        setting.findViewById<View>(R.id.tvSignOut)!!.performClick()
        // Signing out only takes effect after the CommonDialog that follows the tap is confirmed.
        confirm(setting)
        TestApp.idleUntil { CacheUtil.userToken().isEmpty() }
        assertEquals("", CacheUtil.userToken())
        // The old token now gets envelope code 5000; the unpaid-bill test expects 1000 for a token
        // that is still in use.
        assertEquals("5000", ask("web/user/baseUserInfo", token).get("code").asString)
        // Drains every started intent, so a login screen started after other screens still counts.
        assertTrue(leadsToLogin())
    }

    @Test fun accountDeletionRemovesTheUserFromTheServer() {
        TestApp.login(phone)
        val token = CacheUtil.userToken()
        // The id is captured before deletion, so it can be compared with whatever the server maps
        // the phone to afterwards.
        val userId = ask("web/user/baseUserInfo", token).getAsJsonObject("data").get("id").asInt
        val setting = TestApp.open("/home/mine/setting", SettingActivity::class.java)
        TestApp.idleUntil()
        setting.findViewById<View>(R.id.tvCancelAccount)!!.performClick()
        TestApp.idleUntil { dialog(setting) is CancellationDialog }
        // Deletion takes two confirmations: the tvCancellation button in CancellationDialog, then
        // the CommonDialog confirmed on the next line.
        dialog(setting)!!.dialog!!.findViewById<View>(R.id.tvCancellation)!!.performClick()
        confirm(setting)
        TestApp.idleUntil { CacheUtil.userToken().isEmpty() }
        assertEquals("", CacheUtil.userToken())
        assertEquals("5000", ask("web/user/baseUserInfo", token).get("code").asString)
        // After deletion the phone no longer maps to the old user id on the server.
        assertNotEquals(userId, server.userForPhone(phone).get("id").asInt)
    }

    @Test fun accountDeletionIsRefusedWhileABillIsUnpaid() {
        TestApp.login(phone)
        val token = CacheUtil.userToken()
        // Only this user's checkCanLogout calls are answered with check false, so the deletion
        // request is refused.
        server.onUser("web/app/apiLoan/checkCanLogout") { BackendServer.ok("""{"status":3,"msg":"您有未结清的账单","check":false}""") }
        val setting = TestApp.open("/home/mine/setting", SettingActivity::class.java)
        TestApp.idleUntil()
        setting.findViewById<View>(R.id.tvCancelAccount)!!.performClick()
        TestApp.idleUntil { dialog(setting) is CancellationDialog }
        dialog(setting)!!.dialog!!.findViewById<View>(R.id.tvCancellation)!!.performClick()
        confirm(setting)
        // Waits until the top dialog carries the failure title; its confirm button then leads to
        // RepaymentBillActivity, which the next assertion checks.
        TestApp.idleUntil { dialog(setting)?.dialog?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "注销账号失败" }
        confirm(setting)
        assertEquals(RepaymentBillActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertEquals(token, CacheUtil.userToken())
        // Code 1000 here, against the 5000 the logout test reads, shows the server still accepts
        // the token.
        assertEquals("1000", ask("web/user/baseUserInfo", token).get("code").asString)
    }

    @Test fun wrongCodeIsRefusedAndTheUserStaysLoggedOut() {
        val dialog = TestApp.open("/home/dialog/Login", LoginDialog::class.java)
        TestApp.idleUntil { dialog.findViewById<View>(R.id.llProtocol)!!.visibility == View.VISIBLE }
        // The agreement box is ticked before the code is requested, as a user would do on this
        // screen.
        dialog.findViewById<android.widget.CheckBox>(R.id.cbAgreement)!!.isChecked = true
        dialog.binding.etPhone.setText(phone)
        dialog.binding.tvSendCode.performClick()
        // The server records each sent code under "login:" plus the phone, which gives the test
        // the real code to get wrong.
        TestApp.idleUntil { server.sentCode("login:$phone") != null }
        val code = server.sentCode("login:$phone")!!
        // Always a different four-digit code: for example "0427" gives 428, padded to "0428", and
        // "9999" wraps to 0, padded to "0000".
        dialog.binding.etPassword.setText(((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        // Lets one second of posted main-looper work run before the login button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        dialog.binding.btnLogin.performClick()
        // The LiveData is read from the HomeViewModel in the dialog activity's ViewModelStore,
        // which is where the refusal message arrives.
        val answer = ViewModelProvider(dialog).get(HomeViewModel::class.java).loginResponse
        TestApp.idleUntil { answer.value?.msg == "验证码错误" }
        assertEquals("验证码错误", answer.value?.msg)
        assertEquals("", CacheUtil.userToken())
        assertFalse(dialog.isFinishing)
        // A wrong attempt leaves the server's stored code unchanged.
        assertEquals(code, server.sentCode("login:$phone"))
    }

    @Test fun anExpiredTokenLogsTheUserOut() {
        TestApp.login(phone)
        // The app still holds the token; only the server stops accepting it.
        server.revokeToken(CacheUtil.userToken())
        // Opening settings makes the app call the server with the revoked token, and the answer is
        // what must clear it.
        TestApp.open("/home/mine/setting", SettingActivity::class.java)
        TestApp.idleUntil { CacheUtil.userToken().isEmpty() }
        assertEquals("", CacheUtil.userToken())
        assertTrue(leadsToLogin())
    }

    /** Whether the app went to the main screen asking for a login (NavigationUtils.navigationLoginAndClear). */
    private fun leadsToLogin(): Boolean =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .any { it.getBooleanExtra("need_show_login", false) }

    /**
     * The last DialogFragment in the activity's fragment list, or null when none is attached.
     */
    private fun dialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /** Taps the confirm button of the app's CommonDialog once it shows. */
    private fun confirm(activity: FragmentActivity) {
        TestApp.idleUntil { dialog(activity) is CommonDialog }
        // Each !! throws if the dialog, its window or the confirm button is missing, so a wrong
        // dialog fails the test here.
        dialog(activity)!!.dialog!!.findViewById<View>(R.id.tvConfirm)!!.performClick()
    }

    /** The server's envelope for a call with the token header, as the app would send it. */
    private fun ask(path: String, token: String): JsonObject {
        // Calls the server directly, without the app's network stack, so the check does not depend
        // on the code under test.
        val http = URL(server.url() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("token", token)
        http.setRequestProperty("Content-Type", "application/json")
        // Every call posts an empty JSON object; only the token header tells the server who is
        // calling.
        http.outputStream.use { it.write("{}".toByteArray()) }
        // HttpURLConnection throws on an HTTP error status, so the envelope codes these tests
        // compare must come inside a successful response.
        return http.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }
}
