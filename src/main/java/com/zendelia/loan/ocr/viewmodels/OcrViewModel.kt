/*
 * Runs the identity-verification requests for the loan app: OCR recognition and liveness or face
 * matching with several providers, Tencent face and signature requests, real-name submission, OCR
 * status, user info and the product list. Each public request method hands one repository call to
 * the base class's launch together with its own LiveData, and the screen observes that LiveData
 * for the BaseResult. The calls share no state beyond these holders. The two auto-recognised
 * strings feed one derived visibility flag. Construction fetches user info when the user is logged
 * in and builds that flag.
 */
package com.zendelia.loan.ocr.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.model.ocr.faceControlBean
import com.zendelia.loan.ocr.data.OcrRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the OcrRepository through the injected constructor, so screens get this ViewModel
 * from Hilt's ViewModel factory instead of building it.
 */
@HiltViewModel
class OcrViewModel @Inject constructor(private val repository: OcrRepository) : BaseViewModel() {
    /**
     * Typed BaseResult<Any>, so this channel carries no specific response model, and observers
     * learn only what BaseResult itself exposes.
     */
    private val _tengXunSaveReal: SingleLiveData<BaseResult<Any>> = SingleLiveData()
    val tengXunSaveReal: SingleLiveData<BaseResult<Any>>
        get() = _tengXunSaveReal

    /**
     * The map goes to the repository unchanged, with no keys added and no checks made, so callers
     * must build the complete request body.
     */
    fun tengXunSaveReal(map: Map<String, Any>) {
        launch(_tengXunSaveReal) {
            repository.tengXunSaveReal(map)
        }
    }

    private val _tengXunGetFaceId: SingleLiveData<BaseResult<Any>> = SingleLiveData()
    val tengXunGetFaceId: SingleLiveData<BaseResult<Any>>
        get() = _tengXunGetFaceId

    fun tengXunGetFaceId(map: Map<String, Any>) {
        launch(_tengXunGetFaceId) {
            repository.tengXunGetFaceId(map)
        }
    }

    /**
     * Unlike the Tencent channels above, this is a plain MutableLiveData, so an observer that
     * subscribes late still receives the last stored result.
     */
    private val _commonOcrApplyResponse = MutableLiveData<BaseResult<CommonOcrResponse>>()
    val commonOcrApplyResponse: MutableLiveData<BaseResult<CommonOcrResponse>>
        get() = _commonOcrApplyResponse

    /**
     * 通用
     */
    fun commonOcrResult(map: Map<String, Any>) {
        launch(_commonOcrApplyResponse) {
            repository.commonOcrResult(map)
        }
    }

    private val _wyOcrApplyResponse = MutableLiveData<BaseResult<WYOcrResponse>>()
    val wyOcrApplyResponse: MutableLiveData<BaseResult<WYOcrResponse>>
        get() = _wyOcrApplyResponse

    /**
     * 网易
     */
    fun applyWyOcrResult(map: Map<String, Any>) {
        launch(_wyOcrApplyResponse) {
            repository.applyWyOcrResult(map)
        }
    }

    private val _chuangLanOcrApplyResponse = SingleLiveData<BaseResult<ChuangLanOcrResponse>>()
    val chuangLanOcrApplyResponse: SingleLiveData<BaseResult<ChuangLanOcrResponse>>
        get() = _chuangLanOcrApplyResponse

    /**
     * 创蓝
     */
    fun applyChuangLanOcrResult(map: Map<String, Any>) {
        launch(_chuangLanOcrApplyResponse) {
            repository.applyChuangLanOcrResult(map)
        }
    }

    private val _clOcrApplyAliveFaceResponse = SingleLiveData<BaseResult<Any>>()
    val clOcrApplyAliveFaceResponse: SingleLiveData<BaseResult<Any>>
        get() = _clOcrApplyAliveFaceResponse

    /**
     * 创蓝活体
     */
    fun verifyMatchV173(map: Map<String, Any>) {
        launch(_clOcrApplyAliveFaceResponse) {
            repository.verifyMatchV173(map)
        }
    }

    private val _xinNuoWeiErAliveFaceResponse = SingleLiveData<BaseResult<Any>>()
    val xinNuoWeiErAliveFaceResponse: SingleLiveData<BaseResult<Any>>
        get() = _xinNuoWeiErAliveFaceResponse

    fun xinNuoWeiErverifyMatch(map: Map<String, Any>) {
        launch(_xinNuoWeiErAliveFaceResponse) {
            repository.xinNuoWeiErverifyMatch(map)
        }
    }

    private val _faceControlResponse = SingleLiveData<BaseResult<faceControlBean>>()
    val faceControlResponse: SingleLiveData<BaseResult<faceControlBean>>
        get() = _faceControlResponse

    fun faceControl(map: Map<String, Any>) {
        launch(_faceControlResponse) {
            repository.faceControl(map)
        }
    }

    private val _wyUploadLivingResponse = MutableLiveData<BaseResult<Any>>()
    val wyUploadLivingResponse: MutableLiveData<BaseResult<Any>>
        get() = _wyUploadLivingResponse

    /**
     * 上传网易活体验证结果
     */
    fun uploadWyLivingResult(map: Map<String, Any>) {
        launch(_wyUploadLivingResponse) {
            repository.uploadWyLivingResult(map)
        }
    }

    private val _ocrResponse = SingleLiveData<BaseResult<OcrStatusInfo>>()
    val ocrResponse: SingleLiveData<BaseResult<OcrStatusInfo>>
        get() = _ocrResponse

    /**
     * The repository call takes no arguments, so nothing from the screen goes into this request;
     * the status comes back as OcrStatusInfo in ocrResponse.
     */
    fun getOcrDetail() {
        launch(_ocrResponse) {
            repository.getOcrInfo()
        }
    }

    private val _addRealResponse = MutableLiveData<BaseResult<Any>>()
    val addRealResponse: MutableLiveData<BaseResult<Any>>
        get() = _addRealResponse

    /**
     * 实名认证
     */
    fun addReal(map: Map<String, Any>) {
        launch(_addRealResponse) {
            repository.addReal(map)
        }
    }

    /**
     * Lazy, with no private backing field. The LiveData is created on first access, which is no
     * later than the first applyTxOcrResult call, because that call passes it to launch.
     */
    val txOcrApplyResponse: MutableLiveData<BaseResult<TXOcrResponse>> by lazy {
        MutableLiveData()
    }

    /**
     * 腾讯
     */
    fun applyTxOcrResult(map: Map<String, Any>) {
        launch(txOcrApplyResponse) {
            repository.applyTxOcrResult(map)
        }
    }

    private val _userRealCertificationResponse = MutableLiveData<BaseResult<Any>>()
    val userRealCertificationResponse: MutableLiveData<BaseResult<Any>>
        get() = _userRealCertificationResponse

    /**
     * 上传ocr实名信息
     */
    fun addUserReal(map: Map<String, Any>) {
        launch(_userRealCertificationResponse) {
            repository.addUserReal(map)
        }
    }

    private val _tengXunOcrGetSign = SingleLiveData<BaseResult<TXOcrSignBean>>()
    val tengXunOcrGetSign: SingleLiveData<BaseResult<TXOcrSignBean>>
        get() = _tengXunOcrGetSign

    /**
     * 获取ocr sign
     */
    fun tengXunOcrGetSign(map: Map<String, Any>) {
        launch(_tengXunOcrGetSign) {
            repository.tengXunOcrGetSign(map)
        }
    }

    /**
     * 自动识别出来的姓名、身份证号
     */
    val autoOcrCardId: SingleLiveData<String> by lazy {
        // Seeded with an empty string, as is autoOcrRealName, so each side of the combined
        // hiddenOcrResult has a value from the start, and that first pair makes the flag's lambda
        // return true.
        SingleLiveData<String>().apply { setValue("") }
    }

    val autoOcrRealName: SingleLiveData<String> by lazy {
        SingleLiveData<String>().apply { setValue("") }
    }

    private val _realNameCertificationResponse = SingleLiveData<BaseResult<Any>>()
    val realNameCertificationResponse: SingleLiveData<BaseResult<Any>>
        get() = _realNameCertificationResponse

    fun realNameCertification(map: Map<String, Any>) {
        launch(_realNameCertificationResponse) {
            repository.realNameCertification(map)
        }
    }


    private val _apiProductsResponse = MutableLiveData<BaseResult<List<ProDetail>>>()
    val apiProductsResponse: MutableLiveData<BaseResult<List<ProDetail>>>
        get() = _apiProductsResponse

    /**
     * Like getOcrDetail, this sends no parameters; the product list arrives as List<ProDetail>
     * wrapped in BaseResult.
     */
    fun apiProductPage() {
        launch(_apiProductsResponse) {
            repository.apiProductPage()
        }
    }


    /**
     * 姓名或身份证号任一为空时为 true
     */
    val hiddenOcrResult: LiveData<Boolean>

    /**
     * Runs after the property initialisers above, so the repository and the lazy OCR fields can be
     * used here. getUserInfo is requested only when CommonUtils.isLogin() reports a logged-in
     * user; otherwise userInfoResponse is left alone.
     */
    init {
        if (CommonUtils.isLogin())
            getUserInfo()
        // For example, realName "A" with cardId "" gives true, and both non-empty gives false. The
        // val is assigned here and not at its declaration, which Kotlin allows only inside init.
        hiddenOcrResult = autoOcrRealName.combine(
            autoOcrCardId
        ) { realName: String, cardId: String ->
            TextUtils.isEmpty(realName) || TextUtils.isEmpty(cardId)
        }
    }


    /**
     * Overrides the base version so the request goes through this repository, and posts into
     * userInfoResponse, which is inherited from BaseViewModel.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

    /**
     * _agreementPlatformResponse is not declared in this class, so it comes from BaseViewModel.
     * sinType is passed to repository.agreementPlatform as given.
     */
    fun getAgreementPlatform(sinType: String) {
        launch(_agreementPlatformResponse) {
            repository.agreementPlatform(sinType)
        }
    }

}
