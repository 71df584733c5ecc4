package com.zendelia.loan.base.market

import com.blankj.utilcode.util.k0
import com.zendelia.loan.base.BaseMarketApiInterface
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.n1_2

object MarketUtils {

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

    /**
     * Returns at once because the report runs in a new coroutine, so its failures go to
     * coroutineExceptionHandler.
     */
    fun exposeClickRecord(map: Map<String, Any>) {
        try {
            CoroutineScope(n1_2.c()).launch(coroutineExceptionHandler) {
                ApiService.retrofit.g(BaseMarketApiInterface::class.java).run {
                    // 华为应用市场上报
                    huaweiAttributionReport(map).let {
                        k0.o("华为应用市场上报成功：状态码是" + it.code)
                    }
                }
            }
        } catch (e: Exception) {
            // Only errors raised while launching reach this catch.
            e.printStackTrace()
        }
    }
}
