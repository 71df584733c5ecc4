/*
 * Routes ad load and show requests for interstitial and rewarded video ads to two families of
 * helpers, one under topon and one under gromore. Interstitial helpers are held as lazy
 * per-controller instances, so a load and a later show through the same controller reach the same
 * object. Rewarded video goes through showJgRewardAd calls on ADToponRewardVideoAd and
 * ADGroMoreRewardVideoAd. Before any show, a flag is written to CacheUtil via setIsChapingAd: true
 * for interstitials, false for rewarded video.
 */
package com.zendelia.loan.common.ad

import android.app.Activity
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.zendelia.loan.common.GroMoreADLoanListener
import com.zendelia.loan.common.ad.gromore.ADGroMoreInterstitialAd
import com.zendelia.loan.common.ad.gromore.ADGroMoreRewardVideoAd
import com.zendelia.loan.common.ad.topon.ADToponInterstitialAd
import com.zendelia.loan.common.ad.topon.ADToponRewardVideoAd
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums.AdvertisingPosition

class ADController {

    /**
     * Created on first use and kept for the controller's lifetime, so showAd reaches the instance
     * that loadInterstitialAd used.
     */
    private val aDToponInterstitialAd by lazy {
        ADToponInterstitialAd()
    }
    /**
     * Shared in the same way by loadGroMoreInterstitialAd and showGroMoreInterstitialAd.
     */
    private val aDGroMoreInterstitialAd by lazy {
        ADGroMoreInterstitialAd()
    }

    fun loadGroMoreInterstitialAd(
        activity: Activity,
        listener: GroMoreADLoanListener,
        advertisingposition:AdvertisingPosition,
        adClick:(String)->Unit
    ){
        aDGroMoreInterstitialAd.loadAd(activity,listener,advertisingposition,adClick)

    }

    fun loadInterstitialAd(
        activity: Activity,
        listener: ADListener,
        advertisingposition:AdvertisingPosition,
        adClick:(String)->Unit
    ){
        aDToponInterstitialAd.loadAd(activity, listener, advertisingposition,adClick)
    }
    /**
     * Clears the cached flag, then hands the already obtained ATRewardVideoAd, which may be null,
     * straight to the TopOn reward helper.
     */
    fun loadRewardVideoAd(
        activity: Activity,
        listener: ADListener,
        advPosition: AdvertisingPosition,
        ad: ATRewardVideoAd?,
        adClick:(String)->Unit
    ){
        CacheUtil.setIsChapingAd(false)
        ADToponRewardVideoAd.showJgRewardAd(
            listener,
            advPosition, ad,adClick
        )
    }

    /**
     * Sets the cached flag to true before showing, the opposite of the reward paths; from defaults
     * to an empty string and is forwarded unchanged.
     */
    fun showAd(activity: Activity, advertisingposition:AdvertisingPosition,from:String?=""){
        CacheUtil.setIsChapingAd(true)
        aDToponInterstitialAd.showAd(activity, advertisingposition,from)
    }

    fun showGroMoreInterstitialAd(
        activity: Activity,
        listener: GroMoreADShowListener,
        advertisingposition:AdvertisingPosition,
        from:String?="") {
        CacheUtil.setIsChapingAd(true)
        aDGroMoreInterstitialAd.showAd(activity, listener, advertisingposition,from)
    }

    /**
     * Clears the flag like loadRewardVideoAd but passes the activity instead of a preloaded ad
     * object.
     */
    fun showGroMoreRewardVideoAd(
        activity: Activity,
        listener: ADListener,
        advPosition: AdvertisingPosition,
        adClick:(String)->Unit
    ){
        CacheUtil.setIsChapingAd(false)
        ADGroMoreRewardVideoAd.showJgRewardAd(
            activity,
            listener,
            advPosition,adClick
        )
   }

}
