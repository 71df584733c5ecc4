/*
 * Hilt-built view model that sends loan and wallet requests to the injected repository. Each
 * public request method passes one repository call to the base class's launch, together with the
 * holder that call is tied to. Every holder except loading is a private field that callers reach
 * only through a matching getter.
 */
package com.zendelia.loan.commonloan.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.commonloan.data.CommonLoanRespository
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.WithdrawProducts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonLoanViewModel @Inject constructor(private val repository: CommonLoanRespository) : BaseViewModel() {

    /**
     * Built on first access and starts out holding false.
     */
    val loading: SingleLiveData<Boolean> by lazy {
        SingleLiveData<Boolean>().apply {
            setValue(false)
        }
    }
    private val _haveWalletProductRecommendResponse =
        SingleLiveData<BaseResult<Map<String, Boolean>>>()
    private val _apiProDetailResponse =
        SingleLiveData<BaseResult<ProDetail>>()
    private val _acquireResponse =
        MediatorLiveData<BaseResult<Boolean>>()
    private val _unionLoginWalletResponse = MutableLiveData<BaseResult<String>>()
    private val _withdrawProductsResponse = MutableLiveData<BaseResult<WithdrawProducts>>()


    /**
     * The result goes to the holder returned by the base class's userInfoResponse, not to a
     * field of this class.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

    /**
     * The map goes to the repository as given, and this class does not check its keys or values.
     */
    fun acquire(map: Map<String, Any>) {
        launch(_acquireResponse) {
            repository.acquire(map)
        }
    }

    fun apiProductDetail(map: Map<String, Any>) {
        launch(_apiProDetailResponse) {
            repository.apiProductDetail(map)
        }
    }

    /**
     * Only the single repository call haveWalletProductRecommend is made here.
     */
    fun haveWalletProductAndNavigationRecommend() {

        launch(_haveWalletProductRecommendResponse) {
            repository.haveWalletProductRecommend()
        }
    }

    fun withdrawCashProduct() {
        launch(_withdrawProductsResponse) {
            repository.withdrawCashProduct()
        }
    }

    /**
     * These getters return the same holder instances that are passed to launch, typed as mutable,
     * not as read-only views.
     */
    fun getAcquireResponse() = _acquireResponse
    fun getApiProDetailResponse() = _apiProDetailResponse
    fun getHaveWalletProductRecommendResponse() = _haveWalletProductRecommendResponse

    fun getUnionLoginWalletResponse() = _unionLoginWalletResponse

    fun getWithdrawProductsResponse() = _withdrawProductsResponse
}
