/*
 * Declares Retrofit suspend endpoints that POST JSON to the backend. They record agreements,
 * entrance clicks, user visits and operations, visitor and download-page visits, ad conversion
 * checks, compliance reports, contract signing and ad exposure. Every method except
 * visitorVisitRecord takes a string-keyed map that is serialized as the JSON body;
 * visitorVisitRecord sends no body. Each call suspends until the response arrives and returns the
 * payload wrapped in BaseResult, which exposes isSuccess for checking the backend code.
 */
package com.zendelia.loan.base

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.zendelia.loan.model.common.AgreementPlatformBean

interface BaseBuriedApiInterface {


    /**
     * 协议记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/user/agreement/platform")
    suspend fun agreementPlatform(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<AgreementPlatformBean>>

    /**
     * 入口埋点记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/buried/entranceClick")
    suspend fun entranceClickRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 用户访问
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/buried/user/visit")
    suspend fun visit(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 用户操作
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/buried/user/operation")
    suspend fun operation(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>


    /**
     * 游客页面访问埋点记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/buried/visitorVisit")
    suspend fun visitorVisitRecord(): BaseResult<Any>


    /**
     * 下载页面游客访问埋点记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/buried/downloadPageVisit")
    suspend fun downloadPageVisitRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>


    /**
     * 埋点广告数据上传记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/clickConversion/isDownload")
    suspend fun checkIsDownload(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 贷超合规数据上报
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/app/operator/buriedPoint")
    suspend fun operatorBuried(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>


    /**
     * 合同签署记录
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("web/contract/sign")
    suspend fun contractSign(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>


    /**
     * 广告曝光回传
     */
    @POST("web/app/expose/capital")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun exposeClickRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
