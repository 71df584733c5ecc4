/*
 * Shows a waiting screen that runs one of four flows picked by a page-status intent extra: a
 * five-second countdown, polling of the user's home status, a delayed capital check that leads to
 * a product-list fetch, or a CountDownTimer that keeps requesting authentication info. Each flow's
 * requests post into LiveData, and the observers registered in subscribeUi decide where to
 * navigate and when to finish. initView starts the chosen flow and then subscribeUi attaches the
 * observers, both in onCreate. Two images spin in opposite directions for as long as the screen is
 * shown, and onDestroy stops the animations and the timer.
 */
package com.zendelia.loan.ocr.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.constant.ConstantsRequest
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.viewmodels.CertifyingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 认证中
 */
@PageLabel(code = "ysr1033", name = "等待页")
@Route(path = "/ocr/CERTIFYING")
@AndroidEntryPoint
class CertifyingActivity : Hilt_CertifyingActivity() {
    /**
     * Used for the capital check, the product list, the user-status polling and every
     * ExposureHelper; ViewModelProvider(this) scopes it to this activity.
     */
    private val bankLoanViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(
            BankLoanBusinessViewModel::class.java
        )
    }
    private val viewModel: CertifyingViewModel by lazy {
        ViewModelProvider(this).get(
            CertifyingViewModel::class.java
        )
    }
    /**
     * Sent as "id" in authentication requests; an empty string stands in when the extra is
     * missing, and the request is still sent.
     */
    private val loanTermId: String by lazy { intent.getStringExtra("certifying_product_id") ?: "" }
    private val orderNo: String by lazy { intent.getStringExtra("certifying_order_no") ?: "" }

    /**
     * Chooses the flow in initView; a null or unknown value matches the empty else branch, so only
     * the spinning animation runs.
     */
    private val pageStatus: String? by lazy { intent.getStringExtra("CERTIFYING_TRANSITION_PAGE_STATUS") }

    /**
     * Filled by ifUserCapital five seconds after the match_bank_products flow starts, and read by
     * the first observer in subscribeUi.
     */
    private val ifCapitalLiveData = MutableLiveData<BaseResult<IfCapital>>()

    /**
     * Each view lookup uses !!, so reading one of these before setContentView, or with a layout
     * that lacks the id, throws.
     */
    private val tvBack: View by lazy { findViewById<View>(R.id.tvBack)!! }
    private val tvCertifyingContent: TextView by lazy { findViewById<TextView>(R.id.tvCertifyingContent)!! }
    private val tvDescription: TextView by lazy { findViewById<TextView>(R.id.tvDescription)!! }
    private val imgInside: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgInside)!! }
    private val imgOutward: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgOutward)!! }
    private val imgCenter: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgCenter)!! }

    private var userHomeStateLivedata = MutableLiveData<BaseResult<UserHomeStatus>>()

    // 剩余的用户状态轮询次数
    private var pollingCount = 36


    /**
     * Called on every timer tick; when the intent carries no extras it sends nothing, though the
     * timer keeps ticking.
     */
    private fun authenticationInfo() {
        intent?.apply {
            if (extras == null) {
                return
            }
            val params = mapOf("id" to loanTermId, "orderNo" to orderNo)

            viewModel.authenticationInfo(params)
        }
    }
    private fun initView() {
        when (pageStatus) {
            "data_authentication" -> {
                if (CommonUtils.isHuaWeiMarketingPackage()) {
                    setTitleBar("资料认证")
                } else {
                    setTitleBar("资料认证", "", -1, R.mipmap.online_lone_kefu)
                }
                tvCertifyingContent.text = "资料认证中，请耐心等候"
                tvBack.isVisible = false
                // Counts down from 5 to 0 in the description text, then hands over to
                // ExposureHelper with 5 and finishes when that is done.
                startTimer(5, true) {
                    ExposureHelper(this, this, bankLoanViewModel).start(5) { finish() }
                }
            }
            "real_name_authentication" -> {
                if (CommonUtils.isHuaWeiMarketingPackage()) {
                    setTitleBar("资料认证")
                } else {
                    setTitleBar("资料认证", "", -1, R.mipmap.online_lone_kefu)
                }
                tvCertifyingContent.text = "资料认证中，请耐心等候"
                tvDescription.text = "预计1～3分钟完成认证"
                tvBack.isVisible = true
                // Leaving early still pushes both refresh events and opens tab 0 of the main
                // screen, the same exit taken when polling runs out.
                tvBack.setOnClickListener {
                    pushEvent("refresh_page_info")
                    pushEvent("refresh_user_info")
                    NavigationUtils.navigation(
                        "/app/main",
                        bundleOf("switch_tab_index" to 0)
                    )
                    finish()
                }
                // Sends only the first request; each later one is scheduled by the user-status
                // observer after a "-1" reply.
                pollingUserStatus()
            }
            "match_bank_products" -> {
                setTitleBar("", "")
                tvCertifyingContent.text = "努力匹配产品中"
                tvDescription.text = "预计需要5s"
                // The next statement posts the capital check on this view's queue with a 5000 ms
                // delay, so the result reaches ifCapitalLiveData after the "5s" text has been
                // shown.
                tvBack.isVisible = false
                //5s
                tvDescription.postDelayed({ bankLoanViewModel.ifUserCapital(ifCapitalLiveData) }, 5000)
            }

            "match_products" -> {
                setTitleBar("", "")
                tvCertifyingContent.text = "信息提交中"
                tvDescription.text = "预计需要30s"
                tvBack.visibility = View.GONE
                imgCenter.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.cerifying_dunpai))
                // CountDownTimer calls onTick as soon as it starts, so the first authentication
                // request goes out at once.
                mCountDownTimer.start()

            }
            else -> {

            }
        }
    }

    /**
     * A null or empty list goes to the net-loan page. Otherwise authForThree runs, and because the
     * exposure branch also needs an empty list, a non-empty list ends at the bank-detail web view.
     */
    private fun jumpBankLoan(list: List<ProDetail>? = null) {
        if (list.isNullOrEmpty()) {
            NavigationUtils.navigation("/bankLoan/recommend/noBankLoan/netLoan", bundleOf("net_list" to "no_bank_and_net_list"))
            finish()
        } else {

            if (list.isNotEmpty()) {
                viewModel.authForThree()

            }
            if (CacheUtil.homeStatus != "-1000" && list.isEmpty()) {
                ExposureHelper(this, this, bankLoanViewModel).start(6) { finish() }
            } else {
                intent?.getStringExtra("IS_LIUCHENG")

                NavigationUtils.navigationBankDetailWebView()
                finish()
            }


        }
    }

    //直接跳转到主页
    private fun jumpBill() {

        // The match_bank_products flow navigates nowhere here, so callers just finish. The other
        // flows push tab_bill_index 0 and open the main screen on tab 0 or tab 3, depending on the
        // marketing-package check.
        if (pageStatus == "match_bank_products") {

        } else {
            pushEvent("tab_bill_index", 0)
            if (CommonUtils.isHuaWeiMarketingPackage()) {
                ARouter.getInstance()
                    .build("/app/main")
                    .with(bundleOf("switch_tab_index" to 0))
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/app/main")
                    .with(bundleOf("switch_tab_index" to 3))
                    .navigation()
            }


        }
    }

    private fun subscribeUi() {
        ifCapitalLiveData.observe(this, object : IStateObserver<IfCapital> {
            override fun onSuccess(data: IfCapital?) {
                val capital = data as IfCapital?
                if (capital?.hasCapital == true) {
                    // When capital is present, the product page is requested with isHome 2 and its
                    // result drives jumpBankLoan. Otherwise the capital page opens and this
                    // activity stays open.
                    bankLoanViewModel.bankProProductPage(
                        mapOf("isHome" to 2),
                        bankLoanViewModel.bankProListLiveData
                    )
                } else {
                    NavigationUtils.navigation("/bankLoan/capital")
                }
            }
        })
        userHomeStateLivedata.observe(this, object : IStateObserver<UserHomeStatus> {
            override fun onSuccess(data: UserHomeStatus?) {
                val status = data as UserHomeStatus?
                if (status != null) {
                    // Each "-1" reply lowers the count. Starting from 36, replies 1 to 36 schedule
                    // another request, and reply 37 takes the count to -1 and exits. That makes 37
                    // requests with 36 gaps of 5000 ms, about 180 s.
                    if (status.status == "-1") {
                        pollingCount--
                        if (pollingCount >= 0) {
                            // lifecycleScope drops the pending delay if the activity is destroyed,
                            // so no request follows finish().
                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(pollingIntervalMillis)
                                runOnUiThread {
                                    pollingUserStatus()
                                }
                            }
                        } else {
                            this@CertifyingActivity.pushEvent("refresh_page_info")
                            this@CertifyingActivity.pushEvent("refresh_user_info")
                            NavigationUtils.navigation(
                                "/app/main",
                                bundleOf("switch_tab_index" to 0)
                            )
                            finish()
                        }
                    } else {
                        // Any non-null status other than "-1" ends polling through an 8-step
                        // ExposureHelper. A null status schedules nothing, so polling stops
                        // silently.
                        ExposureHelper(this@CertifyingActivity, this@CertifyingActivity, bankLoanViewModel)
                            .start(8) {
                                this@CertifyingActivity.pushEvent("refresh_page_info")
                                this@CertifyingActivity.pushEvent("refresh_user_info")
                                finish()
                            }
                    }
                }
            }
        })
        viewModel.getAuthenticationInfoReasonResponse().observe(this@CertifyingActivity, object : IStateObserver<ConfirmReceiveApplyInfo> {
            override fun onSuccess(data: ConfirmReceiveApplyInfo?) {
                (data as ConfirmReceiveApplyInfo?)?.also {
                    // Defaults to 1 when the response omits it; the timer's onFinish calls authTwo
                    // only when this is 2.
                    viewModel.authNum = it.authNum ?: 1
                    // A response with isNeedPolling false stops the timer and returns the info to
                    // the caller under RESULT_DU_XIAO_MAN.
                    if (!it.isNeedPolling) {
                        //终止轮询
                        mCountDownTimer.cancel()

                        setResult(ConstantsRequest.RESULT_DU_XIAO_MAN, Intent().putExtra(ConstantsRequest.AUTHENTICATION_INFO, it))
                        finish()
                    }
                }
            }

            // Only a toast is shown, so the timer keeps polling after an empty reply.
            override fun onEmpty(errorCode: String?, errorMessage: String?) {
                ToastUtils.showShort(errorMessage)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        // Both a filled and an empty product response go to jumpBankLoan; the empty case passes
        // null, which leads to the net-loan page.
        bankLoanViewModel.bankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                val list = data as List<ProDetail>?
                jumpBankLoan(list)
            }

            override fun onEmpty(errorCode: String?, errorMessage: String?) {
                jumpBankLoan()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
    }

    /**
     * Launches int+1 coroutines, the i-th delayed i seconds. With int=5 the text reads 5, 4, 3, 2,
     * 1, 0 at seconds 0 to 5, and the callback runs with the last one. All of them are tied to
     * lifecycleScope.
     */
    private fun startTimer(
        int: Int,
        isShowCountdown: Boolean = false,
        onTimeEndBack: () -> (Unit)
    ) {
        for (i in 0..int) {
            lifecycleScope.launch {
                delay(i * 1000L)
                runOnUiThread {
                    if (isShowCountdown) {
                        tvDescription.text = "预计需要 ${int - i} 秒"
                    }
                    if (i == int) {
                        onTimeEndBack()
                    }
                }
            }
        }
    }

    /**
     * For match_bank_products jumpBill does nothing, so back only closes this screen.
     */
    override fun onBackBtnClick() {

        jumpBill()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certifying)
        val real_name_authentication = intent.getBundleExtra("real_name_authentication")
        // LiveData gives an observer its latest value when it becomes active, so a result posted
        // before subscribeUi registers is still delivered.
        initView()
        subscribeUi()
        imgInside.post {
            // Posting waits until the view is laid out, so RELATIVE_TO_SELF 0.5 pivots on its real
            // centre. This ring turns 360→0, against the outer ring's 0→360, once every 1500 ms at
            // constant speed, with no end.
            var rotate = RotateAnimation(
                360f,
                0f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            //设置播放动画的时间间隔
            rotate.fillAfter = true
            rotate.duration = 1500
            rotate.interpolator = LinearInterpolator()
            //设置动画播放的次数
            rotate.repeatCount = Animation.INFINITE
            rotate.repeatCount = Animation.INFINITE
            //开启动画
            imgInside.startAnimation(rotate)
        }
        // The outer ring uses the same timing as the inner one but turns the opposite way.
        imgOutward.post {
            var rotate = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            //设置播放动画的时间间隔
            rotate.fillAfter = true
            rotate.duration = 1500
            rotate.interpolator = LinearInterpolator()
            //设置动画播放的次数
            rotate.repeatCount = Animation.INFINITE
            rotate.repeatCount = Animation.INFINITE
            //开启动画
            imgOutward.startAnimation(rotate)
        }

    }

    /**
     * CountDownTimer runs apart from the lifecycle, so without cancel it would keep sending
     * requests and call finish after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        imgInside.clearAnimation()
        imgOutward.clearAnimation()
        mCountDownTimer.cancel()
    }


    /**
     * 用户状态轮询
     */
    private fun pollingUserStatus() {
        // Each poll asks with againApply 0 and posts the reply into userHomeStateLivedata.
        bankLoanViewModel.userHomeStatus(userHomeStateLivedata, mapOf("againApply" to 0))
    }

    /**
     * 用户状态轮询间隔
     */
    val pollingIntervalMillis = 5000L


    /**
     * 轮询认证信息的计时器
     */
    private val mCountDownTimer: CountDownTimer = run {
        // Built when the activity object is created, so the cached interval setting is read before
        // onCreate. The default is 2000 ms, which gives about 30 ticks in the minute.
        var time = 2000L
        CacheUtil.systemData?.apply {
            duXiaoManIntervalTime?.apply {
                time = getIntervalTime()
            }
        }
        // 1*1*60*1000 gives a total run of 60,000 ms, with a tick every `time` ms.
        object : CountDownTimer(1 * 1 * 60 * 1000, time) {
            override fun onTick(millisUntilFinished: Long) {
                authenticationInfo()
            }

            /**
             * Reached only when no response stopped polling within the minute. It shows a toast,
             * calls authTwo when authNum is 2, then leaves through jumpBill.
             */
            override fun onFinish() {
                ToastUtils.showLong("机构方拒绝")
                if (viewModel.authNum == 2) {
                    viewModel.authTwo(mapOf("orderNo" to orderNo))
                }
                jumpBill()
                finish()
            }
        }
    }

    /**
     * Opens the customer-service web view; the title bar shows the icon for this action only
     * outside the marketing package.
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

    companion object {
        const val MATCH_PRODUCTS_MAX_TIME = 1000L * 60L
    }

}
