/*
 * A centered dialog collects an SMS verification code before a loan application can go on. On its
 * first resume it shows the masked phone number and agreement links from the arguments, wires the
 * listeners, subscribes to the view model's result and sends a request without a code, which the
 * observer treats as an SMS send. The `validate` flag records whether the last request carried a
 * code. The shared observer uses that flag to choose between starting the 60-second resend
 * countdown and calling the pass callback and then dismissing. Callers create it with newInstance
 * and chain onSmsPassCallBack.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogInfoAddsBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import dagger.hilt.android.AndroidEntryPoint

@WindowParam(gravity = Gravity.CENTER)
@AndroidEntryPoint
class InfoAddsDialog : Hilt_InfoAddsDialog() {

    companion object {

        const val AGREEMENT_LIST = "agreement_list"

        /**
         * The bundle should carry the keys read in initView and autoValidateCode; with a null
         * bundle both skip their work, so no code is requested.
         */
        fun newInstance(bundle: Bundle?): InfoAddsDialog {
            val fragment = InfoAddsDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Makes the setup in onResume run once, so coming back to the dialog does not register
     * listeners or the observer again or send another SMS.
     */
    private var isRefresh: Boolean = true
    private lateinit var binding: DialogInfoAddsBinding
    var isShow: Boolean = false
    /**
     * True when the pending request carries a typed code, false when it only asks for an SMS; the
     * observer's onSuccess branches on it.
     */
    private var validate :Boolean = false
    private val viewModel:ApiLoanViewModel by viewModels()

    private var onSmsVerificationPassed: (() -> Unit)? = null
    private var agreements :MutableList<ConfirmReceiveApplyInfo.Contracts>? = null

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_info_adds
        }

        onView {
            onBindingView<DialogInfoAddsBinding>(this) {
                this@InfoAddsDialog.binding = this
            }
        }
    }

    /**
     * Builds the request from the arguments each time; a missing product_id reads as 0, and a
     * missing string reads as null.
     */
    private fun autoValidateCode(isVerify: Boolean) {
        arguments?.let {
            val orderNo = it.getString("order_no")
            val quota = it.getString("quota")
            val loanTerm = it.getString("loanTerm")
            val bankCardId = it.getString("bankCardId")
            val productId = it.getInt("product_id")
            val totalInterest = it.getString("totalInterest")
            val otherFee = it.getString("otherFee")
            val params = mutableMapOf<String, Any?>(
                "orderNo" to orderNo,
                "quota" to quota,
                "loanTerm" to loanTerm,
                "bankCardId" to bankCardId,
                "loanProductId" to productId,
                "totalInterest" to totalInterest,
                "otherFee" to otherFee,
                "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson(),
            )
            // For verification the code is the current text of etCode; for a send request the map
            // goes out with no verifyCode entry.
            if(isVerify) {
                if (!params.containsKey("verifyCode"))
                    params["verifyCode"] = binding.etCode.text.toString()
            }
            else{
                if (params.containsKey("verifyCode"))
                    params.remove("verifyCode")
            }
            viewModel.autoVerifyCode(params)
        }
    }

    private fun initListener() {
        binding.tvSendCode.setSingleClick{
            //发送验证码
            validate = false
             autoValidateCode(false)
        }
        binding.ivClose.setSingleClick {
            dismiss()
        }
        // The code must be non-blank, and the agreement box must be checked only when there is at
        // least one agreement to agree to.
        binding.btnApply.setSingleClick {
            if (binding.etCode.text.toString().isBlank()) {
                ToastUtils.showShort("请输入短信验证码")
                return@setSingleClick
            }
            // 检查协议同意
            if (!agreements.isNullOrEmpty() && !binding.cbAuthAgreement.isAgree()) {
                ToastUtils.showShort("请先阅读并同意机构协议")
                return@setSingleClick
            }

          // Set before the request so the observer sees a verification and hands control to the
          // pass callback.
          validate = true
            autoValidateCode(true)
        }

        // Only checking the box reports the click event; unchecking reports nothing.
        binding.cbAuthAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // 用户勾选了协议，上报点击埋点
                ClickPointBuriedEvent(this)
                    .setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()
            }
        }
    }

    private fun initView() {
        arguments?.let {
            val phone = it.getString("mobileNo", "") ?: ""
            agreements = it.getParcelableArrayList(AGREEMENT_LIST)
            // Hides the middle digits, e.g. "12345678901" becomes "123****8901"; numbers of 8 or
            // fewer characters leave tvUserPhone as it is.
            if(phone.length>8) {
                val phoneStr = phone.replaceRange(3, 7, "****")
                binding.tvUserPhone.text  = phoneStr
            }

            // 设置协议
            agreements?.let { agreements ->
                val names = agreements.map { it.protocolName ?: "" }
                val urls = agreements.map { it.protocolUrl ?: "" }
                // The protocol row shows only for a non-empty list; a null list leaves the
                // layout's own visibility.
                binding.root.findViewById<View>(R.id.llAuthProtocol)!!.visibility =
                    if (agreements.isNotEmpty()) View.VISIBLE else View.GONE

                binding.root.findViewById<TextView>(R.id.tvAuthProtocol)!!.showMultipleProtocols(
                    names,
                    urls,
                    false
                ) {
                    // The callback given to showMultipleProtocols flips the agreement checkbox,
                    // which also fires the listener above when it becomes checked.
                    binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked =
                        !binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked
                }
            }
        }
    }

    /**
     * Counts down 60 s in 1 s ticks. At 59500 ms left the label reads "剩余59s". When it finishes,
     * the send button is enabled again.
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSendCode.text = "剩余" + (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            binding.tvSendCode.text = "重新发送"
            binding.tvSendCode.isEnabled = true
        }
    }

    private fun subscribeUi() {
        // One observer serves both the send and the verify requests, so it can only tell them
        // apart through validate.
        viewModel.autoVerifyCodeResponse.observe(this, object : IStateObserver<String> {
            override fun onChanged(t: BaseResult<String>?) {
                super.onChanged(t)
            }

            override fun onSuccess(data: String?) {
                if (!validate){
                    ToastUtils.showShort("短信发送成功")
                    binding.tvSendCode.isEnabled = false
                    mCountDownTimer.start()
                }
                else{
                    onSmsVerificationPassed?.invoke()   // 短信验证码校验成功
                    dismiss()
                }
            }

            // An empty result shows the server's message and changes no state, so the user can
            // retry.
            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onStart() {
                showLoading()
            }

            override fun onFinish() {
               cancelLoading()
            }
        })
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes away, so onTick and onFinish do not write to views
        // of a destroyed binding.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onHideFragment() {
        super.onHideFragment()
       isShow = false
    }

    override fun onShowFragment() {
        super.onShowFragment()
        isShow = true
    }

    override fun onResume() {
        super.onResume()
        //设置弹窗宽度
        dialog?.window?.let { window ->
            window.decorView.setPadding(36.dp2px(), 0, 36.dp2px(), 0)
            val params: WindowManager.LayoutParams = window.attributes
            params.apply {
                width  = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.attributes = params
        }

        // Neither back nor an outside tap closes the dialog; only ivClose or a passed verification
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        if(isRefresh) {
            isRefresh = false
            initView()
            initListener()
            subscribeUi()
            // validate is still false on the first resume, so this sends the SMS as soon as the
            // dialog opens.
            autoValidateCode(validate)
        }
    }

    /**
     * Returns this so the call can chain onto newInstance; the callback runs just before dismiss,
     * once the code passes verification.
     */
    fun onSmsPassCallBack(onPass: () -> Unit): InfoAddsDialog {
        onSmsVerificationPassed = onPass
        return this
    }
}
