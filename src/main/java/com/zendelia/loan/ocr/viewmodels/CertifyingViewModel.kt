/*
 * Exposes three certification repository calls as LiveData results. Each public request method
 * passes its matching holder and a repository call to the base class's launch. The getters hand
 * those same holders to observers. The second-step and info results use SingleLiveData, while the
 * third-step result is a plain MutableLiveData.
 */
package com.zendelia.loan.ocr.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.ocr.data.CertifyingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CertifyingViewModel @Inject constructor(
    private val repository: CertifyingRepository
) : BaseViewModel() {
    private val _authenticationInfoReasonResponse = SingleLiveData<BaseResult<ConfirmReceiveApplyInfo>>()
    private val _authTwoResponse = SingleLiveData<BaseResult<String>>()
    /**
     * This is a plain MutableLiveData, so a newly attached observer receives the last stored
     * value.
     */
    private val _authForThreeResponse = MutableLiveData<BaseResult<Any>>()

    fun authForThree() {
        launch(_authForThreeResponse) {
            repository.authForThree()
        }
    }

    fun authTwo(map: Map<String, Any>) {
        launch(_authTwoResponse) {
            repository.authTwo(map)
        }
    }

    fun authenticationInfo(map: Map<String, Any>) {
        launch(_authenticationInfoReasonResponse) {
            repository.authenticationInfo(map)
        }
    }

    fun getAuthTwoResponse(): SingleLiveData<BaseResult<String>> {
        return _authTwoResponse
    }

    fun getAuthenticationInfoReasonResponse(): SingleLiveData<BaseResult<ConfirmReceiveApplyInfo>> {
        return _authenticationInfoReasonResponse
    }

    fun getAuthForThreeResponse(): MutableLiveData<BaseResult<Any>> {
        return _authForThreeResponse
    }

    /**
     * This is public and mutable, starting at 1, and nothing in this class changes it.
     */
    var authNum = 1

    /**
     * The override is empty, so this view model does nothing when asked for user info.
     */
    override fun getUserInfo() {
    }

}
