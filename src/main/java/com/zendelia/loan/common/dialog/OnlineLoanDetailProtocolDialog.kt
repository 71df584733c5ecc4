/*
 * Shows a centered protocol dialog with one web page per entry of protocolList, and a scrolling
 * tab strip kept in step with a ViewPager2. build inflates the layout and stores the binding. It
 * then starts a three-second timer that reveals the close button, shows a one-time hand hint,
 * wires the two buttons and fills the pager. Close dismisses and calls cancelListener, while tvBtn
 * dismisses and calls agreeListener. The timer, the hint and the pager setup all read the binding
 * field, so it must be assigned first, and the timer is cancelled when the view is destroyed.
 */
package com.zendelia.loan.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.FragmentPagerAdapter
import com.zendelia.loan.common.binding.setPagerTitleListener
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.databinding.DialogOnlineProtocolInterceptBinding
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.fragemnt.AgreementWebFragmentNew
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2pxFloat
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 拦截贷款详情页弹窗
 * **/
@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false)
class OnlineLoanDetailProtocolDialog(
    private val protocolList: List<CommonProductProtocolBean>?,
    private val agreeListener: () -> Unit = {},
    private val cancelListener: () -> Unit = {}
) : BaseDialogFragment() {

    // Assigned inside onBindingView; reading it before then, for example from the timer's
    // onFinish, throws because the lateinit field is not yet set.
    private lateinit var binding: DialogOnlineProtocolInterceptBinding

    // Created on first use with an empty list that initPageAdapter fills; the cast throws
    // ClassCastException if the host activity is not an AppCompatActivity.
    private val mAdapter: FragmentPagerAdapter by lazy {
        val list = arrayListOf<Fragment>()
        FragmentPagerAdapter(
            activity as AppCompatActivity,
            list
        )
    }

    // Runs for 3000 ms in 1000 ms ticks, and only the finish does anything, so the close button is
    // revealed three seconds after start.
    private val mCountDownTimer: CountDownTimer =
        object : CountDownTimer(3 * 1000L, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Writes through binding, which is why onDestroyView cancels the timer before the
                // view goes away.
                binding.close.visibility = View.VISIBLE
            }
        }


    // Adds one AgreementWebFragmentNew per protocol url, in list order, so page i lines up with
    // tab i; a null list leaves the pager empty and getCount reports 0 tabs.
    private fun initPageAdapter(binding: DialogOnlineProtocolInterceptBinding) {
        protocolList?.apply {
            this.forEach {
                mAdapter.fragments.add(
                    AgreementWebFragmentNew(it.url)
                )
            }
        }
        binding.viewPager.adapter = mAdapter
        //滚动布局Navigator
        val mScrollIndicatorNavigator = CommonNavigator(context).apply {
            // With adjust mode off, tabs keep their own width and the strip scrolls sideways
            // instead of stretching to fill the bar.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return protocolList?.size ?: 0
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        xOffset = 10.dp2pxFloat()
                        mode = 1
                        lineHeight = 2.dp2pxFloat()
                        roundRadius = 1f
                        setColors(R.color.color_theme.asColor())
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply {
                        setContentView(R.layout.item_detail_tab_text)
                        val tvTabTitle = findViewById<TextView>(R.id.tvTabTitle)!!
                        // index is below getCount, which equals the list size, so get stays in
                        // range; only the name is used, as the tab text.
                        val data: AgreementPlatformBean? =
                            protocolList?.get(index)
                        tvTabTitle.text =
                            data?.name
                        tvTabTitle.setTextColor(Color.parseColor("#2F79FF"))

                        setPagerTitleListener(
                            tvTabTitle
                        )
                        // A tap only moves the pager; the page-change callback registered below
                        // then forwards the change to the indicator.
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
                }

                override fun getTitleWeight(context: Context?, index: Int): Float {
                    return 1F
                }

            }
        }

        binding.magicIndicator.navigator = mScrollIndicatorNavigator

        // The indicator has no link of its own to ViewPager2, so scroll state, offsets and
        // selection are forwarded by hand; without this the indicator would not follow swipes.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

        })
    }

    private fun showHandIcon(){
        // True only when the cached value equals false; the flag is then set to true, so the hint
        // shows once and later openings hide it with INVISIBLE, which keeps its layout space.
        val hand = CacheUtil.getProtocolHand() == false
        if (hand){
            CacheUtil.setProtocolHand(true)
            binding.handTipStr.visibility = View.VISIBLE
            binding.handTipImg.visibility = View.VISIBLE
        }else{
            binding.handTipStr.visibility = View.INVISIBLE
            binding.handTipImg.visibility = View.INVISIBLE
        }
    }

    override fun build(bundle: Bundle?) {

        buildDialog {
            R.layout.dialog_online_protocol_intercept
        }

        onView {
            onBindingView<DialogOnlineProtocolInterceptBinding> {
                // Stored first because mCountDownTimer and showHandIcon use this field right
                // after.
                binding = this
                this.executePendingBindings()
                //开启倒计时
                mCountDownTimer.start()
                //首次打开弹窗展示手势图标
                showHandIcon()

                // Dismisses before invoking the listener, so the callback runs with the dialog
                // already closing.
                close.setSingleClick {
                    dismiss()
                    cancelListener.invoke()
                }

                tvBtn.setSingleClick {
                    dismiss()
                    agreeListener.invoke()
                }

                initPageAdapter(this)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super builds the view; if the dialog or its window is null, no animation is
        // set.
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Prevents a pending onFinish from writing to binding after the view is gone.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

}
