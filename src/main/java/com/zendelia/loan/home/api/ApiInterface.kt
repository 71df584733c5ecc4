/*
 * Declares the home module's Retrofit endpoints: SMS code, password and one-click login, logout
 * and account deletion, ad-report view counts, wallet, credit and withdrawal application records,
 * the red-bag reward account with its income, withdrawal and payout calls, and the direct-online
 * product list. Each method is a suspend POST with a JSON content type, and its reply is decoded
 * into BaseResult with the payload type listed. HomeRepository forwards to these methods and
 * passes caller-built maps, which the converter turns into the JSON body.
 */
package com.zendelia.loan.home.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.SaveRewardRecordBean
import com.zendelia.loan.model.home.ApplyRecordInfo
import com.zendelia.loan.model.home.OrderWithdraw
import com.zendelia.loan.model.home.RedBagAccountBean
import com.zendelia.loan.model.home.RedBagRecordBean
import com.zendelia.loan.model.home.RedBagWithdrawBean
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.login.LoginUserInfo

import java.util.ArrayList

interface ApiInterface : BaseApiInterface {
    //发送短信验证码
    @POST("web/user/sendSms")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getVerificationCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any>

    //登录
    @POST("web/user/login")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun userLogin(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<LoginUserInfo>

    //一键登录
    @POST("web/user/oneClickLogin")
    @Headers("Content-Type: application/json;charset=UTF-8", "saveToken:true")
    suspend fun quickLogin(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<LoginUserInfo>

    //退出登录
    @POST("web/user/outLogin")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun outLogin(): BaseResult<Any>

    //注销账号
    @POST("web/user/logOff")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun logOff(): BaseResult<Any>

    //免息报告浏览情况
    @POST("web/app/advertising/txFreeReport")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun txFreeReport(): BaseResult<TxFreeReportInfo>

    //累计观看
    @POST("web/app/advertising/viewTotal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun freeReportViewTotal(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Int>

    //累计看种
    @POST("web/app/advertising/viewCount")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun freeReportViewCount(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Int>

    //钱包申请记录
    @POST("web/app/apiLoan/walletApplyRecord")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getUserApplyRecord(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<ApplyRecordInfo>

    //借钱委托记录
    @POST("web/app/apiLoan/creditApplyRecord")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getcreditApplyRecord(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<ApplyRecordInfo>

    //提现申请记录
    @POST("web/app/apiLoan/apiLoanApplyRecodeNew")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun loanProList(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<OrderWithdraw>

    //提现订单 钱包 非直接提现
    @POST("web/app/apiLoan/apiLoanApplyRecode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun withdrawOrder(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<OrderWithdraw>

    //提现订单 钱包  直接提现
    @POST("web/app/apiLoan/apiLoanWithdrawRecode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun withdrawOrderNew(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<OrderWithdraw>

    //查询是否我公众号绑定
    @POST("web/receive/userWechatMp")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun checkWeiXinBind(): BaseResult<Boolean>

    //获取我的红包账户
    @POST("web/receive/toReceiveWithd")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getRedBagAccount(): BaseResult<RedBagAccountBean>

    //获取红包收入列表
    @POST("web/receive/receiveRewardList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun redBagRecors(): BaseResult<List<RedBagRecordBean>>

    //获取提现到账列表
    @POST("web/receive/receiveWithdList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun redBagWithDrawRecors(): BaseResult<List<RedBagWithdrawBean>>

    //立即提现
    @POST("web/receive/immediatelyReceiveWithd")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun redBagWithDraw(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<String>

    //保存助力订单
    @POST("web/receive/saveRewardRecord")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun saveRewardRecord(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResult<SaveRewardRecordBean>

    /**
     * Takes no body and returns an ArrayList of ProductBean, which is why java.util.ArrayList is
     * imported. HomeRepository.directOnlineHandle forwards to it unchanged.
     */
    @POST("web/app/onlineLoanControl/directOnlineHandle")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun directOnlineHandle(): BaseResult<ArrayList<ProductBean>>

    /**
     * Posts to checkCanLogout, not to web/user/logOff (see logOff above). HomeRepository exposes
     * this method as getCancelAccount and returns its String payload as received.
     */
    @POST("web/app/apiLoan/checkCanLogout")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userLogOff(): BaseResult<String>
}
