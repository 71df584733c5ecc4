/*
 * Runs the SMS verification step of a withdrawal. On creation it asks the view model to send a
 * code, and the apply button sends the same order fields again with the typed code added. Both
 * requests pass through autoValidateCode to one view-model call and come back on one observed
 * response, so the validate flag, set just before each request, tells onSuccess which request it
 * is answering. A sent code starts a 60-second timer that locks the resend link. A verified code
 * logs a success event, opens the withdrawal result page, broadcasts a refresh and closes this
 * screen.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityMessageValidateLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.utils.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Reached through its ARouter path. It reads order_no, product_id, product_name, quota, loanTerm,
 * bankCardId, totalInterest, otherFee and loanSerialNumber from its intent extras.
 */
@PageLabel(code = "ysr1022", name = "验证页")
@AndroidEntryPoint
@Route(path = "/apiLoan/withdraw/validate")
class WithdrawValidatePhoneActivity : Hilt_WithdrawValidatePhoneActivity() {
    private lateinit var binding: ActivityMessageValidateLayoutBinding

    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }

    /**
     * Sends the submit-code tracking event with isSuccess set to the passed flag: YES after a
     * verified code, and NOT from onEmpty for either kind of request. Any exception is logged and
     * dropped, so tracking never interrupts the flow.
     */
    private fun apiProClickEventBuried(isSuccess: Int) {
        try {
            val json = JSONObject()
            json.put("isSuccess", isSuccess)
            json.put("productId", intent.extras?.getInt("product_id"))
            json.put("bindType", CommonTypeEnums.BindType.WITHDRAWALS.type)
            json.put("productName", intent.extras?.getString("product_name", ""))
            json.put("tradeNo", intent?.extras?.getString("order_no", ""))
            json.put("message", "")
            val message = StringUtils.strToJsonStr(json)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_SUBMIT_CODE_MODE.toString(),
                "${message}"
            )
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }

    /**
     * Builds the request from the intent extras, where a missing string is null and a missing
     * product_id is 0. With no extras at all, nothing is sent and no response arrives. Passing
     * true adds the entered text as verifyCode. Passing false sends the map without it, which this
     * screen treats as a request for a new SMS.
     */
    private fun autoValidateCode(validate: Boolean) {
        intent?.extras?.let { bundle ->
            val map: MutableMap<String, Any?> = mutableMapOf(
                "orderNo" to bundle.getString("order_no"),
                "quota" to bundle.getString("quota"),
                "loanTerm" to bundle.getString("loanTerm"),
                "bankCardId" to bundle.getString("bankCardId"),
                "loanProductId" to bundle.getInt("product_id"),
                "totalInterest" to bundle.getString("totalInterest"),
                "otherFee" to bundle.getString("otherFee"),
                "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
            )
            if (validate) {
                if (!map.containsKey("verifyCode")) {
                    map["verifyCode"] = binding.etCode.text.toString()
                }
            } else {
                if (map.containsKey("verifyCode")) {
                    map.remove("verifyCode")
                }
            }
            viewModel.autoVerifyCode(map)
        }
    }

    private fun setListener() {
        binding.btnApply.setSingleClick {
            // Blank input returns before validate is changed, so an empty tap leaves the mode and
            // any running countdown untouched.
            if (binding.etCode.text.toString().isBlank()) {
                ToastUtils.showShort("请输入短信验证码")
                return@setSingleClick
            }
            validate = true
            autoValidateCode(true)
        }
        binding.tvSendCode.setOnClickListener {
            validate = false
            autoValidateCode(false)
        }
    }

    // true while submitting the entered code, false while requesting a new SMS code
    private var validate = false

    private fun subscribeUi() {
        viewModel.autoVerifyCodeResponse.observe(this, object : IStateObserver<String> {
            override fun onEmpty(code: String?, msg: String?) {
                apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
                ToastUtils.showShort(msg)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: String?) {
                // A success in sending mode locks the resend link until mCountDownTimer.onFinish
                // enables it again.
                if (!validate) {
                    ToastUtils.showShort("短信发送成功")
                    binding.tvSendCode.isEnabled = false
                    mCountDownTimer.start()
                } else {
                    apiProClickEventBuried(CommonTypeEnums.IsSuccess.YES.type)
                    // Carries product_id, order_no and loanSerialNumber forward. This screen
                    // finishes right after, so going back from the result page skips verification.
                    NavigationUtils.navigation(
                        "/apiLoan/loan/withdraw/result",
                        bundleOf(
                            "product_id" to intent.extras?.getInt("product_id"),
                            "order_no" to intent.extras?.getString("order_no"),
                            "loanSerialNumber" to intent.extras?.getString("loanSerialNumber")
                        )
                    )
                    this@WithdrawValidatePhoneActivity.pushEvent("refresh_page_info")
                    finish()
                }
            }
        })
    }

    private val mCountDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            binding.tvSendCode.text = "重新发送"
            binding.tvSendCode.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder: 59,400 ms left shows 剩余59s.
            binding.tvSendCode.text = "剩余${millisUntilFinished / 1000}s"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_message_validate_layout
        )
        binding.lifecycleOwner = this
        setTitleBar("提现验证")
        setListener()
        // The observer is attached before initPageInfo issues the first request. Binding is
        // assigned before both because the listeners and the timer use it.
        subscribeUi()
        initPageInfo()
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing into the binding after the activity is destroyed.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    private fun initPageInfo() {
        // The screen opens in sending mode, so the first response is handled as an SMS send.
        validate = false
        autoValidateCode(validate)
    }
}
