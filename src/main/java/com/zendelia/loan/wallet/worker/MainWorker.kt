/*
 * Asks a domain server for the working API base URL in a coroutine tied to the process lifecycle,
 * saves it through CacheUtil and posts "domain_success" on the event bus. Each startWork call uses
 * the primary domain unless the previous call used it, in which case the backup is tried. lastUrl
 * is the only state kept between calls. When an exception is thrown, the event is still posted but
 * the cached URL is left unchanged.
 */
package com.zendelia.loan.wallet.worker

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * desc   : 执行主线程的任务
 */
object MainWorker {

    /**
     * Exceptions are caught inside the coroutine, so this handler only sees throwables that are
     * not Exception, such as errors.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    var lastUrl: String = ""

    fun startWork() {
        ProcessLifecycleOwner.get().lifecycleScope.launch(coroutineExceptionHandler) {
            try {
                // alternate between the two domain servers on each run; the settings
                // app.domain.primary / app.domain.backup point them elsewhere (runs and tests: 127.0.0.1)
                var targetUrl = System.getProperty("app.domain.primary", "https://dynamics.primary.example/ysr-app-app/")
                // Trace: the first call (lastUrl empty) uses primary, the second uses backup
                // because lastUrl equals primary, and the third uses primary again.
                if (lastUrl.isNotEmpty() && lastUrl == targetUrl) {
                    targetUrl = System.getProperty("app.domain.backup", "https://dynamics.backup.example/ysr-app-app/")
                }
                lastUrl = targetUrl
                val body: BaseResult<Map<String, String>> = ApiService.getRetrofit(targetUrl)
                    .create(BaseApiInterface::class.java).requestBaseUrl()
                // Any code other than "1000" returns without saving a URL or posting the event.
                if (body.code == "1000") {
                    val stringMap = body.data ?: return@launch
                    if (stringMap["url"].isNullOrEmpty()) {
                        return@launch
                    }
                    // In a debug build whose current base URL is the dev gateway, the staging
                    // address replaces the URL returned by the server.
                    if (ApiService.BASE_URL.contains("gw-dev-external") && CommonModule.isDebug()) {
                        CacheUtil.setBaseUrl(System.getProperty("app.domain.staging", "https://gw-test.staging.example/ysr-app-app/"))
                    } else {
                        // The suffix is appended directly, so the returned url must already end
                        // with a slash.
                        CacheUtil.setBaseUrl(stringMap["url"] + "ysr-app-app/")
                    }
                    EventBusManager.getInstance().post("domain_success")
                    LogUtils.e("worker定时任务执行完毕，结果是>>>${CacheUtil.getBaseUrl()}")
                }
            } catch (e: Exception) {
                EventBusManager.getInstance().post("domain_success")
                e.printStackTrace()
            }

        }
    }
}
