/*
 * Declares the backend endpoints for identity verification as a Retrofit service. They submit OCR
 * results from several recognition providers, upload liveness and face-comparison results, save
 * real-name data, and trigger a phone three-factor check and a charge-channel user authorisation.
 * Every method is a suspend POST sent with a JSON content type, and each reply is parsed into
 * BaseResult with either a typed or an Any payload. Because they are suspend functions they must
 * be called from a coroutine, and a non-2xx reply is raised as an exception instead of being
 * returned.
 */
package com.zendelia.loan.ocr.api

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.model.ocr.faceControlBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiInterface : BaseApiInterface{
    /**
     * 提交网易云ocr识别结果
     */
    @POST("web/app/wangYi/verifyIdentity")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun applyWyOcrResult(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<WYOcrResponse>

    /**
     * 网易云活体检测
     */
    @POST("web/app/wangYi/verifyMatch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun uploadWyLivingResult(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 使用腾讯云OCR文字识别后,提交识别结果给服务器
     */
    @POST("web/app/tengXunYunControl/idCardIdentify")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun applyTxOcrResult(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<TXOcrResponse>

    /**
     * ocr结果上传
     */
    @POST("web/app/unification/idCardIdentify")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun commonOcrResult(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<CommonOcrResponse>

    /**
     * 提交创蓝云ocr识别结果
     */
    @POST("web/app/chuangLan/idCardCheck")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun applyChuangLanOcrResult(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<ChuangLanOcrResponse>

    /**
     * 创蓝云活体检测
     */
    @POST("web/app/chuangLan/verifyMatchV173")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun verifyMatchV173(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 手机三要素验证
     */
    @POST("web/app/userCreditCapital/authForThree")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun authForThree(): BaseResult<Any>

    /**
     * 保存实名认证信息到后台(新诺威尔三要素校验和活体检测一起)
     */
    @POST("web/app/unification/saveReal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun xinNuoWeiErverifyMatch(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 保存实名认证信息到后台
     */
    @POST("web/app/certification/addReal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun addReal(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 上传身份信息
     */
    @POST("web/app/certification/addUserReal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun addUserReal(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
   /**
    * 人脸比对
    */
    @POST("web/app/faceControl/verify")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun faceControl(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<faceControlBean>

    /**
     * 扣款通道
     */
    @POST("web/user-capital/app/pre/userAuth")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun userAuth(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
