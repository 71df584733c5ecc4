/*
 * Verifies an SMS code sent to the phone number reserved with a bank card, in one of two modes
 * picked by the "status" extra: 1 runs the auto verify-code request, any other value runs the
 * bind-card request. Every request field comes from intent extras. Two view-model observers handle
 * the replies, and mContainsVerifyCode, set just before each request, tells them whether a reply
 * answers a code send or a code submission. A 60-second countdown gates the resend view, and in
 * bind-card mode a reply that needs confirmation opens a second SMS dialog, tracked by
 * verificationsFrequency.
 */
package com.zendelia.loan.apiloan.ui

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityReservePhoneVerifyLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BindCardResultDialog
import com.zendelia.loan.common.dialog.CommonSMSDialog
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.BindCardResult
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 预留验证码页面
 */
@PageLabel("ysr1021", name = "预留验证码页")
@AndroidEntryPoint
@Route(path = "/apiLoan/phone/verify")
class ReservePhoneVerifyActivity : Hilt_ReservePhoneVerifyActivity() {
    /**
     * Keys the caller uses for intent extras, plus the two values that verificationsFrequency can
     * take.
     */
    companion object {
        private const val CODE_AUTO_VERIFY = 1

        /**
         * A value of 1 selects the auto verify-code mode; any other value, or a missing key,
         * selects the bind-card mode.
         */
        const val EXTRAS_KEY_PAGE_STATUS = "status"

        const val EXTRAS_KEY_BIND_CARD = "bindCard"
        const val EXTRAS_KEY_BIND_CARD_SRC = "bindCardSrc"
        const val EXTRAS_KEY_BANK_CARD_ID = "bankCardId"
        const val EXTRAS_KEY_TOTAL_INTEREST = "totalInterest"
        const val EXTRAS_KEY_QUOTA = "quota"
        const val EXTRAS_KEY_LOAN_TERM = "loanTerm"
        const val EXTRAS_KEY_MOBILE_NO = "mobileNo"
        const val EXTRAS_KEY_OTHER_FREE = "otherFee"

        const val FIRST_VERIFICATION = 1
        const val SECOND_VERIFICATION = 2
    }

    private lateinit var binding: ActivityReservePhoneVerifyLayoutBinding
    /**
     * Stays null until a bind reply asks for confirmation. After that, the loading indicators go
     * to this dialog instead of the activity.
     */
    private var commonSMSDialog: CommonSMSDialog? = null
    /**
     * Copied from the last request's containsVerifyCode argument, so the observers can tell a
     * submitted code from a plain send.
     */
    private var mContainsVerifyCode = false
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(
            ApiLoanViewModel::class.java
        )
    }
    /**
     * Read from the "whether_former_the_card" extra, defaulting to the REAR_STRAPPING_CARD type.
     * When it equals the REPAYMENT type, both tracking methods return without sending anything.
     */
    private val bindType by lazy {
        intent?.extras?.getInt("whether_former_the_card", CommonTypeEnums.BindType.REAR_STRAPPING_CARD.type) ?: false
    }
    /**
     * getInt yields 0 when the key is absent but extras exist, and null only when there are no
     * extras. Both cases fall into bind-card mode.
     */
    private var status: Int? = 0

    /**
     * Starts at FIRST_VERIFICATION and switches to SECOND_VERIFICATION once the confirmation
     * dialog opens. No shown code sets it back.
     */
    private var verificationsFrequency: Int = FIRST_VERIFICATION


    private val inputTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Hands the base class the same ApiLoanViewModel instance that the binding and the observers
     * use.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel


    /**
     * The binding has to exist before initView and setListener touch its views. subscribeUi runs
     * before initPageInfo, so the observers are registered before the first request goes out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_reserve_phone_verify_layout
        )
        binding.setData(viewModel)
        binding.lifecycleOwner = this
        binding.etInputVerify.addTextChangedListener(inputTextWatcher)
        status = intent?.extras?.getInt(EXTRAS_KEY_PAGE_STATUS)
        // The title depends on the mode: receiving-account verification when status is 1,
        // reserved-phone verification otherwise.
        setTitleBar(if (status == 1) "收款账号验证" else "预留手机号验证")
        initView()
        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initView() {
        val mobileNo = intent?.extras?.getString(EXTRAS_KEY_MOBILE_NO)
        // Masks the number by keeping characters 0–2 and 7–10. For example, an 11-digit number
        // shows its first three digits, then ****, then its last four.
        binding.tvTopTips.text = "我们已向您银行卡预留手机号" + mobileNo?.substring(0, 3)
            .plus("****") + mobileNo?.substring(7, 11) + "发送了一条短信验证码，请注意查收"
    }


    /**
     * In status 1 mode, a code is requested right away without a code attached. In bind-card mode
     * nothing is sent here. The countdown starts in both modes.
     */
    private fun initPageInfo() {
        if (status == 1) {
            requestVerifyCode(false)
        }
        mCountDownTimer.start()
    }

    /**
     * Counts down 60 s in 1 s ticks and disables the resend view while running. With 45,300 ms
     * left, the view shows 45 because of integer division. Calling start() again restarts the
     * count from 60 s.
     */
    private val mCountDownTimer: CountDownTimer =
        object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                binding.tvVerifyCode.isEnabled = true
                binding.tvVerifyCode.text = "重新获取"
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvVerifyCode.isEnabled = false
                binding.tvVerifyCode.text = (millisUntilFinished / 1000).toString() + "s后重新获取"
            }
        }

    private fun setListener() {
        // Resend asks for a new code without sending one. The countdown restarts right away,
        // whatever the request's outcome.
        binding.tvVerifyCode.setSingleClick {
            if (status == 1) {
                requestVerifyCode(false)
            } else {
                requestBindCard(false)
            }
            mCountDownTimer.start()
        }

        // isBlank also rejects input made only of spaces. Otherwise the typed code is submitted in
        // the current mode.
        binding.btnApply.setSingleClick {
            if (binding.etInputVerify.text.toString().isBlank()) {
                ToastUtils.showShort("请输入验证码")
            } else {
                if (status == 1) {
                    requestVerifyCode(true)
                } else {
                    requestBindCard(true)
                }
            }

        }
    }

    private fun subscribeUi() {
        //自动请求验证码
        viewModel.autoVerifyCodeResponse.observe(this, object : IStateObserver<String> {
            override fun onStart() {}
            override fun onFinish() {}

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onSuccess(result: String?) {
                result?.let {
                    if (mContainsVerifyCode) {
                        NavigationUtils.navigation(
                            "/apiLoan/receive/success",
                            bundleOf(
                                "product_id" to intent?.extras?.getInt(
                                    "product_id"
                                ),
                                "order_no" to intent?.extras?.getString("order_no")
                            )
                        )
                        finish()
                    } else {
                        ToastUtils.showShort("短信发送成功")
                    }
                }
            }

        })

        //绑卡
        viewModel.bindCardResultResponse.observe(this, object : IStateObserver<BindCardResult> {
            // The loading indicator goes to the SMS dialog once it exists, so the confirmation
            // round shows progress inside the dialog.
            override fun onStart() {
                if (commonSMSDialog == null) {
                    handleLoading(true)
                } else {
                    commonSMSDialog?.handleLoading(true)
                }
            }

            override fun onFinish() {
                if (commonSMSDialog == null) {
                    handleLoading(false)
                } else {
                    commonSMSDialog?.handleLoading(false)
                }
            }

            // Shows the server message and records a failure in both tracking events.
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
                codeEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
            }

            override fun onSuccess(result: BindCardResult?) {
                result?.let {
                    // Only dealResult 1 counts as accepted. Any other value is handled as a
                    // failure at the end of this block.
                    if (result.dealResult == 1) {
                        if (mContainsVerifyCode) {
                            // The bind finishes when no confirmation is needed or the second round
                            // is already running. Example: a first submission with isNeedConfirm
                            // true and frequency FIRST opens the dialog; the later submission from
                            // that dialog has frequency SECOND and lands here.
                            if (!it.isNeedConfirm || verificationsFrequency != FIRST_VERIFICATION) {
                                apiProClickEventBuried(CommonTypeEnums.IsSuccess.YES.type)
                                codeEventBuried(CommonTypeEnums.IsSuccess.YES.type)
                                // In the second round, the dialog is told the confirmation worked,
                                // RESULT_OK is set and the page closes at once. In the first
                                // round, a result dialog is shown, and its confirm callback does
                                // the same.
                                if (verificationsFrequency == SECOND_VERIFICATION && commonSMSDialog != null) {
                                    commonSMSDialog?.onConfigSuc()
                                    ToastUtils.showLong("确认绑卡成功")
                                    pushEvent("bank_card_bind_success")
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } else {
                                    showFragmentDialog(BindCardResultDialog("银行卡绑定成功", dialogConfirm = "确认"){
                                         pushEvent("bank_card_bind_success")
                                         setResult(Activity.RESULT_OK)
                                         finish()
                                    })
                                }
                            } else {
                                //二次验证码
                                verificationsFrequency = SECOND_VERIFICATION
                                // Builds the confirmation dialog. Its send action requests with
                                // needGetCode true and no code, and its apply action submits the
                                // dialog's code with needGetCode true. Its close action also sets
                                // RESULT_OK and finishes, even without confirming.
                                commonSMSDialog =
                                    CommonSMSDialog().initView(
                                        "确认绑卡",
                                        "确认绑卡",
                                        intent?.extras?.getString(
                                            EXTRAS_KEY_MOBILE_NO
                                        ) ?: ""
                                    )
                                        .setOnClickSendCode {
                                            requestBindCard(false, needGetCode = true)
                                        }
                                        .setOnClickApply { verificationCode ->
                                            requestBindCard(true, verificationCode, true)
                                        }.setOnClickClose {
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        }
                                showFragmentDialog(commonSMSDialog!!)
                                // Called right after showing, the same way as after a later
                                // send-code reply.
                                commonSMSDialog?.onSendCodeSuc()
                            }
                        } else {
                            // A bind reply to a plain send gives feedback only in the second
                            // round, through the dialog. In the first round the countdown already
                            // shows the send.
                            if (verificationsFrequency == SECOND_VERIFICATION) {
                                commonSMSDialog?.onSendCodeSuc()
                            }
                        }
                    } else {
                        // When dealResult is not 1, both events record a failure and the server's
                        // reason is shown.
                        apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
                        codeEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
                        ToastUtils.showShort(it.reason)
                    }
                }
            }

        })
    }

    /**
     * Builds the bind-card tracking payload from the extras. A missing product_id becomes 0
     * through getInt. Any exception is only logged, so tracking cannot break the bind flow.
     */
    private fun apiProClickEventBuried(isSuccess: Int) {
        if (bindType == CommonTypeEnums.BindType.REPAYMENT.type) {
            return
        }
        try {
            val messageObject = JSONObject()
            messageObject.put("isSuccess", isSuccess)
            messageObject.put(
                "productId",
                intent?.extras?.getInt("product_id")
            )
            messageObject.put(
                "productName",
                intent?.extras?.getString("product_name", "")
            )
            messageObject.put(
                "tradeNo",
                intent?.extras?.getString("order_no", "")
            )
            // Always sent as an empty string.
            messageObject.put("message", "")
            messageObject.put("bindType", bindType)
            val json = StringUtils.strToJsonStr(messageObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_BIND_CARD_MODE.toString(),
                json.toString()
            )
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }

    /**
     * Same fields as apiProClickEventBuried except "message", sent under the submit-code event.
     * The two methods are always called together.
     */
    private fun codeEventBuried(isSuccess: Int) {
        if (bindType == CommonTypeEnums.BindType.REPAYMENT.type) {
            return
        }
        try {
            val messageObject = JSONObject()
            messageObject.put("isSuccess", isSuccess)
            messageObject.put(
                "productId",
                intent.extras?.getInt("product_id")
            )
            messageObject.put("bindType", bindType)
            messageObject.put(
                "productName",
                intent?.extras?.getString("product_name", "")
            )
            messageObject.put(
                "tradeNo",
                intent?.extras?.getString("order_no", "")
            )
            val json = StringUtils.strToJsonStr(messageObject).toString()
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_SUBMIT_CODE_MODE.toString(),
                json
            )
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }

    /**
     * 绑定银行卡接口
     */
    fun requestBindCard(
        containsVerifyCode: Boolean,
        verifyCode: String = "",
        needGetCode: Boolean = false
    ) {
        // bankId goes through get with a safe cast, so an absent or non-Int value is sent as null.
        val map = mutableMapOf<String, Any?>()
        map["productId"] = intent?.extras?.getInt("product_id")
        map["bankCard"] = intent?.extras?.getString(EXTRAS_KEY_BIND_CARD)
        map["bindCardSrc"] = intent?.extras?.getString(EXTRAS_KEY_BIND_CARD_SRC)
        map["bankId"] = intent?.extras?.get("bankId") as? Int
        map["mobileNo"] = intent?.extras?.getString(EXTRAS_KEY_MOBILE_NO)
        // A code passed in explicitly, as from the dialog, takes priority over the page's input
        // field. needGetCode is sent on every call.
        if (containsVerifyCode) {
            map["verifyCode"] =
                if (verifyCode.isBlank()) binding.etInputVerify.text.toString() else verifyCode
        }
        map["needGetCode"] = needGetCode
        // Set before the call so the bindCardResultResponse observer reads the flag for this
        // request.
        mContainsVerifyCode = containsVerifyCode
        viewModel.bindCard(map)
    }

    /**
     * 自动管控发送短信验证码
     */
    private fun requestVerifyCode(containsVerifyCode: Boolean) {
        // Sends the loan terms plus the page-trail JSON. product_id is sent under the key
        // loanProductId.
        val map = mutableMapOf<String, Any?>()
        map["totalInterest"] = intent?.extras?.getString(EXTRAS_KEY_TOTAL_INTEREST)
        map["orderNo"] = intent?.extras?.getString("order_no")
        map["quota"] = intent?.extras?.getString(EXTRAS_KEY_QUOTA)
        map["loanTerm"] = intent?.extras?.getString(EXTRAS_KEY_LOAN_TERM)
        map["loanProductId"] = intent?.extras?.getInt("product_id")
        map["mobileNo"] = intent?.extras?.getString(EXTRAS_KEY_MOBILE_NO)
        map["buriedFieldsJson"] = PointBuriedPageList.getFromPageAndCurrentPageJson()
        // Unlike requestBindCard, the code here can only come from the input field.
        if (containsVerifyCode) {
            map["verifyCode"] = binding.etInputVerify.text.toString()
        }
        mContainsVerifyCode = containsVerifyCode
        viewModel.autoVerifyCode(map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks don't keep updating this activity's views after it
        // is destroyed.
        mCountDownTimer.cancel()
    }
}
