/*
 * Starts capture of the ID card's emblem side. It sets side 1 and the back-side OCR mode on the
 * activity, then asks for camera and storage access with BackAskPermissionGrantedAction as the
 * callback, and logs a click.
 */
package com.zendelia.loan.ocr.activity

import android.Manifest
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.extensions.requestPermissions

internal class BackAskPermissionDialogAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        // Side and SDK mode are stored before the permission request, so they are already set when
        // the granted callback runs.
        activity.cardSelectSide = 1
        activity.txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
        activity.requestPermissions(arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ), block = BackAskPermissionGrantedAction(activity))
        // The label switches to the edit wording once a back-side scan has set backFilePath; while
        // it is still null, it reads as a first capture.
        ClickPointBuriedEvent(activity.binding.ivBackMan)
            .setKeyName(if (activity.backFilePath == null) "国徽面" else "修改国徽面")
            .setKeyContent(if (activity.backFilePath == null) "国徽面" else "修改国徽面")
            .start()
    }

}
