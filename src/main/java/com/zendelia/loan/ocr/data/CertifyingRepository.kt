/*
 * Injectable pass-through for the certification calls: each suspend method forwards its arguments
 * unchanged to the matching ApiInterface endpoint and returns its BaseResult as is, with no
 * caching, mapping or error handling.
 */
package com.zendelia.loan.ocr.data

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.ocr.api.ApiInterface
import javax.inject.Inject

/**
 * @Desc:CertifyingRepository
 */
class CertifyingRepository @Inject constructor(
    private val service: ApiInterface,
) {
    suspend fun authenticationInfo(map: Map<String, Any>): BaseResult<ConfirmReceiveApplyInfo> = service.authenticationInfo(map)

    suspend fun authTwo(map: Map<String, Any>): BaseResult<String> = service.authTwo(map)

    /**
     * Takes no request map, unlike the other two calls.
     */
    suspend fun authForThree(): BaseResult<Any> = service.authForThree()
}
