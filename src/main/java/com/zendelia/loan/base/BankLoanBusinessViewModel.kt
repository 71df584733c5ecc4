/*
 * Forwards each screen request to BankLoanBusinessRepository inside launch and exposes the outcome
 * through LiveData wrapped in BaseResult. Some methods write into LiveData owned here, such as the
 * banner, unread-bill and acquire holders that are read through getters. Most methods instead take
 * a caller-supplied LiveData, so several screens can run the same request without sharing a result
 * holder. Request maps from callers go through unchanged; only getPopRecommend and the two
 * negative-screen calls build their own maps.
 */
package com.zendelia.loan.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.ocr.XinNuoWeiErResponse
import com.zendelia.loan.model.onlineloan.ApplyOnlineLendingLoan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankLoanBusinessViewModel @Inject constructor(private val repository: BankLoanBusinessRepository) :
    BaseViewModel() {

    /**
     * Public var holders a screen can pass to clOcrToken, xinNuoWeiErOcrToken or
     * bankProProductPage; reassigning one leaves existing observers on the old instance.
     */
    var clOcrTokenLiveData = MutableLiveData<BaseResult<String>>()
    var xinNuoWeiErOcrTokenLiveData = MutableLiveData<BaseResult<XinNuoWeiErResponse>>()
    var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    //---------------------------------------------------------------------------------------------消费首页 -------------------------------------------------------------------------------------//

    val walletApiData = MutableLiveData<BaseResult<String>>()
    /**
     * popRecommendProduct and homeOnlineRecommendProduct have the same type, so either can be
     * handed to getPopRecommend and results for different spots stay separate.
     */
    val popRecommendProduct = MutableLiveData<BaseResult<ProductBean>>()
    val homeOnlineRecommendProduct = MutableLiveData<BaseResult<ProductBean>>()
    /**
     * Filled by negativeScreenPoppedJudge.
     */
    val isNegativeScreenPoppedJudge = MutableLiveData<BaseResult<Boolean>>()
    /**
     * Private with no getter, so the outcome of negativeScreenSavePopRecord cannot be observed
     * from outside this class.
     */
    private val savePopRecord = MutableLiveData<BaseResult<Any>>()
    fun getPopRecommend(
        locationId: Int,
        id: String = "",
        creditRetentionPageFlag: Int = 0,
        interceptDialogFlag: Int = 0,
        resultPageFlag: Int = 0,
        liveData: MutableLiveData<BaseResult<ProductBean>>
    ) {
        // All five keys are always sent; for example getPopRecommend(3, liveData =
        // popRecommendProduct) sends locationId 3 with the default id and the three flags at 0.
        launch(liveData) {
            repository.getPopRecommend(
                mapOf(
                    "locationId" to locationId,
                    "id" to id,
                    "interceptDialogFlag" to interceptDialogFlag,
                    "creditRetentionPageFlag" to creditRetentionPageFlag,
                    "resultPageFlag" to resultPageFlag
                )
            )
        }
    }

    //---------------------------------------------------------------------------------------------消费负一屏{Start}-------------------------------------------------------------------------------------//
    fun negativeScreenPoppedJudge() {
        // Uses the same fixed position value as negativeScreenSavePopRecord, so both calls refer
        // to the same screen position.
        launch(isNegativeScreenPoppedJudge) {
            repository.negativeScreenPoppedJudge(mapOf("position" to "WALLET_TABLE"))
        }
    }

    fun negativeScreenSavePopRecord() {
        launch(savePopRecord) {
            repository.negativeScreenSavePopRecord(mapOf("position" to "WALLET_TABLE"))
        }
    }

    /**
     * The getter returns this same backing object with its SingleLiveData type, so callers can
     * also post to it.
     */
    private val _onlineLoanDetailResponse = SingleLiveData<BaseResult<ProductBean>>()
    val onlineLoanDetailResponse get() = _onlineLoanDetailResponse
    private val _carLoanBannerResponse = MutableLiveData<BaseResult<List<Banner>>>()
    val carLoanBannerResponse get() = _carLoanBannerResponse

    /**
     * Whatever keys the caller puts in the map go to getIndexBanner; nothing is added here.
     */
    fun getCarLoanBanner(map: Map<String, Any>) {
        launch(_carLoanBannerResponse) {
            repository.getIndexBanner(map)
        }
    }


    /**
     * Kept as MediatorLiveData, and the getter exposes that type, so observers can add further
     * sources to it.
     */
    private val _getUserBillUnreadResponse = MediatorLiveData<BaseResult<String>>()
    val getUserBillUnreadacquireResponse get() = _getUserBillUnreadResponse
    fun getUserBillUnread() {
        launch(_getUserBillUnreadResponse) {
            repository.getUserBillUnread()
        }
    }

    /**
     * Overridden with an empty body, so calling getUserInfo on this view model makes no request.
     */
    override fun getUserInfo() {

    }


    fun bankProProductPage(map: Map<String, Any>, liveData: MutableLiveData<BaseResult<List<ProDetail>>>) {
        launch(liveData) {
            repository.bankProProductPage(map)
        }
    }

    /**
     * Makes the same repository call as bankProProductPage; the only difference is the LiveData
     * the caller supplies.
     */
    fun homeClickbankProProduct(map: Map<String, Any>, liveData: MutableLiveData<BaseResult<List<ProDetail>>>) {
        launch(liveData) {
            repository.bankProProductPage(map)
        }
    }

    /**
     * Takes no request map; the repository call has no parameters.
     */
    fun apiProductPage(liveData: MutableLiveData<BaseResult<List<ProDetail>>>) {
        launch(liveData) {
            repository.apiProductPage()
        }
    }

    /**
     * Holds the Boolean result of acquire; the getter exposes the MediatorLiveData itself.
     */
    private val _acquireResponse = MediatorLiveData<BaseResult<Boolean>>()
    val acquireResponse get() = _acquireResponse

    fun acquire(map: Map<String, Any>) {
        launch(_acquireResponse) {
            repository.acquire(map)
        }
    }

    //获取钱包产品分页列表
    fun getWalletProductList(liveData: MutableLiveData<BaseResult<ArrayList<ProductBean>>>) {
        // The target must be typed with ArrayList rather than List to match the repository result.
        launch(liveData) {
            repository.getWalletProductList()
        }
    }

    //获取提现链接
    fun getWithdrawUrl(liveData: MutableLiveData<BaseResult<String>>, map: Map<String, Any>) {
        launch(liveData) {
            repository.getWithdrawUrl(map)
        }
    }

    fun examineResult(map: Map<String, Any>, liveData: MutableLiveData<BaseResult<ExamineResult>>) {
        launch(liveData) {
            repository.examineResult(map)
        }
    }

    //判断用户有什么待办事项
    fun searchCertificationV150(liveData: MutableLiveData<BaseResult<List<CertificationState>>>, map: Map<String, Any>) {
        // The caller's map is passed through as-is; which pending items come back is decided by
        // the repository.
        launch(liveData) {
            repository.searchCertificationV150(map)
        }
    }

    // region
    //首页 用户所有的工单分类
    fun userHomeStatus(userHomeStateLivedata: MutableLiveData<BaseResult<UserHomeStatus>>, map: Map<String, Any>) {
        launch(userHomeStateLivedata) {
            repository.userHomeStatus(map)
        }
    }
    //endregion

    // region
    fun applyOnlineLendingLoan(
        liveData: MutableLiveData<BaseResult<ApplyOnlineLendingLoan>>,
        map: Map<String, Any>
    ) {
        launch(liveData) {
            repository.applyOnlineLendingLoan(map)
        }
    }
    //endregion


    //判断用户是否有额度
    fun getCheckUserProductCapital(liveData: MutableLiveData<BaseResult<Boolean>>, map: Map<String, Any>) {
        // getCheckUserProductCapital and getUserCapitalJudge both write a Boolean result, but each
        // call uses its own repository method.
        launch(liveData) {
            repository.checkUserProductCapital(map)
        }
    }

    //判断流程是否去小贷(判断是否要去小贷)
    fun getUserCapitalJudge(liveData: MutableLiveData<BaseResult<Boolean>>, map: Map<String, Any>) {
        launch(liveData) {
            repository.userCapitalJudge(map)
        }
    }

    /**
     * This method and noBankLoanAndGetNetLoan accept only SingleLiveData, so a plain
     * MutableLiveData cannot be passed in.
     */
    fun walletOnlineLendingLoan(livedata: SingleLiveData<BaseResult<List<ProductBean>>>) {
        launch(livedata) {
            repository.walletOnlineLendingLoan()
        }
    }

    fun noBankLoanAndGetNetLoan(livedata: SingleLiveData<BaseResult<List<ProductBean>>>) {
        launch(livedata) {
            repository.noBankLoanAndGetNetLoan()
        }
    }


    //获取授信信息
    fun clOcrToken(liveData: MutableLiveData<BaseResult<String>>) {
        // Takes no map; only the target LiveData varies between callers.
        launch(liveData) {
            repository.clOcrToken()
        }
    }

    //信诺微尔获取授信信息
    fun xinNuoWeiErOcrToken(liveData: MutableLiveData<BaseResult<XinNuoWeiErResponse>>, map: Map<String, Any>) {
        // Unlike clOcrToken, this request takes a caller map and produces an XinNuoWeiErResponse
        // instead of a String.
        launch(liveData) {
            repository.xinNuoWeiErOcrToken(map)
        }
    }
    //判断是否是有钱花
    fun ifUserCapital(liveData: MutableLiveData<BaseResult<IfCapital>>) {
        launch(liveData) {
            repository.ifUserCapital()
        }
    }

    // 获取协议
    fun getAgreementPlatform(sinType: String) {
        // Writes into _agreementPlatformResponse, which is not declared in this class and so comes
        // from BaseViewModel; sinType is passed through unchanged.
        launch(_agreementPlatformResponse) {
            repository.agreementPlatform(sinType)
        }
    }

    fun getProtocolAll(map: Map<String, Any>, liveData: MutableLiveData<BaseResult<ProtocolAll>>) {
        // The caller's map and target LiveData are used as given, so each screen receives its own
        // ProtocolAll result.
        launch(liveData) {
            repository.getProtocolAll(map)
        }
    }
}
