/*
 * Reacts to the OCR SDK login: a failure shows a toast, while a success opens the SDK scan with
 * the mode read from sdk.modeType. A successful scan is routed by the SDK's mode. The front side
 * fills name and card number into the view model and identity fields into activity.bean. The back
 * side stores office, validity and the image path. The scanned card is also written into the
 * shared result holder. A non-zero code is reported through ocr721SuccessOrFail.
 */
package com.zendelia.loan.ocr.activity

import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.glide.loadRoundImageNoneCache

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * result is a mutable holder that is shared with the caller, which can read the scanned card after
 * a successful callback.
 */
internal class TengxunOcrStartListener constructor(
    private val sdk: WbCloudOcrSDK,
    private val activity: ElementsManualOcrActivity,
    private val result: Ref.ObjectRef<EXIDCardResult>
) : WbCloudOcrSDK.OcrLoginListener {
    override fun onLoginFailed(errorCode: String, errorMsg: String) {
        LogUtils.i("onLoginFailed()")
        // Error code "-20000" shows only the SDK message; any other code shows both the code and
        // the message.
        if ("-20000" == errorCode) {
            ToastUtils.showShort(errorMsg)
        } else {
            ToastUtils.showShort("登录OCR sdk失败！errorCode= $errorCode ;errorMsg=$errorMsg")
        }
    }

    override fun onLoginSuccess() {
        sdk.startActivityForOcr(activity, { resultCode, resultMsg ->
            Log.i("腾讯ocr升级", resultMsg + resultCode)
            // The message is stored on every outcome, success or failure.
            activity.txScanResultMsg = resultMsg
            // Only the string "0" counts as success; any other code, null included, takes the
            // failure branch.
            if ("0" == resultCode) {
                // The card read by this scan is kept on the SDK as resultReturn.
                result.element = sdk.resultReturn
                // The branch follows the SDK's current mode, not activity.txType.
                val modeType = sdk.getModeType()
                when (modeType) {
                    WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide -> {
                        LogUtils.i("识别成功" + result.element.frontFullImageSrc)
                        activity.viewModel.autoOcrRealName.setValue(result.element.name)
                        activity.viewModel.autoOcrCardId.setValue(result.element.cardNum)

                        activity.frontFilePath = result.element.frontFullImageSrc
                        LogUtils.e("imgPaths", "result.frontFullImageSrc:" + result.element.frontFullImageSrc)
                        LogUtils.e("imgPaths", "正面path:" + activity.frontFilePath)
                        // The flag is set via post, so it runs later on the view's UI thread; it
                        // is true only for a non-empty path.
                        activity.binding.ivManCard.post { activity.viewModel.autoOcrFront.setValue(!TextUtils.isEmpty(activity.frontFilePath)) }
                        // The image loads only when a path exists, with 10 as the corner argument.
                        activity.frontFilePath?.let { activity.binding.ivManCard.loadRoundImageNoneCache(File(it), 10) }

                        activity.frontFilePath = result.element.frontFullImageSrc

                        LogUtils.e("照片", "腾讯:" + activity.frontFilePath)
                        activity.bean.address = result.element.address
                        activity.bean.name = result.element.name
                        activity.bean.sex = result.element.sex
                        activity.bean.nation = result.element.nation
                        activity.bean.birth = result.element.birth
                        activity.bean.cardNum = result.element.cardNum
                        activity.bean.frontImageSrc = activity.frontFilePath
                    }
                    WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide -> {
                        LogUtils.e("imgPaths", "result.backFullImageSrc:" + result.element.backFullImageSrc)
                        LogUtils.i("识别成功" + result.element.backFullImageSrc)
                        activity.backFilePath = result.element.backFullImageSrc
                        // For example, an empty or null path gives false.
                        activity.viewModel.autoOcrReverse.setValue(!TextUtils.isEmpty(activity.backFilePath))
                        activity.backFilePath?.let { activity.binding.ivBackMan.loadRoundImageNoneCache(File(it), 10) }
                        activity.bean.office = result.element.office
                        activity.bean.validDate = result.element.validDate
                        activity.bean.backImageSrc = activity.backFilePath
                        LogUtils.e("imgPaths", "反面path:" + activity.backFilePath)
                    }
                    else -> {
                    }
                }
            } else {
                // The failure is reported with the TENGXUN_OCR type, a not-successful flag and the
                // SDK's message.
                activity.ocr721SuccessOrFail(resultMsg, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                LogUtils.i("识别失败")
            }
        }, sdk.modeType)
    }
}
