/*
 * Builds a flat map of device id, brand, model, OS release and package name and sends it on an IO
 * coroutine, returning before the request finishes.
 */
package com.zendelia.loan.base.buried

import android.content.Context
import android.os.Build
import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备信息上报（web/buried/deviceInfoBuried）
 */
object UploadDeviceInformationUtil {
    fun uploadDeviceInformation(context: Context?) {
        // A null context sends nothing.
        context ?: return
        // Build values go through orEmpty so a missing one is sent as an empty string.
        val params = mapOf<String, Any>(
            "deviceId" to CacheUtil.getServerDeviceId(),
            "brand" to Build.BRAND.orEmpty(),
            "model" to Build.MODEL.orEmpty(),
            "systemVersion" to Build.VERSION.RELEASE.orEmpty(),
            "packageName" to context.packageName
        )
        // Upload errors are printed, not rethrown.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            ApiService.retrofit.create(BaseApiInterface::class.java).uploadDeviceInformation(params)
        }
    }
}
