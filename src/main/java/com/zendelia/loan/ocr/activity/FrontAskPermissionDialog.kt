/*
 * Prepares a front-side card scan, then asks for camera and storage permissions and forwards the
 * grant to the activity.
 */
package com.zendelia.loan.ocr.activity

import android.Manifest
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.zendelia.loan.common.extensions.requestPermissions

internal class FrontAskPermissionDialog (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        // Side 0 and the front-side SDK mode are set before the request, so both are already in
        // place when the grant callback runs.
        activity.cardSelectSide = 0
        activity.txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
        // The middle parameter keeps its default value
        activity.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) { FrontDialogPermissionGranted(activity).invoke() }
    }
}
