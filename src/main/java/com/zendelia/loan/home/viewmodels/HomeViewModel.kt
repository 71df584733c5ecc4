/*
 * Backs the home screen by turning each screen request into a HomeRepository call whose outcome
 * lands in an observable holder. Most features are a private holder, a public read-only getter,
 * and a method that passes the holder and a repository lambda to the inherited launch. Screens
 * call the method and observe the getter. Most methods add no logic of their own: loanProList
 * builds its paging map, setUserHomeStatusDefault edits the held status, and aboutPlatformUrl
 * reads platform config that must already be loaded. User info is fetched at construction, but
 * only when the user is logged in.
 */
package com.zendelia.loan.home.viewmodels

import android.text.Spanned
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.R
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.toSpanned
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.sp2px
import com.zendelia.loan.home.data.HomeRepository
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.PlatformAdvConfigBean
import com.zendelia.loan.model.common.ToponConfigBean
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.BroadcastListAll
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.OrderWithdraw
import com.zendelia.loan.model.home.PlatformInfo
import com.zendelia.loan.model.login.LoginUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: HomeRepository) :
    BaseViewModel() {


    /**
     * 向服务器注册渠道来源
     */
    fun bindChannel(channelId: String?) {
        // The outcome goes to the inherited _commonAny holder rather than a dedicated one, so any
        // observer of that shared holder also sees this call's result.
        launch(
            _commonAny,
            { repository.bindChannel(channelId) }
        )
    }

    /**
     * Created lazily on first access; nothing in this class writes to it or to the next field, so
     * the screen both sets and observes them.
     */
    val verifyButtonEnableLiveData by lazy { SingleLiveData<Boolean>() }
    val inputContentAll by lazy { SingleLiveData<Boolean>() }


    /**
     * 未登录时弹出登录弹窗
     */
    val showLoginDialog by lazy { SingleLiveData<Boolean>() }
    /**
     * userLogin and quickLogin write separate holders, so a screen offering both login paths must
     * observe both getters.
     */
    private val _loginResponse = SingleLiveData<BaseResult<LoginUserInfo>>()
    val loginResponse: SingleLiveData<BaseResult<LoginUserInfo>>
        get() = _loginResponse
    /**
     * The map is passed through unchanged; its keys are set by the caller.
     */
    fun userLogin(map: Map<String, Any?>) {
        launch(
            _loginResponse,
            { repository.userLogin(map) }
        )
    }


    private val _verifyCodeResponse = SingleLiveData<BaseResult<Any>>()
    val verifyCodeResponse: SingleLiveData<BaseResult<Any>>
        get() = _verifyCodeResponse
    /**
     * The outcome of the code request appears on verifyCodeResponse, separate from the login
     * results.
     */
    fun getVerificationCode(map: Map<String, Any>) {
        launch(
            _verifyCodeResponse,
            { repository.getVerificationCode(map) }
        )
    }


    private val _quickLoginResponse = SingleLiveData<BaseResult<LoginUserInfo>>()
    val quickLoginResponse: SingleLiveData<BaseResult<LoginUserInfo>>
        get() = _quickLoginResponse
    fun quickLogin(map: Map<String, Any>) {
        launch(
            _quickLoginResponse,
            { repository.quickLogin(map) }
        )
    }

    /**
     * 首页浮窗的广告banner
     */
    private val _floatingBannerResponse = MutableLiveData<BaseResult<List<Banner>>>()
    val floatingBannerResponse: MutableLiveData<BaseResult<List<Banner>>>
        get() = _floatingBannerResponse
    /**
     * The floating, carousel and douyin banners all call the same repository.getIndexBanner. Only
     * the caller's map tells the server which slot is wanted. The separate holders keep the three
     * results from overwriting each other.
     */
    fun getFloatingBanner(map: Map<String, Any>) {
        launch(
            _floatingBannerResponse,
            { repository.getIndexBanner(map) }
        )
    }

    /**
     * 首页轮播图banner
     */
    private val _homeBannerResponse = MutableLiveData<BaseResult<List<Banner>>>()
    val homeBannerResponse: MutableLiveData<BaseResult<List<Banner>>>
        get() = _homeBannerResponse
    fun getHomeBanner(map: Map<String, Any>) {
        launch(
            _homeBannerResponse,
            { repository.getIndexBanner(map) }
        )
    }


    /**
     * 切换渠道号
     */
    private val _changeUserChanel = MutableLiveData<BaseResult<String>>()
    val changeUserChanel: MutableLiveData<BaseResult<String>>
            get() = _changeUserChanel
    /**
     * The method and the getter share the name changeUserChanel, which Kotlin allows because
     * properties and functions are resolved separately.
     */
    fun changeUserChanel(map: Map<String, String>) {
        launch(
            _changeUserChanel,
            { repository.changeUserChanel(map) }
        )
    }


    /**
     * 首页广告banner
     */
    private val _douyinBannerResponse = MutableLiveData<BaseResult<List<Banner>>>()
    val douyinBannerResponse: MutableLiveData<BaseResult<List<Banner>>>
            get() = _douyinBannerResponse
    fun getDouyinBanner(map: Map<String, Any>) {
        launch(
            _douyinBannerResponse,
            { repository.getIndexBanner(map) }
        )
    }


    /**
     * 首页广告弹窗
     */
    private val _windowListResponse = MutableLiveData<BaseResult<List<HomeWindow>>>()
    val windowListResponse: MutableLiveData<BaseResult<List<HomeWindow>>>
            get() = _windowListResponse
    /**
     * The popup windows come from repository.getIndexWindow, a separate call from the banners,
     * with its own holder.
     */
    fun getWindowList(map: Map<String, Any>) {
        launch(
            _windowListResponse,
            { repository.getIndexWindow(map) }
        )
    }



    /**
     * 获取首页icon
     */
    private val _homeChannelConfigDataResponse = MutableLiveData<BaseResult<ChannelAppHome>>()
    val homeChannelConfigDataResponse: MutableLiveData<BaseResult<ChannelAppHome>>
            get() = _homeChannelConfigDataResponse
    /**
     * This is the same repository call as channelConfigData. The two holders let the home icons
     * and the channel icon config be observed independently.
     */
    fun homeChannelConfigData(map: Map<String, Any>) {
        launch(
            _homeChannelConfigDataResponse,
            { repository.channelConfigData(map) }
        )
    }


    /**
     * 获取渠道icon配置
     */
    private val _channelConfigDataResponse = MutableLiveData<BaseResult<ChannelAppHome>>()
    val channelConfigDataResponse: MutableLiveData<BaseResult<ChannelAppHome>>
            get() = _channelConfigDataResponse
    fun channelConfigData(map: Map<String, Any>) {
        launch(
            _channelConfigDataResponse,
            { repository.channelConfigData(map) }
        )
    }



    /**
     * 保存用户自定义的首页icon数据
     */
    private val _saveUserHomeCustomResponse = MutableLiveData<BaseResult<Any>>()
    /**
     * The getter is spelled aveUserHomeCustomResponse, unlike the method, and observers must use
     * that spelling.
     */
    val aveUserHomeCustomResponse: MutableLiveData<BaseResult<Any>>
            get() = _saveUserHomeCustomResponse
    fun saveUserHomeCustom(map: Map<String, Any>) {
        launch(
            _saveUserHomeCustomResponse,
            { repository.saveUserHomeCustom(map) }
        )
    }

    /**
     * 获取基本配置参数
     */
    private val _platFormInfoResponse = SingleLiveData<BaseResult<PlatformInfo>>()
    val platFormInfoResponse: SingleLiveData<BaseResult<PlatformInfo>>
        get() = _platFormInfoResponse
    /**
     * This must finish before aboutPlatformUrl is called, because that method reads the guide URLs
     * from this holder's current value.
     */
    fun getConfigByPlatform() {
        launch(
            _platFormInfoResponse,
            { repository.getConfigByPlatform() }
        )
    }



    /**
     * 城市更新
     */
    private val _cityUpdateResponse = SingleLiveData<BaseResult<Any>>()
    val cityUpdateResponse: SingleLiveData<BaseResult<Any>>
        get() = _cityUpdateResponse
    fun cityUpdate(map: Map<String, Any>) {
        launch(
            _cityUpdateResponse,
            { repository.cityUpdate(map) }
        )
    }


    /**
     * 获取OCR信息
     */
    private val _ocrResponse = SingleLiveData<BaseResult<OcrStatusInfo>>()
    val ocrResponse: SingleLiveData<BaseResult<OcrStatusInfo>>
        get() = _ocrResponse
    /**
     * The OCR detail and the OCR type are separate requests with separate holders, and nothing
     * here orders them.
     */
    fun getOcrDetail() {
        launch(
            _ocrResponse,
            { repository.getOcrInfo() }
        )
    }



    /**
     * 获取OCR类型
     */
    private val _ocrTypeResponse = SingleLiveData<BaseResult<Int>>()
    val ocrTypeResponse: SingleLiveData<BaseResult<Int>>
        get() = _ocrTypeResponse
    fun getOcrType() {
        launch(
            _ocrTypeResponse,
            { repository.getOcrType() }
        )
    }

    /**
     * 首页跑马灯开关
     */
    private val _homeBroadcastSwitchResponse = SingleLiveData<BaseResult<Boolean>>()
    val homeBroadcastSwitchResponse: SingleLiveData<BaseResult<Boolean>>
        get() = _homeBroadcastSwitchResponse
    /**
     * The broadcast switch and the broadcast list are fetched by independent calls, so a caller
     * that wants the list only when the switch is on must check it first.
     */
    fun getHomeBroadcastSwitch() {
        launch(
            _homeBroadcastSwitchResponse,
            { repository.getHomeBroadcastSwitch() }
        )
    }



    /**
     * 获取首页跑马灯信息
     */
    private val _homeBroadcastListAllResponse = SingleLiveData<BaseResult<List<BroadcastListAll>>>()
    val homeBroadcastListAllResponse: SingleLiveData<BaseResult<List<BroadcastListAll>>>
        get() = _homeBroadcastListAllResponse
    fun getHomeBroadcastListAll() {
        launch(
            _homeBroadcastListAllResponse,
            { repository.getHomeBroadcastListAll() }
        )
    }

    /**
     * 获取首页推荐产品
     */
    private val _loanProListResponse = MutableLiveData<BaseResult<OrderWithdraw>>()
    val loanProListResponse: MutableLiveData<BaseResult<OrderWithdraw>>
        get() = _loanProListResponse
    fun loanProList(num: Int) {
        // The paging map is built fresh on each call. For example, loanProList(2) sends
        // currentPageNum = "2" as a String and pageSize = 50 as an Int.
        val map = mutableMapOf<String, Any?>().also {
            it["currentPageNum"] = num.toString()
            it["pageSize"] = 50
        }
        launch(
            _loanProListResponse,
            { repository.loanProList(map) }
        )
    }

    /**
     * 获取首页钱包产品推荐
     */
    private val _haveWalletProductRecommendResponse = SingleLiveData<BaseResult<Map<String, Boolean>>>()
    val haveWalletProductRecommendResponse: SingleLiveData<BaseResult<Map<String, Boolean>>>
        get() = _haveWalletProductRecommendResponse


    /**
     * 获取联合登陆钱包id
     */
    private val _unionLoginWalletResponse = MutableLiveData<BaseResult<String>>()
    val unionLoginWalletResponse: MutableLiveData<BaseResult<String>>
        get() = _unionLoginWalletResponse
    fun unionLoginWallet() {
        launch(
            _unionLoginWalletResponse,
            { repository.unionLoginWallet() }
        )
    }



    /**
     * 查询审批结果
     */
    private val _examineResultResponse = SingleLiveData<BaseResult<ExamineResult>>()
    val examineResultResponse: SingleLiveData<BaseResult<ExamineResult>>
        get() = _examineResultResponse
    fun examineResult(map: Map<String, Any?>) {
        launch(
            _examineResultResponse,
            { repository.examineResult(map) }
        )
    }

    private val _refreshUserInfoResponse = SingleLiveData<BaseResult<UserInfo>>()
    val refreshUserInfoResponse: SingleLiveData<BaseResult<UserInfo>>
    get() = _refreshUserInfoResponse
    /**
     * This calls the same repository.getUserInfo as getUserInfo, but writes to
     * refreshUserInfoResponse instead of the inherited userInfoResponse, so observers of one
     * holder do not see the other's results.
     */
    fun refreshUserInfo() {
        launch(
            _refreshUserInfoResponse,
            { repository.getUserInfo() }
        )
    }

    /**
     * 首页用户展示状态
     */
    private val _userHomeStateResponse = MutableLiveData<BaseResult<UserHomeStatus>>()
    /**
     * No method in this class loads this holder. setUserHomeStatusDefault only edits whatever
     * value it already holds.
     */
    val userHomeStateResponse: MutableLiveData<BaseResult<UserHomeStatus>>
        get() = _userHomeStateResponse


    var isRefreshBanner = false
    var status: String? = null
    var userStatus: String? = null
    /**
     * 将首页用户状态置为 -2 并重新通知观察者
     */
    fun setUserHomeStatusDefault() {
        // This mutates the held object in place. LiveData does not notify observers of such a
        // change, hence the reassignment below. If value or data is null, the status is left
        // untouched.
        _userHomeStateResponse.value?.apply {
            data?.status = "-2"
        }
        // Setting the same reference again makes LiveData dispatch again. When the value is null,
        // observers receive null. Assigning value must happen on the main thread.
        _userHomeStateResponse.value = _userHomeStateResponse.value
    }

    /**
     * Topon 广告配置
     */
    private val _adToponConfig = SingleLiveData<BaseResult<ToponConfigBean>>()
    val adToponConfig: SingleLiveData<BaseResult<ToponConfigBean>>
        get() = _adToponConfig

    /**
     * This registers the device with the given channel id. The response is a Topon ad config,
     * delivered through adToponConfig.
     */
    fun userDeviceCreate(channelId: String?) {
        launch(
            _adToponConfig,
            { repository.userDeviceCreate(channelId) }
        )
    }

    private val _adListConfig = SingleLiveData<BaseResult<List<PlatformAdvConfigBean>>>()
    val adListConfig: SingleLiveData<BaseResult<List<PlatformAdvConfigBean>>>
        get() = _adListConfig

    /**
     * The platform ad slot configs arrive as a list on adListConfig.
     */
    fun listPlatformConfigs(){
        launch(
            _adListConfig,
            { repository.listPlatformConfigs() }
        )
    }

    fun getAgreementPlatform(sinType: String) {
        launch(
            _agreementPlatformResponse,
            { repository.agreementPlatform(sinType) }
        )
    }

    /**
     * 获取审核状态
     */
    private val _state = SingleLiveData<BaseResult<Int>>()
    val state: SingleLiveData<BaseResult<Int>>
        get() = _state
    /**
     * This reads the audit state for the given page type. updateStatus takes the same enum to
     * write it.
     */
    fun getState(fromPage: CommonTypeEnums.FromPageType) {
        launch(
            _state,
            { repository.status(fromPage) }
        )
    }

    private val _h5acquireResponse = MediatorLiveData<BaseResult<Boolean>>()
    val h5acquireResponse : MediatorLiveData<BaseResult<Boolean>>
        get() = _h5acquireResponse

    private val _homePageCodingstatus = MutableLiveData<BaseResult<Boolean>>()
    val homePageCodingstatus: MutableLiveData<BaseResult<Boolean>>
        get() = _homePageCodingstatus
    fun homePageCodingstatus() {
        launch(
            _homePageCodingstatus,
            { repository.homePageCodingstatus() }
        )
    }


    /**
     * 更新状态的结果
     */
    private val result = MutableLiveData<BaseResult<Any>>()
    /**
     * The outcome goes to the private result holder, which has no public getter, so callers can
     * only trigger the update.
     */
    fun updateStatus(fromPage: CommonTypeEnums.FromPageType) {
        launch(
            result,
            { repository.updateStatus(fromPage) }
        )
    }


    /**
     * 首页曝光位文案
     */
    val exposureStateTipsLd = MediatorLiveData<String>().also { it.value = "" }
    /**
     * These defaults give the exposure card text before any value is posted. They are public
     * MediatorLiveData, so outside code can replace them.
     */
    val exposureAmountTitleLd = MediatorLiveData<String>().also { it.value = "- 最高借款额度(元) -" }
    val exposureAmountLd = MediatorLiveData<String>().also { it.value = "200,000" }
    /**
     * Both amount text sizes start as 46 passed through sp2px, evaluated once when the ViewModel
     * is built.
     */
    val exposureAmountTextSizeLd = MediatorLiveData<Int>().also { it.value = 46.sp2px() }
    val exposureBankAmountTextSizeLd = MediatorLiveData<Int>().also { it.value = 46.sp2px() }

    /**
     * Both templates carry inline font tags that toSpanned turns into a Spanned with colored
     * numbers. Only the first becomes the initial small title.
     */
    val exposureSmallTitleOne =
        "1000元用 1 天，利息低至 <font color='#2B5DF5'>0.3</font> 元"
    val exposureSmallTitleTwo = "<font color='#2B5DF5'>24</font>小时内提现到账最快"
    val exposureSmallTitleLd = MediatorLiveData<Spanned>().also { it.value = (exposureSmallTitleOne).toSpanned(63) }

    val exposureBtnContentLd = MediatorLiveData<String>().also { it.value = "激活额度" }
    val exposureBtnContentTag = MediatorLiveData<String>().also { it.value = "" }

    val isHideSuspendCustomer = MediatorLiveData<Boolean>().also { it.value = true }


    /**
     * This holds the guide URL chosen by aboutPlatformUrl. It becomes null when the platform
     * config has not loaded or lacks that field.
     */
    val aboutPlatformUrl = MutableLiveData<String?>()

    /**
     * The startup fetch runs only for logged-in users. Guests get no user info until getUserInfo
     * is called later.
     */
    init {
        if (CommonUtils.isLogin())  getUserInfo()
    }

    /**
     * This overrides the base getUserInfo, routing through this repository into the inherited
     * userInfoResponse.
     */
    override fun getUserInfo() {
        launch(userInfoResponse, { repository.getUserInfo() })
    }

    /**
     * 1 关于, 2 借还款指南, 3 防诈骗指南；未登录时弹出登录弹窗
     */
    fun aboutPlatformUrl(aboutPlatformType: Int) {
        // A logged-out user gets the login dialog and nothing else: no URL and no click event.
        if (!CommonUtils.isLogin()) {
            showLoginDialog.setValue(true)
            return
        }
        // There is no else branch, so a type outside 1 to 3 leaves aboutPlatformUrl unchanged. A
        // missing config sets it to null.
        when (aboutPlatformType) {
            1 -> aboutPlatformUrl.value = platFormInfoResponse.value?.data?.aboutUrl
            2 -> aboutPlatformUrl.value = platFormInfoResponse.value?.data?.loanGuideUrl
            3 -> aboutPlatformUrl.value = platFormInfoResponse.value?.data?.antiFraudGuideUrl
        }

        // Unlike the URL choice, this falls back to the app-name guide text. For example, type 4
        // still logs an event whose content is the app name followed by 使用指南.
        val des= when (aboutPlatformType){
            1 -> CommonModule.context.resources.getString(R.string.app_name) + "使用指南"
            2 -> "借还款指南"
            3 -> "防诈骗指南"
            else -> CommonModule.context.resources.getString(R.string.app_name) + "使用指南"
        }

        // This fires a click tracking event keyed 关于 plus the app name, with des as its content.
        // It runs even when no URL was set.
        ClickPointBuriedEvent(CommonModule.context)
            .setKeyName("关于${CommonModule.context.resources.getString(R.string.app_name)}")
            .setKeyContent(des)
            .start()

    }

}
