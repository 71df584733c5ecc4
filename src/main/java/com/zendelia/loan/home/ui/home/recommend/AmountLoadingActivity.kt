/*
 * Shows a five-second countdown screen with a spinning icon, then runs a follow-up step chosen by
 * the page type in the launching intent. A java.util.Timer ticks every 50 ms on its own thread and
 * raises count; each tick posts text updates to the UI, and the tick that reaches 99 stops the
 * timer and calls startRecommend. startRecommend stops the spin and runs the page-type branch. The
 * timer task and the lifecycle callbacks share count, timer and progressDuration: onStop cancels
 * the timer and stores the remaining time, and onRestart resumes with a new Timer. A LiveData
 * observer on HomeViewModel opens a tab of the main screen.
 */
package com.zendelia.loan.home.ui.home.recommend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivitySmallLoadingAmountBinding
import com.zendelia.loan.home.helper.listener.OnAmountLoadingViewClickListener
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

/**
 * 额度检测
 */
@AndroidEntryPoint
@Route(path = "/home/home/amountLoading")
class AmountLoadingActivity : Hilt_AmountLoadingActivity(), OnAmountLoadingViewClickListener {

    /**
     * Assigned in onCreate before initView and showProgress, because both the animation and every
     * timer tick reach views through it.
     */
    internal lateinit var binding: ActivitySmallLoadingAmountBinding

    /**
     * Number of 50 ms ticks so far; it is kept across stop and restart, so a resumed countdown
     * continues from where it paused.
     */
    internal var count = 0

    /**
     * Replaced in onRestart, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    internal var timer = Timer()
    /**
     * Remaining countdown in milliseconds, recomputed in onStop; for example, stopping at count 40
     * leaves 5000 - 40 × 50 = 3000.
     */
    private var progressDuration = 5 * 1000L
    private val oneStepDuration = 50L //加载滚动频率
    /**
     * Set only by the page-type branches that open the main screen or just finish; when true,
     * onRestart does not resume the countdown.
     */
    private var pageFinish = false
    /**
     * Read from the "amount_loading_page_type" extra in onCreate, with 0 when it is absent; 0
     * falls through to the plain-finish branch.
     */
    private var pageType = 0

    /**
     * Both view models are fetched lazily from a ViewModelProvider scoped to this activity, so
     * they are created on first use.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }

    private fun initView() {
        startBigIconAnimation()
    }

    private fun resetAnimation(view: ImageView) {
        view.clearAnimation()
    }

    private fun showProgress() {
        // The first run has no delay, so tick 1 fires at once and tick 99 fires after 98 × 50 =
        // 4900 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread; the text and navigation changes are posted to the UI
                // thread with this tick's own value, and the tick that ends the countdown is the
                // last one posted.
                val tick = ++count
                // Cancelling the task itself stops further ticks on the Timer thread, even before
                // the posted block cancels the whole Timer.
                if (tick == 99 || tick > 100) cancel()
                ktxRunOnUi {
                    if (tick <= 100) {
                        // 50ms 每次
                        // 100  5S
                        // 80    4s
                        // 60 3s
                        // 40 2s
                        // 20 1s
                        when (tick) {
                            1 -> {
                                binding.tvTips.text = "申请提交中，请稍后（5s）...."
                            }

                            20 -> {
                                binding.tvTips.text = "申请提交中，请稍后（4s）...."
                            }
                            40 -> {
                                binding.tvTips.text = "申请提交中，请稍后（3s）...."
                            }
                            60 -> {
                                binding.tvTips.text = "申请提交中，请稍后（2s）...."
                            }
                            80 -> {
                                binding.tvTips.text = "申请提交中，请稍后（1s）...."

                            }
                            99 -> {
                                binding.tvTips.text = "申请提交中，请稍后（0s）...."

                                timer.cancel()
                                startRecommend()
                            }
                        }
                    } else {
                        // Reached only by a tick above 100; it ends the countdown the same way
                        // tick 99 does.
                        timer.cancel()
                        startRecommend()
                    }
                }
            }
        }, 0, oneStepDuration)
    }

    private fun startFistTimeAssess() {
        // Each branch eventually calls finish(); types 1 and 4 finish from the callback given to
        // ExposureHelper.start rather than straight away.
        when (pageType) {
            1 -> {
                // Sends the "product_id" and "order_no" extras; each one is null when the intent
                // carries no extras.
                viewModel.examineResult(
                    mapOf(
                        "loanProductId" to intent.extras?.getInt("product_id"),
                        "orderNo" to intent.extras?.getString("order_no")
                    )
                )
                ExposureHelper(this@AmountLoadingActivity, this, bankViewModel).start(6) {

                    finish()
                }

            }
            4 -> {
                // Loading is switched on before the helper starts and switched off in its
                // callback, just before finish.
                handleLoading(true)
                ExposureHelper(
                    this@AmountLoadingActivity,
                    this,
                    bankViewModel
                ).start(7) {
                    handleLoading(false)
                    finish()
                }
            }
            5 -> {
                // The wallet page opens only when the global flag is set; the activity finishes
                // either way.
                if (GlobalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
                finish()

            }
            2 -> {
                ARouter.getInstance().build("/app/main").navigation()
                finish()
                // Marking the page as finished stops onRestart from running the countdown or the
                // assessment again.
                pageFinish = true
            }
            else -> {
                finish()
                pageFinish = true
            }
        }
    }

    internal fun startRecommend() {
        // The spin started by startBigIconAnimation repeats forever, so it has to be cleared here
        // before the hand-off.
        binding.ivRefresh.clearAnimation()
        resetAnimation(binding.ivRefresh)
        startFistTimeAssess()

    }

    private fun subscribeUi() {
        // Both outcomes open the main screen; only the tab index in the bundle changes.
        viewModel.haveWalletProductRecommendResponse.observe(this, object : IStateObserver<Map<String, Boolean>> {
            override fun onEmpty(code: String?, message: String?) {
                ARouter.getInstance().build("/app/main").with(bundleOf("switch_tab_index" to 0))
                    .navigation()
            }

            override fun onSuccess(data: Map<String, Boolean>?) {
                (data as Map<*, *>?)?.let {
                    if (it["hasProductRecommend"] == true) {
                        // Tab 1 is used only when there is a recommendation and
                        // CommonUtils.showWalletTab() returns true.
                        if (CommonUtils.showWalletTab()) {
                            ARouter.getInstance().build("/app/main")
                                .with(bundleOf("switch_tab_index" to 1))
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/app/main")
                                .with(bundleOf("switch_tab_index" to 0))
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/app/main")
                            .with(bundleOf("switch_tab_index" to 0))
                            .navigation()
                    }
                }
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than cancelled, for request code 1000, leaves the same way the back
        // button does.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                1000 -> {
                    timer.cancel()
                    setResult(1000)
                    finish()
                }
            }
        }
    }

    override fun onBackBtnClick() {
        // Cancelling the timer first keeps a pending tick from starting the assessment after this
        // screen closes.
        timer.cancel()
        setResult(1000)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_small_loading_amount
        )

        binding.lifecycleOwner = this

        setTitleBar("额度检测")

        pageType = intent?.extras?.getInt("amount_loading_page_type") ?: 0

        initView()
        showProgress()

        subscribeUi()
    }

    override fun onRestart() {
        super.onRestart()
        // A count of 99 or more means the last tick has already started the assessment.
        if (!pageFinish && count < 99) {
            if (progressDuration <= 0) {
                binding.ivRefresh.clearAnimation()
                startFistTimeAssess()
            } else {
                timer = Timer()
                showProgress()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
        // Stores what is left of the five seconds, so onRestart can tell whether any countdown
        // time remains.
        progressDuration = 5 * 1000L - (count * oneStepDuration)
    }

    override fun startBigIconAnimation() {
        // Turns the icon through one full circle around its own centre every 3000 ms at a steady
        // speed, with repeatCount -1 repeating it without end.
        val myAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val lin = LinearInterpolator()
        myAnimation.interpolator = lin
        myAnimation.duration = 3000
        myAnimation.repeatCount = -1
        myAnimation.fillAfter = false
        myAnimation.startOffset = 0
        binding.ivRefresh.animation = myAnimation
    }




}
