/*
 * Wraps ApiInterface in suspend functions for the home screens, and most of them forward straight
 * through. Where a call needs more, the repository builds the request body itself from CacheUtil
 * values such as the user id, the device ids and the no-login uid, and it adds optional keys only
 * when they have a value. Caller-built maps with nullable values are either passed as they are,
 * when the endpoint accepts Any? values, or cast to Map<String, Any>. Nothing here catches, so the
 * service's BaseResult or any exception it throws reaches the caller.
 */
package com.zendelia.loan.home.data

import android.text.TextUtils
import android.util.ArrayMap

import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.home.api.ApiInterface
import com.zendelia.loan.model.home.UpdateApp

import javax.inject.Inject

/**
 * Has no state besides the injected service. Cached values are read from CacheUtil at call time,
 * so each body reflects the cache at the moment the function runs.
 */
class HomeRepository @Inject constructor(private val service: ApiInterface) {

    /**
     * If CacheUtil.userInfo is null, the safe call yields null and toString() turns it into the
     * text "null". The body then carries userId "null" instead of leaving the key out.
     */
    suspend fun agreementHistory() =
        service.agreementHistory(mapOf(Pair("userId", CacheUtil.userInfo?.userId.toString())))

    suspend fun agreementPlatform(signingScene: String) =
        service.agreementPlatform(ArrayMap<String, Any>().apply {
            // signingScene is non-null, so only an empty string leaves the key out, and the
            // request then sends an empty map.
            if (!TextUtils.isEmpty(signingScene)) {
                put("signingScene", signingScene)
            }
        })

    suspend fun apiProductPage() = service.apiProductPage()

    suspend fun bindChannel(channelId: String?) =
        service.bindChannel(ArrayMap<String, Any>().apply {
            put("deviceId", CacheUtil.getServerDeviceId())
            // channelId is optional: with null, the body holds only deviceId.
            channelId?.let { put("channelId", it) }
        })

    /**
     * The cast only changes the static type. Generics are erased, so nothing is checked at
     * runtime, and any null values in params still reach the service.
     */
    suspend fun changeUserChanel(params: Map<String, Any?>) = service.changeUserChanel(params as Map<String, Any>)
    suspend fun channelConfigData(params: Map<String, Any?>) = service.channelConfigData(params as Map<String, Any>)
    suspend fun cityUpdate(params: Map<String, Any?>) = service.cityUpdate(params as Map<String, Any>)
    suspend fun contractSign(params: Map<String, Any?>) = service.contractSign(params as Map<String, Any>)
    suspend fun directOnlineHandle() = service.directOnlineHandle()
    suspend fun examineResult(params: Map<String, Any?>) = service.examineResult(params as Map<String, Any>)

    suspend fun freeReportViewCount(pageCode: String) =
        service.freeReportViewCount(mapOf(Pair("pageCode", pageCode)))

    suspend fun freeReportViewTotal(pageCode: String) =
        service.freeReportViewTotal(mapOf(Pair("pageCode", pageCode)))

    suspend fun getBillList() = service.getBillList()
    suspend fun getCancelAccount() = service.userLogOff()
    suspend fun getConfigByPlatform() = service.getConfigByPlatform()
    suspend fun getHomeBroadcastListAll() = service.getHomeBroadcastListAll()
    suspend fun getHomeBroadcastSwitch() = service.getHomeBroadcastSwitch()
    suspend fun getIndexBanner(params: Map<String, Any?>) = service.getIndexBanner(params as Map<String, Any>)
    suspend fun getIndexWindow(map: Map<String, Any?>) = service.getIndexWindow(map as Map<String, Any>)

    /**
     * No cast is needed here because the ApiInterface declaration already accepts Any? values.
     */
    suspend fun getLoanAndBankApplyRecord(params: Map<String, Any?>) =
        service.getUserApplyRecord(params)

    suspend fun getMessageCount() = service.getMessageCount()
    suspend fun getMessageDetail(params: Map<String, Any?>) = service.getMessageDetail(params as Map<String, Any>)
    suspend fun getMessageList(params: Map<String, Any?>) = service.getMessageList(params as Map<String, Any>)
    suspend fun getMessageRead(params: Map<String, Any?>) = service.getMessageRead(params as Map<String, Any>)
    suspend fun getMessageReadAll() = service.getMessageReadAll()
    suspend fun getOcrInfo() = service.getOcrStatusDetail()
    suspend fun getOcrType() = service.getOcrType()
    suspend fun getRandomWithdList() = service.getRandomWithdList()
    suspend fun getRedBagAccount() = service.getRedBagAccount()
    suspend fun getUserInfo() = service.getUserInfo()
    suspend fun getVerificationCode(params: Map<String, Any?>) = service.getVerificationCode(params)
    suspend fun getWalletTabProList(params: Map<String, Any?>) =
        service.queryWalletTableRecommend(params as Map<String, Any>)

    suspend fun getcreditApplyRecord(params: Map<String, Any?>) =
        service.getcreditApplyRecord(params)

    suspend fun homePageCodingstatus() = service.homePageCodingstatus()

    /**
     * deviceId is always sent, while noLoginUid is read twice and added only when it is non-empty.
     */
    suspend fun listPlatformConfigs() =
        service.listPlatformConfigs(ArrayMap<String, Any>().apply {
            put("deviceId", CacheUtil.getServerDeviceId())
            if (CacheUtil.getNoLoginUid().isNotEmpty()) {
                put("noLoginUid", CacheUtil.getNoLoginUid())
            }
        })

    suspend fun loanProList(params: Map<String, Any?>) = service.loanProList(params)
    suspend fun logOff() = service.logOff()
    suspend fun operationWindowInfo(map: Map<String, Any?>) = service.operationWindowInfo(map as Map<String, Any>)
    suspend fun outLogin() = service.outLogin()
    suspend fun quickLogin(params: Map<String, Any?>) = service.quickLogin(params)
    suspend fun repaymentInfo(params: Map<String, Any?>) = service.repaymentInfo(params as Map<String, Any>)
    suspend fun repaymentPlanList(params: Map<String, Any?>) = service.repaymentPlanList(params as Map<String, Any>)
    suspend fun repaymentUrl(params: Map<String, Any?>) = service.repaymentUrl(params as Map<String, Any>)
    suspend fun saveRewardRecord(params: Map<String, Any?>) = service.saveRewardRecord(params)
    suspend fun saveUserHomeCustom(params: Map<String, Any?>) = service.saveUserHomeCustom(params as Map<String, Any>)
    /**
     * A null type still puts the key with a null value, so status(null) builds {fromPageType:
     * null}. Whether that key survives in the JSON depends on how the converter writes nulls. The
     * cast afterwards is unchecked, as in the forwarding calls above.
     */
    suspend fun status(type: CommonTypeEnums.FromPageType?) =
        service.status(ArrayMap<String, Any?>().apply {
            put("fromPageType", type?.pageCode)
        } as Map<String, Any>)

    suspend fun txFreeReport() = service.txFreeReport()
    suspend fun unionLoginWallet() = service.unionLoginWallet()
    /**
     * The cast checks only that the result is a BaseResult. The UpdateApp type argument is erased,
     * so a mismatch shows up only when the data is read as UpdateApp.
     */
    suspend fun updateApp() = service.updateApp() as BaseResult<UpdateApp>
    suspend fun updateStatus(type: CommonTypeEnums.FromPageType?) =
        service.updateStatus(ArrayMap<String, Any?>().apply {
            put("fromPageType", type?.pageCode)
        } as Map<String, Any>)

    suspend fun userDeviceCreate(channelId: String?) =
        service.userDeviceCreate(ArrayMap<String, Any>().apply {
            // Sends CacheUtil.deviceId as deviceUniqueCode, while bindChannel and
            // listPlatformConfigs send getServerDeviceId() under the key deviceId.
            put("deviceUniqueCode", CacheUtil.deviceId)
            channelId?.let {
                put("channelId", it)
            }
            // Same rule as listPlatformConfigs: an empty no-login uid leaves the key out, so a
            // body may hold only deviceUniqueCode.
            if (CacheUtil.getNoLoginUid().isNotEmpty()) {
                put("noLoginUid", CacheUtil.getNoLoginUid())
            }
        })

    suspend fun userLogin(params: Map<String, Any?>) = service.userLogin(params)
    suspend fun withdrawCashProduct() = service.withdrawCashProduct()
    suspend fun withdrawOrderNew(params: Map<String, Any?>) = service.withdrawOrderNew(params)
    /**
     * Calls withdrawOrder, which posts to apiLoanApplyRecode (wallet, not direct withdrawal).
     * withdrawOrderNew above posts to apiLoanWithdrawRecode (direct withdrawal), and both decode
     * into OrderWithdraw.
     */
    suspend fun withdrawOrderV160(params: Map<String, Any?>) = service.withdrawOrder(params)

}
