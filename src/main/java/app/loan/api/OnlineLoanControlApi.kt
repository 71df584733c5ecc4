/*
 * Declares a Retrofit service of two suspending JSON POST calls that send an arbitrary parameter
 * map: one returns CapitalsOnline data, the other an untyped result.
 */
package app.loan.api

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.tech.onlineloan.data.CapitalsOnline
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps the Map<String, Any> parameters free of wildcard types in the Java signatures that
 * Retrofit reads.
 */
@JvmSuppressWildcards
interface OnlineLoanControlApi : BaseApiInterface {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/onlineLoanControl/getCapitalField")
    suspend fun getCapitalField(@Body params: Map<String, Any>): BaseResult<CapitalsOnline>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/onlineLoanControl/save")
    suspend fun save(@Body params: Map<String, Any>): BaseResult<Any>
}
