/*
 * Reports a Huawei market attribution record by calling huaweiAttributionReport on the Retrofit
 * service with the given map, in a new coroutine on the main dispatcher, and logs the returned
 * status code.
 */
package com.zendelia.loan.base.market

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseMarketApiInterface
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object MarketUtils {

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

    fun exposeClickRecord(map: Map<String, Any>) {
        try {
            // Each call starts a fresh scope. Failures inside the coroutine go to the handler, not
            // to the surrounding try, which only sees errors raised while launching.
            CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                ApiService.retrofit.create(BaseMarketApiInterface::class.java).run {
                    // 华为应用市场上报
                    huaweiAttributionReport(map).let {
                        LogUtils.d("华为应用市场上报成功：状态码是" + it.code)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
