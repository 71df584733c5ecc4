/*
 * Runs a full-screen activity, laid out as a bottom dialog, where a user logs in with an 11-digit
 * phone number and a 4-character SMS code, with a quick-login entry that appears only after a
 * pre-login call succeeds. Taps and text edits call HomeViewModel methods, and the results come
 * back through the LiveData observers that subscribeUi sets up. Those observers write the token,
 * channel, OCR and ad settings into CacheUtil. A successful login sets off a chain of requests:
 * loginSucess starts user info, ad config, channel binding and OCR queries; the user-info success
 * starts the app-update query on PersonCenterViewModel; and that query's onFinish broadcasts
 * refresh events and closes the screen. The agreement list loaded at start is shared by the
 * protocol text, the consent dialog and contract-sign reporting.
 */
package com.zendelia.loan.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.DataBaseHitUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PageBuriedEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.phoneModel
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogLoginLayoutBinding
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.login.dialog.LoginProtocolAgreeDialog
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.PlatformAdvConfigBean
import com.zendelia.loan.model.common.ToponConfigBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.model.login.LoginUserInfo

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Activity reachable through the router path shown. It owns the login form's binding, two view
 * models and a 60-second resend countdown.
 */
@AndroidEntryPoint
@Route(path = "/home/dialog/Login")
@PageLabel(
    buriedNode = PageLabel.BuriedNode.OPERATION,
    code = "ysr1009",
    name = "手动输入登录页"
)
class LoginDialog : Hilt_LoginDialog() {

    /**
     * Assigned in onCreate. Every listener, observer and the countdown read it, so none of them
     * may run before onCreate.
     */
    lateinit var binding: DialogLoginLayoutBinding
    /**
     * Counts long presses on the top image and goes back to 0 on every third one.
     */
    private var clickedTimes = 0
    /**
     * Becomes true on the first send-code tap that passes the agreement check, whether or not the
     * phone number was valid. Login is refused while it is false.
     */
    private var getCodebln = false
    /**
     * Agreement names, and below them their URLs, filled in the same order from the agreement
     * response. Both stay null until that response arrives, and callers then pass empty lists.
     */
    private var protocolNames:List<String>?=null
    private var protocolUrls:List<String>?=null
    /**
     * Extra bottom margin in dp, converted to pixels with dp2px in the onResume layout adjustment.
     */
    private val BOTTOM_MARGIN = 60
    /**
     * Milliseconds that onResume waits before reading the customer-phone view's position.
     */
    private val DELAY_TIME = 400L

    /**
     * Created lazily on first access. ViewModelProvider(this) scopes it to this activity, so the
     * same instance survives configuration changes. It also backs getViewModel and the layout's
     * data variable.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Used only for the app-update query after user info loads, and that query's response ends the
     * login flow.
     */
    private val personCenterViewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }

    override val getViewModel: BaseViewModel
        get() = viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout as the activity content. Setting lifecycleOwner lets
        // layout expressions on viewModel LiveData update while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_login_layout)

        binding.data = viewModel
        binding.lifecycleOwner = this

        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The window fills the screen, and its gravity is set to bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)

        // initView and setListener read binding, so they must run after setContentView.
        // subscribeUi attaches the observers that receive the results of the requests initView
        // starts.
        initView()
        setListener()
        subscribeUi()
    }

    // 登录方式埋点：具体登录方式loginMode，具体登录类型loginType
    private fun apiProClickEventBuried(loginMode: Int, loginType: String) {
        // Builds {"loginMode": loginMode, "loginType": loginType}, converts it with
        // StringUtils.strToJsonStr and sends it under JR_APP_USER_LOGIN_MODE. Any exception while
        // building or sending is only logged, so tracking cannot interrupt login. Called from the
        // app-update result with ENTER_MANUALLY and the returned userType.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("loginMode", loginMode)
            jsonObject.put("loginType", loginType)

            val str = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_USER_LOGIN_MODE.toString(),
                str.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "登录埋点异常$e")
        }

    }

    private fun initView() {
        val loginType = CacheUtil.systemData?.loginType
        // The quick-login entry is changed only when the cached loginType setting has paramValue
        // "1". Then a pre-login runs: success shows tvQuickLogin and failure hides it. With any
        // other value, or no setting, its visibility stays as the layout defines it.
        if (loginType != null && loginType.paramValue == "1") {
            GYManager.getInstance()
                .ePreLogin(5000, object : GyCallBack {
                    override fun onFailed(response: GYResponse) {
                        LogUtils.e("预登录失败：" + response.msg)
                        binding.tvQuickLogin.visibility = View.GONE
                    }

                    override fun onSuccess(response: GYResponse) {
                        binding.tvQuickLogin.visibility = View.VISIBLE
                    }
                })
        }

        // Requests the agreements for the "APP_LOGIN" scene. The result fills protocolNames and
        // protocolUrls, and loginSucess reuses it for contract signing.
        viewModel.getAgreementPlatform("APP_LOGIN")
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        // On the vivo marketing package, while the stored phone-state flag is false, a permission
        // explanation dialog comes first. Confirming it stores true, so later taps skip the
        // dialog, then opens quick login and closes this screen. Otherwise quick login opens at
        // once.
        binding.tvQuickLogin.setSingleClick {
            if (CommonUtils.isVivoMarketingPackage()
                && CacheUtil.getVivoPhoneState() == false
            ) {//vivo应用商店则弹窗
                val dialog =
                    AskPermissionBeforeDialog(getString(R.string.phone_state_tip_str), {
                        CacheUtil.setVivoPhoneState(true)
                        NavigationUtils.navigation("/home/dialog/quickLogin")
                        finish()
                    })
                showFragmentDialog(dialog)
            } else {
                NavigationUtils.navigation("/home/dialog/quickLogin")
                finish()
            }
        }

        binding.tvSendCode.setOnClickListener {
            // On the paste marketing package the agreement box must be checked before a code can
            // be requested. Other packages check agreement only when the user logs in.
            if (CommonUtils.isPasteMarketingPackage()&& !binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked) {
                ToastUtils.showShort("请先阅读并同意协议")
                return@setOnClickListener
            }
            getCodebln = true
            // takeIf yields null for an invalid number, so the countdown and the request start
            // only for a valid phone. The send button is disabled at once instead of waiting for
            // the first tick.
            val mobileNumber = binding.etPhone.text.toString()
                .takeIf { StringUtils.isPhoneNumber(it) }
            mobileNumber?.let {
                mCountDownTimer.start()
                viewModel.verifyButtonEnableLiveData.postValue(false)
                viewModel.getVerificationCode(mapOf("userPhone" to it))
            }

            // The click is recorded for every tap that passes the agreement check, including taps
            // with an invalid number.
            ClickPointBuriedEvent(this)
                .setKeyName("手机号获取验证码")
                .setKeyContent("手机号输入获取验证码")
                .start()
        }

        // 协议同意
        binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only checking the box is recorded, not unchecking it. Checks made in code, from
                // the consent dialog or the protocol text, also fire this listener.
                ClickPointBuriedEvent(this)
                    .setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()
            }
        }

        // The checks run in order and stop at the first failure: valid trimmed phone, code
        // requested, code of exactly 4 characters, agreement accepted. For example, a valid phone
        // with code "123" gets the verify-code toast even while the box is unchecked. When only
        // agreement is missing, a consent dialog lists the agreements; accepting it checks the box
        // and logs in.
        binding.btnLogin.setSingleClick {
            if (!StringUtils.isPhoneNumber(binding.etPhone.text.toString().trim())) {
                ToastUtils.showShort(getString(R.string.input_right_phone_number))
            } else if (!getCodebln) {
                ToastUtils.showShort(getString(R.string.get_phone_number))
            } else if (binding.etPassword.text.toString()
                    .isBlank() || binding.etPassword.text.toString().length != 4
            ) {
                // Four spaces fail isBlank, so only non-blank 4-character input passes.
                ToastUtils.showShort(getString(R.string.input_right_verify_code))
            } else if (!binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isAgree()) {
                val dialog = LoginProtocolAgreeDialog(
                    protocolNames ?: emptyList(),protocolUrls?: emptyList(),{
                        binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
                        startLogin()
                    })
                showFragmentDialog(dialog)
            }else{
                startLogin()
            }

        }

        // Both watchers compute inputContentAll the same way. Whichever field changed last, it is
        // true only when the phone has 11 characters and the code has 4. It counts characters and
        // does not validate the number.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.inputContentAll.setValue(
                    s.toString().length == 4 && binding.etPhone.text.length == 11)
            }

        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.inputContentAll.setValue(
                    s.toString().length == 11 && binding.etPassword.text.length == 4)
                // A valid number moves focus to the code field and enables the send button.
                // Editing the phone while the countdown runs posts a new value, which the next
                // tick sets back to false.
                if (StringUtils.isPhoneNumber(s.toString())) {
                    binding.etPassword.requestFocus()
                }
                viewModel.verifyButtonEnableLiveData.postValue(
                    StringUtils.isPhoneNumber(s.toString())
                )
            }

        })

        // Every third long press, counted across presses, opens the device-info page. Returning
        // false leaves the long press unconsumed.
        binding.loginTopImg.setOnLongClickListener {
            if (++clickedTimes == 3) {
                clickedTimes = 0
                NavigationUtils.navigation("/home/home/deviceInfo")

            }
            false
        }
    }
    /**
     * Sends the phone and code text untrimmed. userType is null when no update data is cached.
     */
    fun startLogin(){
        viewModel.userLogin(
            mapOf(
                "userPhone" to binding.etPhone.text.toString(),
                "code" to binding.etPassword.text.toString(),
                "userType" to CacheUtil.updateData?.userType
            )
        )
    }


    private fun subscribeUi() {
        // Caches the OCR status only when the response carries data.
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onSuccess(data: OcrStatusInfo?) {
                data?.let {
                    CacheUtil.setOcrInfo(it)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })

        // The loading indicator wraps the code request. onEmpty shows the server's message.
        viewModel.verifyCodeResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                ToastUtils.showShort("发送成功")
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })

        // When the list is non-null, the protocol row is shown and the box is reset to unchecked,
        // so the user must agree again each time the list arrives. Names and URLs are mapped into
        // two lists in the same order.
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                val value = data as List<AgreementPlatformBean>?
                if (value != null) {
                    binding.root.findViewById<View>(R.id.llProtocol)!!.visibility = View.VISIBLE
                    binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = false
                    protocolNames = value.map {
                        it.name
                    }
                    protocolUrls = value.map {
                        it.detailUrl
                    }

                    // The protocol text is built with the box state just set to false. Its
                    // callback checks the box if it is still unchecked, which also fires the
                    // agreement click event.
                    binding.root.findViewById<TextView>(R.id.tvProtocolName)!!.apply {
                        showMultipleProtocols(
                            protocolNames ?: emptyList(),
                            protocolUrls ?: emptyList(),
                             true,
                            this@LoginDialog.resources.getString(R.string.login_already_read_and_agree_protocols),
                            binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked ,{
                                if(!binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked){
                                    binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = true
                                }
                            })
                    }

                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })

        // Token, channelId and channelType are cached only when present. If both the clip user id
        // and the clip channel id are non-empty as strings, the channel is switched first and
        // loginSucess runs from that request's onFinish. Otherwise loginSucess runs at once.
        viewModel.loginResponse.observeForever(object : IStateObserver<LoginUserInfo> {
            override fun onSuccess(data: LoginUserInfo?) {
                val value = data as LoginUserInfo?
                value?.token?.apply {
                    CacheUtil.setToken(this)
                }
                value?.channelId?.apply {
                    CacheUtil.setChannelId(this)
                }
                value?.channelType?.apply {
                    CacheUtil.setChannelType(this)
                }
                if (CacheUtil.getClipUserId().toString().isNotEmpty() && CacheUtil.clipChannelId.toString().isNotEmpty()) {
                    viewModel.changeUserChanel(mapOf("smsUserId" to CacheUtil.getClipUserId().toString(), "smsChannelId" to CacheUtil.clipChannelId.toString()))
                } else {
                    loginSucess()
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                // A login error or empty result only shows the message; loginSucess is not
                // reached.
                ToastUtils.showShort(msg)
            }
        })

        // The flow continues from onFinish, not onSuccess, so loginSucess runs whether or not the
        // channel change succeeded. A returned channel id replaces the one stored from login.
        viewModel.changeUserChanel.observe(this, object : IStateObserver<String> {
            override fun onSuccess(data: String?) {
                val value = data as String?
                value?.let {
                    CacheUtil.setChannelId(it)
                }
            }

            override fun onFinish() {
                loginSucess()
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }
        })

        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {

            // Any successful user-info response, even one with null data, starts the app-update
            // query.
            override fun onSuccess(data: UserInfo?) {
                personCenterViewModel.getUpdateApp()
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })

        personCenterViewModel.updateAppResponse.observe(this, object : IStateObserver<UpdateApp> {
            // Caches the returned userType and reports the manual login mode with it.
            override fun onSuccess(data: UpdateApp?) {
                val value = data as UpdateApp?
                if (value != null) {
                    CacheUtil.setAorBPackage(value.userType)
                    apiProClickEventBuried(CommonTypeEnums.LoginMode.ENTER_MANUALLY.type,value.userType)
                }
            }

            // Runs whether the update query succeeded or not. It posts the refresh and login
            // events in the order shown, then closes the screen, which ends the login flow.
            override fun onFinish() {
                pushEvent("refresh_page_info")
                pushEvent("refresh_user_info")
                pushEvent("update_user_location")
                pushEvent("login_user")
                pushEvent("login_user_home")
                finish()
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }
        })

        viewModel.adListConfig.observe(this, object : IStateObserver<List<PlatformAdvConfigBean>> {
            override fun onSuccess(data: List<PlatformAdvConfigBean>?) {
                val value = data as List<PlatformAdvConfigBean>?
                value?.let {
                    // The received list replaces the ad configs both in CommonModule and in the
                    // cached Topon config.
                    CommonModule.initAdvConfigs(it)
                    val serverToponAdConfig = CacheUtil.getServerToponAdConfig()
                        ?: ToponConfigBean(CacheUtil.getServerDeviceId(), "", -1, 0, null)
                    serverToponAdConfig.platformAdvConfigs = it.toMutableList()
                    CacheUtil.saveServerToponAdConfig(serverToponAdConfig)
                    // Only the first entry supplies noLoginUid, saved when non-empty, and the ad
                    // platform. An empty list still replaces the stored configs but leaves both of
                    // these values as they were.
                    if (it.isNotEmpty()) {
                        it[0].noLoginUid?.let { uid ->
                            if (uid.isNotEmpty()) {
                                CacheUtil.saveNoLoginUid(it[0].noLoginUid.toString())
                            }
                        }
                        CacheUtil.saveAdPlatform(it[0].advPlatform)
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        //ocr类型的接口
        viewModel.ocrTypeResponse.observe(this, object : IStateObserver<Int> {
            override fun onSuccess(data: Int?) {
                val value = data as Int?
                val i = value ?: return
                Log.i("ocr类型是", i.toString())
                CacheUtil.setOcrType(i)
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
    }

    //登录成功后的处理
    private fun loginSucess() {
        // Reports the notification state and a database hit. Then, if the agreement list has
        // loaded, it reports contract signing. Last it fires the requests whose observers complete
        // login: ad configs, channel binding, user info (which leads to the update query and
        // closing), OCR detail and OCR type.
        pushBuried()
        DataBaseHitUtils.blackHit()

        //合同签署
        viewModel.agreementPlatformResponse.value?.data?.let { list ->
            BuriedUtils.getContractSign(
                AgreementsUtils.getContractSignMap(
                    "APP_LOGIN",
                    "",
                    list
                )
            )
        }

        // Logs the no-login uid as cached so far; the adListConfig observer may store a new one
        // after the ad request below returns.
        Log.i("保存的NoLoginUid", CacheUtil.getNoLoginUid())

        //广告平台根据登录获取广告信息
        viewModel.listPlatformConfigs()

        val clipChannelId = CacheUtil.clipChannelId
        // Binds the channel using the cached clip channel id as it is stored.
        viewModel.bindChannel(clipChannelId)
        // The user-info request starts the chain that ends in finish() through the app-update
        // observer.
        viewModel.getUserInfo()

        //调用ocr并接受
        viewModel.getOcrDetail()
        // The ocrTypeResponse observer caches the result.
        viewModel.getOcrType()


    }

    //推送开启与否入库
    private fun pushBuried() {
        // Sends isOpen as the YES or NOT type, depending on whether NotificationManagerCompat
        // reports app notifications as enabled. Exceptions are only logged.
        try {
            val notificationStatus: Boolean =
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            val jsonObject = JSONObject()
            jsonObject.put(
                "isOpen",
                if (notificationStatus) CommonTypeEnums.IsSuccess.YES.type else CommonTypeEnums.IsSuccess.NOT.type
            )
            val str = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_ENABLE_PUSH_MODE.toString(),
                str.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "push埋点异常$e")
        }

    }

    // 倒计时60秒，一次1秒
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Ticks about once a second for 60 s, and integer division floors the remaining seconds:
        // 45300 ms shows "剩余45s". Each tick disables the send button again. The timer only starts
        // from the send-code click, after binding exists.
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            viewModel.verifyButtonEnableLiveData.postValue(false)
            binding.tvSendCode.text = "剩余" + millisUntilFinished / 1000 + "s"
        }

        // After 60 s the button reads "重新发送" and is enabled, whether or not the phone field still
        // holds a valid number.
        override fun onFinish() {
            binding.tvSendCode.text = "重新发送"
            viewModel.verifyButtonEnableLiveData.postValue(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page event carries userId when the clip user id is non-empty, otherwise channelId
        // when the clip channel id is non-empty, otherwise an empty object "{}".
        val array = JSONObject()
        if (CacheUtil.getClipUserId().toString().isNotEmpty()) {
            array.put("userId", CacheUtil.getClipUserId())
        } else if (CacheUtil.clipChannelId.toString().isNotEmpty()) {
            array.put("channelId", CacheUtil.clipChannelId)
        }
        PageBuriedEvent.Builder().build(this)
            .operationBuried(array.toString())

        // The layout adjustment applies only on API 27 devices whose model string contains the
        // model shown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && phoneModel().contains("BKK-AL10")) {
            // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
            // After DELAY_TIME the measurement runs on the UI thread.
            lifecycleScope.launch {
                delay(DELAY_TIME)
                runOnUiThread {
                    // getViewBottomPosition returns the top edge's y, so heightDifference is the
                    // distance from the view's top to the screen bottom. Example: screen 2000 px,
                    // view top at 1950 px, height 80 px. Then 50 < 80, so bottomMargin becomes 80
                    // − 50 plus 60 dp in pixels.
                    val heightDifference = getScreenHeight(this@LoginDialog) - getViewBottomPosition(binding.tvCustomerPhone)
                    if (heightDifference < binding.tvCustomerPhone.height) {
                        val layoutParams = binding.tvCustomerPhone.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomMargin = binding.tvCustomerPhone.height - heightDifference + BOTTOM_MARGIN.dp2px()
                        binding.tvCustomerPhone.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown so no tick touches the binding or the view model after destroy.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Returns the default display's height in pixels from its metrics. Only the onResume
     * adjustment uses it.
     */
    private fun getScreenHeight(context: Context):Int {
        // 获取屏幕的高度
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightPixels = displayMetrics.heightPixels
        return heightPixels
    }

    /**
     * Returns the y of the view's top-left corner on screen, which is index 1 of
     * getLocationOnScreen, not its bottom edge.
     */
    private fun getViewBottomPosition(view: View):Int {
        // 获取view的位置
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        // view在屏幕上的y坐标
        return viewLocation[1]
    }

}
