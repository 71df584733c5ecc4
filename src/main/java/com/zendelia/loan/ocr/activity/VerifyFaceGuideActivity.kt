/*
 * Sends the user to one vendor's face page, or runs the face check here through the VerifyModel
 * SDK, then continues once the server accepts the result. A tap on tvStartVerify calls
 * startVerify, which switches on faceOcrPath. Four known paths forward this page's extras to a
 * vendor page and close this one; any other value runs chuangLanVerify. That path submits the
 * SDK's certifyId through verifyMatchV173, and subscribeUi, registered in onCreate, handles the
 * answer on clOcrApplyAliveFaceResponse and then the getOcrDetail result on ocrResponse.
 */
package com.zendelia.loan.ocr.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.sdk.face.api.VerifyConfig
import com.chuanglan.sdk.face.constants.CodeEnumConstant
import com.chuanglan.sdk.face.model.VerifyModel
import com.zendelia.loan.arouter.OcrRouter
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.viewmodels.OcrViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 活体认证引导页：按 face_ocr_ptah 把用户送到对应供应商的活体页面，其它参数原样带过去。
 * 创蓝没有自己的活体页面，由创蓝 SDK 完成刷脸，结果连同 authToken 提交服务端。
 */
@Route(path = "/ocr/alive/guide")
@AndroidEntryPoint
class VerifyFaceGuideActivity : Hilt_VerifyFaceGuideActivity() {

    /**
     * Scoped to this activity through ViewModelProvider, so chuangLanVerify and the observers in
     * subscribeUi share one instance; it is also what getViewModel hands to the base class.
     */
    private val viewModel: OcrViewModel by lazy { ViewModelProvider(this)[OcrViewModel::class.java] }
    /**
     * Used here only to build the ExposureHelper after a passed check.
     */
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this)[BankLoanBusinessViewModel::class.java]
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * The caller names the vendor; without the extra it follows the configured OCR vendor, as the
     * callers that pass it do.
     */
    private val faceOcrPath: String by lazy {
        // Example: with no extra and a WangYi category, this becomes FACE_OCR_PATH_TO_WANGYI. Any
        // category other than the four checked falls to the CHUANGLAN path. Being lazy, the value
        // is first read at the first tap.
        intent.getStringExtra(OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH) ?: when (OcrCategoryProvider()) {
            is OcrCategorize.WangYi -> OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_WANGYI
            is OcrCategorize.TengXun -> OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_TENGXUN
            is OcrCategorize.XinNuoWeiEr -> OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_XIN_NUO_WEIER
            is OcrCategorize.FaceDoublePlus -> OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_FACE_DOUBLE_PLUS
            else -> OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_CHUANGLAN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_face_guide)
        setTitleBar("人脸识别")
        // Nothing starts on open; verification runs only from this tap. The !! makes a layout
        // without tvStartVerify fail in onCreate.
        findViewById<TextView>(R.id.tvStartVerify)!!.setSingleClick {
            startVerify()
        }
        subscribeUi()
    }

    private fun startVerify() {
        // A plain string match against each constant: an unknown extra lands in else and runs the
        // SDK check on this page.
        when (faceOcrPath) {
            OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_TENGXUN ->
                toFacePage(OcrRouter.TX_OCR_ONLINE_DETECTED_ROUTER_PATH)
            OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_WANGYI ->
                toFacePage(OcrRouter.WY_OCR_ONLINE_DETECTED_ROUTER_PATH)
            OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_XIN_NUO_WEIER ->
                toFacePage(OcrRouter.XNWE_OCR_ONLINE_DETECTED_ROUTER_PATH)
            OcrRouter.IntentCertifyingExtras.FACE_OCR_PATH_TO_FACE_DOUBLE_PLUS ->
                toFacePage(OcrRouter.FACE_OCR_ONLINE_DETECTED_ROUTER_PATH)
            else -> chuangLanVerify()
        }
    }

    /** The vendor page gets this page's extras (product_ids, expose_pisition_buried_path, page_source ...). */
    private fun toFacePage(path: String) {
        // An intent without extras still navigates, with an empty Bundle.
        NavigationUtils.navigation(path, intent.extras ?: Bundle())
        // Closing here keeps the guide off the back stack behind the vendor page.
        finish()
    }

    private fun chuangLanVerify() {
        // Read from the intent as is and sent unchanged with the certifyId.
        val authToken = intent.getStringExtra("authToken")
        // runOnUiThread moves the handling onto the main thread, whatever thread the SDK callback
        // uses, because it touches the view model and shows toasts.
        VerifyModel.getInstance().checkCertifyId(VerifyConfig()) { response ->
            runOnUiThread {
                // A null response and any code other than VERIFY_SUCCESS_CODE both end in the
                // toast. The fallback text appears when there is no response or no msg.
                if (response != null && response.code == CodeEnumConstant.VERIFY_SUCCESS_CODE.code) {
                    viewModel.verifyMatchV173(
                        mapOf("authToken" to authToken, "certifyId" to response.certifyId) as Map<String, Any>
                    )
                } else {
                    ToastUtils.showShort(response?.msg ?: "人脸识别失败，请重试")
                }
            }
        }
    }

    private fun subscribeUi() {
        viewModel.clOcrApplyAliveFaceResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                // Loading shows from the start of the submit request until onFinish hides it.
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(result: Any?) {
                ToastUtils.showShort("活体验证通过")
                // The detail arrives on ocrResponse, which decides the next page.
                viewModel.getOcrDetail()
            }

            override fun onEmpty(code: String?, msg: String?) {
                // The page stays open, so the user can tap start again.
                ToastUtils.showShort(msg)
            }
        })
        viewModel.ocrResponse.observe(this, object : IStateObserver<com.zendelia.loan.model.common.OcrStatusInfo> {
            override fun onSuccess(result: com.zendelia.loan.model.common.OcrStatusInfo?) {
                // Cached before either navigation, so the next page can read it.
                result?.let { CacheUtil.setOcrInfo(it) }
                // The same next step as the vendor face pages take after a passed check.
                if (CommonUtils.openIdCardPageOpen()) {
                    // The page closes only when ExposureHelper calls back.
                    ExposureHelper(this@VerifyFaceGuideActivity, this@VerifyFaceGuideActivity, bankViewModel).start(5) {
                        finish()
                    }
                } else {
                    // The transition page opens with the DATA_AUTHENTICATION status, and this page
                    // finishes right after.
                    NavigationUtils.navigation(
                        OcrRouter.CERTIFYING_ONLINE_DETECTED_ROUTER_PATH,
                        bundleOf(OcrRouter.IntentCertifyingExtras.CERTIFYING_TRANSITION_PAGE_STATUS to OcrRouter.IntentCertifyingExtras.DATA_AUTHENTICATION)
                    )
                    finish()
                }
            }
        })
    }
}
