package com.zendelia.loan.ocr.activity

import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.k0
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.glide.loadRoundImageNoneCache

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * Starts the OCR scan once the SDK login succeeds, then copies the recognised fields into the
 * activity. The result holder keeps the last card returned.
 */
internal class TengxunOcrStartListener constructor(
    private val sdk: WbCloudOcrSDK,
    private val activity: ElementsManualOcrActivity,
    private val result: Ref.ObjectRef<EXIDCardResult>
) : WbCloudOcrSDK.OcrLoginListener {
    override fun onLoginFailed(errorCode: String, errorMsg: String) {
        k0.l("onLoginFailed()")
        // Code -20000 shows the SDK message alone; any other code also shows the code itself.
        if ("-20000" == errorCode) {
            ToastUtils.W(errorMsg)
        } else {
            ToastUtils.W("登录OCR sdk失败！errorCode= $errorCode ;errorMsg=$errorMsg")
        }
    }

    override fun onLoginSuccess() {
        sdk.startActivityForOcr(activity) { resultCode, resultMsg, resultData ->
            Log.i("腾讯ocr升级", resultMsg + resultCode)
            // The message is stored for every outcome, failures included.
            activity.txScanResultMsg = resultMsg
            // Only result code "0" counts as success. Any other code is reported as a failed
            // Tencent OCR attempt.
            if ("0" == resultCode) {
                // This cast throws if a successful result is not an EXIDCardResult.
                result.element = resultData as EXIDCardResult
                val modeType = sdk.getModeType()
                // The SDK's current mode decides which side was scanned; any other mode changes
                // nothing.
                when (modeType) {
                    WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide -> {
                        k0.l("识别成功" + result.element.frontFullImageSrc)
                        activity.viewModel.getAutoOcrRealName().setValue(result.element.name)
                        activity.viewModel.getAutoOcrCardId().setValue(result.element.cardNum)

                        activity.frontFilePath = result.element.frontFullImageSrc
                        k0.o("imgPaths", "result.frontFullImageSrc:" + result.element.frontFullImageSrc)
                        k0.o("imgPaths", "正面path:" + activity.frontFilePath)
                        // The flag is true only when an image path came back, and it is posted to
                        // the card view's queue.
                        activity.binding.ivManCard.post { activity.viewModel.getAutoOcrFront().value = !TextUtils.isEmpty(activity.frontFilePath) }
                        activity.frontFilePath?.let { activity.binding.ivManCard.loadRoundImageNoneCache(File(it), 10) }

                        activity.frontFilePath = result.element.frontFullImageSrc

                        k0.o("照片", "腾讯:" + activity.frontFilePath)
                        // Front fields go into the shared bean. The back branch adds its own
                        // fields, so both scans fill one bean.
                        activity.bean.address = result.element.address
                        activity.bean.name = result.element.name
                        activity.bean.sex = result.element.sex
                        activity.bean.nation = result.element.nation
                        activity.bean.birth = result.element.birth
                        activity.bean.cardNum = result.element.cardNum
                        activity.bean.frontImageSrc = activity.frontFilePath
                    }
                    WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide -> {
                        k0.o("imgPaths", "result.backFullImageSrc:" + result.element.backFullImageSrc)
                        k0.l("识别成功" + result.element.backFullImageSrc)
                        activity.backFilePath = result.element.backFullImageSrc
                        // Set directly, unlike the front flag, which is posted.
                        activity.viewModel.getAutoOcrReverse().value = !TextUtils.isEmpty(activity.backFilePath)
                        activity.backFilePath?.let { activity.binding.ivBackMan.loadRoundImageNoneCache(File(it), 10) }
                        activity.bean.office = result.element.office
                        activity.bean.validDate = result.element.validDate
                        activity.bean.backImageSrc = activity.backFilePath
                        k0.o("imgPaths", "反面path:" + activity.backFilePath)
                    }
                    else -> {
                    }
                }
            } else {
                activity.ocr721SuccessOrFail(resultMsg, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.getType())
                k0.l("识别失败")
            }
        }
    }
}
