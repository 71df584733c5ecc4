/*
 * Runs a liveness face check: once camera and storage permissions are granted it asks the view
 * model for a signature tied to a fresh nonce, then for a face id, then starts
 * WbCloudFaceVerifySdk with both. A passed check posts the order number and cached location to the
 * save endpoint. When that save succeeds, the page records an event, fetches OCR details and
 * either runs an exposure flow or opens the certifying page. Most failures show a retry dialog
 * whose confirm button restarts the chain from the signature request. Leaving through back or
 * cancel may load the product list and then certification states to choose the next page. The
 * fields appId, sign, keyLicence, userId, nonce and orderNo are filled by successive steps and
 * read by later ones, so the steps must run in that order.
 */
package com.zendelia.loan.ocr.activity.tengxun

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.CertificationBackInterceptDialog
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.common.MapLocationInfo
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.ActivityTengXunFaceLayoutBinding
import com.zendelia.loan.ocr.utils.OcrUtils
import com.zendelia.loan.ocr.viewmodels.OcrViewModel
import com.zendelia.loan.ocr.widget.MyAlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * The route path below is how other screens open this page. setTitleBar, handleLoading and
 * onBackBtnClick are inherited from the base class, which also reads getViewModel.
 */
@PageLabel(code = "ysr1029", name = "活体认证页")
@Route(path = "/ocr/tx/aliveDetected")
@AndroidEntryPoint
class TengXunVerifiedFaceActivity : Hilt_TengXunVerifiedFaceActivity() {
    /**
     * Assigned in onCreate by setContentView; because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var binding: ActivityTengXunFaceLayoutBinding

    // 活体必需参数
    private var appId: String? = null
    /**
     * appId, keyLicence, userId and sign come from the sign response in subscribeUi. nonce, name
     * and idNo come from initOcrData, and orderNo from getTxSign. All of them end up in the SDK's
     * InputData.
     */
    private var keyLicence: String? = null
    private var userId: String? = null
    private var nonce: String? = null
    private var orderNo: String? = null
    private var sign: String? = null
    private var name: String? = null
    private var idNo: String? = null
    /**
     * Stays null if reading the cache throws. tijiaoData then sends the string "null" for latitude
     * and longitude, because toString on a null receiver yields "null", and null for the other
     * location fields.
     */
    private var bdLocationBean: MapLocationInfo? = null
    /**
     * Reset on every SDK start, including retries, and later passed to the face-recognition event
     * as its start time.
     */
    private var cameraCreateTime = 0L//调用相机时间
    private val ERROR1 = "66660004"
    private val ERROR2 = "66660010"
    /**
     * A verification failure with this code closes the page without a retry dialog; any other
     * failure code shows the dialog.
     */
    private val ERROR3 = "41000"
    /**
     * Comma-joined product ids. They are built in the product-list observer and reused as
     * "product_ids" when navigating to the base-info or supplement page.
     */
    private var ids: String? =null
    /**
     * Scoped to this activity; it runs the certification search and is handed to ExposureHelper.
     */
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(
            this
        )[BankLoanBusinessViewModel::class.java]
    }
    /**
     * True only when the certification list has a certified entry with id 2 and also a certified
     * entry with id 4.
     */
    private var otherLiuzi: Boolean = false
    /**
     * Passed to the SDK bundle under "WBFaceVerifyLanguage".
     */
    private val language = "WBFaceVerifyLanguage_zh_cn"
    private val viewModel: OcrViewModel by lazy {
        ViewModelProvider(
            this
        )[OcrViewModel::class.java]
    }
    /**
     * Owned by this activity and handed to bankViewModel.searchCertificationV150, which fills it.
     * Its observer in subscribeUi decides where to navigate.
     */
    private val certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * 获取ocr所需参数
     */
    private fun initOcrData() {
        // Created once in onCreate. The sign request, the face-id request and the SDK input all
        // reuse this value, and a retry through getTxSign keeps it while only orderNo changes.
        nonce = OcrUtils.randomAlphabetic(32)
        name = CacheUtil.userInfo?.realName
        idNo = CacheUtil.userInfo?.idcard
        // A failed location read is only logged, so verification still proceeds without location.
        try {
            bdLocationBean = CacheUtil.locationInfo
        } catch (e: Exception) {
            LogUtils.e("网易ocr页面获取本地地位信息异常", e.toString())
        }
    }

    /**
     * 获取腾讯的sign
     */
    private fun getTxSign() {
        // A new order number on every call, so each retry is a new order. For example, a clock
        // value of 12345 gives "ocrOrderNo12345".
        orderNo = "ocrOrderNo" + System.currentTimeMillis()
        // The reply arrives in the tengXunOcrGetSign observer, whose success stores the
        // credentials and calls getTxFaceId.
        viewModel.tengXunOcrGetSign(mapOf("nonceStr" to nonce) as Map<String, Any>)
    }

    private fun getTxFaceId() {
        // Sends the order number and cached identity with the same nonce as the sign request. The
        // face id returned to the tengXunGetFaceId observer is passed to openCloudFaceService.
        viewModel.tengXunGetFaceId(
            mapOf(
                Pair("orderNo", orderNo),
                Pair("name", name),
                Pair("idNo", idNo),
                Pair("nonce", nonce)
            ) as Map<String, Any>
        )
    }


    /**
     * initSdk logs in first; only onLoginSuccess starts the verification screen. Each result path
     * ends by releasing the SDK, so a retry begins with a fresh initSdk through the whole sign and
     * face-id chain.
     */
    private fun openCloudFaceService(faceId: String?) {
        cameraCreateTime = System.currentTimeMillis()
        val data: Bundle = Bundle()
        // The InputData arguments are positional: face id, order number, app id, version string,
        // nonce, user id, sign, GRADE mode, then the licence.
        data.putSerializable(
            "inputData",
            WbCloudFaceVerifySdk.InputData(
                faceId, orderNo, appId, "1.0.0", nonce, userId, sign,
                FaceVerifyStatus.Mode.GRADE, keyLicence
            )
        )
        data.putString("WBFaceVerifyLanguage", language)
        // Video upload and voice prompts are turned off, faces are compared against the ID card,
        // and SDK logging is on only when CommonModule.isDebug() returns true.
        data.putBoolean("videoUpload", false)
        data.putBoolean("playVoice", false) // 是否播放语音
        data.putString("compareType", "idCard")
        data.putBoolean("isEnableLog", CommonModule.isDebug())
        val listener: WbCloudFaceVerifyLoginListener = object : WbCloudFaceVerifyLoginListener {

            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance()
                    .startWbFaceVerifySdk(this@TengXunVerifiedFaceActivity) { result: WbFaceVerifyResult? ->
                        if (result != null) {
                            // Only a successful result is submitted; tijiaoData sends orderNo and
                            // location rather than values from the result.
                            if (result.isSuccess) {
                                LogUtils.i(
                                    "刷脸成功! liveRate=" + result.liveRate + "; similarity=" + result.similarity
                                )
                                tijiaoData(result)
                            } else {
                                val error = result.error
                                LogUtils.i(
                                    "刷脸失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                                )
                                // Live rate and similarity are logged separately only for failures
                                // in the compare-server domain.
                                if (error.domain.equals("WBFaceErrorDomainCompareServer")) {
                                    LogUtils.i("对比失败，liveRate=" + result.liveRate + "; similarity=" + result.similarity)
                                }

                                if (error.code.equals(ERROR1)) {
                                } else if (error.code.equals(ERROR2)) {
                                }
                                if (error.code.equals(ERROR3)) {
                                    finish()
                                } else {
                                    // The SDK's reason text becomes the dialog message, so the
                                    // user sees why the check failed before choosing retry or
                                    // cancel.
                                    val reason = error.reason
                                    showAlertDialog("再试一次", reason)
                                }
                            }
                        } else {
                            // A missing result is treated as a failure with a generic message and
                            // the same retry dialog.
                            LogUtils.e("sdk返回结果为空！")
                            showAlertDialog("再试一次", "验证未通过")
                        }

                        // 释放SDK内部占用的资源
                        WbCloudFaceVerifySdk.getInstance()
                            .release()
                    }
            }

            // A login failure only shows a toast. No retry dialog appears, so the page stays open
            // without restarting the chain.
            override fun onLoginFailed(error: WbFaceError?) {
                LogUtils.i("onLoginFailed!")
                if (error != null) {
                    LogUtils.i(
                        "登录失败！domain=" + error.domain + " ;code= " + error.code + " ;desc=" + error.desc + ";reason=" + error.reason
                    )
                    // Parameter errors get their own toast text, separate from other login errors.
                    if (error.domain.equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(
                            this@TengXunVerifiedFaceActivity,
                            "传入参数有误！" + error.desc,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@TengXunVerifiedFaceActivity,
                            "登录刷脸sdk失败！" + error.desc,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    LogUtils.i("sdk返回error为空！")
                }
            }
        }
        // Starting point of the SDK flow; the listener above receives the login outcome.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, listener)
    }

    /**
     * Replaced by a new dialog on every showAlertDialog call.
     */
    private var alertDialog: MyAlertDialog? = null
    private fun showAlertDialog(title: String, msg: String) {
        // Posts to the UI thread so the dialog is built there whatever thread delivers the SDK
        // callback.
        runOnUiThread {
            alertDialog = MyAlertDialog(this@TengXunVerifiedFaceActivity, title, msg)
            // Nothing is shown once the activity is finishing.
            if (alertDialog!!.isShowing || isFinishing) {
            } else {
                alertDialog?.show()
                alertDialog?.setCancelClickListener {
                    if (alertDialog?.isShowing == true) {
                        alertDialog?.dismiss()
                    }

                    // When the give-up flag is 1, the product list is loaded and its observer
                    // decides whether to close or navigate; otherwise the page just closes.
                    if (CacheUtil.getGiveUpOcrPage() == 1) {
                        viewModel.apiProductPage()
                    } else {
                        finish()
                    }
                }
                alertDialog?.setConfirmClickListener {
                    if (alertDialog?.isShowing == true) {
                        alertDialog?.dismiss()
                    }
                    // Retry restarts from the sign request with a new orderNo and the same nonce.
                    getTxSign()
                }
            }

        }
    }

    private fun showBackInterceptDialog() {
        // The chosen position is 0-based and sent as a 1-based string, so the first option becomes
        // "1". The addRealResponse observer handles what follows.
        showFragmentDialog(
                CertificationBackInterceptDialog(
                        true
                ) { position: Int, textView: TextView ->
                    viewModel.addReal(
                            mapOf(
                                    "refundSelfieReason" to (position + 1).toString()
                            )
                    )
                },
        )
    }

    /**
     * The title-bar back button and the hardware back key both lead to the same intercept dialog.
     */
    override fun onBackBtnClick() {
        showBackInterceptDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teng_xun_face_layout)
        binding.lifecycleOwner = this
        setTitleBar("活体识别", "帮助")
        // Must run before getTxSign so the nonce and identity are already set when the permission
        // callback fires.
        initOcrData()
        requestPermissions(
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // The verification chain starts only from this callback, after the permission request.
            getTxSign()
        }
        // The observers are attached in onCreate with this activity as owner, so the results of
        // the chain started above are delivered here.
        subscribeUi()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the back key-down, returning true so the default finish does not run;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showBackInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 订阅各接口的返回结果
     */
    private fun subscribeUi() {
        viewModel.tengXunOcrGetSign.observe(this, object : IStateObserver<TXOcrSignBean> {
            override fun onStart() = handleLoading(true)
            override fun onFinish() {
                handleLoading(false)
            }
            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }

            // The credentials are stored before the face-id request because openCloudFaceService
            // reads them later. A null bean still continues, with these fields left null.
            override fun onSuccess(data: TXOcrSignBean?) {
                val bean = data
                sign = bean?.sign
                appId = bean?.appId
                keyLicence = bean?.license
                userId = bean?.userId
                getTxFaceId()
            }

        })
        viewModel.tengXunGetFaceId.observe(this, object : IStateObserver<Any> {
            override fun onStart() = handleLoading(true)

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onSuccess(data: Any?) {
                // The response is treated as the face id string and starts the SDK login.
                openCloudFaceService(data as String?)
            }

        })
        viewModel.tengXunSaveReal.observe(this, object : IStateObserver<Any> {
            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showLong(message)
            }

            // After a successful save this records the recognition event, requests OCR details
            // (cached by the ocrResponse observer) and reports an exposure click with point 5. It
            // then either waits for ExposureHelper or goes to the certifying page.
            override fun onSuccess(data: Any?) {
                viewEventBuried(
                    cameraCreateTime,
                    Buried721Constant.JR_APP_FACE_RECOGN_MODE.toString()
                ) //人脸识别页-埋点
                ToastUtils.showShort("活体验证通过")
                viewModel.getOcrDetail()
                // The loading indicator stays up until the ExposureHelper callback clears it and
                // closes the page.
                handleLoading(true)
                // The position comes from the launching intent under the key exactly as spelled
                // there; it is null when the extra is absent.
                BuriedUtils.exposeClickRecord(mapOf("point" to 5), intent.extras?.getInt("expose_pisition_buried_path"))
                if (CommonUtils.openIdCardPageOpen()){
                    ExposureHelper(this@TengXunVerifiedFaceActivity, this@TengXunVerifiedFaceActivity, bankViewModel).start(5){
                        handleLoading(false)
                        finish()
                    }
                }else{
                    NavigationUtils.navigation(
                        "/ocr/CERTIFYING",
                        bundleOf("CERTIFYING_TRANSITION_PAGE_STATUS" to "data_authentication")
                    )
                    finish()
                }
            }
        })
        viewModel.addRealResponse.observe(this@TengXunVerifiedFaceActivity, object : IStateObserver<Any> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onSuccess(data: Any?) {
                // Same give-up-flag branch as the retry dialog's cancel. Otherwise the wallet page
                // may open before this page closes.
                if (CacheUtil.getGiveUpOcrPage() == 1) {
                    viewModel.apiProductPage()
                } else {
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                    finish()
                }
            }

        })
        viewModel.apiProductsResponse.observe(this@TengXunVerifiedFaceActivity, object : IStateObserver<List<ProDetail>> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onSuccess(data: List<ProDetail>?) {
                // Products with ids 3 and 7 give "3,7". A null or empty list closes the page
                // without searching certifications.
                ids = data?.map { it.id }?.joinToString(",")
                if (ids.isNullOrEmpty()) {
                    finish()
                } else {
                    bankViewModel.searchCertificationV150(
                        certificationStateLiveData,
                        mapOf("ids" to ids!!)
                    )
                }
            }

        })
        certificationStateLiveData.observe(this@TengXunVerifiedFaceActivity, object : IStateObserver<List<CertificationState>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            // An uncertified id-2 entry sends the user to base info. Otherwise an uncertified id-4
            // entry sends them to the supplement page. When both are certified the wallet page may
            // open first, and every branch closes this page.
            override fun onSuccess(data: List<CertificationState>?) {
                val basic = data?.any { it.id == 2 && !it.certificationStatus }
                val contact = data?.any { it.id == 4 && !it.certificationStatus }
                otherLiuzi = data?.any { it.id == 2 && it.certificationStatus }==true&&data?.any { it.id == 4 && it.certificationStatus }==true

                if (basic == true) {
                    // The page type is 3 when both display flags are true, 1 when only
                    // basicsDisplay is true, and 2 otherwise. Both flags are read from the first
                    // uncertified id-2 entry, for example basicsDisplay true and contactsDisplay
                    // false gives 1.
                    var page = 2
                    val basicsDisplay = data!!.filter { it.id == 2 && !it.certificationStatus }[0].basicsDisplay
                    val contactsDisplay = data.filter { it.id == 2 && !it.certificationStatus }[0].contactsDisplay
                    if (basicsDisplay && contactsDisplay) {
                        page = 3
                    } else if (basicsDisplay) {
                        page = 1
                    }
                    NavigationUtils.navigation(
                        "/apiLoan/baseInfo",
                        bundleOf("basic_info_page_type" to page, "product_ids" to ids)
                    )
                    finish()
                } else if (contact == true) {
                    NavigationUtils.navigation(
                        "/apiLoan/supplement",
                        bundleOf("product_ids" to ids)
                    )
                    finish()
                } else if (otherLiuzi) {
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                    finish()
                } else {
                    finish()
                }
            }
        })
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            // Stores the OCR status from getOcrDetail in the cache; a null response leaves the
            // cache unchanged.
            override fun onSuccess(data: OcrStatusInfo?) {
                val info = data
                info?.let {
                    CacheUtil.setOcrInfo(it)
                }
            }
        })
    }

    //提交相应信息
    private fun tijiaoData(result: WbFaceVerifyResult) {
        // Sends orderNo together with cached location fields; the order number must match the one
        // the SDK was started with.
        viewModel.tengXunSaveReal(
            mapOf(
                Pair("orderNo", orderNo),
                Pair("latitude", bdLocationBean?.latitude.toString()),
                Pair("longitude", bdLocationBean?.longitude.toString()),
                Pair("realProvince", bdLocationBean?.province),
                Pair("realCity", bdLocationBean?.autoCity),
                Pair("realCityCode", bdLocationBean?.autoCityCode),
                Pair("realArea", bdLocationBean?.district),
                Pair("realAreaCode", bdLocationBean?.districtCode),
                Pair("realAddress", bdLocationBean?.addStr),
            ) as Map<String, Any>
        )
    }

    /**
     * 人脸识别页-埋点
     */
    private fun viewEventBuried(cameraCreateTime: Long, faceRecognModel: String) {
        // Any failure while building or sending the event is caught and logged, so it never
        // interrupts navigation after a successful save.
        try {
            val type: String = CommonTypeEnums.OcrType.TENGXUN_OCR.ocrName
            val orcCode: String = CommonTypeEnums.OcrType.TENGXUN_OCR.ocrCode
            val jSONObject = JSONObject()
            jSONObject.put("supplierName", type)
            jSONObject.put("supplierCode", orcCode)
            // The supplier name and code from the enum are serialized into the event's params
            // string.
            val params: String? = StringUtils.strToJsonStr(jSONObject)

            // Missing current or previous page labels are sent as empty strings instead of null.
            EventBuriedUtil.viewEventBuried721(
                this,
                faceRecognModel,
                PointBuriedPageList.getCurrentPage(this)?.pageLabel?.code
                    ?: "",
                PointBuriedPageList.getCurrentPage(this)?.pageLabel?.name
                    ?: "",
                PointBuriedPageList.getFromPage(this)?.pageLabel?.code
                    ?: "",
                PointBuriedPageList.getFromPage(this)?.pageLabel?.name ?: "",
                cameraCreateTime,
                "",
                params
            )
        } catch (e: Exception) {
            LogUtils.e("721埋点", "人脸识别页埋点异常$e")
        }
    }
}
