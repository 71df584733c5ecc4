/*
 * Collects each non-system installed package with its label, pairs the list with the server device
 * id and posts it from a background coroutine; the caller gets no result.
 */
package com.zendelia.loan.base.buried

import android.content.Context
import android.content.pm.ApplicationInfo
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 装机列表上报（web/buried/installBuried）：用户安装的应用（不含系统应用）
 */
object InstallBuriedUtil {
    fun uploadInstallBuried(context: Context) {
        val pm = context.packageManager
        // Flag 0 asks for basic package info; a package without applicationInfo counts as flags 0,
        // is kept, and gets an empty appName.
        val apps = pm.getInstalledPackages(0)
            .filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { mapOf("packageName" to it.packageName, "appName" to (it.applicationInfo?.loadLabel(pm)?.toString() ?: "")) }
        val params = mapOf<String, Any>("deviceId" to CacheUtil.getServerDeviceId(), "installList" to apps)
        // The scan and label loading above run on the calling thread; only the upload moves to IO,
        // and its errors are printed.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            ApiService.retrofit.create(BaseApiInterface::class.java).installBuried(params)
        }
    }
}
