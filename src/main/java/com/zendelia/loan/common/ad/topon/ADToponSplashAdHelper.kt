/*
 * Drives a splash screen that shows up to two splash ads in turn and then calls jump. Each ad's
 * status lives in its own MutableLiveData, which is handed to that ad's initAd. Both are observed
 * on the activity, and every change reruns adStateChange. That method reads the two current values
 * and decides whether to show an ad, load the second one or jump. Only the first ad is loaded at
 * construction, and the second is requested later only when controlJudgment is true.
 */
package com.zendelia.loan.common.ad.topon

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anythink.splashad.api.ATSplashAd
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.combine
import com.zendelia.loan.common.utils.LogUtil

class ADToponSplashAdHelper(
    private val activity: AppCompatActivity,
    private val advertisingPosition: CommonEnums.AdvertisingPosition,
    private val controlJudgment: Boolean,
    private val mSplashContainer: FrameLayout,
    private val jump: () -> Unit,
    private val adClick: (String) -> Unit,
) {
    private val adOne = ADToponSplashAd(advertisingPosition)
    private val adTwo = ADToponSplashAd(advertisingPosition)
    val tag = "聚合广告启屏"

    /**
     * Both start at NOT_LOADED, so once the activity is active each observer first receives
     * NOT_LOADED and adStateChange runs before any ad reports.
     */
    private val firstAdLiveData = MutableLiveData(CommonEnums.AdStatus.NOT_LOADED)
    private val secondeAdLiveData = MutableLiveData(CommonEnums.AdStatus.NOT_LOADED)
    private val adLiveData: LiveData<Pair<CommonEnums.AdStatus?, CommonEnums.AdStatus?>> =
        firstAdLiveData.combine(secondeAdLiveData) { first, second ->
            Pair(first, second)
        }

    init {
        firstAdLiveData.observe(activity) {
            LogUtil.i(tag, "第一：" + it.name)
            adStateChange()
        }

        secondeAdLiveData.observe(activity) {
            LogUtil.i(tag, "第二条：" + it.name)
            adStateChange()
        }

        // The combined pair is observed only for logging and takes no part in the decisions.
        adLiveData.observe(activity) {
            LogUtil.i(tag, "ADToponSplashAdHelper生效")
        }

        adOne.initAd(
            activity,
            advertisingPosition,
            mSplashContainer,
            firstAdLiveData,
            { }
        ) {
            adClick.invoke(it)
        }
    }

    /**
     * Works from the pair of current statuses, not from which LiveData fired, so branch order
     * matters: a first-ad LOAD_FAIL jumps whatever the second ad's status is.
     */
    private fun adStateChange() {
        LogUtil.i(tag, "状态1：${firstAdLiveData.value.toString()} 状态2：${secondeAdLiveData.value.toString()}")

        if (controlJudgment) {
            if (firstAdLiveData.value == CommonEnums.AdStatus.LOAD_SUCCESS) {
                LogUtil.i(tag, "第一：111")
                adOne.splashAd?.show(activity, mSplashContainer)

            } else if (firstAdLiveData.value == CommonEnums.AdStatus.CLOSED
                && secondeAdLiveData.value == CommonEnums.AdStatus.LOAD_SUCCESS
            ) {
                LogUtil.i(tag, "第二条：111")
                adTwo.splashAd?.show(activity, mSplashContainer)

            } else if (firstAdLiveData.value == CommonEnums.AdStatus.LOAD_FAIL) {
                jump.invoke()
            } else if (firstAdLiveData.value == CommonEnums.AdStatus.CLOSED
                && secondeAdLiveData.value == CommonEnums.AdStatus.LOAD_FAIL
            ) {
                //第一条广告关闭，第二条广告加载失败
                jump.invoke()
            } else if (secondeAdLiveData.value == CommonEnums.AdStatus.CLOSED) {
                //第二条广告关闭
                jump.invoke()
            } else if (firstAdLiveData.value == CommonEnums.AdStatus.DISPLAYING
                && secondeAdLiveData.value == CommonEnums.AdStatus.NOT_LOADED
            ) {
                // Example: first reaches LOAD_SUCCESS and is shown. On DISPLAYING with second
                // still NOT_LOADED, the second ad is requested here. When first is CLOSED, second
                // is shown if loaded, and its CLOSED triggers jump. If first closes while second
                // has neither loaded nor failed, no branch matches until second changes.
                adTwo.initAd(
                    activity,
                    advertisingPosition,
                    mSplashContainer,
                    secondeAdLiveData,
                    { }
                ) {
                    adClick.invoke(it)
                }
                LogUtil.i(tag, "else111")
            }
        } else {
            // Single-ad mode. Any status not listed here, such as DISPLAYING, is ignored.
            when (firstAdLiveData.value) {
                CommonEnums.AdStatus.LOAD_SUCCESS -> {
                    adOne.splashAd?.show(activity, mSplashContainer)
                }
                CommonEnums.AdStatus.CLOSED -> {
                    jump.invoke()
                }
                CommonEnums.AdStatus.LOAD_FAIL -> {
//                    加载失败
                    jump.invoke()
                }
                else -> {}
            }
        }
    }
}
