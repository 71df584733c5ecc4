/*
 * Provides suspend wrappers over the injected ApiInterface service. Each method makes one service
 * call and returns its BaseResult unchanged. Two methods build the request map themselves: one
 * sends an empty map and one sends a signing scene. The other methods pass the caller's map
 * through or send no arguments. No state is kept between calls.
 */
package com.zendelia.loan.query.data

import android.util.ArrayMap
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.PopUpProtocolV160Bean
import com.zendelia.loan.model.common.UserDrawCashRecordBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.InvalidUserAdConfigBean
import com.zendelia.loan.query.api.ApiInterface
import javax.inject.Inject

class QueryRepository @Inject constructor(
    private val service: ApiInterface
) {

    suspend fun v160popUpProtoco(): BaseResult<PopUpProtocolV160Bean> {
        // The service method takes a map, so an empty one is sent.
        val map = emptyMap<String, Any>()
        return service.v160popUpProtoco(map)
    }

    suspend fun getUserInfo(): BaseResult<UserInfo> {
        return service.getUserInfo()
    }

    suspend fun getInvalidUserAdConfig() : BaseResult<InvalidUserAdConfigBean> {
        return service.invalidUserAdConfig()
    }

    suspend fun operationWindowInfo(map: Map<String,Any>): BaseResult<List<OperationWindow>> {
        return service.operationWindowInfo(map)
    }

    suspend fun realNameCertification(map: Map<String,Any>): BaseResult<Any> {
        return service.realNameCertification(map)
    }

    suspend fun userDrawCashRecord(): BaseResult<UserDrawCashRecordBean> {
        return service.userDrawCashRecord()
    }
    suspend fun haveWalletProductRecommend(): BaseResult<Map<String,Boolean>> {
        return service.haveWalletProductRecommend()
    }

    suspend fun agreementPlatform(s: String): BaseResult<List<AgreementPlatformBean>> {
        // For example, agreementPlatform("x") sends a one-entry map, signingScene=x.
        val map = ArrayMap<String, Any>()
        map["signingScene"] = s
        return service.agreementPlatform(map)
    }
}
