/*
 * Exposes loan query results to the UI: each public method hands one QueryRepository call and a
 * result holder to the inherited launch, which runs the call and delivers its BaseResult into that
 * holder for observers. Two holders, userInfoResponse and _agreementPlatformResponse, are
 * inherited rather than declared here. The requests are independent of one another, and nothing
 * orders them except that user info is fetched once at construction when the user is logged in.
 */
package com.zendelia.loan.query.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.PopUpProtocolV160Bean
import com.zendelia.loan.model.common.UserDrawCashRecordBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.InvalidUserAdConfigBean
import com.zendelia.loan.query.data.QueryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QueryViewModel @Inject constructor(private val queryRepository: QueryRepository) :
    BaseViewModel() {

    /**
     * Kotlin runs this block before the property initializers below it, so it can rely only on
     * inherited holders such as userInfoResponse; a call made here that touched one of the fields
     * declared below would find it not yet set.
     */
    init {
        if (CommonUtils.isLogin()) {
            getUserInfo()
        }
    }

    private val _realNameCertificationResponse = SingleLiveData<BaseResult<Any>>()
    val realNameCertificationResponse: SingleLiveData<BaseResult<Any>> =
        _realNameCertificationResponse

    private val _operationWindowResponse =
        SingleLiveData<BaseResult<List<OperationWindow>>>()
    val operationWindowResponse: SingleLiveData<BaseResult<List<OperationWindow>>> =
        _operationWindowResponse

    private val _operationWindowHomeSecondResponse =
        SingleLiveData<BaseResult<List<OperationWindow>>>()
    val operationWindowHomeSecondResponse: SingleLiveData<BaseResult<List<OperationWindow>>> =
        _operationWindowHomeSecondResponse


    private val _haveWalletProductRecommendResponse = SingleLiveData<BaseResult<Map<String,Boolean>>>()
    val haveWalletProductRecommendResponse: SingleLiveData<BaseResult<Map<String,Boolean>>> =
        _haveWalletProductRecommendResponse

    /**
     * Unlike the other holders, this one is a plain MutableLiveData and is exposed with that type,
     * so a new observer receives the last result again and outside code can also set it.
     */
    private val _v160popUpProtocoResponse =
        MutableLiveData<BaseResult<PopUpProtocolV160Bean?>>()
    val v160popUpProtocoResponse: MutableLiveData<BaseResult<PopUpProtocolV160Bean?>> =
        _v160popUpProtocoResponse

    private val _invalidUserAdConfigResponse =
        SingleLiveData<BaseResult<InvalidUserAdConfigBean?>>()
    val invalidUserAdConfigResponse: SingleLiveData<BaseResult<InvalidUserAdConfigBean?>> =
        _invalidUserAdConfigResponse

    private val _userDrawCashRecordResponse =
        SingleLiveData<BaseResult<UserDrawCashRecordBean?>>()
    val userDrawCashRecordResponse: SingleLiveData<BaseResult<UserDrawCashRecordBean?>> =
        _userDrawCashRecordResponse

    /**
     * Overrides the base method so that both the login-gated call in init and any later call fetch
     * through this repository.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            queryRepository.getUserInfo()
        }
    }
    /**
     *  协议库
     */
    fun getAgreementPlatform(sinType: String){
        launch(_agreementPlatformResponse){
            queryRepository.agreementPlatform(sinType)
        }
    }

    /**
     * 判断用户是否有钱包产品
     */
    fun haveWalletProductAndNavigationRecommend(){
        launch(_haveWalletProductRecommendResponse){
            queryRepository.haveWalletProductRecommend()
        }
    }

    fun getV160popUpProtoco() {
        launch(_v160popUpProtocoResponse) {
            // The cast makes the repository's result match the nullable payload type that the
            // holder declares.
            queryRepository.v160popUpProtoco() as BaseResult<PopUpProtocolV160Bean?>
        }
    }

    /**
     * 无效用户广告位配置信息
     */
    fun getInvalidUserAdConfig() {
        launch(_invalidUserAdConfigResponse) {
            queryRepository.getInvalidUserAdConfig() as BaseResult<InvalidUserAdConfigBean?>
        }
    }

    /**
     * 用户提现记录
     */
    fun getUserDrawCashRecord() {
        launch(_userDrawCashRecordResponse) {
            queryRepository.userDrawCashRecord() as BaseResult<UserDrawCashRecordBean?>
        }
    }

    fun realNameCertification(map: Map<String, Any>) {
        launch(_realNameCertificationResponse) {
            queryRepository.realNameCertification(map)
        }
    }

    /**
     * This method and operationHomeSecondWindowInfo pass their map to the same repository call and
     * differ only in the target holder, so the two window slots can be requested and observed
     * separately.
     */
    fun operationWindowInfo(map: Map<String, Any>) {
        launch(_operationWindowResponse) {
            queryRepository.operationWindowInfo(map)
        }
    }

    fun operationHomeSecondWindowInfo(map: Map<String, Any>) {
        launch(_operationWindowHomeSecondResponse) {
            queryRepository.operationWindowInfo(map)
        }
    }
}
