/*
 * Handles a dialog-manager event string for the home fragment. With both ad switches on, it saves
 * the string in onCallBackStr and opens the interstitial ad route. Otherwise only
 * "interstitial_ad" starts the ad display helper, and only while the page is showing.
 */
package com.zendelia.loan.home.ui

import android.util.Log
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil

class HomeFragmentDialogManagerListener(private val homeFragment: HomeFragment): (String) -> Unit {
    override fun invoke(it: String) {
        if (CommonUtils.getAdSwitch()==1&&CacheUtil.getHomeChapingAdSwitch()){
            homeFragment.onCallBackStr=it
            NavigationUtils.navigation("/home/home/firstInterstitalAd", bundleOf("AD_interti_position" to "home_tab_ad"))

        }else{
            //首页插屏展示逻辑
            if(it!="interstitial_ad")
                return
            Log.i("tab切换看广告","开始a")
            if(homeFragment.isShowPage)
                homeFragment.adDisplayHelper.start(1)

        }

    }

}
