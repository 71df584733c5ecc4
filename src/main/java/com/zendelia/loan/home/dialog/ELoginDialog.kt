/*
 * Runs the one-tap login screen. On create it binds the layout, requests the click-login agreement
 * list and passes the layout's slogan, number, button, checkbox and privacy views to
 * GYManager.eAccountLogin, whose success callback yields a token. That token goes to
 * HomeViewModel.quickLogin. The reply is cached, a channel change may follow, and then
 * loginSuceess fires the config, channel-binding, user-info and OCR requests. The user-info reply
 * triggers PersonCenterViewModel.getUpdateApp, and that request's finish pushes refresh events and
 * closes the screen. Agreement links, the customer-phone call with its permission request and a
 * margin fix for one device model run alongside.
 */
package com.zendelia.loan.home.dialog

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.zendelia.loan.arouter.utils.NavigationUtils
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
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.CallPhoneDialog
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.PhoneUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.phoneModel
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogQuickLoginLayoutBinding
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
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * An Activity shown as a full-window dialog. It has a page label for page events and a route path,
 * and Hilt injects it through the generated base class.
 */
@PageLabel(
    buriedNode = PageLabel.BuriedNode.OPERATION, code = "ysr1025", name = "一键登录页"
)
@AndroidEntryPoint
@Route(path = "/home/dialog/quickLogin")
class ELoginDialog : Hilt_ELoginDialog() {

    /**
     * The extra bottom margin, in dp before dp2px, that is added when the customer-phone text
     * falls too close to the screen bottom.
     */
    private val BOTTOM_MARGIN = 60
    /**
     * The wait in milliseconds before onResume measures the customer-phone view on the one device
     * model it adjusts.
     */
    private val DELAY_TIME = 400L
    /**
     * This is assigned in onCreate before any listener or observer runs, so every other member may
     * read it.
     */
    lateinit var  binding: DialogQuickLoginLayoutBinding

    /**
     * This is scoped to this Activity and created on first use. It handles the agreement, login,
     * channel, config, user-info and OCR requests.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Hands the HomeViewModel to the base class.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * This is also Activity-scoped. It is used only for the update-app request that ends the login
     * flow.
     */
    private val personCenterViewModel : PersonCenterViewModel by lazy {
        ViewModelProvider(this)[PersonCenterViewModel::class.java]
    }

    /**
     * These two lists run in parallel. Index 0 is the pre-login privacy agreement and the server
     * agreements follow in order. Both are null until the agreement list loads, and the agree
     * dialog then gets empty lists.
     */
    private var protocolNames: List<String>? = null
    private var protocolUrls: List<String>? = null

    /**
     * API 23 is required because requestPermissions below calls Activity.checkSelfPermission.
     */
    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<DialogQuickLoginLayoutBinding>(
            this, R.layout.dialog_quick_login_layout
        )
        binding.lifecycleOwner = this
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The window is stretched to full size and anchored to the bottom, so the dialog layout
        // draws over the whole screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)

        setListener()
        // This result fills the agreement text and protocol lists. Its onStart and onFinish also
        // show and hide loading.
        viewModel.getAgreementPlatform("APP_CLICK_LOGIN")

        val loginPrivacy = EloginActivityParam()
            .setActivity(this)
            .setSloganTextview(binding.tvSlogan)
            .setNumberTextview(binding.tvPhoneNumber)
            .setLoginButton(binding.btnQuickLogin)
            .setPrivacyCheckbox(binding.cbAgreement)
            .setPrivacyTextview(binding.tvProtocolName)
            .setUiErrorListener { error ->
                LogUtil.i("一键登录", "UIErrorListener.onError:" + error)
                // A UI error from the login SDK only clears the loading state and leaves the
                // screen open.
                handleLoading(false)
            }.setLoginOnClickListener {
                // Taps with the agreement box unchecked open the agree dialog. Its callback ticks
                // the box so the user can tap again.
                if (!binding.cbAgreement.isChecked) {
                    showFragmentDialog(
                        LoginProtocolAgreeDialog(protocolNames
                            ?: listOf(), protocolUrls ?: listOf(), {
                            binding.cbAgreement.isChecked = true
                        })
                    )
                    // Throwing ends this handler before loading is shown or the click event is
                    // sent.
                    throw IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录")
                }
                handleLoading(true)
                ClickPointBuriedEvent(this@ELoginDialog)
                    .setKeyName("本机号码一键登录")
                    .setKeyContent("本机号码一键登录")
                    .start()
                return@setLoginOnClickListener
            }

        // The login starts right away. Taps on the login button only go through the click listener
        // above.
        oneKeyLogin(loginPrivacy)
        binding.tvLogin.setOnClickListener {
            // This switches to the other login route and closes this screen.
            NavigationUtils.navigation("/home/dialog/Login")
            finish()
        }
        binding.tvCustomerPhone.setOnClickListener {
            requestPermissions()
        }
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        val jsonObjec = JSONObject()
        // The user id takes precedence. The channel id is sent only when the user id string is
        // empty, and with neither the event carries "{}".
        if (CacheUtil.getClipUserId().toString().isNotEmpty()) {
            jsonObjec.put("userId", CacheUtil.getClipUserId())
        } else if (CacheUtil.clipChannelId.toString().isNotEmpty()) {
            jsonObjec.put("channelId", CacheUtil.clipChannelId)
        }
        val pageBuriedEvent: PageBuriedEvent = PageBuriedEvent.Builder().build(this)
        pageBuriedEvent.operationBuried(jsonObjec.toString())
        // This runs only on API 27 on models whose name contains "BKK-AL10". There the
        // customer-phone text is pushed up after DELAY_TIME if it lies too near the bottom.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && phoneModel()
                .contains("BKK-AL10")
        ) {
            lifecycleScope.launch {
                delay(DELAY_TIME)
                runOnUiThread {
                    val screenHeight = getScreenHeight(this@ELoginDialog)
                    val bottomSpace =
                        screenHeight - getViewBottomPosition(binding.tvCustomerPhone)
                    // Example: screen 1920 px, view top 1880 px and height 60 px give a space of
                    // 40, which is less than 60. If dp2px gives 180, the margin becomes 60 − 40 +
                    // 180 = 200.
                    if (bottomSpace < binding.tvCustomerPhone.height) {
                        val layoutParams =
                            binding.tvCustomerPhone.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.bottomMargin =
                            binding.tvCustomerPhone.height - bottomSpace + BOTTOM_MARGIN.dp2px()
                        binding.tvCustomerPhone.layoutParams = layoutParams
                    }
                }
            }
        }
    }


    /**
     * 获取View在屏幕上的纵坐标
     */
    private fun getViewBottomPosition(view: View): Int {
        // getLocationOnScreen fills index 0 with x and index 1 with y of the view's top-left
        // corner.
        val location = IntArray(2)
        view.getLocationOnScreen(location) // 获取view的屏幕坐标
        return location[1]
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context): Int {
        // This returns the default display's height in pixels as reported by DisplayMetrics.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    /**
     * Registers all response observers with this Activity as lifecycle owner, so callbacks stop
     * once it is destroyed. It is called at the end of onCreate.
     */
    private fun subscribeUi() {
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onSuccess(data: OcrStatusInfo?) {
                if (data != null) {
                    // The OCR details are cached only when present. An empty result leaves the
                    // earlier cache unchanged.
                    CacheUtil.setOcrInfo(data)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })

        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(list: List<AgreementPlatformBean>?) {
                val list = list as List<AgreementPlatformBean>?
                if (list != null) {
                    // Only a non-null list rebuilds the protocol text and the
                    // protocolNames/protocolUrls lists.
                    initPrivacyTv2(binding.tvProtocolName, list)
                }

            }

            override fun onEmpty(code: String?, msg: String?) {
            }

        })

        viewModel.quickLoginResponse.observe(this, object : IStateObserver<LoginUserInfo> {
            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: LoginUserInfo?) {
                // The token and channel id are cached only when present. The channel type is
                // always written, even when it is null.
                if (data?.token != null) CacheUtil.setToken(data.token)

                if (data?.channelId != null) CacheUtil.setChannelId(data.channelId)

                val channelType = data?.channelType
                CacheUtil.setChannelType(channelType)

                // The channel is changed only when both the clip user id and the clip channel id
                // are non-empty. Otherwise the login goes straight to loginSuceess.
                if ((CacheUtil.getClipUserId().toString()
                        .isNotEmpty() && (CacheUtil.clipChannelId.toString().isNotEmpty()))
                ) {
                    var requestBody = mapOf(
                        "smsUserId" to CacheUtil.getClipUserId().toString(),
                        "smsChannelId" to CacheUtil.clipChannelId.toString())

                    viewModel.changeUserChanel(requestBody)

                } else {
                    loginSuceess()
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

        })

        viewModel.changeUserChanel.observe(this, object : IStateObserver<String> {
            override fun onFinish() {
                // The login continues from onFinish, not onSuccess, so loginSuceess is not tied to
                // this response carrying data.
                loginSuceess()
            }

            override fun onStart() {
            }

            override fun onSuccess(data: String?) {
                // A returned channel id replaces the one cached from the quick-login reply.
                data?.let { CacheUtil.setChannelId(it) }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

        })

        viewModel.adListConfig.observe(this, object : IStateObserver<List<PlatformAdvConfigBean>> {
            override fun onSuccess(obj: List<PlatformAdvConfigBean>?) {
                val data = obj as List<PlatformAdvConfigBean>?

                if (data != null) {
                    // 渠道广告配置
                    CommonModule.initAdvConfigs(data)

                    // 保存广告配置
                    var dataConfig = CacheUtil.getServerToponAdConfig()
                    if (dataConfig == null) {
                        // When nothing is cached yet, a config is built from the server device id
                        // with default values. Its ad list is then replaced below.
                        dataConfig = ToponConfigBean(CacheUtil.getServerDeviceId(), "", -1, 0, null)
                    }
                    dataConfig.platformAdvConfigs = data.toMutableList()

                    CacheUtil.saveServerToponAdConfig(dataConfig)

                    if (data.isNotEmpty()) {
                        // Only the first entry supplies the no-login uid and the ad platform. The
                        // uid is saved only when non-empty.
                        if (data[0].noLoginUid?.isNotEmpty() == true) {
                            CacheUtil.saveNoLoginUid(data[0].noLoginUid.toString())
                        }
                        CacheUtil.saveAdPlatform(data[0].advPlatform)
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

        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onSuccess(obj: UserInfo?) {
                val data = obj as UserInfo?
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
            override fun onFinish() {
                // These events are pushed and the screen closed on finish, so the login ends even
                // when the update-app data is empty.
                pushEvent("refresh_page_info")
                pushEvent("refresh_user_info")
                pushEvent("update_user_location")
                pushEvent("login_user")
                pushEvent("login_user_home")
                finish()
            }

            override fun onStart() {
            }

            override fun onSuccess(obj: UpdateApp?) {
                val data = obj as UpdateApp?
                if (data != null) {
                    // 保存A包还是B包
                    CacheUtil.setAorBPackage(data.userType)
                    // The login-mode event is sent only when update data arrives, with its user
                    // type as the login type.
                    apiProClickEventBuried(CommonTypeEnums.LoginMode.ONE_CLICK_LOGIN.type, data.userType)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

        })

        viewModel.ocrTypeResponse.observe(this, object : IStateObserver<Int> {
            override fun onSuccess(obj: Int?) {
                val data = obj as Int?
                if (data != null) {
                    Log.i("ocr类型是", data.toString())
                    CacheUtil.setOcrType(data)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
    }

    /**
     * This runs once CALL_PHONE is granted. The call dialog appears only if a customer phone
     * number is cached. The null check repeats because the property is read a second time.
     */
    fun onCallPermissionGranted() {
        if (!CacheUtil.customerPhone.isNullOrEmpty()) {
            val phone = CacheUtil.customerPhone
            if (phone != null) {
                showFragmentDialog(CallPhoneDialog(phone, {
                    PhoneUtils.callPhone(this, phone)
                }))
            }
        }
    }

    private fun oneKeyLogin(loginPrivacy: EloginActivityParam) {
        // The success callback parses the SDK's token and hands it to quickLogin. Failure only
        // logs and clears loading, so the user stays on this screen.
        GYManager.getInstance().eAccountLogin(loginPrivacy, 5000, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                LogUtil.i("一键登录", "登录成功 response:" + response)
                handleLoading(false)
                try {
                    // response.msg must be JSON with data.token and data.expiredTime. Any missing
                    // key or bad JSON throws and falls into the catch, which sends the user to
                    // code login. expiredTime is only logged.
                    val obj = JSONObject(response.msg)
                    val data = obj.getJSONObject("data")
                    val token = data.getString("token")
                    val expiredTime = data.getLong("expiredTime")
                    val gyuid = response.gyuid
                    val operator = response.operator
                    LogUtil.i("一键登录", "expiredTime:" + expiredTime)

                    // userType comes from the cached update data and may be null. The map is cast
                    // to Map<String, Any> for quickLogin.
                    val map = mapOf(
                        "token" to token,
                        "gyUid" to gyuid,
                        "code" to "geTui",
                        "userType" to CacheUtil.updateData?.userType
                    )
                   viewModel.quickLogin(map as Map<String, Any>)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("快捷登录失败，请使用验证码登录")
                    NavigationUtils.navigation("/appLogin/commonLogin")
                    finish()
                }


            }

            override fun onFailed(response: GYResponse) {
                LogUtil.i("一键登录", "登录失败 response:" + response)
                try {
                    // Failure messages are parsed only to log errorCode. A parse error is printed
                    // and ignored.
                    val obj = JSONObject(response.msg)
                    val errorCode = obj.getInt("errorCode")
                    LogUtil.i("一键登录", "onFailed errorCode:" + errorCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handleLoading(false)
            }
        })
    }

    /**
     * Rebuilds the protocol text: a lead-in span that ticks the checkbox, the pre-login privacy
     * link, then each server agreement link, then the closing text.
     */
    private fun initPrivacyTv2(view: TextView, list: List<AgreementPlatformBean>) {


        // LinkMovementMethod lets the ClickableSpans below receive taps.
        view.setLineSpacing(8F, 1F)
        // 使协议链接可点击
        view.movementMethod = LinkMovementMethod.getInstance()

        val preLoginResult = GYManager.getInstance().preLoginResult
        // The pre-login privacy agreement comes first, wrapped the same way as its visible span,
        // so the agree dialog lists what the text shows.
        protocolNames = listOf("《${preLoginResult.privacyName}》") + list.map { it.name }

        protocolUrls = listOf(preLoginResult.privacyUrl) + list.map { it.detailUrl }

        // The text is cleared first so a repeated agreement response does not append duplicate
        // spans.
        view.text = ""
        // 点击监听
        view.append(generateSpan("登录即认可", "", true, view))
        // 运营商隐私协议
        view.append(
            generateSpan(
                "《${preLoginResult.privacyName}》",
                preLoginResult.privacyUrl,
                false,
                view
            )
        )

        list.forEach {
            view.append(generateSpan(it.name, it.detailUrl, false, view))
            // The separator is skipped after any item whose name equals the last item's name. With
            // names [A, B] the text reads "…《privacy》A和B…", with no separator before the first
            // item.
            if (list.last().name != it.name) {
                view.append("和")
            }
        }
        view.append("并使\u2f64本机号码登录")
    }

    /**
     * Runs the post-login steps: push and contract events, then the platform config, channel
     * binding, user info and OCR requests. The user info reply leads on to finishing the screen.
     */
    private fun loginSuceess() {
        pushBuried()

        DataBaseHitUtils.blackHit()
        // The contract signing is recorded only if the agreement list has loaded with data.
        viewModel.agreementPlatformResponse.value?.let {
            it.data?.let { data ->
                BuriedUtils.getContractSign(AgreementsUtils.getContractSignMap("APP_CLICK_LOGIN", "", data))
            }
        }
        viewModel.listPlatformConfigs()

        // 绑定渠道
        val clipChannelId = CacheUtil.clipChannelId
        viewModel.bindChannel(clipChannelId)
        viewModel.getUserInfo()
        viewModel.getOcrDetail()

        viewModel.getOcrType()
    }

    /**
     * Wraps name in one ClickableSpan. The select-box span ticks the agreement box and is grey.
     * Other spans open a web view titled name with the given url and are blue. Neither is
     * underlined.
     */
    private fun generateSpan(
        name: String,
        url: String,
        isSelectBox: Boolean,
        textView: TextView
    ): SpannableString {
        val span = SpannableString(name)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (isSelectBox) {
                    // This only ever sets the box to checked. A second tap does not uncheck it.
                    if (!binding.cbAgreement.isChecked) {
                        binding.cbAgreement.isChecked = true
                    }
                } else {
                    LogUtil.i("一键登录", "点击了隐私协议：$name  $url")
                    NavigationUtils.navigationWebView(bundleOf("title" to name, "url" to url))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                if (!isSelectBox) {
                    // Color parsing failures are printed rather than thrown, so drawing continues
                    // with the paint unchanged.
                    kotlin.runCatching {
                        ds.color = Color.parseColor("#007BFF")
                        ds.bgColor = Color.parseColor("#00000000")
                        ds.isUnderlineText = false
                    }.onFailure {
                        it.printStackTrace()
                    }
                } else {
                    ds.color = Color.parseColor("#999999")
                    ds.bgColor = Color.parseColor("#00000000")
                    ds.isUnderlineText = false
                    // The highlight is cleared only from the select-box span's draw state.
                    textView.highlightColor = Color.TRANSPARENT // 防止选中后文字背景是蓝色的
                }
            }

        }, 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener { finish() }
    }

    /**
     * Sends the login-mode event with loginMode and loginType as JSON. Any exception is logged
     * instead of breaking the login flow.
     */
    private fun apiProClickEventBuried(loginMode: Int, loginType: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("loginMode", loginMode)
            jsonObject.put("loginType", loginType)
            val value = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_USER_LOGIN_MODE.toString(),
                value.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "登录埋点异常$e")
        }
    }

    private fun pushBuried() {
        try {
            // This records whether app notifications are enabled, mapped to the YES or NOT type.
            val status = NotificationManagerCompat.from(this).areNotificationsEnabled()
            // 推送权限是否开启
            val jsonObject = JSONObject()
            jsonObject.put("isOpen", if (status) CommonTypeEnums.IsSuccess.YES.type else CommonTypeEnums.IsSuccess.NOT.type)
            val value = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
               Buried721Constant.JR_APP_ENABLE_PUSH_MODE.toString(),
                value.toString()
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "push埋点异常$e")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestPermissions() {
        val isPermission = checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        // In the paste-marketing package, when CALL_PHONE is not yet granted, an explanation
        // dialog appears first and its confirm starts the request. In every other case the request
        // starts directly and, once granted, opens the call dialog.
        if (CommonUtils.isPasteMarketingPackage() && !isPermission) {
            val tip = getString(R.string.call_phone_tip_str)
            val mAskPermissionBeforeDialog =
                AskPermissionBeforeDialog(tip, {
                    requestPermissions(
                        arrayOf(Manifest.permission.CALL_PHONE),
                        block = {
                            onCallPermissionGranted()
                        }
                    )
                })
            showFragmentDialog(mAskPermissionBeforeDialog)
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                block = {
                    onCallPermissionGranted()
                }
            )
        }
    }
}
