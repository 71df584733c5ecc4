/*
 * Backs the online loan screens with one LiveData per request. Each load method hands a repository
 * call to the inherited launch together with its target LiveData, which then receives the result.
 * Most targets are SingleLiveData, while the product list uses MediatorLiveData. The user info
 * fetch starts at construction, but only for a logged-in user.
 */
package com.zendelia.tech.onlineloan.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.tech.onlineloan.data.CapitalsOnline
import com.zendelia.tech.onlineloan.data.OnlineLoanRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class OnlineLoanViewModel @Inject constructor(
    private val onlineRepository: OnlineLoanRepository
) : BaseViewModel() {

    val onlineLoanDetailResponse = SingleLiveData<BaseResult<ProductBean>>()
    val protocolAllResponse = SingleLiveData<BaseResult<ProtocolAll>>()
    val productListResponse = MediatorLiveData<BaseResult<ArrayList<ProductBean>>>()

    val capitalInfoResponse = SingleLiveData<BaseResult<CapitalsOnline>>()
    val capitalSaveResponse = SingleLiveData<BaseResult<Any>>()

    init {
        // This runs after onlineRepository is assigned, so the getUserInfo override below can use
        // it.
        if (CommonUtils.isLogin()) {
            getUserInfo()
        }
    }

    fun loadOnlineLoanDetail(map: Map<String, Any>) {
        launch(onlineLoanDetailResponse) {
            onlineRepository.getOnlineLoanDetailInfo(map)
        }
    }

    fun loadProtocolAll(map: Map<String, Any>) {
        launch(protocolAllResponse) {
            onlineRepository.getProtocolAll(map)
        }
    }

    /**
     * The product id is wrapped under the "id" key, so callers pass the bare id.
     */
    fun loadCapitalInfo(productId: String) {
        launch(capitalInfoResponse) {
            onlineRepository.onlineAllCapitalInfo(mapOf("id" to productId))
        }
    }

    /**
     * The string goes out unchanged under "userCapitalData", so the caller must serialize it
     * first.
     */
    fun saveCapitalInfo(jsonStr: String) {
        launch(capitalSaveResponse) {
            onlineRepository.onlineAllCapitalSave(mapOf("userCapitalData" to jsonStr))
        }
    }

    fun getProductList() {
        launch(productListResponse) {
            onlineRepository.getWalletProductList()
        }
    }

    /**
     * Posts to the inherited userInfoResponse but fetches through this module's repository.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            onlineRepository.getUserInfo()
        }
    }
}
