/*
 * Shows the about-us screen: it binds the layout to a PersonCenterViewModel and fills the version,
 * customer phone, official account and official email labels from CacheUtil. The layout reports
 * taps through OnAboutUsViewClickListener, which this activity implements. The hotline tap goes
 * through a CALL_PHONE permission request, then a confirmation dialog, before PhoneUtils places
 * the call. The follow-us tap shows a dialog whose callback runs OpenWechatUtils.openWechatClient.
 * The business tap copies the official email to the clipboard. A counter shared with the logo's
 * long-press listener opens the device info page on every third long press.
 */
package com.zendelia.loan.home.ui.mine.setting

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.utils.OpenWechatUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.AttentionWechatDialog
import com.zendelia.loan.common.dialog.CallPhoneDialog
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.utils.PhoneUtils
import com.zendelia.loan.common.utils.appVersionName
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityAboutUsLayoutBinding
import com.zendelia.loan.home.listener.OnAboutUsViewClickListener
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们
 */
@AndroidEntryPoint
@Route(path = "/home/home/about")
class AboutUsActivity : Hilt_AboutUsActivity(), OnAboutUsViewClickListener {

    /**
     * Created lazily on first access and scoped to this activity; getViewModel hands the same
     * instance to the base class.
     */
    private val viewModel: PersonCenterViewModel by lazy { ViewModelProvider(this)[PersonCenterViewModel::class.java] }

    private lateinit var binding: ActivityAboutUsLayoutBinding

    /**
     * Counts logo long presses and returns to zero on the third, so presses 3, 6, 9 and so on each
     * navigate; the count is not saved across activity recreation.
     */
    private var clickedTimes = 0

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the assignments below and before initPageInfo, which reads
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us_layout)
        binding.lifecycleOwner = this
        binding.data = viewModel
        // Routes the layout's click callbacks to the overrides in this activity.
        binding.clickListener = this

        setTitleBar(getString(R.string.about_us_title_string))
        // Version label resource text followed directly by appVersionName(), with no separator
        // added here.
        binding.tvAppVersion.text = getString(R.string.about_us_version_str) + appVersionName()
        initPageInfo()

        // Three long presses on the logo open the device info page
        binding.ivLogo.setOnLongClickListener {
            clickedTimes += 1
            if (clickedTimes == 3) {
                clickedTimes = 0
                NavigationUtils.navigation("/home/home/deviceInfo")
            }
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    private fun initPageInfo() {
        binding.tvCustomerCall.text = CacheUtil.customerPhone
        // A null account or email from the cache shows as empty text.
        binding.tvStarUs.text = CacheUtil.getOfficialAccount() ?: ""
        binding.tvBusinessCall.text = CacheUtil.getOfficialEmail() ?: ""
    }


    //****************************handle user click event***************************

    @RequiresApi(23)
    override fun onCustomerServiceHotlineClicked() {
        val callPermission = Manifest.permission.CALL_PHONE
        // checkSelfPermission needs API 23, which is why the method carries @RequiresApi(23).
        val hasCallPermission: Boolean = checkSelfPermission(callPermission) == PackageManager.PERMISSION_GRANTED
        // Only when isPasteMarketingPackage() is true and the permission is missing does an
        // explanation dialog appear first, and its confirm callback starts the request; in every
        // other case the request starts at once.
        if (CommonUtils.isPasteMarketingPackage() && !hasCallPermission) {
            val tipMessage: String = getString(R.string.call_phone_tip_str)
            showFragmentDialog(
                AskPermissionBeforeDialog(tipMessage, {
                    requestPermissions(arrayOf(callPermission)) {
                        //permission is granted
                        onCallPermissionGranted()
                    }
                })
            )
        } else {
            requestPermissions(arrayOf(callPermission)) {
                //permission is granted
                onCallPermissionGranted()
            }
        }
    }

    private fun onCallPermissionGranted() {
        val phoneNumber: String? = CacheUtil.customerPhone
        // With no cached number nothing is shown, even though permission was granted.
        if (phoneNumber.isNullOrEmpty()) return
        // Reads the cache again instead of reusing phoneNumber; let skips the dialog if that
        // second read is null.
        CacheUtil.customerPhone?.let { phone ->
            showFragmentDialog(
                CallPhoneDialog(
                    phone,
                    {
                        // The call is placed only after the user confirms in CallPhoneDialog.
                        PhoneUtils.callPhone(this@AboutUsActivity, phone)
                    }
                )
            )
        }
    }


    override fun onAttentionUsClicked() {
        showFragmentDialog(AttentionWechatDialog(
            {
                // baseContext can be null, and then the WeChat client is not opened.
                baseContext?.let {
                    OpenWechatUtils.openWechatClient(it)
                }
            }))
    }

    override fun onBusinessCooperationClicked() {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The toast below appears whenever setPrimaryClip returns, whatever email value was
        // copied.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(getString(R.string.clipboard_labe_str), CacheUtil.getOfficialEmail()))
        ToastUtils.showShort(getString(R.string.copy_success_str))
    }
}
