/*
 * Runs the loan withdrawal confirmation page for one order: it loads the product's confirm
 * details, lets the user set the amount, term and bank card, requests a repayment plan, gathers
 * the agreements to show and finally submits the withdrawal. onCreate requires an order number,
 * then wires views, listeners and LiveData observers; onResume reloads the details every time the
 * page comes back. A details load resets the amount and term and requests a plan. The plan's
 * result rebuilds the agreement list and may set an insurance URL. The apply button validates
 * through checkAll(1), then either opens the insurance page or requests certification, whose
 * answer is routed by product to submit or checkDuXiaoMan.
 */
package com.zendelia.loan.apiloan.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityConfirmReceivePaymentLayoutBinding
import com.zendelia.loan.apiloan.dialog.ForceReadingAgreementDialog
import com.zendelia.loan.apiloan.dialog.IdCardExpiredDialog
import com.zendelia.loan.apiloan.dialog.InfoAddsDialog
import com.zendelia.loan.apiloan.dialog.WithdrawBackInterceptDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.arouter.utils.showSingleProtocols
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AgreeProtocolDialog
import com.zendelia.loan.common.dialog.BottomItemDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.setSpanSize
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.loan.home.ui.protocol.ForceShowProtocolDialog
import com.zendelia.loan.model.apiloan.AutagreementV160
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.model.apiloan.ConfirmReceiveApplyInfo
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo
import com.zendelia.loan.model.apiloan.ProfitPlanBean
import com.zendelia.loan.model.apiloan.RepaymentPlan
import com.zendelia.loan.model.common.AgreementPlatformBean
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Reached through the ARouter route below and injected by Hilt. The system back key and the title
 * back button both open the withdraw-intercept dialog instead of closing the page.
 */
@PageLabel(code = "ysr1019", name = "用户提现页")
@AndroidEntryPoint
@Route(path = "/apiLoan/confirm/receive")
class ConfirmReceiveCashActivity : Hilt_ConfirmReceiveCashActivity() {

    /**
     * Activity-scoped view model, created on first use. It is bound to the layout as data and
     * returned to the base class through getViewModel, so all three share one instance.
     */
    internal val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }

    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Looked up lazily with a non-null assertion, so it must first be read after binding is
     * assigned in onCreate. checkAll looks up the same checkbox again by id.
     */
    private val cbAuthAgreement by lazy { binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!! }

    /**
     * Also serves as the upper-bound fallback in the range label, keyBoardHide and maxAmount, so
     * with no details loaded both bounds are 100. The text watcher also writes it back into the
     * field when its handler throws.
     */
    private val defaultMinAmount = 100 // 最小值默认值，如果后台没有返回数据
    /**
     * Kept so keyBoardHide can skip recomputing the plan while this dialog is showing.
     */
    private var infoAddsDialog: InfoAddsDialog? = null
    /**
     * Replaced each time showBackDialog runs. Both the dialog's own close callback and
     * rejectAndNext dismiss it through this field.
     */
    private var backInterceptDialog: WithdrawBackInterceptDialog? = null
    lateinit var binding: ActivityConfirmReceivePaymentLayoutBinding

    /**
     * Bundle.getInt gives 0 when the key is missing, so this is null only when the intent has no
     * extras at all.
     */
    internal val productId by lazy {
        intent?.extras?.getInt("product_id")
    }
    /**
     * Falls back to "" only when the key is missing; it is null when there are no extras.
     */
    private val productName by lazy {
        intent?.extras?.getString("product_name", "")
    }
    /**
     * Set to the last term when details load and to the picked term's id from the term dialog. It
     * is sent as "loanTerm" in every request.
     */
    var loanTermId: Int? = null
    /**
     * Starts as the intent's order number. It is replaced by orderNoLoan from the apply response
     * in submit and in the apply observer, so later requests and navigations carry the replaced
     * value.
     */
    var orderNo: String? = null
    var refreshInfo = true
    /**
     * Product code from the latest details. It drives isNeedSelectBank, the extra-contract branch
     * after a plan loads, and the extra agreement check in checkAll.
     */
    private var productCode = ""
    /**
     * Currently selected card. It is set from the card list result, or reconciled against the card
     * list each time the details load.
     */
    private var bankCardInfo: ConfirmReceiveInfo.BankCard? = null
    var confirmReceiveInfo: ConfirmReceiveInfo? = null
    /**
     * Taken from the first period of the latest repayment plan, so every new plan overwrites it,
     * including with null.
     */
    private var insureForwardUrl: String? = null
    /**
     * Written only by the relationNoResponse observer. Until it turns true, a non-empty
     * insureForwardUrl sends the apply button to the insurance page.
     */
    private var isInsureForwardSuc = false //是否获取到保险链接且投保成功

    /**
     * Request codes are matched against requestCode and result codes against resultCode in
     * onActivityResult. The two certifying-page codes must both match before checkDuXiaoMan runs.
     */
    companion object {
        private const val REQUEST_CODE_INSURE_RELATION = 2240 //查询投保接口
        private const val REQUEST_CODE_DX_OCR = 2360 //度小满认证页请求码
        private const val RESULT_CODE_DX_OCR = 2361 //度小满认证页返回信息
        private const val RESULT_CODE_BIND_CARD_OR_DELETE = 2362 //绑卡或删卡返回信息
    }

    /**
     * The setup order matters. The binding must exist before any view is touched, and the
     * observers from subscribeUi are registered before onResume issues the first details request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is set so that LiveData read by the layout expressions updates the
        // bound views.
        binding = DataBindingUtil.setContentView<ActivityConfirmReceivePaymentLayoutBinding>(
            this,
            R.layout.activity_confirm_receive_payment_layout
        ).apply {
            etAmount.hint = "请输入借款金额".setSpanSize(26)
            etAmount.setNumberTypeFace(true)
            lifecycleOwner = this@ConfirmReceiveCashActivity
            data = viewModel
        }
        // Only the branch with the second title shows a customer-service entry; onSecondTitleClick
        // handles taps on it.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar(
                "确认提现"
            )
        } else {
            setTitleBar(
                "确认提现",
                "在线客服"
            )
        }
        // A missing key becomes "", so the empty check covers both a missing and an empty order
        // number. The page is then closed before any views, listeners or observers are set up.
        orderNo = intent?.extras?.getString("order_no") ?: ""
        if (orderNo.isNullOrEmpty()) {
            finish()
            return
        }
        initView()
        setListener()
        subscribeUi()
    }

    /**
     * Back never closes the page directly. It closes only after a reason is submitted in the
     * intercept dialog, or through one of the other finish paths.
     */
    override fun onBackPressed() {
        showBackDialog()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_CODE_BIND_CARD_OR_DELETE -> {
                // Card ids are compared as strings. When no card is selected, contains(null) is
                // false and nothing changes.
                val bingCardIdList =
                    data?.extras?.getStringArrayList("bind_bank_card_id_list")
                var isUpdate = false
                if (bingCardIdList != null) isUpdate =
                    bingCardIdList.contains(bankCardInfo?.id?.toString())
                if (isUpdate) refreshInfo = true
            }

            RESULT_CANCELED -> {
            }

            else -> {
                when (requestCode) {
                    REQUEST_CODE_INSURE_RELATION -> {
                        // Reached when the insurance web page returns without cancelling.
                        // refreshData also queries once on resume through isJumpInsureForward.
                        viewModel.getRelationNo(mapOf("orderNo" to orderNo))
                    }

                    RequestCode.CHANGE_BANK_CARD ->
                    {
                        // A returned item replaces the selected card and updates the label. A
                        // missing item keeps the old card. The details reload on resume keeps this
                        // card as long as its number is still in the returned list.
                        val bankItem =
                            data?.extras?.getParcelable<BankCardListResult.BankCardItem>("bank_card")
                        if (bankItem != null)
                            bankCardInfo = ConfirmReceiveInfo.BankCard(
                                bankId = bankItem.bankId,
                                bankCardNo = bankItem.bankCardNo,
                                bankName = bankItem.bankName,
                                mobileNo = bankItem.mobileNo,
                                id = bankItem.id,
                                userId = bankItem.userId
                            )
                        if (bankItem != null) setBankcardView()
                    }

                    RequestCode.RECEIVE_CASH_BIND_CARD ->
                    {
                        refreshInfo = true
                    }

                    RequestCode.REQUEST_OCR_CODE -> {
                        refreshInfo = true
                    }
                }
            }
        }
        // The certifying page returns the authentication result as a parcel, and checkDuXiaoMan
        // continues the flow from it.
        if (requestCode == REQUEST_CODE_DX_OCR && resultCode == RESULT_CODE_DX_OCR && data != null) {
            val applyInfo = data.getParcelableExtra<ConfirmReceiveApplyInfo>("authentication_info")
            if (applyInfo != null) {
                checkDuXiaoMan(applyInfo)
            }
        }
    }

    /**
     * Requests the agreement list for the withdrawal scene. Its result is handled by the
     * agreementPlatformResponse observer.
     */
    private fun initView() {
        binding.root.findViewById<Button>(R.id.btnApply)!!.text = "立即提现"
        viewModel.getAgreementPlatform("APP_WITHDRAWALS")
    }

    /**
     * Runs on every return to the page, including from the card, certifying and insurance pages.
     * Because a successful details load rewrites the amount and term, user edits are reset each
     * time.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        if(isJumpInsureForward){//从投保页返回时查询一次投保结果
            // The flag is cleared before the request, so later resumes do not query again.
            isJumpInsureForward=false
            viewModel.getRelationNo(mapOf("orderNo" to orderNo))
        }
        // The product id is read from the intent again here; getInt yields 0 when the key is
        // missing.
        viewModel.confirmDetails(
            mapOf(
                "loanProductId" to intent.extras?.getInt("product_id")
            )
        )
    }

    /**
     * Shows the bank name followed by the last four characters of the card number. For example, a
     * number ending in "3333" gives the bank name plus "3333". showAddBandCard is posted true even
     * when no card is selected.
     */
    private fun setBankcardView() {
        bankCardInfo?.apply {
            binding.tvReceiveAccount.text =
                "${bankName}${
                bankCardNo.substring(
                    bankCardNo.length - 4,
                    bankCardNo.length
                )
                }"
        }
        viewModel.showAddBandCard.postValue(true)
    }

    /**
     * Set when the insurance page is opened, then read and cleared by refreshData.
     */
    private var isJumpInsureForward=false

    private fun setListener() {
        // Options come from the latest details response. A picked value is matched back to
        // confirmReceiveInfo.loanTerm by string equality, and the match updates the label and
        // loanTermId, then requests a new plan.
        binding.tvLoanTime.setOnClickListener {
            val list = viewModel.confirmReceiveDetailResponse.value?.data?.loanTerm?.map { term ->
                term.value
            }?.toMutableList()
            list?.let {
                showFragmentDialog(BottomItemDialog(it, "借多久", { t ->
                    confirmReceiveInfo?.loanTerm?.find { "$t" == it.value }?.let {
                        binding.tvLoanTime.text = it.value
                        loanTermId = it.id
                        repaymentPlan()
                    }
                }))
            }
            // Only a null list shows this toast; an empty list still opens the dialog.
            if (list == null) ToastUtils.showShort("未获取到产品借款期限")
        }
        // When the bank-card page data carries code 2, its URL opens in a web view and nothing
        // else happens. Otherwise the card list opens only when the details allow switching cards
        // (switchBankCard == 1); otherwise the tap does nothing.
        binding.clReceiveAccount.setOnClickListener {
            if (viewModel.bankCardPageResponse.value?.data != null && viewModel.bankCardPageResponse.value?.data?.code == 2) {
                NavigationUtils.navigationWebView(bundleOf("url" to viewModel.bankCardPageResponse.value?.data?.url, "title" to ""))
                return@setOnClickListener
            }
            confirmReceiveInfo?.takeIf { it.switchBankCard==1 }?.let {
                NavigationUtils.navigationForResult(
                    this@ConfirmReceiveCashActivity, "/apiLoan/bankCardList",
                    bundleOf("product_id" to productId,
                        "is_select_bank" to isNeedSelectBank(),
                        "product_name" to productName,
                        "whether_former_the_card" to CommonTypeEnums.BindType.REAR_STRAPPING_CARD.type,
                        "order_no" to orderNo),
                    RequestCode.CHANGE_BANK_CARD
                )
            }
        }
        // checkAll(0) runs the amount, term and plan checks but skips the card and agreement
        // checks.
        binding.tvRepaymentPlan.setOnClickListener {
            if (checkAll(0)) {
                navigationRepaymentPlan()
            }
        }
        // Uses the same code 2 web-view branch as the account row. The bind-card page opens only
        // when bank-card page data exists, and that data is requested only when the details return
        // no card list.
        binding.tvAddBankCard.setOnClickListener {
            if (viewModel.bankCardPageResponse.value?.data != null && viewModel.bankCardPageResponse.value?.data?.code == 2) {
                NavigationUtils.navigationWebView(bundleOf("url" to viewModel.bankCardPageResponse.value?.data?.url, "title" to ""))
                return@setOnClickListener
            }
            viewModel.bankCardPageResponse.value?.data?.let {
                NavigationUtils.navigationForResult(
                    this@ConfirmReceiveCashActivity, "/apiLoan/bindCard",
                    bundleOf(
                        "is_select_bank" to isNeedSelectBank(),
                        "product_id" to productId,
                        "product_name" to productName,
                        "order_no" to orderNo,
                        "whether_former_the_card" to CommonTypeEnums.BindType.REAR_STRAPPING_CARD.type
                    ),
                    RequestCode.RECEIVE_CASH_BIND_CARD
                )
            } ?: ToastUtils.showShort("未获取到银行卡数据")

        }
        // On keyboard hide the plan is recomputed only when the amount lies between the minimum
        // and the available quota. For example, with a minimum of 500 and 3000 available, 2000
        // triggers repaymentPlan and 4000 does not. Text that is not a valid Int throws inside the
        // try and is only logged.
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                override fun keyBoardHide(height: Int) {
                    try {
                        val editAmountText = binding.etAmount.text.toString()
                        if (editAmountText.isEmpty()) {
                            return
                        }

                        if (editAmountText.toInt() >= (confirmReceiveInfo?.minQuotaValue()
                                ?: defaultMinAmount) && editAmountText.toInt() <= (confirmReceiveInfo?.userAmountValue()
                                ?: defaultMinAmount)
                        ) {
                            if (infoAddsDialog?.isShow == true) {
                                return
                            }
                            repaymentPlan()
                        }
                    } catch (e: Exception) {
                        Log.e("", e.toString())
                    }
                }
            })
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // Text that is not blank lowers the field's bottom margin to -10, and blank text
            // restores it to 0. The params are reassigned so the change is applied.
            override fun afterTextChanged(
                s: Editable,
            ) {
                try {
                    val layoutParams = binding.etAmount.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.apply {
                        if (s.isNotBlank()) {
                            bottomMargin = -10
                        } else {
                            bottomMargin = 0
                        }
                    }
                    binding.etAmount.layoutParams = layoutParams
                    // A leading zero is replaced by the minimum amount. For example, typing "0"
                    // with a minimum of 500 gives "500" with the cursor at the end. The setText
                    // re-enters this watcher, but "500" does not start with "0", so the loop
                    // stops.
                    if (s.toString().startsWith("0")) {
                        binding.etAmount.setText((confirmReceiveInfo?.minQuotaValue() ?: defaultMinAmount).toString())
                        binding.etAmount.setSelection(binding.etAmount.text.toString().length)
                    } else if (s.toString().isBlank()) {
                    }
                } catch (e: Exception) {
                    // Any exception above resets the field to the default of 100.
                    binding.etAmount.setText(defaultMinAmount.toString())
                }
            }
        })
        // Validation failures only show a toast or the agreement dialog; a full pass continues to
        // navigationConfirmReceive.
        binding.root.findViewById<Button>(R.id.btnApply)!!.setSingleClick {
            if (checkAll(1)) {
                navigationConfirmReceive()
            }
        }
        binding.ivCustomer.setOnClickListener {
            NavigationUtils.navigationWebView(bundleOf("title" to "", "url" to CommonUtils.onlineCustomerUrl()))
        }
        // Only the transition to checked records the "agree" click event; unchecking records
        // nothing.
        cbAuthAgreement.setOnClickListener {//只有直接点击选中按钮才做为同意协议
            if (cbAuthAgreement.isChecked) {
                ClickPointBuriedEvent(this@ConfirmReceiveCashActivity).setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()

            }
        }
    }

    /**
     * The amount is passed as trimmed text and the term as its id string, which is "" when no term
     * is set.
     */
    private fun navigationRepaymentPlan() {
        NavigationUtils.navigation(
            "/apiLoan/repaymentPlan", bundleOf(
                "quota" to binding.etAmount.text.toString().trim(),
                "term" to loanTermId?.toString().orEmpty(),
                "product_id" to productId,
                "order_no" to orderNo
            )
        )
    }

    /**
     * Shows the returned contracts together with the product agreements from
     * apiProductsAgrementResponse. Only the confirm callback does anything: it calls authTwo.
     */
    private fun showForceShowDialog(contracts: List<ConfirmReceiveApplyInfo.Contracts>) {
        val data = viewModel.apiProductsAgrementResponse.value?.data
        showFragmentDialog(
            ForceShowProtocolDialog(
                contracts,
                data, //产品协议
                { authTwo() },
                { },
                { }
            )
        )
    }

    /**
     * Interest and fees come from the latest repayment plan and may be null if none has loaded.
     * The authTwoResponse observer opens the result page and closes this one.
     */
    private fun authTwo() {
        val totalInterest = viewModel.repaymentResponse.value?.data?.totalInterest
        val otherFee = viewModel.repaymentResponse.value?.data?.otherFee

        val map = mapOf(
            "id" to productId,
            "orderNo" to orderNo,
            "quota" to binding.etAmount.text.toString().trim(),
            "loanTerm" to loanTermId,
            "totalInterest" to totalInterest,
            "otherFee" to otherFee
        )
        viewModel.authTwo(map)
    }

    private fun navigationConfirmReceive() {
        LogUtils.d(
            "devtag",
            "insureForwardUrl: $insureForwardUrl isInsureForwardSuc: $isInsureForwardSuc"
        )
        // While an insurance URL exists and no success has been confirmed, the apply button opens
        // the insurance page instead of applying. The jump flag makes the next onResume query the
        // insurance result.
        if (!insureForwardUrl.isNullOrEmpty() && !isInsureForwardSuc) {
            val bundle = Bundle()
            try {
                bundle.putString("title", "保险信息确认")
                bundle.putString("url", insureForwardUrl)
                isJumpInsureForward=true
            } catch (e: Exception) {
                LogUtils.e("devtag", "翼支付投保跳转异常")
            }
            NavigationUtils.navigationWebViewForResult(this@ConfirmReceiveCashActivity,bundle, REQUEST_CODE_INSURE_RELATION)
        } else {
            // Applies only when the intent carries extras. The applyLoanCertification result is
            // handled by the confirmApplyInfoReasonResponse observer.
            intent?.extras?.apply {
                val map = mapOf(
                    "quota" to binding.etAmount.text.toString(),
                    "loanTerm" to loanTermId,
                    "loanProductId" to productId,
                    "orderNo" to orderNo,
                    "bankCardId" to bankCardInfo?.id,
                    "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
                )
                viewModel.applyLoanCertification(map)
            }
        }

    }

    //page_no.ysr1019 用户提现页 返回弹窗
    private fun showBackDialog() {
        // The second callback joins the 1-based positions of the selected reasons in
        // Constants.REFUSE_WITHDRAW_REASON_ITEMS. For example, selecting the first and third items
        // gives "1,3"; a reason not in that list yields "0". With nothing selected, a toast is
        // shown and no request is sent.
        backInterceptDialog = WithdrawBackInterceptDialog(
            {
                backInterceptDialog?.dismiss()
            }, { list, text ->
                val reason = list.filter {
                    it.selected
                }.joinToString(",") {
                    "${Constants.REFUSE_WITHDRAW_REASON_ITEMS.indexOf(it.reason) + 1}"
                }
                if (reason.isEmpty()) {
                    ToastUtils.showShort("请告诉我们您未提现原因")
                } else {
                    val map = mapOf(
                        "orderNo" to orderNo,
                        "withdraw" to reason.trim(),
                        "feedback" to text
                    )
                    viewModel.refuseWithdrawReason(map)
                }
            }
        )
        backInterceptDialog?.setDialogType("giveUpWithdrawBack")
        backInterceptDialog?.let {
            showFragmentDialog(it)
        }
    }

    /**
     * The wallet page opens only when the global flag is set; the page closes in either case.
     */
    private fun rejectAndNext() {
        backInterceptDialog?.dismiss()
        if(GlobalVariables.isOpenwalletPage){
            NavigationUtils.navigation("/home/home/walletNew")
        }
        finish()
    }

    /**
     * Signed contracts are reported for the withdrawal scene only when the agreement list is
     * non-empty. A non-empty orderNoLoan replaces orderNo before submitLoanData reads it. With
     * null info only the report runs.
     */
    private fun submit(confirmReceiveInfoApplyInfo: ConfirmReceiveApplyInfo?) {
        val agreeList = viewModel._agreementList2
        if (agreeList.isNotEmpty()) {
            val contractSignMap = AgreementsUtils.getContractSignMap(
                "APP_WITHDRAWALS",
                "",
                agreeList
            )
            BuriedUtils.getContractSign(contractSignMap)
        }

        confirmReceiveInfoApplyInfo?.apply {
            if (!TextUtils.isEmpty(orderNoLoan))
                this@ConfirmReceiveCashActivity.orderNo = orderNoLoan
            submitLoanData(this)
        }

    }

    /**
     * Routes on needCertification. With 0 the loan is applied directly. With 1 the validate page
     * opens with the same amount, term, card and fee fields. -1 and 2 only show a toast, and any
     * other value does nothing.
     */
    private fun submitLoanData(confirmReceiveInfoApplyInfo: ConfirmReceiveApplyInfo) {
        when (confirmReceiveInfoApplyInfo.needCertification) {
            -1 -> {
                ToastUtils.showShort("稍后再查")
            }
            0 -> {
                applyLoan()
            }
            1 -> {
                val loanTermId = this.loanTermId?.toString().orEmpty()
                val bankCardId = bankCardInfo?.id?.toString().orEmpty()
                val otherFee = viewModel.repaymentResponse.value?.data?.otherFee
                NavigationUtils.navigation(
                    "/apiLoan/withdraw/validate", bundleOf(
                        "status" to 1,
                        "quota" to binding.etAmount.text.toString().trim(),
                        "order_no" to orderNo,
                        "loanTerm" to loanTermId,
                        "bankCardId" to bankCardId,
                        "product_id" to productId,
                        "product_name" to productName,
                        "mobileNo" to bankCardInfo?.mobileNo,
                        "totalInterest" to viewModel.repaymentResponse.value?.data?.totalInterest,
                        "otherFee" to otherFee
                    )
                )
            }
            2 -> {
                ToastUtils.showShort("机构方拒绝")
            }
        }
    }


    /**
     * Only the name and URL of each plan contract are carried over; every other field is an empty
     * string. Without a plan the result is an empty list.
     */
    private fun getRepaymentAgreementList(): MutableList<AgreementPlatformBean> {
        return viewModel.repaymentResponse.value?.data?.contracts?.map {
            AgreementPlatformBean(
                "",
                "",
                it.protocolName,
                it.protocolUrl,
                "",
                "",
                ""
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * The shared list is rebuilt with the platform agreements first and the plan contracts after
     * them. Observers are notified only when the plan has contracts, so a plan without any leaves
     * the rebuilt list undisplayed until another notification.
     */
    private fun showProtocols(contracts: List<RepaymentPlan.ContractsBean>) {
        viewModel._agreementList2.clear()
        viewModel.agreementPlatformResponse.value?.data?.let {
            viewModel._agreementList2.addAll(it)
        }
        viewModel._agreementList2.addAll(getRepaymentAgreementList())
        if (contracts.isNotEmpty()) {
            viewModel._agreementList.call()
        }
    }

    private fun subscribeUi() {
        // The platform list is rebuilt on success. The display is refreshed on both success and
        // empty, so the protocol row can hide when nothing came back.
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                data?.apply {
                    viewModel._agreementList2.clear()
                    viewModel._agreementList2.addAll(this)
                    viewModel._agreementList2.addAll(getRepaymentAgreementList())
                }
                viewModel._agreementList.call()
            }

            override fun onEmpty(code: String?, message: String?) {
                viewModel._agreementList.call()
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
        // The event carries no value; the views read the shared list directly. An empty list hides
        // the protocol row and the tip, and a non-empty one shows both.
        viewModel.agreementList.observe(this){
            binding.root.findViewById<View>(R.id.llAuthProtocol)!!.isGone = viewModel._agreementList2.isEmpty()
            binding.llTip.isVisible = viewModel._agreementList2.isNotEmpty()
            binding.root.findViewById<TextView>(R.id.tvAuthProtocol)!!.showNewMultipleAgreementPlatform(viewModel._agreementList2)
        }
        // Each successful load replaces confirmReceiveInfo and productCode, then resets the
        // amount, term, plan and card from the new data.
        viewModel.confirmReceiveDetailResponse.observe(this, object : IStateObserver<ConfirmReceiveInfo> {
            override fun onSuccess(data: ConfirmReceiveInfo?) {
                data?.apply {
                    productCode = code
                    confirmReceiveInfo = this
                    binding.tvDisclaimer.isVisible = !isSelfProduct()
                    // Both buttons of this dialog close the page, but the rest of onSuccess still
                    // runs while it is showing.
                    if (idCardExpired || !isRealState()) {
                        val dialog = IdCardExpiredDialog(
                            { finish() },
                            { finish() }
                        )
                        showFragmentDialog(dialog)
                    }
                    //授信成功 总额度和可用额度
                    binding.tvTips.text = "恭喜您审核通过：总额度${maxQuota},可用额度${userAmount}"
                    // maxAmount parses the number after '-' in this label, so its text format is
                    // part of the upper-bound check.
                    binding.tvRangeAmount.text = "可借额度¥:${confirmReceiveInfo?.minQuota ?: defaultMinAmount}-${confirmReceiveInfo?.userAmountValue() ?: defaultMinAmount}"
                    // The rate row is shown only for a positive yearRate. This code only ever
                    // makes imgRateFlag visible and never hides it.
                    if ((yearRate ?: 0.0f) > 0.0f) {
                        binding.tvLoanInterestRate.text = getString(R.string.percentage, yearRate?.toString().orEmpty());
                        binding.tvLoanInterestRateTitle.visibility = View.VISIBLE;
                        binding.tvLoanInterestRate.visibility = View.VISIBLE;
                        binding.loanInterestRateDivider.visibility = View.VISIBLE;
                        if(data.isIRR()){
                            binding.imgRateFlag.visibility = View.VISIBLE;
                        }
                    }
                    // The amount is reset to the available quota and the term to the last entry.
                    // last() throws on an empty list, so the details must carry at least one term.
                    binding.etAmount.setText((confirmReceiveInfo?.userAmountValue() ?: defaultMinAmount).toString())
                    binding.tvLoanTime.text = loanTerm.last().value
                    loanTermId = loanTerm.last().id

                    // With bindCardFirst == 1, a plan is requested only when there are no cards.
                    // For example, bindCardFirst 1 with two cards skips the request, and any other
                    // bindCardFirst value always requests one.
                    if (bindCardFirst != null && bindCardFirst == 1) {
                        if (bankCards.isNullOrEmpty()) {
                            repaymentPlan()
                        }
                    } else {
                        repaymentPlan()
                    }
                    //当前银行卡数据，如果列表中无此卡则取第一张
                    bankCards?.apply {
                        if (this.isNotEmpty()) {
                            // Cards are matched by bankCardNo, not id. The matches are used only
                            // to check whether any exist, and the existing selection is kept when
                            // one does.
                            if (bankCardInfo == null) {
                                bankCardInfo = this.first()
                            } else {
                                val tempList = arrayListOf<ConfirmReceiveInfo.BankCard>()
                                this.forEach {
                                    if (it.bankCardNo == bankCardInfo!!.bankCardNo) {
                                        tempList.add(it)
                                    }
                                }
                                if (tempList.isEmpty()) bankCardInfo = this.first()
                            }
                            setBankcardView()
                        }
                    }
                    // Bank-card page data is fetched only when the card list is null, not when it
                    // is empty. That data drives the code 2 web-view branch and the add-card page.
                    if (bankCards == null) {
                        val map = mapOf(
                            "productId" to
                                    this@ConfirmReceiveCashActivity.productId
                        )
                        viewModel.bankCardPage(map)
                    }
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }
        })
        // The label shows the first period's amount, or nothing when that amount is missing or
        // blank. The agreement list is rebuilt, and the insurance URL is taken from the same first
        // period.
        viewModel.repaymentResponse.observe(this, object : IStateObserver<RepaymentPlan> {
            override fun onSuccess(data: RepaymentPlan?) {
                data?.apply {
                    binding.tvRepaymentPlan.text = this.repayPlan?.firstOrNull()?.periodAmount?.let {
                        if(it.isNotBlank()) "首期还款￥$it" else ""
                    }.orEmpty()
                    showProtocols(data.contracts)
                    this@ConfirmReceiveCashActivity.insureForwardUrl =this.repayPlan?.firstOrNull()?.insureForwardUrl
                }
                // Only this product variety loads the extra contract and the profit plan. Missing
                // ids fall back to "0" and "".
                if(productCode==CommonEnums.ProductVariety.BAI_SHUN_BAO.veriety){
                    viewModel.additionalContractList(productId?.toString()?:"0", "")
                    viewModel.getProfitPlan(orderNo?:"")
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
            }
        })
        // A success and an empty response both call rejectAndNext, so either result closes the
        // page.
        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                rejectAndNext()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                rejectAndNext()
            }
        })
        // Only the DU_XIAO_MAN product variety goes through polling or checkDuXiaoMan; every other
        // product goes to submit.
        viewModel.confirmApplyInfoReasonResponse.observe(
            this,
            object : IStateObserver<ConfirmReceiveApplyInfo> {
                override fun onSuccess(data: ConfirmReceiveApplyInfo?) {
                    if (viewModel.confirmReceiveDetailResponse.value?.data?.code == CommonEnums.ProductVariety.DU_XIAO_MAN.veriety) {
                        if (data?.orderNoLoan != null) {
                            orderNo = data.orderNoLoan
                        }
                        // The certifying page is opened for a result. Its returned authentication
                        // info comes back through onActivityResult into checkDuXiaoMan.
                        if (data?.isNeedPolling == true) {
                            NavigationUtils.navigationForResult(
                                this@ConfirmReceiveCashActivity, "/ocr/CERTIFYING",
                                bundleOf(
                                    "CERTIFYING_TRANSITION_PAGE_STATUS" to "match_products",
                                    "certifying_order_no" to data.orderNoLoan,
                                    "certifying_product_id" to productId?.toString().orEmpty()
                                ),
                                REQUEST_CODE_DX_OCR
                            )
                        } else {
                            checkDuXiaoMan(data)
                        }
                    } else submit(data)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }
            })

        // A successful authTwo opens the withdraw result page for this product and order, then
        // closes this page.
        viewModel.authTwoResponse.observe(this, object : IStateObserver<String> {
            override fun onSuccess(data: String?) {
                NavigationUtils.navigation(
                    "/apiLoan/loan/withdraw/result", bundleOf(
                        "product_id" to productId,
                        "order_no" to orderNo
                    )
                )
                finish()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showLong(message)
            }
        })

        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                finish()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
        // Receives the response to applyLoan's autoVerifyCode request and handles it the same way
        // as authTwo.
        viewModel.autoVerifyCodeResponse.observe(this, object : IStateObserver<String> {
            override fun onSuccess(data: String?) {
                NavigationUtils.navigation(
                    "/apiLoan/loan/withdraw/result", bundleOf(
                        "product_id" to productId,
                        "order_no" to orderNo
                    )
                )
                finish()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }
        })
        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                finish()
            }

            override fun onEmpty(code: String?, message: String?) {
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
        // Only the two listed codes change the flag. Any other code, or a null value, leaves it as
        // it was.
        viewModel.relationNoResponse.observe(this) {
            if(it?.code== "10000"){
                isInsureForwardSuc=true
            }else if(it?.code== "10006"){
                isInsureForwardSuc=false
            }
        }
        // Only the first contract is used: it sets the protocol text and shows the extra agreement
        // area. An empty or null list changes nothing.
        viewModel.additionalContractListResponse.observe(this, object : IStateObserver<ArrayList<AutagreementV160>> {
                override fun onSuccess(data: ArrayList<AutagreementV160>?) {
                    data?.getOrNull(0)?.apply {
                        binding.tvAuthProtocolBSB.showSingleProtocols(protocolName.orEmpty(), protocolUrl.orEmpty(), "勾选权益即阅读并同意")
                        initBaiShunBao(this)
                    }
                }

                override fun onEmpty(code: String?, message: String?) {
                }

                override fun onFinish() {
                }

                override fun onStart() {
                }
            })
        // The same text fills the label and the toast shown when the rights icon is tapped.
        viewModel.profitPlanResponse.observe(this, object : IStateObserver<ProfitPlanBean> {
                override fun onSuccess(data: ProfitPlanBean?) {
                    data?.apply {
                        binding.tvRepaymentPeriods.text = "尊享权益（￥${termFee}/期，共${term}期）"
                        binding.imgRights.setOnClickListener {
                            ToastUtils.showShort("尊享权益（￥${termFee}/期，共${term}期）")
                        }
                    }
                }

                override fun onEmpty(code: String?, message: String?) {
                }

                override fun onFinish() {
                }

                override fun onStart() {
                }
            })
    }

    /**
     * authNum defaults to 1 when absent. needCertification 0 opens the result page, and 2 shows
     * the remark; both stop here. Otherwise authNum 1 shows the info dialog, and 2 with
     * needCertification 1 shows the forced protocol dialog. Any other authNum does nothing.
     */
    private fun checkDuXiaoMan(applyInfo: ConfirmReceiveApplyInfo?) {
        if (applyInfo != null) {
            viewModel.authNum = applyInfo.authNum ?: 1
            val status = applyInfo.needCertification
            if(status==0){
                NavigationUtils.navigation(
                    "/apiLoan/loan/withdraw/result", bundleOf(
                        "product_id" to productId,
                        "order_no" to orderNo
                    )
                )
                finish()
                return
            }else if(status==2){
                ToastUtils.showLong(applyInfo.remark)
                return
            }
            when (viewModel.authNum) {
                1 ->
                {
                    val loanTermId = this.loanTermId?.toString().orEmpty()
                    val bankId = bankCardInfo?.id?.toString().orEmpty()
                    // The dialog gets the order number from applyInfo, not from orderNo. Its
                    // SMS-pass callback reopens the certifying page, which returns here through
                    // onActivityResult.
                    infoAddsDialog = InfoAddsDialog.newInstance(bundleOf(
                        "status" to 1,
                        "quota" to binding.etAmount.text.toString().trim(),
                        "order_no" to applyInfo.orderNoLoan,
                        "loanTerm" to loanTermId,
                        "bankCardId" to bankId,
                        "product_id" to productId,
                        "product_name" to productName,
                        "mobileNo" to bankCardInfo?.mobileNo,
                        "totalInterest" to viewModel.repaymentResponse.value?.data?.totalInterest,
                        "otherFee" to viewModel.repaymentResponse.value?.data?.otherFee,
                        "agreement_list" to applyInfo.contracts
                    )).onSmsPassCallBack {
                        NavigationUtils.navigationForResult(
                            this@ConfirmReceiveCashActivity, "/ocr/CERTIFYING",
                            bundleOf(
                                "CERTIFYING_TRANSITION_PAGE_STATUS" to "match_products",
                                "certifying_order_no" to applyInfo.orderNoLoan,
                                "certifying_product_id" to productId?.toString().orEmpty()
                            ),
                            REQUEST_CODE_DX_OCR
                        )
                    }
                    showFragmentDialog(infoAddsDialog!!)
                }
                2 -> {

                    if(applyInfo.needCertification ==1){
                        applyInfo.contracts?.let { showForceShowDialog(it) }
                    }
                }

            }
        }
    }

    /**
     * Sends the autoVerifyCode request with the current form, card and plan fees. Its observer
     * opens the result page on success.
     */
    private fun applyLoan() {
        val bankCardId = bankCardInfo?.id
        val otherFee = viewModel.repaymentResponse.value?.data?.otherFee
        val totalInterest = viewModel.repaymentResponse.value?.data?.totalInterest
        val map = mapOf(
            "otherFee" to otherFee,
            "totalInterest" to totalInterest,
            "loanProductId" to productId,
            "orderNo" to orderNo,
            "quota" to binding.etAmount.text.toString().trim(),
            "loanTerm" to loanTermId,
            "bankCardId" to bankCardId,
            "mobileNo" to bankCardInfo?.mobileNo,
            "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
        )
        viewModel.autoVerifyCode(map)
    }

    /**
     * The amount is sent untrimmed, and the user id comes from the cached user info. This runs
     * after a details load, a term change and a valid keyboard-hide.
     */
    private fun repaymentPlan() {
        val userInfo = CacheUtil.userInfo
        val map = mapOf(
            "quota" to binding.etAmount.text.toString(),
            "loanTerm" to loanTermId,
            "loanProductId" to productId,
            "orderNo" to orderNo,
            "userId" to userInfo?.userId
        )
        viewModel.repaymentPlan(map)
    }

    /**
     * True only for the two listed product varieties. The result is passed to both the card list
     * page and the bind-card page.
     */
    private fun isNeedSelectBank(): Boolean {
        return productCode in listOf(CommonEnums.ProductVariety.YI_ZHI_FU.veriety, CommonEnums.ProductVariety.BAI_SHUN_BAO.veriety)
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. For example,
     * an empty amount reports only "请输入借款金额". With fromWhere 0 the card, extra-agreement and
     * main-agreement checks are skipped.
     */
    private fun checkAll(fromWhere: Int): Boolean { //0:还款计划 1:立即申请
        //1. 金额，借款期限，银行卡必填
        //2.勾选协议(立即申请才需要)
        //3.还款计划请求成功后
        when {
            binding.etAmount.text?.toString()?.trim().isNullOrEmpty() -> {
                ToastUtils.showShort("请输入借款金额")
                return false
            }
            // A non-numeric amount maps to Long.MAX_VALUE, so it passes this check and fails the
            // maximum check below.
            enteredAmount() < (confirmReceiveInfo?.minQuotaValue()
                ?: defaultMinAmount) -> {
                ToastUtils.showShort("最小金额为${confirmReceiveInfo?.minQuota}")
                return false
            }
            // The upper bound is parsed back out of tvRangeAmount, so it depends on the label
            // format set when details load. For example, "可借额度¥:100-5000" gives 5000. Without a
            // parsable label the available quota is used, and an amount too long to parse counts as
            // above the maximum.
            enteredAmount() > maxAmount() -> {
                ToastUtils.showShort(
                    "最大金额为${
                        maxAmount()
                    }"
                )
                return false
            }
            binding.tvLoanTime.text?.toString()?.trim().isNullOrEmpty() -> {
                ToastUtils.showShort("请选择借多久")
                return false
            }
            fromWhere == 1 && binding.tvReceiveAccount.text.isNullOrEmpty() -> {
                ToastUtils.showShort("请选择银行卡")
                return false
            }
            fromWhere == 1 && (productCode == CommonEnums.ProductVariety.BAI_SHUN_BAO.veriety) && !binding.cbAuthAgreementBsb.isChecked ->{
                ToastUtils.showShort("请先阅读并勾选权益协议")
                return false
            }
            // The hint depends on the caller: the apply button or the repayment-plan link.
            viewModel.repaymentResponse.value?.data?.repayPlan.isNullOrEmpty() -> {
                if (fromWhere == 1) ToastUtils.showShort(this.getString(R.string.receive_cash_loading_hint))
                else {
                    ToastUtils.showShort(this.getString(R.string.repayment_schedule_loading_hint))
                }
                return false
            }
            // The dialog text is the protocol label with "我已阅读" removed. Its confirm checks the
            // box and calls navigationConfirmReceive directly, without running checkAll again.
            fromWhere == 1 && !binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isAgree() -> {
                val dialog = AgreeProtocolDialog(
                    binding.root.findViewById<TextView>(R.id.tvAuthProtocol)!!.text.toString()
                        .replace("我已阅读", ""), {
                        binding.root.findViewById<CheckBox>(R.id.cbAuthAgreement)!!.isChecked = true
                        navigationConfirmReceive()
                    }
                )
                showFragmentDialog(dialog)
                return false
            }
            else -> return true
        }
    }
    /**
     * Blank or non-numeric text also yields Long.MAX_VALUE. For example, "12a" counts as the
     * largest possible amount.
     */
    private fun enteredAmount(): Long =
        binding.etAmount.text.toString().trim().toLongOrNull() ?: Long.MAX_VALUE

    /**
     * With no '-' in the label, substringAfter returns the whole text, which does not parse. The
     * available quota, or 100, is then used instead.
     */
    private fun maxAmount(): Long =
        binding.tvRangeAmount.text.toString().substringAfter('-').toLongOrNull()
            ?: (confirmReceiveInfo?.userAmountValue() ?: defaultMinAmount).toLong()

    /**
     * Runs on every successful extra-contract load and reassigns both listeners. With forceBomb 1,
     * a tap that checks the box is undone and opens the reading dialog, whose confirm checks it
     * again. With any other forceBomb value, or none, the box toggles normally.
     */
    private fun initBaiShunBao(autagreementV160: AutagreementV160){
        binding.layoutBaiShunBaoAgreement.visibility=View.VISIBLE
        binding.imgCustomerService.visibility=View.VISIBLE
        binding.cbAuthAgreementBsb.setOnClickListener {
            autagreementV160.forceBomb?.let {forceBomb->
                if(forceBomb==1){
                    if(binding.cbAuthAgreementBsb.isChecked){
                        showFragmentDialog(ForceReadingAgreementDialog(autagreementV160.protocolName.orEmpty(),autagreementV160.protocolUrl.orEmpty(), {
                            binding.cbAuthAgreementBsb.isChecked = true
                        }))
                    }
                    // Runs on every tap when forceBomb is 1, so the box ends up checked only
                    // through the dialog's confirm.
                    binding.cbAuthAgreementBsb.isChecked=false
                }
            }
        }
        binding.imgCustomerService.setOnClickListener {
            NavigationUtils.navigationWebView(bundleOf("title" to "", "url" to CommonUtils.onlineCustomerUrl()))
        }
    }

    override fun onBackBtnClick() {
        showBackDialog()
    }

    /**
     * Opens the configured customer-service URL. ivCustomer instead opens the URL from
     * CommonUtils.onlineCustomerUrl().
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

    override val getViewModel: BaseViewModel
        get() = viewModel
}
