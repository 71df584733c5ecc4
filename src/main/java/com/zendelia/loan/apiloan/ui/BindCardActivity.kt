/*
 * Collects a bank card number and reserved phone number, then submits a card-binding request for
 * the product passed in the launching intent. onCreate wires the listeners and observers first and
 * only then fires the agreement and supported-bank requests, so every response finds its observer
 * in place. Agreement lists from two endpoints are appended into the view model's shared
 * _agreementList2, and each append redraws the protocol row. A bind result leads to a
 * phone-verification screen (request code 1000), a success dialog that closes the page with
 * RESULT_OK, or a failure dialog that keeps the user here. Every exit through back goes through a
 * confirm dialog that reports an unsuccessful bind unless a bind response has already arrived.
 */
package com.zendelia.loan.apiloan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityBindCardLayoutBinding
import com.zendelia.loan.apiloan.dialog.ContinueBandCardDialog
import com.zendelia.loan.apiloan.dialog.SupportCardListDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AgreeProtocolDialog
import com.zendelia.loan.common.dialog.BindCardResultDialog
import com.zendelia.loan.common.dialog.ForgotBankCardDialog
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.CalendarReminderUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.BindCardAgreement
import com.zendelia.loan.model.apiloan.BindCardResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 绑定银行卡页面
 */
@AndroidEntryPoint
@PageLabel(code = "ysr1020", name = "绑卡页")
@Route(path = "/apiLoan/bindCard")
class BindCardActivity : Hilt_BindCardActivity() {

    /**
     * Assigned in onCreate before any listener or observer is set up, so every callback below can
     * read it.
     */
    internal lateinit var binding: ActivityBindCardLayoutBinding

    /**
     * Read from the "is_select_bank" extra in onCreate; when true, submitting requires a bank
     * picked from the supported-bank dialog.
     */
    private var isSelectBank = false   //是否可选则银行
    /**
     * Stays null until the user picks an entry in SupportCardListDialog; it is sent as bankId even
     * when null.
     */
    internal var selectBankId: Int? = null  //已选银行的id

    /**
     * Cleared by the first bind response in onSuccess, so leaving through the intercept dialog
     * afterwards no longer reports a failed bind.
     */
    private var isReturnsPointIs = true  //默认拦截弹框展示状态时，上报埋点
    private val viewModel by lazy { ViewModelProvider(this).get(ApiLoanViewModel::class.java) }
    /**
     * Filled in initPageInfo from the int "product_id" extra, or left empty when the intent has no
     * extras.
     */
    private var productId: String = ""
    private val productName by lazy {
        intent?.extras?.getString("product_name", "")
    }

    //绑卡类型
    private val bindType by lazy {
        // The default applies when the key is missing from the extras; the ?: branch is taken only
        // when there are no extras at all.
        intent?.extras?.getInt(
            "whether_former_the_card",
            CommonTypeEnums.BindType.REAR_STRAPPING_CARD.type
        ) ?: false
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * 注册绑定手机号和银行卡号的文本监听
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Runs after any edit to either field and recomputes the state from both fields. For
        // example, phone "138..." with an empty card number posts false, and the
        // enableBindCardStatus observer then greys out and disables the button.
        override fun afterTextChanged(s: Editable) {
            viewModel.enableBindCardStatus.postValue(
                !TextUtils.isEmpty(binding.etBankPhone.text.toString().trim()) &&
                        !TextUtils.isEmpty(binding.etBandCardNumber.text.toString().trim())
            )
        }
    }

    /**
     * api进件事件埋点
     */
    private fun apiProClickEventBuried(isSuccess: Int) {
        // Repayment-type binds are not reported at all.
        if (bindType == CommonTypeEnums.BindType.REPAYMENT.type) return
        // A failure while building or sending the event is only logged, so reporting can never
        // interrupt the bind flow.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("isSuccess", isSuccess)
            jsonObject.put("productId", productId)
            jsonObject.put("productName", productName)
            jsonObject.put("message", "")
            jsonObject.put("bindType", bindType)

            // Read straight from the extras, so the trade number is null when the launcher passed
            // no "order_no".
            jsonObject.put("tradeNo", intent?.extras?.getString("order_no", ""))

            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_BIND_CARD_MODE.toString(),
                StringUtils.strToJsonStr(jsonObject) ?: ""
            )
        } catch (e: Exception) {
            LogUtils.e(
                BindCardActivity::class.java.simpleName,
                "apiProClickEventBuried()异常 $e"
            )
        }
    }

    /**
     * 绑定银行卡
     */
    internal fun bindCardRequest() {
        // Bundle.getInt returns 0 for a missing key, so a missing product id is sent as "0"; the
        // empty string appears only when there are no extras.
        val id = intent?.extras?.getInt("product_id")?.toString() ?: ""
        val param = mapOf(
            "productId" to id,
            "bankCard" to binding.etBandCardNumber.text.toString().trim(),
            "mobileNo" to binding.etBankPhone.text.toString().trim(),
            "bindCardSrc" to 1,
            "bankId" to selectBankId
        )
        // The outcome arrives through bindCardResultResponse, which is observed in subscribeUi.
        viewModel.bindCard(param)
    }

    /**
     * 初始化协议
     */
    private fun initAgreement(platform: List<AgreementPlatformBean>) {
        // Names and URLs are mapped from the same list, so index i of each refers to the same
        // agreement, which lets showMultipleProtocols pair them.
        val agreeNames = platform.map {
            it.name
        }.toMutableList()
        val detailUrls = platform.map {
            it.detailUrl
        }.toMutableList()
        binding.root.findViewById<View>(R.id.llProtocol)!!.visibility = View.VISIBLE
        val tvProtocol: TextView = binding.root.findViewById(R.id.tvProtocolName)!!
        tvProtocol.showMultipleProtocols(agreeNames, detailUrls)
    }

    /**
     * 初始化页面信息
     */
    private fun initPageInfo() {
        //获取bancard参数
        intent?.extras?.let {
            // The product-specific agreement and supported-bank requests are made only when extras
            // exist; the platform agreement request below is always made.
            productId = it.getInt("product_id").toString()
            val param0 = mapOf(
                "productId" to productId
            )
            viewModel.bindCardAgreement(param0)
            viewModel.supportBankCard(param0)
        }
        viewModel.getAgreementPlatform("APP_BINGING_BANK_CARD")
    }

    private fun initView() {
        // Prefills the phone field with the cached user phone; setText fires the text watcher,
        // because setListener registers it before any later edit.
        binding.etBankPhone.setText(CacheUtil.userPhone)
    }

    /**
     * 发布事件监听者
     */
    private fun setListener() {
        binding.forgotCard.setSingleClick {
            // The dialog callback logs the click and then calls CalendarReminderUtils.openAlipay.
            val forgotBankCardDialog = ForgotBankCardDialog {
                //点击事件埋点事件埋点
                ClickPointBuriedEvent(this).setKeyName("去支付宝查看")
                    .setKeyContent("绑定银行卡")
                    .start()
                CalendarReminderUtils.openAlipay(this)
            }
            showFragmentDialog(forgotBankCardDialog)
        }

        //选择支持银行
        binding.tvSupportBank.setOnClickListener {
            // Uses the last loaded supported-bank list; if that request has not succeeded yet,
            // only the toast is shown.
            viewModel.supportBankInfoReasonResponse.value?.data?.let {
                val dialog = SupportCardListDialog(it.toList()) { bankInfo ->
                    selectBankId = bankInfo.id
                    binding.tvSupportBank.text = bankInfo.bankName
                }
                showFragmentDialog(dialog)
            } ?: let {
                ToastUtils.showShort("未获取到支持的银行")
            }
        }

        //手机号输入监听
        binding.etBankPhone.addTextChangedListener(textWatcher)

        //银行卡输入监听
        binding.etBandCardNumber.addTextChangedListener(textWatcher)

        //协议选中
        binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //点击事件埋点事件埋点
                ClickPointBuriedEvent(this).setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()
            }
        }

        //绑卡
        binding.root.findViewById<View>(R.id.btnApply)!!.setSingleClick {
            // Checks run in this order: card number, phone presence, phone format, bank selection,
            // then agreement. The first one that fails shows its toast and stops the submit.
            if (binding.etBandCardNumber.text.toString().trim().isBlank()) {
                ToastUtils.showShort("请输入银行卡号")
                return@setSingleClick
            }
            if (binding.etBankPhone.text.toString().trim().isBlank()) {
                ToastUtils.showShort("请输入银行预留手机号")
                return@setSingleClick
            } else if (!StringUtils.isPhoneNumber(binding.etBankPhone.text.toString().trim())) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@setSingleClick
            }
            if (isSelectBank && selectBankId == null) {
                ToastUtils.showShort("请选择支持银行")
                return@setSingleClick
            }
            // The agreement checkbox is not required. If it is unchecked, the user can still bind
            // by confirming AgreeProtocolDialog, which shows the protocol text with the "我已阅读"
            // prefix removed.
            val isChecked = binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!
            if (isChecked.isAgree()) {
                bindCardRequest()
            } else {
                //协议弹窗
                val agreement =
                    binding.root.findViewById<TextView>(R.id.tvProtocolName)!!.text.toString()
                        .replace("我已阅读", "")
                val agreeProtocolDialog = AgreeProtocolDialog(agreement) {
                    bindCardRequest()
                }
                showFragmentDialog(agreeProtocolDialog)
            }
        }

        // The customer-service entry is hidden when the marketing-package check returns true.
        binding.tvCustomer.visibility = if (CommonUtils.isHuaWeiMarketingPackage()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        //在线客服
        binding.tvCustomer.setSingleClick {
            // The web view opens with an empty title and the URL from
            // CommonUtils.onlineCustomerUrl().
            val bundle = bundleOf(
                "title" to "",
                "url" to CommonUtils.onlineCustomerUrl()
            )
            NavigationUtils.navigationWebView(bundle)
        }
    }

    /**
     * 继续绑卡弹窗
     */
    private fun showInterceptDialog() {
        // Confirming the dialog reports a failed bind only while isReturnsPointIs is still true,
        // then closes the page without setting a result.
        showFragmentDialog(ContinueBandCardDialog {
            if (isReturnsPointIs) apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
            finish()
        })
    }

    /**
     * 发布事件监听者
     */
    private fun subscribeUi() {
        //观察绑卡协议
        viewModel.bindCardAgreementResponse.observe(this@BindCardActivity, object : IStateObserver<List<BindCardAgreement>> {
            override fun onStart() {
            }

            override fun onSuccess(data: List<BindCardAgreement>?) {
                // A null list is ignored. Otherwise the product agreements are converted to
                // AgreementPlatformBean and appended to the list the platform response also fills,
                // so the displayed order follows the order in which the responses arrive.
                val agreements = data ?: return
                val agreementData = agreements.map {
                    AgreementPlatformBean().apply {
                        name = it.agreementName
                        detailUrl = it.agreementUrl
                    }
                }
                viewModel.apply {
                    _agreementList2.addAll(agreementData)
                    // Triggers the agreementList observer, which redraws the protocol row from the
                    // whole accumulated list.
                    _agreementList.call()
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }
        })

        viewModel.agreementPlatformResponse.observe(this@BindCardActivity, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onStart() {
            }

            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                // Appends into the same shared list as the product agreements, then triggers the
                // same redraw.
                val agreements = data ?: return
                viewModel.apply {
                    _agreementList2.addAll(agreements)
                    _agreementList.call()
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }
        })

        //拿到协议后显示
        viewModel.agreementList.observe(this@BindCardActivity) {
            //协议
            initAgreement(viewModel._agreementList2)
        }

        //绑卡结果接口
        viewModel.bindCardResultResponse.observe(this@BindCardActivity, object : IStateObserver<BindCardResult> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: BindCardResult?) {
                // Set before any branch, so even a failed bind response stops the intercept dialog
                // from reporting.
                isReturnsPointIs = false
                // Sends a contract-sign record built from every agreement gathered so far, before
                // the result is inspected.
                BuriedUtils.getContractSign(
                    AgreementsUtils.getContractSignMap(
                        "APP_BINGING_BANK_CARD", "",
                        viewModel._agreementList2
                    )
                )
                if (data != null) {
                    // Verification takes priority over dealResult; the card and phone details are
                    // forwarded so the next screen can finish the bind, and its result returns
                    // with request code 1000.
                    if (data.isNeedConfirm) {
                        //需要验证
                        val productId = intent?.extras?.getInt("product_id")
                        val orderNo = intent?.extras?.getString("order_no")
                        // 跳转到手机验证页面
                        NavigationUtils.navigationForResult(
                            this@BindCardActivity,
                            "/apiLoan/phone/verify",
                            bundleOf(
                                "status" to 2,
                                "product_id" to this@BindCardActivity.productId,
                                "product_name" to productName,
                                "whether_former_the_card" to bindType,
                                "bindCard" to binding.etBandCardNumber.text.toString().trim(),
                                "mobileNo" to binding.etBankPhone.text.toString().trim(),
                                "bindCardSrc" to "1",
                                "product_id" to productId,
                                "bankId" to selectBankId,
                                "order_no" to orderNo
                            ), 1000
                        )
                    } else if (data.dealResult == 1) {
                        //点击事件埋点事件埋点
                        apiProClickEventBuried(CommonTypeEnums.IsSuccess.YES.type)
                        //绑卡成功
                        showFragmentDialog(BindCardResultDialog("银行卡绑定成功", dialogConfirm = "确认") {
                            // Only when the success dialog is confirmed are the event pushed,
                            // RESULT_OK set and the page closed.
                            pushEvent("bank_card_bind_success")
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    } else {
                        //点击事件埋点事件埋点
                        apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
                        //绑卡失败
                        showFragmentDialog(BindCardResultDialog("银行卡绑定失败", dialogConfirm = "重新绑卡"))
                    }
                }
            }

            // The failure dialog shows the server message. It is posted to the UI thread, while
            // the failure event is reported straight away.
            override fun onEmpty(code: String?, msg: String?) {
                this@BindCardActivity.ktxRunOnUi {
                    //绑卡失败
                    showFragmentDialog(
                        BindCardResultDialog(
                            "银行卡绑定失败",
                            msg,
                            dialogConfirm = "重新绑卡"
                        )
                    )
                }
                //点击事件埋点事件埋点
                apiProClickEventBuried(CommonTypeEnums.IsSuccess.NOT.type)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        //绑卡按钮可用状态
        viewModel.enableBindCardStatus.observe(this@BindCardActivity) {
            // Alpha 0.5 marks the disabled state, and disabling also blocks the submit click.
            val btnApply = binding.root.findViewById<Button>(R.id.btnApply)!!
            btnApply.alpha = if (it) 1f else 0.5f
            btnApply.isEnabled = it
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled child screen leaves this page unchanged.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                //绑卡结果
                1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Only the bank name shown is updated; selectBankId keeps its previous value.
                1007 -> {
                    binding.tvSupportBank.text = data?.getStringExtra("name")
                }
            }
        }
    }

    /**
     * The title-bar back button and the hardware back key (onKeyDown) both go through the same
     * confirm dialog.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_card_layout)
        binding.lifecycleOwner = this
        binding.root.findViewById<TextView>(R.id.btnApply)!!.text = "下一步"
        // Read before any click can happen, so the bank-selection check in the submit handler sees
        // the intent's value.
        isSelectBank = intent.getBooleanExtra("is_select_bank", false)
        setTitleBar("绑定银行卡")
        initView()
        setListener()
        // Observers are registered before initPageInfo sends the requests whose responses they
        // handle.
        subscribeUi()
        initPageInfo()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down event is consumed, so the back key cannot close the page without the
        // confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
