/*
 * Checks the two timed screens of the review flow. Time is advanced with the main looper's idleFor
 * rather than real waiting. The queue screen shows the amount and agency from its extras and
 * closes itself within 7 seconds. It starts the review screen, whose progress then stands at 90
 * after 12 more seconds.
 */
package com.zendelia.loan.apiloan

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zendelia.loan.apiloan.ui.ShenHeDuilieZhongActivity
import com.zendelia.loan.apiloan.ui.ShenHeZhongActivity
import com.zendelia.loan.testing.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewFlowTest {

    @Before fun start() { TestApp.start() }

    @After fun stop() = TestApp.stop()

    /** The queue screen shows the applied amount and agencies, then hands on to the review screen, whose progress stops at 90%. */
    @Test fun queueThenReview() {
        val queue = LoanTestSteps.open("/apiLoan/loan/daishenhe/duilie",
            bundleOf("high_quality_loan_money" to "5000", "api_agencyName" to "示例金融"), ShenHeDuilieZhongActivity::class.java)
        // The amount extra is shown with a "¥" prefix.
        assertEquals("¥5000", queue.requireViewById<TextView>(R.id.loanAmount).text.toString())
        assertEquals("示例金融", queue.requireViewById<TextView>(R.id.serviceNames).text.toString())
        // Advancing the looper clock 7 seconds runs the queue screen's delayed work, after which
        // it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(queue.isFinishing)

        val review = LoanTestSteps.next(ShenHeZhongActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // The text and the bar both read 90, so the progress stops there and does not reach 100.
        assertEquals("90%", review.binding.progressTxt.text.toString())
        assertEquals(90, review.binding.progressBar.progress)
    }
}
