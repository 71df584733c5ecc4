/*
 * Chooses the follow-up to a dialog-manager callback: if the cached mine interstitial switch is
 * on, it navigates to the interstitial ad route. Otherwise it may start adDisplayHelper.
 */
package com.zendelia.loan.home.ui

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.cache.CacheUtil

internal class PersonCenterFragmentDialogManagerListener(private val fragment: PersonCenterFragment) :
    Function1<String, Unit> {
    override fun invoke(data: String) {
        if (CacheUtil.getMineChapingAdSwitch()) {
            //跳转插屏广告页面
            NavigationUtils.navigation(
                "/home/home/firstInterstitalAd", bundleOf(
                    "AD_interti_position" to "mine_tab_ad"
                )
            )
        } else {
            // Runs only if fragment.isInterstitialShowAd is true; otherwise nothing happens. The
            // data string is never read.
            if (fragment.isInterstitialShowAd) fragment.adDisplayHelper.start(1)
        }
    }
}
