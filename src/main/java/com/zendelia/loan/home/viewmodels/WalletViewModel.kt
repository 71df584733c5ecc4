/*
 * Holds the wallet tab's screen state. It fetches product lists, pop-up windows, banners,
 * ad-switch flags, free-report info and view counters from WalletRespository, and publishes each
 * result as a BaseResult on its own LiveData. Every fetch method except getWalletTabProList passes
 * one target LiveData and one suspending repository call to the launch helper inherited from
 * BaseViewModel. The UI reads a result by observing the matching public property. Several methods
 * reuse one repository call but write to different LiveData, which keeps results for different
 * screen spots apart. No method needs another to run first, and the only shared state is the
 * LiveData fields and the injected repository.
 */
package com.zendelia.loan.home.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.net.exception.ExceptionUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.data.WalletRespository
import com.zendelia.loan.model.apiloan.PopupSwitchBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.WalletTabPro
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model and injects the repository through the constructor, so every request
 * below goes through that one repository instance.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(private val repository: WalletRespository) : BaseViewModel() {
    /**
     * Each private field has a public getter that returns the same object, so observers of the
     * public property see exactly what the launch calls write here.
     */
    private val _walletTabProListResponse = MediatorLiveData<BaseResult<WalletTabPro>>()

    /**
     * Window and free-report info results use SingleLiveData, counters and banners use
     * MutableLiveData, and ad flags use MediatorLiveData; no sources are added to any
     * MediatorLiveData in this class.
     */
    private val _showWindowResponse = SingleLiveData<BaseResult<List<HomeWindow>>>()
    private val _tabBannerResponse = MutableLiveData<BaseResult<List<Banner>>>()
    private val _advertisementRepeatResponse = MediatorLiveData<BaseResult<Boolean>>()
    private val _txFreeReportInfo = SingleLiveData<BaseResult<TxFreeReportInfo>>()
    private val _txTabFreeReport = SingleLiveData<BaseResult<TxFreeReportInfo>>()
    private val _txFreeReportProgress = MutableLiveData<BaseResult<Int>>()
    private val _walletTabViewCount = MutableLiveData<BaseResult<Int>>()
    private val _walletTabNoDataCheckViewCount = MutableLiveData<BaseResult<Int>>()
    private val _tabCenterUnlockCount = MutableLiveData<BaseResult<Int>>()
    private val _tabReportViewTotal = MutableLiveData<BaseResult<Int>>()
    private val _tabCloseAdReportViewTotal = MutableLiveData<BaseResult<Int>>()
    private val _popupSwitchResponse = MediatorLiveData<BaseResult<PopupSwitchBean>>()
    private val _acquireResponse = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireResponseTabAd = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireTabAdOriginal = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireLowYieldFlag = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireUserCheckWatchAd = MediatorLiveData<BaseResult<Boolean>>() //用户选择观看广告入口
    private val _acquireListBackWatchAd = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireHomeChaPiongAdSwitch = MediatorLiveData<BaseResult<Boolean>>() //首页插屏广告开关
    private val _acquireMineChaPiongAdSwitch = MediatorLiveData<BaseResult<Boolean>>() //我的页插屏广告开关
    private val _acquireProChaPiongAdSwitch = MediatorLiveData<BaseResult<Boolean>>()
    private val _acquireDoubleChaPiongAdSwitch = MediatorLiveData<BaseResult<Boolean>>()
    private val _queryUserAdType = MediatorLiveData<BaseResult<String>>() //查询用户广告

    val walletTabProListResponse: MediatorLiveData<BaseResult<WalletTabPro>> get() = _walletTabProListResponse
    val showWindowResponse: SingleLiveData<BaseResult<List<HomeWindow>>> get() = _showWindowResponse
    val tabBannerResponse: MutableLiveData<BaseResult<List<Banner>>> get() = _tabBannerResponse
    val advertisementRepeatResponse: MediatorLiveData<BaseResult<Boolean>> get() = _advertisementRepeatResponse
    val txFreeReportInfo: SingleLiveData<BaseResult<TxFreeReportInfo>> get() = _txFreeReportInfo
    val txTabFreeReport: SingleLiveData<BaseResult<TxFreeReportInfo>> get() = _txTabFreeReport
    val txFreeReportProgress: MutableLiveData<BaseResult<Int>> get() = _txFreeReportProgress
    val walletTabViewCount: MutableLiveData<BaseResult<Int>> get() = _walletTabViewCount
    val walletTabNoDataCheckViewCount: MutableLiveData<BaseResult<Int>> get() = _walletTabNoDataCheckViewCount
    val tabCenterUnlockCount: MutableLiveData<BaseResult<Int>> get() = _tabCenterUnlockCount
    val tabReportViewTotal: MutableLiveData<BaseResult<Int>> get() = _tabReportViewTotal
    val tabCloseAdReportViewTotal: MutableLiveData<BaseResult<Int>> get() = _tabCloseAdReportViewTotal
    val popupSwitchResponse: MediatorLiveData<BaseResult<PopupSwitchBean>> get() = _popupSwitchResponse
    val acquireResponse: MediatorLiveData<BaseResult<Boolean>> get() = _acquireResponse
    val acquireResponseTabAd: MediatorLiveData<BaseResult<Boolean>> get() = _acquireResponseTabAd
    val acquireTabAdOriginal: MediatorLiveData<BaseResult<Boolean>> get() = _acquireTabAdOriginal
    val acquireLowYieldFlag: MediatorLiveData<BaseResult<Boolean>> get() = _acquireLowYieldFlag
    val acquireUserCheckWatchAd: MediatorLiveData<BaseResult<Boolean>> get() = _acquireUserCheckWatchAd
    val acquireListBackWatchAd: MediatorLiveData<BaseResult<Boolean>> get() = _acquireListBackWatchAd
    val acquireHomeChaPiongAdSwitch: MediatorLiveData<BaseResult<Boolean>> get() = _acquireHomeChaPiongAdSwitch
    val acquireMineChaPiongAdSwitch: MediatorLiveData<BaseResult<Boolean>> get() = _acquireMineChaPiongAdSwitch
    val acquireProChaPiongAdSwitch: MediatorLiveData<BaseResult<Boolean>> get() = _acquireProChaPiongAdSwitch
    val acquireDoubleChaPiongAdSwitch: MediatorLiveData<BaseResult<Boolean>> get() = _acquireDoubleChaPiongAdSwitch
    val queryUserAdType: MediatorLiveData<BaseResult<String>> get() = _queryUserAdType

    /**
     * Unlike the other fetches, this one runs its own coroutine with a local exception handler. On
     * success the repository result is posted with postValue. If the call throws, the error is
     * logged and passed to ExceptionUtil.catchException, and postValue is never reached, so
     * _walletTabProListResponse gets no value for that attempt.
     */
    fun getWalletTabProList(map: Map<String, Any>) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LogUtils.e("BaseViewModel", "exception occur: ${exception.message}")
            ExceptionUtil.catchException(exception)
        }
        // The coroutine runs in viewModelScope, so the request is cancelled when the view model is
        // cleared.
        viewModelScope.launch(exceptionHandler) {
            val response = repository.getWalletTabProList(map)
            _walletTabProListResponse.postValue(response)
        }
    }

    /**
     * Uses the same repository call as freeReportViewCount and walletTabViewCount; only the target
     * LiveData differs, so each caller's counter arrives on its own property.
     */
    fun walletTabNoDataCheckViewCount(pageCode: String) {
        launch(_walletTabNoDataCheckViewCount) {
            repository.freeReportViewCount(pageCode)
        }
    }

    fun getPopupSwitch() {
        launch(_popupSwitchResponse) {
            repository.getPopupSwitch()
        }
    }

    /**
     * The caller's map goes to the repository unchanged; this class adds no keys to it.
     */
    fun getShowWindow(map: Map<String, Any>) {
        launch(_showWindowResponse) {
            repository.getIndexWindow(map)
        }
    }

    fun getTabBanner(map: Map<String, Any>) {
        launch(_tabBannerResponse) {
            repository.getIndexBanner(map)
        }
    }

    fun getAdvertisementRepeat(map: Map<String, Any>) {
        launch(_advertisementRepeatResponse) {
            repository.advertisementRepeat(map)
        }
    }

    /**
     * This and every later acquire-style method call repository.acquire with the caller's map, and
     * the target LiveData decides which observer sees the Boolean result. For example,
     * acquireTabAd(map) updates only acquireResponseTabAd, even when acquire(map) gets the same
     * map.
     */
    fun acquire(map: Map<String, Any>) {
        launch(_acquireResponse) {
            repository.acquire(map)
        }
    }

    /**
     * Takes no arguments and publishes a String result to the queryUserAdType property.
     */
    fun queryUserAdType() {
        launch(_queryUserAdType) {
            repository.queryUserAdType()
        }
    }

    fun acquireTabAd(map: Map<String, Any>) {
        launch(_acquireResponseTabAd) {
            repository.acquire(map)
        }
    }

    fun acquireTabAdOriginal(map: Map<String, Any>) {
        launch(_acquireTabAdOriginal) {
            repository.acquire(map)
        }
    }

    fun acquireUserCheckWatchAd(map: Map<String, Any>) {
        launch(_acquireUserCheckWatchAd) {
            repository.acquire(map)
        }
    }

    fun acquireListBackWatchAd(map: Map<String, Any>) {
        launch(_acquireListBackWatchAd) {
            repository.acquire(map)
        }
    }

    fun acquireHomeChaPiongAdSwitch(map: Map<String, Any>) {
        launch(_acquireHomeChaPiongAdSwitch) {
            repository.acquire(map)
        }
    }

    fun acquireMineChaPiongAdSwitch(map: Map<String, Any>) {
        launch(_acquireMineChaPiongAdSwitch) {
            repository.acquire(map)
        }
    }

    fun acquireProChaPiongAdSwitch(map: Map<String, Any>) {
        launch(_acquireProChaPiongAdSwitch) {
            repository.acquire(map)
        }
    }

    fun acquireDoubleChaPiongAdSwitch(map: Map<String, Any>) {
        launch(_acquireDoubleChaPiongAdSwitch) {
            repository.acquire(map)
        }
    }

    /**
     * txFreeReport and txTabFreeReport make the same repository request, but each publishes to its
     * own SingleLiveData field.
     */
    fun txFreeReport() {
        launch(_txFreeReportInfo) {
            repository.txFreeReport()
        }
    }

    fun txTabFreeReport() {
        launch(_txTabFreeReport) {
            repository.txFreeReport()
        }
    }

    /**
     * Publishes the Int result to txFreeReportProgress, even though walletTabViewCount and
     * walletTabNoDataCheckViewCount make the same request.
     */
    fun freeReportViewCount(pageCode: String) {
        launch(_txFreeReportProgress) {
            repository.freeReportViewCount(pageCode)
        }
    }

    fun walletTabViewCount(pageCode: String) {
        launch(_walletTabViewCount) {
            repository.freeReportViewCount(pageCode)
        }
    }

    /**
     * This and the next two methods call freeReportViewTotal rather than freeReportViewCount, and
     * each publishes its Int result to its own field.
     */
    fun tabCenterUnlockCount(pageCode: String) {
        launch(_tabCenterUnlockCount) {
            repository.freeReportViewTotal(pageCode)
        }
    }

    fun tabReportViewTotal(pageCode: String) {
        launch(_tabReportViewTotal) {
            repository.freeReportViewTotal(pageCode)
        }
    }

    fun tabCloseAdReportViewTotal(pageCode: String) {
        launch(_tabCloseAdReportViewTotal) {
        repository.freeReportViewTotal(pageCode)
        }
    }

    /**
     * Same acquire request as the other ad entry points, with its result kept apart on
     * acquireLowYieldFlag.
     */
    fun acquireLowYieldFlag(map: Map<String, Any>) {
        launch(_acquireLowYieldFlag) {
            repository.acquire(map)
        }
    }


    /**
     * Overrides the base hook with an empty body, so calling getUserInfo on this view model starts
     * no request.
     */
    override fun getUserInfo() {}

}
