/*
 * Shows a withdraw result page and polls for a product that has become ready to withdraw. On
 * creation it binds the layout, wires click listeners and registers LiveData observers, then
 * starts two CountDownTimers and fires detail and banner requests. The polling timer repeatedly
 * asks ApiLoanViewModel for withdraw products. Once a status-3 item arrives, polling stops, the
 * amount and description are filled in, and a dialog may offer withdrawal. withDraw either
 * requests an examine result, whose observer routes to an in-app or web withdrawal screen, or
 * navigates straight to the organ receive route, while back presses go to the main route.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityWithdrawResultLayoutBinding
import com.zendelia.loan.apiloan.dialog.WithDrawResultCanWithDrawDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.dialog.NotifyDialog
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.WithdrawProducts
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Route path is the key ARouter uses to open this screen; callers pass product_id, order_no
 * and loanSerialNumber as extras, which are read back in initPageInfo and setListener.
 */
@PageLabel(code = "ysr1023", name = "提现结果页")
@AndroidEntryPoint
@Route(path = "/apiLoan/loan/withdraw/result")
class WithdrawResultActivity : Hilt_WithdrawResultActivity() {
    private lateinit var binding: ActivityWithdrawResultLayoutBinding
    /**
     * Lazily created and activity-scoped; drives the loading indicator and is handed to
     * navigationBannerDetail when the banner is tapped.
     */
    private val bankLoanViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(
            BankLoanBusinessViewModel::class.java
        )
    }
    /**
     * Issues every request this page makes and holds the LiveData that subscribeUi observes;
     * withDraw also reads its last withdraw-products value directly.
     */
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(
            ApiLoanViewModel::class.java
        )
    }

    /**
     * Total polling span: 1000 * 3 * 111 = 333000 ms. It is declared before mRequestOrderTimer so
     * it is already set when that timer's constructor reads it; a later change would only affect
     * the elapsed-second math in onTick, not the timer length.
     */
    private var daojishi = 1000 * 3 * 111//定时3秒请求一次
    /**
     * One-shot 2 s timer whose only effect is the notification prompt in onFinish; onTick is left
     * empty.
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(2 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            showNotifyDialog()
        }

    }
    private val mRequestOrderTimer: CountDownTimer =
        object : CountDownTimer((daojishi).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: a tick with 330000 ms left gives (333000 - 330000) / 1000 = 3,
                // so a request fires; 331000 ms left gives 2 and is skipped. The first tick, near
                // 333000 ms left, gives 0 and fires at once.
                val elapsedSeconds = (daojishi - millisUntilFinished) / 1000
                LogUtil.i("倒计时", elapsedSeconds.toString())
                if (elapsedSeconds % 3 == 0L) {
                    //查询待提现的订单
                    viewModel.withdrawCashProduct()
                }
            }

            // Nothing happens when the span runs out; polling simply stops if no status-3 product
            // has appeared by then.
            override fun onFinish() {

            }
        }

    private fun initPageInfo() {
        // Polling starts first, so the first tick requests withdraw products right away.
        mRequestOrderTimer.start()
        // extras?.getInt yields null when the intent has no extras, so the id in the map can be
        // null.
        viewModel.apiProductDetail(mapOf("id" to intent.extras?.getInt("product_id")))
        viewModel.getWithdrawBanner(
            mapOf(
                "locationId" to 5,
                "userType" to CacheUtil.aorBPackage
            )
        )
        // Started last; if the page pauses within 2 s, onPause cancels it and the notification
        // prompt is not shown.
        mCountDownTimer.start()
    }

    private fun setListener() {
        // Forwards the three incoming extras unchanged to the loan progress route; a missing key
        // arrives as null, or as 0 for product_id when extras exist.
        binding.btnApply.setSingleClick {
            NavigationUtils.navigation(
                "/apiLoan/loanProgress", bundleOf(
                    "product_id" to intent.extras?.getInt("product_id"),
                    "order_no" to intent.extras?.getString("order_no"),
                    "loanSerialNumber" to intent.extras?.getString("loanSerialNumber")
                )
            )
        }
        binding.btnWithdraw.setSingleClick {
            withDraw()
        }

        binding.banner.setOnClickListener {
            // Uses only the first banner of the last banner response; with no response or an empty
            // list the tap does nothing.
            viewModel.withdrawBannerResponse.value?.data?.firstOrNull()
                ?.let { item ->
                    navigationBannerDetail(this,
                        this,
                        item,
                        bankLoanViewModel,
                        this
                    )
                }
        }
    }

    private fun showNotifyDialog() {
        // Prompts only when notifications are off; the first NotifyDialog lambda does nothing and
        // the second opens the system notification settings.
        if (!NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            showFragmentDialog(
                NotifyDialog({}) {
                    CommonUtils.openNotifySet(this)

                }
            )
        }
    }


    private fun subscribeUi() {
        bankLoanViewModel.isLoading.observe(this) { isLoading ->
            handleLoading(isLoading == true)
        }
        viewModel.withdrawBannerResponse.observe(this, object : IStateObserver<List<Banner>> {

            override fun onStart() {
            }

            override fun onChanged(baseResult: BaseResult<List<Banner>>?) {
                super.onChanged(baseResult)
            }

            override fun onFinish() {
            }

            override fun onSuccess(banner: List<Banner>?) {
                // Reports an ad impression for the first banner only; a null or empty list reports
                // nothing.
                banner?.firstOrNull()?.let {
                    BuriedUtils.interactiveAdBuriedPoint(
                        it.id,
                        this@WithdrawResultActivity,
                        CommonEnums.InteractiveADType.TYPE_BANNER.type,
                        false,
                        false
                    )
                }
            }

            override fun onEmpty(simpleName: String?, errorMsg: String?) {
            }

        })
        viewModel.withdrawProductsResponse.observe(this, object : IStateObserver<WithdrawProducts> {
            override fun onStart() {
            }

            override fun onChanged(baseResult: BaseResult<WithdrawProducts>?) {
                super.onChanged(baseResult)
            }

            override fun onFinish() {
            }

            override fun onSuccess(withdrawProduct: WithdrawProducts?) {
                withdrawProduct?.let { withdrawProducts ->
                    if (withdrawProducts.filter {
                            it.status == 3//待提现
                        }.isNotEmpty()) {
                        mRequestOrderTimer.cancel()
                        val withdrawItem = withdrawProducts.first { it.status == 3 }
                        // Amount and provider name are read from the first status-3 element.
                        binding.tvAmount.text = withdrawItem.amount.toString()
                        // expirationTime falls back to 30 days when it is null or 0; for example,
                        // null shows 30 and 15 shows 15.
                        binding.tvDescribe.text =
                            "额度由${withdrawItem.textProName}提供|额度有效期${if (withdrawItem.expirationTime != null && withdrawItem.expirationTime != 0) withdrawItem.expirationTime else 30}天"
                        // The can-withdraw dialog appears only with notifications enabled. Its
                        // first callback runs withDraw, and its second opens the review route and
                        // closes this page.
                        if (NotificationManagerCompat.from(this@WithdrawResultActivity)
                                .areNotificationsEnabled()
                        ) {
                            showDialog(
                                WithDrawResultCanWithDrawDialog(
                                    this@WithdrawResultActivity,
                                    R.style.wechat_dialog,
                                    withdrawItem,
                                    {
                                        withDraw()

                                    },
                                    {
                                        NavigationUtils.navigation(
                                            "/apiLoan/loan/shenhezhong",
                                            bundleOf(Pair("jump_where", "tixian_result_dialog_check_detail_jump"))
                                        )
                                        finish()
                                    })
                            )
                        }
                    } else {
                        binding.layoutGuideWithdraw.visibility = View.GONE
                    }
                } ?: also {
                    binding.layoutGuideWithdraw.visibility = View.GONE
                }
            }

            override fun onEmpty(simpleName: String?, errorMsg: String?) {
            }
        })
        viewModel.apiProDetailResponse.observe(this, object : IStateObserver<ProDetail> {
            override fun onStart() {

            }

            override fun onChanged(baseResult: BaseResult<ProDetail>?) {
                super.onChanged(baseResult)
            }

            override fun onFinish() {
            }

            override fun onSuccess(proDetail: ProDetail?) {
                proDetail?.let {
                    // loanTime is formatted into the loan_success_desc string resource.
                    binding.tvResultDesc.text =
                        getString(R.string.loan_success_desc, proDetail.loanTime)
                }
            }

            override fun onEmpty(simpleName: String?, errorMsg: String?) {
            }

        })
        viewModel.examineResultResponse.observe(this, object : IStateObserver<ExamineResult> {
            override fun onStart() {
            }

            override fun onChanged(baseResult: BaseResult<ExamineResult>?) {
                super.onChanged(baseResult)
            }

            override fun onFinish() {
            }

            override fun onSuccess(processStatus: ExamineResult?) {
                processStatus?.let { process ->
                    //内部提现
                    if (process.internalWithdraw) {
                        // Internal withdrawals go to the confirm-receive route, passing the
                        // product, order and productType from the examine result.
                        NavigationUtils.navigation(
                            "/apiLoan/confirm/receive", bundleOf(
                                "product_id" to process.loanProductId,
                                "product_name" to process.loanProductName,
                                "order_no" to process.orderNo,
                                "whole_process_withdraw" to process.productType
                            )
                        )

                    } else {
                        // Non-internal results need a jumpUrl. An empty one only shows a toast and
                        // leaves the user on this page; a non-empty one records a withdraw event
                        // before opening the web view.
                        if (StringUtils.isEmpty(process.jumpUrl)) {
                            ToastUtils.showShort("提现地址为空")
                        } else {
                            CommonBuriedUtils.withdrawDeposit(
                                this@WithdrawResultActivity,
                                process.loanProductId.toString(),
                                process.orderNo,
                                CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                            )
                            //跳转网页提现
                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "url" to process.jumpUrl,
                                    "title" to ""
                                )
                            )
                        }
                    }
                }
            }


            override fun onEmpty(simpleName: String?, errorMsg: String?) {

            }

        })
    }

    /**
     * Acts on the first status-3 product in the latest withdraw-products response; if that
     * response or its data is null, nothing happens and the page stays open. Whole-process
     * products request an examine result, which the examineResultResponse observer handles, while
     * others navigate straight to the organ receive route. finish() runs in both branches.
     */
    fun withDraw() {
        var data = viewModel.withdrawProductsResponse.value?.data?.first {
            it.status == 3
        }
        data?.let { withdrawData ->
            if (withdrawData.wholeProcess) {
                viewModel.examineResult(
                    mapOf(
                        "loanProductId" to withdrawData.id,
                        "orderNo" to withdrawData.orderId
                    )
                )
            } else {
                NavigationUtils.navigation(
                    "/apiLoan/receive/organ", bundleOf(
                        "product_id" to withdrawData.id,
                        "order_no" to withdrawData.orderId,
                        "whole_process_withdraw" to withdrawData.productType
                    )
                )
            }
            finish()
        }
    }

    /**
     * The title bar back button goes to the main route rather than popping this page.
     */
    override fun onBackBtnClick() {
        ARouter.getInstance().build("/app/main").navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before setListener and subscribeUi touch its views, and the observers
        // are registered before initPageInfo fires the first requests.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_result_layout)
        binding.lifecycleOwner = this
        binding.tvAmount.setNumberTypeFace(true)
        binding.model = viewModel
        setTitleBar("提现结果")
        setListener()
        subscribeUi()
        initPageInfo()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // A hardware back key-down does the same and returns true, so the default back handling,
        // which would finish this activity, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ARouter.getInstance().build("/app/main").navigation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Only the notification-prompt timer is cancelled here. mRequestOrderTimer is stopped when
        // a status-3 product arrives or the page is destroyed.
        mCountDownTimer.cancel()
    }

    override fun onDestroy() {
        // Stops polling so no further withdrawCashProduct calls are made after the page is gone.
        mRequestOrderTimer.cancel()
        super.onDestroy()
    }
}
