/*
 * Runs a loan application screen where the user enters an amount, picks a term and a purpose,
 * agrees to institution agreements and submits to one or more API loan products, with an extra
 * push of business-side products. onCreate binds the layout and registers listeners and LiveData
 * observers before initPageInfo requests products, so no response arrives unobserved. Hiding the
 * keyboard after a valid amount starts a chain: agreement products, V160 agreements, platform
 * agreements, a capital check, business products and their protocols, ending in showXiei.
 * Submission goes through applyProducts and applyProductsNext; their responses lead to acquire and
 * then navigation.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityLoanMoneyLayoutBinding
import com.zendelia.loan.apiloan.dialog.HighQualityLoanBackDialog
import com.zendelia.loan.apiloan.dialog.LoanAgencyDetailDialog
import com.zendelia.loan.apiloan.dialog.RepaymentPlanDialog
import com.zendelia.loan.apiloan.listener.OnLoanMoneyViewClickHandler
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showNewJiGouAgreement
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.SingleItemDialog
import com.zendelia.loan.common.dialog.TermShowDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setSpanSize
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.apiloan.AutagreementV160
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.model.bean.IContracts
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 高质量借款页
 */
@PageLabel(code = "ysr1013", name = "API授信页")
@AndroidEntryPoint
@Route(path = "/apiLoan/highQualityLoan")
class HighQualityLoanActivity : Hilt_HighQualityLoanActivity(), OnLoanMoneyViewClickHandler {
    /**
     * Assigned in onCreate; the lazy cbAuthAgreement and every listener read it, so none of them
     * may run before setContentView has returned.
     */
    internal lateinit var binding: ActivityLoanMoneyLayoutBinding

    //高质量借款vm
    internal val viewModel by lazy { ViewModelProvider(this).get(ApiLoanViewModel::class.java) }

    //首页vm
    private val personViewModel by lazy { ViewModelProvider(this).get(PersonCenterViewModel::class.java) }

    //商务端viewModel
    private val bankViewModel: BankLoanBusinessViewModel by lazy { ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java) }

    //普通页面vm
    private val bankLoanViewModel: BankLoanViewModel by lazy { getViewModel(BankLoanViewModel::class.java) }

    //页面类型
    private var pageType: PaddingType? = null

    //协议弹窗协程 错误处理器
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    //是否有信贷产品
    private val ifCapitalLiveData = MutableLiveData<BaseResult<IfCapital>>()

    /**
     * Set only by the business product observer when it returns a non-empty list; while it is null
     * or empty, applyBankPro does nothing.
     */
    private var bankList: List<ProDetail>? = null//商务端强推机构列表
    //商务端精准强推协议相关
    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()
    /**
     * Set in showXiei from viewModel._agreementList2 and read as the agreement list for
     * contract-sign records after a successful single or batch application.
     */
    private var apixieyi: List<AgreementPlatformBean>? = null

    //需要绑卡的产品
    private var bindCardsProducts: List<ProDetail>? = null

    //不需要绑卡的产品
    private var noBindCardsProducts: List<ProDetail>? = null


    /**
     * Receives the result of bankViewModel.getProtocolAll; its observer stores loanProductList and
     * then calls showXiei.
     */
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()
    /**
     * A non-empty list makes checking the agreement box open the forced-protocol dialog, and its
     * entries are added both to the agreement row in showXiei and to the dialog list in
     * showForceDialog.
     */
    private var loanProductList: ArrayList<CommonProductProtocolBean>? = null//精准强推协议

    /**
     * IContracts holder built by showForceDialog; forceBomb is always 1 there, and both product
     * ids are null for V160 agreements but set to loanProductId for precise-push protocols.
     */
    class ContractImpl(
        override var loanProductId: String?,
        override var forceBomb: Int?,
        override var protocolName: String?,
        override var protocolUrl: String?,
        override var yxWalletProductId: String?,
    ) : IContracts

    internal val cbAuthAgreement: CheckBox by lazy {
        // Resolved by id from the root view on first access; a missing id fails at the !!, and an
        // access before binding is set throws.
        binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!
    }

    //最大授信额度 + 最小授信额度
    private val maxAmount = 200000
    /**
     * minAmount and maxAmount bound the check when the keyboard hides; MIN_LOAN_VALUE and
     * MAX_LOAN_VALUE in the companion hold the same values and bound the check at submission.
     */
    private val minAmount = 1_000

    /** 借款用途*/
    private val loanUse = listOf<String>("婚庆", "教育", "旅游", "装修", "消费")

    //贷款机构产品列表id
    private var productIds: String = ""

    /**
     * 0.0003 multiplied by 30 gives 0.0090, kept as an exact BigDecimal for calculationInterest
     * and converted to Double for the repayment plan dialog.
     */
    private val monthInterest = BigDecimal("0.0003").multiply(BigDecimal(30))

    /**
     * 商务端产品申请
     */
    private fun applyBankPro() {
        // Called at the start of every APPLY_LOAN submission, before the API products are checked,
        // so it runs even when that later check finds nothing to apply.
        if (!bankList.isNullOrEmpty()) {
            //产品申请流水号
            val seqNumber = UUID.randomUUID().toString()
            // Shadows the productIds field; e.g. products with ids 7 and 9 give "7,9".
            val productIds = bankList?.map { it.id }?.joinToString(",")
            //签约埋点
            val contractSignMap = AgreementsUtils.getContractSignMap(
                "APP_CREDIT_APPLY",
                productIds,
                loanProductList
            )
            // Records contract signing for the business products together with the precise-push
            // protocols before the application request goes out.
            BuriedUtils.getContractSign(contractSignMap)
            // One request covers all business products; the platform code comes from the first
            // product only, and a fresh UUID identifies this application.
            bankLoanViewModel.multipleApplyCreditProduct(
                "$productIds",
                binding.etAmount.text.toString(),
                GlobalVariables.applySource.source,
                CommonEnums.ReconfirmCityType.ACKNOWLEDGED,
                bankList!![0].platformCode.toString(),
                seqNumber
            )
            //商务端加推埋点
            bankPromaidian()
        }
    }


    /**
     * 申请产品按钮点击事件
     */
    internal fun applyProducts() {
        // Checks run in order (blank amount, multiple of 1000, bank card, agreement), and each
        // shows a toast and stops at the first failure.
        if (binding.etAmount.text.toString().trim().isBlank()) {
            ToastUtils.showShort("请输入借款金额")
            return
        }
        // toLongOrNull gives null for non-numeric or overflowing text, and null?.rem is null,
        // which is not 0L, so such input gets this toast too; e.g. "2500" leaves 500 and is
        // rejected, "3000" passes.
        if (binding.etAmount.text.toString().trim().toLongOrNull()?.rem(1000L) != 0L) {
            ToastUtils.showShort("请输入1000的整数倍金额")
            return
        }
        // A bank card is required only while hiddenBindCardLayout is true; tvBankName is filled by
        // the bank card list observer once a card exists.
        if (viewModel.hiddenBindCardLayout.value == true) {
            if (binding.tvBankName.text.toString().isBlank()) {
                ToastUtils.showShort("请先绑定银行卡")
                return
            }
        }
        if (!cbAuthAgreement.isAgree()) {
            ToastUtils.showShort("请先阅读并同意机构协议")
            return
        }
        //oppo市场包先弹权限说明弹窗
        if (CommonUtils.isOppoMarketingPackage()) {
            // For the marketing package detected by CommonUtils, AskPermissionBeforeDialog first
            // lists the agency names joined with "、", and applyProductsNext runs only from that
            // dialog's callback.
            val names = viewModel.loanAgencies.value?.map { it?.name }?.joinToString("、")
            showFragmentDialog(AskPermissionBeforeDialog("您正在申请并签约网络借贷产品:$names", {
                applyProductsNext()
            }))
        } else {
            applyProductsNext()
        }
    }

    private fun applyProductsNext() {
        // applyProducts already required the trimmed text to parse as a Long before reaching here.
        val amount = binding.etAmount.text.toString().trim().toLong()
        // 0 is a multiple of 1000, so it passes applyProducts and is caught only by this inclusive
        // range check.
        if (amount !in MIN_LOAN_VALUE..MAX_LOAN_VALUE) {
            ToastUtils.showShort("请输入1000到200000的整数倍金额")
            return
        }
        // pageType is fixed in onCreate: QUERY only navigates away, APPLY_LOAN submits, and the
        // null branch does nothing.
        when (pageType) {
            PaddingType.QUERY -> {//查询页面 跳转对应页面
                // The flag chooses between the native wallet page and a web page; both paths
                // finish this activity afterwards.
                if (GlobalVariables.isOpenwalletPage) {
                    GlobalVariables.homeNetLoanListSource =
                        CommonEnums.NetLoanListPosition.OTHER
                    NavigationUtils.navigation("/home/home/walletNew")
                } else {//内嵌H5页面
                    //钱包没有主列表用空白页面
                    val url =
                        "${ConfigUrls.WALLET_LIST_EMPTY_URL}id=${CacheUtil.userInfo?.userId}"
                    // The URL appends the cached user id to WALLET_LIST_EMPTY_URL and opens with
                    // an empty title.
                    NavigationUtils.navigationWebView(bundleOf("url" to url, "title" to ""))
                }
                finish()
            }
            PaddingType.APPLY_LOAN -> {//申请页面 调借款申请
                applyBankPro()
                // A null agency list gives null and an empty one gives "", and both end the
                // submission at the check below.
                val productIds =
                    viewModel.loanAgencies.value?.map { it?.id }?.joinToString(",")
                if (productIds.isNullOrEmpty()) {
                    ToastUtils.showShort("没有可以申请的产品")
                    return
                }
                //只有一个机构时单独申请,否则批量申请
                if (viewModel.loanAgencies.value?.size == 1) {
                    val body =
                        mutableMapOf<String, Any>()
                    // loanUse is sent only when the purpose row is shown; indexOf + 1 maps the
                    // five purposes to codes 1 to 5, e.g. the third becomes 3, and text not in the
                    // list gives 0.
                    if (viewModel.hiddenLoanUseLayout.value == false) {//使用了借款用途
                        body["loanUse"] = loanUse.indexOf(binding.tvLoanUse.text.toString()) + 1
                    }
                    body["id"] = productIds
                    body["applicationAmount"] = binding.etAmount.text.toString().trim()
                    // Term text such as "12个月" yields "12" through substringBefore.
                    body["staging"] = binding.tvLoanTerm.text.toString().substringBefore("个")
                    body["buriedFieldsJson"] = PointBuriedPageList.getFromPageAndCurrentPageJson()

                    viewModel.applyLoan(body)
                } else {
                    // The batch body always includes loanUse, even when the purpose row is hidden,
                    // and uses the key ids instead of id.
                    val map = mapOf(
                        "ids" to productIds,
                        "applicationAmount" to binding.etAmount.text.toString().trim(),
                        "staging" to binding.tvLoanTerm.text.toString().substringBefore("个"),
                        "loanUse" to loanUse.indexOf(binding.tvLoanUse.text.toString()) + 1,
                        "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
                    )
                    viewModel.batchApply(map)
                }
            }
            null -> {
            }
        }
    }


    /** 商务端加推申请按钮埋点*/
    private fun bankPromaidian() {
        // Builds the business apply-button tracking payload: ids and names come from bankList in
        // the same order, applyChannel and isApply are fixed, and the object is turned into a
        // string by StringUtils before being sent.
        val jsonObject = JSONObject()
        val productIds = bankList?.map { it.id }?.joinToString(",")
        val nameList = bankList?.map { it.textProName }?.joinToString(",")
        //商务端埋点信息
        jsonObject.put("productNameList", nameList)
        jsonObject.put("productIdList", productIds)
        jsonObject.put("applyChannel", "3-api网贷申请加推")
        jsonObject.put("isApply", 1)
        val string = StringUtils.strToJsonStr(jsonObject)
        CommonBuriedUtils.bankProApplyBtnBuried(CommonModule.context, "$string")
    }

    //计算利息
    private fun calculationInterest() {

        // Called only after an amount was accepted: on keyboard hide within range, or on a term
        // pick once inputAmountHasValue is true.
        val amount: BigDecimal = BigDecimal(binding.etAmount.text.toString())
        val s = binding.tvLoanTerm.text.toString().substringBefore("个")

        // Interest is amount × 0.0090 × months, truncated to 2 decimals; e.g. 10000 over 12 months
        // gives 1080.00.
        val interest = amount.multiply(monthInterest).multiply(BigDecimal(s))
            .setScale(2, BigDecimal.ROUND_DOWN)
        binding.tvTotalInterest.text = "总利息$interest"

        // Monthly payment is (amount + interest) / months; divide with only a rounding mode keeps
        // the dividend's scale of 2, e.g. 11080.00 / 12 = 923.33.
        val decimal =
            amount.add(interest).divide(BigDecimal(s), BigDecimal.ROUND_DOWN)
                .setScale(2, BigDecimal.ROUND_DOWN)
        binding.tvLoanPlan.text = "每月$decimal"
    }


    private fun initPageInfo() {
        // Only APPLY_LOAN pages load API products; QUERY pages set the response value to null
        // instead.
        if (pageType == PaddingType.APPLY_LOAN) {
            viewModel.apiProductPage()
        } else {
            viewModel.apiProductsResponse.value = null
        }
    }

    private fun setListener() {
        //软键盘监听
        softKeyBoardListener()
        // The watcher changes layout only: a bottom margin of 5 px while the amount is empty, 0
        // otherwise.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val layoutParams = binding.etAmount.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = if (s.isNullOrBlank()) 5 else 0
                binding.etAmount.layoutParams = layoutParams
            }
        })
        // Checking the box opens the forced-protocol dialog when any agency has
        // isProductProtocolUp or precise-push protocols exist, and the apply button is disabled
        // while that happens; unchecking re-enables it.
        cbAuthAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ClickPointBuriedEvent(this).setKeyName("同意协议").setKeyContent("同意协议").start()
            }
            val filter = viewModel.loanAgencies.value?.filter { it?.isProductProtocolUp == true }
            // filter is null when loanAgencies has no value, and null == true is false, so a
            // missing agency list never takes this shortcut even with no precise-push protocols.
            if (filter?.isEmpty() == true && loanProductList.isNullOrEmpty()) {
                binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = true
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = false
                showForceDialog()
            } else {
                binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = true
            }
        }
        // The button only triggers applyProducts, which performs all validation.
        binding.root.findViewById<View>(R.id.btnApply)!!.setSingleClick {
            applyProducts()
        }
        binding.tvBindCard.setOnClickListener {
            ClickPointBuriedEvent(this).setKeyName("授信页_去绑定银行卡").setKeyContent("授信页_去绑定银行卡").start()
            // Binding a card uses only the first agency's id and name, and without an id nothing
            // opens; the bank_card_bind_success event later reloads the card list.
            val firstOrNull = viewModel.loanAgencies.value?.firstOrNull()
            val productId = firstOrNull?.id
            val productName = viewModel.loanAgencies.value?.firstOrNull()?.name
            productId?.apply {
                NavigationUtils.navigation(
                    "/apiLoan/bindCard",
                    bundleOf(
                        "product_id" to this,
                        "product_name" to productName,
                        "whether_former_the_card" to CommonTypeEnums.BindType.FRONT_STRAPPING_CARD.type
                    )
                )
            }
        }
    }

    /**
     * 显示协议弹窗
     */
    private fun showForceDialog() {
        // The loading indicator shows before the list is built, and showForceDialogProtocols
        // receives the complete list on the main thread.
        handleLoading(true)
        val agreements = mutableListOf<IContracts>()

        // A new IO scope that is not tied to the activity lifecycle; exceptions go to
        // coroutineExceptionHandler, which only prints them.
        CoroutineScope(Dispatchers.IO)
            .launch(coroutineExceptionHandler) {
                //强插协议列表
                val pdfProcessingJobs =
                    (viewModel.authAgreementsV160Response.value?.data ?: emptyList()).map {
                        // Each V160 agreement becomes a forced ContractImpl without product ids;
                        // awaitAll keeps input order, so V160 agreements come first, then
                        // precise-push protocols.
                        async { ContractImpl(null, 1, it.protocolName, it.protocolUrl, null) }
                    }
                agreements.addAll(pdfProcessingJobs.awaitAll())

                loanProductList?.forEach {
                    //第三方强插协议
                    agreements.add(
                        ContractImpl(it.loanProductId, 1, it.name, it.url, it.loanProductId)
                    )
                }
                // UI calls must run on the main thread, so the dialog call switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    this@HighQualityLoanActivity.showForceDialogProtocols(
                        agreements,
                    )
                }
            }
    }

    /**
     * 显示拦截弹窗
     */
    private fun showInterceptDialog() {
        // The first lambda does nothing on cancel; confirming opens the native wallet page when
        // the flag is set and always finishes this activity.
        showFragmentDialog(HighQualityLoanBackDialog({ }) {
            //确定返回的时候判断是否需要返回到钱包页面
            if (GlobalVariables.isOpenwalletPage) {
                NavigationUtils.navigation("/home/home/walletNew")

            }
            finish()
        })
    }

    /** 展示机构协议*/
    private fun showXiei() {
        // Appends to viewModel._agreementList2 rather than replacing it; the capital observer
        // clears it before each business product request, so a pass adds V160 agreements, then
        // platform agreements, then precise-push protocols.
        viewModel.authAgreementsV160Response.value?.data?.run {
            // V160 agreements carry only name and URL; null values become empty strings and the
            // other constructor fields are empty.
            val authAgreement: List<AgreementPlatformBean> =
                this.map {
                    //将 AutagreementV160 数据转为 AgreementPlatformBean
                    // 并添加到 _agreementList2 中
                    AgreementPlatformBean("", "", it.protocolName ?: "", it.protocolUrl ?: "", "", "", "")
                }
            viewModel._agreementList2.addAll(authAgreement)
        }
        viewModel.agreementPlatformResponse.value?.data?.run {
            viewModel._agreementList2.addAll(this)
        }
        apixieyi = viewModel._agreementList2
        //精准强推协议
        loanProductList?.run {
            if (isNotEmpty()) {
                // Each precise-push protocol maps url to detailUrl, name to name and loanProductId
                // to id.
                for (i in indices) {
                    val agreementPlatform = AgreementPlatformBean()
                    agreementPlatform.apply {
                        detailUrl = this@run[i].url
                        name = this@run[i].name
                        id = this@run[i].loanProductId
                    }.run {
                        viewModel._agreementList2.add(this)
                    }
                }
            }
        }

        // The protocol row and tip are hidden only when no agreement of any kind was collected.
        binding.root.findViewById<View>(R.id.llAuthProtocol)!!.visibility =
            if (viewModel._agreementList2.isEmpty()) View.GONE else View.VISIBLE
        binding.llTip.visibility = if (viewModel._agreementList2.isEmpty()) View.GONE else View.VISIBLE

        // The trailing lambda toggles the checkbox, and changing isChecked in code fires the
        // checkbox listener registered in setListener.
        binding.root.findViewById<TextView>(R.id.tvAuthProtocol)!!.showNewJiGouAgreement(
            viewModel._agreementList2
        ) {
            cbAuthAgreement.isChecked = !cbAuthAgreement.isChecked
        }
    }

    /**
     * 监听软键盘显示与隐藏
     */
    private fun softKeyBoardListener() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                binding.etAmount.isCursorVisible = true
            }

            // Checks happen on keyboard hide, not per keystroke: a leading zero resets the text to
            // 1000 (e.g. "0500" becomes "1000"), blank text stops, and an in-range amount starts
            // the interest preview and the agreement chain.
            override fun keyBoardHide(height: Int) {
                var trim = binding.etAmount.text.toString().trim()
                if (trim.startsWith("0")) {
                    binding.etAmount.setText(minAmount.toString())
                    trim = minAmount.toString()
                }
                if (trim.isBlank()) {
                    return
                }
                // Inclusive on both ends: 1000 and 200000 pass, 999 and 200001 get the toast;
                // multiples of 1000 are checked only at submission.
                if (trim.toLong() in minAmount..maxAmount) {
                    calculationInterest()
                    // The agency section is hidden only for a known empty list; a null list leaves
                    // it visible.
                    binding.layoutLoanAgency.visibility =
                        if (viewModel.loanAgencies.value?.isEmpty() == true) View.GONE else View.VISIBLE
                    // inputAmountHasValue gates recalculation on term change and opening the
                    // repayment plan dialog.
                    viewModel.inputAmountHasValue.setValue(true)
                    viewModel.loanAgencies.value?.map { it?.id }
                        ?.joinToString(",")
                        ?.apply {
                            // The cached ids are sent by the apiProductsAgrementResponse observer
                            // and used in the contract-sign records.
                            productIds = this
                            viewModel._productIds.value = productIds
                            if (!TextUtils.isEmpty(productIds) && productIds.split(",").isNotEmpty()) {
                                // Starts the chain apiProductsAgrementResponse, then
                                // appLyLoanProtocolV160, then authAgreementsV160Response.
                                viewModel.apiProductPageToAgrement()
                            }
                        }
                } else {
                    // With the current fields this reads 请输入1000到200000的借款金额.
                    ToastUtils.showShort("请输入$minAmount" + "到$maxAmount" + "的借款金额")
                }
            }
        })
    }

    private fun subscribeUi() {
        // Result of bankProProductPage, requested only after the capital check reports hasCapital
        // true.
        bankProListLiveData.observe(this, object : IStateObserver<List<ProDetail>> {
            // With no business products, showXiei runs directly with only the API agreements.
            override fun onEmpty(errorType: String?, errorMsg: String?) {
                handleLoading(false)
                showXiei()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
            }

            // Non-empty data requests protocols for these products; showXiei then runs from the
            // getProtocolAll observer, and loading stays visible until its onFinish.
            override fun onSuccess(data: List<ProDetail>?) {
                if (!data.isNullOrEmpty()) {
                    bankList = data
                    LogUtil.i("信贷强推个数", "${bankList?.size}")
                    val productIds = bankList?.map { it.id }?.joinToString(",")
                    // platformCodes and productIds are comma-joined in the same product order.
                    val platformCodes = bankList?.map { it.platformCode }?.joinToString(",")
                    // mapOf infers Map<String, Any?> because both joined strings are nullable,
                    // hence the cast to Map<String, Any>.
                    bankViewModel.getProtocolAll(
                        mapOf(
                            "packageType" to 216,
                            "platformCode" to platformCodes,
                            "productIds" to productIds,
                            "compliantNewPackage" to 1,
                            "ysrOnlineLoanFlag" to "1"
                        ) as Map<String, Any>, getProtocolAll
                    )
                } else {
                    handleLoading(false)
                    showXiei()
                }

            }
        })
        //精准强推产品协议
        getProtocolAll.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onStart() {
            }

            // Loading hides on finish whatever the outcome, but showXiei runs only on success.
            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: ProtocolAll?) {
                // Stored before showXiei so its precise-push protocols enter the agreement row and
                // later the forced dialog.
                loanProductList = data?.loanProductList
                showXiei()
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }

        })
        viewModel.apiProductsResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            // Records an entrance event with the product ids, then splits products by isBankCard;
            // the exposure event is sent only when at least one product has isBankCard 0 or 1.
            override fun onSuccess(data: List<ProDetail>?) {
                if (!data.isNullOrEmpty()) {
                    val ids = data.map { it.id }.joinToString(",")
                    if (ids.isNotEmpty()) {
                        BuriedUtils.entranceClickRecord(mapOf("loanProductIds" to ids))
                    }
                    bindCardsProducts = data.filter { it.isBankCard == 0 }
                    noBindCardsProducts = data.filter { it.isBankCard == 1 }

                    if (bindCardsProducts.isNullOrEmpty() && noBindCardsProducts.isNullOrEmpty()) {
                        return
                    }

                    //绑卡或授信产品有数据时 埋点曝光
                    BuriedUtils.exposeClickRecord(mapOf("point" to 11), intent.extras?.getInt("expose_pisition_buried_path"))
                }
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.apiProductsAgrementResponse.observe(this, object : IStateObserver<List<ProDetail>> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            // Whatever the data, requests V160 protocols for the ids cached in productIds on the
            // last accepted keyboard hide.
            override fun onSuccess(data: List<ProDetail>?) {
                viewModel.appLyLoanProtocolV160(mapOf("productIds" to productIds))

            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.authAgreementsV160Response.observe(this, object : IStateObserver<List<AutagreementV160>> {
            override fun onStart() {
                handleLoading(true)
            }

            // The next step is chosen on finish: platform agreements are fetched if none are held
            // yet, otherwise loading ends and _agreementList fires directly.
            override fun onFinish() {
                if (viewModel.agreementPlatformResponse.value?.data.isNullOrEmpty()) {
                    // Once a non-empty platform result is held, later passes skip this request and
                    // reuse it.
                    viewModel.getAgreementPlatform("APP_API_LOAN_APPLY")
                } else {
                    handleLoading(false)
                    viewModel._agreementList.call()
                }
            }

            override fun onSuccess(data: List<AutagreementV160>?) {
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onStart() {
                handleLoading(true)
            }

            // Whatever the result, finishing fires _agreementList, which leads to the capital
            // check.
            override fun onFinish() {
                handleLoading(false)
                viewModel._agreementList.call()
            }

            override fun onSuccess(data: List<AgreementPlatformBean>?) {

            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.agreementList.observe(this) {
            // Each agreement-list event re-runs the capital check with its result delivered to
            // ifCapitalLiveData.
            bankViewModel.ifUserCapital(ifCapitalLiveData)
        }
        ifCapitalLiveData.observe(this, object : IStateObserver<IfCapital> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(data: IfCapital?) {
                // Only hasCapital true continues, by clearing the agreement list and requesting
                // business products; otherwise no request follows and showXiei is not reached from
                // this chain.
                if (data?.hasCapital == true) {
                    //清空原来的信贷协议
                    viewModel._agreementList2.clear()
                    bankViewModel.bankProProductPage(mapOf("isHome" to 1), bankProListLiveData)
                }
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }

        })
        viewModel.loanAgencies.observe(this) {
        }


        //需要绑卡时拉取银行卡列表
        viewModel.hiddenBindCardLayout.observe(this) {
            // When a bank card is needed, the card list for the first agency is requested; with no
            // agency the productId is null.
            if (it == true) {
                val productId = viewModel.loanAgencies.value?.firstOrNull()?.id
                val params = mapOf("productId" to productId)
                viewModel.bankCardList(params)
            }
        }
        viewModel.bankCardListResponse.observe(this, object : IStateObserver<BankCardListResult> {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(data: BankCardListResult?) {
                data?.run {
                    // Only the first card is shown: the bind link is hidden and the bank name is
                    // followed by the last four digits, e.g. card number ending 1234 of bank X
                    // shows X1234.
                    firstOrNull()?.run {
                        binding.tvBindCard.visibility = View.GONE
                        val cardNo = bankCardNo
                        binding.tvBankName.text =
                            "${this.bankName}${this.bankCardNo.substring(cardNo.length - 4, cardNo.length)}"
                    }
                }
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.batchApplyResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // Contract signing is recorded only when V160 forced agreements exist, using the ids
            // cached in productIds and the list in apixieyi.
            override fun onSuccess(data: Any?) {
                //签约埋点
                val agreements = apixieyi
                //判断借款产品有没有被强插协议
                if (viewModel.authAgreementsV160Response.value?.data.isNullOrEmpty()) {

                } else {
                    val contractSignMap = AgreementsUtils
                        .getContractSignMap("APP_API_LOAN_APPLY", productIds, agreements)
                    BuriedUtils.getContractSign(contractSignMap)
                }
                // With a known agency list, a refresh_page_info event is posted and the
                // review-progress page control is requested; acquireResponse then decides where to
                // go.
                viewModel.loanAgencies.value?.run {
                    this@HighQualityLoanActivity.pushEvent("refresh_page_info")
                    val mapOf = mapOf("name" to "review_progress_page_control")
                    viewModel.acquire(mapOf)
                }
            }

            // An empty batch result opens the amount-loading page; this activity stays open.
            override fun onEmpty(errorType: String?, errorMsg: String?) {
                //跳转额度加载页
                NavigationUtils.navigation(
                    "/home/home/amountLoading",
                    bundleOf("amount_loading_page_type" to 5)
                )
            }
        })
        viewModel.acquireResponse.observe(this, object : IStateObserver<Boolean> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // true opens the review queue with the entered amount and the non-empty agency names
            // joined by commas; false opens the main page at tab 0 for the marketing package and
            // tab 3 otherwise; every success finishes this activity.
            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    // Exceptions while building the names or navigating are only logged, and
                    // finish still runs afterwards.
                    try {
                        //申请数据中的机构名字传入审核页
                        val agencyNames = viewModel.loanAgencies.value?.filter { it?.agencyName.isNullOrEmpty().not() }
                            ?.map {
                                it?.agencyName
                            }?.joinToString(",")
                        LogUtil.i("申请的api机构名称", "agencyNames:${agencyNames}")
                        NavigationUtils.navigation(
                            "/apiLoan/loan/daishenhe/duilie",
                            bundleOf("high_quality_loan_money" to binding.etAmount.text.toString().trim(),
                                "api_agencyName" to agencyNames)
                        )


                    } catch (e: Exception) {

                        LogUtil.i("申请的api机构名称", "${e.toString()}")
                    }


                } else if (CommonUtils.isHuaWeiMarketingPackage()) {
                    NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
                } else {
                    NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 3))

                }
                finish()
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
            }
        })
        viewModel.applyLoanResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            // Unlike the batch path, a single application always requests the review-progress
            // control, without posting refresh_page_info or checking the agency list.
            override fun onSuccess(data: Any?) {
                //签约埋点
                val agreements = apixieyi

                //判断借款产品有没有被强插协议
                if (viewModel.authAgreementsV160Response.value?.data.isNullOrEmpty()) {

                } else {
                    val contractSignMap = AgreementsUtils
                        .getContractSignMap("APP_API_LOAN_APPLY", productIds, agreements)
                    BuriedUtils.getContractSign(contractSignMap)
                }
                val mapOf = mapOf("name" to "review_progress_page_control")
                viewModel.acquire(mapOf)
            }

            override fun onEmpty(errorType: String?, errorMsg: String?) {
                //跳转额度加载页
                NavigationUtils.navigation(
                    "/home/home/amountLoading",
                    bundleOf("amount_loading_page_type" to 5)
                )
            }
        })


    }

    /**
     * QUERY when the launching intent carries high_quality_loan_page_type 2, APPLY_LOAN for any
     * other value.
     */
    enum class PaddingType {
        QUERY, APPLY_LOAN
    }

    /**
     * Hands the API loan view model to the base activity.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * The title-bar back button and the hardware back key both show the intercept dialog instead
     * of leaving directly.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model as data and this activity as its click handler, so
        // layout clicks reach the OnLoanMoneyViewClickHandler methods below.
        binding = DataBindingUtil.setContentView<ActivityLoanMoneyLayoutBinding>(
            this,
            R.layout.activity_loan_money_layout
        ).apply {
            etAmount.setNumberTypeFace(true)
            etAmount.hint = "请输入借款金额".setSpanSize(26)
            lifecycleOwner = this@HighQualityLoanActivity
            data = viewModel
            onClickListener = this@HighQualityLoanActivity
        }
        // The marketing package drops the customer-service title action; otherwise that action
        // calls onSecondTitleClick.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar("")
        } else {
            setTitleBar("", "在线客服", R.color.color_2B5DF5)
        }
        BuriedUtils.exposeClickRecord(mapOf("point" to 10), intent.extras?.getInt("expose_pisition_buried_path"))
        getTitleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F7F7F9))
        // getInt returns 0 when the key is missing, so only an explicit 2 selects QUERY.
        pageType =
            if (intent.extras?.getInt("high_quality_loan_page_type") == 2) PaddingType.QUERY else PaddingType.APPLY_LOAN
        // Listeners and observers are registered before initPageInfo so the first product response
        // already has an observer.
        setListener()
        subscribeUi()
        initPageInfo()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the key-down of back; other keys and the key-up go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //银行卡绑定成功后刷新银行卡列表
    override fun addInterfaceListener() {
        // After a successful card bind, the card list for the first agency is reloaded so the bank
        // name row updates.
        EventBusManager.getInstance().register<String>("bank_card_bind_success") {
            // apply runs even when the id is null, which sends a null productId.
            viewModel.loanAgencies.value?.firstOrNull()?.id.apply {
                viewModel.bankCardList(mapOf("productId" to this))
            }
        }
    }

    override fun onLoanAgencyClick() {
        // The detail dialog gets the current agreement state, and its callbacks either submit
        // through applyProducts or set the checkbox, which fires its listener; it opens only when
        // loanAgencies has a value.
        val authStatus = cbAuthAgreement.isChecked
        viewModel.loanAgencies.value?.apply {
            showFragmentDialog(
                LoanAgencyDetailDialog(
                    viewModel, this, bankList, authStatus,
                    {
                        applyProducts()
                    },
                    {
                        cbAuthAgreement.isChecked = it
                    }
                )
            )
        }
    }

    /**
     * Requires an amount first; the fixed term list defines the selection index, and a pick
     * rewrites the number before 个 and recalculates interest if the amount was accepted.
     */
    override fun onTermClick() {
        if (binding.etAmount.text.toString().trim().isBlank()) {
            ToastUtils.showShort("请输入借款金额")
            return
        }
        //注意顺序
        val strings = arrayOf("3", "6", "9", "12", "24", "36")
        val termShowDialog = TermShowDialog(strings) {
            // replaceBefore keeps the suffix, e.g. "6个月" with pick "12" becomes "12个月".
            binding.tvLoanTerm.text = binding.tvLoanTerm.text.toString().replaceBefore('个', it)
            if (viewModel.inputAmountHasValue.value == true) {
                calculationInterest()
            }
        }
        //去掉个月后匹配期数
        val defaultSelection =
            strings.indexOf(binding.tvLoanTerm.text.toString().replace("个月", ""))
        // A term text not in the list gives index -1, which is passed on unchanged.
        termShowDialog.defaultSelect(defaultSelection)
        showFragmentDialog(termShowDialog)
    }

    override fun onPlanClick() {
        if (binding.etAmount.text.toString().trim().isBlank()) {
            ToastUtils.showShort("请输入借款金额")
            return
        }
        // The plan dialog opens only after a keyboard-hide check accepted an amount; it receives
        // amount, term in months and the 0.0090 rate as doubles.
        if (viewModel.inputAmountHasValue.value == true) {
            val amount: BigDecimal = BigDecimal(binding.etAmount.text.toString())
            val term = binding.tvLoanTerm.text.toString().substringBefore("个").toInt()
            //月利率
            val monthInterest = this.monthInterest.toDouble()
            showFragmentDialog(RepaymentPlanDialog(amount.toDouble(), term, monthInterest))
        }
    }

    override fun onLoanUseClick() {

        // Purpose selection stays blocked while the agreement list is empty, so it opens only
        // after showXiei has added at least one agreement.
        if (viewModel._agreementList2.isEmpty()) {
            return
        }

        // The picked text goes into tvLoanUse, which submission maps back to a code with indexOf +
        // 1.
        showFragmentDialog(SingleItemDialog(loanUse as MutableList<String>) {
            binding.tvLoanUse.text = it
        })
    }

    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",//网页标题
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL,//网址。
            )
        )
    }

    /**
     * Bounds for applyProductsNext; its toast text is written out rather than built from these
     * values.
     */
    companion object {
        //最大不能超过20W
        private const val MAX_LOAN_VALUE = 200000


        //最小金额从1000块开始
        private const val MIN_LOAN_VALUE = 1000
    }

}
