/*
 * Injectable repository that gives view models one suspend entry point per OCR, liveness,
 * real-name and agreement endpoint. Almost every method hands its request map straight to
 * ApiInterface and returns the BaseResult unchanged. No state is kept between calls, and the code
 * imposes no call order. The one exception is agreementPlatform, which builds its own one-entry
 * request map from a scene string.
 */
package com.zendelia.loan.ocr.data

import android.util.ArrayMap
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.model.ocr.faceControlBean
import com.zendelia.loan.ocr.api.ApiInterface
import javax.inject.Inject

/**
 * The ApiInterface comes from the singleton binding in NetworkLoginModule, so every repository
 * instance shares the same Retrofit proxy.
 */
class OcrRepository @Inject constructor(
        private val service: ApiInterface,
) {

    /**
     * Takes no arguments; the product list comes only from the endpoint's response.
     */
    suspend fun apiProductPage():BaseResult<List<ProDetail>> = service.apiProductPage()

    /**
     * Like the other map-taking methods, keys and value types are not checked here; whatever the
     * caller puts in the map is sent.
     */
    suspend fun tengXunOcrGetSign(data: Map<String, Any>):BaseResult<TXOcrSignBean> = service.tengXunOcrGetSign(data)

    suspend fun tengXunSaveReal(data: Map<String, Any>):BaseResult<Any> = service.tengXunSaveReal(data)

    suspend fun tengXunGetFaceId(map: Map<String, Any>):BaseResult<Any> = service.tengXunGetFaceId(map)

    /**
     * Takes no parameters, so the endpoint has to identify the user from request context rather
     * than from arguments.
     */
    suspend fun getUserInfo():BaseResult<UserInfo> = service.getUserInfo()

    suspend fun realNameCertification(map: Map<String, Any>):BaseResult<Any> = service.realNameCertification(map)

    /**
     * The name differs from the call it makes; it delegates to getOcrStatusDetail.
     */
    suspend fun getOcrInfo(): BaseResult<OcrStatusInfo> = service.getOcrStatusDetail()

    /** 上传网易活体结果	*/
    suspend fun uploadWyLivingResult(map: Map<String, Any>): BaseResult<Any> = service.uploadWyLivingResult(map)

    /** 上传创蓝ocr识别后的结果	*/
    suspend fun applyChuangLanOcrResult(map: Map<String, Any>): BaseResult<ChuangLanOcrResponse> = service.applyChuangLanOcrResult(map)

    /** 人像活体识别结果	*/
    suspend fun faceControl(map: Map<String, Any>): BaseResult<faceControlBean> = service.faceControl(map)

    /** 新诺威三要素认证	*/
    suspend fun xinNuoWeiErverifyMatch(map: Map<String, Any>): BaseResult<Any> = service.xinNuoWeiErverifyMatch(map)

    /** 三要素认证	*/
    suspend fun verifyMatchV173(map: Map<String, Any>): BaseResult<Any>  = service.verifyMatchV173(map)

    /** 增加用户实名信息	*/
    suspend fun addUserReal(map: Map<String, Any>): BaseResult<Any>  = service.addUserReal(map)

    /** 增加用户实名信息	*/
    suspend fun addReal(map: Map<String, Any>): BaseResult<Any>  = service.addReal(map)

    /** 获取协议等	*/
    suspend fun agreementPlatform(singingScene:String): BaseResult<List<AgreementPlatformBean>>  =
            service.agreementPlatform(ArrayMap<String, Any>().also {
                // The caller's scene string is the only entry in a fresh ArrayMap, stored under
                // the key signingScene, so callers never build the map themselves.
                it["signingScene"] = singingScene
            })

    /** ocr通用结果	*/
    suspend fun commonOcrResult(map: Map<String, Any>): BaseResult<CommonOcrResponse> = service.commonOcrResult(map)

    /** 授权接口	*/
    suspend fun userAuth(map: Map<String, Any>): BaseResult<Any>  = service.userAuth(map)

    /** 上传腾讯ocr识别后的结果	*/
    suspend fun applyTxOcrResult(map: Map<String, Any>): BaseResult<TXOcrResponse> = service.applyTxOcrResult(map)

    /** 上传网易ocr识别后的结果	*/
    suspend fun applyWyOcrResult(map: Map<String, Any>): BaseResult<WYOcrResponse> = service.applyWyOcrResult(map)

}
