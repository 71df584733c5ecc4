/*
 * Shows a form of extra loan-application fields after a three-second loading animation, submits
 * the answers, and then sends the user to whichever identity or basic-info step is still
 * incomplete. At startup two request chains run. One fetches the form fields, either for the
 * intent's product_ids or for ids taken from the agreement product list. The other loads the
 * product list and feeds a certification lookup, whose first result is kept in otherLiuzi. The
 * requestWhere field tells that lookup whether it is the first check, which only stores state, or
 * a retry from the leave dialog, which navigates and finishes. After a submit, a second
 * certification check chooses OCR, basic info or a loading page, and the activity finishes in
 * every case.
 */
package com.zendelia.loan.apiloan.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.SupplementAdapter
import com.zendelia.loan.apiloan.bean.SupplementInfo
import com.zendelia.loan.apiloan.databinding.ActivitySupplementLayoutBinding
import com.zendelia.loan.apiloan.dialog.SupplementInfoInterceptDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.BottomItemDialog
import com.zendelia.loan.common.dialog.ForgotBankCardDialog
import com.zendelia.loan.common.extensions.navigation
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.CalendarReminderUtils
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.model.common.ProDetail
import com.bigkoo.pickerview.builder.TimePickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.Calendar

/**
 * Loan supplement page reached through the router path below; its view models are created lazily
 * through ViewModelProvider and bound to the layout in onCreate.
 */
@PageLabel(code = "ysr1018", name = "api补充信息页")
@AndroidEntryPoint
@Route(path = "/apiLoan/supplement")
class CapitalSupplementActivity : Hilt_CapitalSupplementActivity() {

    /**
     * Scoped to this activity; it is also returned from getViewModel to the base class and set as
     * the layout's data variable.
     */
    val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }
    /**
     * Used only for searchCertificationV150, which writes into the activity-owned
     * certificationStateLiveData rather than into one of its own fields.
     */
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    override val getViewModel: BaseViewModel get() {
        return viewModel
    }
    private lateinit var binding: ActivitySupplementLayoutBinding

    var adapter: SupplementAdapter? = null

    /**
     * Comma-joined ids from the latest product list response, forwarded as product_ids to the OCR
     * and basic-info pages.
     */
    private var ids: String? = null

    /**
     * Filled by bankViewModel during the first check and the leave-dialog retry; the post-submit
     * check goes through viewModel.searchCertificationsResponse instead.
     */
    private var certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()

    /**
     * Fields with hidden == 1: never shown in the list, but still sent on submit and included in
     * the field-values event.
     */
    private var bankSupplementlistData: MutableList<SupplementInfo>? = null//银行补充信息

    /**
     * The toolbar back button uses the same leave dialog as the hardware back key.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplement_layout)
        binding.lifecycleOwner= this
        binding.data = viewModel
        // Records exposure point 8; the position extra is null when the intent has no extras and 0
        // when the key is missing.
        BuriedUtils.exposeClickRecord(mapOf("point" to 8), intent.extras?.getInt("expose_pisition_buried_path"))
        // The non-Huawei branch passes an extra right-side icon, whose click lands in
        // onSecondTitleClick.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar( "审核中")
        } else {
            setTitleBar( "审核中", "", -1, R.mipmap.online_lone_kefu)
        }
        // subscribeUi runs before initPageInfo, so every observer is registered by the time the
        // requests start.
        initView()
        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        // Also used as the product-id field of the tracking events that follow.
        buriedProductIds = intent.extras?.getString("product_ids")
        CommonBuriedUtils.capitalSupplementEventBuried(this, 1, buriedProductIds, 0)
        // With product_ids "3,7" the fields load at once for those ids; when it is empty or
        // absent, the agreement product list is fetched first and its ids are used.
        if (buriedProductIds?.isNotEmpty() == true) {
            viewModel.additionalDetail(
                mapOf(
                    "ids" to buriedProductIds
                )
            )
        } else {
            viewModel.apiProductPageToAgrement()
        }
        // Marks the product list request below as the first check, so its certification result is
        // only stored.
        requestWhere = 1
        viewModel.apiProductPage()
    }

    private var requestWhere = 1
    private fun subscribeUi() {
        // Both modes only query certification when ids is non-empty; with no products, the first
        // check does nothing and the retry closes the page.
        viewModel.apiProductsResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                ids = data?.map { it.id }?.joinToString(",")
                if (requestWhere == 1) {
                    if (!ids.isNullOrEmpty()) {
                        bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids) as Map<String, Any>)
                    }
                } else {
                    if (!ids.isNullOrEmpty()) {
                        bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids) as Map<String, Any>)
                    } else {
                        finish()
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
        // In this data, entries with id 1 lead to OCR pages and entries with id 2 lead to the
        // basic-info page.
        certificationStateLiveData.observe(this, object : IStateObserver<List<CertificationState>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: List<CertificationState>?) {
                val isCertificationPhone = data?.any { it.id == 2 && !it.certificationStatus }
                val isVerifyOcr = data?.any { it.id == 1 && !it.certificationStatus }
                if (requestWhere == 1) {
                    val isVerifyOcrComplete = data?.any { it.id == 1 && it.certificationStatus }
                    // otherLiuzi becomes true only when an id 1 entry and an id 2 entry are both
                    // certified; for [{1,true},{2,false}] it is false.
                    otherLiuzi = if (isVerifyOcrComplete == true) {
                        data.any { it.id == 2 && it.certificationStatus }
                    } else {
                        false
                    }
                } else {
                    // Setting the flag to 2 makes the getGiveUpOcrPage() == 1 test in
                    // showInterceptDialog fail afterwards, so a later leave just finishes.
                    CacheUtil.setGiveUpOcrPage(2)
                    val offlineCollectionInfo: Int? = CacheUtil.getGiveUpOcrPage()
                    LogUtil.i(
                        "api留资返回拦截循环标识", "补充信息：" + offlineCollectionInfo
                    )
                    when {

                        // The branches are tested in order, so a pending OCR step takes precedence
                        // over a pending basic-info step.
                        isVerifyOcr == true -> {
                            val ocrState = data.filter { it.id == 1 && !it.certificationStatus }
                            val verify = ocrState[0].verify
                            // verify true opens the liveness guide with a vendor-specific
                            // face_ocr_ptah; any vendor not listed falls back to the
                            // face_chuanglan value.
                            if (verify) {
                                when (CommonUtils.ocrFactoryName()) {
                                    is OcrCategorize.WangYi -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_wangyi"))
                                    is OcrCategorize.ChuangLan -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_chuanglan"))
                                    is OcrCategorize.TengXun -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_tengxun"))
                                    is OcrCategorize.XinNuoWeiEr -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_xinnuoweier"))
                                    is OcrCategorize.FaceDoublePlus -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_double_plus"))
                                    else -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_chuanglan"))
                                }
                            } else {
                                NavigationUtils.navigation("/ocr/verifyOcr", bundleOf("product_ids" to ids))
                            }
                        }
                        isCertificationPhone == true -> {
                            val ocrState =
                                data.filter { it.id == 2 && !it.certificationStatus }
                            val basicsDisplay = ocrState[0].basicsDisplay
                            val contactsDisplay =
                                data.filter {
                                    it.id == 2 && !it.certificationStatus
                                }[0].contactsDisplay
                            // Type is 3 when both flags are set, 1 for basics only, and 2
                            // otherwise, e.g. basicsDisplay false and contactsDisplay true gives
                            // 2.
                            val type = when {
                                basicsDisplay && contactsDisplay -> 3
                                basicsDisplay -> 1
                                else -> 2
                            }
                            NavigationUtils.navigation(
                                "/apiLoan/baseInfo",
                                bundleOf(
                                    "basic_info_page_type" to type,
                                    "product_ids" to ids
                                )
                            )
                        }

                    }
                    // The page closes even when neither branch matched.
                    finish()
                }

            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
            }
        })
        viewModel.apiProductsAgrementResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onSuccess(data: List<ProDetail>?) {
                // This local shadows the field, so the field keeps the intent's empty value for
                // later events, while the joined ids go to agreementProductIds.
                val buriedProductIds = data?.map { it.id }?.joinToString(",")
                agreementProductIds = buriedProductIds
                CommonBuriedUtils.capitalSupplementEventBuried(
                    CommonModule.context, 1, buriedProductIds, 22
                )
                // A null list becomes an empty ids string rather than skipping the detail request.
                viewModel.additionalDetail(
                    mapOf(
                        "ids" to (buriedProductIds ?: "")
                    )
                )
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }
        })
        viewModel.supplementResponse.observe(this@CapitalSupplementActivity, object : IStateObserver<List<SupplementInfo>> {
            override fun onStart() {
                handleLoading(true)
                CommonBuriedUtils.capitalSupplementEventBuried(
                    this@CapitalSupplementActivity, 2, buriedProductIds, -2
                )
            }

            override fun onSuccess(data: List<SupplementInfo>?) {
                // Hidden fields are set aside for submit and tracking; only fields with hidden ==
                // 0 reach the list, and other hidden values are dropped.
                bankSupplementlistData = data?.filter { it.hidden == 1 }?.toMutableList()
                val filterNot = data?.filter { it.hidden == 0 }
                showData(filterNot)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                // An empty response records event code -1; onStart records -2 before every fetch.
                CommonBuriedUtils.capitalSupplementEventBuried(this@CapitalSupplementActivity, 2, buriedProductIds, -1)
            }
        })

        viewModel.addSupplementInfoResponse.observe(this@CapitalSupplementActivity, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: Any?) {
                ToastUtils.showShort("提交成功")
                // Records exposure point 9 for a successful submit before re-checking
                // certification.
                BuriedUtils.exposeClickRecord(mapOf("point" to 9), intent.extras?.getInt("expose_pisition_buried_path"))
                // The re-check uses the intent's product_ids, or the agreement product ids when
                // the intent has none, not the ids field filled by the product list.
                viewModel.searchCertificationV150(
                    mapOf(
                        "ids" to (intent.extras?.getString("product_ids")?.takeIf { it.isNotEmpty() } ?: agreementProductIds)
                    )
                )
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })

        // Recomputes whether submit is allowed: every visible item needs a non-empty
        // replenishDataVal, e.g. three items with one blank gives false. Each adapter position is
        // read from the emitted list, so that list is expected to be the adapter's data. Hidden
        // fields are not checked.
        viewModel.supplementAdapterData.observe(this@CapitalSupplementActivity) {
            var allFill = true
            adapter?.data?.forEachIndexed { index, baseInfoBannerItem ->
                val supplementInfo = it!![index] as SupplementInfo
                if (TextUtils.isEmpty(supplementInfo.replenishDataVal)) {
                    allFill = false
                }
            }
            viewModel.enableApplySupplementStatus.postValue(allFill)
        }


        // Post-submit check. It matches the retry path except that, with nothing left to certify,
        // it hands over to the navigation extension, and it always finishes afterwards.
        viewModel.searchCertificationsResponse.observe(this, object : IStateObserver<List<CertificationState>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: List<CertificationState>?) {
                val isCertificationPhone = data?.any { it.id == 2 && !it.certificationStatus }
                val isVerifyOcr = data?.any { it.id == 1 && !it.certificationStatus }
                when {
                    isVerifyOcr == true -> {
                        val ocrState = data.filter { it.id == 1 && !it.certificationStatus }
                        val verify = ocrState[0].verify
                        if (verify) {
                            when (CommonUtils.ocrFactoryName()) {
                                is OcrCategorize.WangYi -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_wangyi"))
                                is OcrCategorize.ChuangLan -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_chuanglan"))
                                is OcrCategorize.TengXun -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_tengxun"))
                                is OcrCategorize.XinNuoWeiEr -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_xinnuoweier"))
                                is OcrCategorize.FaceDoublePlus -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_double_plus"))
                                else -> NavigationUtils.navigation("/ocr/alive/guide", bundleOf("product_ids" to ids, "face_ocr_ptah" to "face_chuanglan"))
                            }
                        } else {
                            NavigationUtils.navigation("/ocr/verifyOcr", bundleOf("product_ids" to ids))
                        }
                    }
                    isCertificationPhone == true -> {
                        val ocrState =
                            data.filter { it.id == 2 && !it.certificationStatus }
                        val basicsDisplay = ocrState[0].basicsDisplay
                        val contactsDisplay =
                            data.filter {
                                it.id == 2 && !it.certificationStatus
                            }[0].contactsDisplay
                        val type = when {
                            basicsDisplay && contactsDisplay -> 3
                            basicsDisplay -> 1
                            else -> 2
                        }
                        NavigationUtils.navigation(
                            "/apiLoan/baseInfo",
                            bundleOf(
                                "basic_info_page_type" to type,
                                "product_ids" to ids
                            )
                        )
                    }
                    else -> {
                        // The lambda opens the second loading page, passing the exposure position
                        // on; whether it runs is up to the navigation extension.
                        navigation(data) {
                            NavigationUtils.navigation(
                                "/home/home/secondAmountLoading",
                                bundleOf(
                                    "expose_pisition_buried_path" to
                                            intent.extras?.getInt("expose_pisition_buried_path")
                                )
                            )
                        }
                    }
                }
                finish()
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * 按 showType 设置条目类型，回填下拉项的选中值后展示列表
     */
    private fun showData(mutableList: List<SupplementInfo>?) {
        // itemType picks the row layout: showType 1 and 3 become 1, showType 2, 4 and 5 become 2
        // for bank-card fields and 0 otherwise, and any other showType keeps its current itemType.
        mutableList?.forEach {
            when (it.showType) {
                1 -> it.itemType = 1
                2, 4, 5 -> {
                    // Bank-card rows are detected only by the Chinese word for bank card in the
                    // field name.
                    if (it.replenishDataName.contains("银行卡")) {
                        it.itemType = 2
                    } else {
                        it.itemType = 0
                    }

                }
                3 -> it.itemType = 1
            }
        }

        mutableList?.forEach { info ->
            when (info.showType) {
                1 -> {
                    // A stored option key is turned into its label, and the key is kept in
                    // info.key for submit: a value "2" with an option {key 2, value "B"} becomes
                    // replenishDataVal "B", key 2. Values matching no option stay as they are.
                    if (info.replenishDataVal != null) {
                        info.list.firstOrNull { entity ->
                            entity.key.toString() == info.replenishDataVal
                        }?.let { entity ->
                            info.replenishDataVal = entity.value
                            info.key = entity.key
                        }
                    }

                }
                else -> {
                }
            }
        }
        mutableList?.let { mutable ->
            adapter = SupplementAdapter(
                mutable.toMutableList(),
                viewModel,
                listener = {
                    when {
                        // Date fields open a year-month-day picker; all other rows open an option
                        // list.
                        it.showType == 3 -> {
                            val instance = Calendar.getInstance()
                            // Calendar months are zero-based, so the range runs from 1 January
                            // 1990 to today, and the preselected date below is 9 October 1999.
                            instance.set(1990, 0, 1)
                            TimePickerBuilder(
                                this
                            ) { date, _ ->
                                it.replenishDataVal = DateUtils.formatDateYMD(date)
                                adapter?.notifyDataSetChanged()
                                // Pushing the adapter data again makes the observer recompute the
                                // submit button state.
                                viewModel.supplementAdapterData.value = adapter?.data
                            }
                                .setTimeSelectChangeListener { date -> LogUtil.i("pvTime", "onTimeSelectChanged") }
                                .setType(booleanArrayOf(true, true, true, false, false, false))
                                .setRangDate(instance, Calendar.getInstance())
                                .setDate(
                                    Calendar.getInstance()
                                        .apply { set(1999, 9, 9) })
                                .isDialog(false).addOnCancelClickListener { view ->
                                    LogUtil.i(
                                        "pvTime",
                                        "onCancelClickListener"
                                    )
                                }
                                .setLineSpacingMultiplier(2f)
                                .build()
                                .show()
                        }
                        else -> {
                            val nameList = it.list.map {
                                it.value
                            }
                            showFragmentDialog(BottomItemDialog(nameList.toMutableList(), "请选择") { name ->
                                it.replenishDataVal = it.list[nameList.indexOf(name)].value
                                it.key = it.list[nameList.indexOf(name)].key
                                adapter?.notifyDataSetChanged()
                                viewModel.supplementAdapterData.value = adapter?.data
                            })
                        }
                    }
                },
                bankListener = {
                    showFragmentDialog(
                        ForgotBankCardDialog(clikLister = {
                            ClickPointBuriedEvent(this).setKeyName("去支付宝查看")
                                .setKeyContent("绑定银行卡").start()
                            CalendarReminderUtils.openAlipay(this)
                        })
                    )
                }
            )
            binding.recyclerView.adapter = adapter
            // setValue runs the enable check at once, and buchongMaiDian reads this same value, so
            // this line must come before it.
            viewModel.supplementAdapterData.value = adapter?.data
            buchongMaiDian()

            runOnUiThread {
                // buried inspects the RecyclerView's laid-out children, so it runs 2000 ms later
                // instead of right after the adapter is set.
                Handler().postDelayed({
                    buried()
                },2000)
            }
        }
    }

    private fun initView() {
        // The three-second timer decides when the loading view gives way to the form, whatever the
        // state of the requests.
        mCountDownTimer.start()
        // Spins the loading icon one full turn every 800 ms with constant speed, repeating until
        // cancelled.
        val objectAnimator = ObjectAnimator.ofFloat(binding.jiazaiLoading, "rotation", 0f, 360f)
        objectAnimator.duration = 800
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.start()
        // Kept so onDestroy can stop the endless animation.
        loadingAnimator = objectAnimator

    }


    /**
     * Set only by the first certification check; read by the leave dialog.
     */
    private var otherLiuzi : Boolean = false
    private var buriedProductIds: String? = null
    /**
     * Fallback ids for the post-submit certification check when the intent has no product_ids.
     */
    private var agreementProductIds: String? = null
    private var loadingAnimator: ObjectAnimator? = null

    /**
     * The timer and the animator are cancelled so neither keeps running, or touches the views,
     * after the activity is gone.
     */
    override fun onDestroy() {
        mCountDownTimer.cancel()
        loadingAnimator?.cancel()
        super.onDestroy()
    }
    private fun setListener() {
        binding.btnApply.setSingleClick {
            pageInputBuried()
            // Fields are keyed by replenishDataId. Option fields send their key, others their
            // text, and a null value becomes the text null. Hidden fields are added last, so they
            // replace a visible field with the same id.
            val map = mutableMapOf<String, String>()
            adapter?.data?.forEach {
                val value = if (it.showType == 1) {
                    it.key
                } else {
                    it.replenishDataVal
                }
                map[it.replenishDataId.toString()] = value.toString()
            }
            bankSupplementlistData?.forEach {
                val value = if (it.showType == 1) {
                    it.key
                } else {
                    it.replenishDataVal
                }
                map[it.replenishDataId.toString()] = value.toString()
            }
            viewModel.addSupplementInfo(mapOf("additionalRecordsMap" to map))
        }

    }

    private fun showInterceptDialog() {
        pageInputBuried()
        // When otherLiuzi is set, the callback closes the page, first opening the wallet page if
        // the global flag allows. When the OCR-abandon flag is 1, it reloads the product list in
        // retry mode. Otherwise it just finishes.
        val porfitDialog = SupplementInfoInterceptDialog(false) {
            if (otherLiuzi == true) {
                if (GlobalVariables.isOpenwalletPage == true) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
                finish()
            } else {
                if (CacheUtil.getGiveUpOcrPage() == 1) {
                    // Retry mode makes the certification observer navigate to the pending step and
                    // finish, or finish when no products come back.
                    requestWhere = 2
                    viewModel.apiProductPage()
                } else {
                    finish()
                }
            }
        }
        showFragmentDialog(porfitDialog)
    }

    /**
     * 界面输入埋点
     */
    private fun pageInputBuried() {
        // Reports 1 if any visible field has a value and 0 otherwise; hidden fields are ignored.
        var extra = 0
        adapter?.data?.forEachIndexed { index, baseInfoBannerItem ->
            val supplementInfo = adapter?.data?.get(index) as SupplementInfo?
            if (!TextUtils.isEmpty(supplementInfo?.replenishDataVal)) {
                extra = 1
            }
        }
        CommonBuriedUtils.leavePageInputBuried(this, extra)
    }

    /**
     * Runs for 3000 ms with 1000 ms ticks; only onFinish does anything.
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(3000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Swaps the loading layout for the form and changes the title to the first-review-passed
        // text, with the same Huawei title variant as onCreate.
        override fun onFinish() {
            CrossfadeUtil.crossfadeOut(binding.jiazaiLayout)
            CrossfadeUtil.crossfadeIn(binding.buchongInfoLayout)
            if (CommonUtils.isHuaWeiMarketingPackage()) {
                setTitleBar( "初审通过")
            } else {
                setTitleBar( "初审通过", "", -1, R.mipmap.online_lone_kefu)
            }
        }
    }

    /**
     * 拦截键物理返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down event of back is consumed, so the leave dialog opens once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends one event listing every field's name and shown value. Option fields with a default
     * option report its label; otherwise a visible field reports its value or a placeholder word,
     * and a hidden field reports its value. Fields are keyed by name, so a later field with the
     * same name replaces the earlier one.
     */
    private fun buchongMaiDian() {
        val map = mutableMapOf<String, String>()
        viewModel.supplementAdapterData.value?.forEach {
            val value = if (it.showType == 1) {
                // This checks only that some option is marked default; the first such option's
                // label is then used.
                if (it.list.firstOrNull { entity -> entity.isDefault }?.isDefault == true) {
                    it.list.firstOrNull { entity -> entity.isDefault }?.value
                } else {
                    it.replenishDataVal ?: "无"
                }
            } else {
                it.replenishDataVal ?: "无"
            }
            map[it.replenishDataName] = value.toString()
        }
        bankSupplementlistData?.forEach {
            val value = if (it.showType == 1) {
                if (it.list.firstOrNull { entity -> entity.isDefault }?.isDefault == true) {
                    it.list.firstOrNull { entity -> entity.isDefault }?.value
                } else {
                    it.replenishDataVal
                }
            } else {
                it.replenishDataVal
            }
            map[it.replenishDataName] = value.toString()
        }
        // mutableMapOf keeps insertion order, so names and values line up; for {A: x, B: y} the
        // object holds showName "A,B" and showExtData "x,y".
        val jsonObject = JSONObject()
        jsonObject.put("showName", map.keys.joinToString(","))
        jsonObject.put("showExtData", map.values.joinToString(","))
        val showExt = StringUtils.strToJsonStr(jsonObject).toString()
        CommonBuriedUtils.buChongLiuZiBtnBuried(CommonModule.context, showExt)
    }

    /**
     * Sends two events: code 1 or -2 depending on whether the list has items, then code 3 or -4
     * depending on whether any child row is visible on screen.
     */
    private fun buried() {
        if (adapter?.itemCount ?: 0 > 0) {
            CommonBuriedUtils.capitalSupplementEventBuried(this, 3, buriedProductIds, 1)
        } else {
            CommonBuriedUtils.capitalSupplementEventBuried(this, 3, buriedProductIds, -2)
        }
        val nextInts = ArrayList<Int>()
        var isShowWidgetVisible = false
        // Fills the list with the indexes 0 up to childCount - 1 of the currently laid-out rows.
        while (nextInts.size < binding.recyclerView.childCount) {
            nextInts.add(nextInts.size)
        }
        nextInts.forEachIndexed { index, i ->
            val widgetVisible = binding.recyclerView.getChildAt(i).getLocalVisibleRect(Rect())
            if (widgetVisible) {
                isShowWidgetVisible = true
                return@forEachIndexed
            }
        }
        if (isShowWidgetVisible) {
            CommonBuriedUtils.capitalSupplementEventBuried(this, 3, buriedProductIds, 3)
        } else {
            CommonBuriedUtils.capitalSupplementEventBuried(this, 3, buriedProductIds, -4)
        }
    }


    /**
     * The title bar's second action opens the online customer-service web page.
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

}
