/*
 * Confirms a cash withdrawal for one loan order. It loads the order's examine result using the
 * product id and order number from the intent, then fills in the credit expiry, amount range,
 * preset amount and annual rate. It checks the typed amount before reporting the draw-cash click,
 * and that click's success opens a web view at the returned jump URL. Back navigation is
 * intercepted by a dialog that collects refusal reasons and posts them before the page closes. All
 * server results arrive through LiveData on ApiLoanViewModel that is observed in subscribeUi.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.IncludeUnderReviewLayoutBinding
import com.zendelia.loan.apiloan.dialog.WithdrawBackInterceptDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.dialog.TermShowDialog
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setSpanSize
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.apiloan.ReasonItem
import com.zendelia.loan.model.bankloan.ExamineResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * 确认提现页面
 */
@PageLabel(code = "ysr1019", name = "用户提现页")
@AndroidEntryPoint
@Route(path = "/apiLoan/receive/organ")
class ConfirmReceiveCashOrganActivity : Hilt_ConfirmReceiveCashOrganActivity() {

    /**
     * Activity-scoped; its examineResultResponse is read again at submit time for the maximum
     * amount and on draw success for the URL and product id.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ApiLoanViewModel::class.java] }

    private val bankViewModel by lazy { ViewModelProvider(this)[BankLoanBusinessViewModel::class.java] }

    /**
     * Null when the intent has no extras; when extras exist without this key, Bundle.getInt yields
     * 0.
     */
    private val productId by lazy { intent.extras?.getInt("product_id") }

    private val orderNo by lazy { intent.extras?.getString("order_no") }

    /**
     * Assigned in onCreate before any listener or observer is registered, since every one of them
     * reads it.
     */
    internal lateinit var binding: IncludeUnderReviewLayoutBinding
    /**
     * Replaced with a new dialog on every showBackDialog call; rejectAndNext and the refusal
     * observer dismiss whichever instance is current.
     */
    private var backInterceptDialog: WithdrawBackInterceptDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.include_under_review_layout)
        binding.lifecycleOwner = this

        binding.etAmount.hint = "输入贷款金额".setSpanSize(26)
        binding.etAmount.setNumberTypeFace(true)

        setTitleBar("确认提现")

        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        // Values may be null when the extras are missing; the response is handled by the
        // examineResultResponse observer.
        viewModel.examineResult(
            mapOf(
                "loanProductId" to productId,
                "orderNo" to orderNo,
            )
        )
    }

    /**
     * Both back paths only show the dialog; the page closes solely through rejectAndNext.
     */
    override fun onBackBtnClick() {
        showBackDialog()
    }

    override fun onBackPressed() {
        showBackDialog()
    }

    /*页面跳转*/
    private fun rejectAndNext() {
        backInterceptDialog?.dismiss()
        // When the wallet page flag is set, the wallet screen is opened before this activity
        // finishes.
        if (GlobalVariables.isOpenwalletPage) {
            NavigationUtils.navigation("/home/home/walletNew")
        }
        finish()
    }

    private fun setListener() {
        // 提交申请
        binding.tvApply.setSingleClick {

            if (binding.etAmount.text.toString().isBlank()) {
                ToastUtils.showShort("请输入贷款金额")
                return@setSingleClick
            }

            // toLongOrNull gives null for non-numeric or overflowing text, and null != 0L, so such
            // input gets this toast too; "2500" leaves 500 and is rejected, while "3000" passes.
            if (binding.etAmount.text.toString().toLongOrNull()?.rem(1000L) != 0L) {
                ToastUtils.showShort("请输入1000的整数倍金额")
                return@setSingleClick
            }

            // The upper bound is only checked once the examine result has loaded; toLong cannot
            // throw here because the previous check already parsed the text.
            viewModel.examineResultResponse.value?.data?.maxLoanAmount?.let {
                if (binding.etAmount.text.toString().toLong() > it) {
                    ToastUtils.showShort("最大金额为${it}元")
                    return@setSingleClick
                }
            }

            viewModel.sendDrawCashClick(productId.toString(), orderNo.toString())

            // The loan term is the term label without its unit, so "12个月" is sent as "12".
            CommonBuriedUtils.withdrawDeposit(
                this,
                productId?.toString() ?: "",
                orderNo,
                productType = CommonTypeEnums.ProductType.API_SEMI_PROCESS,
                loanTerm = binding.tvTerm.text.toString().replace("个月", ""),
                quota = binding.etAmount.text.toString()
            )
        }

        // 贷款期限
        binding.tvTerm.setOnClickListener {

            // The term picker requires an amount first.
            if (binding.etAmount.text.toString().isBlank()) {
                ToastUtils.showShort("请输入贷款金额")
                return@setOnClickListener
            }

            val arrays = arrayOf("6", "9", "12", "24", "36")

            val dialog = TermShowDialog(arrays) {
                // Replaces the text before the first '个' with the choice, so "12个月" plus "24"
                // becomes "24个月"; if there is no '个', replaceBefore returns the text unchanged.
                binding.tvTerm.text = binding.tvTerm.text.toString().replaceBefore('个', it)
            }
            // The preselection is the index of the current term among the options, or -1 when the
            // label holds none of them.
            dialog.defaultSelect(arrays.indexOf(binding.tvTerm.text.toString().replace("个月", "")))
            showFragmentDialog(dialog)
        }
    }

    private fun showBackDialog() {
        // The first callback only closes the dialog; giveUpListener receives the reason items and
        // the free-text feedback.
        backInterceptDialog = WithdrawBackInterceptDialog({ backInterceptDialog?.dismiss() },
            giveUpListener = { list, reason ->
                val reasons = mutableListOf<ReasonItem>()
                list.forEach {
                    // Only ticked reasons are submitted.
                    if (it.selected) {
                        reasons.add(it)
                    }
                }

                val string = reasons.joinToString { reasonItem ->
                    (Constants.REFUSE_WITHDRAW_REASON_ITEMS.indexOf(reasonItem.reason) + 1).toString()
                }

                if (string.isEmpty()) {
                    // Nothing is ticked, so nothing is sent and the dialog stays open.
                    ToastUtils.showShort("请告诉我们您未提现原因")
                } else {
                    // withdraw holds the 1-based positions of the ticked reasons in
                    // REFUSE_WITHDRAW_REASON_ITEMS, joined with ", ", for example "1, 3" for the
                    // first and third; a reason that is not in that list gives "0".
                    val map = mapOf(
                        "orderNo" to orderNo,
                        "withdraw" to string.trim(),
                        "feedback" to reason
                    )
                    // Dismissal and leaving the page are handled by refuseWithdrawReasonResponse's
                    // observer.
                    viewModel.refuseWithdrawReason(map)
                }
            }
        )
        backInterceptDialog?.setDialogType("giveUpWithdrawBack")
        backInterceptDialog?.let {
            showFragmentDialog(it)
        }
    }

    /*监听data*/
    private fun subscribeUi() {

        viewModel.examineResultResponse.observe(this, object : IStateObserver<ExamineResult> {
            override fun onSuccess(result: ExamineResult?) {
                result?.run {
                    // Falls back to 30 days when the server sends no expiry.
                    binding.tvCreditFailureTime.text = "${creditFailureTime ?: 30}天(过期自动失效)"
                    binding.tvLoanTitle.text = "可借额度：1000-${maxLoanAmount}元"
                    // quota is written only when it is not the literal text "null".
                    if (quota != "null") {
                        binding.etAmount.setText(quota)
                    }

                    // p is the result only when both isH5Draw and jumpUrl are non-empty; otherwise
                    // the flow image keeps its current visibility.
                    val p = if (!TextUtils.isEmpty(isH5Draw) && !TextUtils.isEmpty(jumpUrl)) this else null
                    p?.let {
                        binding.ivLoanFlow.visibility = if (p.isH5Draw == "1") View.GONE else View.VISIBLE
                    }


                    // A null rate counts as 0, so the three rate views are shown only for a
                    // positive rate.
                    if ((result.yearRate ?: 0F) > 0) {
                        binding.tvLoanInterestRateTitle.visibility = View.VISIBLE
                        binding.tvLoanInterestRate.visibility = View.VISIBLE
                        binding.loanInterestRateDivider.visibility = View.VISIBLE
                        binding.tvLoanInterestRate.text = getString(R.string.percentage, result.yearRate?.toString() ?: "")
                        if (result.isIRR) {
                            binding.imgRateFlag.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onEmpty(msg: String?, code: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })

        // Tracks the refusal-reason request.
        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                /*页面loading*/
                handleLoading(true)
            }

            override fun onSuccess(result: Any?) {
                backInterceptDialog?.dismiss()
            }

            override fun onFinish() {
                handleLoading(false)
                // Runs from onFinish rather than onSuccess, so the page is left whenever this
                // observer's finish callback fires.
                rejectAndNext()
            }

            override fun onEmpty(msg: String?, code: String?) {}
        })


        // 提现-贷款确认
        viewModel.drawCashClickResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(result: Any?) {
                // Uses the product id from the examine result, not the one from the intent; this
                // activity stays open underneath the web view.
                val productId = viewModel.examineResultResponse.value?.data?.loanProductId
                val url = viewModel.examineResultResponse.value?.data?.jumpUrl
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "title" to "",
                        "product_id" to productId,
                        "url" to url,
                        "exploreWherePage" to 1200
                    )
                )
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(msg: String?, code: String?) {}
        })
    }

}
