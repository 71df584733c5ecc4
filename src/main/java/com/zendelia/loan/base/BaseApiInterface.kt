/*
 * Declares the Retrofit service that the app uses to call its backend. Retrofit generates the
 * implementation from the annotations, and each suspend method maps to one HTTP endpoint. Most
 * methods POST a JSON body built from a string-keyed map and get back a BaseResult whose type
 * argument is the payload. A few methods differ: some paths start with "/", one form-encoded call
 * uses @FieldMap, one call sends its map as query parameters, and two calls use @GET. The
 * interface holds no state, so any order between calls is up to the callers.
 */
package com.zendelia.loan.base

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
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

/**
 * Retrofit.create turns this interface into a proxy and checks each method's annotations the first
 * time that method is called, unless eager validation is turned on. A bad annotation therefore
 * fails with IllegalArgumentException only when its method is first used. Because these are
 * suspend functions, a non-2xx status is thrown as HttpException and a network failure as an
 * IOException. Callers must catch both, since neither arrives inside BaseResult. Retrofit requires
 * the base URL to end in "/", and relative paths such as "web/..." are appended to it.
 */
interface BaseApiInterface {

    @POST("web/app/home/page/status")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun homePageCodingstatus(): BaseResult<Boolean>

    /*
    * 修改用户状态
    * */
    @POST("web/user/status")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun status(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Int>

    @POST("web/user/updateStatus")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun updateStatus(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>


    /*
    * 修改城市
    * */
    @POST("web/app/userCreditCapital/applyCityUpdate")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun applyCityUpdate(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /*
    * 贷款超市城市切换
    * */
    @POST("web/app/userCreditCapital/updateUserCity")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun cityUpdate(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * This uses the same userCreditCapital path group as the two city calls above, but its @Headers
     * line has only the content type and no "saveToken:true".
     */
    @POST("web/app/userCreditCapital/save")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun updateApplyCapital(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 腾讯云获取签名
     */
    @POST("web/app/tengXunYunControl/getSign")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunOcrGetSign(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<TXOcrSignBean>

    /**
     * 腾讯云获取faceId
     */
    @POST("web/app/tengXunYunControl/getFaceId")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunGetFaceId(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 腾讯云保存认证信息
     */
    @POST("web/app/tengXunYunControl/saveReal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun tengXunSaveReal(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 修改用户渠道
     */
    @POST("web/user/changeUserChanel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun changeUserChanel(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<String>

    /**
     * sdk基础域名获取
     * @return Map<String, String>
     */
    @POST("web/domain/e01")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun requestBaseUrl(): BaseResult<Map<String, String>>

    /**
     * A leading "/" makes Retrofit resolve the path from the host root and drop the base URL's own
     * path. For example, with a base path of /api/, "web/x" becomes /api/web/x, but "/app/x"
     * becomes /app/x. This method also sends an empty body.
     */
    @POST("/app/userAuth/applyData/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun capitalInfo(): BaseResult<HasCapital>


    /**
     * 获取OCR类型
     */
    @POST("web/app/control/ocrType")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getOcrType(): BaseResult<Int>

    /**
     * 信诺微2
     * ocr
     */
    @POST("web/app/unification/getSdkRequestParam")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun xinNuoWeiErOcrToken(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<XinNuoWeiErResponse>


    /**
     * 通过字典表获取广告参数
     */
    @POST("web/app/adConfig")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun adConfig(): BaseResult<AdConfigBean>

    /**
     * 获取Toponconfig信息
     */
    @POST("web/app/userDevice/createV2")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userDeviceCreate(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ToponConfigBean>

    /**
     * 保存设备信息
     */
    @POST("web/app/userDevice/bindChannel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun bindChannel(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /*
    * 广告点击打点
    * */
    @POST("web/app/apiLoan/drawCashClick")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun drawCashClick(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 读取埋点-安装埋点
     */
    @POST("web/buried/installBuried")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun installBuried(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>


    /**
     * 启动页/设备信息埋点
     */
    @POST("web/buried/deviceInfoBuried")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun uploadDeviceInformation(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    /**
     * 查询充值回调地址
     */
    @POST("web/app/payable/getWithdrawUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWithdrawUrl(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    //##################################################版本化借款
    @POST("web/app/apiLoan/withdrawCashProduct")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun withdrawCashProduct(): BaseResult<WithdrawProducts>

    /**
     * This takes no paging or filter arguments, so the server alone decides which products are
     * listed. Its element type, ProDetail, is shared with apiProductDetail, getProductDetail and
     * bankProProductPage, so changing that model affects how all four are parsed.
     */
    @POST("web/app/V160/apiProductList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun apiProductPage(): BaseResult<List<ProDetail>>

    /**
     * The map is serialized as the JSON body. getProductDetail returns the same ProDetail type but
     * sends its map as URL query parameters.
     */
    @POST("web/app/apiLoan/apiProductDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun apiProductDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProDetail>

    /**
     * This path also starts with "/", so it resolves from the host root. Its parameter map is
     * annotated @QueryMap, not @Body like the neighbouring calls, so keep that annotation when copying
     * from apiProductDetail.
     */
    @POST("/app/v541/getTextProDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getProductDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProDetail>

    /**
     * A payload type of Any gives callers no typed result; they must check or cast whatever the
     * converter produced before reading it.
     */
    @POST("web/app/apiLoan/batchApply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun batchApply(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * This sends an empty body, so the server can only tell whose record to return from headers
     * added outside this interface.
     */
    @POST("web/app/apiLoan/userDrawCashRecord")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userDrawCashRecord(): BaseResult<UserDrawCashRecordBean>

    /**
     * The result is a bare String in BaseResult. It shares the web/app/payable group with
     * getWithdrawUrl, additionalContractList and getProfitPlan.
     */
    @POST("web/app/payable/repaymentUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentUrl(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    /**
     * The declared type is ArrayList, not List, so the converter must build a concrete ArrayList
     * and callers may change it in place. appLyLoanProtocolV160 returns the same element type
     * AutagreementV160 as a read-only List.
     */
    @POST("web/app/payable/additionalContractList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun additionalContractList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ArrayList<AutagreementV160>>

    /**
     * The path ends in repaymentOne, not a name like the method's, so search by path when tracing
     * this call on the server side.
     */
    @POST("web/app/payable/repaymentOne")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentProgress(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<RepaymentProgressDetail>

    /**
     * This is the only method under the web/contract group, and the signing result is returned
     * untyped as Any.
     */
    @POST("web/contract/sign")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun contractSign(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 首页
     */
    @POST("web/app/V160/userHomeStatusNew")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userHomeStatus(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<UserHomeStatus>

    /**
     * The map goes out as the JSON body, and the result is untyped Any. Callers that only need
     * success can rely on the call not throwing.
     */
    @POST("web/user/saveUserHomeCustom")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun saveUserHomeCustom(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 实名认证并保存
     * @param params 参数
     * @return BaseResult<Any>
     */
    @POST("web/userAuth/authenticationAndSave")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun realNameCertification(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * This is in the web/app/certification group with authenticationInfo, searchCertificationV150
     * and getOcrStatusDetail, but it returns a plain String, not a model.
     */
    @POST("web/app/certification/authTwo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun authTwo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    /**
     * The response is parsed into ConfirmReceiveApplyInfo, which comes from the apiloan model
     * package, not a certification model.
     */
    @POST("web/app/certification/authenticationInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun authenticationInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ConfirmReceiveApplyInfo>

    /**
     * Its result model, ExamineResult, is in the bankloan package, as is HasCapital from
     * capitalInfo. Both parse through that package's classes.
     */
    @POST("web/app/risk/examineResult")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun examineResult(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ExamineResult>

    /**
     * 获取OCR授权token
     */
    @POST("web/app/chuangLan/getAuthToken")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun clOcrToken(): BaseResult<String>

    /*
    * 获取基本用户信息
    * */
    @POST("web/user/baseUserInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getUserInfo(): BaseResult<UserInfo>

    /*
    * 弹窗协议
    * */
    @POST("web/app/V160/popUpProtocol")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    suspend fun v160popUpProtoco(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<PopUpProtocolV160Bean>

    /*
   * 借款流程相关协议
   * */
    @POST("web/app/V160/getProtocolAll")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun appLyLoanProtocolV160(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AutagreementV160>>

    /*
    * 免费放款协议
    * */
    @POST("web/app/walletProtocolControl/agreement/getProtocolAll")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getProtocolAll(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProtocolAll>

    /*
    * 申请记录
    * */
    @POST("web/user/agreement/history")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun agreementHistory(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AgreementHistoryBean>>

    /**
     * 查询用户某一个协议下面破额度名单协议
     * @param params 参数
     * @return List<AgreementPlatformBean>
     */
    @POST("web/user/agreement/platform")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun agreementPlatform(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AgreementPlatformBean>>

    // ##################################################首页新增接口
    @POST("web/app/payable/getProfitPlan")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getProfitPlan(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProfitPlanBean>

    /**
     * This returns the same List<ProDetail> shape as apiProductPage but takes a body map, so the
     * two lists can be filtered differently by what callers send.
     */
    @POST("web/interaction/appCreditList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun bankProProductPage(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<ProDetail>>

    /**
     * The path is getCreditLoanProductDetail. The path whose name matches this method belongs to
     * getOnlineLoanDetailInfo further down, so match calls by path, not by method name.
     */
    @POST("web/interaction/getCreditLoanProductDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getLoanProductDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * This sends no body and is declared as an ArrayList, so callers get a mutable list of
     * ProductBean.
     */
    @POST("web/interaction/walletProductList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>>

    /**
     * This posts to web/interaction/getLoanProductDetail, a path that shares its last segment with
     * getLoanProductDetail's name, and it parses the same ProductBean model as that method.
     */
    @POST("web/interaction/getLoanProductDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getOnlineLoanDetailInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * This is the only method here that parses into ApplyOnlineLendingLoan. applyCreditProduct and
     * multipleApplyCreditProduct, in the same interaction group, use LoanApplyInfo instead.
     */
    @POST("web/interaction/applyOnlineLendingLoan")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun applyOnlineLendingLoan(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ApplyOnlineLendingLoan>

    /**
     * This sends no body, and the answer is parsed into IfCapital, not a plain Boolean.
     */
    @POST("web/interaction/ifUserCapital")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun ifUserCapital(): BaseResult<IfCapital>

    /**
     * Several methods here return ProductBean or a list of it, so any field change in that model
     * changes parsing for each of them, including this one.
     */
    @POST("web/app/creditSecondaryDistribution/getSecondaryDistributionProductDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getSecondaryDistributionProductDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * 查询首页横幅
     * @param params 参数
     * @return List<Banner>
     */
    @POST("web/app/operation/banner/getBannerList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getIndexBanner(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<Banner>>

    /**
     * 首页活动Tab查询
     * @param params 参数
     * @return List<HomeWindow>
     */
    @POST("web/app/operation/window-tab/getWindowTabList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getIndexWindow(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<HomeWindow>>

    /**
     * The list in this group is fetched with POST, but its switch, declared next, uses GET. Keep
     * each verb as declared when editing either one.
     */
    @POST("web/app/home-dynamic-broadcast/listAll")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeBroadcastListAll(): BaseResult<List<BroadcastListAll>>

    /**
     * This uses @GET instead of @POST and takes no arguments. Only this method and
     * getConfigByPlatform are declared this way.
     */
    @GET("web/app/home-dynamic-broadcast/get-switch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeBroadcastSwitch(): BaseResult<Boolean>

    /**
     * This sends an empty body and returns a list of RandomWithdBean from the web/receive group,
     * the only call under that group.
     */
    @POST("web/receive/randomWithdList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getRandomWithdList(): BaseResult<List<RandomWithdBean>>

    /**
     * This returns one CertificationState per item the server reports. An empty list is a valid
     * parse, so callers should not assume at least one element.
     */
    @POST("web/app/certification/searchCertificationV150")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun searchCertificationV150(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<CertificationState>>

    /**
     * This sends no body. repaymentPlanList returns the same List<BillInfo> type but takes a body
     * map, so one bill model serves both views.
     */
    @POST("web/app/repayment/billNew")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getBillList(): BaseResult<List<BillInfo>>

    /**
     * The path ends in bankCard, while the response model is RepaymentInfo. Both are in the
     * web/app/repayment group.
     */
    @POST("web/app/repayment/bankCard")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<RepaymentInfo>

    /**
     * This shares the BillInfo element type with getBillList, so a change to BillInfo affects both
     * lists.
     */
    @POST("web/app/repayment/planList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun repaymentPlanList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<BillInfo>>

    /**
     * The unread state comes back as a String, not a number or Boolean, so callers must parse or
     * compare it themselves.
     */
    @POST("web/app/repayment/getUserBillUnread")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getUserBillUnread(): BaseResult<String>

    /**
     * This sends no body, and its OcrStatusInfo payload is in the common model package, even
     * though the path is in the certification group.
     */
    @POST("web/app/certification/statusDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getOcrStatusDetail(): BaseResult<OcrStatusInfo>

    /*
    * 消息中心
    * */
    @POST("web/messagePush/page")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<MessageListBean>

    /**
     * This sends a body map to mark messages as read, and the result is untyped. readAll, in the
     * same group, takes no arguments.
     */
    @POST("web/messagePush/read")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageRead(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * This sends no body, and the count is parsed into the MessageCount model, not a bare number.
     */
    @POST("web/messagePush/count")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageCount(): BaseResult<MessageCount>

    /**
     * This sends an empty body. Unlike getMessageRead, it passes nothing to say which messages are
     * meant.
     */
    @POST("web/messagePush/readAll")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageReadAll(): BaseResult<Any>

    /**
     * The detail is parsed into the nested class MessageListBean.MessageData, so changes to that
     * nested class affect this call as well as the classes around it.
     */
    @POST("web/messagePush/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getMessageDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<MessageListBean.MessageData>

    /**
     * This takes no arguments, so the POST body is empty and this interface passes no alias value.
     */
    @POST("web/messagePush/saveAlias")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun saveAlias(): BaseResult<Any>

    /**
     * This sends no body, and the switch states are parsed into PopupSwitchBean.
     */
    @POST("web/app/info/getPopupSwitch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getPopupSwitch(): BaseResult<PopupSwitchBean>

    /**
     * This sends no body and returns a list of ProductBean, which callers should allow to be
     * empty.
     */
    @POST("web/interaction/massiveProductRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun massiveProductRecommend(): BaseResult<List<ProductBean>>

    /**
     * This sends a body map but returns a single ProductBean, not a list like the other
     * recommendation calls.
     */
    @POST("web/app/popRecommendControl/getPopRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getPopRecommend(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProductBean>

    /**
     * This takes no arguments, unlike applyOnlineLendingLoan with its similar path name, and it
     * returns a list of ProductBean.
     */
    @POST("web/interaction/walletOnlineLendingLoan")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun walletOnlineLendingLoan(): BaseResult<List<ProductBean>>


    /**
     * This returns LoanApplyInfo, the same type as multipleApplyCreditProduct, so callers can
     * handle single and multiple applications with the same code.
     */
    @POST("web/interaction/applyCreditProduct")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun applyCreditProduct(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<LoanApplyInfo>

    /**
     * The path is multiplePushApplyCreditProduct. Only the response type is shared with
     * applyCreditProduct; the request maps may differ.
     */
    @POST("web/interaction/multiplePushApplyCreditProduct")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun multipleApplyCreditProduct(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<LoanApplyInfo>

    /**
     * This is in the web/app/operation group with getIndexBanner and getIndexWindow, and each of
     * the three returns a list from a body map.
     */
    @POST("web/app/operation/popup-window/getPopupWindowList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun operationWindowInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<OperationWindow>>

    /**
     * As with getHomeBroadcastSwitch, this is declared with @GET and no parameters instead of @POST.
     */
    @GET("web/app/appOperateConfig/getConfigByPlatform")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getConfigByPlatform(): BaseResult<PlatformInfo>

    // 渠道获取口子 下载
    @POST("web/app/channel/channelAppHomeV261")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun channelConfigData(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ChannelAppHome>

    /**
     * This sends no body, and the result is a bare String for callers to interpret.
     */
    @POST("web/app/reloanBlack/hit")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun blackHit(): BaseResult<String>

    /**
     * This sends no body and returns a String, which is the whole payload callers receive.
     */
    @POST("web/interaction/unionLoginWallet")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun unionLoginWallet(): BaseResult<String>

    /**
     * The ? on UpdateApp only changes what Kotlin lets callers assume about the payload; erasure
     * leaves parsing the same. The outer BaseResult is still non-null, so a 204 or 205 response
     * makes the suspend call throw, not return null.
     */
    @POST("web/app/info/update")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun updateApp(): BaseResult<UpdateApp?>

    /**
     * The leading "/" makes this path resolve from the host root, skipping the base URL's path,
     * the same as capitalInfo and the other rooted paths. This method also sends an empty body.
     */
    @POST("/v713/capitalRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun capitalRecommend(): BaseResult<RecommendProductV713>


    /**
     * 获取首页给用户展示的顶部banner及配置信息
     * @return BaseResult<InvalidUserAdConfigBean>
     */
    @POST("web/app/advertising/invalidUserAdConfig")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun invalidUserAdConfig(): BaseResult<InvalidUserAdConfigBean>


    /**
     * 实名认证完成前检测当前用户是否重复广告用户
     * @param params 参数
     * @return List<PlatformAdvConfigBean>
     */
    @POST("web/user/queryUserAdPlatform")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun listPlatformConfigs(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<PlatformAdvConfigBean>>

    /**
     * 查询用户广告类型
     * @return BaseResult<String>
     */
    @POST("web/user/queryUserAdType")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun queryUserAdType(): BaseResult<String>

    // #################统一弹窗
    /**
     * 敬请期待的钱包接口
     */
    @POST("web/interaction/haveWalletProductRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun haveWalletProductRecommend(): BaseResult<Map<String, Boolean>>

    /**
     * 广告接口
     * @param params 参数
     * @return Boolean
     */
    @POST("web/app/popRecommendControl/advertisementRepeat")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun advertisementRepeat(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * This is in the onlineLoanControl group with checkUserProductCapital. Both take a body map
     * and return a Boolean.
     */
    @POST("web/app/onlineLoanControl/userCapitalJudge")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userCapitalJudge(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 是否命中投放控制
     */
    @POST("web/app/popRecommendControl/ysCreditMatch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun ysCreditMatch(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<ProductBean>>

    /**
     * 征信埋点
     */
    @POST("web/app/onlineLoanControl/checkUserProductCapital")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun checkUserProductCapital(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 用于广告的接口
     */
    @POST("web/app/control/acquire")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun acquire(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 钱包敬请期待查询标题
     */
    @POST("web/app/popRecommendControl/queryWalletTableRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun queryWalletTableRecommend(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<WalletTabPro>

    /**
     * 负弹屏开关
     */
    @POST("web/app/popRecommendControl/negativeScreenPoppedJudge")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun negativeScreenPoppedJudge(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 保存负弹屏
     */
    @POST("web/app/popRecommendControl/negativeScreenSavePopRecord")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun negativeScreenSavePopRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 不放款和网贷的负弹屏接口
     */
    @POST("web/app/popRecommendControl/creditOnlineLoanListExcludeApply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun noBankLoanAndGetNetLoan(): BaseResult<List<ProductBean>>

    /**
     * This is the last method with a host-rooted path. It sends an empty body and parses into
     * RecommendNetLoanResponse, a type no other method here uses.
     */
    @POST("/v714/commonRecommend")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun recommendNetLoan(): BaseResult<RecommendNetLoanResponse>
}
