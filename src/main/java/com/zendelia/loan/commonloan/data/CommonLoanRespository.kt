/*
 * Thin repository that passes each call straight to the injected ApiInterface and suspends until
 * the service returns; maps are forwarded unchanged.
 */
package com.zendelia.loan.commonloan.data

import com.zendelia.loan.commonloan.api.ApiInterface
import javax.inject.Inject

class CommonLoanRespository @Inject constructor(private val service: ApiInterface) {
    suspend fun getUserInfo() = service.getUserInfo()
    suspend fun withdrawCashProduct() = service.withdrawCashProduct()
    suspend fun acquire(map: Map<String, Any>) = service.acquire(map)
    suspend fun apiProductDetail(map: Map<String, Any>) = service.apiProductDetail(map)
    suspend fun haveWalletProductRecommend() = service.haveWalletProductRecommend()
}
