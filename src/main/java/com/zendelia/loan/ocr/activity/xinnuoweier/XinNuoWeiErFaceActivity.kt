/*
 * Runs a liveness session through LivenessBuildUtils after fetching a session token, then submits
 * a passed result with the token and any cached location, and routes on the server's reply.
 * onCreate calls verify at once and wires tvXnweRetry to call it again. verify asks for
 * permissions and then a token, and the token observer stores it and calls startLiveness. A passed
 * check leads to getOcrDetail and the shared next step. Backing out goes through a reason dialog
 * and addReal; when giveUpOcrPage is 1, products and their certification states then pick a
 * follow-up page.
 */
package com.zendelia.loan.ocr.activity.xinnuoweier

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.OcrRouter
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.CertificationBackInterceptDialog
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.ocr.XinNuoWeiErResponse
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.viewmodels.OcrViewModel
import dagger.hilt.android.AndroidEntryPoint

/** 新诺威尔活体验证：取 SDK token，用 LivenessBuildUtils 的设置跑活体，通过后提交服务端。 */
@Route(path = "/ocr/xnwe/aliveDetected")
@PageLabel(code = "ysr1029", name = "新诺威尔活体认证页")
@AndroidEntryPoint
class XinNuoWeiErFaceActivity : Hilt_XinNuoWeiErFaceActivity() {

    private val viewModel: OcrViewModel by lazy { ViewModelProvider(this)[OcrViewModel::class.java] }
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this)[BankLoanBusinessViewModel::class.java]
    }
    /**
     * Local to this page: searchCertificationV150 writes to it, and the last observer in
     * subscribeUi reads it.
     */
    private val certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()
    /**
     * Null until the first token response; startLiveness uses it both for the SDK builder and for
     * the submit map.
     */
    private var token: String? = null
    /**
     * The comma-joined product ids, kept from apiProductsResponse so the certification observer
     * can pass them to the next page.
     */
    private var ids: String? = null

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xnwe_face)
        setTitleBar("活体识别")
        // After a failed session the user stays here and may run it again, or go back.
        findViewById<TextView>(R.id.tvXnweRetry)!!.setSingleClick { verify() }
        // verify runs before subscribeUi, which still works: observers become active only from
        // onStart, and LiveData hands them the latest value then.
        verify()
        subscribeUi()
    }

    /** The token, and so the session, comes only after camera and storage permissions are granted. */
    private fun verify() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The unification endpoints tell the vendor by supplierCode: 4 is XinNuoWeiEr.
            bankViewModel.xinNuoWeiErOcrToken(bankViewModel.xinNuoWeiErOcrTokenLiveData, mapOf("supplierCode" to 4))
        }
    }

    private fun startLiveness() {
        // When getSettingBuilder returns null, no session starts and no message shows.
        LivenessBuildUtils.getSettingBuilder(this, ConfigUrls.XIN_NUO_WEI_ER_URL, token)?.startLiveness { passed, message ->
            if (passed) {
                val requestMap: MutableMap<String, Any?> = mutableMapOf("token" to token, "supplierCode" to 4)
                // Location entries are merged into the same map when CacheUtil has location info.
                CacheUtil.locationInfo?.getLocationMap()?.let { requestMap.putAll(it) }
                viewModel.xinNuoWeiErverifyMatch(requestMap as Map<String, Any>)
            } else {
                // The user stays on the page and can retry with tvXnweRetry.
                ToastUtils.showShort(message)
            }
        }
    }

    private fun showBackInterceptDialog() {
        // The dialog index starts at 0 and is sent 1-based as a string, so the first reason goes
        // as "1".
        showFragmentDialog(CertificationBackInterceptDialog(true) { index: Int, _: TextView ->
            viewModel.addReal(mapOf("refundSelfieReason" to (index + 1).toString()))
        })
    }

    /**
     * The title bar back button gets the same dialog as the back key.
     */
    override fun onBackBtnClick() {
        showBackInterceptDialog()
    }

    /** The back key shows the intercept dialog instead of closing the page. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showBackInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun subscribeUi() {
        bankViewModel.xinNuoWeiErOcrTokenLiveData.observe(this, object : IStateObserver<XinNuoWeiErResponse> {
            override fun onStart() = handleLoading(true)
            override fun onFinish() = handleLoading(false)
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(result: XinNuoWeiErResponse?) {
                token = result?.token
                startLiveness()
            }
        })
        viewModel.xinNuoWeiErAliveFaceResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() = handleLoading(true)
            override fun onFinish() = handleLoading(false)
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showLong(msg)
            }

            override fun onSuccess(result: Any?) {
                ToastUtils.showShort("活体验证通过")
                viewModel.getOcrDetail()
            }
        })
        viewModel.ocrResponse.observe(this, object : IStateObserver<OcrStatusInfo> {
            override fun onSuccess(result: OcrStatusInfo?) {
                result?.let { CacheUtil.setOcrInfo(it) }
                // Bundle.getInt gives 0 when the key is absent; with no extras at all, null is
                // passed.
                BuriedUtils.exposeClickRecord(mapOf("point" to 5), intent.extras?.getInt("expose_pisition_buried_path"))
                // The same next step as the other vendor face pages take after a passed check.
                if (CommonUtils.openIdCardPageOpen()) {
                    ExposureHelper(this@XinNuoWeiErFaceActivity, this@XinNuoWeiErFaceActivity, bankViewModel).start(5) {
                        finish()
                    }
                } else {
                    NavigationUtils.navigation(
                        OcrRouter.CERTIFYING_ONLINE_DETECTED_ROUTER_PATH,
                        bundleOf(OcrRouter.IntentCertifyingExtras.CERTIFYING_TRANSITION_PAGE_STATUS to OcrRouter.IntentCertifyingExtras.DATA_AUTHENTICATION)
                    )
                    finish()
                }
            }
        })
        // Giving up: with giveUpOcrPage 1 the products' open certification steps decide the next page.
        viewModel.addRealResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(result: Any?) {
                // Any other value closes the page, first opening the wallet page when
                // isOpenwalletPage is set.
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
        viewModel.apiProductsResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(result: List<ProDetail>?) {
                // Example: products with ids 7 and 9 give "7,9". An empty or null list gives an
                // empty or null string, and the page just finishes.
                ids = result?.map { it.id }?.joinToString(",")
                if (ids.isNullOrEmpty()) {
                    finish()
                } else {
                    bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids!!))
                }
            }
        })
        certificationStateLiveData.observe(this, object : IStateObserver<List<CertificationState>> {
            override fun onStart() = handleLoading(true)
            override fun onFinish() = handleLoading(false)
            override fun onSuccess(result: List<CertificationState>?) {
                // The first uncertified state with id 2 takes priority over an uncertified id 4.
                val basic = result?.firstOrNull { it.id == 2 && !it.certificationStatus }
                if (basic != null) {
                    // Page type: 3 when basics and contacts show, 1 for basics only, otherwise 2.
                    val page = if (basic.basicsDisplay && basic.contactsDisplay) 3 else if (basic.basicsDisplay) 1 else 2
                    NavigationUtils.navigation("/apiLoan/baseInfo", bundleOf("basic_info_page_type" to page, "product_ids" to ids))
                } else if (result?.any { it.id == 4 && !it.certificationStatus } == true) {
                    NavigationUtils.navigation("/apiLoan/supplement", bundleOf("product_ids" to ids))
                } else if (GlobalVariables.isOpenwalletPage && result?.any { it.id == 2 } == true && result.any { it.id == 4 }) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
                // The page finishes in every branch, including when none navigates.
                finish()
            }
        })
    }
}
