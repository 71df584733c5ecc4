/*
 * Runs a timed quota-check screen: a rotating icon, plus a timer that reveals three check icons at
 * ticks 33, 66 and 99 and then requests the product list. onCreate sets up the views, starts the
 * timer and observes the list result. That result decides whether to open the wallet page, run an
 * exposure step with 8, or just close. The tick counter, the Timer and progressDuration are shared
 * by the tick task, onStop and onRestart. onStop cancels the timer and finishes the page, and the
 * back button does the same with result code 1000.
 */
package com.zendelia.loan.home.ui.home.recommend

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityLoadingAmountBinding
import com.zendelia.loan.home.helper.listener.OnAmountLoadingViewClickListener
import com.zendelia.loan.model.common.ProDetail
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Timer
import java.util.TimerTask

/**
 * 第二次检测额度页面
 */
@Route(path = "/home/home/secondAmountLoading")
@PageLabel(code = "ysr1036", name = "提交审核页")
@AndroidEntryPoint
class AmountLoadingSecondActivity : Hilt_AmountLoadingSecondActivity(), OnAmountLoadingViewClickListener {
    private lateinit var binding: ActivityLoadingAmountBinding

    /**
     * Resolved on first use, which is either the product request in startFistTimeAssess or the
     * exposure step.
     */
    private val bankViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java)
    }

    /**
     * Tick counter shared by every scheduled task; it is never reset, so a timer restarted in
     * onRestart continues from the last value.
     */
    private var count = 0

    private var pageFinish = false

    /**
     * Replaced in onRestart, since a cancelled java.util.Timer rejects new schedules with
     * IllegalStateException.
     */
    private var timer = Timer()

    /**
     * Remaining progress time in ms; onStop subtracts the elapsed ticks, e.g. 4 ticks leave 500 -
     * 4 × 50 = 300.
     */
    private var progressDuration = 500L

    private val oneStepDuration = 50L

    private fun initView() {
        getTitleBar?.apply {
            visibility = View.VISIBLE
        }
        binding.apply {
            // The title view is hidden even though its text is still set from the intent extra.
            tvTipsTitle.visibility = View.GONE
            tvTipsTitle.text = tipsTitle
            tvTipsContent.text = tipsContent
        }
        startBigIconAnimation()
    }

    //重置刷新动画
    private fun resetAnimation(v: ImageView) {
        v.clearAnimation()
    }

    //开始进度
    private fun showProgress() {
        // Ticks every 50 ms from the first call. The UI reaches 99 after about 99 × 50 = 4950 ms.
        // count is raised on the timer thread, and the view work posted to the UI thread uses
        // that tick's own value; the tick that ends the progress is the last one posted.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val tick = ++count
                // Cancelling only this task stops further ticks on the timer thread; the whole
                // Timer is cancelled afterwards on the UI thread.
                if (tick == 99 || tick > 100) cancel()
                ktxRunOnUi {
                    if (tick <= 100) {
                        when (tick) {
                            33 -> {
                                binding.ivRefreshRealName.visibility = View.VISIBLE
                            }
                            66 -> {
                                binding.ivRefreshBaseInfo.visibility = View.VISIBLE
                            }
                            // The third icon also ends the progress; no later tick was posted, so
                            // the product list is requested once.
                            99 -> {
                                binding.ivRefreshElseInfo.visibility = View.VISIBLE
                                //关闭动画
                                timer.cancel()
                                startRecommend()
                            }
                        }
                    } else {
                        //关闭动画
                        timer.cancel()
                        startRecommend()
                    }
                }
            }
        }, 0, oneStepDuration)
    }

    /**
     * Filled by apiProductPage and observed in subscribeUi, so the request and its result meet
     * only through this field.
     */
    private var apiProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    //首次评估中
    private fun startFistTimeAssess() {
        bankViewModel.apiProductPage(apiProListLiveData)
    }

    /**
     * Stops the rotation before asking for products, so the icon is still once the check ends.
     */
    private fun startRecommend() {
        binding.apply {
            ivRefresh.clearAnimation()
            resetAnimation(ivRefresh)
        }
        startFistTimeAssess()
    }

    private fun subscribeUi() {
        apiProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(o: List<ProDetail>?) {
                val proList = o as List<ProDetail>?
                if (proList.isNullOrEmpty()){
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                        finish()
                    } else {
                        finish()
                    }
                }else{
                    // A non-empty list hands off to ExposureHelper with 8, and the page closes
                    // only when it calls back.
                    ExposureHelper(this@AmountLoadingSecondActivity,this@AmountLoadingSecondActivity,bankViewModel).start(8){
                        finish()
                    }
                }
            }

            // No action is taken for these states, so the page stays open until the user leaves
            // it.
            override fun onEmpty(code: String?,msg: String?) {

            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
    }

    override fun onBackBtnClick() {
        timer.cancel()
        // Result code 1000 marks a back-button exit for the calling page.
        setResult(1000)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_loading_amount
        )
        binding.lifecycleOwner = this
        setTitleBar("额度检测")
        initView()
        showProgress()
        subscribeUi()
    }

    override fun onRestart() {
        super.onRestart()
        // Acts only while pageFinish is false; with no progress time left it requests products
        // directly, otherwise it restarts ticking on a fresh Timer.
        if (!pageFinish) {
            if (progressDuration <= 0) {
                binding.ivRefresh.clearAnimation()
                resetAnimation(binding.ivRefreshRealName)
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
        // count never resets, so this subtracts the full tick total, e.g. 12 ticks take 600 ms and
        // drive progressDuration to -100.
        progressDuration -= count * oneStepDuration
        pageFinish = true
        finish()
    }

    /**
     * 大图标旋转动画
     */
    override fun startBigIconAnimation() {
        // One full turn every 3000 ms around the icon's centre, repeated without end until
        // startRecommend clears it.
        val animation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatCount = RotateAnimation.INFINITE
            fillAfter = false
            startOffset = 0
        }
        binding.ivRefresh.animation = animation
    }

    private val tipsTitle: String? by lazy {
        intent.getStringExtra("tips_Title")
    }

    private val tipsContent: String by lazy {
        // Falls back to a fixed text when the intent carries no tips_Content.
        intent.getStringExtra("tips_Content") ?: "评估额度中..."
    }
}
