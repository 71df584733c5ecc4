/*
 * Shows a supplementary-information form for one loan product and saves what the user enters. On
 * create it reads the product id from the intent and asks OnlineLoanViewModel for the field
 * configuration. When that arrives, it merges previously retained values into the fields, reorders
 * some fields for one product, and hands the list to the adapter. The apply button checks that
 * every field is filled, serializes the values to JSON and saves them; on save success it either
 * opens the detail page or starts the loan application. Back presses open an intercept dialog
 * instead of leaving, and each touch start calls the intercept helper's startJob again.
 */
package com.zendelia.tech.onlineloan.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.LoanInterceptDialogHelper
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.dialog.CertificationInfoInterceptDialog
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.softkey.SoftKeyBoardListener
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.adapter.CapitalOnlineParentAdapter
import com.zendelia.tech.onlineloan.data.CapitalsOnline
import com.zendelia.tech.onlineloan.data.CapitalsOnline.RetainedCapitalInfo
import com.zendelia.tech.onlineloan.databinding.ActivityOnlineLoanCapitalBinding
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 填写补充信息
 */
@Route(path = "/onlineloan/capital")
@PageLabel(code = "ysr1044",name = "网贷留资页")
@AndroidEntryPoint
class CertificationInfoOnlineActivity : Hilt_CertificationInfoOnlineActivity() {

    /**
     * PRODUCT_ID_REORDER and the FIELD_ID values equal the string literals that fillBasicInfoList
     * compares against; REQUEST_CODE is the code onActivityResult matches.
     */
    companion object {
        private const val REQUEST_CODE = 101

        //需要特殊处理的id
        const val PRODUCT_ID_REORDER = "53"
        const val FIELD_ID_CHILD_A = "2"
        const val FIELD_ID_CHILD_B = "4"
        const val FIELD_ID_FIRST_MOVED = "15"
        const val FIELD_ID_SECOND_MOVED = "446"
    }


    /**
     * Holds the last configuration from capitalInfoResponse; it is null until a successful load,
     * and fillBasicInfoList does nothing while it is null.
     */
    private var capitalsOnline: CapitalsOnline? = null

    private val onlineLoanViewModel by lazy { ViewModelProvider(this).get(OnlineLoanViewModel::class.java) }
    private val bankLoanViewModel by lazy { ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java) }
    /**
     * Built on first use in onCreate, with the intent's product id and fixed settings; its
     * constructor callback is empty. onCreate, dispatchTouchEvent and the intercept dialog each
     * set a pop-up type on this one shared instance before starting it.
     */
    private val loanInterceptDialogHelper by lazy {
        LoanInterceptDialogHelper(
            this,
            this,
            bankLoanViewModel) {
        }.setPosition(43)
            .setCurApplyId(productIdProvider)
            .isTimeTask(true).setCreditRetentionPageFlag(false)
    }

    /**
     * Null when the intent has no extras and -1 when the extras lack the key; the value is passed
     * unchanged to the detail page and to applyOnlineLoan.
     */
    private val needCapitalFlag: Int? by lazy { intent.extras?.getInt("need_capital_flag", -1) }

    /**
     * Falls back to an empty string when the extras or the key are missing, so it is never null.
     */
    private val productIdProvider: String by lazy {
        intent.extras?.getString("product_id", "") ?: ""
    }

    private val capitalAdapter by lazy {
        CapitalOnlineParentAdapter(this)
    }


    private fun initData() {
        onlineLoanViewModel.loadCapitalInfo(productId = productIdProvider)
    }

    private fun initView() {
        binding.recyclerViewInfo.adapter = capitalAdapter
    }


    /**
     * 合并输入比选择数据
     */
    private fun fillBasicInfoList() {
        // For each retained entry, the first basicInfo item with the same id takes its value.
        // Entries with no match are skipped, and when two entries share an id the later one wins.
        val mCapitalsOnline = capitalsOnline ?: return
        mCapitalsOnline.retainedCapitalInfo?.forEach {
            val item = mCapitalsOnline.basicInfo.firstOrNull { config ->
                config.id == it.userDataFieldId
            }
            item?.fieldValue = it.userDataFieldValue
        }

        //需要特殊处理，移动几个id
        if (productIdProvider =="53"){

            // These indexes are taken in the scan below; index B is taken again after the first
            // move. -1 means the id was not found, and then that move is skipped.
            var moveToIndexA = -1
            var moveToIndexB = -1

            // If an id occurs more than once, the scan keeps its last index.
            mCapitalsOnline.basicInfo.forEachIndexed { index, info ->
                if (info.id == "15"){
                    moveToIndexA = index
                }
                if (info.id == "446"){
                    moveToIndexB = index
                }

                //父组件需要把第一个子节点移动到末尾
                if (info.id == "2" || info.id == "4"){
                    // For fields 2 and 4 the first child is rotated to the end of childrenList, so
                    // [a, b, c] becomes [b, c, a].
                    val child = mCapitalsOnline.basicInfo[index].childrenList[0]
                    mCapitalsOnline.basicInfo[index].childrenList.removeAt(0)
                    mCapitalsOnline.basicInfo[index].childrenList.add(child)
                }
            }

            // 移动到第二的位置
             if (moveToIndexA>=0 && mCapitalsOnline.basicInfo.size>moveToIndexA){
                 // Example: ids [1, 2, 446, 3, 15] give A = 4 and B = 2. Moving 15 to index 1
                 // yields [1, 15, 2, 446, 3], which shifts 446 to index 3. B is then looked up
                 // again, and 446 moves to index 2, giving [1, 15, 446, 2, 3].
                 val info = mCapitalsOnline.basicInfo[moveToIndexA]
                 mCapitalsOnline.basicInfo.removeAt(moveToIndexA)
                 mCapitalsOnline.basicInfo.add(1,info)
                 moveToIndexB = mCapitalsOnline.basicInfo.indexOfLast { it.id == "446" }
             }

            //移动到第三的位置
            if (moveToIndexB>=0 && mCapitalsOnline.basicInfo.size>moveToIndexB){
                val info = mCapitalsOnline.basicInfo[moveToIndexB]
                mCapitalsOnline.basicInfo.removeAt(moveToIndexB)
                mCapitalsOnline.basicInfo.add(2,info)
            }
        }

        // The apply button later reads fieldValue back from capitalAdapter.data rather than from
        // capitalsOnline.
        capitalAdapter.setList(mCapitalsOnline.basicInfo)
    }

    /**
     * 监听界面加载
     */
    private fun setListener() {
        // Checks the fields in list order and stops at the first empty one with a toast: fieldType
        // 1 asks the user to select, and any other type asks for input. Nothing is saved unless
        // every field has a value.
        binding.btnApply.setSingleClick {
            val arrSave = ArrayList<RetainedCapitalInfo>()
            capitalAdapter.data.forEach {
                if (it.fieldValue.isNullOrEmpty()) {
                    if (it.fieldType == 1) {
                        ToastUtils.showShort("请选择${it.showName}")
                    } else {
                        ToastUtils.showShort("请输入${it.showName}")
                    }
                    return@setSingleClick
                } else {
                    //封装数据
                    val infoEntity = RetainedCapitalInfo().apply {
                        userDataFieldId = it.id
                        userDataFieldValue = it.fieldValue
                        userDataFieldName = it.fieldName
                    }
                    arrSave.add(infoEntity)
                }
            }
            // The loading state shown here is cleared by the onFinish of the capitalSaveResponse
            // observer.
            handleLoading(true)
            // Serializes the collected entries, in list order, into one JSON string for the save
            // call.
            val strJson = GsonUtils.toJson(arrSave)
            onlineLoanViewModel.saveCapitalInfo(strJson)
        }

        // 监听软键盘弹起事件
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // The 120 dp bottom padding set on hide is dropped while the keyboard is up and
            // restored when it hides.
            override fun keyBoardShow(height: Int) {
                binding.frameRoot.setPadding(0, 0, 0, 0)
            }

            override fun keyBoardHide(height: Int) {
                binding.frameRoot.setPadding(0, 0, 0, 120.dp2px())
            }

        })
    }

    /**
     * 拦截弹窗
     */
    private fun showInterceptDialog() {
        // When the dialog invokes its callback, the shared helper is switched to INTERCEPT_POP_UPS
        // and started with start(true, YES).
        val dialog = CertificationInfoInterceptDialog {
            //继续弹额外的弹窗
            loanInterceptDialogHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.INTERCEPT_POP_UPS)
                .start(true, CommonTypeEnums.IsYes.YES)
        }
        showFragmentDialog(dialog)
    }

    /**
     * 监听数据变化
     */
    private fun subscribeUi() {
        // bankLoanViewModel reports loading as nullable; handleLoadingChanged treats null as not
        // loading.
        bankLoanViewModel.isLoading.observe(this) { isLoading -> handleLoadingChanged(isLoading) }
        onlineLoanViewModel.capitalInfoResponse.observe(this, object : IStateObserver<CapitalsOnline> {
            override fun onStart() {
                handleLoading(true)
            }
            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(errno: String?, errmsg: String?) {
                ToastUtils.showLong(errmsg)
            }

            // result may be null; capitalsOnline then becomes null and fillBasicInfoList returns
            // without touching the adapter.
            override fun onSuccess(result: CapitalsOnline?) {
                //隐藏加载动画
                handleLoading(false)
                capitalsOnline = result
                fillBasicInfoList()
            }
        })

        onlineLoanViewModel.capitalSaveResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(result: Any?) {
                // Defaults to 1 when the extra is missing, so only an explicit 0 takes the
                // application branch. Any other value opens the detail page, forwarding the
                // product and status extras, and finishes this page.
                val detailPageStatus = intent.getIntExtra("detail_page_status", 1)
                if (detailPageStatus != 0) {
                    NavigationUtils.navigation("/onlineloan/detail",
                        bundleOf(
                            "product_id" to productIdProvider,
                            "product_name" to (intent.getStringExtra("product_name") ?: ""),
                            "need_capital_flag" to needCapitalFlag,
                            "IS_LIUCHENG" to intent?.getStringExtra("IS_LIUCHENG"),
                            "homeUserStaus" to intent?.getStringExtra("homeUserStaus"),
                             "hasOnlineAndCreidt" to intent?.getStringExtra("hasOnlineAndCreidt")
                        ))
                    finish()//结束当前页面
                } else {
                    // 申请网贷产品
                    val creditAmount = intent.getStringExtra("default_loan_money")
                    val creditPeriod = intent.getStringExtra("default_term")
                    // The page stays open until applyOnlineLoan calls back; the callback ignores
                    // its two arguments and only finishes.
                    CheckLoanJumpHelper(
                        this@CertificationInfoOnlineActivity,
                        this@CertificationInfoOnlineActivity, bankLoanViewModel
                    ).applyOnlineLoan(
                        productIdProvider,
                        intent.getStringExtra("product_name") ?: "",
                        intent.getStringExtra("homeUserStaus") ?: "",
                        intent.getStringExtra("hasOnlineAndCreidt") ?: "",
                        creditAmount,
                        creditPeriod,
                        needCapitalFlag
                    ) { _, _ ->
                        //直接结束该页面
                        finish()
                    }
                }
            }

            override fun onEmpty(errno: String?, errmsg: String?) {
                ToastUtils.showLong(errmsg)
            }

        })
    }

    private fun handleLoadingChanged(isLoading: Boolean?) {
        handleLoading(isLoading ?: false)
    }

    private fun reportRejectedUserConversion(){
       //埋点要求的用户状态
        val list = listOf("1","5","7","13")
        val homeStatus = intent?.getStringExtra("homeUserStaus")
        if(homeStatus in list){
            val json = JSONObject().apply {
                put("userStatus",intent?.getStringExtra("homeUserStaus"));//用户状态
                put("isEnterthecreditretentionpage",0);//是否进入挽留页面 -->  1（是） 0（否）
                put("isCompletedcreditretention",0);//是否完成挽留 -->  1（是） 0（否）
                val isMatchedproduct = intent.getStringExtra("hasOnlineAndCreidt");
                // isMatchedproduct is 1 when hasOnlineAndCreidt is non-blank and 0 otherwise; the
                // other flags are fixed at 0 on this page.
                put("isMatchedproduct", if (isMatchedproduct.isNullOrBlank()) 0 else 1);//是否匹配产品 -->  1（是） 0（否）
                put("matchProducttype",intent.getStringExtra("hasOnlineAndCreidt"));//匹配产品类型
                put("isApplyproducts",0);//是否申请产品 -->  1（是） 0（否）
            }
            // The JSON object goes through StringUtils.strToJsonStr and is passed as a string to
            // the reporting call.
            CommonBuriedUtils.apiRejectedUserConversionBuried(CommonModule.context, StringUtils.strToJsonStr(json).toString())
        }
    }

    //--------------------------------activity生命周期管理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and setListener, which read it; as a lateinit
        // property it would throw if used earlier.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_capital)
        binding.lifecycleOwner = this
        binding.viewModel = onlineLoanViewModel
        // This first access builds the lazy helper, reading product_id from the intent, and starts
        // it with REMAIN_UP_WINDOW.
        loanInterceptDialogHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW).startJob()

        // Both branches set the same title; only the else branch also passes the customer-service
        // icon resource.
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar("补充信息")
        } else {
            setTitleBar("补充信息", "", -1, R.mipmap.online_lone_kefu)
        }
        initData()
        initView()
        setListener()
        subscribeUi()
        // Reported once per creation, after the UI and observers are wired up.
        reportRejectedUserConversion()
    }

    /**
     * Every touch start repeats the startJob call made in onCreate before normal dispatch; the
     * event itself is never consumed here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            loanInterceptDialogHelper
                .setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW).startJob()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key down is consumed and opens the intercept dialog, so the back key never closes
        // the page directly; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                //弹出拦截弹窗
                showInterceptDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The title bar's back button behaves the same as the hardware back key.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    override fun onSecondTitleClick() {
        //打开在线客服webView
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 0 is Activity.RESULT_CANCELED; any other result for REQUEST_CODE closes this
        // page as well.
        if (resultCode != 0) {
            if (requestCode == REQUEST_CODE) {
                finish()
            }
        }
    }

    /**
     * Exposes bankLoanViewModel as the page's base view model, the same instance whose isLoading
     * is observed in subscribeUi.
     */
    override val getViewModel: BaseViewModel
        get() = bankLoanViewModel
    private lateinit var binding: ActivityOnlineLoanCapitalBinding
}
