/*
 * Runs the screen where a user types a name and an identity number by hand to pass real-name
 * verification, gated on accepting the agreements loaded for "APP_CERTIFICATION". A tap on the
 * apply button checks the agreement box and both inputs, then sends them to
 * ElementsManualViewModel.userAuth. The activity observes the view model's LiveData to chain the
 * next steps: a successful certification logs events and requests user info and OCR details. User
 * info success broadcasts refresh events and moves to the progress page, while the OCR result is
 * only cached. Back presses, by key or title bar, go through an exit-confirmation dialog instead
 * of closing at once.
 */
package com.zendelia.loan.ocr.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.AgreeProtocolDialog
import com.zendelia.loan.common.dialog.ForgotIDCardDialog
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.CalendarReminderUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.ActivityInputIdentityVerifyAtyBinding
import com.zendelia.loan.ocr.dialog.ElementsInterceptDialog
import com.zendelia.loan.ocr.utils.IDUtils
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 手动输入验证界面
 */
@Route(path = "/ocr/elementsNanual")
@PageLabel(name = "前置二要素-手动输入", code = "ysr1026")
@AndroidEntryPoint
class ElementsManualActivity : Hilt_ElementsManualActivity() {
    /**
     * Assigned in onCreate by setContentView, so every listener and observer must be set up after
     * that call or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityInputIdentityVerifyAtyBinding
    private val bankViewModel by lazy { ViewModelProvider(this)[BankLoanBusinessViewModel::class.java] }
    /**
     * Resolved lazily through ViewModelProvider(this), so it is scoped to this activity and the
     * same instance survives configuration changes; getViewModel hands it to the base class.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ElementsManualViewModel::class.java] }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * 监听输入框
     */
    private fun addTextChangedListener() {
        // The filter tests the whole inserted source, ignoring start and end, and returns null to
        // keep it or "" to drop all of it. Pasting "张a" is rejected entirely, not trimmed to "张".
        // A deletion passes an empty source, which fails the "+" pattern and returns "", the same
        // empty replacement, so deleting still works.
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            // 正则表达式字典
            val pattern: Pattern = Pattern.compile("[·一-龥]+")
            val matcher: Matcher = pattern.matcher(source.toString())
            // 是汉字则保留输入
            return@InputFilter if (matcher.matches()) null else ""
        }
        // Assigning the array replaces any filters set on the field before, such as a length limit
        // from the layout.
        binding.edName.filters = arrayOf(inputFilter)
        binding.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Mirrors every edit into autoRealName; an empty field yields "", so the LiveData
            // never holds null from here.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    viewModel.autoRealName.setValue("")
                } else {
                    viewModel.autoRealName.setValue(editable.toString())
                }
            }
        })

        binding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The raw text, spaces included, goes to autoCardId; spaces are only stripped at
            // submit time.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    viewModel.autoCardId.setValue("")
                } else {
                    viewModel.autoCardId.setValue(editable.toString())
                }
            }
        })
    }

    /**
     * 完全埋点【721版本】
     * <p>
     * 上传信息渠道
     */
    private fun apiProClickEventBuried() {
        //完全埋点parmas
        try {
            // Payload marks this verification as filled in manually, sent with the two-element
            // mode event.
            val objData = JSONObject()
            objData.put("authentMode", CommonTypeEnums.AuthentMode.FILL_MANUALLY.type)
            val data: String? = StringUtils.strToJsonStr(objData)
            // If strToJsonStr returns null, data.toString() sends the literal text "null" rather
            // than throwing.
            EventBuriedUtil.clickEventBuried721Special(
                this@ElementsManualActivity,
                Buried721Constant.JR_APP_TWO_ELEMENTS_MODE.toString(),
                data.toString()
            )
        } catch (e: java.lang.Exception) {
            LogUtils.e("721埋点", "二要素认证提交埋点异常$e")
        }
    }

    private fun setListener() {
        binding.forgotCard.setSingleClick {
            // The first lambda records a click and opens Alipay; the second writes a calendar
            // entry, both built into ForgotIDCardDialog.
            val dialog = ForgotIDCardDialog(
                {
                    ClickPointBuriedEvent(this).setKeyName("去支付宝查看")
                        .setKeyContent(
                            "实名认证页"
                        ).start()
                    CalendarReminderUtils.openAlipay(this)
                }) {
                CalendarReminderUtils.calendarWrite(this@ElementsManualActivity)
            }
            showFragmentDialog(dialog)


        }
        binding.tvApply.setSingleClick {
            // Until the box is checked, submitting only shows a confirmation dialog whose accept
            // action checks the box; the user must tap apply again to submit.
            if (!binding.cbAgreement.isAgree()) {
                // 协议名称去掉前缀后交给确认弹窗
                val privacyName = binding.root.findViewById<TextView>(R.id.tvPrivacyName)!!.text.toString()
                    .replace("我已阅读", "")
                val protocolDialog = AgreeProtocolDialog(privacyName) {
                    binding.cbAgreement.isChecked = true
                }
                showFragmentDialog(protocolDialog)
                return@setSingleClick
            }
            // Trimming drops every character at or below a space, so a name of only spaces counts
            // as empty.
            val name = binding.edName.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this@ElementsManualActivity.applicationContext, "姓名不能为空", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }
            // Spaces typed between digit groups are removed before validation, matching what is
            // sent below.
            if (!IDUtils.isIdNumber(binding.edNumber.text.toString().replace(" ", ""))) {
                Toast.makeText(this@ElementsManualActivity.applicationContext, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }
            // The name is trimmed again here with String.trim(), which drops Unicode whitespace,
            // not only characters up to a space.
            val map = mapOf(
                "realName" to binding.edName.text.toString().trim(),
                "idcard" to binding.edNumber.text.toString().replace(" ", "")
            )
            // The outcome arrives through certificationResponse, observed in subscribeUi.
            viewModel.userAuth(map)
        }
        // Only checking the box is logged; unchecking records nothing.
        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                ClickPointBuriedEvent(this@ElementsManualActivity).setKeyName("同意协议")
                    .setKeyContent("同意协议").start()
        }
        // Switches to the OCR capture route and closes this screen, so returning does not come
        // back here.
        binding.tvCamera.setOnClickListener {
            NavigationUtils.navigation("/ocr/elementsNanualOcr")
            finish()
        }
    }

    private fun subscribeUi() {
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onStart() {
            }

            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                if (data != null) {
                    // Renders the agreement links; tapping the text flips the checkbox either way.
                    binding.tvPrivacyName.showNewMultipleAgreementPlatform(data) {
                        binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
                    }
                }
            }

            override fun onFinish() {
            }

            override fun onEmpty(t: String?, msg: String?) {
            }

        })
        // hiddenResult drives whether apply is enabled. When it turns true, the number field is
        // disabled for 200 ms and then re-enabled.
        viewModel.hiddenResult.observe(this) {
            LogUtils.e("hiddenOcrResult的状态已改变$it")
            binding.tvApply.isEnabled = it
            if (it) {
                binding.edNumber.isEnabled = false
                binding.edNumber.postDelayed(
                    {
                        binding.edNumber.isEnabled = true
                    }, 200
                )
            }
        }
        viewModel.certificationResponse.observe(
            this,
            object : IStateObserver<Any> {
                override fun onStart() {
                    // The loading indicator spans the certification request, from onStart to
                    // onFinish.
                    handleLoading(true)
                }

                override fun onSuccess(data: Any?) {
                    // Success logs the manual-mode event, then records contract signing, then
                    // requests user info and OCR detail.
                    apiProClickEventBuried()
                    with(
                        viewModel.agreementPlatformResponse.value
                    )
                    {
                        // The signing record is skipped when the agreement list never loaded,
                        // since value or data would be null.
                        this?.data?.run {
                            val map = AgreementsUtils.getContractSignMap(
                                "APP_CERTIFICATION", "", this
                            )
                            BuriedUtils.getContractSign(map)
                        }
                    }
                    // Both requests start together; navigation waits only for user info, and the
                    // OCR result is just cached.
                    viewModel.getUserInfo()
                    viewModel.getOcrDetail()
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(t: String?, msg: String?) {
                    // Server messages for an empty result are shown as a short toast.
                    ToastUtils.showShort(msg.toString())
                }

            }
        )
        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onStart() {

            }

            // After the refresh events are pushed, the progress page opens and this screen
            // finishes.
            override fun onSuccess(data: UserInfo?) {
                pushEvent("refresh_page_info")
                pushEvent("refresh_user_info")
                pushEvent("bill_refresh_page_wallet", 3)
                NavigationUtils.navigation("/ocr/elementsNanualProgress")
                finish()
            }

            override fun onFinish() {

            }

            override fun onEmpty(t: String?, msg: String?) {

            }

        })
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onStart() {

            }

            override fun onSuccess(data: OcrStatusInfo?) {
                if (null != data) {
                    // A null OCR result leaves the cache untouched.
                    CacheUtil.setOcrInfo(data)
                }
            }

            override fun onFinish() {

            }

            override fun onEmpty(t: String?, msg: String?) {

            }
        })
    }

    override fun onBackBtnClick() {
        // Leaving is confirmed through ElementsInterceptDialog; on confirm, the wallet page is
        // reopened first when GlobalVariables says it was open.
        val dialog = ElementsInterceptDialog(true) {
            if (GlobalVariables.isOpenwalletPage) {
                NavigationUtils.navigation("/home/home/walletNew")
            }
            finish()
        }
        showFragmentDialog(dialog)
    }

    /**
     * Order matters: the binding must exist before setListener, subscribeUi and
     * addTextChangedListener touch its views. The agreement request starts before its observer is
     * attached, but LiveData still delivers the latest value once observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_identity_verify_aty)
        setTitleBar("实名认证")
        setListener()
        viewModel.getAgreementPlatform("APP_CERTIFICATION")
        subscribeUi()
        addTextChangedListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the press-down of the back key is handled, routed to the same dialog as the
        // title-bar back; returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
