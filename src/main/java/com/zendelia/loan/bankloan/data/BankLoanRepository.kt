/*
 * Gives callers one suspend call per backend action, forwards each to the injected ApiInterface
 * and returns its BaseResult unchanged. Most methods pass straight through, while the rest first
 * build an ArrayMap body from their arguments plus fixed values. The two credit-apply methods also
 * read CacheUtil.homeStatus at call time, so their body depends on that shared cache.
 * applyCityUpdate alone skips the injected interface and builds one from ApiService.retrofit.
 */
package com.zendelia.loan.bankloan.data

import android.util.ArrayMap
import com.zendelia.loan.bankloan.api.ApiInterface
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.AllDefaultData
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.WithdrawProducts
import javax.inject.Inject

class BankLoanRepository @Inject constructor(private val apiInterface: ApiInterface) {
    /**
     * Caller values go in beside three constant keys, source, compliantNewPackage and packageType,
     * which are always sent as the same fixed strings.
     */
    suspend fun getProtocolAll(productIds : String, platformCode : String, ysrOnlineLoanFlag : String) : BaseResult<ProtocolAll>{
        val paramsMap =  ArrayMap<String, Any>()
        paramsMap["productIds"] = productIds
        paramsMap["source"] = "16"
        paramsMap["compliantNewPackage"] = "1"
        paramsMap["platformCode"] = platformCode // 平台标识
        paramsMap["ysrOnlineLoanFlag"] = ysrOnlineLoanFlag
        paramsMap["packageType"] = "216"
        return apiInterface.getProtocolAll(paramsMap)
    }

    suspend fun getUserInfo() : BaseResult<UserInfo>{
        return apiInterface.getUserInfo()
    }

    /**
     * Creates a BaseApiInterface proxy from the shared ApiService.retrofit on each call instead of
     * using apiInterface, so this request goes through that shared Retrofit instance rather than
     * the injected one.
     */
    suspend fun applyCityUpdate(params : Map<String, Any>) : BaseResult<Any>{
       return ApiService.retrofit.create(BaseApiInterface::class.java).applyCityUpdate(params)
    }

    suspend fun examineResult(params : Map<String, Any>) : BaseResult<ExamineResult>{
        return apiInterface.examineResult(params);
    }

    suspend fun allCapitalInfo() : BaseResult<Capitals>{
        return apiInterface.allCapitalInfo()
    }

    suspend fun getAllCapitalDefault() : BaseResult<AllDefaultData>{
        return apiInterface.getAllCapitalDefault()
    }

    /**
     * The map is passed on as given, with no keys added here.
     */
    suspend fun updateApplyCapital(map : Map<String, Any>) : BaseResult<Any>{
        return apiInterface.updateApplyCapital(map)
    }

    suspend fun withdrawCashProduct(): BaseResult<WithdrawProducts> {
        return apiInterface.withdrawCashProduct()
    }

    /**
     * Builds the same body as applyCreditProduct; only the endpoint it calls differs.
     */
    suspend fun multipleApplyCreditProduct(
        ids: String,
        loanMoney: String,
        sourcePage: String,
        reconfirmCityType: CommonEnums.ReconfirmCityType,
        platformCode: String,
        uuid : String
    ): BaseResult<LoanApplyInfo> {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["ids"] = ids
        paramsMap["applyFlag"] = ""
        paramsMap["sourcePage"] = sourcePage
        // Sends the enum's type value, not the enum itself.
        paramsMap["reconfirmCityType"] = reconfirmCityType.type
        paramsMap["loanMoney"] = loanMoney
        paramsMap["platformCode"] = platformCode
        paramsMap["uuid"] = uuid
        // userStatus is left out only when the cached status equals "-1000"; for example, a cached
        // "3" adds userStatus "3", while "-1000" leaves the key absent.
        if (CacheUtil.homeStatus != "-1000") {  //状态码
            paramsMap["userStatus"] = CacheUtil.homeStatus
        }
        return apiInterface.multipleApplyCreditProduct(paramsMap)
    }

    suspend fun applyCreditProduct(
        ids: String,
        loanMoney: String,
        sourcePage: String,
        reconfirmCityType: CommonEnums.ReconfirmCityType,
        platformCode: String,
        uuid: String
    ): BaseResult<LoanApplyInfo> {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["ids"] = ids
        paramsMap["applyFlag"] = ""
        paramsMap["sourcePage"] = sourcePage
        paramsMap["reconfirmCityType"] = reconfirmCityType.type
        paramsMap["loanMoney"] = loanMoney
        paramsMap["platformCode"] = platformCode
        paramsMap["uuid"] = uuid
        // Same rule as the multiple-apply body: userStatus is added whenever the cached status is
        // not "-1000".
        if (CacheUtil.homeStatus != "-1000") {  //状态码
            paramsMap["userStatus"] = CacheUtil.homeStatus
        }
        return apiInterface.applyCreditProduct(paramsMap)
    }

    /**
     * The product id travels under the single key id, and getLoanProductDetail builds the same
     * shape for a different endpoint.
     */
    suspend fun getSecondaryDistributionProductDetail(id: String): BaseResult<ProductBean> {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["id"] = id
        return apiInterface.getSecondaryDistributionProductDetail(paramsMap)
    }

    /**
     * The code argument is sent under the key signingScene.
     */
    suspend fun agreementPlatform(code: String): BaseResult<List<AgreementPlatformBean>> {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["signingScene"] = code
        return apiInterface.agreementPlatform(paramsMap)
    }

    suspend fun getLoanProductDetail(id: String): BaseResult<ProductBean> {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["id"] = id
        return apiInterface.getLoanProductDetail(paramsMap)
    }

    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>> {
        return apiInterface.getWalletProductList()
    }

    suspend fun ysCreditMatch(params: Map<String, Any>): BaseResult<List<ProductBean>> {
        return apiInterface.ysCreditMatch(params)
    }

    suspend fun massiveProductRecommend(): BaseResult<List<ProductBean>> {
        return apiInterface.massiveProductRecommend()
    }

    /**
     * Named getOcrInfo here, but it calls getOcrStatusDetail on the interface.
     */
    suspend fun getOcrInfo(): BaseResult<OcrStatusInfo> {
        return apiInterface.getOcrStatusDetail();
    }
}
