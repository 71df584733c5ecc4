/*
 * Holds the screen state for entering identity details by hand or by OCR. Two pairs of name and
 * ID-number LiveData feed derived booleans, and each response LiveData receives the outcome of one
 * OcrRepository call. Every request method hands launch a target LiveData and a block that calls a
 * single repository method. The screen calls a method and observes the matching response field.
 * The public response fields are getters over private backing fields, except txOcrApplyResponse,
 * which is itself the target.
 */
package com.zendelia.loan.ocr.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.ocr.data.OcrRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ElementsManualViewModel @Inject constructor(private val repository: OcrRepository) :
    BaseViewModel() {
    //第一张
    val autoOcrRealName by lazy { SingleLiveData<String>().apply { setValue("") } }
    val autoOcrCardId by lazy { SingleLiveData<String>().apply { setValue("") } }
    val autoOcrReverse = SingleLiveData<Boolean>()
    val autoOcrFront = SingleLiveData<Boolean>()

    //第二张
    val autoRealName by lazy { SingleLiveData<String>().apply { setValue("") } }
    val autoCardId by lazy { SingleLiveData<String>().apply { setValue("") }}

    /**
     * The flag is true only when both values are non-empty and the ID string is exactly 21
     * characters long. For example, a name with an 18-character number gives false. A null or
     * empty name also gives false, because TextUtils.isEmpty treats both as empty.
     */
    var hiddenResult: LiveData<Boolean> = autoRealName.combine(autoCardId) { s1, s2 ->
        !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && s2.length == 21
    }

    /**
     * Applies the same 21-character rule as hiddenResult, but to the first set of values. Building
     * it here forces the lazy autoOcrRealName and autoOcrCardId to be created.
     */
    var hiddenOcrResult: LiveData<Boolean> = autoOcrRealName.combine(autoOcrCardId) { s1, s2 ->
        !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && s2.length == 21
    }

    /**
     * These response accessors are getters rather than initializers because their backing fields
     * are declared further down. An initializer here would read those fields before assignment and
     * capture null.
     */
    val certificationAddUserRealResponse: SingleLiveData<BaseResult<Any>> get() = _certificationAddUserRealResponse //添加实名信息

    val certificationResponse: SingleLiveData<BaseResult<Any>> get() = _certificationResponse //用户认证

    val ocrResponse : SingleLiveData<BaseResult<OcrStatusInfo>> get() = _ocrResponse //OCR认证是否过了

    val wyOcrApplyResponse: MutableLiveData<BaseResult<WYOcrResponse>> get() = _wyOcrApplyResponse //WY OCR识别提交后的结果获取

    /**
     * This one has no private backing field. applyTxOcrResult passes this public instance straight
     * to launch.
     */
    val txOcrApplyResponse: MutableLiveData<BaseResult<TXOcrResponse>> by lazy {MutableLiveData()} // 腾讯OCR识别提交后的结果获取

    val commonOcrApplyResponse: MutableLiveData<BaseResult<CommonOcrResponse>> get() =_commonOcrApplyResponse

    val tengXunOcrGetSign:SingleLiveData<BaseResult<TXOcrSignBean>> get() =_tengXunOcrGetSign //token 拿出来


    private val _certificationAddUserRealResponse = SingleLiveData<BaseResult<Any>>()
    private val _certificationResponse = SingleLiveData<BaseResult<Any>>()
    private val _wyOcrApplyResponse =
        MutableLiveData<BaseResult<WYOcrResponse>>()
    private val _commonOcrApplyResponse =
        MutableLiveData<BaseResult<CommonOcrResponse>>()
    private val _tengXunOcrGetSign = SingleLiveData<BaseResult<TXOcrSignBean>>()
    private val _ocrResponse = SingleLiveData<BaseResult<OcrStatusInfo>>()

    fun getAgreementPlatform(sinType: String) {
        launch(_agreementPlatformResponse) {
            repository.agreementPlatform(sinType)
        }
    }

    fun certificationAddUserReal(map: Map<String, Any>) {
        launch(_certificationAddUserRealResponse) {
            repository.addUserReal(map)
        }
    }

    fun getOcrDetail() {
        launch(_ocrResponse) {
            repository.getOcrInfo()
        }
    }
    fun userAuth(map: Map<String, Any>) {
        launch(_certificationResponse) {
            repository.userAuth(map)
        }
    }

    fun applyWyOcrResult(map: Map<String, Any>) {
        launch(_wyOcrApplyResponse) {
            repository.applyWyOcrResult(map)
        }
    }

    fun commonOcrResult(map: Map<String, Any>){
        launch(_commonOcrApplyResponse) {
            repository.commonOcrResult(map)
        }
    }

    fun tengXunOcrGetSign(map: Map<String,Any>){
        launch(_tengXunOcrGetSign){
         repository.tengXunOcrGetSign(map)
        }
    }

    private val _chuangLanOcrApplyResponse = SingleLiveData<BaseResult<ChuangLanOcrResponse>>()
    fun applyChuangLanOcrResult(map: Map<String, Any>) {
        launch(_chuangLanOcrApplyResponse) {
            repository.applyChuangLanOcrResult(map)
        }
    }

    /**
     * Like the other accessors it is getter-backed, so observers get the same SingleLiveData
     * instance that applyChuangLanOcrResult hands to launch.
     */
    val chuangLanOcrApplyResponse: SingleLiveData<BaseResult<ChuangLanOcrResponse>>
        get() = _chuangLanOcrApplyResponse

    fun applyTxOcrResult(map: Map<String, Any>) {
        launch(txOcrApplyResponse) {
            repository.applyTxOcrResult(map)
        }
    }

    /**
     * The override fetches user info through OcrRepository, using the inherited userInfoResponse
     * as the launch target.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

}
