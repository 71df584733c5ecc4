/*
 * Wraps the wallet and home-page endpoints of ApiInterface as suspend calls for whoever gets this
 * class injected. Each method forwards one request and returns the service's BaseResult as is,
 * keeping no state between calls.
 */
package com.zendelia.loan.home.data

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.home.api.ApiInterface
import com.zendelia.loan.model.apiloan.PopupSwitchBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.WalletTabPro
import javax.inject.Inject

class WalletRespository @Inject constructor(private val service: ApiInterface) {

    /**
     * The method name differs from the endpoint: this calls queryWalletTableRecommend, passing the
     * caller's map untouched.
     */
    suspend fun getWalletTabProList(map: Map<String, Any>): BaseResult<WalletTabPro> = service.queryWalletTableRecommend(map)

    suspend fun getIndexBanner(map: Map<String, Any>): BaseResult<List<Banner>> = service.getIndexBanner(map)

    suspend fun getIndexWindow(map: Map<String, Any>): BaseResult<List<HomeWindow>> = service.getIndexWindow(map)

    suspend fun acquire(map: Map<String, Any>): BaseResult<Boolean> = service.acquire(map)

    suspend fun txFreeReport(): BaseResult<TxFreeReportInfo> = service.txFreeReport()

    /**
     * Wraps pageCode into a one-entry map under the key "pageCode"; for example, pageCode "home"
     * sends {pageCode=home}.
     */
    suspend fun freeReportViewCount(pageCode: String): BaseResult<Int> = service.freeReportViewCount(mapOf("pageCode" to pageCode))

    /**
     * Builds the same one-key map as freeReportViewCount but asks the total endpoint instead of
     * the count endpoint.
     */
    suspend fun freeReportViewTotal(pageCode: String): BaseResult<Int> = service.freeReportViewTotal(mapOf("pageCode" to pageCode))

    suspend fun getPopupSwitch(): BaseResult<PopupSwitchBean> = service.getPopupSwitch()

    suspend fun advertisementRepeat(map: Map<String, Any>): BaseResult<Boolean> = service.advertisementRepeat(map)

    suspend fun queryUserAdType(): BaseResult<String> = service.queryUserAdType()
}
