/*
 * Declares two POST endpoints for capital data, each sending a JSON content type header and
 * suspending until Retrofit returns a BaseResult; the other calls the repository makes are
 * inherited from BaseApiInterface.
 */
package com.zendelia.loan.bankloan.api

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.bankloan.AllDefaultData
import com.zendelia.loan.model.bankloan.Capitals
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiInterface : BaseApiInterface {

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/userCreditCapital/getAllCapitalList")
    suspend fun allCapitalInfo(): BaseResult<Capitals>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/userCreditCapital/getAllCapitalDefault")
    suspend fun getAllCapitalDefault(): BaseResult<AllDefaultData>
}
