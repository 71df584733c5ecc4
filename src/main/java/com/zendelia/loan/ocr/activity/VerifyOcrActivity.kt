/*
 * Runs the identity-card step of real-name verification: the user captures the front and back of
 * the card, OCR fills the name and number, and submitting sends those first, then the OCR details
 * and both photos, before moving on to the liveness guide. Each step starts here and continues in
 * an observer registered in subscribeUi, so control passes through OcrViewModel LiveData rather
 * than through return values. cardSelectSide, the two file paths, bean, nonce and backOrNext are
 * shared state read by clicks, activity results, SDK callbacks and observers. The back key and the
 * forgot-card dialog both lead to a give-up path that saves a reason and may open other
 * certification pages.
 */
package com.zendelia.loan.ocr.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.CertificationBackInterceptDialog
import com.zendelia.loan.common.dialog.ForgotIDCardDialog
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.glide.loadImageNoneCache
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.FileUtils
import com.zendelia.loan.common.utils.IDCardUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.VerifiedBean
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.ActivityVerifyOcrLayoutBinding
import com.zendelia.loan.ocr.utils.OcrUtils
import com.zendelia.loan.ocr.viewmodels.OcrViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Other screens open this page by the /ocr/verifyOcr route string, so changing it breaks their
 * navigation.
 */
@Route(path = "/ocr/verifyOcr")
@PageLabel(name = "实名认证页（老）", code = "ysr1004")
@AndroidEntryPoint
class VerifyOcrActivity : Hilt_VerifyOcrActivity() {
    /**
     * Assigned once in onCreate before any listener or observer is registered. Every handler below
     * reads it, so using it before onCreate throws for an uninitialized lateinit.
     */
    internal lateinit var binding: ActivityVerifyOcrLayoutBinding

    /**
     * Created through ViewModelProvider with this activity as owner, so one OcrViewModel instance
     * survives configuration changes and is the one every observer in subscribeUi watches.
     */
    internal val viewModel: OcrViewModel by lazy {
        ViewModelProvider(this)[OcrViewModel::class.java]
    }
    /**
     * Used only to run searchCertificationV150 on the give-up path; its results arrive in
     * certificationStateLiveData, which this activity owns.
     */
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this)[BankLoanBusinessViewModel::class.java]
    }

    /**
     * Owned here and passed to bankViewModel.searchCertificationV150 as its output; the observer
     * in subscribeUi picks the next page from what arrives in it.
     */
    private var certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()


    /**腾讯OCR扫描结果*/
    internal var txScanResultMsg = ""

    /**
     * Side the next capture is for. It is set before each permission request and read afterwards
     * by takePhoto (through selectFrontSide) and by the WbCloudOcrSDK result callback, so it must
     * be set before onPermissionsGranted runs.
     */
    internal var cardSelectSide: Int = CARD_FRONT_SIDE

    /**
     * Path of the captured front image, null until a capture returns. Set by onActivityResult or
     * by the SDK callback, it blocks submission while null and is read again when the photos are
     * encoded for upload.
     */
    internal var frontFilePath: String? = null
    /**
     * Back-side counterpart of frontFilePath with the same rules; once both are non-null, each new
     * capture of either side runs autoStartOcr again.
     */
    internal var backFilePath: String? = null

    /**腾讯OCR类型*/
    internal var txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide

    /**
     * Holds the OCR details that the TengXun branch of the second submission reads. The SDK
     * callback fills it one side at a time; the txOcrApplyResponse observer overwrites all of its
     * fields at once.
     */
    internal var bean = VerifiedBean()


    /**
     * 随机字符串，用于腾讯OCR签名
     */
    private var nonce: String? = null

    /**
     * Computed on first access and reused by every when block in this class, so the branch chosen
     * stays the same for the life of the activity.
     */
    private val category by lazy {
        OcrCategoryProvider()
    }

    /**
     * Trimmed name captured when the keyboard opens; compared when it closes to decide whether an
     * edit event is recorded.
     */
    private var etRealNameText: String? = null
    /**
     * Card number captured with spaces removed, compared the same way as etRealNameText.
     */
    private var etCardIdText: String? = null

    //产品ID
    private var ids: String? = null

    /**
     * Hands OcrViewModel to the base activity as its BaseViewModel.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Read only by the apiProductsResponse observer: 1 opens the liveness guide, 2 looks up
     * certification state for the products. Both paths share that one response, so this must be
     * set before apiProductPage is called.
     */
    private var backOrNext = 1 //1 跳转活体引导页  2 查询产品认证状态后跳转下个页面

    /**
     * checkSelfPermission on the activity needs API 23, which is why onCreate and setListener
     * carry this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is built, given its lifecycle owner and model, and stored in the field
        // before the three setup calls below, because each of them reads the field.
        val binding = DataBindingUtil.setContentView<ActivityVerifyOcrLayoutBinding>(
            this,
            R.layout.activity_verify_ocr_layout
        )
        binding.lifecycleOwner = this
        binding.model = viewModel

        this.binding = binding
        //页面浏览埋点
        val viewNo = mapOf("point" to 4)
        // Exposure event for this page; getInt gives 0 when extras exist without the key, and null
        // is passed when there are no extras.
        BuriedUtils.exposeClickRecord(viewNo, intent.extras?.getInt("expose_pisition_buried_path"))
        // Only the else branch passes the extra icon resource to setTitleBar.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar("实名认证")
        } else {
            setTitleBar(
                "实名认证",
                "",
                -1,
                R.mipmap.online_lone_kefu
            )
        }
        // Loads the agreements for APP_OCR. The observer decides whether the consent row is shown,
        // and that visibility decides whether submission needs the box checked.
        viewModel.getAgreementPlatform("APP_OCR")
        // setListener runs before addTextChangedListener, so the name filter array assigned in the
        // latter replaces the one set in setListener and is the one in effect.
        setListener()
        subscribeUi()
        addTextChangedListener()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        // Both callbacks of the forgot-card dialog open the same give-up dialog that the back key
        // opens.
        binding.forgotCard.setSingleClick {
            val dialog = ForgotIDCardDialog({ showBackInterceptDialog() }) {
                showBackInterceptDialog()
            }
            showFragmentDialog(dialog)
        }
        binding.ivManCard.setSingleClick {
            // Both permissions are checked here only to decide whether an explanation dialog comes
            // first; requestPermissions is called on either path.
            val permissionRight = (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            // With isPasteMarketingPackage true and a permission missing, the side is chosen and
            // the request starts only when the user confirms the dialog. The early return also
            // skips the click event recorded at the end of this handler.
            if (CommonUtils.isPasteMarketingPackage() && !permissionRight) {
                val dialog = AskPermissionBeforeDialog(
                    getString(R.string.take_photo_tip_str),
                    {
                        cardSelectSide = CARD_FRONT_SIDE
                        txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            onPermissionsGranted()
                        }
                    }
                )
                showFragmentDialog(dialog)
                return@setSingleClick
            }
            // The side and the SDK mode are set before requesting, because onPermissionsGranted,
            // takePhoto and the SDK callback all read them.
            cardSelectSide = CARD_FRONT_SIDE
            txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                onPermissionsGranted()
            }

            // Label and content depend on whether a front image already exists: a null path
            // records the first-capture text, a set path records the retake text.
            ClickPointBuriedEvent(binding.ivManCard).setKeyName(if (frontFilePath == null) "人像面" else "修改人像面")
                .setKeyContent(if (frontFilePath != null) "修改人像面" else "人像面").start()
        }
        // Same flow as the front handler, with CARD_BACK_SIDE, the back SDK mode and backFilePath
        // deciding the event text.
        binding.ivBackMan.setSingleClick {
            val permissionRight = (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            if (CommonUtils.isPasteMarketingPackage() && !permissionRight) {
                val dialog = AskPermissionBeforeDialog(
                    getString(R.string.take_photo_tip_str),
                    {
                        cardSelectSide = CARD_BACK_SIDE
                        txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            onPermissionsGranted()
                        }
                    }
                )
                showFragmentDialog(dialog)
                return@setSingleClick
            }
            cardSelectSide = CARD_BACK_SIDE
            txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                onPermissionsGranted()
            }

            ClickPointBuriedEvent(binding.ivBackMan).setKeyName(if (backFilePath == null) "国徽面" else "修改国徽面")
                .setKeyContent(if (backFilePath != null) "修改国徽面" else "国徽面").start()
        }

        // An edit event is recorded only when the keyboard closes and a field differs from the
        // snapshot taken when it opened, so each keyboard session yields at most one event per
        // field.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                //键盘显示
                override fun keyBoardShow(height: Int) {
                    etRealNameText = binding.etRealName.text.toString().trim() as String
                    // Spaces are removed here and in the comparison, so changing spaces alone does
                    // not count as an edit.
                    etCardIdText = binding.etCardId.text.toString().replace(" ", "")
                }

                //键盘隐藏
                override fun keyBoardHide(height: Int) {
                    if (binding.etRealName.text.toString()
                            .trim() != etRealNameText
                    ) {
                        ClickPointBuriedEvent(this@VerifyOcrActivity).setKeyName("修改").setKeyContent("修改姓名").start()
                    }
                    if (binding.etCardId.text.toString()
                            .replace(" ", "") != etCardIdText
                    ) {
                        ClickPointBuriedEvent(this@VerifyOcrActivity).setKeyName("修改").setKeyContent("修改身份证").start()
                    }
                }

            })
        //设置输入方式，只能是中文、汉字
        binding.etRealName.filters = arrayOf<InputFilter>(
            object : InputFilter {
                override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                    // The whole inserted text must match: pasting two accepted characters keeps
                    // both, while typing a Latin letter or pasting a mix returns an empty string
                    // and drops the whole insertion. A deletion has an empty source, which fails
                    // the + quantifier, but replacing the removed range with an empty string still
                    // deletes it.
                    if (Pattern.compile("[·一-龥]+").matcher(source.toString()).matches()) {
                        return null
                    }
                    return ""
                }
            }
        )
        // Checks run in this order and each failure ends the click: consent (only while the
        // consent row is visible), both photos, OCR-filled name and number, a non-empty name, the
        // name rule, then the card number. Only when all pass is the first request sent.
        binding.tvApply.setSingleClick {
            if (binding.llAuthProtocol.isVisible) {
                if (!binding.cbAuthAgreement.isChecked) {
                    ToastUtils.showShort(getString(R.string.please_read_and_agree_protocol))
                    return@setSingleClick
                }
            }
            if (frontFilePath == null || backFilePath == null) {
                ToastUtils.showShort("请先拍摄身份证！")
                return@setSingleClick
            }
            // autoOcrRealName and autoOcrCardId follow the two text fields through the watchers in
            // addTextChangedListener, so any text placed there, by OCR or by typing, satisfies
            // this check.
            if (TextUtils.isEmpty(viewModel.autoOcrRealName.value) || TextUtils.isEmpty(viewModel.autoOcrCardId.value)) {
                ToastUtils.showShort("未识别到身份信息")
                return@setSingleClick
            }
            if (TextUtils.isEmpty(binding.etRealName.text.toString().trim())) {
                ToastUtils.showShort("姓名不能为空")
                return@setSingleClick
            }
            // A false result ends the click without a toast from this method.
            if (!StringUtils.isRealName(binding.etRealName.text.toString().trim())) {
                return@setSingleClick
            }

            // A true result from idCardValidate ends the click; the number checked has its spaces
            // removed.
            if (IDCardUtils.idCardValidate(
                    this,
                    binding.etCardId.text.toString().replace(" ", "")
                )
            ) {
                return@setSingleClick
            }
            // Name is trimmed and spaces are removed from the number, e.g. typed "1101 0119" is
            // sent as "11010119".
            val request = mapOf(
                "realName" to binding.etRealName.text.toString().trim(),
                "idCard" to binding.etCardId.text.toString().replace(" ", "")
            )

            when (category) {
                is OcrCategorize.WangYi -> {

                }
                is OcrCategorize.ChuangLan -> {

                }
                is OcrCategorize.TengXun -> {
                    // For TengXun with paramValue 1, a success event carrying the latest SDK
                    // message is recorded at submit time; every other branch records nothing here.
                    if (CacheUtil.systemData?.tencentOcrAuthMethod?.paramValue?.toInt() == 1) {
                        ocr721SuccessOrFail(txScanResultMsg, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.YES.type)
                    }

                }
                is OcrCategorize.XinNuoWeiEr -> {

                }
                is OcrCategorize.FaceDoublePlus -> {

                }
            }

            // The result is handled by the realNameCertificationResponse observer, which sends the
            // second, detailed request.
            viewModel.realNameCertification(request)
        }

    }

    /**
     * 权限获取后，按OCR供应商开始拍照或获取腾讯OCR签名
     */
    internal fun onPermissionsGranted() {
        // Every branch except TengXun opens the camera page. For TengXun, paramValue 2 also opens
        // the camera page; any other value starts the SDK flow by first requesting a signature.
        when (category) {
            is OcrCategorize.WangYi -> {
                takePhoto()
            }
            is OcrCategorize.ChuangLan -> {
                takePhoto()
            }
            is OcrCategorize.TengXun -> {
                if (CacheUtil.systemData?.tencentOcrAuthMethod?.paramValue?.toInt() == 2) {
                    takePhoto()
                    return
                }
                // A fresh 32-letter nonce is stored in the field before the signature request,
                // because tengxunOcrStart later passes this same field to the SDK together with
                // the returned sign, so the two must match.
                nonce = OcrUtils.randomAlphabetic(32)
                viewModel.tengXunOcrGetSign(mapOf("nonceStr" to nonce!!))
            }
            is OcrCategorize.XinNuoWeiEr -> {
                takePhoto()
            }
            is OcrCategorize.FaceDoublePlus -> {
                takePhoto()
            }
            else -> {
                takePhoto()
            }
        }
    }

    /**
     * 721二要素认证埋点
     */
    private fun apiProClickEventBuried() {
        // Any failure while building or sending the event is logged and swallowed, so the calling
        // observer still goes on to send addUserReal.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("authentMode", CommonTypeEnums.AuthentMode.OCR_AUTHENTICATION.type)
            val json = StringUtils.strToJsonStr(jsonObject)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_TWO_ELEMENTS_MODE.toString(),
                json.toString()
            )
        } catch (ex: Exception) {
            LogUtils.e("721埋点", "二要素认证提交埋点异常" + ex)
        }
    }

    /**
     * Registers every observer; each asynchronous step started elsewhere continues in one of
     * these. All are tied to this activity's lifecycle, so they stop receiving values once it is
     * destroyed.
     */
    private fun subscribeUi() {
        viewModel.agreementPlatformResponse.observe(
            this,
            object : IStateObserver<List<AgreementPlatformBean>> {
                override fun onSuccess(data: List<AgreementPlatformBean>?) {
                    // An empty list hides the consent row; null data leaves it visible, and the
                    // submit check reads this visibility.
                    binding.llAuthProtocol.setVisibility(if (data?.isEmpty() == true) View.GONE else View.VISIBLE)
                    data?.let {
                        binding.tvAuthProtocol.showNewMultipleAgreementPlatform(it) {
                            // The callback given to showNewMultipleAgreementPlatform ticks the
                            // consent box.
                            binding.cbAuthAgreement.isChecked = true
                        }
                    }
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {}

                override fun onStart() {}

                override fun onFinish() {}
            }
        )

        viewModel.realNameCertificationResponse.observe(
            this,
            object : IStateObserver<Any> {
                // Second stage of submission: once the name and number are accepted, the OCR
                // details and both photos are collected into one map for addUserReal.
                override fun onSuccess(data: Any?) {
                    apiProClickEventBuried()

                    val requestMap = mutableMapOf<String, Any?>()
                    // Each provider keeps its details somewhere different: TengXun reads bean, the
                    // others read the latest value of their own apply response. If that value or
                    // its data is null, the map ends up holding only the two photo keys.
                    when (category) {
                        is OcrCategorize.WangYi -> {
                            viewModel.wyOcrApplyResponse.value?.let {
                                if (null != it.data) {
                                    val result = it.data!!
                                    requestMap["name"] = binding.etRealName.text.toString().trim()
                                    requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                                    // Gender is 0 only for the exact string 女; any other value,
                                    // null included, becomes 1.
                                    requestMap["gender"] = if (result.sex != "女") 1 else 0
                                    requestMap["race"] = result.nationality
                                    requestMap["birthday"] = result.birthDate
                                    requestMap["address"] = result.address
                                    requestMap["issuingAuthority"] = result.authority
                                    // Validity is joined as start, a hyphen, then end, e.g. start
                                    // "A" and end "B" give "A-B".
                                    requestMap["validDate"] = result.startDate + "-" + result.endDate
                                }
                            }
                        }
                        is OcrCategorize.ChuangLan -> {
                            viewModel.chuangLanOcrApplyResponse.value?.let {
                                if (null != it.data) {
                                    val result = it.data!!
                                    requestMap["name"] = binding.etRealName.text.toString().trim()
                                    requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                                    requestMap["gender"] = if (result.sex != "女") 1 else 0
                                    requestMap["race"] = result.nationality
                                    requestMap["birthday"] = result.birthDate
                                    requestMap["address"] = result.address
                                    requestMap["issuingAuthority"] = result.authority
                                    requestMap["validDate"] = "${result.startDate}-${result.endDate}"
                                }
                            }
                        }

                        is OcrCategorize.TengXun -> {
                            // TengXun fills name and number from the text fields and the rest from
                            // bean, whichever path last wrote it.
                            requestMap["name"] = binding.etRealName.text.toString().trim()
                            requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                            requestMap["gender"] = if (bean.sex != "女") 1 else 0
                            requestMap["race"] = bean.nation
                            requestMap["birthday"] = bean.birth
                            requestMap["address"] = bean.address
                            requestMap["issuingAuthority"] = bean.office
                            requestMap["validDate"] = bean.validDate
                        }

                        is OcrCategorize.XinNuoWeiEr -> {
                            // XinNuoWeiEr and FaceDoublePlus share commonOcrApplyResponse, so both
                            // read the same latest value and map the same fields.
                            viewModel.commonOcrApplyResponse.value?.let {
                                if (null != it.data) {
                                    val result = it.data!!
                                    requestMap["name"] = binding.etRealName.text.toString().trim()
                                    requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                                    requestMap["gender"] = if (result.sex != "女") 1 else 0
                                    requestMap["race"] = result.nation
                                    requestMap["birthday"] = result.birth
                                    requestMap["address"] = result.address
                                    requestMap["issuingAuthority"] = result.authority
                                    requestMap["validDate"] = result.validDate
                                }
                            }
                        }

                        is OcrCategorize.FaceDoublePlus -> {
                            viewModel.commonOcrApplyResponse.value?.let {
                                if (null != it.data) {
                                    val result = it.data!!
                                    requestMap["name"] = binding.etRealName.text.toString().trim()
                                    requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                                    requestMap["gender"] = if (result.sex != "女") 1 else 0
                                    requestMap["race"] = result.nation
                                    requestMap["birthday"] = result.birth
                                    requestMap["address"] = result.address
                                    requestMap["issuingAuthority"] = result.authority
                                    requestMap["validDate"] = result.validDate
                                }
                            }
                        }

                        else -> { //创蓝 OCR
                            // The fallback branch repeats the ChuangLan mapping.
                            viewModel.chuangLanOcrApplyResponse.value?.let {
                                if (null != it.data) {
                                    val result = it.data!!
                                    requestMap["name"] = binding.etRealName.text.toString().trim()
                                    requestMap["idCardNo"] = binding.etCardId.text.toString().replace(" ", "")
                                    requestMap["gender"] = if (result.sex != "女") 1 else 0
                                    requestMap["race"] = result.nationality
                                    requestMap["birthday"] = result.birthDate
                                    requestMap["address"] = result.address
                                    requestMap["issuingAuthority"] = result.authority
                                    requestMap["validDate"] = "${result.startDate}-${result.endDate}"
                                }
                            }
                        }
                    }

                    // Both photos are read again from their paths, recompressed by
                    // getBitmapFromFile and Base64 encoded; this relies on both paths being set,
                    // which the submit checks require.
                    requestMap["idCardPositivePath"] = Base64.encodeToString(
                        FileUtils.bitmapToByteArray(getBitmapFromFile(frontFilePath)),
                        Base64.DEFAULT
                    )
                    requestMap["idCardNegativePath"] = Base64.encodeToString(
                        FileUtils.bitmapToByteArray(getBitmapFromFile(backFilePath)),
                        Base64.DEFAULT
                    )

                    // The result is handled by the userRealCertificationResponse observer.
                    viewModel.addUserReal(requestMap as Map<String, Any>)
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showLong(httpMsg)
                }

                // Loading is shown when the request starts and hidden when it finishes, as in most
                // observers below.
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        viewModel.commonOcrApplyResponse.observe(
                this,
                object : IStateObserver<CommonOcrResponse> {
                    override fun onSuccess(data: CommonOcrResponse?) {
                        // Setting the fields runs the text watchers, which updates the LiveData
                        // the submit check reads.
                        binding.etCardId.setText(data?.idcard)
                        binding.etRealName.setText(data?.name)
                        // getOcrType 4 or 5 decides which provider the success event names; any
                        // other value records no event.
                        if (CacheUtil.getOcrType() == 4) {
                            ocr721SuccessOrFail("", CommonTypeEnums.OcrType.XIN_NUO_WEI_ER_OCR, CommonTypeEnums.IsSuccess.YES.type)
                        } else if (CacheUtil.getOcrType() == 5) {
                            ocr721SuccessOrFail("", CommonTypeEnums.OcrType.FACE_DOUBLE_PLUS_OCR, CommonTypeEnums.IsSuccess.YES.type)
                        }
                    }

                    override fun onStart() {
                        handleLoading(true)
                    }

                    // Failure shows a fixed toast and records a failure event for type 4 or 5
                    // only, carrying the server message or an empty string.
                    override fun onEmpty(httpCode: String?, httpMsg: String?) {
                        ToastUtils.showShort("OCR信息上传失败")
                        if (CacheUtil.getOcrType() == 4) {
                            ocr721SuccessOrFail(httpMsg ?: "", CommonTypeEnums.OcrType.XIN_NUO_WEI_ER_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        } else if (CacheUtil.getOcrType() == 5) {
                            ocr721SuccessOrFail(httpMsg ?: "", CommonTypeEnums.OcrType.FACE_DOUBLE_PLUS_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        }
                    }

                    override fun onFinish() {
                        handleLoading(false)
                    }
                }
        )

        viewModel.wyOcrApplyResponse.observe(
            this,
            object : IStateObserver<WYOcrResponse> {
                override fun onSuccess(data: WYOcrResponse?) {
                    binding.etCardId.setText(data?.idCardNo)
                    binding.etRealName.setText(data?.idCardName)
                    // Both WangYi outcomes record an event; failure passes the server message, or
                    // an empty string when it is null.
                    ocr721SuccessOrFail("", CommonTypeEnums.OcrType.WANGYI_OCR, CommonTypeEnums.IsSuccess.YES.type)
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showShort("OCR信息上传失败")
                    ocr721SuccessOrFail(httpMsg ?: "", CommonTypeEnums.OcrType.WANGYI_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        viewModel.chuangLanOcrApplyResponse.observe(
            this,
            object : IStateObserver<ChuangLanOcrResponse> {
                override fun onSuccess(data: ChuangLanOcrResponse?) {
                    binding.etCardId.setText(data?.idCardNo)
                    binding.etRealName.setText(data?.idCardName)
                    // ChuangLan handles results the same way as WangYi, with its own type in the
                    // event.
                    ocr721SuccessOrFail("", CommonTypeEnums.OcrType.CHUANGLAN_OCR, CommonTypeEnums.IsSuccess.YES.type)
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showShort("OCR信息上传失败")
                    ocr721SuccessOrFail(httpMsg ?: "", CommonTypeEnums.OcrType.CHUANGLAN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        viewModel.txOcrApplyResponse.observe(
            this,
            object : IStateObserver<TXOcrResponse> {
                // Besides filling the fields, every detail field of bean is overwritten from this
                // result, front and back fields at once.
                override fun onSuccess(data: TXOcrResponse?) {
                    binding.etCardId.setText(data?.idcard)
                    binding.etRealName.setText(data?.name)
                    ocr721SuccessOrFail("", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.YES.type)
                    bean.sex = data?.sex
                    bean.nation = data?.nation
                    bean.birth = data?.birth
                    bean.address = data?.address
                    bean.office = data?.authority
                    bean.validDate = data?.validDate
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showShort("OCR信息上传失败")
                    ocr721SuccessOrFail(httpMsg ?: "", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        viewModel.tengXunOcrGetSign.observe(
            this,
            object : IStateObserver<TXOcrSignBean> {
                // A returned signature starts the SDK flow; failure only shows the server message.
                override fun onSuccess(data: TXOcrSignBean?) {
                    tengxunOcrStart(data)
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showShort(httpMsg)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )


        // Changes are only logged.
        viewModel.hiddenOcrResult.observe(
            this
        ) {
            LogUtils.e("hiddenOcrResult的状态已改变" + it)
        }

        //放弃认证原因提交结果
        viewModel.addRealResponse.observe(
                this,
                object : IStateObserver<Any> {
                    // Give-up path: the reason was saved. With getGiveUpOcrPage() equal to 1,
                    // backOrNext becomes 2 and the product list is fetched, which leads to the
                    // certification-state lookup. Otherwise the page closes, first opening the
                    // wallet page when isOpenwalletPage is set.
                    override fun onSuccess(data: Any?) {
                        if (CacheUtil.getGiveUpOcrPage() == 1) {
                            backOrNext = 2 //查询产品页面
                            //获取详情走下一步产品
                            viewModel.apiProductPage() //走下一个
                            return
                        }

                        if (GlobalVariables.isOpenwalletPage) {
                            NavigationUtils.navigation("/home/home/walletNew")
                        }
                        finish()
                    }

                    // Failure also closes the page, hiding loading here because onFinish does
                    // nothing in this observer.
                    override fun onEmpty(httpCode: String?, httpMsg: String?) {
                        handleLoading(false)
                        finish()
                    }

                    override fun onStart() {
                        handleLoading(true)
                    }

                    override fun onFinish() {

                    }
                }
        )

        //查询产品完成信息认证状态,判断是否需要跳转基础信息或补充资料页面
        certificationStateLiveData.observe(this, object : IStateObserver<List<CertificationState>> {
            // Chooses the next page from the product certification states: an uncertified item
            // with id 2 opens base info, otherwise an uncertified item with id 4 opens
            // supplementary data, otherwise the wallet page (when enabled) or a plain finish.
            override fun onSuccess(data: List<CertificationState>?) {
                val isBaseInfo = data?.any { it.id == 2 && !it.certificationStatus } //是否需要跳转基础信息认证
                val isAssistData = data?.any { it.id == 4 && !it.certificationStatus } //是否需要跳转补充资料认证

                //如果有认证项没有通过就可以跳转
                if (isBaseInfo == true) {
                    // The filter cannot come back empty here, because any() has already found a
                    // matching item; the first match supplies both display flags.
                    val productInfoPageStep = data.filter { ipsStep-> ipsStep.id == 2 && !ipsStep.certificationStatus
                    }[0].basicsDisplay
                    val contact2InfoPageStep = data.filter { ipsStep-> ipsStep.id == 2 && !ipsStep.certificationStatus
                    }[0].contactsDisplay

                    // Both flags true gives 3, only basicsDisplay true gives 1, and every other
                    // case gives 2, including both flags false.
                    val basicPageType = if (productInfoPageStep && contact2InfoPageStep) {
                        3 //全部展示
                    } else if (productInfoPageStep) {
                        1 //展示个人信息页面
                    } else 2 //展示联系人页面
                    // The product ids collected in the products observer are passed on in both
                    // navigations.
                    NavigationUtils.navigation("/apiLoan/baseInfo", bundleOf("basic_info_page_type" to basicPageType, "product_ids" to ids))
                    finish()
                } else if (isAssistData == true) {
                    NavigationUtils.navigation("/apiLoan/supplement", bundleOf("product_ids" to ids))
                    finish()
                } else {
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    }
                    finish()
                }
            }

            override fun onEmpty(httpCode: String?, httpMsg: String?) {}

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.userRealCertificationResponse.observe(
            this,
            object : IStateObserver<Any> {
                override fun onSuccess(data: Any?) {
                    //协议签署埋点
                    val selectLists = viewModel.agreementPlatformResponse.value?.data
                    selectLists?.let { BuriedUtils.getContractSign(AgreementsUtils.getContractSignMap("APP_OCR", "", it)) }

                    viewModel.getOcrDetail()
                    // backOrNext is set to 1 before apiProductPage, so the shared product observer
                    // opens the liveness guide.
                    backOrNext = 1 //走下一个步骤

                    //查询产品列表，之后跳转活体引导页
                    viewModel.apiProductPage()

                    pushEvent("refresh_user_info")
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {
                    ToastUtils.showShort(httpMsg)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            }
        )

        viewModel.apiProductsResponse.observe(
            this,
            object : IStateObserver<List<ProDetail>> {
                // ids joins product ids with commas, e.g. products 11 and 12 give "11,12"; an
                // empty list gives an empty string and null data gives null.
                override fun onSuccess(data: List<ProDetail>?) {
                    //记录当前需要申请的产品ID，方便查询每个产品下的认证及审批状态
                    ids = data?.joinToString(",") { it.id }
                    // Path 1: the liveness guide gets a face path string chosen by provider, with
                    // ChuangLan and any other type sharing face_chuanglan.
                    if (backOrNext == 1) {
                        when(category) {
                            is OcrCategorize.WangYi -> {
                                jumpVerifyFaceGuide(ids, "face_wangyi")
                            }
                            is OcrCategorize.TengXun -> {
                                jumpVerifyFaceGuide(ids, "face_tengxun")
                            }
                            is OcrCategorize.XinNuoWeiEr -> {
                                jumpVerifyFaceGuide(ids, "face_xinnuoweier")
                            }
                            is OcrCategorize.FaceDoublePlus -> {
                                jumpVerifyFaceGuide(ids, "face_double_plus")
                            }
                            else -> {
                                jumpVerifyFaceGuide(ids, "face_chuanglan")
                            }
                        }
                        finish()
                    } else if (backOrNext == 2) {
                        //查询产品下信息认证状态 跳转产品补充页面或基础信息页面
                        if (ids?.isNotEmpty() == true) {
                            //走新的流程 查询产品完成信息认证
                            bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids!!))
                        } else {
                            // With no product ids there is nothing to look up, so the page only
                            // closes.
                            finish()
                        }
                    }
                }

                override fun onEmpty(httpCode: String?, httpMsg: String?) {}

                override fun onStart() {}

                override fun onFinish() {}
            }
        )

        viewModel.ocrResponse.observe(this, OcrStatusObserver())

    }

    /**
     * Forwards the product ids, the exposure path from this activity's extras (0 if extras lack
     * the key, left out when there are no extras) and the face path. The bundle keys keep their
     * spelling as written, so the receiving page must read the same spellings.
     */
    private fun jumpVerifyFaceGuide(ids: String?, faceOcrPtah: String?) {
        val data = Bundle()
        data.putString("product_ids", ids)
        intent.extras?.let {
            data.putInt("expose_pisition_buried_path", it.getInt("expose_pisition_buried_path"))
        }
        data.putString("face_ocr_ptah", faceOcrPtah)
        NavigationUtils.navigation("/ocr/alive/guide", data)
    }

    /**
     * 跳转到拍照页面拍摄身份证
     */
    private fun takePhoto() {
        // The content type and the request code both follow selectFrontSide; the request code is
        // how onActivityResult knows which path to store the result in.
        val data = bundleOf("contentType" to if (selectFrontSide) "IDCardFront" else "IDCardBack")
        NavigationUtils.navigationForResult(this, "/ocr/takePhoto", data, if (selectFrontSide) CL_OPEN_CAMERA_FRONT_REQUEST_CODE else CL_OPEN_CAMERA_BACK_REQUEST_CODE)
    }

    /**
     * 腾讯云开始识别身份证
     *
     * @param bean 签名信息
     */
    private fun tengxunOcrStart(bean: TXOcrSignBean?) {
        /** SDK参数 */
        val bundle = Bundle()

        /** 用户Id */
        val userId = bean?.userId

        /** 订单号 */
        val orderNo = "ocrOrderNo" + System.currentTimeMillis()
        /** 相关数据 */
        val inputData = WbCloudOcrSDK.InputData(orderNo, bean?.appId, "1.0.0", nonce, userId, bean?.sign)
        /** 传入数据 */
        bundle.putSerializable("inputData", inputData)

        /** 标题 */
        bundle.putString("title_bar_color", "#ffffff")
        // Title, watermark text, the scan time of 20 * 1000 = 20000 and ocr_flag go into the
        // bundle that init receives.
        bundle.putString("title_bar_content", "身份证识别")
        /** 水印文字 */
        bundle.putString("water_mask_text", "仅供本次业务使用")
        /** 自动识别超时时间 */
        bundle.putLong("scan_time", 20 * 1000)
        bundle.putString("ocr_flag", "1")

        //创建WbCloudOcrSDK
        val ocrSDK = WbCloudOcrSDK.getInstance()
        // Assigned only in the success branch below, which is also the only place it is read.
        lateinit var idCardResult: EXIDCardResult
        //调用接口，启动
        ocrSDK.init(this, txType, bundle, object : WbCloudOcrSDK.OcrLoginListener {
            //初始化成功后启动识别页面
            override fun onLoginSuccess() {
                // errorMsg is stored in txScanResultMsg on every outcome, so a later submit with
                // paramValue 1 reports the most recent scan's message.
                ocrSDK.startActivityForOcr(this@VerifyOcrActivity, WbCloudOcrSDK.IDCardScanResultListener { errorCode, errorMsg ->
                    txScanResultMsg = errorMsg ?: "" //识别结果
                    // "0" is success; "-1", "100" and "-999" get fixed texts, and any other code
                    // is shown with the code appended, e.g. code 7 gives the generic text followed
                    // by " 7".
                    when (errorCode) {
                        "0" -> {
                            //识别成功，把数据赋值给全局对象，方便上传
                            idCardResult = ocrSDK.resultReturn
                            val verifiedBean = this@VerifyOcrActivity.bean
                            // txType limits the SDK to one side per scan. A front scan fills name,
                            // card number, sex, address, birth, nation and the front photo. A back
                            // scan fills office, validDate and the back photo. Both sides must be
                            // scanned before bean is complete for addUserReal.
                            if (cardSelectSide == CARD_FRONT_SIDE) {
                                verifiedBean.sex = idCardResult.sex
                                verifiedBean.address = idCardResult.address
                                verifiedBean.birth = idCardResult.birth
                                verifiedBean.nation = idCardResult.nation
                                // Setting the fields runs the text watchers, so the submit check
                                // sees the scanned name and number.
                                binding.etRealName.setText(idCardResult.name)
                                binding.etCardId.setText(idCardResult.cardNum)
                                // This path stores the image path directly and never calls
                                // autoStartOcr, unlike results from the camera page.
                                frontFilePath = idCardResult.frontFullImageSrc
                            } else {
                                verifiedBean.office = idCardResult.office
                                verifiedBean.validDate = idCardResult.validDate
                                backFilePath = idCardResult.backFullImageSrc
                            }
                            // The success event carries the SDK message for this scan.
                            ocr721SuccessOrFail(txScanResultMsg, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.YES.type)
                        }
                        "-1" -> {
                            // Each failure branch shows a toast and records a failure event with
                            // the same text.
                            Toast.makeText(this@VerifyOcrActivity, "用户取消", Toast.LENGTH_SHORT).show()
                            ocr721SuccessOrFail("用户取消", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        }
                        "100" -> {
                            Toast.makeText(this@VerifyOcrActivity, "当前网络不稳定，请稍后再试！", Toast.LENGTH_SHORT).show()
                            ocr721SuccessOrFail("当前网络不稳定，请稍后再试！", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        }
                        "-999" -> {
                            Toast.makeText(this@VerifyOcrActivity, "系统错误，下次可以重试", Toast.LENGTH_SHORT).show()
                            ocr721SuccessOrFail("系统错误，下次可以重试", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        }
                        else -> {
                            Toast.makeText(this@VerifyOcrActivity, "OCR失败，请重试 " + errorCode, Toast.LENGTH_SHORT).show()
                            ocr721SuccessOrFail("OCR失败，请重试 " + errorCode, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                        }
                    }
                }, txType)
            }

            //初始化失败时回调
            override fun onLoginFailed(errorCode: String?, errorMsg: String?) {
                // Login failures show a toast and record an event; "-11" and "3110" have their own
                // texts, and every other code shares a generic one.
                if ("-11" == errorCode) {
                    ocr721SuccessOrFail("签名过期", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                    Toast.makeText(this@VerifyOcrActivity, "您的身份证照片识别失败！错误码：-11，请检查网络或更换网络后再试", Toast.LENGTH_SHORT).show()
                } else if ("3110" == errorCode) {
                    ocr721SuccessOrFail("请不要进行截屏操作", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                    Toast.makeText(this@VerifyOcrActivity, "您的身份证照片识别失败：错误码：3110, 原因：请不要进行截屏操作", Toast.LENGTH_SHORT).show()
                } else {
                    ocr721SuccessOrFail("身份证照片识别失败", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type)
                    Toast.makeText(this@VerifyOcrActivity, "您的身份证照片识别失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * True only while cardSelectSide is CARD_FRONT_SIDE, so any other value counts as the back
     * side.
     */
    private val selectFrontSide: Boolean
        get() = cardSelectSide == CARD_FRONT_SIDE

    /**
     * 自动识别
     */
    private fun autoStartOcr() {
        // Reloads and recompresses both photos and sends them in one request. It runs from
        // onActivityResult only after both paths exist.
        val frontFileData = getBitmapFromFile(
            frontFilePath
        )
        val backFileData = getBitmapFromFile(
            backFilePath
        )
        val frontBase64 = Base64.encodeToString(
            FileUtils.bitmapToByteArray(
                frontFileData
            ), Base64.DEFAULT
        )
        val backBase64 = Base64.encodeToString(
            FileUtils.bitmapToByteArray(
                backFileData
            ), Base64.DEFAULT
        )
        // Each branch sends the same two images; only the call and extra keys differ by provider.
        when(category) {
            is OcrCategorize.WangYi -> {
                viewModel.applyWyOcrResult(
                    mapOf(
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64
                    )
                )
            }

            is OcrCategorize.ChuangLan -> {
                viewModel.applyChuangLanOcrResult(
                    mapOf(
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64
                    )
                )
            }
            is OcrCategorize.TengXun -> {
                // A new order number and a local nonce are made for this request; the local nonce
                // shadows the field used by the SDK path, and that field stays unchanged.
                val orderNo = "ocrOrderNo" + System.currentTimeMillis()
                val nonce = OcrUtils.randomAlphabetic(32)
                viewModel.applyTxOcrResult(
                    mapOf(
                        "orderNo" to orderNo,
                        "nonce" to nonce,
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64
                    )
                )
            }
            is OcrCategorize.XinNuoWeiEr -> {
                // supplierCode 4 and 5 tell apart the two providers that share commonOcrResult and
                // its single response observer.
                viewModel.commonOcrResult(
                    mapOf(
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64,
                        "supplierCode" to 4
                    )
                )
            }
            is OcrCategorize.FaceDoublePlus -> {
                viewModel.commonOcrResult(
                    mapOf(
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64,
                        "supplierCode" to 5
                    )
                )
            }
            else -> {
                viewModel.applyChuangLanOcrResult(
                    mapOf(
                        "idCardFront" to frontBase64,
                        "idCardBack" to backBase64
                    )
                )
            }
        }
    }

    /**
     * A missing file prints a stack trace and returns null; a file that cannot be decoded also
     * gives null from decodeStream, and a null bitmap skips compression.
     */
    private fun getBitmapFromFile(fileName: String?): Bitmap? {
        var result: Bitmap? = null
        try {
            // use closes the stream even if decoding throws.
            result = FileInputStream(fileName).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (result != null) {
            result = compressImage(result)
        }
        return result
    }

    /**
     * Consuming the back key-down opens the give-up dialog instead of letting the activity finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackBtnClick() {
        showBackInterceptDialog()
    }

    /**
     * The dialog position is zero-based and sent one-based, e.g. the first reason, position 0, is
     * sent as "1".
     */
    private fun showBackInterceptDialog() {
        val dialog = CertificationBackInterceptDialog(true) { firstPosition, _ ->
            var reason = (firstPosition + 1).toString()
            viewModel.addReal(mapOf("refundIdCardReason" to reason)) //放弃认证原因
        }
        showFragmentDialog(dialog)
    }

    /**
     * Opens the customer-service web page and records a help click event.
     */
    override fun onSecondTitleClick() { //在线客服
        NavigationUtils.navigationWebView(bundleOf("title" to "在线客服", "url" to ConfigUrls.ONLINE_CUSTOMER_URL))
        ClickPointBuriedEvent(this).setKeyName("帮助").setKeyContent("帮助").start()
    }

    /**
     * 压缩图片
     *
     * @return 压缩后的Bitmap
     */
    private fun compressImage(image: Bitmap): Bitmap? {
        // Starts from a quality-100 JPEG. While it is larger than IMAGE_MAX_BYTE, the loop
        // re-encodes at options and then lowers it by 10; the first pass uses 100 again, and after
        // quality 10 options hits 0 and the loop stops, so 10 is the lowest tried even if the
        // result is still too large. e.g. 350 KB at 100, then 250 KB at 90, then 180 KB at 80
        // stops at 80.
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options = 100
        while (baos.toByteArray().size > IMAGE_MAX_BYTE) {
            baos.reset() // 清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10
            if (options <= 0) {
                break
            }
        }
        // The bytes are decoded back into a Bitmap with the same dimensions, so the caller gets
        // pixels at the reduced quality rather than the JPEG bytes.
        val isBm = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
        val bitmap = BitmapFactory.decodeStream(isBm, null, null) // 把ByteArrayInputStream数据生成图片
        return bitmap
    }

    /**
     * 721 OCR认证结果埋点
     */
    internal fun ocr721SuccessOrFail(message: String, ocrType: CommonTypeEnums.OcrType, isSuccess: Int) {
        // A JSONException while adding fields is printed, and the event is still sent with
        // whatever fields were added.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("isSuccess", isSuccess)
            jsonObject.put("supplierName", ocrType.ocrName)
            jsonObject.put("supplierCode", ocrType.ocrCode)
            jsonObject.put("message", message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val json = StringUtils.strToJsonStr(jsonObject)
        EventBuriedUtil.clickEventBuried721Special(
            this,
            Buried721Constant.JR_APP_OCR_ATTESTATION_MODE.toString(),
            json.toString()
        )
    }

    /**
     * resultCode 0 equals Activity.RESULT_CANCELED, so a cancelled capture leaves both stored
     * paths unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 0) return

        when (requestCode) {
            // A front result replaces the path and the preview; OCR starts only when the back
            // exists too, so once both are captured, retaking either side runs OCR again on both
            // images.
            CL_OPEN_CAMERA_FRONT_REQUEST_CODE -> {
                // A result without the filePath extra sets the path to null, which blocks
                // submission again.
                frontFilePath = data?.getStringExtra("filePath")
                frontFilePath?.let { binding.ivManCard.loadImageNoneCache(File(it)) }
                if (backFilePath != null) {
                    autoStartOcr()
                }
            }
            // Back results follow the same rules as front results, with the roles of the two paths
            // swapped.
            CL_OPEN_CAMERA_BACK_REQUEST_CODE -> {
                backFilePath = data?.getStringExtra("filePath")
                backFilePath?.let { binding.ivBackMan.loadImageNoneCache(File(it)) }
                if (frontFilePath != null) {
                    autoStartOcr()
                }
            }
        }
    }

    /**
     * The watchers copy each field into autoOcrRealName and autoOcrCardId on every change,
     * including changes made by OCR results; the card number is stored as typed, spaces included.
     */
    private fun addTextChangedListener() {
        // This assignment replaces the filter array set in setListener, with the same full-match
        // rule on the inserted text.
        binding.etRealName.filters = arrayOf<InputFilter>(
            object : InputFilter {
                override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                    val p = Pattern.compile("[·一-龥]+")
                    val m: Matcher = p.matcher(source.toString())
                    return if (m.matches()) {
                        null
                    } else ""
                }
            }
        )

        binding.etRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.autoOcrRealName.setValue("")
                } else {
                    viewModel.autoOcrRealName.setValue(s.toString())
                }
            }
        })
        binding.etCardId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.autoOcrCardId.setValue("")
                } else {
                    viewModel.autoOcrCardId.setValue(s.toString())
                }
            }
        })
    }

    companion object {
        private const val CARD_FRONT_SIDE = 0 //身份证正面
        private const val CARD_BACK_SIDE = 1 //身份证反面

        /**
         * 200 * 1024 = 204800 bytes, the size compressImage tries to get under.
         */
        private const val IMAGE_MAX_BYTE = 200 * 1024 // 200kb

        /**
         * Request codes for the camera page; onActivityResult matches on them to decide which side
         * a result belongs to.
         */
        const val CL_OPEN_CAMERA_FRONT_REQUEST_CODE = 100
        const val CL_OPEN_CAMERA_BACK_REQUEST_CODE = 200
    }
}
