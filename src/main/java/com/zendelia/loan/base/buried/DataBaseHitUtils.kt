/*
 * Fires the blacklist-hit request on a new IO-dispatched coroutine and returns at once; the
 * response code only reaches the debug log.
 */
package com.zendelia.loan.base.buried

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Describe: 复贷黑名单命中上报
 */
object DataBaseHitUtils {

    /**
     * Request failures are printed and swallowed instead of crashing the app.
     */
    private val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
            }

    /**
     * 登录后上报，命中结果只记日志
     */
    fun blackHit() {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val result = ApiService.retrofit.create(BaseApiInterface::class.java).blackHit()
            LogUtils.d("blackHit：${result.code}")
        }
    }
}
