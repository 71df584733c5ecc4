/*
 * Shows an animated progress bar while it polls the server for the user's home status after
 * identity verification, then shows a completion panel or leaves the screen. onCreate starts three
 * things: a stepping timer that moves the bar through progressList once a second, a ten-second
 * timeout that closes the screen, and the first status request. subScribleUi observes the reply
 * and asks again every second while the status is "-1". Once a definite status arrives,
 * setCurProgress animates to 100, and its callback uses isJobComplete to choose between the
 * completion panel and an immediate jumpPage. curProgress and oldProgress are shared by the
 * stepping timer and the final animation, and each setCurProgress call cancels the animation
 * before it.
 */
package com.zendelia.loan.ocr.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.IntRange
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.ActivityElementsManualProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/ocr/elementsNanualProgress")
class ElementsManualProgressActivity : Hilt_ElementsManualProgressActivity() {

    lateinit var binding: ActivityElementsManualProgressBinding
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    override val getViewModel: BaseViewModel
        get() = bankViewModel

    /**
     * Styles characters 0 to 2 large and orange and everything from index 4 on small and grey,
     * leaving index 3 unstyled. With "恭喜您 身份…" that is the three-character greeting, then the
     * space, then the body. A string shorter than three characters makes setSpan throw.
     */
    private fun getContentFont(surface: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append(surface)

        var color = Color.parseColor("#E9703B")
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        color =
            Color.parseColor("#666666")
        spannableString.setSpan(
            ForegroundColorSpan(color),
            4,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            AbsoluteSizeSpan(14, true),
            4,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Every poll made by getUserStatus posts into this one LiveData, and subScribleUi is its only
     * observer.
     */
    private val userHomeStateLivedata = MutableLiveData<BaseResult<UserHomeStatus>>()
    fun getUserStatus() {
        bankViewModel.userHomeStatus(userHomeStateLivedata, mapOf(Pair("againApply", 0)))
    }

    private fun initlistener() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    /**
     * Statuses "1" and "5" lead to the wallet, unless isPasteMarketingPackage is true. That is the
     * native page when isOpenwalletPage is set, or otherwise a web view with the cached userId
     * appended. Any other status goes to ExposureHelper, which finishes the activity only in its
     * callback. userHomeStaus is Any?, so a non-String value never matches the list.
     */
    private fun jumpPage(userHomeStaus: Any?, finalUserStatus: String) {
        if (listOf("1", "5").contains(userHomeStaus) && !CommonUtils.isPasteMarketingPackage()) {
            if (GlobalVariables.isOpenwalletPage) {
                GlobalVariables.homeNetLoanListSource = CommonEnums.NetLoanListPosition.OTHER
                // 去钱包列表页
                NavigationUtils.navigation(
                    "/home/home/walletNew",
                    bundleOf(
                        Pair(
                            "homeUserStaus",
                            finalUserStatus
                        )
                    )
                )
            } else {
                // 钱包页用web的
                NavigationUtils.navigationWebView(bundleOf(
                    Pair("url", "${ConfigUrls.WALLET_LIST_EMPTY_URL}id=${CacheUtil.userInfo?.userId}"),
                    Pair("title", ""),
                ))
            }
            finish()
        } else {
            ExposureHelper(this, this, bankViewModel).start(8) {
                finish()
            }
        }
    }

    private fun subScribleUi() {
        userHomeStateLivedata.observe(this, object : IStateObserver<UserHomeStatus> {
            override fun onSuccess(data: UserHomeStatus?) {

                data?.let {
                    // Once the completion panel is showing, later emissions are ignored, so the
                    // texts and the button listener are not rebuilt.
                    if (binding.llProgressComplete.isVisible) {
                        return
                    }

                    // For "-1" the request is repeated after one second. Polling goes on until
                    // another status comes back or the ten-second timeout finishes the activity.
                    if (it.status == "-1") {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(1000)
                            runOnUiThread {
                                getUserStatus()
                            }
                        }
                    } else {
                        val finalUserStatus = it.finalUserStatus ?: ""
                        val userHomeStaus = it.userStatus
                        // Animates from the current value to 100, and the callback runs when the
                        // bar arrives. Because job is cancelled just below, isJobComplete can only
                        // be true if all five timed steps, about five seconds, ended before this
                        // status arrived. A fast reply therefore skips the panel and jumps
                        // straight away.
                        setCurProgress(100) {
                            if (isJobComplete) {
                                // "2", "3" and "6" show the panel with a continue-filling message,
                                // "1" and "5" show it with a go-now message, and any other status
                                // closes the screen.
                                if (listOf("2", "3", "6").contains(userHomeStaus)) {
                                    binding.llProgressComplete.visibility = View.VISIBLE
                                    binding.llProgress.visibility = View.GONE
                                    binding.tvCertificationCompleted.text = getContentFont(
                                        "恭喜您" +
                                                " 身份认证已完成，" +
                                                "继续完善您的个人信息后，就可以申请借款啦～"
                                    )
                                    binding.tvApply.text = "继续填写"


                                } else if (listOf("1", "5").contains(userHomeStaus)) {
                                    binding.llProgressComplete.visibility = View.VISIBLE
                                    binding.llProgress.visibility = View.GONE
                                    binding.tvCertificationCompleted.text = getContentFont(
                                        "恭喜您" +
                                                " 身份认证已完成，" +
                                                "可前往极速放贷模式，享受快速放款服务。"
                                    )
                                    binding.tvApply.text = "立即前往"
                                } else {
                                    finish()
                                }

                                binding.tvApply.setOnClickListener {
                                    jumpPage(userHomeStaus, finalUserStatus)
                                }
                            } else {
                                jumpPage(userHomeStaus, finalUserStatus)
                            }
                        }

                        // Stops the stepping timer from starting another animation that would pull
                        // the bar back below 100, and stops the timeout from closing the screen
                        // while the result is shown.
                        job?.cancel()
                        pageMaximumResidenceTimeJob?.cancel()
                    }
                }


            }

            override fun onEmpty(msg: String?, code: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
    }

    private var progressJob: Job? = null
    private var curProgress = 0
    private var oldProgress = 0
    /**
     * Targets for the stepping timer, one per second, in order.
     */
    private val progressList = arrayListOf(10, 20, 60, 80, 95)
    private var job: Job? = null
    private var pageMaximumResidenceTimeJob: Job? = null
    /**
     * Moves the bar one integer step at a time from curProgress to progress. Each step waits
     * SLIPPING_TIME / (progress - oldProgress) ms, using integer division. From 20 to 60 that is
     * 500 / 40 = 12 ms over 41 steps, because the range is inclusive. From 95 to 100 it is 100 ms
     * over 6 steps. If progress is below the start, the loop body never runs and only the callback
     * fires.
     */
    private fun setCurProgress(
        @IntRange(from = 0, to = 100) progress: Int,
        onSetCurProgressListener: () -> Unit
    ) {
        progressJob?.cancel()
        oldProgress = curProgress
        val x = binding.progressLayout.x
        // Shifting left by half the cursor's width keeps the cursor label centred over the fill
        // edge.
        val cursorX = x - binding.tvProgressCursor.width / 2

        progressJob = lifecycleScope.launch(Dispatchers.Main) {
            for (i in oldProgress..progress) {
                // Equal start and target would divide by zero, so that single step runs without a
                // delay.
                if (progress - oldProgress != 0) {
                    delay((SLIPPING_TIME / (progress - oldProgress)).toLong())
                }
                // curProgress is updated on every step, so a cancelled animation leaves it at the
                // last drawn value and the next call starts from there.
                curProgress = i
                // The pixel offset is proportional to the layout width. A 600 px layout at 60%
                // gives 360 plus cursorX.
                val curProgressX =
                    binding.progressLayout.width * i / 100 + cursorX
                runOnUiThread {
                    binding.ivCover.setProgress(i.toFloat())
                    binding.tvProgressCursor.x = curProgressX
                    binding.tvProgressCursor.text = "${curProgress}%"
                }
            }

            runOnUiThread {
                onSetCurProgressListener.invoke()
            }
        }
    }


    /**
     * Set only when the stepping loop in onCreate reaches its end without being cancelled.
     */
    var isJobComplete = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_elements_manual_progress)
        binding.lifecycleOwner = this
        setTitleBar("认证中")
        job = lifecycleScope.launch(Dispatchers.Main) {
            for (i in 0 until progressList.size) {
                delay(1000L)
                // oldProgress holds the starting value of the latest animation, so a step is
                // skipped only once an animation has started from 100.
                if (oldProgress < 100) {
                    setCurProgress(progressList[i]) {}
                }
            }
            isJobComplete = true
        }
        // Closes the screen if no definite status has cancelled this job within
        // MAXIMUM_AUTHENTICATION_TIME.
        pageMaximumResidenceTimeJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(MAXIMUM_AUTHENTICATION_TIME)
            finish()
        }

        // The request may be sent before the observer is attached, because LiveData hands its
        // latest value to a newly active observer.
        getUserStatus()
        initlistener()

        subScribleUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        progressJob?.cancel()
        pageMaximumResidenceTimeJob?.cancel()
    }

    companion object {
        /**
         * Total time budget in ms for one setCurProgress animation, split evenly across its steps.
         */
        const val SLIPPING_TIME: Int = 500
        const val MAXIMUM_AUTHENTICATION_TIME = 10000L
    }
}
