/*
 * Decides when to open the interstitial ad screen for one ad position while its tab page is
 * visible. start gives up if a dialog fragment is showing, if the global flag for this user type
 * is off, or if the ad switch is 0. For tab index 1 it opens the ad at once, but only when the
 * configured stay duration has passed since GlobalVariables.LastTabSwitchDisplayTime. For tab
 * index 2 it starts a coroutine timer that opens the ad after the browse duration, and onHidePage
 * cancels that timer. Both durations come from the cached config entry whose location matches this
 * position, and default to 20 seconds.
 */
package com.zendelia.loan.base

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 广告展示控制器
 */
class AdDisplayHelper(private val lifecycleOwner: LifecycleOwner, private val activity: FragmentActivity?, private val advertisingposition: CommonEnums.AdvertisingPosition) {
    /**
     * Pending browse timer, replaced by each startBrowseTiming call, so at most one countdown runs
     * per helper.
     */
    private var job: Job? = null

    private var isSwitchTab = false
    var isAutoShowAd = true

    /**
     * Call when the page is hidden, so a pending timer cannot open an ad over another page.
     */
    fun onHidePage() {
        job?.cancel()
        job = null
    }

    fun start(currentTabIndex: Int) {
        val dialogFragments = getCurrentDialogFragments(activity)
        // isNullOrEmpty is true for null, so a null activity does not block the ad here.
        if (!dialogFragments.isNullOrEmpty()) {
            return
        }
        //非无厘头用户不处理广告显示
        if (!GlobalVariables.isInvalidUserAndShowAd) {
            return
        }
        //广告开关
        if (CommonUtils.getAdSwitch() == 0) {
            return
        }
        // With the default 20-second interval, the ad opens only if more than 20000 ms have passed
        // since the last recorded tab-switch ad.
        if (currentTabIndex == 1 && isShowTabAd()) {
            Log.i("tab切换看广告", "开始1")
            loadAd(true)
        } else if (currentTabIndex == 2) {
            Log.i("tab切换看广告", "开始2")
            startBrowseTiming()
        }
    }

    private fun startBrowseTiming() {
        // Cancelling first means a second start restarts the countdown instead of stacking two
        // timers.
        job?.cancel()
        job = null
        // Running in lifecycleScope also cancels the timer when the owner is destroyed.
        job = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay((getBrowseDuration() * 1000).toLong())
            // The dialog check is repeated because a dialog may have opened during the delay.
            val dialogFragments = getCurrentDialogFragments(activity)
            if (dialogFragments.isNullOrEmpty()) {
                Log.i("tab切换看广告", "开始浏览计时")
                loadAd(false)
            }
        }
    }

    fun loadAd(isSwitchTab: Boolean) {
        Log.i("tab切换看广告", "开始4")

        // Each known position has its own slot name for the interstitial route, and any other
        // position falls back to the literal string in the else branch.
        val position = when (advertisingposition) {
            CommonEnums.AdvertisingPosition.POSITION_HOME_TAB -> {
                "Home_tab_AdDisplay_chaping_ad"
            }

            CommonEnums.AdvertisingPosition.POSITION_WALLET_TAB -> {
                "wallet_tab_AdDisplay_chaping_ad"
            }

            CommonEnums.AdvertisingPosition.POSITION_PERSON_CENTER -> {
                "mine_tab_AdDisplay_chaping_ad"
            }

            else -> "Constants.HOME_TAB_ADDISPLAY_CHAPING_AD"
        }
        //插屏广告
        NavigationUtils.navigation("/home/home/firstInterstitalAd", bundleOf(
                "AD_interti_position" to position,//插屏广告位置参数
                "isTabChange" to isSwitchTab
        ))
    }

    /**
     * Returns null only for a null activity. Otherwise it returns the DialogFragments among the
     * support manager's top-level fragments, which may be an empty list. Child fragments are not
     * inspected.
     */
    private fun getCurrentDialogFragments(activity: FragmentActivity?): List<DialogFragment>? {
        if (activity == null) {
            return null
        }
        val supportFragmentManager = activity.supportFragmentManager
        val dialogFragments = ArrayList<DialogFragment>()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is DialogFragment) {
                dialogFragments.add(fragment)
            }
        }
        return dialogFragments
    }

    private fun getSwitchAdDuration(): Int {
        // The first config entry with a matching location wins, and a missing config, list or
        // entry gives 20.
        return CacheUtil.getInvalidUserADConfig()?.locationConfigs?.firstOrNull {
            it.location == getAdvertisingPosition()
        }?.stayDuration ?: 20
    }

    /**
     * This location number is matched against the config entries, so any unlisted position shares
     * 0 with the home tab.
     */
    private fun getAdvertisingPosition(): Int {
        return when (advertisingposition) {
            CommonEnums.AdvertisingPosition.POSITION_HOME_TAB -> {
                0
            }

            CommonEnums.AdvertisingPosition.POSITION_WALLET_TAB -> {
                1
            }

            CommonEnums.AdvertisingPosition.POSITION_PERSON_CENTER -> {
                2
            }

            else -> 0
        }
    }

    private fun getBrowseDuration(): Int {
        return CacheUtil.getInvalidUserADConfig()?.locationConfigs?.firstOrNull {
            it.location == getAdvertisingPosition()
        }?.browseDuration ?: 20
    }

    private fun isShowTabAd(): Boolean {
        val advertisingDisplayInterval = getSwitchAdDuration()
        //系统当前时间-离上次广告显示时长
        return System.currentTimeMillis() - GlobalVariables.LastTabSwitchDisplayTime > advertisingDisplayInterval * 1000
    }
}
