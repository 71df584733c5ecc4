/*
 * Runs the SMS-code step of a repayment. The order details arrive as intent extras, and the page
 * loads repayment info through ApiLoanViewModel. The user can then resend the code or submit it
 * for verification, and each request's result comes back through the LiveData observers set up in
 * subscribeUi. A shared 60-second CountDownTimer locks the resend button, both on entry and after
 * each successful resend. A successful verification passes the same extras on to the submission
 * route and closes this page.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.os.CountDownTimer
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentMessageVerfyLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.model.apiloan.RepaymentInitiate
import com.zendelia.loan.model.apiloan.VerifyResult
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

@AndroidEntryPoint
@Route(path = "/apiLoan/repaymentMessageVerify")
class RepaymentMessageVerifyActivity : Hilt_RepaymentMessageVerifyActivity() {

    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this)[ApiLoanViewModel::class.java]
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    private lateinit var binding: ActivityRepaymentMessageVerfyLayoutBinding
    /**
     * Filled once from the intent extras in onCreate; serialNumber may later be replaced by the
     * server's value just before navigating on.
     */
    private var productId: Int? = null
    private var amount: String? = null
    private var periods: String? = null
    private var bankCard: String? = null
    private var serialNumber: String? = null
    private var orderNo: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_repayment_message_verfy_layout
        )
        binding.lifecycleOwner = this // 设置生命周期所有者
        // Bundle.getInt returns 0 when the key is absent, so productId is null only when the
        // intent has no extras at all.
        productId = intent?.extras?.getInt("product_id")
        amount = intent?.extras?.getString("quota")
        periods = intent?.extras?.getString("periods")
        bankCard = intent?.extras?.getString("bank_card")
        serialNumber = intent?.extras?.getString("serial_number")
        orderNo = intent?.extras?.getString("order_no")
        setTitleBar("支付还款")
        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        val map = arrayMapOf<String, Any?>(
            "loanProductId" to productId,
            "orderNo" to intent.extras?.getString("order_no"),
            "periods" to periods
        )
        viewModel.repaymentInfo(map)
        // The resend button starts locked for the full countdown on entry, the same as after a
        // successful resend, and mCountDownTimer's onFinish unlocks it.
        binding.sendVerify.isEnabled = false
        mCountDownTimer.start()
    }

    private fun setListener() {
        binding.verifyRepayment.setOnClickListener {
            // Stops submission with a toast while the code field is empty; Editable.isEmpty does
            // not treat whitespace-only input as empty.
            if (binding.edVerify.text.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // The entered amount goes out under both the amount and quota keys, and
            // buriedFieldsJson carries the JSON returned by
            // PointBuriedPageList.getFromPageAndCurrentPageJson.
            val map = arrayMapOf<String, Any?>(
                "loanProductId" to productId,
                "periods" to periods,
                "amount" to amount,
                "quota" to amount,
                "bankCard" to bankCard,
                "verifyCode" to binding.edVerify.text.toString(),
                "orderNo" to intent.extras?.getString("order_no"),
                "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
            )
            viewModel.repaymentOrVerify(map)
        }
        binding.sendVerify.setOnClickListener {
            val value = viewModel.repaymentInfoResponse.value
            // Does nothing until repaymentInfo has delivered data, because the resend body is
            // built from that response.
            val repaymentInfo = value?.data ?: return@setOnClickListener
            val map = mutableMapOf<String, Any?>()
            map["loanProductId"] = productId
            map["orderNo"] = intent?.extras?.getString("order_no")
            map["periods"] = periods
            // The resend uses the amount from the server response, not the quota extra, and the
            // card that was charged (the bank_card extras), else the server's.
            map["amount"] = repaymentInfo.repayAmount
            map["quota"] = repaymentInfo.repayAmount
            map["repayAmount"] = repaymentInfo.repayAmount
            map["bankCard"] = bankCard ?: repaymentInfo.bankCardNo
            // bank_card_id is read untyped with get, so whatever type the caller stored is passed
            // through as is; the server record's id is used only when the extra is null.
            map["bankCardId"] = intent?.extras?.get("bank_card_id") ?: repaymentInfo.id
            map["buriedFieldsJson"] = PointBuriedPageList.getFromPageAndCurrentPageJson()
            viewModel.repaymentInitiate(map = map)
        }
    }

    private fun subscribeUi() {
        viewModel.repaymentOrVerifyResponse.observe(this, object : IStateObserver<VerifyResult> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: VerifyResult?) {
                val verifyResult = data
                // A null result, or one whose isSuccess is false, falls to the else branch and
                // shows the server's reason in a toast.
                if (verifyResult != null && verifyResult.isSuccess()) {
                    // The serial number from the intent is kept unless the response carries a
                    // non-blank one, which then replaces it for the next screen.
                    verifyResult.serialNumber?.let {
                        if (it.isNotBlank()) {
                            serialNumber = verifyResult.serialNumber
                        }
                    }
                    NavigationUtils.navigation("/apiLoan/repaymentSubmission", bundleOf(
                            "product_id" to productId,
                            "quota" to amount,
                            "serial_number" to serialNumber,
                            "order_no" to orderNo,
                            "periods" to periods,
                            "bank_card" to bankCard
                        ))
                    // Closing this page means going back from the submission screen does not
                    // return to the already verified code entry.
                    finish()
                } else {
                    ToastUtils.showLong(verifyResult?.reason)
                }

            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showLong(msg)
            }
        })
        // Only onSuccess is handled here; a null payload leaves the button and the countdown
        // untouched.
        viewModel.repaymentInitiateResponse.observe(this, object : IStateObserver<RepaymentInitiate> {
            override fun onSuccess(data: RepaymentInitiate?) {
                if (data == null) return
                ToastUtils.showLong("发送短信成功")
                binding.sendVerify.isEnabled = false
                mCountDownTimer.start()
            }
        })
    }
    /**
     * Counts 60 000 ms in 1 000 ms ticks. The label shows whole seconds left by integer division,
     * so a tick at 59 400 ms reads 59s. onFinish resets the label and unlocks the button.
     */
    private val mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.sendVerify.text = "剩余${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            binding.sendVerify.text = "重新发送"
            binding.sendVerify.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        mCountDownTimer.cancel()
        super.onDestroy()
    }
}
