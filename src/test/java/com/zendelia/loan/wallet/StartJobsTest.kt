package com.zendelia.loan.wallet

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.home.dialog.LoginDialog
import com.zendelia.loan.home.ui.HomeFragment
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.dialog.NegativeScreenDialog
import com.zendelia.loan.wallet.dialog.SplashAgreementDialog
import com.zendelia.loan.wallet.ui.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Set in setUp from TestApp.start. The tests read codes from it through sentCode and swap in
     * their own replies through on.
     */
    private lateinit var server: BackendServer

    /**
     * Runs before every test, so each test talks to a server on a free port that CacheUtil and the
     * domain properties point at.
     */
    @Before fun setUp() {
        server = TestApp.start()
        // a phone has an Android ID, which the app registers as its device
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After fun tearDown() = server.stop()

    /** Idles the main looper until [done] holds (network replies come back from OkHttp threads). */
    private fun settle(done: () -> Boolean = { false }) {
        // At most 30 rounds, each with 100 ms of looper time and 100 ms of real sleep, which gives
        // up after about 3 s of wall-clock time. The default condition is always false, so a bare
        // settle() runs all 30 rounds.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        // Reached only when done never held. It runs whatever tasks are due at that point before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks in the dialog's window first and then in the fragment's own view. The !! turns a
     * missing id into a NullPointerException that fails the test.
     */
    private fun DialogFragment.find(id: Int): View = (dialog?.findViewById<View>(id) ?: requireView().findViewById(id))!!

    /**
     * Each call removes one recorded intent from Robolectric's queue, so null means nothing else
     * was started since the last read.
     */
    private fun nextStarted(): Intent? = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Returns the first attached fragment of that class, whether or not its dialog is still
     * showing.
     */
    private fun <T : Fragment> FragmentActivity.dialog(cls: Class<T>): T? =
        supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()

    private fun launchWelcome(): WelcomeActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        // setup drives create, start and resume. The bare settle then waits the full ~3 s so the
        // startup requests can answer.
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get().also { settle() }
    }

    /** Starts the app from the launcher, agrees, and returns the intent of the next screen. */
    private lateinit var welcome: WelcomeActivity

    private fun startAndAgree(): Intent {
        welcome = launchWelcome()
        val agreement = welcome.dialog(SplashAgreementDialog::class.java)
        assertNotNull("the privacy agreement shows on first start", agreement)
        agreement!!.binding.btnConfirm.performClick()
        var next: Intent? = null
        // The condition keeps the first started intent and ends the wait as soon as one exists.
        // Later intents stay queued for the test.
        settle { next = nextStarted(); next != null }
        // Fails the test with a NullPointerException if nothing started within about 3 s.
        return next!!
    }

    /**
     * Builds MainActivity from the intent the splash started, so its extras carry over.
     */
    private fun launchMain(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }

    /** The app's own login: a logged-out tab tap opens LoginDialog; phone, code, agree, login. */
    private fun loginFrom(main: MainActivity, phone: String = "13800138000") {
        // While logged out, tapping Mine starts LoginDialog as an activity.
        main.findViewById<View>(R.id.tab_mine)!!.performClick()
        var loginIntent: Intent? = null
        // Each poll consumes one started intent. Intents for any other class are dropped until
        // LoginDialog's arrives.
        settle { loginIntent = nextStarted(); loginIntent?.component?.className == LoginDialog::class.java.name }
        val login = Robolectric.buildActivity(LoginDialog::class.java, loginIntent).setup().get()
        login.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        login.findViewById<View>(R.id.tvSendCode)!!.performClick()
        // The server files the code it sent under "login:" plus the phone. Seeing it there shows
        // the send-code request completed.
        settle { server.sentCode("login:$phone") != null }
        login.findViewById<EditText>(R.id.etPassword)!!.setText(server.sentCode("login:$phone"))
        login.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        settle { CacheUtil.userToken().isNotEmpty() }
        // Makes a login that never stored a token fail here, with a clear message.
        assertTrue("logged in", CacheUtil.userToken().isNotEmpty())
    }

    /**
     * singleOrNull gives null when no fragment, or more than one, is added and unhidden in the
     * container. An overlap of two tabs therefore fails the type checks.
     */
    private fun visibleTab(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.container && it.isAdded && !it.isHidden }

    /**
     * Collects text depth-first, so a toast's nested layout yields all its strings. Null and
     * non-text views give an empty list.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Sends a full key press, down then up, as a real button would.
     */
    private fun back(activity: FragmentActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The condition holds at once, so the wait is one 100 ms looper step with no sleep.
        settle { true }
    }

    /**
     * Checks what the agreement click stored in CacheUtil before MainActivity is even built.
     */
    @Test fun agreeFetchesConfigurationAndOpensMainWithFiveTabs() {
        val next = startAndAgree()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue("agreement remembered", CacheUtil.agreeUseProtocol())
        assertEquals("platform configuration stored", "400-000-0000", CacheUtil.customerPhone)
        assertNotNull("system parameters stored", CacheUtil.systemData)
        val main = launchMain(next)
        for (id in listOf(R.id.tab_home, R.id.tab_wallet, R.id.tab_give_cash, R.id.tab_bill, R.id.tab_mine)) {
            assertNotNull(main.findViewById<View>(id))
        }
        // The first tab shown is HomeFragment.
        assertTrue(visibleTab(main) is HomeFragment)
    }

    @Test fun declineAsksAgainAndExitFinishesWithoutAgreeing() {
        val welcome = launchWelcome()
        val agreement = welcome.dialog(SplashAgreementDialog::class.java)!!
        // Cancel does not close the splash. It opens a CommonDialog that asks for confirmation.
        agreement.binding.btnCancel.performClick()
        settle()
        // tvConfirm closes only the confirmation, and the agreement stays up.
        welcome.dialog(CommonDialog::class.java)!!.find(com.zendelia.loan.common.R.id.tvConfirm).performClick()
        settle()
        assertNull("thinking again closes the confirmation", welcome.dialog(CommonDialog::class.java))
        assertFalse(welcome.isFinishing)
        // back on the agreement counts as declining
        agreement.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        agreement.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
        val confirm = welcome.dialog(CommonDialog::class.java)
        assertNotNull("the exit confirmation shows", confirm)
        assertNotNull("the agreement stays", welcome.dialog(SplashAgreementDialog::class.java))
        // tvCancel on the confirmation is the way out. It finishes the splash without storing
        // agreement.
        confirm!!.find(com.zendelia.loan.common.R.id.tvCancel).performClick()
        settle()
        assertTrue(welcome.isFinishing)
        assertFalse(CacheUtil.agreeUseProtocol())
        assertNull("nothing else starts", nextStarted())
    }

    @Test fun restartFromBackgroundOnlyClosesTheSplash() {
        startAndAgree()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .putExtra("restart_startup_page", "houtai")
        val again = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        settle { again.isFinishing }
        assertTrue(again.isFinishing)
        // startAndAgree already consumed the first main-screen intent, so any intent left here
        // would be a second main screen.
        assertNull("no second main screen", nextStarted())
    }

    @Test fun agreementIsRememberedSoTheSecondStartSkipsIt() {
        startAndAgree()
        // The agreement flag stored during the first start is still in CacheUtil within the same
        // test, so the dialog is not added.
        val second = launchWelcome()
        assertNull(second.dialog(SplashAgreementDialog::class.java))
        var next: Intent? = null
        settle { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test fun splashAdSlotWithNoFillGoesOnToMain() {
        // These replies apply only to this test. They switch ads on and report ad platform 2 with
        // an empty list of platform ad configs.
        server.on("web/app/info/update") { BackendServer.ok(com.google.gson.JsonParser.parseString(
            """{"adSwitch": 1, "userType": "A", "walletTabSwitch": 1}""")) }
        server.on("web/app/userDevice/createV2") { c -> BackendServer.ok(com.google.gson.JsonParser.parseString(
            """{"deviceId": "d1", "advPlatform": 2, "deviceAge": 0, "platformAdvConfigs": []}""")) }
        val next = startAndAgree()
        assertEquals(2, CacheUtil.getAdPlatform())
        // welcome is the splash that startAndAgree stored, so its container can be checked after
        // it moved on.
        assertEquals("the splash-ad slot was opened", View.VISIBLE, welcome.findViewById<View>(R.id.ccSplashContainer)!!.visibility)
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test fun tabsShowTheirFragments() {
        val main = launchMain(startAndAgree())
        loginFrom(main)
        // The order visits every tab and ends on home, so each click switches away from the tab
        // shown before it.
        val tabs = listOf(R.id.tab_wallet to "WalletTabFragment", R.id.tab_give_cash to "GiveCashFragment",
            R.id.tab_bill to "BillFragment", R.id.tab_mine to "PersonCenterFragment", R.id.tab_home to "HomeFragment")
        for ((tab, fragment) in tabs) {
            main.findViewById<View>(tab)!!.performClick()
            settle()
            // A tab may put a fragment tagged "dialog" over itself. It is dismissed so that
            // visibleTab sees the tab's fragment.
            main.supportFragmentManager.findFragmentByTag("dialog")?.let { (it as? DialogFragment)?.dismiss(); settle() }
            assertEquals(fragment, visibleTab(main)?.javaClass?.simpleName)
        }
    }

    @Test fun doubleBackExits() {
        val main = launchMain(startAndAgree())
        back(main)
        assertFalse("first back only warns", main.isFinishing)
        // The first back only shows the exit toast. Its text is read from the toast's view tree.
        assertTrue(texts(ShadowToast.getLatestToast()?.view).any { it.startsWith("再按一次退出") })
        Thread.sleep(2100) // the exit interval is 2 s of wall-clock time
        // After 2.1 s, which is past the interval, this back counts as a new first press.
        back(main)
        assertFalse("a back after the interval warns again", main.isFinishing)
        back(main)
        assertTrue("second back within the interval exits", main.isFinishing)
    }

    @Test fun backShowsOperationWindowsBeforeTheExit() {
        server.on("web/app/operation/popup-window/getPopupWindowList") { c ->
            BackendServer.ok(com.google.gson.JsonParser.parseString(if (c.body.get("locationId")?.asString == "10")
                """[{"id": 7, "imgUrl": "${server.url()}/img/w.png", "jumpType": 1}]""" else "[]"))
        }
        val main = launchMain(startAndAgree())
        loginFrom(main)
        // After login, the first back waits for the operation window rather than warning.
        back(main)
        settle { main.dialog(OperationWindowDialog::class.java) != null }
        val window = main.dialog(OperationWindowDialog::class.java)
        assertNotNull("first back shows the operation window", window)
        assertFalse(main.isFinishing)
        // After the window is closed, the usual two-press exit follows.
        window!!.find(com.zendelia.loan.common.R.id.ivClose).performClick()
        settle()
        back(main)
        assertFalse("then the exit warning", main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test fun walletTabShowsTheNegativeScreenRecommendation() {
        val main = launchMain(startAndAgree())
        loginFrom(main)
        main.findViewById<View>(R.id.tab_wallet)!!.performClick()
        // After login, opening the wallet tab puts up NegativeScreenDialog.
        settle { main.dialog(NegativeScreenDialog::class.java) != null }
        assertNotNull(main.dialog(NegativeScreenDialog::class.java))
    }
}
