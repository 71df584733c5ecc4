/*
 * Runs the Tencent OCR flow after SDK login. A login failure shows a toast. A successful login
 * opens the SDK's OCR screen in the SDK's current mode. On a successful recognition, the
 * front-side result fills the ID number and name fields, the portrait preview and the activity's
 * bean, and the back-side result fills the emblem preview and validity fields. Bank-card results
 * are ignored. A failed recognition is reported through ocr721SuccessOrFail. The recognized result
 * is also written into the shared Ref holder passed in by the caller.
 */
package com.zendelia.loan.ocr.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.ocr.utils.Base64Util
import kotlin.jvm.internal.Ref

internal class TengxunOcrLoginListener(
    private val txOrcSdk: WbCloudOcrSDK,
    private val activity: VerifyOcrActivity,
    private val result: Ref.ObjectRef<EXIDCardResult>
) : WbCloudOcrSDK.OcrLoginListener {
    /**
     * Only shows a toast; nothing on the activity changes, so the user can try again.
     */
    override fun onLoginFailed(errorCode: String, errorMsg: String) {
        LogUtils.i("onLoginFailed()")
        //根据回调内容让用户知晓错误位置，然后取onLoginFailed里面取得必要的错误码和错误信息。
        if ("-20000" == errorCode) {
            // For error code -20000, only the SDK's own message is shown; other codes get a
            // message with the code and text attached.
            ToastUtils.showShort(errorMsg)
        } else {
            ToastUtils.showShort("登录OCR sdk失败！errorCode= $errorCode ;errorMsg=$errorMsg")
        }
    }

    @SuppressLint("CheckResult")
    override fun onLoginSuccess() {
        //登录成功，调用OCR识别页面
        txOrcSdk.startActivityForOcr(
            activity, { code, text ->
            val parcelable = txOrcSdk.resultReturn
            // With no parcelable result, the callback exits before storing the message or the
            // result, so the activity keeps its earlier state.
            if (null == parcelable) {
                return@startActivityForOcr
            }
            // The message and result are stored even on failure codes, so the caller's Ref always
            // holds the latest returned result.
            activity.txScanResultMsg = text
            result.element = parcelable
            // The success check has to happen here, because the inner code declared below shadows
            // the SDK's code parameter.
            if ("0" == code) {
                val requestOptions = RequestOptions()
                // Memory and disk caching are both off, so a rescan that reuses the same image
                // path shows the new picture and not a cached one.
                requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                // Maps the SDK mode to a local case: front 2, back 3, bank card 1, and any other
                // mode -1, which falls into the empty else branch.
                val code = when (txOrcSdk.modeType) {
                /*正面照*/
                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide -> 2
                /*背面照*/
                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide -> 3
                /*银行卡*/
                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide -> 1
                else -> -1
                }
                when (code) {
                    1 -> { //银行卡
                    }

                    2 -> { //人像面
                        LogUtils.i("识别成功" + result.element.frontFullImageSrc)
                        // The ID number and name go straight into the editable fields, so the user
                        // can correct them before submitting.
                        activity.binding.etCardId.setText(result.element.cardNum)
                        activity.binding.etRealName.setText(result.element.name)
                        // Decodes the SDK's image and saves it under a fixed name. That path, not
                        // the SDK's, becomes frontImageSrc on the bean.
                        val frontFullImageSrc: String =
                            Base64Util.saveBitmapFile(
                                BitmapFactory.decodeFile(
                                    result.element.frontFullImageSrc
                                ), "frontFullImageSrc.jpg"
                            )
                        LogUtils.e(
                            "imgPaths",
                            "result.frontFullImageSrc:" + result.element.frontFullImageSrc
                        )
                        LogUtils.e("imgPaths", "正面path:$frontFullImageSrc")
                        // The preview loads the SDK's original path, while the bean keeps the
                        // saved copy's path.
                        Glide.with(activity)
                            .load(result.element.frontFullImageSrc)
                            .apply(requestOptions).into(activity.binding.ivManCard)
                        // Setting frontFilePath changes the front click event label to the edit
                        // wording on the next tap.
                        activity.frontFilePath = result.element.frontFullImageSrc
                        activity.bean.address = result.element.address
                        activity.bean.name = result.element.name
                        activity.bean.sex = result.element.sex
                        activity.bean.nation = result.element.nation
                        activity.bean.birth = result.element.birth
                        activity.bean.cardNum = result.element.cardNum
                        activity.bean.frontImageSrc = frontFullImageSrc
                    }

                    3 -> { //国徽面
                        LogUtils.e("imgPaths", "result.backFullImageSrc:" + result.element.backFullImageSrc)
                        LogUtils.i("识别成功" + result.element.backFullImageSrc)
                        // backFilePath is set before decoding, because the decode below reads the
                        // image from it. It also switches the back click event label to the edit
                        // wording.
                        activity.backFilePath = result.element.backFullImageSrc
                        val backFullImageSrc: String =
                            Base64Util.saveBitmapFile(
                                BitmapFactory.decodeFile(activity.backFilePath),
                                "backFullImageSrc.jpg"
                            )
                        // Unlike the front side, the back preview loads the saved copy, not the
                        // SDK's path.
                        Glide.with(activity)
                            .load(backFullImageSrc).apply(
                                requestOptions
                            ).into(activity.binding.ivBackMan)
                        activity.bean.office = result.element.office
                        activity.bean.validDate = result.element.validDate
                        activity.bean.backImageSrc = backFullImageSrc
                        LogUtils.e("imgPaths", "反面path:$backFullImageSrc")
                    }

                    else -> {}
                }
            } else {
                // The SDK's message text is passed on as the failure reason, tagged as a Tencent
                // OCR attempt that did not succeed.
                activity.ocr721SuccessOrFail(
                    text,
                    CommonTypeEnums.OcrType.TENGXUN_OCR,
                    CommonTypeEnums.IsSuccess.NOT.type
                )
                LogUtils.i("识别失败")
            }
        }, txOrcSdk.modeType)
    }

}
