/*
 * Shows one loan product, or a small group of them, and lets the user pick an amount and apply.
 * `initData` chooses a request from the `product_id` extra. The observers in `subscribeUi` fill
 * `productRecommend` and call `initView`, which draws the page from the first entry and loads the
 * agreements for every entry. Applying goes through `applyProduct` to
 * `viewModel.applyCreditProduct`. Its result leads to the result page, a web view, a city
 * confirmation flow that re-runs matching, or a toast. While `isShowInterfaceDialog` is true, the
 * back key opens a retention dialog and touches restart the helper's job; applying, an empty
 * result or the city dialog clear that flag.
 */
package com.zendelia.loan.bankloan.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ActivityBankLoanProductDetailsBinding
import com.zendelia.loan.bankloan.dialog.CityChoiceAffirmDialog
import com.zendelia.loan.bankloan.dialog.LoanDetailsInterceptDialog
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.LoanInterceptDialogHelper
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.enums.CommonEnums.ProductPointPosition
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.pickerbean.CitiesInfo
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.loan.model.apiloan.LoanApplyInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.InputStreamReader
import java.util.UUID

/**
 * Routed as /bankLoan/details. It reads the extras product_id, platformCode, IS_LIUCHENG,
 * homeUserStaus, home_user_staus_is_liuzi and hasOnlineAndCreidt. `getViewModel` returns the
 * business view model, while product data comes from `viewModel`.
 */
@PageLabel(code = "ysr1037", name = "信贷产品详情页")
@AndroidEntryPoint
@Route(path = "/bankLoan/details")
class BankLoanProductDetailsActivity : Hilt_BankLoanProductDetailsActivity() {
    private lateinit var binding: ActivityBankLoanProductDetailsBinding
    private val viewModel: BankLoanViewModel by lazy { getViewModel(BankLoanViewModel::class.java) }

    private val bankLoanBusinessViewModel: BankLoanBusinessViewModel by lazy {
        getViewModel(
            BankLoanBusinessViewModel::class.java
        )
    }
    override val getViewModel: BaseViewModel
        get() = bankLoanBusinessViewModel
    /**
     * An empty value asks for a recommended product list. The value "0" runs `ysCreditMatch`. Any
     * other value loads a single product's detail.
     */
    private val productId by lazy { intent.getStringExtra("product_id") ?: "" }
    private val platformCode by lazy { intent.getStringExtra("platformCode") ?: "" }
    /**
     * Assigned in `initView` from the first element of `productRecommend`. Later reads use it for
     * `platformCode`, `jumpType` and `jumpUrl`, so it reflects whatever list was last drawn.
     */
    private var curProduct: ProductBean? = null

    // 用于营销平台的产品列表，目前兼容了单产品签约
    private val productRecommend: ArrayList<ProductBean> = arrayListOf()
    /**
     * Recomputed in `initView` as the larger of 1000 and `minAmount` × 10000, with the fraction
     * cut off. For example, 0.5 gives 5000, and 0.05 gives 500, which is raised to 1000. It is
     * never below 1000, so it can never start with "0".
     */
    private var defaultMinAmount = 1000
    /**
     * Set only when a city update succeeds, so the next non-empty match shows the "new product"
     * toast once and then resets the flag.
     */
    private var isObtainTheProductTwice = false

    //是否显示停留弹窗
    private var isShowInterfaceDialog = true
    /**
     * Created once per activity instance. The same value goes into the apply request and into the
     * contract-sign map, so both reports carry one id.
     */
    private val uuid by lazy { UUID.randomUUID().toString() }

    // 拦截弹窗
    private var interceptDialog: LoanDetailsInterceptDialog? = null
    private val loanInterceptDialogHelper: LoanInterceptDialogHelper by lazy {
        // Built on first use with this activity as both context arguments and with the business
        // view model. Later calls pick a pop-up type and then start or stop its job.
        LoanInterceptDialogHelper(this@BankLoanProductDetailsActivity, this@BankLoanProductDetailsActivity, bankLoanBusinessViewModel, { }).isTimeTask(true).setPosition(44)
    }
    private val productDisplay: ProductDisplayBuriedPointEvent by lazy { ProductDisplayBuriedPointEvent(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before `initData`, `setListener` or `subscribeUi` touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_loan_product_details)
        binding.lifecycleOwner = this
        // `lifecycleScope` runs on the immediate main dispatcher, so `initData` fires its request
        // during `onCreate`, before the observers below are registered.
        lifecycleScope.launch {
            initData()
        }
        setListener()
        subscribeUi()
        homeRejectApiBuried()
    }

    //拆单流量
    private fun homeRejectApiBuried(){
        val isLiuzi = intent.getStringExtra("home_user_staus_is_liuzi") ?:""
        val homeUserStaus = intent.getStringExtra("homeUserStaus") ?:""
        if (arrayListOf("1","5","7","13").contains(homeUserStaus)){
            val buriedObject = JSONObject().also {
                it.put("userStatus", intent.getStringExtra("homeUserStaus")?:"")
                it.put("isEnterthecreditretentionpage",0)
                it.put("isCompletedcreditretention",0)
                it.put("isMatchedproduct",1)
                it.put("matchProducttype",intent.getStringExtra("hasOnlineAndCreidt")?:"")
                it.put("isApplyproducts",0)
            }
            val buriedString = StringUtils.strToJsonStr(buriedObject).toString()
            CommonBuriedUtils.apiRejectedUserConversionBuried(CommonModule.context,buriedString)
        }
    }

    /**
     * Only the productDetail observer calls this, so products that arrive through a match list are
     * not reported here.
     */
    private fun addMaiDian(it: ProductBean) {
        val handler = intent.getStringExtra("IS_LIUCHENG") ?: ""
        // Only IS_CHANPIN_LIUCHENG is reported as a window display at the DIALOG position. A
        // missing or unknown value falls to OTHER, which is the same as IS_BILL_LIUCHENG.
        when (handler) {
            "IS_ELEMENTSMANUAL_LANJIE" -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT)
                    .productDisplayBuriedPoint(it, ProductPointPosition.IS_ELEMENTSMANUAL_LANJIE)
            }

            "IS_OCR_ELEMENTSMANUAL_LANJIE" -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(
                    it,
                    ProductPointPosition.IS_OCR_ELEMENTSMANUAL_LANJIE
                )
            }

            "IS_VERIFYOCR_LANJIE" -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT)
                    .productDisplayBuriedPoint(it, ProductPointPosition.IS_VERIFYOCR_LANJIE)
            }

            "IS_LIUCHENG" -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT)
                    .productDisplayBuriedPoint(it, ProductPointPosition.CHECK_LOAN_JUMP)
            }
            "IS_BILL_LIUCHENG" -> { //判断是否从账单接口获取的
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT)
                    .productDisplayBuriedPoint(it, ProductPointPosition.OTHER)
            }

            "IS_CHANPIN_LIUCHENG" -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.YES)
                    .productDisplayBuriedPoint(it, ProductPointPosition.DIALOG)
            }

            else -> {
                productDisplay.setIsWindow(CommonTypeEnums.IsYes.NOT)
                    .productDisplayBuriedPoint(it, ProductPointPosition.OTHER)
            }
        }

    }


    /**
     * Exactly one request is sent. Its result reaches the productBankMatch observer for the first
     * two branches and the productDetail observer for the others.
     */
    private fun initData() {
        if (productId.isEmpty()) {
            viewModel.massiveProductRecommend()
        } else if (productId == "0") {
            val buriedObject = JSONObject().also {
                it.put("collisionScene",  "APP获取详情页撞库")
            }
            val buriedFieldsJson = StringUtils.strToJsonStr(buriedObject) ?: ""
            viewModel.ysCreditMatch(mapOf("buriedFieldsJson" to buriedFieldsJson))
        } else {
            // A non-blank platformCode extra routes the same id to the secondary-distribution
            // detail request instead of the normal detail request.
            if (platformCode.isNotBlank()) {
                // 如果是二次分发产品，那么通过产品ID来获取产品详情
                viewModel.getSecondaryDistributionProductDetail(productId)
            } else {
                viewModel.getLoanProductDetail(productId)
            }
        }
    }

    private fun initView() {
        // The title is cleared first, so an empty list leaves a blank title after the early return
        // below.
        setTitleBar("")
        // With no products, nothing below runs and the detail and bottom areas keep whatever
        // visibility the layout gives them.
        curProduct = productRecommend.firstOrNull() ?: return
        if (isShowInterfaceDialog) {
            // Falls back to the extra `productId` only when the first product has no id.
            loanInterceptDialogHelper.setCurApplyId((curProduct?.id ?: productId).toString())
                .setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW).startJob()
        }
        binding.etAmount.setNumberTypeFace(true)
        binding.tvInterestRate.setNumberTypeFace(true)
        binding.arriveTime.setNumberTypeFace(true)
        binding.bankPass.setNumberTypeFace(true)
        binding.detailNestView.visibility = View.VISIBLE
        binding.rlBottom.visibility = View.VISIBLE
        // Agreements are requested for every product id, joined by commas, such as "12,34,56".
        // They are requested under the first product's platform code only.
        viewModel.getProtocolAll(
            productRecommend.map { it.id }.joinToString(","),
            curProduct?.platformCode ?: ""
        )
        // The marketing-package check decides whether the title bar gets the second icon, which
        // opens customer service through `onSecondTitleClick`.
        if (CommonUtils.isHuaWeiMarketingPackage()){
            setTitleBar(curProduct?.textProName ?: "产品详情")
        }else{
            setTitleBar(curProduct?.textProName ?: "产品详情", "", -1,R.mipmap.online_lone_kefu)
        }
        defaultMinAmount = maxOf(1000, (curProduct?.minAmount?.times(10000))?.toInt() ?: 0)
        binding.ivProduct.loadImage(
            curProduct?.textProLogo,
            curProduct?.ysrOnlineLoanFlag() != 1
        )
        // The amount field starts at the computed minimum. `setSelection` puts the cursor after
        // the last digit.
        binding.etAmount.setText(defaultMinAmount.toString())
        binding.etAmount.setSelection(defaultMinAmount.toString().length)
        binding.tvInterestRate.text = "${curProduct?.yearRateStr}%"
        binding.tvInterestRateDesc.text = "年化利率低至"
        binding.tvProductName.text = curProduct?.textProName ?: ""
        // The marketing area shows only the products at index 1 and 2. Products beyond the third
        // are not shown, though their ids are still part of every apply and agreement request.
        if (productRecommend.size > 1) {
            // 显示营销专区
            binding.clAssembly.visibility = View.VISIBLE
            binding.tvAssemblyOne.visibility = View.VISIBLE
            binding.ivAssemblyOne.visibility = View.VISIBLE
            binding.tvAssemblyOne.text = productRecommend[1].textProName ?: ""
            binding.ivAssemblyOne.loadImage(
                productRecommend[1].textProLogo,
                productRecommend[1].ysrOnlineLoanFlag() != 1
            )
            if (productRecommend.size > 2) {
                binding.tvAssemblyTwo.visibility = View.VISIBLE
                binding.ivAssemblyTwo.visibility = View.VISIBLE
                binding.ivAssemblyTwo.loadImage(
                    productRecommend[2].textProLogo,
                    productRecommend[2].ysrOnlineLoanFlag() != 1
                )
                binding.tvAssemblyTwo.text = productRecommend[2].textProName ?: ""
            } else {
                binding.tvAssemblyTwo.visibility = View.GONE
                binding.ivAssemblyTwo.visibility = View.GONE
            }
        } else {
            binding.clAssembly.visibility = View.GONE
        }
    }

    private fun setListener() {
        // The button is enabled only while the box is checked and at least one product is loaded.
        // The state is computed at the moment the box changes.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ClickPointBuriedEvent(this@BankLoanProductDetailsActivity).setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()
            }
            binding.btnApply.isEnabled = isChecked && productRecommend.isNotEmpty()
        }
        binding.btnApply.setSingleClick {
            // `isAgree` is checked again at click time, so an unchecked box stops the apply even
            // if the button is enabled.
            if (!binding.cbAgreement.isAgree())
                return@setSingleClick
            applyProduct(CommonEnums.ReconfirmCityType.CONFIRMED)
        }
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                // 收起键盘时把金额校正到限额范围内，并取1000的倍数
                override fun keyBoardHide(height: Int) {
                    var amount = 0
                    if (binding.etAmount.text.toString().isNotEmpty()) {
                        amount = binding.etAmount.text.toString().toInt()
                    } else {
                        amount = defaultMinAmount
                    }
                    // Both limits fall back to 1000 when no product is loaded, so every amount
                    // becomes 1000.
                    var minAmount =
                        productRecommend.firstOrNull()?.getMinAmount(1) ?: 1000
                    var maxAmount =
                        productRecommend.firstOrNull()?.getMaxAmount(1) ?: 1000
                    if (binding.etAmount.text.toString().isEmpty()) {
                        ToastUtils.showShort("最小借款金额为${minAmount}元")
                        amount = minAmount
                    }
                    if (amount < minAmount) {
                        amount = minAmount
                        // 提示受限额影响
                        ToastUtils.showShort("最小借款金额为${minAmount}元")
                    }
                    if (amount > maxAmount) {
                        amount = maxAmount
                        ToastUtils.showShort("最大借款金额为${maxAmount}元")
                    }
                    // Rounding runs after clamping and always rounds down to a multiple of 1000.
                    val remainder = amount % 1000
                    if (remainder != 0) {
                        amount -= remainder
                        ToastUtils.showShort("输入金额需要为1000的倍数")
                    }
                    // This `setText` re-enters the watcher below. A result of "0" is replaced
                    // there by the minimum.
                    binding.etAmount.setText(amount.toString())
                    binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                }
            })
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // For example, "05" is replaced by the first product's positive minimum, or by
            // `defaultMinAmount` otherwise. That replacement triggers this watcher again, but the
            // new text does not start with "0", so it stops there.
            override fun afterTextChanged(s: Editable?) {
                // 金额不能以 "0" 开头，改为最小金额
                if (s.toString().startsWith("0")) {
                    binding.etAmount.setText((productRecommend.firstOrNull()?.getMinAmount(1)?.takeIf { it > 0 } ?: defaultMinAmount).toString())
                    binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                }
            }
        })
    }

    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(bundleOf("title" to "在线客服", "url" to ConfigUrls.ONLINE_CUSTOMER_URL))
    }

    private fun subscribeUi() {
        // Handles results from both `massiveProductRecommend` and `ysCreditMatch`, including the
        // re-match after a city change.
        viewModel.getProductBankMatch().observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: List<ProductBean>?) {
                val dataList = data as List<ProductBean>?
                if (dataList.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    // Reports a successful match with "1". `showEmpty` reports the failed case
                    // with "0".
                    CommonBuriedUtils.isMatchsuccessfullyBuried(this@BankLoanProductDetailsActivity, "1")
                    if (isObtainTheProductTwice) {
                        isObtainTheProductTwice = false
                        ToastUtils.showShort("匹配到新产品，请尽快申请！")
                    }
                    // Replaces the list instead of appending, so a re-match after a city change
                    // redraws the page from the new products only.
                    productRecommend.clear()
                    productRecommend.addAll(dataList)
                    productRecommend.firstOrNull()?.let {
                        // 说明是二次分发产品
                        if (it.platformCode?.isNotBlank() == true) {
                            viewModel.getSecondaryDistributionProductDetail(it.id.toString())
                            productRecommend.clear()
                        } else {
                            initView()
                        }
                    }
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                showEmpty()
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        // Results of both detail requests arrive here. The product is reported, becomes the only
        // entry and draws the page.
        viewModel.productDetail.observe(this, object : IStateObserver<ProductBean> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: ProductBean?) {
                val info = data as ProductBean?
                if (info == null) {
                    showEmpty()
                } else {
                    addMaiDian(info)
                    productRecommend.clear()
                    productRecommend.add(info)
                    initView()
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                showEmpty()
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        // An empty or missing agreement list leaves the agreement row hidden.
        viewModel.protocolAll.observe(this) {
            val data = it?.data
            val protocolAll = data?.loanProductList
            if (protocolAll.isNullOrEmpty())
                return@observe
            // Updates an open retention dialog too, since that dialog may have been created before
            // the agreements arrived.
            interceptDialog?.setLoanProtocolList(protocolAll)
            binding.llProtocol.visibility = View.VISIBLE
            val protocolName: ArrayList<String?> = arrayListOf()
            val protocolUrl: ArrayList<String?> = arrayListOf()
            protocolAll.forEachIndexed { index, protocol ->
                protocolName.add(protocol.name)
                protocolUrl.add(protocol.url)
            }
            // Names and urls are built in the same order so their indexes pair up. A null name or
            // url becomes an empty string.
            binding.tvPrivacyName.showMultipleProtocols(protocolName.map { it.orEmpty() }, protocolUrl.map { it.orEmpty() })
        }
        viewModel.getCityUpdateResponse().observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            // After the new city is saved, matching runs again under its own scene label. The
            // match observer then shows the "new product" toast.
            override fun onSuccess(data: Any?) {
                isObtainTheProductTwice = true
                val buriedObject = JSONObject().also {
                    it.put("collisionScene",  "APP补单修改城市获取产品列表")
                }
                val buriedFieldsJson = StringUtils.strToJsonStr(buriedObject) ?: ""
                viewModel.ysCreditMatch(mapOf("buriedFieldsJson" to buriedFieldsJson))
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.applyCreditProduct.observe(this, object : IStateObserver<LoanApplyInfo> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: LoanApplyInfo?) {
                val result = data as LoanApplyInfo?
                when (result?.applyResult) {
                    "SUCCESS" -> {
                        val isLiuzi = intent.getStringExtra("home_user_staus_is_liuzi") ?:""
                        val homeUserStaus = intent.getStringExtra("homeUserStaus") ?:""
                        if (arrayListOf("1","5","7","13").contains(homeUserStaus)){
                            val buriedObject = JSONObject().also {
                                it.put("userStatus", intent.getStringExtra("homeUserStaus")?:"")
                                // The retention flags are 1 only when the home_user_staus_is_liuzi
                                // extra is "1".
                                it.put("isEnterthecreditretentionpage",if (isLiuzi == "1") 1 else 0)
                                it.put("isCompletedcreditretention",if (isLiuzi == "1") 1 else 0)
                                it.put("isMatchedproduct",1)
                                it.put("matchProducttype",intent.getStringExtra("hasOnlineAndCreidt")?:"")
                                it.put("isApplyproducts",1)
                                it.put("applyProducttype",0)
                                it.put("orderNum",result?.orderNo)
                            }
                            val buriedString = StringUtils.strToJsonStr(buriedObject).toString()
                            CommonBuriedUtils.apiRejectedUserConversionBuried(CommonModule.context,buriedString)
                        }
                        // jumpType 2 opens the returned url in a web view and passes the product's
                        // jumpUrl as jump_suc_url. jumpType 1 and every other value open the
                        // result page as committed. Every path closes this page.
                        when (curProduct?.jumpType) {
                            1 -> {
                                val productIdList = productRecommend.map { it.id }.joinToString(",")
                                NavigationUtils.navigation(
                                    "/bankLoan/result", bundleOf(
                                        "product_ids" to productIdList,
                                        "product_commit_state" to true
                                    )
                                )
                                finish()
                            }

                            2 -> {
                                NavigationUtils.navigationWebView(bundleOf("title" to "",
                                    "url" to result?.url,
                                    "jump_suc_url" to curProduct?.jumpUrl,
                                    "common_web_page_type" to 6))
                                finish()
                            }

                            else -> {
                                val productIdList = productRecommend.map { it.id }.joinToString(",")
                                NavigationUtils.navigation(
                                    "/bankLoan/result", bundleOf(
                                        "product_ids" to productIdList,
                                        "product_commit_state" to true
                                    )
                                )
                                finish()
                            }
                        }
                    }

                    "CITY_CONFIRM" -> {
                        // 展示二次确认城市弹窗
                        showCityChoiceAffirmDialog()
                    }

                    "PRODUCT_OFFLINE" -> {
                        val message = result?.message
                        ToastUtils.showLong(message ?: "产品已下架")
                    }

                    else -> {
                        val productIdList = productRecommend.map { it.id }.joinToString(",")
                        NavigationUtils.navigation(
                            "/bankLoan/result", bundleOf(
                                "product_ids" to productIdList,
                                "product_commit_state" to false
                            )
                        )
                        finish()
                    }
                }
            }

            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                val msg = errorMsg ?: getString(R.string.common_error_net_time_out)
                ToastUtils.showLong(msg)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
    }

    /**
     * Every finger-down restarts the helper's job with the remain pop-up type while the flag is
     * set. Once the flag is cleared, touches no longer affect it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isShowInterfaceDialog) {
            loanInterceptDialogHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW)
                .startJob()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters here. The helper is stopped and the flag cleared before the request is sent,
     * so no retention pop-up or back-key dialog appears while the apply runs. Agreement names are
     * read from the protocol value already loaded.
     */
    private fun applyProduct(reconfirmCityType: CommonEnums.ReconfirmCityType) {
        val productIdStr = productRecommend.map { it.id }.joinToString(",")
        val textProName = productRecommend.map { it.textProName }.joinToString(",")
        ClickPointBuriedEvent(binding.btnApply).setKeyName("立即申请").setKeyContent(textProName)
            .start()
        loanInterceptDialogHelper.stopJob()
        isShowInterfaceDialog = false
        applyCreditProduct(reconfirmCityType)
        val agreementNames = arrayListOf<String?>()
        viewModel.protocolAll.value?.data?.loanProductList?.forEach {
            // Duplicates are skipped, though the list is only checked for being non-empty.
            if (!agreementNames.contains(it.name)) {
                agreementNames.add(it.name)
            }
        }
        xieyiSignContract(agreementNames, productIdStr)
    }

    // 有平台编码的产品才上报协议签署
    private fun xieyiSignContract(agreementNames: List<String?>, productIds: String) {
        if (agreementNames.isNotEmpty() && curProduct?.platformCode?.isNotBlank() == true) {
            val contractSignMap = AgreementsUtils.getContractSignMap(
                "APP_CREDIT_APPLY",
                productIds,
                null,
                curProduct?.platformCode
            )
            contractSignMap["uuid"] = uuid
            BuriedUtils.getContractSign(contractSignMap)
        }
    }

    /**
     * Called with CONFIRMED from the button, RETURN_INTERCEPT from the retention dialog, and
     * ACKNOWLEDGED or CANCEL from the city dialog and picker. The amount is sent as the raw text
     * of the field.
     */
    internal fun applyCreditProduct(reconfirmCityType: CommonEnums.ReconfirmCityType) {
        val productIds = productRecommend.map { it.id }.joinToString(",")
        viewModel.applyCreditProduct(
            productIds,
            binding.etAmount.text.toString(),
            GlobalVariables.applySource.source,
            reconfirmCityType,
            curProduct?.platformCode ?: "",
            uuid
        )
    }

    /**
     * Clearing the flag and stopping the helper makes the back key close the page directly instead
     * of opening the retention dialog.
     */
    private fun showEmpty() {
        setTitleBar("")
        isShowInterfaceDialog = false
        loanInterceptDialogHelper.stopJob()
        binding.detailNestView.visibility = View.GONE
        binding.rlBottom.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
        CommonBuriedUtils.isMatchsuccessfullyBuried(this, "0")
    }

    /**
     * Built with a 60 000 ms duration. It is started when the city dialog opens and cancelled when
     * the dialog confirms, when the picker's cancel or confirm is pressed, and in `onDestroy`.
     */
    private val mCountDownTimer = BankLoanProductDetailsActivityCountDownTimer(this, 60 * 1000L)

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer.cancel()
    }

    private fun showCityChoiceAffirmDialog() {
        mCountDownTimer.start()
        loanInterceptDialogHelper.stopJob()
        isShowInterfaceDialog = false
        // The first callback accepts the current city and re-applies with ACKNOWLEDGED. The second
        // callback opens the province and city picker.
        showFragmentDialog(CityChoiceAffirmDialog({
            mCountDownTimer.cancel()
            applyCreditProduct(CommonEnums.ReconfirmCityType.ACKNOWLEDGED)
        }, {
            showCitySelection()
        }))
    }

    private fun showCitySelection() {
        // The asset file is read and parsed on the IO dispatcher. Only the picker is shown on the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var provinceTop = 0
            var cityTop = 0
            val provinceData: List<CitiesInfo>
            val selectCity: MutableList<List<CitiesInfo.City>> = arrayListOf()
            applicationContext.assets.open("province.json")
                .use { inputStream -> // 获取数据
                    JsonReader(
                        InputStreamReader(
                            inputStream,
                            Charsets.UTF_8
                        )
                    ).use { reader ->
                        val city = CacheUtil.location
                        // Every province's cities are copied into a parallel list, in the order
                        // the picker needs for its second column.
                        val priceDataType =
                            object : TypeToken<List<CitiesInfo>?>() {}.type
                        provinceData = Gson().fromJson(reader, priceDataType)
                        provinceData.forEachIndexed { index, cityInfo ->
                            val itemCity: ArrayList<CitiesInfo.City> = arrayListOf()
                            itemCity.addAll(cityInfo.city)
                            // Finds the cached location. If no city matches, both indexes stay 0.
                            // If several cities share the name, the last one wins.
                            itemCity.forEachIndexed { j, itemCityInfo ->
                                if (itemCityInfo.name == city) {
                                    provinceTop = index
                                    cityTop = j
                                }
                            }
                            selectCity.add(itemCity)
                        }
                        launch(Dispatchers.Main) {
                            updateCitySelection(
                                provinceTop,
                                cityTop,
                                provinceData,
                                selectCity,
                                city
                            )
                        }
                    }
                }
        }
    }

    /**
     * Shows the province/city picker at the cached city; confirming a different city caches it and
     * sends it as autoCity, confirming the same city continues the application.
     */
    private fun updateCitySelection(
        provinceTop: Int,
        cityTop: Int,
        provinceData: List<CitiesInfo>,
        selectCity: MutableList<List<CitiesInfo.City>>,
        oldCity: String?
    ) {
        var curCity = oldCity
        var pickerView: OptionsPickerView<Any?>? = null
        // The callback runs only when `returnData` is called, and it records the city name at the
        // chosen province and city indexes.
        pickerView = OptionsPickerBuilder(this) { options1: Int, options2: Int, _: Int, _: View? ->
            curCity = provinceData[options1].city[options2].name
        }.setDividerColor(ContextCompat.getColor(this, R.color.color_EEEEEE))
            .setContentTextSize(14).setLineSpacingMultiplier(3F).setOutSideCancelable(false)
            .setSelectOptions(provinceTop, cityTop).setLayoutRes(R.layout.pickerview_custom_options) { view ->
                view.findViewById<View>(R.id.tvCancel)!!.setOnClickListener {
                    mCountDownTimer.cancel()
                    pickerView?.dismiss()
                    // Cancelling does not change the cached city and re-applies with CANCEL.
                    applyCreditProduct(CommonEnums.ReconfirmCityType.CANCEL)
                }
                val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)!!
                tvConfirm.setOnClickListener {
                    // `returnData` must run before the comparison below so that `curCity` holds
                    // the picked name.
                    pickerView?.returnData()
                    pickerView?.dismiss()
                    mCountDownTimer.cancel()
                    // Picking the same city re-applies at once. Picking a different one is cached
                    // and sent as autoCity, and the city-update observer then starts a new match.
                    if (curCity == oldCity) {
                        applyCreditProduct(CommonEnums.ReconfirmCityType.ACKNOWLEDGED)
                    } else {
                        CacheUtil.setLocation(curCity ?: "")
                        viewModel.applyCityUpdate(mapOf(Pair("autoCity", CacheUtil.location ?: "")))
                    }
                }
                // The confirm label shows the seconds delivered by the select_time_task event.
                EventBusManager.getInstance().register("select_time_task", EventCallback<String> { time ->
                    tvConfirm.text = "确认（${time}s)"
                })
            }.build<Any?>()
        pickerView.setPicker(provinceData.toList(), selectCity.toList())
        // The back key and outside taps cannot close the picker, so it closes only through its
        // cancel or confirm button.
        pickerView.setKeyBackCancelable(false)
        pickerView.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses are consumed here so the retention check in `onBackBtnClick` runs instead
        // of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackBtnClick() {
        ClickPointBuriedEvent(this).setKeyName("返回").setKeyContent("返回").start()
        if (isShowInterfaceDialog) {
            showInterceptDialog()
        } else {
            finish()
        }
    }

    /**
     * Without a product there is nothing to offer, so the page closes.
     */
    private fun showInterceptDialog() {
        if (productRecommend.firstOrNull() == null) {
            finish()
            return
        }
        val productBean = productRecommend.first()
        val data = viewModel.protocolAll.value?.data?.loanProductList
        // Falls back to `defaultMinAmount` when the field is empty or not numeric.
        val borrowAmount = binding.etAmount.text.toString().toIntOrNull() ?: defaultMinAmount
        // Both callbacks clear the reference first. Applying from the dialog uses
        // RETURN_INTERCEPT. Dismissing it starts the helper with the intercept pop-up type.
        interceptDialog = LoanDetailsInterceptDialog(this, productBean, data, borrowAmount, {
            interceptDialog = null
            applyProduct(CommonEnums.ReconfirmCityType.RETURN_INTERCEPT)
        }, {
            interceptDialog = null
            loanInterceptDialogHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.INTERCEPT_POP_UPS)
                .start(true, CommonTypeEnums.IsYes.YES)
        })
        showFragmentDialog(interceptDialog!!)
        productDisplay.setIsWindow(CommonTypeEnums.IsYes.YES)
            .productDisplayBuriedPoint(productRecommend.firstOrNull(), ProductPointPosition.DIALOG)
    }
}
