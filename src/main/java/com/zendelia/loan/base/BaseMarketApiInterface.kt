/*
 * Declares one Retrofit suspend endpoint that POSTs a map as JSON for attribution reporting and
 * returns a BaseResult.
 */
package com.zendelia.loan.base

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BaseMarketApiInterface {

    /**
     * 归因数据上报
     */
    @POST("web/app/huaWeiReportControl/attributionReport")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun huaweiAttributionReport(@Body params: Map<String, @JvmSuppressWildcards Any>) : BaseResult<Any>

}
