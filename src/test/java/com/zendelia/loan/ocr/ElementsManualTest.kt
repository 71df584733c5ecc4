/*
 * Exercises the manual ID entry page, its photo variant and the progress page against the test
 * server, driving views through their bindings and running the main looper by hand. Every test
 * uses the same phone, so the server's user record for it is where a submitted name and number are
 * read back. Taps go through tap(), which waits out the apply button's debounce and then idles the
 * looper so click work runs before the assertions.
 */
package com.zendelia.loan.ocr

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.ocr.activity.ElementsManualActivity
import com.zendelia.loan.ocr.activity.ElementsManualOcrActivity
import com.zendelia.loan.ocr.activity.ElementsManualProgressActivity
import com.zendelia.loan.testing.TestApp
import android.os.Looper
import androidx.core.widget.doAfterTextChanged
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manual entry of the two ID elements (/ocr/elementsNanual) and the progress page it leads to. */
@RunWith(RobolectricTestRunner::class)
class ElementsManualTest {
    private val phone = "13800138000"

    @Before fun setUp() { TestApp.start() }
    @After fun tearDown() { TestApp.stop() }

    private fun openLoggedIn(): ElementsManualActivity {
        TestApp.login(phone)
        return TestApp.open("/ocr/elementsNanual", ElementsManualActivity::class.java)
    }

    /** A tap as a user makes it: the apply button ignores taps less than 600 ms apart. */
    private fun tap(view: android.view.View) {
        // 650 ms is just over the 600 ms gap, so consecutive taps in one test are all taken;
        // without the pause a second tap would be dropped.
        Thread.sleep(650)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun manualEntryStoresNameAndNumberAndOpensProgress() {
        val page = openLoggedIn()
        page.binding.edName.setText("张三")
        page.binding.edNumber.setText("11010519491231002X")
        page.binding.cbAgreement.isChecked = true
        // The button is enabled by the fields' watchers, which may post work, so the looper is run
        // until it turns on.
        TestApp.idleUntil { page.binding.tvApply.isEnabled }
        assertTrue("apply is enabled once both fields are filled", page.binding.tvApply.isEnabled)
        tap(page.binding.tvApply)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestApp.idleUntil { page.isFinishing }
        // Name and number are read from the server, not the page, so the test only passes if the
        // request was actually sent.
        val user = TestApp.server.userForPhone(phone)
        assertEquals("张三", user.get("realName").asString)
        assertEquals("11010519491231002X", user.get("idcard").asString)
        assertEquals(ElementsManualProgressActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test fun submitChecksAgreementThenNameThenNumber() {
        val page = openLoggedIn()
        page.binding.edNumber.setText("110105194912310021")
        tap(page.binding.tvApply)
        assertTrue("unticked agreement asks first", page.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AgreeProtocolDialog" })
        page.binding.cbAgreement.isChecked = true
        tap(page.binding.tvApply)
        assertEquals("姓名不能为空", lastToast())
        page.binding.edName.setText("abc")
        // setText runs the field's input filters, so Latin letters leave it empty; a Chinese name
        // is then set for the next check.
        assertEquals("only Chinese names can be typed", "", page.binding.edName.text.toString())
        page.binding.edName.setText("张三")
        tap(page.binding.tvApply)
        // This number has a wrong check character (see IdNumberRuleTest), so with agreement and
        // name in place the number check is the one that refuses.
        assertEquals("请输入正确的身份证号码", lastToast())
        // The condition is never true, so this idles for as long as idleUntil allows, giving any
        // request that was sent time to reach the server before it is checked.
        TestApp.idleUntil { false }
        assertTrue(TestApp.server.userForPhone(phone).get("realName").isJsonNull)
        assertFalse(page.isFinishing)
    }

    @Test fun nameKeepsOutAPipeTypedBetweenTheCharacters() {
        val page = openLoggedIn()
        "张|三".forEach { page.binding.edName.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("张三", page.binding.edName.text.toString())
    }

    /** The photo page (/ocr/elementsNanualOcr): text its fields' watchers hand back to the model is not set on them again. */
    @Test fun ocrPageBindsRecognisedNumberAndSettles() {
        TestApp.login(phone)
        NavigationUtils.navigation("/ocr/elementsNanualOcr")
        val controller = Robolectric.buildActivity(ElementsManualOcrActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create()
        var sets = 0
        // The watcher is added after create() but before start(), so every set made while the page
        // binds is counted; the tenth change makes check throw and fails the test.
        controller.get().binding.edNumber.doAfterTextChanged { check(++sets < 10) { "the field is bound again each frame" } }
        val page = controller.start().resume().visible().get()
        page.viewModel.autoOcrCardId.setValue("110105194912310021")
        shadowOf(Looper.getMainLooper()).idle()
        // The 18 characters come back in the field grouped 6, 4, 4 and 4, separated by spaces.
        assertEquals("110105 1949 1231 0021", page.binding.edNumber.text.toString())
    }

    @Test fun progressPageFillsToTheServersAnswerAndHandsOver() {
        TestApp.login(phone)
        val page = TestApp.open("/ocr/elementsNanualProgress", ElementsManualProgressActivity::class.java)
        // The wait runs twice, so a fill slower than one idleUntil limit still reaches 100%; the
        // assertion message shows whether the page had already finished.
        repeat(2) { TestApp.idleUntil { page.binding.tvProgressCursor.text.toString() == "100%" } }
        assertEquals("finishing=${page.isFinishing}", "100%", page.binding.tvProgressCursor.text.toString())
        // A new user has no order yet ("3", activate the quota): no completion panel, the exposure flow takes over.
        assertFalse(page.binding.llProgressComplete.isShown)
        // The progress page leaves 1 in the give-up cache entry when it hands over to the other
        // flow.
        assertEquals(1, CacheUtil.getGiveUpOcrPage())
    }
}
