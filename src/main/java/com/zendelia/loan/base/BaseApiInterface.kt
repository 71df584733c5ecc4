package com.zendelia.loan.base

import c3.a_2
import c3.d_2
import c3.e_2
import c3.f_2
import c3.k_2
import c3.o_2
import c3.u_2
import com.zendelia.loan.model.apiloan.AutagreementV160
import com.zendelia.loan.model.apiloan.BillInfo
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.PopupSwitchBean
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.apiloan.ProfitPlanBean
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.zendelia.loan.model.apiloan.RepaymentProgressDetail
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.bankloan.HasCapital
import com.zendelia.loan.model.common.AdConfigBean
import com.zendelia.loan.model.common.AgreementHistoryBean
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.PlatformAdvConfigBean
import com.zendelia.loan.model.common.PopUpProtocolV160Bean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.RandomWithdBean
import com.zendelia.loan.model.common.RecommendNetLoanResponse
import com.zendelia.loan.model.common.RecommendProductV713
import com.zendelia.loan.model.common.ToponConfigBean
import com.zendelia.loan.model.common.UserDrawCashRecordBean
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.WithdrawProducts
import com.zendelia.loan.model.home.BroadcastListAll
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.InvalidUserAdConfigBean
import com.zendelia.loan.model.home.MessageCount
import com.zendelia.loan.model.home.MessageListBean
import com.zendelia.loan.model.home.PlatformInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.model.home.WalletTabPro
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.XinNuoWeiErResponse
import com.zendelia.loan.model.onlineloan.ApplyOnlineLendingLoan

interface BaseApiInterface {

    /**
     * This call and the next three carry the extra "saveToken:true" header string, and no other
     * method in this interface does. Keep that string when editing these four, and don't add it
     * elsewhere by copying one of them.
     */
    @o_2("web/app/home/page/status")
    @k_2("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun homePageCodingstatus(): BaseResult<Boolean>

    /*
    * 修改用户状态
    * */
    @o_2("web/user/status")
    @k_2("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun status(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Int>

    /**
     * This method also has "saveToken:true" besides the content type, like the status call above
     * it.
     */
    @o_2("web/user/updateStatus")
    @k_2("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun updateStatus(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>


    /*
    * 修改城市
    * */
    @o_2("web/app/userCreditCapital/applyCityUpdate")
    @k_2("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun applyCityUpdate(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /*
    * 贷款超市城市切换
    * */
    @o_2("web/app/userCreditCapital/updateUserCity")
    @k_2("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun cityUpdate(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * This uses the same userCreditCapital path group as the two city calls above, but its k_2
     * line has only the content type and no "saveToken:true".
     */
    @o_2("web/app/userCreditCapital/save")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun updateApplyCapital(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 腾讯云获取签名
     */
    @o_2("web/app/tengXunYunControl/getSign")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunOcrGetSign(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<TXOcrSignBean>

    /**
     * 腾讯云获取faceId
     */
    @o_2("web/app/tengXunYunControl/getFaceId")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunGetFaceId(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 腾讯云保存认证信息
     */
    @o_2("web/app/tengXunYunControl/saveReal")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunSaveReal(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 修改用户渠道
     */
    @o_2("web/user/changeUserChanel")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun changeUserChanel(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<String>

    /**
     * sdk基础域名获取
     * @return Map<String, String>
     */
    @o_2("web/domain/e01")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun requestBaseUrl(): BaseResult<Map<String, String>>

    /**
     * Unlike most paths here, this one begins with "/" and has no "web/" prefix. As a relative URL
     * reference, a leading "/" resolves from the host root rather than below any path in the base
     * URL. Adding or dropping the slash therefore changes the request target.
     */
    @o_2("/app/userAuth/applyData/detail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun capitalInfo(): BaseResult<HasCapital>


    /**
     * 获取OCR类型
     */
    @o_2("web/app/control/ocrType")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getOcrType(): BaseResult<Int>

    /**
     * 信诺微2
     * ocr
     */
    @o_2("web/app/unification/getSdkRequestParam")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun xinNuoWeiErOcrToken(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<XinNuoWeiErResponse>


    /**
     * 通过字典表获取广告参数
     */
    @o_2("web/app/adConfig")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun adConfig(): BaseResult<AdConfigBean>

    /**
     * 获取Toponconfig信息
     */
    @o_2("web/app/userDevice/createV2")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun userDeviceCreate(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ToponConfigBean>

    /**
     * 保存设备信息
     */
    @o_2("web/app/userDevice/bindChannel")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun bindChannel(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /*
    * 广告点击打点
    * */
    @o_2("web/app/apiLoan/drawCashClick")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun drawCashClick(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 读取埋点-安装埋点
     */
    @o_2("web/buried/installBuried")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun installBuried(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>


    /**
     * 启动页/设备信息埋点
     */
    @o_2("web/buried/deviceInfoBuried")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun uploadDeviceInformation(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    /**
     * 查询充值回调地址
     */
    @o_2("web/app/payable/getWithdrawUrl")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getWithdrawUrl(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    //##################################################版本化借款
    @o_2("web/app/apiLoan/withdrawCashProduct")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun withdrawCashProduct(): BaseResult<WithdrawProducts>

    /**
     * This returns the same ProDetail model as bankProProductPage and the two detail calls below,
     * so a change to ProDetail affects all of them.
     */
    @o_2("web/app/V160/apiProductList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun apiProductPage(): BaseResult<List<ProDetail>>

    @o_2("web/app/apiLoan/apiProductDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun apiProductDetail(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProDetail>

    /**
     * This path also starts with "/", so it resolves from the host root. Its parameter map is
     * annotated u_2, not a_2 like the neighbouring calls, so keep that annotation when copying
     * from apiProductDetail.
     */
    @o_2("/app/v541/getTextProDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getProductDetail(@u_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProDetail>

    @o_2("web/app/apiLoan/batchApply")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun batchApply(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    @o_2("web/app/apiLoan/userDrawCashRecord")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun userDrawCashRecord(): BaseResult<UserDrawCashRecordBean>

    @o_2("web/app/payable/repaymentUrl")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentUrl(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    /**
     * The result is declared as ArrayList rather than List, unlike most list results in this
     * interface.
     */
    @o_2("web/app/payable/additionalContractList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun additionalContractList(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ArrayList<AutagreementV160>>

    @o_2("web/app/payable/repaymentOne")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentProgress(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<RepaymentProgressDetail>

    /**
     * The parameter map is passed through as given, so whatever keys the caller puts in it become
     * the request content.
     */
    @o_2("web/contract/sign")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun contractSign(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 首页
     */
    @o_2("web/app/V160/userHomeStatusNew")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun userHomeStatus(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<UserHomeStatus>

    @o_2("web/user/saveUserHomeCustom")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun saveUserHomeCustom(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 实名认证并保存
     * @param params 参数
     * @return BaseResult<Any>
     */
    @o_2("web/userAuth/authenticationAndSave")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun realNameCertification(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    @o_2("web/app/certification/authTwo")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun authTwo(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    @o_2("web/app/certification/authenticationInfo")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun authenticationInfo(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ConfirmReceiveApplyInfo>

    @o_2("web/app/risk/examineResult")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun examineResult(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ExamineResult>

    /**
     * 获取OCR授权token
     */
    @o_2("web/app/chuangLan/getAuthToken")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun clOcrToken(): BaseResult<String>

    /*
    * 获取基本用户信息
    * */
    @o_2("web/user/baseUserInfo")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getUserInfo(): BaseResult<UserInfo>

    /*
    * 弹窗协议
    * */
    @o_2("web/app/V160/popUpProtocol")
    @e_2
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun v160popUpProtoco(@d_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<PopUpProtocolV160Bean>

    /*
   * 借款流程相关协议
   * */
    @o_2("web/app/V160/getProtocolAll")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun appLyLoanProtocolV160(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AutagreementV160>>

    /*
    * 免费放款协议
    * */
    @o_2("web/app/walletProtocolControl/agreement/getProtocolAll")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getProtocolAll(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProtocolAll>

    /*
    * 申请记录
    * */
    @o_2("web/user/agreement/history")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun agreementHistory(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AgreementHistoryBean>>

    /**
     * 查询用户某一个协议下面破额度名单协议
     * @param params 参数
     * @return List<AgreementPlatformBean>
     */
    @o_2("web/user/agreement/platform")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun agreementPlatform(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AgreementPlatformBean>>

    // ##################################################首页新增接口
    @o_2("web/app/payable/getProfitPlan")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getProfitPlan(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProfitPlanBean>

    @o_2("web/interaction/appCreditList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun bankProProductPage(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<ProDetail>>

    /**
     * This call, getOnlineLoanDetailInfo and getSecondaryDistributionProductDetail each hit a
     * different path but all decode into ProductBean. The model has to cover the fields of all
     * three responses.
     */
    @o_2("web/interaction/getCreditLoanProductDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getLoanProductDetail(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * Like additionalContractList, this is typed as ArrayList rather than List.
     */
    @o_2("web/interaction/walletProductList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>>

    @o_2("web/interaction/getLoanProductDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getOnlineLoanDetailInfo(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    @o_2("web/interaction/applyOnlineLendingLoan")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun applyOnlineLendingLoan(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ApplyOnlineLendingLoan>

    @o_2("web/interaction/ifUserCapital")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun ifUserCapital(): BaseResult<IfCapital>

    @o_2("web/app/creditSecondaryDistribution/getSecondaryDistributionProductDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getSecondaryDistributionProductDetail(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * 查询首页横幅
     * @param params 参数
     * @return List<Banner>
     */
    @o_2("web/app/operation/banner/getBannerList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getIndexBanner(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<Banner>>

    /**
     * 首页活动Tab查询
     * @param params 参数
     * @return List<HomeWindow>
     */
    @o_2("web/app/operation/window-tab/getWindowTabList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getIndexWindow(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<HomeWindow>>

    @o_2("web/app/home-dynamic-broadcast/listAll")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeBroadcastListAll(): BaseResult<List<BroadcastListAll>>

    /**
     * This uses f_2 instead of o_2 and takes no arguments. Only this method and
     * getConfigByPlatform are declared this way.
     */
    @f_2("web/app/home-dynamic-broadcast/get-switch")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeBroadcastSwitch(): BaseResult<Boolean>

    @o_2("web/receive/randomWithdList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getRandomWithdList(): BaseResult<List<RandomWithdBean>>

    @o_2("web/app/certification/searchCertificationV150")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun searchCertificationV150(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<CertificationState>>

    /**
     * This and repaymentPlanList both decode into List<BillInfo>, so the bill model serves the
     * overall bill list and the per-plan list alike.
     */
    @o_2("web/app/repayment/billNew")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getBillList(): BaseResult<List<BillInfo>>

    @o_2("web/app/repayment/bankCard")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentInfo(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<RepaymentInfo>

    @o_2("web/app/repayment/planList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentPlanList(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<BillInfo>>

    /**
     * The unread value comes back as a String, not a number. Callers have to convert it before
     * comparing or counting.
     */
    @o_2("web/app/repayment/getUserBillUnread")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getUserBillUnread(): BaseResult<String>

    @o_2("web/app/certification/statusDetail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getOcrStatusDetail(): BaseResult<OcrStatusInfo>

    /*
    * 消息中心
    * */
    @o_2("web/messagePush/page")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageList(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<MessageListBean>

    @o_2("web/messagePush/read")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageRead(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    @o_2("web/messagePush/count")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageCount(): BaseResult<MessageCount>

    @o_2("web/messagePush/readAll")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageReadAll(): BaseResult<Any>

    /**
     * This returns one MessageListBean.MessageData, the nested item type of the page returned by
     * getMessageList. List rows and the detail view therefore share one model.
     */
    @o_2("web/messagePush/detail")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageDetail(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<MessageListBean.MessageData>

    /**
     * This takes no arguments, so nothing about the alias passes through this method itself.
     */
    @o_2("web/messagePush/saveAlias")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun saveAlias(): BaseResult<Any>

    @o_2("web/app/info/getPopupSwitch")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getPopupSwitch(): BaseResult<PopupSwitchBean>

    @o_2("web/interaction/massiveProductRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun massiveProductRecommend(): BaseResult<List<ProductBean>>

    /**
     * Unlike massiveProductRecommend and walletOnlineLendingLoan, which return lists, this returns
     * a single ProductBean.
     */
    @o_2("web/app/popRecommendControl/getPopRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getPopRecommend(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    @o_2("web/interaction/walletOnlineLendingLoan")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun walletOnlineLendingLoan(): BaseResult<List<ProductBean>>


    @o_2("web/interaction/applyCreditProduct")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun applyCreditProduct(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<LoanApplyInfo>

    /**
     * This shares the LoanApplyInfo result type with applyCreditProduct, so both apply paths hand
     * back the same model.
     */
    @o_2("web/interaction/multiplePushApplyCreditProduct")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun multipleApplyCreditProduct(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<LoanApplyInfo>

    @o_2("web/app/operation/popup-window/getPopupWindowList")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun operationWindowInfo(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<OperationWindow>>

    /**
     * As with getHomeBroadcastSwitch, this is declared with f_2 and no parameters instead of o_2.
     */
    @f_2("web/app/appOperateConfig/getConfigByPlatform")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun getConfigByPlatform(): BaseResult<PlatformInfo>

    // 渠道获取口子 下载
    @o_2("web/app/channel/channelAppHomeV261")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun channelConfigData(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ChannelAppHome>

    @o_2("web/app/reloanBlack/hit")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun blackHit(): BaseResult<String>

    @o_2("web/interaction/unionLoginWallet")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun unionLoginWallet(): BaseResult<String>

    /**
     * This is the only call whose payload type is nullable, so callers must handle a null
     * UpdateApp inside a result.
     */
    @o_2("web/app/info/update")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun updateApp(): BaseResult<UpdateApp?>

    /**
     * This path starts with "/" and has no "web/" segment, so it resolves from the host root
     * rather than under the base URL's path.
     */
    @o_2("/v713/capitalRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun capitalRecommend(): BaseResult<RecommendProductV713>


    /**
     * 获取首页给用户展示的顶部banner及配置信息
     * @return BaseResult<InvalidUserAdConfigBean>
     */
    @o_2("web/app/advertising/invalidUserAdConfig")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun invalidUserAdConfig(): BaseResult<InvalidUserAdConfigBean>


    /**
     * 实名认证完成前检测当前用户是否重复广告用户
     * @param params 参数
     * @return List<PlatformAdvConfigBean>
     */
    @o_2("web/user/queryUserAdPlatform")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun listPlatformConfigs(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<PlatformAdvConfigBean>>

    /**
     * 查询用户广告类型
     * @return BaseResult<String>
     */
    @o_2("web/user/queryUserAdType")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun queryUserAdType(): BaseResult<String>

    // #################统一弹窗
    /**
     * 敬请期待的钱包接口
     */
    @o_2("web/interaction/haveWalletProductRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun haveWalletProductRecommend(): BaseResult<Map<String, Boolean>>

    /**
     * 广告接口
     * @param params 参数
     * @return Boolean
     */
    @o_2("web/app/popRecommendControl/advertisementRepeat")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun advertisementRepeat(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * This and checkUserProductCapital sit under the same onlineLoanControl path and both return
     * only a Boolean.
     */
    @o_2("web/app/onlineLoanControl/userCapitalJudge")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun userCapitalJudge(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 是否命中投放控制
     */
    @o_2("web/app/popRecommendControl/ysCreditMatch")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun ysCreditMatch(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<ProductBean>>

    /**
     * 征信埋点
     */
    @o_2("web/app/onlineLoanControl/checkUserProductCapital")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun checkUserProductCapital(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 用于广告的接口
     */
    @o_2("web/app/control/acquire")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun acquire(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 钱包敬请期待查询标题
     */
    @o_2("web/app/popRecommendControl/queryWalletTableRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun queryWalletTableRecommend(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<WalletTabPro>

    /**
     * 负弹屏开关
     */
    @o_2("web/app/popRecommendControl/negativeScreenPoppedJudge")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun negativeScreenPoppedJudge(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 保存负弹屏
     */
    @o_2("web/app/popRecommendControl/negativeScreenSavePopRecord")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun negativeScreenSavePopRecord(@a_2 params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 不放款和网贷的负弹屏接口
     */
    @o_2("web/app/popRecommendControl/creditOnlineLoanListExcludeApply")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun noBankLoanAndGetNetLoan(): BaseResult<List<ProductBean>>

    /**
     * Like capitalRecommend, this path begins with "/" and a version segment instead of "web/".
     * Keep the leading slash, since it decides whether the path is resolved from the host root.
     */
    @o_2("/v714/commonRecommend")
    @k_2("Content-Type: application/json;charset=UTF-8")
    suspend fun recommendNetLoan(): BaseResult<RecommendNetLoanResponse>
}
