/*
 * Builds a diagnostic screen that lists build, environment, device and ad-cache values as one
 * multi-line text, and adds a button that loads a cold-start splash ad into an on-screen
 * container. onCreate inflates the data-bound layout first. Then initData fills the text view and
 * test wires the button. Both read binding, so they must run after it is assigned. The values are
 * read once at creation, so later cache changes do not update the text.
 */
package com.zendelia.loan.home.ui.mine.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zendelia.loan.common.ad.gromore.ADGroMoreSplashAdHelper
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.utils.appVersionName
import com.zendelia.loan.common.utils.getAppMetaData
import com.zendelia.loan.common.utils.getAppName
import com.zendelia.loan.common.utils.getDeviceId
import com.zendelia.loan.common.utils.getVersionCode
import com.zendelia.loan.common.utils.isPadOrPhone
import com.zendelia.loan.common.utils.phoneBrand
import com.zendelia.loan.common.utils.phoneModel
import com.zendelia.loan.common.utils.systemVersion
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityDeviceInfoBinding
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered under this route path so that it can be opened by path. Hilt injection into the
 * generated base class happens inside super.onCreate.
 */
@Route(path = "/home/home/deviceInfo")
@AndroidEntryPoint
class DeviceInfoActivity : Hilt_DeviceInfoActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDeviceInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_info) as ActivityDeviceInfoBinding
        // Lets binding expressions that observe LiveData follow this activity's lifecycle.
        binding.lifecycleOwner = this

        initData()
        test()
    }

    private fun initData() {
        // Each entry is "label：value" followed by a newline, except the last, so the text has no
        // trailing blank line. When updateData is null, its two entries print the text "null".
        val deviceInfo = StringBuilder().apply {
            append("platform：${getAppMetaData("UMENG_CHANNEL")}\n")
            append("app名称：${getAppName(this@DeviceInfoActivity)}\n")
            append("版本号：${getVersionCode(this@DeviceInfoActivity)}\n")
            append("版本名称：${appVersionName()}\n")
            append("测试/线上：${if (CommonModule.isDebug()) "测试" else "线上"}\n")
            // Shows a value only when the base URL contains that marker and the build is also
            // debug; otherwise the line ends right after the label.
            append("环境：${if (ApiService.BASE_URL.contains("gw-dev-external") && CommonModule.isDebug()) "开发环境" else ""}\n")
            append("打包时间：${getString(R.string.pack_time)}\n")
            append("协议值：${getString(R.string.protocol_value)}\n")
            append("applicationID：$packageName\n")
            append("分支名称：${getString(R.string.git_branch)}\n")
            append("OAID：${getDeviceId()}\n")
            append("手机品牌：${phoneBrand()}\n")
            append("手机型号：${phoneModel()}\n")
            append("系统版本：${systemVersion()}\n")
            append("广告开关(0-关闭 1-打开)：${CommonUtils.getAdSwitch()}\n")
            append("deviceType：${isPadOrPhone(this@DeviceInfoActivity)}\n")
            append("启屏页ecpm：${CacheUtil.getQiPingEcpm()}\n")
            append("信贷记录开关：${CacheUtil.updateData?.recordTopApplySwitch}\n")
            append("A/B面：${CacheUtil.updateData?.userType}")
        }.toString()
        binding.deviceInfo.text = deviceInfo
    }

    // Shows a cold-start splash ad on demand; the container is hidden again when the ad closes
    private fun test() {
        // Each tap builds a new helper, so repeated taps start repeated ad loads.
        binding.autoAd.setOnClickListener {
            // Made visible before the load so the ad has room to render.
            binding.splashContainer.visibility = View.VISIBLE
            ADGroMoreSplashAdHelper(
                this,
                CommonEnums.AdvertisingPosition.POSITION_COLD_START_APP_AD,
                true,
                binding.splashContainer,
                {
                    // Hides the container again. The other callback is empty, so nothing hides the
                    // container through that path.
                    binding.splashContainer.visibility = View.GONE
                },
                {

                }
            )

        }
    }
}
