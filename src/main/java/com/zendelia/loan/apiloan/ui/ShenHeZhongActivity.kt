/*
 * Shows a review-waiting screen whose progress bar is driven only by a timer, a list of question
 * items, and a pulsing button that plays a rewarded video ad on the platform returned by
 * CacheUtil.getAdPlatform(). onCreate binds the views, starts the scale animation, preloads an
 * ATRewardVideoAd when the platform is 2 and launches the progress coroutine. onDestroy cancels
 * that coroutine and stops the animation. The ad listener classes are handed this activity and a
 * shared reward flag, and watchAd() does nothing once watchAdTimes is 0 or less. The title back
 * icon and the hardware back key both open the same confirmation dialog.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.QuestionAdapter
import com.zendelia.loan.apiloan.databinding.ActivityShenheZhongLayoutBinding
import com.zendelia.loan.apiloan.dialog.ShenHeJinduNinetyPercentDialog
import com.zendelia.loan.apiloan.dialog.ShenHeZhongBackDialog
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.ad.ADController
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.SuoFangScaleAnimationUtil
import com.zendelia.loan.model.apiloan.QuestionItem
import com.zendelia.loan.model.common.AdvType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * "审核中": the review progress runs up to 90% and then shows the 90% notice; each rewarded ad
 * watched to the end (ShenHeZhongActivityGroMoreAdListener / ShenHeZhongActivityToponAdListener)
 * shortens the queue, at most twice. Back asks whether to keep waiting.
 */
@Route(path = "/apiLoan/loan/shenhezhong")
@AndroidEntryPoint
class ShenHeZhongActivity : Hilt_ShenHeZhongActivity() {

    /**
     * Set in onCreate by DataBindingUtil; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: ActivityShenheZhongLayoutBinding

    /** Speed-ups left; the ad listeners count it down. */
    var watchAdTimes: Int = 2

    /** People shown ahead in the queue; the ad listeners shrink it. */
    var initialCount: Int = 7

    /**
     * Started on watchAdLayout in onCreate and stopped in onDestroy, so the animation does not
     * outlive the screen.
     */
    val mSuoFangScaleAnimationUtil = SuoFangScaleAnimationUtil()

    /**
     * Passed as the context of the progress coroutine launched in startProgress.
     */
    val coroutineExceptionHandler = ShenHeZhongActivityExceptionHandler(CoroutineExceptionHandler)

    /**
     * Lazy, so the adapter is built on first use in onCreate, after the activity exists.
     */
    private val questionAdapter by lazy { QuestionAdapter() }
    /**
     * Kept so onDestroy can cancel the loop, which also stops the 90% dialog from appearing
     * afterwards.
     */
    private var progressJob: Job? = null
    /**
     * Null until preloadToponAd runs; only the platform 2 branch of watchAd reads it.
     */
    private var mATRewardVideoAd: ATRewardVideoAd? = null

    override fun getBackBtnGone() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access, since it assigns binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shenhe_zhong_layout)
        setTitleBarVisible(false)
        binding.tvTitle.text = "审核中"
        binding.ivBack.setOnClickListener { backShowDialog() }
        binding.withDrawList.visibility = View.GONE
        // Both texts are built once from the field values at creation; with the defaults they show
        // 2 and 7.
        binding.addSpeedTimes.text = "(可加速次数${watchAdTimes})"
        binding.shenheAdNum.text = "${initialCount}人审核中，预计3分钟"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = questionAdapter
        questionAdapter.setList(
            listOf(
                QuestionItem("审核需要多长时间？", "一般3分钟内完成，高峰期可能稍有延迟，请耐心等待"),
                QuestionItem("如何加快审核？", "观看广告可加速审核，每次加速都会缩短排队人数"),
                QuestionItem("审核结果如何通知？", "审核完成后将通过短信通知您，也可在订单中查看"),
                QuestionItem("审核未通过怎么办？", "可尝试其他产品，或保持良好信用后重新申请"),
                QuestionItem("审核通过后如何提现？", "在订单列表中点击提现，按页面提示完成即可"),
            )
        )
        mSuoFangScaleAnimationUtil.scaleAnimation(binding.watchAdLayout)
        binding.watchAdLayout.setOnClickListener { watchAd() }
        // Preloading here gives the first tap a chance to find the ad already loaded.
        if (CacheUtil.getAdPlatform() == 2) preloadToponAd()
        startProgress()
    }

    /** Fills the progress bar to 90% over about nine seconds, then shows the 90% notice once. */
    private fun startProgress() {
        // lifecycleScope ties the loop to the activity lifecycle, in addition to the explicit
        // cancel in onDestroy.
        progressJob = lifecycleScope.launch(coroutineExceptionHandler) {
            // 0..90 step 5 gives 19 values (0, 5, ..., 90), each followed by a 500 ms delay, so
            // the dialog opens about 9.5 s after start.
            for (progress in 0..90 step 5) {
                binding.progressBar.progress = progress
                binding.progressTxt.text = "$progress%"
                delay(500L)
            }
            // Reached once per launch, only if the loop finished without the job being cancelled.
            ShenHeJinduNinetyPercentDialog(this@ShenHeZhongActivity, R.style.wechat_dialog).show()
        }
    }

    private fun watchAd() {
        // Stops further ad plays once the speed-ups left reach 0 or less.
        if (watchAdTimes <= 0) return
        // A fresh mutable flag for each tap, shared with the listener so it can record whether a
        // reward was earned.
        val haveReward = Ref.BooleanRef()
        val position = CommonEnums.AdvertisingPosition.SHENGHEZHONG_JIASU_WATCH_AD
        // Platform 1 uses the GroMore path and platform 2 the ATRewardVideoAd path; any other
        // value only shows a toast.
        when (CacheUtil.getAdPlatform()) {
            1 -> ADController().showGroMoreRewardVideoAd(
                this, ShenHeZhongActivityGroMoreAdListener(haveReward, this), position
            ) { }
            2 -> {
                val ad = mATRewardVideoAd
                // An ad that is missing or not ready yet is reloaded instead of shown, and the
                // user sees a toast.
                if (ad != null && ad.isAdReady) {
                    ad.show(this)
                    // The same ad object and a new listener are passed to ADController right after
                    // show() is called.
                    ADController().loadRewardVideoAd(
                        this, ShenHeZhongActivityToponAdListener(haveReward, this), position, ad
                    ) { }
                } else {
                    preloadToponAd()
                    ToastUtils.showShort("广告准备中")
                }
            }
            else -> ToastUtils.showShort("广告准备中")
        }
    }

    private fun preloadToponAd() {
        // Takes the first config entry whose type is reward and whose location matches this
        // screen's position.
        val advObject = CommonModule.advConfigs.firstOrNull {
            it.advType == AdvType.ADV_TYPE_REWARD.type &&
                    it.advLocationType == CommonEnums.AdvertisingPosition.SHENGHEZHONG_JIASU_WATCH_AD.advLocationType
        }
        // When no config entry matches, the ad is still created, with an empty id.
        mATRewardVideoAd = ATRewardVideoAd(this, advObject?.advLocationId ?: "")
        mATRewardVideoAd?.load()
    }

    private fun backShowDialog() {
        // Confirming opens the main route on tab 0 and then closes this screen; dismissing keeps
        // the user waiting here.
        ShenHeZhongBackDialog(this, R.style.wechat_dialog, onDoNotWantWaitClickListener = {
            NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
            finish()
        }).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down event of the back key is handled, and returning true consumes it so the
        // default back handling does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            backShowDialog()
            return true
        }
        // Every other key falls through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here ends the progress loop and any pending 90% dialog.
        progressJob?.cancel()
        mSuoFangScaleAnimationUtil.stopAnimation()
    }
}
