/*
 * Declares the Retrofit endpoints this module adds on top of BaseApiInterface: both send JSON
 * POSTs and return a nullable BaseResult, one fetching system parameters and one posting a
 * caller-built map as the body of a switch check.
 */
package com.zendelia.loan.login.api

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.common.SysConfig
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiInterface : BaseApiInterface {

    /**
     * 系统配置信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/operation/sysParam/getSysParams")
    suspend fun getSystems(): BaseResult<SysConfig>?

    /**
     * 投放开关判断
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/advertisingVolumeControl/controlJudgment")
    suspend fun getControlJudgment(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>?
}
