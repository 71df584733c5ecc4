/*
 * Collects a borrower's residence, employer, marital status, education and two contacts, then
 * submits them and routes the user onward according to which certification items are still open.
 * What the page shows depends on the "basic_info_page_type" extra: only the basic section, only
 * contacts, or contacts first and then the basic section. onCreate binds the layout and calls
 * initView, setListener, subscribeUi and initPageInfo in that order. initView also parses the
 * province tree off the main thread. Each submit reaches ApiLoanViewModel and then apiProductPage.
 * The product ids it returns feed a certification query, whose result decides the next screen.
 * Location fixes, the address picker and the detail request all write the same six region-code
 * fields that are sent on submit.
 */
package com.zendelia.loan.apiloan.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityBaseInfoLayoutNewBinding
import com.zendelia.loan.apiloan.dialog.BaseInfoBackInterceptDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.ext.navigationOperationWindowDetail
import com.zendelia.loan.common.adapter.BaseInfoSelectAdapter
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.CitySelectorDialog
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.common.dialog.OperationWindowDialog
import com.zendelia.loan.common.extensions.navigation
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.pickerbean.CitiesInfo
import com.zendelia.loan.common.utils.ContactUtils
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.GpsUtil
import com.zendelia.loan.common.utils.InputFilterUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.SpaceItemDecoration
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.AdressCompare
import com.zendelia.loan.model.apiloan.BaseCert
import com.zendelia.loan.model.apiloan.CertificationState
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.apiloan.UrgentContact
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.ProDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStreamReader
import kotlin.random.Random

/**
 * Hilt entry point registered under the router path "/apiLoan/baseInfo". It implements TextWatcher
 * itself, so one afterTextChanged serves all thirteen watched views.
 */
@AndroidEntryPoint
@PageLabel(code = "ysr1017", name = "api基本信息页")
@Route(path = "/apiLoan/baseInfo")
class CapitalBaseInfoActivity : Hilt_CapitalBaseInfoActivity(), TextWatcher {
    /**
     * Created on first use and scoped to this activity. It serves the certification query, the
     * operation-window navigation and the online-lending product request.
     */
    private val bankViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Assigned in onCreate. The pageType initializer also touches it, so pageType must not be read
     * before onCreate has set the content view.
     */
    internal lateinit var binding: ActivityBaseInfoLayoutNewBinding
    /**
     * The same instance is bound to the layout as `data` and returned from getViewModel, so layout
     * bindings and this class share its LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ApiLoanViewModel::class.java) }
    /**
     * Private result holder handed to bankViewModel.searchCertificationV150. Its observer in
     * subscribeUi does the final routing.
     */
    private val certificationStateLiveData = MutableLiveData<BaseResult<List<CertificationState>>>()
    /**
     * Top level of the region tree read from province.json. It stays empty until the IO coroutine
     * in initView finishes, and a detail response that arrives earlier finds no names.
     */
    private var provinces: List<CitiesInfo> = emptyList()
    /**
     * Indexed in parallel with provinces: cities[i] holds the cities of provinces[i].
     */
    private val cities: ArrayList<List<CitiesInfo.City>> = ArrayList()
    /**
     * areas[i][j] is the list of areas of city j in province i, in the same order as cities.
     */
    private val areas: ArrayList<List<List<CitiesInfo.City.Area>>> = ArrayList()
    /**
     * Position in Constants.marryType, sent as maritalStatus. It starts at 0 and becomes null when
     * the detail response carries no value.
     */
    private var marryType: Int? = 0
    /**
     * Position in Constants.educationType, sent as education. Handled the same way as marryType.
     */
    private var educationType: Int? = 0
    /**
     * Server code for the family contact's relation, sent as relationOne. It stays null until a
     * choice is made or a default is applied.
     */
    private var familyRelationType: Int? = null
    /**
     * Position in Constants.emergencyContactRelationType, sent as relationTwo.
     */
    private var urgentRelationType: Int? = null
    /**
     * The caller stores this code in requestCode before launching the contact picker, so
     * onActivityResult knows which slot to fill.
     */
    internal val requestCodeByFamily = 1000
    internal val requestCodeByUrgent = 1001
    /**
     * One-shot guard for the automatic location attempt in onResume. This file only ever sets it
     * to false.
     */
    internal var restartLocation = true
    /**
     * Chosen contact slot, either requestCodeByFamily or requestCodeByUrgent. requestPermissions
     * reads it when starting the picker.
     */
    internal var requestCode: Int = 0
    /**
     * The live* and company* codes come from the picker, the location lookup or the detail
     * response, whichever wrote last. They are sent as-is, null included.
     */
    var liveProvinceCode: String? = null
    var liveCityCode: String? = null
    var liveAreaCode: String? = null
    var companyProvinceCode: String? = null
    var companyCityCode: String? = null
    var companyAreaCode: String? = null
    /**
     * Tells the certification observer why products were requested: 1 means from the
     * back-intercept dialog, 2 means after a successful submit.
     */
    private var isbackOrTijiao = 1
    private var mLocationClient: AMapLocationClient? = null
    private var myListener: AMapLocationListener? = null
    /**
     * Street plus street number from the last location fix, used to fill detail-address fields.
     * Empty until a fix arrives.
     */
    private var locationDetailStr: String = ""
    /**
     * Set by the certification observer when items 1 and 4 are both complete. When true,
     * confirming the back dialog simply leaves instead of querying products again.
     */
    private var otherLiuzi = false
    /**
     * Receives the wallet online-lending product list. Its observer decides whether the stored
     * operation window is shown.
     */
    private val productLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    /**
     * Operation window kept between the window response and the product-list response, for
     * jumpType 3.
     */
    private var mOperationBean: OperationWindow? = null
    /**
     * Comma-joined ids of recommended products, passed to the certification query and to the
     * routes opened afterwards.
     */
    private var ids: String? = null
    /**
     * Lazy, so the view changes below happen exactly once, on the first read (in initPageInfo).
     * Extra 1 gives BASIC with the contact sections hidden. Extra 2 gives URGENT with the basic
     * section hidden. Any other value, including a missing extra (getInt yields 0) or missing
     * extras (null), gives BOTH, and the button reads "下一步".
     */
    private val pageType by lazy {
        when (intent?.extras?.getInt("basic_info_page_type")) {
            1 -> {
                // Sets the ViewModel flag only in the BASIC case. The other branches leave it at
                // whatever the ViewModel starts with.
                viewModel.hideUrgentContactView.setValue(true)
                binding.clContactContent.visibility = View.GONE
                binding.clContactContentTwo.visibility = View.GONE
                binding.jichuxinxiLayout.visibility = View.VISIBLE
                binding.tvContactTitle.text = "个人信息"
                PaddingType.BASIC
            }

            2 -> {
                binding.clContactContent.visibility = View.VISIBLE
                binding.clContactContentTwo.visibility = View.VISIBLE
                binding.jichuxinxiLayout.visibility = View.GONE
                binding.tvContactTitle.text = "常用联系人"

                PaddingType.URGENT
            }

            else -> {
                binding.clContactContent.visibility = View.VISIBLE
                binding.clContactContentTwo.visibility = View.VISIBLE
                binding.jichuxinxiLayout.visibility = View.GONE
                binding.tvContactTitle.text = "常用联系人"
                binding.btnApply.text = "下一步"
                PaddingType.BOTH
            }
        }
    }

    /**
     * Reading pageType here applies its layout choice. Stored contacts are requested only when the
     * contact section is in use. The header tip is filled in every case.
     */
    private fun initPageInfo() {
        if (pageType != PaddingType.BASIC)
            viewModel.urgentContactInfo()
        tipsView()
    }

    /**
     * 初始化页面
     */

    private fun initView() {
        // Each chosen label is turned into its position in Constants.relationType. "配偶" is the
        // exception and is sent as code 5; the urgent-contact observer maps code 5 back to
        // relationType[3]. Choosing an item also collapses the list.
        binding.ryFamilyRelation.adapter = BaseInfoSelectAdapter().apply {
            itemWidth = 48.dp2px()
            setList(Constants.relationType.map { Capitals.Other.GuestUserMetadata(it, 0) })
            setOnItemClick {
                binding.ryFamilyRelation.visibility = View.GONE
                binding.tvFamilyRelation.text = it
                checkInput()
                val index = Constants.relationType.indexOf(it)
                familyRelationType = index
                if ("配偶" == it)
                    familyRelationType = 5

            }
        }
        // The code for the urgent relation is simply the label's position in
        // Constants.emergencyContactRelationType.
        binding.ryUrgentRelation.adapter = BaseInfoSelectAdapter().apply {
            itemWidth = 48.dp2px()
            setList(Constants.emergencyContactRelationType.map {
                Capitals.Other.GuestUserMetadata(it, 0)
            })
            setOnItemClick {
                binding.ryUrgentRelation.visibility = View.GONE
                binding.tvUrgentRelation.text = it
                checkInput()
                val index = Constants.emergencyContactRelationType.indexOf(it)
                urgentRelationType = index
            }
        }
        // Education labels map to their list position, which becomes educationType.
        binding.ryEducation.adapter = BaseInfoSelectAdapter().apply {
            itemWidth = 76.dp2px()
            setList(Constants.educationType.map { Capitals.Other.GuestUserMetadata(it, 0) })
            setOnItemClick {
                binding.ryEducation.visibility = View.GONE
                binding.tvEducation.text = it
                checkInput()
                val index = Constants.educationType.indexOf(it)
                educationType = index
            }
        }
        binding.ryEducation.addItemDecoration(SpaceItemDecoration(3, 0, 18.dp2px(), 0, 0))
        // Marital labels map to their list position, which becomes marryType.
        binding.ryMarryStatus.adapter = BaseInfoSelectAdapter().apply {
            itemWidth = 76.dp2px()
            setList(Constants.marryType.map { Capitals.Other.GuestUserMetadata(it, 0) })
            setOnItemClick {
                binding.ryMarryStatus.visibility = View.GONE
                binding.tvMarryStatus.text = it
                checkInput()
                val index = Constants.marryType.indexOf(it)
                marryType = index
            }
        }
        binding.ryMarryStatus.addItemDecoration(SpaceItemDecoration(3, 0, 18.dp2px(), 0, 0))
        // Parses the bundled region tree on an IO dispatcher tied to the activity lifecycle. Both
        // readers are closed by `use` even if parsing throws.
        lifecycleScope.launch(Dispatchers.IO) {
            applicationContext.assets.open("province.json").use { inputStream ->
                JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                    val typeToken = object : TypeToken<List<CitiesInfo>>() {}.type
                    // Gson needs the TypeToken to build a List<CitiesInfo> instead of raw maps.
                    provinces = Gson().fromJson(reader, typeToken)
                    // Flattens the tree into the parallel lists. For example, a province with two
                    // cities adds one entry to cities holding both cities, and one entry to areas
                    // holding two area lists.
                    for (p in provinces) {
                        val cityLst = ArrayList<CitiesInfo.City>()
                        val areaLst = ArrayList<List<CitiesInfo.City.Area>>()
                        cityLst.addAll(p.city)
                        for (i in p.city) {
                            val areaItems = ArrayList<CitiesInfo.City.Area>()
                            for (area in i.area) {
                                areaItems.add(area)
                            }
                            areaLst.add(areaItems)
                        }
                        cities.add(cityLst)
                        areas.add(areaLst)

                    }
                }
            }
        }

    }

    /**
     * The privacy-consent calls must come before the client is constructed, as the inline note
     * says. Any previous client is destroyed first, so repeated calls keep at most one. If the
     * constructor throws, the client stays null and no listener or request is set up.
     */
    private fun locationStart() {
        AMapLocationClient.updatePrivacyShow(
            this,
            true,
            true
        )
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)
        mLocationClient?.onDestroy()
        try {
            mLocationClient = AMapLocationClient(applicationContext) //在设置完隐私合规之后，进行定位
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mLocationClient != null) {
            // Each fix stores the street text and asks the server for region codes by province,
            // city and district name. The answer arrives in baseInfoGetAreaCodeResponse.
            myListener = AMapLocationListener {
                if (null != it) {
                    locationDetailStr = it.street + it.streetNum
                    viewModel.baseInfoGetAreaCode(
                        mapOf(
                            "provinceName" to it.province,
                            "cityName" to it.city,
                            "districtName" to it.district
                        )
                    )
                }
                // Runs on every callback, including a null result, so at most one fix is handled
                // per start.
                mLocationClient?.stopLocation()
            }
            mLocationClient?.setLocationListener(myListener)


            // Requests a single high-accuracy fix that includes address fields, which the listener
            // needs for street and district names.
            val option = AMapLocationClientOption()
            option.setNeedAddress(true)
            option.setOnceLocation(true)
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationClient?.setLocationOption(option)
            mLocationClient?.startLocation()
        }
    }

    /**
     * 申请定位权限后开始定位
     */
    private fun nextJump() {
        // Asks for both location permissions together. On API 28 and above a granted request still
        // needs GPS switched on, so the settings screen is opened with request code 100, and
        // onActivityResult resumes from there.
        try {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            if (!GpsUtil.isOpen(this@CapitalBaseInfoActivity)) {
                                ToastUtils.showShort("部分功能需要打开GPS权限")
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivityForResult(
                                    intent,
                                    100
                                )
                            } else {
                                locationStart()
                            }
                        } else {
                            locationStart()
                        }

                    }

                    // `never` means the user blocked the prompt for good. Only then is a dialog
                    // offered that opens the app's permission settings; otherwise the denial is
                    // only logged.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            LogUtils.e(getString(com.zendelia.loan.common.R.string.permissions_is_forever_denied))
                            val commonDialog = CommonDialog(
                                dialogTitle = "提示",
                                dialogContent = "去开启定位权限",
                                dialogCancelText = "取消",
                                dialogConfirmText = "去开启",
                                confirmListener = {
                                    XXPermissions.startPermissionActivity(
                                        this@CapitalBaseInfoActivity,
                                        permissions
                                    )
                                }
                            )
                            showFragmentDialog(commonDialog)
                        } else {
                            LogUtils.e(getString(com.zendelia.loan.common.R.string.permissions_is_failed))
                        }
                    }
                })
        } catch (e: Exception) {
            LogUtil.i("基本信息", "$e")
        }

    }

    /**
     * Reports 1 to the leave-page event if any field holds input, else 0. The BASIC page checks
     * only the basic section; the other modes also check both contacts and their relation lists.
     */
    private fun pageInputBuried() {
        // 页面是否已有填写内容
        val isUserQuitBasicPage = if (pageType == PaddingType.BASIC) {
            binding.tvShowCity.text.toString().isNotBlank()
                    || binding.etDetailAddress.text.toString().isNotBlank()
                    || binding.etInputCompany.text.toString().isNotBlank()
                    || binding.tvCompanyAdd.text.toString().isNotBlank()
                    || binding.etInputCompanyAdd.text.toString().isNotBlank()
                    || (binding.ryMarryStatus.adapter as BaseInfoSelectAdapter).isSelectItem()
                    || (binding.ryEducation.adapter as BaseInfoSelectAdapter).isSelectItem()
        } else {
            binding.tvShowCity.text.toString().isNotBlank()
                    || binding.etDetailAddress.text.toString().isNotBlank()
                    || binding.etInputCompany.text.toString().isNotBlank()
                    || binding.tvCompanyAdd.text.toString().isNotBlank()
                    || binding.etInputCompanyAdd.text.toString().isNotBlank()
                    || binding.etFamilyContact.text.toString().isNotBlank()
                    || binding.etFamilyPhone.text.toString().isNotBlank()
                    || binding.etUrgentContact.text.toString().isNotBlank()
                    || binding.etUrgentPhone.text.toString().isNotBlank()
                    || (binding.ryMarryStatus.adapter as BaseInfoSelectAdapter).isSelectItem()
                    || (binding.ryEducation.adapter as BaseInfoSelectAdapter).isSelectItem()
                    || (binding.ryFamilyRelation.adapter as BaseInfoSelectAdapter).isSelectItem()
                    || (binding.ryUrgentRelation.adapter as BaseInfoSelectAdapter).isSelectItem()
        }
        CommonBuriedUtils.leavePageInputBuried(this, if (isUserQuitBasicPage) 1 else 0)
    }

    /**
     * The call inside resolves to the imported requestPermissions extension that takes an array
     * and a callback. Once READ_CONTACTS is granted, it opens the system contact picker under the
     * current requestCode. If no app can handle the pick intent, nothing starts.
     */
    fun requestPermissions() {
        try {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS)             //权限 申请执行任务
            ) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, requestCode)
                }
            }
        } catch (e: Exception) {
            Log.e("api基本信息页", "$e")
        }

    }

    /**
     * Requires API 23 because the contact buttons call checkSelfPermission.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        // Copies the last located street into the detail field. Before any fix this writes an
        // empty string.
        binding.juzhuAdressLocat.setOnClickListener {
            binding.etDetailAddress.setText(locationDetailStr)
        }
        binding.companyAdressLocat.setOnClickListener {
            binding.etInputCompanyAdd.setText(locationDetailStr)
        }
        // Toggles the marital list and swaps the arrow icon to match the new visibility.
        binding.tvMarryStatus.setOnClickListener {
            binding.ryMarryStatus.visibility =
                if (binding.ryMarryStatus.visibility == View.GONE) View.VISIBLE else
                    View.GONE
            binding.tvMarryStatus.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (binding.ryMarryStatus.visibility == View.GONE) R.mipmap.icon_right_arrow else R.mipmap.jiben_icon_down_arrow, 0
            )
        }
        //选择城市
        binding.tvShowCity.setOnClickListener {
            // 0 selects the residence target in showAddressPicker.
            showAddressPicker(0)
        }
        binding.tvEducation.setOnClickListener {
            binding.ryEducation.visibility =
                if (binding.ryEducation.visibility == View.GONE) View.VISIBLE else
                    View.GONE
            binding.tvEducation.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (binding.ryEducation.visibility == View.GONE) R.mipmap.icon_right_arrow else R.mipmap.jiben_icon_down_arrow, 0
            )
        }
        // 1 selects the company target.
        binding.tvCompanyAdd.setOnClickListener {
            showAddressPicker(1)
        }
        //联系人
        binding.ivFamilyContact.setSingleClick {
            // Only when CommonUtils.isPasteMarketingPackage() is true and READ_CONTACTS is missing
            // does an explanation dialog come first. Otherwise the permission request and picker
            // start at once.
            val hasContactPermission =
                checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            //已经拥有通讯录权限，或者不是应用市场包，需要正常请求
            if (CommonUtils.isPasteMarketingPackage() && !hasContactPermission) {
                val mAskPermissionBeforeDialog = AskPermissionBeforeDialog(
                    getString(R.string.contact_list_tip_str),
                    {
                        requestCode = requestCodeByFamily
                        requestPermissions()
                    }
                )
                showFragmentDialog(mAskPermissionBeforeDialog)
            } else {
                requestCode = requestCodeByFamily
                requestPermissions()
            }
        }
        // Same flow as the family contact, but the picker result fills the urgent slot.
        binding.ivUrgentContact.setSingleClick {
            val hasContactPermission =
                checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            //已经拥有通讯录权限，或者不是应用市场包，需要正常请求
            if (CommonUtils.isPasteMarketingPackage() && !hasContactPermission) {
                val mAskPermissionBeforeDialog = AskPermissionBeforeDialog(
                    getString(R.string.contact_list_tip_str),
                    {
                        requestCode = requestCodeByUrgent
                        requestPermissions()
                    }
                )
                showFragmentDialog(mAskPermissionBeforeDialog)
            } else {
                requestCode = requestCodeByUrgent
                requestPermissions()
            }
        }
        // The relation lists toggle visibility only; unlike marital status and education, no arrow
        // icon changes.
        binding.tvFamilyRelation.setOnClickListener {
            binding.ryFamilyRelation.visibility =
                if (binding.ryFamilyRelation.visibility == View.GONE) View.VISIBLE else
                    View.GONE
        }
        binding.tvUrgentRelation.setOnClickListener {
            binding.ryUrgentRelation.visibility =
                if (binding.ryUrgentRelation.visibility == View.GONE) View.VISIBLE else
                    View.GONE
        }
        // The button works in two steps. While it reads "下一步" it checks the contacts and then
        // reveals the basic section. Any other text checks the basic section and submits. Each
        // check stops at the first failure with a toast.
        binding.btnApply.setOnClickListener {
            pageInputBuried()
            if (binding.btnApply.text.toString() == "下一步") {
                // Names of fewer than two characters are rejected: one character fails, two pass.
                // Any "." in the name is rejected too.
                if (binding.etFamilyContact.text.toString().length < 2) {
                    ToastUtils.showShort(getString(R.string.input_family_person_length_tips))
                    return@setOnClickListener
                }
                if (binding.etFamilyContact.text.toString().contains(".")) {
                    ToastUtils.showShort("请输入正确的亲属联系人姓名")
                    return@setOnClickListener
                }
                // Compared untrimmed with the cached real name. With no cached user the comparison
                // is false and the check passes.
                if (binding.etFamilyContact.text.toString() == CacheUtil.userInfo?.realName) {
                    ToastUtils.showShort(getString(R.string.input_family_person_own_name_not_same_tips))
                    return@setOnClickListener
                }
                if (binding.etFamilyPhone.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_family_person_contact_tips))
                    return@setOnClickListener
                }
                if (!StringUtils.isPhoneNumber(binding.etFamilyPhone.text.toString().trim())) {
                    ToastUtils.showShort(getString(R.string.input_right_family_person_contact_tips))
                    return@setOnClickListener
                }
                // The trimmed phone must differ from the user's own cached phone.
                if (binding.etFamilyPhone.text.toString()
                        .trim() == CacheUtil.userInfo?.userPhone
                ) {
                    ToastUtils.showShort(getString(R.string.input_family_person_own_phone_not_same_tips))
                    return@setOnClickListener
                }
                // 紧急联系人至少需要输入2个字及以上
                if (binding.etUrgentContact.text.toString().length < 2) {
                    ToastUtils.showShort(getString(R.string.input_urgent_person_length_tips))
                    return@setOnClickListener
                }
                if (binding.etUrgentContact.text.toString().contains(".")) {
                    ToastUtils.showShort("请输入正确的紧急联系人姓名")
                    return@setOnClickListener
                }
                if (binding.etUrgentContact.text.toString() == CacheUtil.userInfo?.realName) {
                    ToastUtils.showShort(getString(R.string.input_urgent_person_own_name_not_same_tips))
                    return@setOnClickListener
                }
                if (binding.etUrgentPhone.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_urgent_person_contact_tips))
                    return@setOnClickListener
                }
                if (!StringUtils.isPhoneNumber(binding.etUrgentPhone.text.toString().trim())) {
                    ToastUtils.showShort(getString(R.string.input_right_urgent_person_contact_tips))
                    return@setOnClickListener
                }
                if (binding.etUrgentPhone.text.toString()
                        .trim() == CacheUtil.userInfo?.userPhone
                ) {
                    ToastUtils.showShort(getString(R.string.input_urgent_person_own_phone_not_same_tips))
                    return@setOnClickListener
                }
                // Both contacts must differ in trimmed name and in trimmed phone.
                if (binding.etFamilyContact.text.toString()
                        .trim() == binding.etUrgentContact.text.toString().trim()
                ) {
                    ToastUtils.showShort("请填写两位不同的联系人")
                    return@setOnClickListener
                }
                if (binding.etFamilyPhone.text.toString()
                        .trim() == binding.etUrgentPhone.text.toString().trim()
                ) {
                    ToastUtils.showShort("两位联系人电话不能重复")
                    return@setOnClickListener
                }

                ClickPointBuriedEvent(this).setKeyName("下一步")
                    .setKeyContent("基本资料页面-下一步")
                    .start()

                // Switches to the basic section. The new button text sends the next click down the
                // submit branch.
                binding.tvContactTitle.text = "个人信息"
                binding.btnApply.text = "提交资料"
                binding.clContactContent.visibility = View.GONE
                binding.clContactContentTwo.visibility = View.GONE
                binding.jichuxinxiLayout.visibility = View.VISIBLE
                binding.jibenLianxiLightTwo.setBackgroundResource(R.mipmap.two_deep_icon)
                // Loads saved basic data. Its observer prefills the section and may start
                // location.
                viewModel.baseInfoDetail()
            } else {
                if (binding.tvShowCity.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_now_address))
                    return@setOnClickListener
                }
                if (binding.etDetailAddress.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_now_detail_address))
                    return@setOnClickListener
                }
                //居住地详细地址至少需要输入8个字
                if (binding.etDetailAddress.text.toString().length < 8) {
                    ToastUtils.showShort(getString(R.string.input_live_address_lenth_tips))
                    return@setOnClickListener
                }
                if (binding.etInputCompany.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_company_name))
                    return@setOnClickListener
                }
                //单位名称检查，至少输入8个字
                if (binding.etInputCompany.text.toString().length < 8) {
                    ToastUtils.showShort(getString(R.string.input_company_name_lenth_tips))
                    return@setOnClickListener
                }
                if (binding.tvCompanyAdd.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_company_address))
                    return@setOnClickListener
                }
                if (binding.etInputCompanyAdd.text.toString().isBlank()) {
                    ToastUtils.showShort(getString(R.string.input_company_detail_address))
                    return@setOnClickListener
                }
                //公司详细地址检查，至少输入8个字
                if (binding.etInputCompanyAdd.text.toString().length < 8) {
                    ToastUtils.showShort(getString(R.string.input_company_address_length_tips))
                    return@setOnClickListener
                }
                // The BASIC page sends only basic fields through applyBaseInfo. The other modes
                // add both contacts and go through saveCapitalInfo. Both success observers lead
                // into apiProductPage.
                if (pageType == PaddingType.BASIC) {
                    val params = mapOf(
                        "maritalStatus" to marryType,
                        "province" to liveProvinceCode,
                        "city" to liveCityCode,
                        "district" to liveAreaCode,
                        "dwellAddress" to StringUtils.standardStr(binding.etDetailAddress.text.toString()),
                        "education" to educationType,
                        "company" to binding.etInputCompany.text.toString().trim(),
                        "provinceCompany" to companyProvinceCode,
                        "cityCompany" to companyCityCode,
                        "districtCompany" to companyAreaCode,
                        "addressCompany" to StringUtils.standardStr(binding.etInputCompanyAdd.text.toString())
                    )
                    viewModel.applyBaseInfo(params)
                } else {
                    val params = mapOf(
                        "maritalStatus" to marryType,
                        "province" to liveProvinceCode,
                        "city" to liveCityCode,
                        "district" to liveAreaCode,
                        "dwellAddress" to StringUtils.standardStr(binding.etDetailAddress.text.toString()),
                        "education" to educationType,
                        "company" to binding.etInputCompany.text.toString().trim(),
                        "provinceCompany" to companyProvinceCode,
                        "cityCompany" to companyCityCode,
                        "districtCompany" to companyAreaCode,
                        "addressCompany" to StringUtils.standardStr(binding.etInputCompanyAdd.text.toString()),
                        "emergencyContactOne" to binding.etFamilyContact.text.toString().trim(),
                        "relationOne" to familyRelationType,
                        "contactOnePhone" to binding.etFamilyPhone.text.toString().trim(),
                        "emergencyContactTwo" to binding.etUrgentContact.text.toString().trim(),
                        "relationTwo" to urgentRelationType,
                        "contactTwoPhone" to binding.etUrgentPhone.text.toString().trim()
                    )
                    ClickPointBuriedEvent(this).setKeyName("提交资料")
                        .setKeyContent("提交资料").start()
                    viewModel.saveCapitalInfo(
                        params
                    )
                }
            }
            // Reached only by clicks that pass their branch's checks. Only from then on are the
            // length-and-character filters and the text watchers on the form fields in place.
            InputFilterUtils.setEditTextInhibitInputSpaChat(
                binding.etDetailAddress,
                30
            )
            InputFilterUtils.setEditTextInhibitInputSpaChatHanzi(binding.etInputCompany, 30)
            InputFilterUtils.setEditTextInhibitInputSpaChat(binding.etInputCompanyAdd, 30)
            InputFilterUtils.setEditTextInhibitInputSpaRealName(
                binding.etFamilyContact,
                15
            )
            InputFilterUtils.setEditTextInhibitInputSpaRealName(
                binding.etUrgentContact,
                15
            )
            watchTextChanged()
        }

    }

    /**
     * 选择地址：0 居住地，1 公司地址
     */
    private fun showAddressPicker(type: Int) {
        val dialog = CitySelectorDialog()
        dialog.setOnAreaSelect { province, provinceCode, city, cityCode, area, areaCode ->
            val address = "$province$city$area"
            if (type == 0) {
                viewModel.baseInfoAddress.setValue(address)
                liveProvinceCode = provinceCode
                liveCityCode = cityCode
                liveAreaCode = areaCode
            } else {
                viewModel.baseInfoCompanyAddress.setValue(address)
                companyProvinceCode = provinceCode
                companyCityCode = cityCode
                companyAreaCode = areaCode
            }
        }
        showFragmentDialog(dialog)
    }


    /**
     * Reports the input state, then asks for confirmation. On confirm the user leaves directly
     * when otherLiuzi is set or the give-up flag is not 1, going to the wallet home first when
     * GlobalVariables.isOpenwalletPage. With flag 1, products are requested with isbackOrTijiao =
     * 1, and the certification observer decides the next screen.
     */
    private fun showInterceptDialog(): Unit {
        pageInputBuried()
        showFragmentDialog(
            BaseInfoBackInterceptDialog {
                LogUtil.i("api留资返回拦截循环标识", "基本信息：${CacheUtil.getGiveUpOcrPage()}")
                if (otherLiuzi)
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                        finish()
                    } else
                        finish()
                else {
                    when (CacheUtil.getGiveUpOcrPage()) {
                        1 -> {
                            isbackOrTijiao = 1
                            viewModel.apiProductPage()
                        }

                        else -> if (GlobalVariables.isOpenwalletPage) {
                            NavigationUtils.navigation("/home/home/walletNew")
                            finish()
                        } else
                            finish()
                    }
                }

            }
        )
    }


    /**
     * The first callback records the click and opens the window's target using bankViewModel. The
     * other two report an interactive-ad event that differs only in its last flag. Only the third
     * also finishes the activity.
     */
    private fun showSecondDialog(bean: OperationWindow?) {
        showFragmentDialog(
            OperationWindowDialog(bean, {
                BuriedUtils.operatorBuriedPoint("POPUP_WINDOW", it.id.toString())
                this@CapitalBaseInfoActivity.navigationOperationWindowDetail(
                    this@CapitalBaseInfoActivity,
                    this@CapitalBaseInfoActivity,
                    it,
                    bankViewModel,
                    this@CapitalBaseInfoActivity
                )
            }, {
                BuriedUtils.interactiveAdBuriedPoint(bean?.id, this@CapitalBaseInfoActivity, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, false)
            }, {
                BuriedUtils.interactiveAdBuriedPoint(bean?.id, this@CapitalBaseInfoActivity, CommonEnums.InteractiveADType.TYPE_POPUPS.type, false, true)
                finish()
            })
        )
    }

    /**
     * Requires API 23 for checkSelfPermission. Location counts as granted only when both coarse
     * and fine are held. The explanation dialog appears under the same package condition as for
     * contacts.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun startLocation() {

        val hasLocationPermission =
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (CommonUtils.isPasteMarketingPackage() && !hasLocationPermission) {
            val mAskPermissionBeforeDialog = AskPermissionBeforeDialog(
                getString(R.string.location_base_info_tip_str),
                { nextJump() }
            )
            if (!mAskPermissionBeforeDialog.isVisible) {
                showFragmentDialog(mAskPermissionBeforeDialog)
            }
        } else
            nextJump()
    }

    /**
     * Registers every response observer. It runs in onCreate before initPageInfo fires the first
     * request.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun subscribeUi() {
        // A located region fills both residence and company with the same names and codes,
        // overwriting any earlier choice. Detail-address fields get the street only while empty,
        // and their locate buttons appear.
        viewModel.baseInfoGetAreaCodeResponse.observe(this@CapitalBaseInfoActivity, object : IStateObserver<AdressCompare> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: AdressCompare?) {
                data?.let { resp ->
                    viewModel.baseInfoAddress.setValue(
                        "${resp.provinceName}${resp.cityName}${resp.districtName}")
                    viewModel.baseInfoCompanyAddress.setValue(
                        "${resp.provinceName}${resp.cityName}${resp.districtName}")
                    liveProvinceCode = resp.provinceCode
                    liveCityCode = resp.cityCode
                    liveAreaCode = resp.districtCode
                    companyProvinceCode = resp.provinceCode
                    companyCityCode = resp.cityCode
                    companyAreaCode = resp.districtCode
                    //详细地址为空时用定位结果填充，并显示定位按钮
                    if (binding.etDetailAddress.text.isNullOrEmpty()) {
                        binding.etDetailAddress.setText(locationDetailStr)
                        binding.juzhuAdressLocat.visibility = View.VISIBLE
                    }
                    if (binding.etInputCompanyAdd.text.isNullOrEmpty()) {
                        binding.etInputCompanyAdd.setText(locationDetailStr)
                        binding.companyAdressLocat.visibility = View.VISIBLE
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}
        })

        // 基本信息详情
        viewModel.baseInfoDetailResponse.observe(this@CapitalBaseInfoActivity, object : IStateObserver<BaseCert> {
            override fun onSuccess(data: BaseCert?) {
                data?.let {
                    /*
                    地址加载优先级：
                    1. 自动定位的结果优先级最低
                    2. 详情接口返回的优先级最高
                     */
                    val provinceInfo = provinces.find { p -> p.code == it.province }
                    val cityInfo = provinceInfo?.city?.find { p -> p.code == it.city }
                    val areaInfo = cityInfo?.area?.find { p -> p.code == it.district }
                    LogUtils.e("匹配居住地结果：${provinceInfo?.name}${cityInfo?.name}${areaInfo?.name}")
                    val companyProvinceInfo = provinces.find { p -> p.code == it.provinceCompany }
                    val companyCityInfo = companyProvinceInfo?.city?.find { p -> p.code == it.cityCompany }
                    val companyAreaInfo = companyCityInfo?.area?.find { p -> p.code == it.districtCompany }
                    LogUtils.e("匹配公司地址结果：${companyProvinceInfo?.name}${companyCityInfo?.name}${companyAreaInfo?.name}")

                    viewModel.baseInfoAddress.setValue(if(provinceInfo?.name == null || cityInfo?.name == null || areaInfo?.name == null){
                        ""
                    }else{
                        provinceInfo.name + cityInfo.name + areaInfo.name
                    })
                    viewModel.baseInfoCompanyAddress.setValue(if(companyProvinceInfo?.name == null || companyCityInfo?.name == null || companyAreaInfo?.name == null){
                        ""
                    }else{
                        companyProvinceInfo.name + companyCityInfo.name + companyAreaInfo.name
                    })
                    // The saved marital and education values are used as list positions. For
                    // example, maritalStatus 1 shows Constants.marryType[1]. Null shows an empty
                    // label, which the defaults below then replace.
                    binding.tvMarryStatus.text = it.maritalStatus?.let { it1 ->
                        Constants.marryType[it1]
                    } ?: ""
                    (binding.ryMarryStatus.adapter as BaseInfoSelectAdapter).selectItem(
                        it.maritalStatus?.let { it1 ->
                            Constants.marryType[it1]
                        } ?: ""
                    )
                    binding.tvEducation.text =
                        it.education?.let { it1 -> Constants.educationType[it1] } ?: ""
                    (binding.ryEducation.adapter as BaseInfoSelectAdapter).selectItem(
                        it.education?.let { it1 ->
                            Constants.educationType[it1]
                        } ?: ""
                    )
                    marryType = it.maritalStatus
                    educationType = it.education
                    liveProvinceCode = it.province
                    liveCityCode = it.city
                    liveAreaCode = it.district
                    companyProvinceCode = it.provinceCompany
                    companyCityCode = it.cityCompany
                    companyAreaCode = it.districtCompany
                    // An unresolved residence triggers location, whose response then overwrites
                    // both residence and company regions.
                    if(provinceInfo?.name == null || cityInfo?.name == null || areaInfo?.name == null){
                       startLocation()
                    }
                    // Empty labels get defaults: "大专" for education and "未婚" for marital status,
                    // with the stored positions set to match.
                    if(binding.tvEducation.text.isNullOrEmpty()) {
                        binding.tvEducation.text = "大专"
                        educationType = Constants.educationType.indexOf("大专")
                        (binding.ryEducation.adapter as BaseInfoSelectAdapter).selectItem("大专")
                    }
                    if(binding.tvMarryStatus.text.isNullOrEmpty()) {
                        binding.tvMarryStatus.text = "未婚"
                        marryType = Constants.marryType.indexOf("未婚")
                        (binding.ryMarryStatus.adapter as BaseInfoSelectAdapter).selectItem("未婚")
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })

        // Only the two relations are restored here, not names or phones. Saved code 3 or 4 is
        // cleared, code 5 shows relationType[3], and other codes are used as list positions.
        // Whatever is still empty then defaults to "母亲" and "朋友".
        viewModel.urgentContactResponse.observe(this@CapitalBaseInfoActivity, object : IStateObserver<UrgentContact> {
            override fun onSuccess(data: UrgentContact?) {
                data?.let {
                    val relationOne = it.relationOne?.toInt()
                    val isBrother = relationOne == 3 || relationOne == 4 //哥哥弟弟
                    if (isBrother) {
                        binding.tvFamilyRelation.text = ""
                        (binding.ryFamilyRelation.adapter as BaseInfoSelectAdapter).selectItem("")
                        familyRelationType = null
                    } else {
                        if (relationOne == 5) {
                            binding.tvFamilyRelation.text = Constants.relationType[3]
                            (binding.ryFamilyRelation.adapter as BaseInfoSelectAdapter).selectItem(
                                Constants.relationType[3]
                            )
                            familyRelationType = relationOne
                        } else if (relationOne != null) {
                            binding.tvFamilyRelation.text = Constants.relationType[relationOne]
                            (binding.ryFamilyRelation.adapter as BaseInfoSelectAdapter).selectItem(
                                Constants.relationType[relationOne]
                            )
                            familyRelationType = relationOne
                        }
                    }
                    // The urgent relation code is used directly as a position in
                    // Constants.emergencyContactRelationType.
                    val relationTwo = it.relationTwo?.toInt()
                    if (relationTwo != null) {
                        binding.tvUrgentRelation.text =
                            Constants.emergencyContactRelationType[relationTwo]
                        (binding.ryUrgentRelation.adapter as BaseInfoSelectAdapter).selectItem(
                            Constants.emergencyContactRelationType[relationTwo]
                        )
                        urgentRelationType = relationTwo
                    }

                    if(binding.tvFamilyRelation.text.isNullOrEmpty()) {
                        familyRelationType = Constants.relationType.indexOf("母亲")
                        binding.tvFamilyRelation.text = "母亲"
                        (binding.ryFamilyRelation.adapter as BaseInfoSelectAdapter).selectItem("母亲")
                    }
                    if(binding.tvUrgentRelation.text.isNullOrEmpty()) {
                        binding.tvUrgentRelation.text = "朋友"
                        urgentRelationType = Constants.emergencyContactRelationType.indexOf("朋友")
                        (binding.ryUrgentRelation.adapter as BaseInfoSelectAdapter).selectItem("朋友")
                    }

                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        // The BASIC submit path. A server message arrives through onEmpty and is shown as a toast.
        // Success records exposure point 7, marks the flow as submitted (2) and requests products.
        // No loading state is shown for this request.
        viewModel.applyBaseInfoResponse.observe(
            this@CapitalBaseInfoActivity,
            object : IStateObserver<Any> {
                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("提交成功")
                    val point: Map<String, Int> = mapOf("point" to 7)
                    BuriedUtils.exposeClickRecord(
                        point,
                        intent?.extras?.getInt("expose_pisition_buried_path")
                    )
                    isbackOrTijiao = 2
                    viewModel.apiProductPage()
                }

                override fun onFinish() {}

                override fun onStart() {}
            })
        // The combined submit path. Same handling as applyBaseInfoResponse, but with a loading
        // indicator.
        viewModel.saveCapitalInfoResponse.observe(
            this@CapitalBaseInfoActivity,
            object : IStateObserver<Any> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("提交成功")
                    val point: Map<String, Int> = mapOf("point" to 7)
                    BuriedUtils.exposeClickRecord(
                        point,
                        intent?.extras?.getInt("expose_pisition_buried_path")
                    )
                    isbackOrTijiao = 2
                    viewModel.apiProductPage()
                }
            })
        //查询认证列表状态响应
        viewModel.searchCertificationsResponse.observe(
            this@CapitalBaseInfoActivity,
            object : IStateObserver<List<CertificationState>> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(certificationList: List<CertificationState>?) {
                    val product_ids = intent?.extras?.getString("product_ids")
                    CommonBuriedUtils.capitalSupplementEventBuried(
                        this@CapitalBaseInfoActivity,
                        0,
                        product_ids,
                        10
                    )
                    if (certificationList?.any { item -> item.id == 4 && !item.certificationStatus } == true) {
                        NavigationUtils.navigation(
                            "/apiLoan/supplement",
                            bundleOf(
                                "product_ids" to product_ids,
                                "expose_pisition_buried_path" to intent?.extras?.getInt("expose_pisition_buried_path")
                            )
                        )
                        finish()
                    } else {
                        NavigationUtils.navigation(
                            "/apiLoan/highQualityLoan",
                            bundleOf(
                                "high_quality_loan_page_type" to 3,
                                "expose_pisition_buried_path" to intent?.extras?.getInt("expose_pisition_buried_path")
                            )
                        )
                        finish()
                    }

                }
            })
        // Uses only the first window, and only if it has an image. jumpType 3 first checks the
        // product list before showing anything. An empty list or blank image closes the page. A
        // null list does nothing.
        viewModel.operationWindowHomeSecondResponse.observe(
            this@CapitalBaseInfoActivity,
            object : IStateObserver<List<OperationWindow>> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                override fun onEmpty(code: String?, msg: String?) {
                    finish()
                }

                override fun onSuccess(list: List<OperationWindow>?) {
                    list?.run {
                        if (this.isNotEmpty() && !TextUtils.isEmpty(this[0].imgUrl)) {
                            // jumpType 为 3 时先查询流程列表
                            when (this[0].jumpType) {
                                3 -> {
                                    mOperationBean = this[0]
                                    viewModel.getProductList()
                                }

                                else -> showSecondDialog(this[0])
                            }
                        } else {

                            finish()
                        }
                    }
                }
            })
        //流程列表
        viewModel.productListResponse.observe(this, object : IStateObserver<ArrayList<ProductBean>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                finish()
            }

            // The stored window is shown only for a matching flow. Type 1 products must pair with
            // processName "信贷业务". Type 2 products with "普通网贷申请" first fetch lending products into
            // productLaonRecommend. Anything else, or an empty list, finishes the page.
            override fun onSuccess(data: ArrayList<ProductBean>?) {
                data?.let {
                    if (it.isNotEmpty()) {
                        val isCreditFlow =
                            it.any { item -> item.type == 1 } && mOperationBean?.processName == "信贷业务"
                        val isOnlineLoanFlow =
                            it.any { item -> item.type == 2 } && mOperationBean?.processName == "普通网贷申请"
                        if (isCreditFlow) {
                            showSecondDialog(mOperationBean)
                        } else {
                            if (isOnlineLoanFlow) { // 普通网贷
                                bankViewModel.walletOnlineLendingLoan(productLaonRecommend)
                            } else {
                                finish()
                            }
                        }
                    } else {
                        finish()
                    }
                }
            }
        })
        productLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, msg: String?) {
                finish()
            }

            // The window is shown only when lending products exist. Otherwise the page closes.
            override fun onSuccess(data: List<ProductBean>?) {
                if (data.isNullOrEmpty()) {
                    finish()
                } else {
                    showSecondDialog(mOperationBean)
                }
            }
        })
        //api荐款列表
        viewModel.apiProductsResponse.observe(this@CapitalBaseInfoActivity, object : IStateObserver<List<ProDetail>> {
            // Joins product ids, so ids 12 and 15 give "12,15". An empty or missing list finishes
            // the page; otherwise the ids are sent to the certification query.
            override fun onSuccess(data: List<ProDetail>?) {
                ids = data?.map { it.id }?.joinToString(",")
                if (ids.isNullOrEmpty()) finish()
                else {
                    bankViewModel.searchCertificationV150(certificationStateLiveData, mapOf("ids" to ids) as Map<String, Any>)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        certificationStateLiveData.observe(
            this@CapitalBaseInfoActivity,
            object : IStateObserver<List<CertificationState>> {
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

                // Item 4 incomplete sets invalidFaceFlag, and item 1 incomplete sets faceFlag.
                // otherLiuzi is true only when both items are present and complete.
                override fun onSuccess(data: List<CertificationState>?) {
                    val invalidFaceFlag = data?.any { item ->
                        item.id == 4 && !item.certificationStatus
                    } == true
                    val faceFlag =
                        data?.any { item ->
                            item.id == 1 && !item.certificationStatus
                        } == true

                    // 认证项1与认证项4是否均已完成
                    otherLiuzi = data?.any { item -> item.id == 1 && item.certificationStatus } == true && data.any { item -> item.id == 4 && item.certificationStatus }
                    // Branches are tried in order. Give-up flag 1 with item 4 open goes to the
                    // supplement page. Item 1 open goes to face verification. A finished submit
                    // (2) goes to the supplement page if item 4 is open, else to the extension's
                    // navigation. Any other case returns to the wallet home when enabled and
                    // closes.
                    if (CacheUtil.getGiveUpOcrPage() == 1 && invalidFaceFlag) {
                        NavigationUtils.navigation(
                            "/apiLoan/supplement",
                            bundleOf("product_ids" to ids)
                        )
                        finish()
                    } else if (faceFlag) {
                        //跳转鉴权
                        CacheUtil.setGiveUpOcrPage(2);
                        // 跳转人脸扫描页面
                        val faceFactory = CommonUtils.ocrFactoryName()
                        val verFace = data?.filter { item ->
                            item.id == 1 && !item.certificationStatus
                        }
                        // faceFlag guarantees at least one match, so get(0) exists. A verify value
                        // of false or null leads to the OCR verification route.
                        if (verFace?.get(0)?.verify != true) {
                            NavigationUtils.navigation(
                                "/ocr/verifyOcr",
                                bundleOf(
                                    "product_ids" to ids
                                )
                            )
                        } else {
                            // Maps the configured face factory type to a path string. Any type not
                            // listed falls back to "face_chuanglan".
                            NavigationUtils.navigation(
                                "/ocr/alive/guide",
                                bundleOf(
                                    "product_ids" to ids,
                                    "face_ocr_ptah" to when (faceFactory) {
                                        is OcrCategorize.WangYi -> "face_wangyi"
                                        is OcrCategorize.ChuangLan -> "face_chuanglan"
                                        is OcrCategorize.TengXun -> "face_tengxun"
                                        is OcrCategorize.XinNuoWeiEr -> "face_xinnuoweier"
                                        is OcrCategorize.FaceDoublePlus -> "face_double_plus"  //双人脸融合
                                        else -> "face_chuanglan"
                                    }
                                )
                            )
                        }
                        finish()
                    } else if (isbackOrTijiao == 2) {
                        if (invalidFaceFlag) {
                            NavigationUtils.navigation(
                                "/apiLoan/supplement",
                                bundleOf(
                                    "product_ids" to ids
                                )
                            )
                            finish()
                        } else {
                            // The callback and the line after both finish the activity.
                            navigation(data) {
                                finish()
                            }
                            finish()
                        }
                    } else {
                        if (GlobalVariables.isOpenwalletPage) {
                            NavigationUtils.navigation("/home/home/walletNew")
                        }
                        finish()
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {}
            })
    }

    /**
     * 顶部提示：今日最高下款与实时通过率
     */
    private fun tipsView() {
        var muchAmount: Int
        var passRatio: Int
        if (DateUtils.isSameDay(CacheUtil.getJibenxinxiSameDay(), System.currentTimeMillis())) {
            muchAmount = CacheUtil.getJibenXinxiZuigaoXk();
            passRatio = CacheUtil.getJibenXinxiTongguoLv()
        } else {
            muchAmount = Random.nextInt(30, 41) * 1000
            passRatio = Random.nextInt(70, 81)
            CacheUtil.setJibenXinxiZuigaoXk(muchAmount);
            CacheUtil.setJibenXinxiTongguoLv(passRatio);
            CacheUtil.setJibenxinxiSameDay(System.currentTimeMillis());
        }
        binding.tvTipsTop.text = "今日最高下款" + muchAmount + "，当前实时通过率" + passRatio + "%";
    }

    /**
     * 设置监听事件
     */
    private fun watchTextChanged() {
        binding.tvMarryStatus.addTextChangedListener(this)
        binding.tvShowCity.addTextChangedListener(this)
        binding.etDetailAddress.addTextChangedListener(this)
        binding.tvEducation.addTextChangedListener(this)
        binding.etInputCompany.addTextChangedListener(this)
        binding.tvCompanyAdd.addTextChangedListener(this)
        binding.etInputCompanyAdd.addTextChangedListener(this)
        binding.etFamilyContact.addTextChangedListener(this)
        binding.tvFamilyRelation.addTextChangedListener(this)
        binding.etFamilyPhone.addTextChangedListener(this)
        binding.etUrgentContact.addTextChangedListener(this)
        binding.tvUrgentRelation.addTextChangedListener(this)
        binding.etUrgentPhone.addTextChangedListener(this)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The title-bar back button goes through the same intercept dialog as the hardware key.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    private fun checkInput() {
    }

    /**
     * A trimmed length of 1 to 7 shows the short-address hint and any other length hides it. For
     * example, "abc " trims to 3 and shows it, while an empty field hides it. Trimming drops
     * spaces and control characters.
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.etDetailAddress.text.toString().trim { it <= ' ' }.length in 1..7) {
            binding.DetailAddressTip.visibility = View.VISIBLE
        } else {
            binding.DetailAddressTip.visibility = View.GONE
        }
        if (binding.etInputCompanyAdd.text.toString().trim { it <= ' ' }.length in 1..7) {
            binding.CompanyAddressTip.visibility = View.VISIBLE
        } else {
            binding.CompanyAddressTip.visibility = View.GONE
        }
        checkInput()
    }

    /**
     * BASIC, URGENT and BOTH match extras 1, 2 and any other value in pageType.
     */
    enum class PaddingType{
        BASIC,
        URGENT,
        BOTH
    }

    /**
     * Starts location only while the residence address is empty and the basic section is visible.
     * The flag is cleared first, so resuming later does not start it again.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // 是否需要重新定位
        if (restartLocation && viewModel.baseInfoAddress.value.isNullOrEmpty()) {
            if(binding.jichuxinxiLayout.visibility == View.VISIBLE) {
                restartLocation = false
                startLocation()
            }
        }
    }

    /**
     * setContentView must happen before initView, setListener and subscribeUi, which all use
     * binding. Exposure point 6 is recorded on entry. The service icon is passed to the title bar
     * only when isHuaWeiMarketingPackage() is false.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_info_layout_new)
        binding.lifecycleOwner = this
        binding.data = viewModel
        val point: Map<String, Int> = mapOf("point" to 6)
        BuriedUtils.exposeClickRecord(
            point,
            intent?.extras?.getInt("expose_pisition_buried_path")
        )
        //华为市场包不显示客服入口
        if (CommonUtils.isHuaWeiMarketingPackage()) {
            setTitleBar("基本信息")
        } else {
            setTitleBar(
                "基本信息",
                "",
                -1,
                R.mipmap.online_lone_kefu
            )
        }
        initView()
        setListener()
        subscribeUi()
        initPageInfo()

    }

    /**
     * Code 100 is the return from location settings. Location starts only if GPS is now on. A null
     * intent, for example a cancelled pick, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (GpsUtil.isOpen(this)) {
                locationStart()
            }
            return
        }
        data ?: return
        // Compared with the parameter, which hides the field of the same name. Phone and name are
        // written only when non-empty, and a failed lookup is only logged.
        if (requestCode == requestCodeByFamily) {
            try {
                val phone = ContactUtils.getContacts(this, data)

                val name = ContactUtils.getContactsName(this, data)
                //获取联系人手机号成功
                if (phone.isNotEmpty())
                    binding.etFamilyPhone.setText(phone)
                //获取联系人姓名成功
                if (name.isNotEmpty())
                    binding.etFamilyContact.setText(name)
            } catch (e: java.lang.Exception) {
                LogUtils.e("获取联系人异常", e.toString())
            }
        } else if (requestCode == requestCodeByUrgent) {
            try {
                val phone = ContactUtils.getContacts(this, data)

                val name = ContactUtils.getContactsName(this, data)
                //获取联系人手机号成功
                if (phone.isNotEmpty())
                    binding.etUrgentPhone.setText(phone)
                //获取联系人姓名成功
                if (name.isNotEmpty())
                    binding.etUrgentContact.setText(name)
            } catch (e: java.lang.Exception) {
                LogUtils.e("获取联系人异常", e.toString())
            }
        }
    }

    /**
     * The listener is unregistered and the client destroyed before super, so no fix reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        myListener?.let { mLocationClient?.unRegisterLocationListener(it) }
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /**
     * Opens the online customer service web page under the title "在线客服".
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigationWebView(
            bundleOf(
                "title" to "在线客服",
                "url" to ConfigUrls.ONLINE_CUSTOMER_URL
            )
        )
    }

    /**
     * Consumes the back key and shows the intercept dialog. Because it returns true, the default
     * back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监听物理返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Hands the base class the same ApiLoanViewModel the layout is bound to.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel
}
