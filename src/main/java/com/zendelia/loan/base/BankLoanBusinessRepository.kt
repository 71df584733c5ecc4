/*
 * Thin suspend wrappers over the network API used by the loan screens. Each method builds a
 * BaseApiInterface proxy from ApiService.retrofit and forwards its arguments unchanged. It returns
 * the interface's BaseResult as is, with no caching, retries or error handling, so any failure
 * thrown by the call reaches the caller. Every method is suspend, so callers must run it from a
 * coroutine.
 */
package com.zendelia.loan.base

import android.util.ArrayMap
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.ocr.XinNuoWeiErResponse
import com.zendelia.loan.model.onlineloan.ApplyOnlineLendingLoan

/**
 * Holds no fields, so separate instances behave the same and can be shared freely.
 */
class BankLoanBusinessRepository {
    suspend fun agreementPlatform(signingScene: String): BaseResult<List<AgreementPlatformBean>> {
        // Only signingScene is put in the request map, so callers pass just the scene string
        // instead of building a map.
        val hashMapOf = ArrayMap<String, Any>()
        hashMapOf["signingScene"] = signingScene
        // A new proxy is created on every call in this class; nothing here caches it.
        return ApiService.retrofit.create(BaseApiInterface::class.java).agreementPlatform(hashMapOf)
    }

    /**
     * The caller's map is passed straight through, so its keys and values must already match what
     * the endpoint expects.
     */
    suspend fun xinNuoWeiErOcrToken(param: Map<String, Any>): BaseResult<XinNuoWeiErResponse> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).xinNuoWeiErOcrToken(param)
    }

    suspend fun apiProductPage(): BaseResult<List<ProDetail>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).apiProductPage()
    }

    suspend fun getWithdrawUrl(param: Map<String, Any>): BaseResult<String> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).getWithdrawUrl(param)
    }

    suspend fun bankProProductPage(hashMapOf: Map<String, Any>): BaseResult<List<ProDetail>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).bankProProductPage(hashMapOf)
    }

    suspend fun getIndexBanner(params: Map<String, Any>): BaseResult<List<Banner>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).getIndexBanner(params)
    }

    suspend fun getProtocolAll(param: Map<String, Any>): BaseResult<ProtocolAll> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).getProtocolAll(param)
    }

    /**
     * Several methods, this one included, take no arguments and send no parameters from this
     * layer.
     */
    suspend fun clOcrToken(): BaseResult<String> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).clOcrToken()
    }

    suspend fun userCapitalJudge(hashMapOf: Map<String, Any>) : BaseResult<Boolean>{
        return ApiService.retrofit.create(BaseApiInterface::class.java).userCapitalJudge(hashMapOf)
    }

    suspend fun ifUserCapital() : BaseResult<IfCapital> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).ifUserCapital()
    }


    /**
     * Like userCapitalJudge, this returns a Boolean result, and the caller reads the outcome from
     * the BaseResult.
     */
    suspend fun checkUserProductCapital(map: Map<String, Any>): BaseResult<Boolean> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).checkUserProductCapital(map)
    }

    /**
     * The payload type is Any, so callers cannot rely on a typed body and typically check only the
     * result status.
     */
    suspend fun negativeScreenSavePopRecord(map: Map<String, Any>): BaseResult<Any> {
       return ApiService.retrofit.create(BaseApiInterface::class.java).negativeScreenSavePopRecord(map)
    }

    suspend fun applyOnlineLendingLoan(map: Map<String, Any>): BaseResult<ApplyOnlineLendingLoan> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).applyOnlineLendingLoan(map)
    }

    suspend fun userHomeStatus(map: Map<String, Any>): BaseResult<UserHomeStatus> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).userHomeStatus(map)
    }

    suspend fun noBankLoanAndGetNetLoan(): BaseResult<List<ProductBean>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).noBankLoanAndGetNetLoan()
    }

    suspend fun searchCertificationV150(map: Map<String, Any>): BaseResult<List<CertificationState>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).searchCertificationV150(map)
    }

    suspend fun getPopRecommend(productRecommend: Map<String, Any>): BaseResult<ProductBean> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).getPopRecommend(productRecommend)
    }

    suspend fun getUserBillUnread(): BaseResult<String> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).getUserBillUnread()
    }

    suspend fun walletOnlineLendingLoan(): BaseResult<List<ProductBean>> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).walletOnlineLendingLoan()
    }

    suspend fun negativeScreenPoppedJudge(productRecommend: Map<String, Any>): BaseResult<Boolean> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).negativeScreenPoppedJudge(productRecommend)
    }

    suspend fun examineResult(map: Map<String, Any>): BaseResult<ExamineResult> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).examineResult(map)
    }

    /**
     * This is the only method here typed as ArrayList rather than List, so callers can change the
     * returned list in place.
     */
    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>>{
        return ApiService.retrofit.create(BaseApiInterface::class.java).getWalletProductList()
    }

    /**
     * The map is forwarded unchanged, and the Boolean answer is returned inside BaseResult without
     * being interpreted here.
     */
    suspend fun acquire(map: Map<String, Any>): BaseResult<Boolean> {
        return ApiService.retrofit.create(BaseApiInterface::class.java).acquire(map)
    }
}
