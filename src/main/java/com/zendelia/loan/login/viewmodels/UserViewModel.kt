/*
 * Loads account settings, ad and control flags, OCR status and platform details from the user
 * repository for screens to observe. Each fetch method passes one private SingleLiveData and a
 * repository call to the inherited launch, so every request type reports its BaseResult on its own
 * channel. A read-only property exposes each channel. Hilt supplies the repository through the
 * constructor.
 */
package com.zendelia.loan.login.viewmodels

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.login.data.UserInfoRepository
import com.zendelia.loan.model.common.AdConfigBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.SysConfig
import com.zendelia.loan.model.home.PlatformInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(private val repository: UserInfoRepository) : BaseViewModel() {
    val adConfigResponse: SingleLiveData<BaseResult<AdConfigBean>>
        get() = _adConfigResponse
    private val _adConfigResponse: SingleLiveData<BaseResult<AdConfigBean>> =
        SingleLiveData()

    fun getAdconfig() {
        launch(_adConfigResponse) { repository.getAdConfig() }
    }

    private val _getControlJudgmentResponse: SingleLiveData<com.zendelia.loan.base.BaseResult<Boolean>> =
        SingleLiveData()
    private val _getControlInterstitialAdResponse: SingleLiveData<com.zendelia.loan.base.BaseResult<Boolean>> =
        SingleLiveData()
    private val _systemParamsResponse: SingleLiveData<BaseResult<SysConfig>> =
        SingleLiveData()

    private val _ocrResponse: SingleLiveData<BaseResult<OcrStatusInfo>> = SingleLiveData()
    private val _ocrTypeResponse: SingleLiveData<BaseResult<Int>> = SingleLiveData()

    private val _platFormInfoResponse: SingleLiveData<BaseResult<PlatformInfo>> = SingleLiveData()

    fun getConfigByPlatform() {
        launch(_platFormInfoResponse) { repository.getConfigByPlatform() }
    }

    // Interstitial control uses the same judgment endpoint, but posts to its own live data
    fun getControlInterstitial(map: Map<String, Int>) {
        launch(_getControlInterstitialAdResponse) { repository.getControlJudgment(map) }
    }

    /**
     * Accepts map values of any type, unlike getControlInterstitial, whose map is limited to Int
     * values.
     */
    fun getControlJudgment(map: Map<String, Any>) {
        launch(_getControlJudgmentResponse) { repository.getControlJudgment(map) }
    }

    fun getOcrDetail() {
        launch(_ocrResponse) { repository.getOcrInfo() }
    }

    /**
     * The result is a bare Int wrapped in BaseResult, and its meaning is decided outside this
     * class.
     */
    fun getOcrType() {
        launch(_ocrTypeResponse) { repository.getOcrType() }
    }

    fun getSystems() {
        launch(_systemParamsResponse) { repository.getSystems() }
    }

    /**
     * Overrides a BaseViewModel method and writes to userInfoResponse, a field inherited from
     * BaseViewModel rather than declared here.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) { repository.getUserInfo() }
    }

    /**
     * Like every response property here, this getter returns the private field on each read, so
     * observers attach to the same instance the matching fetch method hands to launch.
     */
    val getControlJudgmentResponse: SingleLiveData<BaseResult<Boolean>>
        get() = _getControlJudgmentResponse

    val controlInterstitialAdResponse: SingleLiveData<BaseResult<Boolean>>
        get() = _getControlInterstitialAdResponse

    val systemParamsResponse: SingleLiveData<BaseResult<SysConfig>>
        get() = _systemParamsResponse
    val ocrResponse: SingleLiveData<BaseResult<OcrStatusInfo>>
        get() = _ocrResponse

    val ocrTypeResponse: SingleLiveData<BaseResult<Int>>
        get() = _ocrTypeResponse

    val platFormInfoResponse: SingleLiveData<BaseResult<PlatformInfo>>
        get() = _platFormInfoResponse

}
