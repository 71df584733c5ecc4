/*
 * Runs the real-name certification screen. It checks the entered name and ID number, submits them
 * through QueryViewModel, and picks the next screen from the launch extra "real_name_page_type".
 * onCreate binds the layout, wires the apply button, registers observers on three ViewModel
 * LiveData streams, and then requests the "APP_CERTIFICATION" agreement list. On success, the
 * screen reuses that cached agreement list for a contract-sign tracking call and broadcasts a
 * user-info refresh. It then either asks for a wallet product recommendation or opens the main
 * screen directly, and the recommendation outcome ends in navigationFinishPage.
 */
package com.zendelia.loan.query.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.IDCardUtils
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.H5Product
import com.zendelia.loan.query.R
import com.zendelia.loan.query.databinding.ActivityRealNameApplyBinding
import com.zendelia.loan.query.viewmodels.QueryViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.zendelia.loan.common.eventbus.EventBusManager

/**
 * 实名认证页面
 */
@AndroidEntryPoint
@Route(path = "/query/realName")
class RealNameCertificationActivity : Hilt_RealNameCertificationActivity() {

    lateinit var binding: ActivityRealNameApplyBinding
    /**
     * Read once, on first use. Values 1, 2 and 3 map to the three constants, while a missing extra
     * or any other value falls back to EXPOSURE_NOT_MEMBER (for example, 7 gives
     * EXPOSURE_NOT_MEMBER).
     */
    private val pageType: PaddingType by lazy {
        when (intent.extras?.getInt("real_name_page_type")) {
            1 -> PaddingType.EXPOSURE_IS_MEMBER
            2 -> PaddingType.WALLET_DETAIL
            3 -> PaddingType.EXPOSURE_NOT_MEMBER
            else -> PaddingType.EXPOSURE_NOT_MEMBER
        }
    }

    private val viewModel: QueryViewModel by lazy {
        ViewModelProvider(this).get(QueryViewModel::class.java)
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    enum class PaddingType {
        EXPOSURE_IS_MEMBER,
        WALLET_DETAIL,
        EXPOSURE_NOT_MEMBER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_apply)
        binding.lifecycleOwner = this
        binding.tvTopTips.text =
            "${resources.getString(R.string.app_name)}为持牌放款机构，需进行实名认证借款"
        setTitleBar("实名认证")
        setListener()
        subscribeUi()
        // Loads the agreements shown in the privacy text. The same response is read again after
        // certification succeeds.
        viewModel.getAgreementPlatform("APP_CERTIFICATION")
    }

    private fun setListener() {
        binding.btnApply.setOnClickListener {
            // Checks run in order and stop at the first failure: blank name, then blank ID number,
            // then the ID validator. Any failing check returns without sending a request.
            if (binding.etRealName.text.toString().trim().isBlank()) {
                ToastUtils.showShort(getString(R.string.input_your_real_name))
                return@setOnClickListener
            }
            if (binding.etIdCard.text.toString().trim().isBlank()) {
                ToastUtils.showShort(getString(R.string.input_your_card_id))
                return@setOnClickListener
            }
            // The validator receives the untrimmed ID text, and a true result ends the click here
            // with no request.
            if (IDCardUtils.idCardValidate(this, binding.etIdCard.text.toString())) {
                return@setOnClickListener
            }
            // Both values are trimmed before going into the request map, so surrounding spaces are
            // never sent.
            viewModel.realNameCertification(
                mapOf(
                    "realName" to binding.etRealName.text.toString().trim(),
                    "idCard" to binding.etIdCard.text.toString().trim()
                )
            )
        }
    }

    /**
     * 观察结果
     */
    private fun subscribeUi() {
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                (data as List<AgreementPlatformBean>?)?.let {
                    // The callback passed here flips the agreement checkbox each time it is
                    // invoked.
                    binding.tvPrivacyName.showNewMultipleAgreementPlatform(it) {
                        binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
                    }
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, message: String?) {
            }
        })
        viewModel.realNameCertificationResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                ToastUtils.showShort("认证成功")
                (viewModel.agreementPlatformResponse.value as BaseResult<List<AgreementPlatformBean>>?)?.data?.let {
                    BuriedUtils.getContractSign(
                        AgreementsUtils.getContractSignMap(
                            "APP_CERTIFICATION",
                            "",
                            it
                        )
                    )
                }
                pushEvent("refresh_user_info")
                // EXPOSURE_IS_MEMBER and EXPOSURE_NOT_MEMBER both defer navigation to the
                // recommendation check, while WALLET_DETAIL navigates immediately.
                when (pageType) {
                    PaddingType.EXPOSURE_IS_MEMBER -> {
                        viewModel.haveWalletProductAndNavigationRecommend()
                    }
                    PaddingType.EXPOSURE_NOT_MEMBER -> {
                        viewModel.haveWalletProductAndNavigationRecommend()
                    }
                    else -> {
                        // With the wallet tab enabled, main opens on tab 1, followed by an event
                        // carrying an H5Product whose id comes from "product_id" (0 if absent).
                        // Otherwise main opens on tab 0.
                        if (CommonUtils.showWalletTab()) {
                            val bundle = Bundle()
                            // Copied only when the intent has extras. If the extras lack this key,
                            // getInt copies 0.
                            intent?.extras?.let { bundle.putInt("expose_pisition_buried_path", it.getInt("expose_pisition_buried_path")) }
                            bundle.putInt("switch_tab_index", 1)
                            ARouter.getInstance().build("/app/main").with(bundle).navigation()
                            EventBusManager.getInstance().post(
                                "switch_wallet_tab",
                                H5Product(intent?.extras?.getInt("product_id") ?: 0, 1, 1)
                            )
                        } else {
                            ARouter.getInstance().build("/app/main")
                                .with(bundleOf("switch_tab_index" to 0)).navigation()
                        }
                    }
                }
            }

            override fun onStart() {
                // Only the certification request drives the loading indicator; the other two
                // observers leave it alone.
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onEmpty(code: String?, message: String?) {
                // An empty certification result only shows the server message and does not
                // navigate.
                ToastUtils.showShort(message)
            }
        })
        viewModel.haveWalletProductRecommendResponse.observe(this, object : IStateObserver<Map<String, Boolean>> {
            override fun onSuccess(data: Map<String, Boolean>?) {
                (data as Map<*, *>?)?.let {
                    // Only a Boolean true counts. A missing key, null or false goes to the finish
                    // page, as does showWalletTab returning false.
                    if (it["hasProductRecommend"] == true) {
                        if (CommonUtils.showWalletTab()) {
                            ARouter.getInstance().build("/app/main")
                                .with(bundleOf("switch_tab_index" to 1)).navigation()
                        } else {
                            navigationFinishPage()
                        }
                    } else {
                        navigationFinishPage()
                    }
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onEmpty(code: String?, message: String?) {
                // An empty recommendation result also ends on the finish page.
                navigationFinishPage()
            }
        })
    }

    /**
     * Opens the high-quality loan page with type 2 for EXPOSURE_IS_MEMBER and type 1 for every
     * other page type, then closes this activity.
     */
    private fun navigationFinishPage() {
        if (pageType == PaddingType.EXPOSURE_IS_MEMBER) {
            NavigationUtils.navigation(
                "/apiLoan/highQualityLoan",
                bundleOf("high_quality_loan_page_type" to 2)

            )
            finish()
        } else {
            NavigationUtils.navigation(
                "/apiLoan/highQualityLoan",
                bundleOf("high_quality_loan_page_type" to 1)
            )
            finish()
        }

    }
}
