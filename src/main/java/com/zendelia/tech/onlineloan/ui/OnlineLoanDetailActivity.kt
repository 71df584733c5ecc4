/*
 * Shows the detail page of one online-loan product and drives its application and back-navigation
 * flow. In onCreate it asks OnlineLoanViewModel for the product detail and the protocol list, and
 * both are tagged with the same flag taken from need_capital_flag. The observers in subscribeUi
 * store the product, fill the views, start the shared intercept helper and reveal the agreement
 * block when protocols arrive. The apply button and the intercept dialog both go through
 * checkPermissionThenApply and then applyOnlineLoan, which sets isApply. Back, from the title bar
 * or the hardware key, reads isApply to decide between returning RESULT_OK and showing the
 * intercept dialog.
 */
package com.zendelia.tech.onlineloan.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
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
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanDetailLayoutBinding
import com.zendelia.tech.onlineloan.dialog.OnlineLoanDetailsCaclDialog
import com.zendelia.tech.onlineloan.dialog.OnlineLoanDetailsInterceptDialog
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 普通网贷
 */
@PageLabel(code = "ysr1039", name = "普通网贷产品详情")
@Route(path = "/onlineloan/detail")
@AndroidEntryPoint
class OnlineLoanDetailActivity : Hilt_OnlineLoanDetailActivity() {
    /**
     * Becomes true only in applyOnlineLoan; onBackBtnClick reads it to choose between finishing
     * with RESULT_OK and showing the intercept dialog.
     */
    private var isApply = false
    private lateinit var mBinding: ActivityOnlineLoanDetailLayoutBinding
    private var mProductId: String? = null
    /**
     * Null until the detail request succeeds, so dialogs opened earlier get null fields and
     * showInterceptDialog finishes instead.
     */
    private var mProductBean: ProductBean? = null
    /**
     * A missing key yields the default -1, which maps to flag 0. The value is null only when the
     * intent has no extras at all, and getYsrOnlineLoanFlag maps that case to 1.
     */
    private val needCapitalFlag: Int? by lazy {
        intent.extras?.getInt("need_capital_flag", -1)
    }

    private var interestRate: BigDecimal? = null

    private val onlineLoanViewModel: OnlineLoanViewModel by lazy {
        ViewModelProvider(this).get(OnlineLoanViewModel::class.java)
    }

    private val mBusinessViewModel: BankLoanBusinessViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java)
    }

    /**
     * Shared by the product-load observer, the intercept dialog and touch dispatch. Each caller
     * sets the pop-up type right before starting, because the previous caller may have left a
     * different type on it.
     */
    private val mLoanInterceptHelper: LoanInterceptDialogHelper by lazy {
        LoanInterceptDialogHelper(
            this,
            this,
            mBusinessViewModel
        ) {}.setPosition(44).isTimeTask(true)
    }

    private val mProductDisplayBuriedPointEvent: ProductDisplayBuriedPointEvent by lazy {
        ProductDisplayBuriedPointEvent(this)
    }

    private var interceptDialog: OnlineLoanDetailsInterceptDialog? = null

    override val getViewModel: BaseViewModel
        get() = mBusinessViewModel

    /**
     * need_capital_flag 为 -1 时返回 0，否则（包括未传入）返回 1
     */
    private fun getYsrOnlineLoanFlag(): Int{
        return  when(needCapitalFlag){
            -1 -> 0
            else -> 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_online_loan_detail_layout
        )
        mBinding.viewModel = onlineLoanViewModel
        mBinding.lifecycleOwner = this

        initData()
        bindClickListeners()
        subscribeUi()
        initRejectedUserConversion()
    }

    /**
     * Statuses are compared as strings; an absent homeUserStaus extra is null, matches none of
     * them, and nothing is reported.
     */
    private val needRejectedUserConversionStatusList = mutableListOf("1", "5", "7", "13")
    private fun initRejectedUserConversion(){
        val jsonObject = JSONObject();
        // The event records a fixed state for this page: a product is matched (1), but the
        // retention page, retention and application are all 0.
        if(needRejectedUserConversionStatusList.contains(intent.getStringExtra("homeUserStaus"))){
            jsonObject.put("userStatus",intent.getStringExtra("homeUserStaus"))
            jsonObject.put("isEnterthecreditretentionpage",0)
            jsonObject.put("isCompletedcreditretention",0)
            jsonObject.put("isMatchedproduct",1)
            jsonObject.put("matchProducttype",intent.getStringExtra("hasOnlineAndCreidt"))
            jsonObject.put("isApplyproducts",0)
            var strToJsonStr = StringUtils.strToJsonStr(jsonObject).toString()
            CommonBuriedUtils.apiRejectedUserConversionBuried(CommonModule.context,strToJsonStr)
        }

    }
    /**
     * 协议列表不为空时上报合同签署事件
     */
    private fun buildContractSignParams() {
        var accountList = ""
        // Runs only with a non-empty protocol list, so removing the last character is safe: names
        // A and B build "A,B," and then "A,B".
        if (!onlineLoanViewModel.protocolAllResponse.value?.data?.onlineLoanList.isNullOrEmpty()){
            onlineLoanViewModel.protocolAllResponse.value?.data?.onlineLoanList?.forEach {
                accountList = "$accountList${it.name},"
            }
            accountList = accountList.substring(0, accountList.length - 1)
            //上报合同签署埋点
            if (getYsrOnlineLoanFlag() == 1) {
                var ContractSignMap =
                    AgreementsUtils.getContractSignMap("APP_ONLINE_PRODUCT_APPLY", mProductId ?: "", null)
                ContractSignMap["ysrOnlineLoanFlag"] = getYsrOnlineLoanFlag()
                BuriedUtils.getContractSign(ContractSignMap)
            }
        }
    }

    private fun bindClickListeners() {
        mBinding.chooseDateLayout.setSingleClick {
            // Product terms arrive as one comma-separated string, for example "6,12" becomes [6,
            // 12]. The fixed list is used only when the product or its loanPeriod is null.
            val terms = mProductBean?.loanPeriod?.split(",")?.toTypedArray() ?: arrayOf("3", "6", "9", "12", "24", "36")
            val dialog = OnlineLoanDetailsCaclDialog(
                terms,
                "${mProductBean?.yearRate}",
                mProductBean?.minAmount,
                mProductBean?.maxAmount,
                mProductBean?.defaultAmount
            )
            showFragmentDialog(dialog)
        }

        mBinding.btnApply.setSingleClick {
            // The agreement tick is required only once extraContainer is shown, and that happens
            // only after a non-empty protocol list arrives.
            if (mBinding.extraContainer.visibility == View.VISIBLE && !mBinding.cbAgreement.isAgree()) {
                ToastUtils.showShort("请先阅读并勾选协议")
                return@setSingleClick
            }
            checkPermissionThenApply()
        }

        // Only ticking the box is reported; unticking sends nothing.
        mBinding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                ClickPointBuriedEvent(this)
                    .setKeyName("同意协议")
                    .setKeyContent("同意协议")
                    .start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProductInfo(product: ProductBean?) {
        // Huawei marketing packages get the plain title; other builds pass the customer-service
        // icon, and onSecondTitleClick handles taps on it.
        if (CommonUtils.isHuaWeiMarketingPackage()){
            setTitleBar("${product?.textProName}")
        }else {
            setTitleBar("${product?.textProName}", "", -1, R.mipmap.online_lone_kefu)
        }
        // String templates print a null product field as "null" rather than leaving the view
        // empty.
        mBinding.tipView.text = "${product?.yearRate}%"
        mBinding.feeView.text = "${product?.maxTerm}期"
        val minAmount = product?.minAmount?.toInt()
        val maxAmount = product?.maxAmount?.toInt()
        mBinding.edAmount.text = "$minAmount~$maxAmount"
        mBinding.subtitleView.text = product?.productApplyCondition ?: "无"
        mBinding.totalView.text = product?.productApplyDesc ?: "无"
        mBinding.interestView.text = product?.productApplyInfo ?: "无"
        mBinding.titleView.text = product?.textProIntroduce ?: "无"
        // The rate passes through toString so the BigDecimal keeps the printed decimal digits
        // instead of a binary floating value.
        interestRate = product?.interestRate()?.let {
            BigDecimal(it.toString())
        }
    }

    private fun initData() {
        mBinding.edAmount.setNumberTypeFace(true)
        // A missing id becomes an empty string, which is still sent to both requests below.
        mProductId = intent.extras?.getString("product_id") ?: ""
        // The two requests are independent; their results come back through the observers
        // registered in subscribeUi.
        onlineLoanViewModel.loadOnlineLoanDetail(mapOf("id" to (mProductId ?: ""),"ysrOnlineLoanFlag" to getYsrOnlineLoanFlag()))
        onlineLoanViewModel.loadProtocolAll(
            mapOf(
                "packageType" to 216,
                "productIds" to (mProductId ?: ""),
                "compliantNewPackage" to 1,"ysrOnlineLoanFlag" to getYsrOnlineLoanFlag()
            )
        )
    }

    private fun showInterceptDialog(){
        try{
            // Without a loaded product, or without a min amount that parses as a float, back
            // simply closes the page instead of showing a dialog.
            val product = mProductBean ?: run {
                finish()
                return
            }
            interceptDialog = OnlineLoanDetailsInterceptDialog(
                this,
                product,
                onlineLoanViewModel.protocolAllResponse.value?.data?.onlineLoanList,
                "${mProductBean?.minAmount}".toFloatOrNull() ?: run {
                    finish()
                    return
                },
                "${mProductBean?.minTerm}",
                {
                    // Accepting from the dialog marks the apply source as OTHER and then follows
                    // the same permission path as the apply button.
                    GlobalVariables.applySource = CommonEnums.ApplySource.OTHER
                    checkPermissionThenApply()
                },
                {
                    // The second callback drops the dialog reference, so later protocol updates at
                    // setLoanProtocolList no longer reach it, and it then starts the intercept
                    // helper with the intercept pop-up type.
                    interceptDialog = null
                    mLoanInterceptHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.INTERCEPT_POP_UPS).start(true,CommonTypeEnums.IsYes.YES)
                })
            showFragmentDialog(interceptDialog!!)
            mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.YES).productDisplayBuriedPoint(product,CommonEnums.ProductPointPosition.DIALOG)
        }catch (e : Exception){
            // Any failure while building or showing the dialog is only logged, and the page stays
            // open.
            Log.e("",e.toString())
        }
    }

    private fun subscribeUi() {
        onlineLoanViewModel.onlineLoanDetailResponse.observe(this, object : IStateObserver<ProductBean> {
            override fun onEmpty(errorCode: String?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(obj: ProductBean?) {
                // The product is stored before the helper runs, because the helper call below and
                // later dialogs read mProductBean. A null id is sent as "0".
                val product = obj as ProductBean?
                mProductBean = product

                mLoanInterceptHelper.setCurApplyId((mProductBean?.id ?: 0).toString())
                    .setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW).startJob()

                val mIS_LIUCHENG = intent.getStringExtra("IS_LIUCHENG") ?: ""
                // Maps the IS_LIUCHENG extra to a display position. Only IS_CHANPIN_LIUCHENG is
                // reported as a window at the DIALOG position; unknown or missing values fall back
                // to OTHER.
                when (mIS_LIUCHENG) {
                    "IS_ELEMENTSMANUAL_LANJIE" -> mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.IS_ELEMENTSMANUAL_LANJIE)
                    "IS_OCR_ELEMENTSMANUAL_LANJIE" ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.IS_OCR_ELEMENTSMANUAL_LANJIE)
                    "IS_VERIFYOCR_LANJIE" ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.IS_VERIFYOCR_LANJIE)
                    "IS_LIUCHENG" ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.CHECK_LOAN_JUMP)
                    "IS_BILL_LIUCHENG" ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.OTHER)
                    "IS_CHANPIN_LIUCHENG" ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.YES).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.DIALOG)
                    else ->  mProductDisplayBuriedPointEvent.setIsWindow(CommonTypeEnums.IsYes.NOT).productDisplayBuriedPoint(mProductBean, CommonEnums.ProductPointPosition.OTHER)
                }
                bindProductInfo(product)
            }
        })

        onlineLoanViewModel.protocolAllResponse.observe(this, object : IStateObserver<ProtocolAll> {
            override fun onEmpty(errorCode: String?, errorMsg: String?) {

            }

            override fun onFinish() {

            }

            override fun onStart() {

            }

            override fun onSuccess(obj: ProtocolAll?) {
                val loanProducts = obj as ProtocolAll?
                if (loanProducts != null && !loanProducts.onlineLoanList.isNullOrEmpty()) {
                    // A dialog opened before the protocols arrived receives the list here.
                    interceptDialog?.setLoanProtocolList(loanProducts.onlineLoanList)
                    mBinding.extraContainer.visibility = View.VISIBLE

                    val nameList = ArrayList<String>()
                    val urlList = ArrayList<String>()
                    // Null names and URLs become empty strings so that both lists keep the same
                    // length and index i still pairs name i with URL i.
                    loanProducts.onlineLoanList!!.forEachIndexed { _, item ->
                        nameList.add(item?.name ?: "")
                        urlList.add(item?.url ?: "")
                    }
                    mBinding.tvPrivacyName.showMultipleProtocols(nameList, urlList)
                }
            }
        })
    }

    private fun checkPermissionThenApply() {
        // Oppo marketing packages must confirm through a dialog first; applyOnlineLoan runs only
        // from that dialog's callback.
        if (CommonUtils.isOppoMarketingPackage()) {
            // 提示用户即将申请并签约产品
            val dialog = AskPermissionBeforeDialog(
                "您正在申请并签约网络借贷产品:${mProductBean?.textProName}",
                {
                    applyOnlineLoan()
                })
            showFragmentDialog(dialog)
        } else {
            applyOnlineLoan()
        }
    }

    private fun applyOnlineLoan() {
        // Set before the helper call so that a back press during the application already returns
        // RESULT_OK.
        isApply = true

        // The contract-sign event is sent before the application starts, and only when protocols
        // were loaded.
        buildContractSignParams()
        val checkLoanJumpHelper =
            CheckLoanJumpHelper(this, this, mBusinessViewModel)
        checkLoanJumpHelper.applyOnlineLoan(
            mProductId ?: "",
            intent.getStringExtra("product_name") ?: "",
            intent.getStringExtra("homeUserStaus") ?: "",
            intent.getStringExtra("hasOnlineAndCreidt") ?: "",
            "0",
            "0",
            needCapitalFlag
        ) { _, _ ->
            finish()
        }
    }



    override fun onBackBtnClick() {
        ClickPointBuriedEvent(this)
            .setKeyName("返回")
            .setKeyContent("返回")
            .start()
        // 如果本次操作产生了申请，返回RESULT_OK
        if (isApply) {
            // After an application, back closes the page with RESULT_OK and skips the intercept
            // dialog.
            setResult(RESULT_OK)
            finish()
        } else {
            showInterceptDialog()
        }
    }

    /**
     * 打开在线客服页面
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "",
                "url" to CommonUtils.onlineCustomerUrl()
            )
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware back key is consumed and sent to the same logic as the title-bar back, so
        // the default close never happens on a key press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Every finger-down anywhere on the page calls startJob again with the remain type,
            // the same call made once the product loads.
            mLoanInterceptHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW).startJob()
        }
        return super.dispatchTouchEvent(ev)
    }

}
