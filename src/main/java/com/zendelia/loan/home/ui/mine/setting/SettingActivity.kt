/*
 * Drives the settings screen: it binds the layout to PersonCenterViewModel, turns row clicks into
 * view-model requests, and reacts to each response through IStateObserver callbacks. Account
 * cancellation is a chain of steps: agreement lookup, two confirmation dialogs, cancelAccount,
 * contract signing with the same agreements, and then logOff. Sign-out and log-off both end in the
 * same session teardown and a jump to login. The update check compares the server's version with
 * the cached one and may open a download dialog that DownloadViewModel progress keeps updated.
 */
package com.zendelia.loan.home.ui.mine.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.download.DownloadViewModel
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.CommonDialog
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivitySettingBinding
import com.zendelia.loan.home.dialog.CancellationDialog
import com.zendelia.loan.home.dialog.DownloadProgressDialog
import com.zendelia.loan.home.dialog.UpdateVersionDialog
import com.zendelia.loan.home.listener.OnSettingViewClickListener
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.common.UserLogOffInfo
import com.zendelia.loan.model.home.UpdateApp
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@PageLabel(code = "ysr1052", name = "设置页面")
@AndroidEntryPoint
@Route(path = "/home/mine/setting")
/**
 * 设置界面
 */
class SettingActivity : Hilt_SettingActivity(), OnSettingViewClickListener {

    /**
     * Lazily created and scoped to this activity, so every observer and click handler below works
     * on one shared instance and its cached LiveData values.
     */
    private val viewModel: PersonCenterViewModel by lazy { ViewModelProvider(this).get(PersonCenterViewModel::class.java) }
    private val downloadViewModel: DownloadViewModel by lazy { ViewModelProvider(this).get(DownloadViewModel::class.java) }
    /**
     * Stays null until the user accepts an update, so progress events that arrive earlier are
     * dropped by the safe call in the progress observer.
     */
    var downloadProgressDialog: DownloadProgressDialog? = null
    /**
     * Hands the person-center view model to the base activity through its getViewModel property.
     */
    override val getViewModel: BaseViewModel get() = viewModel
    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before subscribeUi, because the user-info observer writes into
        // binding.tvNickName and binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.lifecycleOwner = this
        binding.data = viewModel
        binding.clickListener = this
        setTitleBar(getString(R.string.setting_title_str))
        subscribeUi()
        // Runs after the observers are registered, so the user-info response reaches the nickname
        // observer.
        intView()
    }

    private fun intView() {
        viewModel.getUserInfo()
        // Kotlin's toString on a null phone yields the text "null", so a value is always stored
        // here.
        CacheUtil.setLoginOutPhone(CacheUtil.userPhone.toString())
    }

    private fun subscribeUi() {
        viewModel.agreementPlatformResponse.observe(this, object : IStateObserver<List<AgreementPlatformBean>> {
            override fun onSuccess(data: List<AgreementPlatformBean>?) {
                data?.let {
                   // Only the first agreement's detailUrl is shown; the callback runs when the
                   // user goes on from the cancellation notice and asks for a second, explicit
                   // confirmation.
                   val dialog = CancellationDialog((it)[0].detailUrl) {
                       val cancelAccountStr = getString(R.string.cancle_account_str)
                       val msg =
                           getString(R.string.cancle_account_content_str) + getString(R.string.app_name) + "app"
                       val leftStr = getString(R.string.loginout_cancle_str)
                       val rightStr = getString(R.string.queding_str)
                       showFragmentDialog(CommonDialog(cancelAccountStr, msg, leftStr, rightStr) {
                           // Starts the cancellation request whose result is handled by
                           // cancelAccountResponse below.
                           viewModel.cancelAccount()
                       })
                   }
                    showFragmentDialog(dialog)
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.contractSign.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
               // Signing the logout contract is the step that triggers the real log-off request,
               // handled by logOffResponse.
               viewModel.logOff()
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        downloadViewModel.progress.observe(this, Observer {
            // Forwards each download progress value into the dialog that is open at the time.
            downloadProgressDialog?.updateProgressBar(it)
        })
        viewModel.cancelAccountResponse.observe(this, object : IStateObserver<String> {
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: String?) {
                // The response arrives as a JSON string and is parsed here; a status of 1 means
                // cancellation may go on.
                val jsonObj = Gson().fromJson<UserLogOffInfo>(data, UserLogOffInfo::class.java)
                if (jsonObj != null && jsonObj.status == 1) {
                    // Reuses the agreements loaded when cancellation began, so no second lookup is
                    // made; if that value is gone, the chain stops here without a log-off.
                    val agreements = viewModel.agreementPlatformResponse.value?.data
                    agreements?.let {
                        viewModel.getContractSign(
                            AgreementsUtils.getContractSignMap(
                                "APP_LOGOUT",
                                "",
                                it
                            )
                        )

                    }
                } else {
                    val dialog = CommonDialog("注销账号失败", jsonObj?.msg ?: "", "取消", "去查看") {
                        // Status 3 sends the user to the repayment bill; any other failure status,
                        // or a response that did not parse, goes to the order list.
                        if (jsonObj?.status == 3) {
                            NavigationUtils.navigation("/home/mine/repaymentBill")
                        } else {
                            NavigationUtils.navigation("/home/mine/order")
                        }
                    }
                    showFragmentDialog(dialog)
                }
            }
        })

        viewModel.userInfoResponse.observe(this, object : IStateObserver<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                // Debug builds show the full phone number so it can be checked easily.
                if (CommonModule.isDebug()) {
                    binding.tvNickName.text = data?.userPhone
                } else {
                    // Characters at positions 3 to 6 are masked, for example 12345678901 becomes
                    // 123****8901.
                    binding.tvNickName.text = data?.userPhone?.replaceRange(3, 7, "****")
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.outLoginResponse.observe(this, object : IStateObserver<Any> {
            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onFinish() {
                //关闭请求的弹窗
                handleLoading(false)
            }

            override fun onStart() {
                //显示请求的弹窗
                handleLoading(true)
            }

            // Logout also resets GlobalVariables, as the account log-off path does.
            override fun onSuccess(data: Any?) {
                // Runs the same teardown as logOffResponse: unbind the push alias, clear the cache
                // and the buried-point page list, go to login with the back stack cleared, then
                // reset the globals.
                GeTuiPushUtils.unBindAlias(this@SettingActivity)
                CacheUtil.clearAll()
                PointBuriedPageList.clear()
                NavigationUtils.navigationLoginAndClear()
                GlobalVariables.reset()
            }
        })
        viewModel.logOffResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                GeTuiPushUtils.unBindAlias(this@SettingActivity)
                CacheUtil.clearAll()
                PointBuriedPageList.clear()
                NavigationUtils.navigationLoginAndClear()
                GlobalVariables.reset()
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
        viewModel.updateAppResponse.observe(this, object : IStateObserver<UpdateApp> {
            override fun onSuccess(data: UpdateApp?) {
                data?.let {
                    // The update only applies when the server's platform equals the channel cached
                    // on this device.
                    val channel: String? = CacheUtil.platForm
                    val localVersionCode = CacheUtil.getVersionCode()
                    // Any exception raised while deciding, such as the non-null assertion on the
                    // local version code, is logged, and then neither a dialog nor a toast is
                    // shown.
                    try {
                        if (it.forceUpdate == 1 && it.platform.equals(channel)) {
                            // Needs a newer version code and a download URL that starts with the
                            // http_str resource. For example, server 12 against local 11 opens the
                            // dialog, while 11 against 11 shows the update tip toast.
                            if (it.versionCode > localVersionCode!! && it.downloadUrl?.startsWith(
                                    getString(R.string.http_str)
                                ) == true
                            ) {
                                val updateDialog = UpdateVersionDialog(it, {
                                    // The progress dialog is built only when the user accepts, and
                                    // it is kept in the field so the progress observer can reach
                                    // it.
                                    downloadProgressDialog =
                                        DownloadProgressDialog(
                                            downloadViewModel,
                                            it
                                        )
                                    downloadProgressDialog?.let { dialog -> showChildFragmentDialog(dialog) }
                                }) {}
                                showFragmentDialog(updateDialog)
                            } else {
                                // Reached when there is no newer usable build, and also below when
                                // the update is not forced or the platform differs.
                                ToastUtils.showShort(getString(R.string.update_tip_str))
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.update_tip_str))
                        }
                    } catch (e: Exception) {
                        LogUtils.d("$e")
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {}

            override fun onFinish() {}

            override fun onStart() {}
        })
    }

    override fun onSignOutClicked() {
        val loginOutMsg = getString(R.string.login_out_tip_str)
        val leftStr = getString(R.string.loginout_cancle_str)
        val rightStr = getString(R.string.queding_str)
        // The actual sign-out request is sent only after the user confirms, and outLoginResponse
        // then does the teardown.
        showFragmentDialog(CommonDialog(loginOutMsg, "", leftStr, rightStr) {
            viewModel.outLogin()
        })
    }

    override fun onMyProtocolClicked() {
        NavigationUtils.navigation("/home/mine/protocolHistiry")
    }

    override fun onCancelAccountClicked() {
        // Only loads the logout agreements; the dialogs and cancellation follow from
        // agreementPlatformResponse.
        viewModel.getAgreementPlatform("APP_LOGOUT")
    }

    override fun onAboutUsClicked() {
        NavigationUtils.navigation("/home/home/about")
    }

    override fun onCheckUpdateClicked() {
        // Result is handled by the updateAppResponse observer, which decides between the update
        // dialog and a toast.
        viewModel.getUpdateApp()
    }
}
