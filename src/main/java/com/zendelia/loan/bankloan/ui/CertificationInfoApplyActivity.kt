/*
 * Drives a loan-application form that collects name, ID number, city, job and asset answers and
 * submits them as one string map. On start it fires a request chain: server defaults first, then
 * the asset catalogue, which filterCapitalAll reshapes and preselects before handing it to the
 * asset list adapter. A HasCapital instance created in initListAdapter is handed to that adapter,
 * written by the job picker and filterCapitalAll, and read by updateUserMaterial at submission.
 * Meanwhile a countdown timer polls for withdrawable products and may offer a once-a-day
 * withdrawal dialog, and back presses open a retention dialog instead of closing the page. A
 * successful submit records tracking events, asks other screens to refresh, opens the bank detail
 * page and finishes.
 */
package com.zendelia.loan.bankloan.ui

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.adapter.CapitalJobItemAdapter
import com.zendelia.loan.bankloan.adapter.CapitalOtherParentAdapter
import com.zendelia.loan.bankloan.adapter.CapitalWorkParentAdapter
import com.zendelia.loan.bankloan.databinding.ActivityCapitalLayoutBinding
import com.zendelia.loan.bankloan.dialog.CanWithDrawTipsDialog
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.LoanInterceptDialogHelper
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.dialog.CertificationInfoInterceptDialog
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.result.EventObserver
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.IDCardUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.bankloan.AllDefaultData
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.bankloan.HasCapital
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.WithdrawProducts
import dagger.hilt.android.AndroidEntryPoint
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventNoArgCallback
import java.util.regex.Pattern
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 信贷补充认证页面
 */
@PageLabel(code = "ysr1030", name = "信贷留资页")
@AndroidEntryPoint
@Route(
    path = "/bankLoan/capital"
)
class CertificationInfoApplyActivity : Hilt_CertificationInfoApplyActivity() {
    /**
     * Form view model: bound to the layout in onCreate, it issues this page's own requests and
     * exposes the response holders observed in subscribeUi. It is also what getViewModel returns
     * to the base class.
     */
    private val viewModel: BankLoanViewModel by lazy {
        ViewModelProvider(this).get(BankLoanViewModel::class.java)
    }
    /**
     * Second view model, used here only to feed the intercept dialog helper and to drive the
     * loading indicator through isLoading.
     */
    private val bankLoanViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Built on first use, which is in initView. The same instance is later reconfigured by
     * showInterceptDialog, so each caller sets the pop-up type right before starting it.
     */
    private val loanInterceptDialogHelper: LoanInterceptDialogHelper by lazy {
        LoanInterceptDialogHelper(this, this, bankLoanViewModel) { }
            .setPosition(43).isTimeTask(true).setCreditRetentionPageFlag(true)
    }
    /**
     * Job list adapter. The chosen row carries selected = 1 and every other row 0, set in the item
     * click listener.
     */
    private val mJobsAdapter = CapitalJobItemAdapter()
    /**
     * Full asset catalogue from the capital info response. It stays null until that arrives;
     * choosing a job before then finds no work group, and null is passed to the company adapter.
     */
    private var mCapitalAllInfo: Capitals? = null
    /**
     * Countdown length in milliseconds for mRequestOrderTimer: 5 × 60 000 + 33 000 = 333 000 ms,
     * so polling lasts 333 seconds. It is declared above the timer property, so it is already set
     * when the timer object is built.
     */
    private var daojishi = 1000 * 60 * 5 + 1000 * 33
    private lateinit var mCompanyAdapter: CapitalWorkParentAdapter
    private lateinit var mOtherAdapter: CapitalOtherParentAdapter
    /**
     * The single answer object for the form, created in initListAdapter and given to
     * mOtherAdapter. The job picker and filterCapitalAll write into it, and updateUserMaterial
     * reads it.
     */
    private var mHasCapitalInfo: HasCapital? = null
    /**
     * Server defaults held as strings. filterCapitalAll compares them with each option's
     * value.toString() to decide which option to preselect.
     */
    private var hasDefaultCapital: AllDefaultData? = null

    /**
     * Null only when the intent has no extras; a missing key inside existing extras reads as 0.
     * Passed on to the bank detail page after a successful submit.
     */
    private val exploreWherePage by lazy {
        intent?.extras?.getInt("exploreWherePage")
    }

    /**
     * Defaults to 0 when the extra is absent.
     */
    private val wherePos by lazy { intent?.getIntExtra("where_pos", 0) }

    /**
     * The toolbar back button opens the retention dialog instead of closing the page. onKeyDown
     * routes the hardware back key here too.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    // 挽留弹窗返回时需要处理的内容
    private fun showInterceptDialog() {
        // The helper is switched from the REMAIN_UP_WINDOW type set in initView to
        // INTERCEPT_POP_UPS and started only when the retention dialog invokes its callback.
        showFragmentDialog(
            CertificationInfoInterceptDialog {
                loanInterceptDialogHelper.setCreditRetentionPageFlag(true)
                    .setPopUpType(CommonTypeEnums.DialogPopUpType.INTERCEPT_POP_UPS)
                    .start(true, CommonTypeEnums.IsYes.YES)
            }
        )
    }

    /**
     * Assigned in onCreate before any other method touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCapitalLayoutBinding

    /**
     * API 23 is required because setListener calls Activity.checkSelfPermission directly.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capital_layout)
        binding.lifecycleOwner = this
        // The protocol row is looked up by id rather than through the binding. The !! makes
        // onCreate throw if the layout lacks that view.
        val llProtocol = binding.root.findViewById<ConstraintLayout>(R.id.llProtocol)!!
        llProtocol.visibility = View.VISIBLE
        // Exposes the view model to the layout's binding expressions. The lifecycleOwner set above
        // lets bound LiveData update the views.
        binding.data = viewModel

        setTitleBar("申请借款")
        // Order matters: initView builds mOtherAdapter and fires the first requests, then
        // subscribeUi attaches the observers that handle their responses.
        initView()
        setListener()
        subscribeUi()
        // Reports page entry with isCompletedcreditretention = 0; the submit success path reports
        // 1.
        homeStatusApiRejectBuried(0)
    }

    private fun initView() {
        // Starts polling for withdrawable products as soon as the page is built. Polling stops in
        // onDestroy or once a status-3 product is found.
        mRequestOrderTimer.start()
        // Sets the helper to REMAIN_UP_WINDOW and starts its job. The active type is whatever
        // setPopUpType set last, which is why showInterceptDialog sets its own.
        loanInterceptDialogHelper.setPopUpType(CommonTypeEnums.DialogPopUpType.REMAIN_UP_WINDOW)
            .startJob()
        // The same agreement code is used again after submit, when the signed-contract record is
        // built from the list this request returns.
        viewModel.getAgreementPlatform("APP_CREDIT_CAPITAL")
        // 初始化列表Adapter
        initListAdapter()
        // With no cached user, the name and ID fields stay editable and unfiltered.
        val userInfo = CacheUtil.userInfo
        if (userInfo != null) {
            // If either value is missing, both fields stay editable and only the name field gets
            // the character filter. Otherwise both fields are filled from the cache, locked and
            // grayed.
            if (userInfo.realName.isNullOrEmpty() || userInfo.idcard.isNullOrEmpty()) {
                // Rejects an inserted chunk unless every character is the middle dot or lies in
                // the CJK range 一 to 龥. Pasting "张三A" is dropped as a whole, not trimmed.
                // Deletions still work: the source is empty, the filter returns "", and an empty
                // replacement is what a deletion inserts anyway.
                val filter1 = InputFilter { source, _, _, _, _, _ ->
                    val pattern =
                        Pattern.compile("[·一-龥]+")
                    val matcher = pattern.matcher(source.toString())
                    if (!matcher.matches()) {
                        return@InputFilter ""
                    }
                    return@InputFilter null
                }
                // Assigning filters replaces any filters already on the field, including ones set
                // in the layout.
                binding.etRealName.filters = arrayOf<InputFilter>(filter1)
            } else {
                binding.etRealName.isEnabled = false
                binding.etRealName.setText(userInfo.realName)
                binding.etRealName.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_999999
                    )
                )
                binding.etCardId.isEnabled = false
                binding.etCardId.setText(userInfo.idcard)
                binding.etCardId.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        }
    }

    /**
     * Builds the asset list adapter around a fresh HasCapital. At the end it triggers the
     * defaults-then-catalogue request chain.
     */
    private fun initListAdapter() {
        val capital = HasCapital()
        mHasCapitalInfo = capital
        // A row's option callback stores the chosen label as defaultName and collapses the row
        // with showChild = 0.
        mOtherAdapter = CapitalOtherParentAdapter { position: Int, defaultName: String ->
            mOtherAdapter.data[position].defaultName = defaultName
            mOtherAdapter.data[position].showChild = 0
            mOtherAdapter.notifyItemChanged(position)

        }.apply {
            setCapital(capital)
        }
        // A tap on llChoose toggles the row's option panel: showChild null becomes 0, 0 becomes 1,
        // and anything else becomes 0. A row that starts at null therefore opens only on the
        // second tap.
        mOtherAdapter.addChildClickViewIds(R.id.llChoose)
        mOtherAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llChoose -> {
                    val showChild = mOtherAdapter.data[position].showChild
                    mOtherAdapter.data[position].showChild =
                        if (showChild == null) 0 else if (showChild == 0) 1 else 0
                    mOtherAdapter.notifyItemChanged(position)
                }
            }
            // After any child click, this finds the last row that is expanded or laid out. forEach
            // keeps overwriting the match, so the last match wins.
            var otherInfo: Capitals.Other? = null
            mOtherAdapter.data.forEach {
                if (it.showChild == 1 || it.showLayout == 1) {
                    otherInfo = it
                }
            }
            // If that row sits below the clicked one, the list scrolls to the next row, unless the
            // clicked row is the last. In every other case the page scrolls down to the apply
            // button.
            if (mOtherAdapter.getItemPosition(otherInfo) > position) {
                if (position < mOtherAdapter.data.lastIndex) {
                    binding.recyclerViewInfo.smoothScrollToPosition(position + 1)
                } else {
                    capital.ktxRunOnUi { scrollItemView(binding.btnApply) }
                }
            } else {
                capital.ktxRunOnUi { scrollItemView(binding.btnApply) }
            }
        }
        binding.recyclerViewInfo.adapter = mOtherAdapter
        // Must run after mOtherAdapter is assigned, because the catalogue response ends in
        // filterCapitalAll, which writes into this adapter.
        requestCapitalAll()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        binding.tvCity.setOnClickListener { // 获取定位权限
            // granted ends up true only when both fine and coarse location are held. The picked
            // city comes back in onActivityResult under CAPITAL_CITY_PICKER_REQUEST_CODE.
            var granted =
                checkSelfPermission(permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            granted =
                granted && (checkSelfPermission(permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            // The explanation dialog appears only for that package, and only when either location
            // permission is missing. Both paths open the same picker.
            if (CommonUtils.isPasteMarketingPackage() && !granted) {
                val locationTip: String = getString(R.string.location_tip_str)
                showFragmentDialog(
                    AskPermissionBeforeDialog(
                        locationTip,
                        {
                            NavigationUtils.navigationForResult(
                                this@CertificationInfoApplyActivity,
                                "/home/home/cityPicker",
                                RequestCode.CAPITAL_CITY_PICKER_REQUEST_CODE
                            )
                        }
                    )
                )
            } else {
                NavigationUtils.navigationForResult(
                    this@CertificationInfoApplyActivity,
                    "/home/home/cityPicker",
                    RequestCode.CAPITAL_CITY_PICKER_REQUEST_CODE
                )
            }
        }
        // Toggles the job list and scrolls the company section into view.
        binding.tvJob.setOnClickListener {
            binding.recyclerJobs.visibility =
                if (binding.recyclerJobs.visibility == View.GONE) View.VISIBLE else View.GONE
            scrollItemView(binding.recyclerViewCompany)
        }
        // Job selection stores the profession and adjusts which income fields are shown. It then
        // marks the row, clears the job-dependent answers, and loads the matching work
        // sub-questions into the company list.
        mJobsAdapter.setOnItemClickListener { _, _, position ->
            mHasCapitalInfo?.profession = mJobsAdapter.data[position].value
            // Example: 400 shows the flow and public income fields and hides monthly income, while
            // 500 shows only flow. Values outside the listed cases leave all three flags as they
            // were.
            when (mHasCapitalInfo?.profession) {
                200, 300, 800, 900 -> {
                    viewModel.hideMonthIncomingOptions.setValue(false)
                    viewModel.hideFlowIncomingOptions.setValue(true)
                    viewModel.hidePublicIncomingOptions.setValue(true)
                }
                400 -> {
                    viewModel.hideMonthIncomingOptions.setValue(true)
                    viewModel.hideFlowIncomingOptions.setValue(false)
                    viewModel.hidePublicIncomingOptions.setValue(false)
                }
                500 -> {
                    viewModel.hideMonthIncomingOptions.setValue(true)
                    viewModel.hideFlowIncomingOptions.setValue(false)
                    viewModel.hidePublicIncomingOptions.setValue(true)
                }
            }
            // Single selection: only the clicked row ends with selected = 1.
            mJobsAdapter.data.indices.forEach {
                if (it == position) {
                    mJobsAdapter.data[it].selected = 1
                } else {
                    mJobsAdapter.data[it].selected = 0
                }
            }
            // Refreshes the whole list because any row's selected flag may have changed.
            mJobsAdapter.notifyDataSetChanged()
            // Searches every work group for the metadata whose value equals the profession. The
            // elvis operator keeps the first match, so later groups cannot replace it.
            var work: Capitals.Work.GuestUserMetadata? = null
            mCapitalAllInfo?.work?.forEach {
                work = work ?: it.guestUserMetadatas.find { metadata ->
                    metadata.value == mHasCapitalInfo?.profession
                }
            }
            // 第一项默认展示并展开
            work?.workLowerInfos?.takeIf { it.isNotEmpty() }?.let { infos ->
                infos.firstOrNull()?.showLayout = 1
                infos.firstOrNull()?.showChild = 1
            }
            // Answers picked under the previous job are cleared so they are not submitted. Until
            // they are answered again they go out as empty strings.
            mHasCapitalInfo?.payoffType = null
            mHasCapitalInfo?.workingYears = null
            mHasCapitalInfo?.manageYears = null
            mHasCapitalInfo?.hasBusinessLicense = null
            // Only the first sub-question starts expanded; all others get showChild = 0.
            work?.workLowerInfos?.forEachIndexed { index, info ->
                info.showChild = if (index == 0) 1 else 0
                info.showChild = if (index == 0) 1 else 0
            }
            // When no work group matched, work is null and null is passed to setList.
            mCompanyAdapter.setList(work?.workLowerInfos)
            scrollItemView(binding.recyclerViewCompany)
        }
        // Only ticking the box is tracked; unticking records nothing.
        binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ClickPointBuriedEvent(this)
                    .setKeyName("同意协议")
                    .setKeyContent("同意协议").start()
            }
        }
        // Checks run in a fixed order and stop at the first failure, scrolling to and focusing the
        // field concerned: agreement, name, ID number, ID check, city. Job and asset answers are
        // not checked here.
        binding.btnApply.setSingleClick {
            if (!binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isAgree()) {
                ToastUtils.showShort(getString(R.string.please_read_and_agree_protocol))
                return@setSingleClick
            }
            if (binding.etRealName.text.toString().isBlank()) {
                ToastUtils.showShort("请输入真实姓名")
                scrollItemView(binding.tvRealNameTitle)
                binding.etRealName.requestFocus()
                return@setSingleClick
            }
            if (binding.etCardId.text.toString().isBlank()) {
                ToastUtils.showShort("请输入身份证号码")
                scrollItemView(binding.tvCardIdTitle)
                binding.etCardId.requestFocus()
                return@setSingleClick
            }

            // When idCardValidate returns true, submission stops here and focus moves to the ID
            // field. This branch raises no toast of its own.
            if (IDCardUtils.idCardValidate(
                    this@CertificationInfoApplyActivity,
                    binding.etCardId.text.toString()
                )
            ) {
                scrollItemView(binding.tvCardIdTitle)
                binding.etCardId.requestFocus()
                return@setSingleClick
            }
            if (binding.tvCity.text.toString().isBlank()) {
                ToastUtils.showShort("请选择您的城市")
                scrollItemView(binding.tvCityTitle)
                binding.tvCity.requestFocus()
                return@setSingleClick
            }

            // mHasCapitalInfo is set in initListAdapter, which runs from onCreate, so this check
            // passes once the page is built.
            if (mHasCapitalInfo != null) { // 更新资产
                updateUserMaterial()

            }
        }
    }

    /**
     * Builds the submit map. Text fields come straight from the views and choice answers from
     * mHasCapitalInfo. Each null answer is sent as an empty string, so every key is present
     * whenever mHasCapitalInfo is non-null.
     */
    private fun updateUserMaterial() { // 更新用户证件信息
        val paramsMap = ArrayMap<String, String>()
        mHasCapitalInfo?.let { hasCapital ->
            paramsMap["realName"] = binding.etRealName.text.trim().toString()
            paramsMap["idcard"] = binding.etCardId.text.trim().toString()
            paramsMap["city"] = binding.tvCity.text.toString()
            paramsMap["profession"] = hasCapital.profession?.toString() ?: ""
            paramsMap["payoffType"] = hasCapital.payoffType?.toString() ?: ""
            paramsMap["manageYears"] = hasCapital.manageYears?.toString() ?: ""
            paramsMap["registAddress"] = hasCapital.registAddress?.toString() ?: ""
            paramsMap["hasBusinessLicense"] = hasCapital.hasBusinessLicense?.toString() ?: ""
            paramsMap["turnoverPublic"] = binding.etAcountFlow.text.toString()
            paramsMap["turnover"] = binding.etManageFlow.text.toString()
            paramsMap["workingYears"] = hasCapital.workingYears?.toString() ?: ""
            paramsMap["gjjScop"] = hasCapital.gjjScop?.toString() ?: ""
            paramsMap["sbScop"] = hasCapital.sbScop?.toString() ?: ""
            paramsMap["house"] = hasCapital.house?.toString() ?: ""
            paramsMap["car"] = hasCapital.car?.toString() ?: ""
            paramsMap["baodanScop"] = hasCapital.baodanScop?.toString() ?: ""
            paramsMap["creditCard"] = hasCapital.creditCard?.toString() ?: ""
            paramsMap["incomeMonth"] = binding.etRevenue.text.toString()
            paramsMap["credit"] = hasCapital.credit?.toString() ?: ""
            paramsMap["sesameScore"] = hasCapital.sesameScore?.toString() ?: ""
        }
        // The result arrives in the getUpdateApplyCapitalResponse observer in subscribeUi.
        viewModel.updateApplyCapital(paramsMap)
    }

    /**
     * Tracks a two-element authentication submit in manual-fill mode. Any exception while building
     * or sending the JSON is logged and swallowed, so a tracking failure does not interrupt the
     * submit success flow.
     */
    private fun apiProClickEventBuried() {
        try {
            val objectInfo = JSONObject()
            objectInfo.put(
                "authentMode",
                CommonTypeEnums.AuthentMode.FILL_MANUALLY.type
            )
            val param = StringUtils.strToJsonStr(objectInfo)
            EventBuriedUtil.clickEventBuried721Special(
                this,
                Buried721Constant.JR_APP_TWO_ELEMENTS_MODE.toString(),
                "$param"
            )
        } catch (e: Exception) {
            LogUtils.d("721埋点", "二要素认证提交埋点异常$e")
        }
    }

    /**
     * Sends the rejected-user conversion event only when the intent flag home_user_staus_is_liuzi
     * is "1" and homeUserStaus is one of 1, 5, 7 or 13; otherwise nothing is sent. The argument is
     * 0 on entry and 1 after a successful submit.
     */
    private fun homeStatusApiRejectBuried(isCompletedcreditretention: Int) {
        val controlIntercept = intent.getStringExtra("home_user_staus_is_liuzi")
        if (controlIntercept == "1") {
            val list = arrayListOf("1", "5", "7", "13")
            if (list.contains(intent.getStringExtra("homeUserStaus") ?: "")) {
                val jsonObject = JSONObject()
                jsonObject.put("userStatus", intent.getStringExtra("homeUserStaus") ?: "")
                jsonObject.put("isEnterthecreditretentionpage", 1)//是否进入挽留页面 是 赋值为1
                jsonObject.put(
                    "isCompletedcreditretention",
                    isCompletedcreditretention
                ) //是否完成挽留 是 赋值为1 ；否 赋值为0
                jsonObject.put("isMatchedproduct", 1)//是否匹配到产品：是 赋值为1
                jsonObject.put(
                    "matchProducttype",
                    intent.getStringExtra("hasOnlineAndCreidt") ?: ""
                )//匹配到的产品类型
                jsonObject.put("isApplyproducts", 0)  //是否申请至贷款产品：是 赋值为1
                val param = "${StringUtils.strToJsonStr(jsonObject)}"
                CommonBuriedUtils.apiRejectedUserConversionBuried(
                    CommonModule.context,
                    param
                )
            }
        }
    }

    /**
     * 信贷留资页埋点
     */
    private fun creditRetentionBuryingPoint() {
        val jsonObject = JSONObject()
        jsonObject.put("productId", "")//为空即可
        jsonObject.put("infoType", CommonTypeEnums.InfoType.LINE_CREDIT.type)
        // A null result from strToJsonStr is sent as an empty string.
        val infoType = StringUtils.strToJsonStr(jsonObject) ?: ""
        EventBuriedUtil.clickEventBuried721Special(
            this,
            Buried721Constant.JR_APP_USER_INFORMATION_MODE.toString(),
            infoType
        )
    }

    /**
     * Wires the response holders to the UI. For every request except the submit, only onSuccess
     * does anything; the empty, start and finish callbacks are left blank.
     */
    private fun subscribeUi() {
        // A null list leaves the protocol text as laid out. Otherwise the agreements are rendered
        // into tvProtocolName with a toggle listener bound to this activity.
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                val listAgreement = data as List<AgreementPlatformBean>?
                listAgreement?.let {
                    binding.root.findViewById<TextView>(R.id.tvProtocolName)!!
                        .showNewMultipleAgreementPlatform(it, listener = CertificationInfoApplyActivityAgreementToggle(this@CertificationInfoApplyActivity))
                }
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        // A null value counts as not loading.
        bankLoanViewModel.isLoading.observe(this, Observer { aBoolean ->
            handleLoading(aBoolean == true)
        })

        // This is the second way the city gets filled, alongside the picker result read in
        // onActivityResult.
        viewModel.locationResult.observe(
            this,
            EventObserver { binding.tvCity.text = it })
        viewModel.getUpdateApplyCapitalResponse().observe(this, object : IStateObserver<Any> {
            // On a successful submit, the page fetches OCR details and records the signed
            // contracts from the cached agreement list. It then fires three tracking events, asks
            // other pages to refresh, reloads user info, opens the bank detail page and closes
            // itself. The contract record is skipped when the agreement request produced no data.
            override fun onSuccess(data: Any?) {
                //获取ocr
                viewModel.getOcrDetail()
                viewModel.agreementPlatformResponse.value?.data?.let {
                    BuriedUtils.getContractSign(
                        AgreementsUtils.getContractSignMap(
                            "APP_CREDIT_CAPITAL",
                            "",
                            it
                        )
                    )
                }
                //信贷留资页埋点
                creditRetentionBuryingPoint()
                //二要素认证埋点
                apiProClickEventBuried()
                homeStatusApiRejectBuried(1)
                // Named events that let other screens refresh their page and user data.
                this@CertificationInfoApplyActivity.pushEvent("refresh_page_info")
                this@CertificationInfoApplyActivity.pushEvent("refresh_user_info")
                viewModel.getUserInfo()
                NavigationUtils.navigationBankDetailWebView(
                    exploreWherePage
                )
                finish()
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
                // A failed submit shows the server message and leaves the page open for another
                // try.
                ToastUtils.showShort(errMsg)
            }

            // The submit request drives the loading indicator itself, in addition to
            // bankLoanViewModel.isLoading.
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })
        viewModel.getCapitalInfoResponse().observe(this, object : IStateObserver<Capitals> {
            override fun onSuccess(data: Capitals?) {
                // Stores the catalogue for the job picker, then reshapes it for the asset list.
                mCapitalAllInfo = data as Capitals?
                filterCapitalAll(mCapitalAllInfo)
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        viewModel.getDefaultCapitalInfoResponse().observe(this, object : IStateObserver<AllDefaultData> {
            override fun onSuccess(data: AllDefaultData?) {
                // Defaults must be stored before capitalInfo is requested, because
                // filterCapitalAll reads them when the catalogue arrives. If the default request
                // never succeeds, the catalogue is never requested.
                hasDefaultCapital = data as AllDefaultData?
                // 获取默认资产后再请求资产列表
                viewModel.capitalInfo()
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        // OCR results, requested after submit by getOcrDetail, go to a separate observer class.
        viewModel.getOcrResponse().observe(this, CertificationInfoApplyActivityObserveResponseObserver())
        viewModel.getWithdrawProductsResponse().observe(this, object : IStateObserver<WithdrawProducts> {
            override fun onSuccess(data: WithdrawProducts?) {
                // Keeps only products with status 3, in their original order. Example: statuses
                // [1, 3, 3] give two orders, and the dialog uses the first.
                val orders = (data as WithdrawProducts?)?.withIndex()?.filter {
                    it.value.status == 3
                }?.map {
                    it.value
                }
                // With no eligible product the timer keeps running, so the next poll tries again.
                if (orders.isNullOrEmpty()) {
                    return
                }
                // From here polling stops for good, even when the dialog is suppressed below.
                mRequestOrderTimer.cancel()
                // The dialog appears at most once per calendar day. The last display time is
                // cached and compared with now, and a new time is written only when the dialog is
                // about to show.
                if (DateUtils.isSameDay(
                        CacheUtil.getBankLiuziTixianDialog(),
                        System.currentTimeMillis()
                    )
                ) {
                    return
                }
                CacheUtil.setBankLiuziTixianDialog(System.currentTimeMillis())
                // The immediate-withdraw action calls withDraw with the same first order. The
                // dialog's other navigation is handled by a separate class.
                val dialog = CanWithDrawTipsDialog(
                    this@CertificationInfoApplyActivity, R.style.wechat_dialog, orders.first(),
                    { // 立即提现
                        withDraw(orders.first())
                    },
                    CertificationInfoApplyActivityCanWithDrawTipsNavigation(this@CertificationInfoApplyActivity)
                )
                showDialog(dialog)
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
        // Handles the examineResult request made by withDraw for whole-process products. Internal
        // withdrawals open the confirm-receive page. External ones open jumpUrl in a web view
        // after a tracking call, or show a toast when the URL is empty.
        viewModel.getExamineResultResponse().observe(this, object : IStateObserver<ExamineResult> {
            override fun onSuccess(data: ExamineResult?) {
                val dataList: ExamineResult? = data as ExamineResult?
                if (dataList != null) {
                    if (dataList.internalWithdraw) {// 内部提现
                        NavigationUtils.navigation(
                            "/apiLoan/confirm/receive",
                            bundleOf(
                                "product_id" to dataList.loanProductId,
                                "product_name" to dataList.loanProductName,
                                "order_no" to dataList.orderNo,
                                "whole_process_withdraw" to dataList.productType
                            )
                        )
                    } else { // 外部提现
                        if (!StringUtils.isEmpty(dataList.jumpUrl)) {
                            // 提现埋点
                            CommonBuriedUtils.withdrawDeposit(
                                this@CertificationInfoApplyActivity,
                                dataList.loanProductId.toString(),
                                dataList.orderNo,
                                CommonTypeEnums.ProductType.API_WHOLE_PROCESS
                            )
                            NavigationUtils.navigationWebView(
                                bundleOf(
                                    "url" to dataList.jumpUrl,
                                    "title" to ""
                                )
                            )
                        } else {
                            ToastUtils.showShort("提现地址为空")
                        }
                    }
                }
            }

            override fun onEmpty(
                errCode: String?,
                errMsg: String?
            ) {
            }

            override fun onStart() {

            }

            override fun onFinish() {
            }
        })
    }

    /**
     * A null view is ignored.
     */
    private fun scrollItemView(view: View?) {
        ktxRunOnUi {
            if (view == null) {
                return@ktxRunOnUi
            }
            // 让外层滚动容器滚动到该控件
            view.parent?.requestChildFocus(view, view)
        }
    }

    private fun requestCapitalAll() {
        //默认的值定好然后再去获取列表值
        viewModel.getAllCapitalDefault()
    }

    /**
     * Prepares the catalogue's other groups for the asset list. For each listed field it clears
     * selected on the option that matches the current answer. For sbScop, car, gjjScop, house and
     * sesameScore it then marks the option equal to the server default, copies that option's label
     * to defaultName and stores the default in mHasCapitalInfo. toMutableList copies only the
     * list, so the items in data.other are edited too.
     */
    private fun filterCapitalAll(data: Capitals?) {
        data?.other?.toMutableList()?.let { listCapitals ->
            listCapitals.filter {
                it.field == "credit"
            }.forEach { mkLabel ->
                mkLabel.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.credit
                }?.selected = 0
            }
            listCapitals.filter {
                it.field == "sbScop"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.sbScop
                }?.selected = 0
                //补充默认值
                for (index in it.guestUserMetadatas.indices) {
                    // Worked case: if hasDefaultCapital.sbScop is "2" and an option's value prints
                    // as "2", that option gets selected = 1. Its label becomes the row's
                    // defaultName, and mHasCapitalInfo.sbScop becomes 2. With no match, the row
                    // gets no default.
                    if (hasDefaultCapital?.sbScop == it.guestUserMetadatas[index].value.toString()) {
                        it.defaultName = it.guestUserMetadatas[index].label
                        it.guestUserMetadatas[index].selected = 1
                        mHasCapitalInfo?.sbScop = hasDefaultCapital?.sbScop!!.toInt()
                    }
                }
            }
            listCapitals.filter {
                it.field == "creditCard"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.creditCard
                }?.selected = 0
            }
            listCapitals.filter {
                it.field == "car"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.car
                }?.selected = 0
                //补充默认值
                for (index in it.guestUserMetadatas.indices) {
                    if (hasDefaultCapital?.car == it.guestUserMetadatas[index].value.toString()) {
                        it.defaultName = it.guestUserMetadatas[index].label
                        it.guestUserMetadatas[index].selected = 1
                        mHasCapitalInfo?.car = hasDefaultCapital?.car!!.toInt()
                    }
                }
            }
            listCapitals.filter {
                it.field == "gjjScop"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.gjjScop
                }?.selected = 0
                //补充默认值
                for (index in it.guestUserMetadatas.indices) {
                    if (hasDefaultCapital?.gjjScop == it.guestUserMetadatas[index].value.toString()) {
                        it.defaultName = it.guestUserMetadatas[index].label
                        it.guestUserMetadatas[index].selected = 1
                        mHasCapitalInfo?.gjjScop = hasDefaultCapital?.gjjScop!!.toInt()
                    }
                }
            }
            listCapitals.filter {
                it.field == "house"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.house
                }?.selected = 0
                //补充默认值
                for (index in it.guestUserMetadatas.indices) {
                    if (hasDefaultCapital?.house == it.guestUserMetadatas[index].value.toString()) {
                        it.defaultName = it.guestUserMetadatas[index].label
                        it.guestUserMetadatas[index].selected = 1
                        mHasCapitalInfo?.house = hasDefaultCapital?.house!!.toInt()
                    }
                }
            }
            listCapitals.filter {
                it.field == "baodanScop"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.baodanScop
                }?.selected = 0
            }
            listCapitals.filter {
                it.field == "carPayType"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.carPayType
                }?.selected = 0
            }
            listCapitals.filter {
                it.field == "housePayType"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.housePayType
                }?.selected = 0
            }
            listCapitals.filter {
                it.field == "sesameScore"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.sesameScore
                }?.selected = 0

                //补充默认值
                for (index in it.guestUserMetadatas.indices) {
                    if (hasDefaultCapital?.sesameScore == it.guestUserMetadatas[index].value.toString()) {
                        it.defaultName = it.guestUserMetadatas[index].label
                        it.guestUserMetadatas[index].selected = 1
                        mHasCapitalInfo?.sesameScore = hasDefaultCapital?.sesameScore!!.toInt()
                    }
                }
            }
            listCapitals.filter {
                it.field == "isLoans"
            }.forEach {
                it.guestUserMetadatas.find {
                    it.value == mHasCapitalInfo?.isLoans
                }?.selected = 0
            }
            // 子项记录所属的字段
            listCapitals.forEach { item ->
                item.field?.let { field ->
                    item.guestUserMetadatas.forEach { metadata ->
                        metadata.field = field
                    }
                }
            }


            // After their selections are reset, four groups are dropped from the shown list:
            // credit, isLoans, creditCard and baodanScop. Only the first group carrying each field
            // is removed.
            var other = listCapitals.find {
                it.field == "credit"
            }
            if (other != null) {
                listCapitals.remove(other)
            }
            other = listCapitals.find {
                it.field == "isLoans"
            }
            if (other != null) {
                listCapitals.remove(other)
            }
            other = listCapitals.find {
                it.field == "creditCard"
            }
            if (other != null) {
                listCapitals.remove(other)
            }
            other = listCapitals.find {
                it.field == "baodanScop"
            }
            if (other != null) {
                listCapitals.remove(other)
            }
            // Replaces the adapter's rows with the filtered copy.
            mOtherAdapter.setList(listCapitals)
        }
        // Runs even when data is null, so the first existing row, if any, is laid out and
        // collapsed.
        mOtherAdapter.data.firstOrNull()?.showLayout = 1
        mOtherAdapter.data.firstOrNull()?.showChild = 0
        mOtherAdapter.notifyItemChanged(0)
    }

    /**
     * Polls withdrawable products for daojishi milliseconds, ticking each second. s is the number
     * of whole seconds elapsed, so a poll fires at s = 0, 3, 6 and so on. For example,
     * millisUntilFinished 329 990 gives (333 000 − 329 990) / 1000 = 3, which triggers a request.
     * Tick drift can skip or repeat a multiple of 3.
     */
    private val mRequestOrderTimer: CountDownTimer =
        object : CountDownTimer(daojishi.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s: Long = ((daojishi - millisUntilFinished) / 1000).toLong()
                LogUtil.i("倒计时", s.toString())
                if (s % 3 == 0L) {
                    viewModel.withdrawCashProduct()
                }
            }

            // Nothing runs when the countdown ends; polling simply stops.
            override fun onFinish() {
            }
        }

    /**
     * A null info does nothing, not even finish. Non-whole-process products go straight to the
     * organ receive page. Whole-process products first call examineResult with orderId defaulting
     * to an empty string, and that result picks the next page in subscribeUi. The activity
     * finishes right after either branch.
     */
    fun withDraw(info: WithdrawProducts.WithdrawProductsItem?) {
        info?.let {
            if (!it.wholeProcess) {
                NavigationUtils.navigation(
                    "/apiLoan/receive/organ",
                    bundleOf(
                        "product_id" to it.id,
                        "order_no" to it.orderId,
                        "whole_process_withdraw" to it.productType
                    )
                )
            } else {
                viewModel.examineResult(
                    mapOf(
                        "loanProductId" to it.id,
                        "orderNo" to (it.orderId ?: "")
                    )
                )
            }
            finish()
            return
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A picked city is read from CacheUtil.location, not from
        // the result intent, and request code 101 closes this page.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                RequestCode.CAPITAL_CITY_PICKER_REQUEST_CODE -> {
                    binding.tvCity.text = CacheUtil.location
                }
                BANK_LOAN_RECOMMEND_REQUEST_CODE -> {
                    finish()
                }
            }
        }
    }

    /**
     * Registers two named event callbacks. When the first is triggered, it opens the wallet page
     * if GlobalVariables.isOpenwalletPage is set, and in every case closes this page.
     */
    override fun addInterfaceListener() {
        val name = "LoanInterceptDialogHelper_chaping_ad"
        EventBusManager.getInstance().register(
            name,
            EventNoArgCallback {
                LogUtil.i("插屏广告路径", "关闭接受通知")
                if (GlobalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                }
                finish()
            })
            .register("LoanInterceptDialogHelper_chaping_ad_buried", CertificationInfoApplyActivityAddInterfaceListener())
    }

    /**
     * Hands the form view model to the base activity.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onDestroy() {
        // Stops polling once the page is gone. Calling cancel on a timer that has already finished
        // or been cancelled is harmless.
        mRequestOrderTimer.cancel()
        super.onDestroy()
    }

    /**
     * Holds the request code whose non-cancelled result closes this page in onActivityResult.
     */
    companion object {

        /**
         * 页面请求码
         */
        private const val BANK_LOAN_RECOMMEND_REQUEST_CODE = 101
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean { //  按返回键的时候也弹窗
        // Consumes the back key on ACTION_DOWN so the system's default back handling does not
        // close the page; every other key falls through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
