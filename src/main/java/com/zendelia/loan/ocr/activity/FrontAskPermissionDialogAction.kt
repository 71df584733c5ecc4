/*
 * Starts capture of the ID card's portrait side. It sets side 0 and the front-side OCR mode on the
 * activity, then asks for camera and storage access with FrontAskPermissionGrantedAction as the
 * callback, and logs a click.
 */
package com.zendelia.loan.ocr.activity

import android.Manifest
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.extensions.requestPermissions

internal class FrontAskPermissionDialogAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        // Side and SDK mode are stored before the permission request, so they are already set when
        // the granted callback runs.
        activity.cardSelectSide = 0
        activity.txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
        activity.requestPermissions(arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ), block = FrontAskPermissionGrantedAction(activity))
        // The label switches to the edit wording once a front-side scan has set frontFilePath;
        // while it is null, it reads as a first capture.
        ClickPointBuriedEvent(activity.binding.ivManCard)
            .setKeyName(if (activity.frontFilePath == null) "人像面" else "修改人像面")
            .setKeyContent(if (activity.frontFilePath == null) "人像面" else "修改人像面")
            .start()
    }

}
