/*
 * Builds the home screen's configurable channel block: createLayout turns each ChannelConfigBean
 * into one of nine inflated template layouts, chosen by its tempId string. It fills that
 * template's image slots from the bean's config entries in order and stacks the templates in a
 * vertical LinearLayout. In template 1, an entry whose comma-separated link contains "加速审核" has
 * its image replaced by an accelerated-review panel, driven by a cached ad count and a
 * caller-supplied click callback. Each call records the filled image view ids per template and may
 * raise isJiaSuShnehe, so getTempImageViewIdList and showJiaSuShenhe reflect every earlier
 * createLayout call on the same instance.
 */
package com.zendelia.loan.home.ui.home

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.view.RoundedCornerImageView
import com.zendelia.loan.home.R
import com.zendelia.loan.model.home.ChannelConfigBean
import kotlin.math.ceil
import kotlin.math.max
import kotlin.random.Random

class ChannelConfigLayout {
    var a: Int = 0
    /**
     * Nine id buckets, bucket k-1 for template k; createLayout appends to them and nothing in this
     * class clears them, so repeated calls on one instance accumulate ids, duplicates included.
     */
    private val tempImageViewIdLists = mutableListOf<MutableList<Int>>().apply {
        repeat(9) { add(mutableListOf()) }
    }
    /**
     * Set true by createLayout once any template 1 entry shows the review panel; nothing in this
     * class resets it, so it stays true for later calls on the same instance.
     */
    private var isJiaSuShnehe = false
    /**
     * Maps a template number and config index to that slot's view id. Template 1 and template 2
     * each have one slot, template 3 has two, templates 4 to 6 have three and templates 7 to 9
     * have four. An index past the last slot resolves to the last slot, e.g. tempId 4 with index 5
     * gives channelConfigFourThird, so extra entries reuse that view.
     */
    private fun getImageViewId(tempId: Int, index: Int): Int {
        return when (tempId) {
            1 -> R.id.channelConfigOneFirst
            2 -> R.id.channelConfigTwoFirst
            3 -> if (index == 0) R.id.channelConfigThreeFirt else R.id.channelConfigThreeSecond
            4 -> when (index) {
                0 -> R.id.channelConfigFourFirt
                1 -> R.id.channelConfigFourSecond
                else -> R.id.channelConfigFourThird
            }
            5 -> when (index) {
                0 -> R.id.channelConfigFiveFirt
                1 -> R.id.channelConfigFiveSecond
                else -> R.id.channelConfigFiveThird
            }
            6 -> when (index) {
                0 -> R.id.channelConfigSixFirt
                1 -> R.id.channelConfigSixSecond
                else -> R.id.channelConfigSixThird
            }
            7 -> when (index) {
                0 -> R.id.channelConfigSevenFirst
                1 -> R.id.channelConfigSevenSecond
                2 -> R.id.channelConfigSevenThird
                else -> R.id.channelConfigSevenFourth
            }
            8 -> when (index) {
                0 -> R.id.channelConfigEightFirst
                1 -> R.id.channelConfigEightSecond
                2 -> R.id.channelConfigEightThird
                else -> R.id.channelConfigEightFourth
            }
            9 -> when (index) {
                0 -> R.id.channelConfigNineFirst
                1 -> R.id.channelConfigNineSecond
                2 -> R.id.channelConfigNineThird
                else -> R.id.channelConfigNineFourth
            }
            else -> {
                // Unknown numbers, including the 0 that createLayout passes for unrecognised
                // tempId strings, are logged and treated as template 9; the recursion ends after
                // one step because 9 is handled above.
                Log.i("自定义配置id异常", "Invalid tempId")
                getImageViewId(9, index)
            }
        }
    }

    /**
     * Returns true exactly when one comma-separated segment of link equals "加速审核"; the five flags
     * change only the logged values, never the result. Example: link "信贷业务,加速审核" gives {信贷业务:
     * isONlinestatus, 加速审核: true} and returns true whatever the flags are. An empty link splits to
     * a single empty segment and returns false.
     */
    private fun getJiaSuShenState(
        link: String,
        isONlinestatus: Boolean,
        isDiDiaoStatus: Boolean,
        isCheDuiACcount: Boolean,
        isOnlineSHenPi: Boolean,
        isWagnZhuanList: Boolean
    ): Boolean {
        // 先将link字段按,切割
        var createdMap = link.split(",").associateWith { true }
        // Segments are not trimmed, so " 加速审核" with a leading space does not match; associateWith
        // keeps one entry per distinct segment, so repeats collapse.
        val canJumpMap = createdMap.toMutableMap()
        // Only the values of keys already present are replaced below, so the key set stays the
        // split segments, and segments not named in the when keep false.
        var createdMap1 = link.split(",").associateWith { false }
        val canJumpMap1 = createdMap1.toMutableMap()
        canJumpMap1.forEach { (canJumpKey, canJumpValue) ->

            when (canJumpKey) {

                "信贷业务" -> {
                    canJumpMap1["信贷业务"] = isONlinestatus
                }

                "普通网贷申请" -> {
                    canJumpMap1["普通网贷申请"] = isDiDiaoStatus
                }

                "车抵贷列表" -> {
                    canJumpMap1["车抵贷列表"] = isCheDuiACcount
                }

                "加速审核" -> {
                    canJumpMap1["加速审核"] = true
                }

                "API申请流程" -> {
                    canJumpMap1["API申请流程"] = isOnlineSHenPi
                }

                "普通网贷列表" -> {
                    canJumpMap1["普通网贷列表"] = isWagnZhuanList
                }
            }
        }
        // Diagnostic logging only; it does not affect the result.
        canJumpMap1.forEach { (canJumpKey, canJumpValue) ->
            LogUtil.i(
                "信贷网贷车抵贷状态",
                "canJumpMap：canJumpKey:$canJumpKey,canJumpValue:$canJumpValue"
            )
        }
        var showJiaSuShenHe = false
        // Both maps hold the same keys, so this pairing reduces to checking that the "加速审核" key is
        // present with a true value, which the branch above always sets.
        canJumpMap.forEach { (firstCanJumpKey, firstCanJumanValue) ->
            canJumpMap1.forEach { (lastCanJumpKey, lastCanJumanValue) ->
                if (firstCanJumpKey == lastCanJumpKey && lastCanJumanValue) {
                    if (firstCanJumpKey == "加速审核") {
                        showJiaSuShenHe = true
                        Log.i("加速审核显示", "showJiaSuShenHe = true")
                    }

                }
            }
        }

        return showJiaSuShenHe
    }

    /**
     * Returns a new vertical LinearLayout holding one inflated template per bean, in list order;
     * an empty list gives an empty layout. The boolean flags are forwarded to getJiaSuShenState,
     * and adClickListener is attached to the ad button of every review panel shown.
     */
    fun createLayout(
        activity: FragmentActivity,
        data: List<ChannelConfigBean>?,
        isOpenCredit: Boolean,
        isEnableNomalSelect: Boolean,
        isVipOpen: Boolean,
        api_enter_skip: Boolean,
        wagnZhuanList: Boolean,
        adClickListener: () -> Unit
    ): LinearLayout {
        // 创建一个线性布局
        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
        }

        // data must be non-null; the !! throws NullPointerException otherwise.
        data!!.indices.forEach { i ->
            val tempId = when (data[i].tempId) {
                "temp_1" -> 1
                "temp_2" -> 2
                "temp_3" -> 3
                "temp_4" -> 4
                "temp_5" -> 5
                "temp_6" -> 6
                "temp_7" -> 7
                "temp_8" -> 8
                "temp_9" -> 9
                else -> 0
            }

            // tempId 0 falls back to template 9's layout, matching getImageViewId and the bucket
            // choice below.
            val layoutResId = when (tempId) {
                1 -> R.layout.channel_confing_temmp_1_layout
                2 -> R.layout.channel_confing_temmp_2_layout
                3 -> R.layout.channel_confing_temmp_3_layout
                4 -> R.layout.channel_confing_temmp_4_layout
                5 -> R.layout.channel_confing_temmp_5_layout
                6 -> R.layout.channel_confing_temmp_6_layout
                7 -> R.layout.channel_confing_temmp_7_layout
                8 -> R.layout.channel_confing_temmp_8_layout
                9 -> R.layout.channel_confing_temmp_9_layout
                else -> R.layout.channel_confing_temmp_9_layout
            }

            // 找到对应布局文件
            val view = View.inflate(activity, layoutResId, null)
            // Gives the template a 12dp top gap once it is added to linearLayout.
            layoutParamsStyle(view)

            val tempImageViews = mutableListOf<RoundedCornerImageView>()

            for (j in data[i].config.indices) {
                val imageViewId = getImageViewId(tempId, j)
                // The inflated template must contain the slot id; a missing view throws here
                // because of !!.
                val imageView = view.findViewById<RoundedCornerImageView>(imageViewId)!!
                imageView.loadImage(data[i].config[j].imgUrl)
                tempImageViews.add(imageView)
                // Only slots that have a config entry are made visible here; unused slots keep
                // whatever visibility the template gives them.
                imageView.visibility = View.VISIBLE

                if (tempId == 1) {
                    val isJiaSuShen = getJiaSuShenState(
                        data[i].config[j].link,
                        isOpenCredit,
                        isEnableNomalSelect,
                        isVipOpen,
                        api_enter_skip,
                        wagnZhuanList
                    )
                    // The review panel takes the slot's place: the image is hidden, the
                    // shenheJinDuAdLayout container is shown and an exposure event is recorded
                    // each time this happens.
                    if (isJiaSuShen) {
                        imageView.visibility = View.GONE
                        val shenHeProgressLayout: ConstraintLayout =
                            view.findViewById(R.id.shenheJinDuAdLayout)!!
                        shenHeProgressLayout.visibility = View.VISIBLE

                        CommonBuriedUtils.dialogExplorsureBuried(
                            activity,
                            "首页加速审核"
                        )
                        isJiaSuShnehe = true
                        val watchAdLayout: LinearLayout = view.findViewById(R.id.watchAdLayout)!!
                        val addSpeedTimes = view.findViewById<TextView>(R.id.addSpeedTimes)!!
                        val shenheAdNum = view.findViewById<TextView>(R.id.shenheAdNum)!!
                        val rockPic = view.findViewById<ImageView>(R.id.rockPic)!!
                        // A missing cached count is treated as 0.
                        val channelConfigAdTimes = CacheUtil.getChannelConfigAdTimes() ?: 0
                        // Counts 0 and 1 show progress out of two, e.g. 1 gives "加速审核（1/2)"; 2 and
                        // any other value show the completed text.
                        if (channelConfigAdTimes == 0 || channelConfigAdTimes == 1) {
                            addSpeedTimes.text = "加速审核（${channelConfigAdTimes}/2)"
                        } else {
                            addSpeedTimes.text = "加速完成（2/2)"
                        }
                        // nextInt's upper bound is exclusive, so baseCount falls in 20..30.
                        val baseCount = Random.nextInt(20, 31)
                        // After one ad the queue is 30% of baseCount rounded up, after two it is
                        // 20%: baseCount 25 gives ceil(7.5)=8 or ceil(5.0)=5. Any other count,
                        // including 0, draws a fresh 20..30 and ignores baseCount.
                        val randomCount = when (channelConfigAdTimes) {
                            1 -> max(ceil(baseCount * 0.3).toInt(), 1)
                            2 -> max(ceil(baseCount * 0.2).toInt(), 1)
                            else -> Random.nextInt(20, 31)
                        }
                        // Estimated minutes are 2 after one ad, 5 after two, and 1 for 0 or any
                        // other count.
                        val fenZhongCount = when (channelConfigAdTimes) {
                            1 -> 2
                            2 -> 5
                            else -> 1
                        }
                        shenheAdNum.text = "${randomCount}人排队审核中，预计${fenZhongCount}分钟"
                        // The picture follows the same stages: 0, 1, and anything else.
                        val rockPicId = when (channelConfigAdTimes) {
                            0 -> R.mipmap.ziidngyi_one_pic
                            1 -> R.mipmap.ziidngyi_two_cio
                            else -> R.mipmap.ziidngyi_icon_three
                        }
                        rockPic.setImageResource(rockPicId)

                        // Only the callback is invoked; this class does not update the cached
                        // count itself.
                        watchAdLayout.setSingleClick {
                            adClickListener.invoke()
                        }
                    }
                }
            }


            linearLayout.addView(view)

            // Ids are recorded after all of this bean's slots are filled; a slot reused by extra
            // config entries is recorded once per entry.
            val currentTempImageViewIds = tempImageViews.map { it.id }
            // Template k goes to bucket k-1, and the fallback tempId 0 goes to bucket 8 alongside
            // template 9.
            tempImageViewIdLists[(if (tempId == 0) 9 else tempId) - 1].addAll(currentTempImageViewIds)
        }
        return linearLayout
    }

    /**
     * 获得tempId是id对应的imageviewid的集合
     */
    fun getTempImageViewIdList(id: Int): MutableList<Int>? {

        // Returns the live bucket list, not a copy, so a caller's changes show up in later reads;
        // ids outside 1..9 give null.
        if (id in 1..9) {
            return tempImageViewIdLists[id - 1]
        }
        return null
    }

    /**
     * 是否显示加速审核
     */
    fun showJiaSuShenhe(): Boolean {
        // Reflects every createLayout call made so far on this instance, not only the last one.
        return isJiaSuShnehe
    }

    /**
     * Only LinearLayout and ConstraintLayout roots get new params; any other root type returns
     * early and keeps its layout params as they are.
     */
    private fun layoutParamsStyle(view: View) {
        // 设置margin
        val layoutParams = when (view) {
            is LinearLayout -> {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            is ConstraintLayout -> {
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            else -> {
                return
            }
        }
        // Only the top margin is set; the left, right and bottom margins stay 0.
        layoutParams.setMargins(0, 12.dp2px(), 0, 0) // 设置上边距为12dp
        view.layoutParams = layoutParams
    }
}
