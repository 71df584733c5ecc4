/*
 * Hosts a two-tab records screen in which a ViewPager2 holds two fragment pages and a
 * MagicIndicator tab bar draws one bold title per entry of mList, with an underline under the
 * current tab. onCreate inflates the layout, then initView attaches the adapter, builds the tab
 * bar, fills the adapter's fragment list and binds the tab bar to the pager. It finally jumps to
 * the page passed in the key_position extra. Title i and page i must stay in the same order,
 * because the tab count comes from mList while the pages come from addFragment.
 */
package com.zendelia.loan.home.ui.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.adapter.FragmentPagerAdapter
import com.zendelia.loan.common.binding.setPagerTitleListener
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.viewpager.ViewPager2Helper
import com.zendelia.loan.home.R
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@PageLabel(code = "ysr5009", name = "入账记录页")
@Route(path = "/home/mine/recordActivity")
@AndroidEntryPoint
class EnterAccountRecordActivity:Hilt_EnterAccountRecordActivity() {
    /**
     * Resolved on first use, so it must not be read before setContentView in onCreate; otherwise
     * findViewById returns null and the !! throws.
     */
    private val recordViewPager by lazy { findViewById<ViewPager2>(R.id.viewPager)!! }
    private val recordMagicIndicator by lazy { findViewById<MagicIndicator>(R.id.magicIndicator)!! }
    /**
     * Tab titles, whose size getCount reads, so the list must have as many entries as addFragment
     * adds pages, in the same order.
     */
    private var mList = arrayListOf<String>("领现金记录","提现记录")
    private val mAdapter: FragmentPagerAdapter by lazy {
        FragmentPagerAdapter(this, mutableListOf())
    }

    /**
     * Page 0 is GetCashRecordFragment and page 1 is WithDrawRecordFragment, matching mList[0] and
     * mList[1].
     */
    private fun addFragment(){
        mAdapter.fragments.add(GetCashRecordFragment())
        mAdapter.fragments.add(WithDrawRecordFragment())
    }

    private fun initView(){
      // Keeps one page on each side alive, so with two pages both stay created when switching
      // tabs.
      recordViewPager.offscreenPageLimit = 1
        recordViewPager.adapter = mAdapter
        magicIndicator()
        addFragment()
        viewPager2HelperBind()
        // getInt returns 0 when key_position is missing, so the first tab shows; false jumps there
        // without the scroll animation.
        intent?.extras?.let {
            recordViewPager.setCurrentItem(it.getInt("key_position"), false)
        }
    }

    /**
     * 指示器
     */
    private fun magicIndicator(){
        val commonNavigator = CommonNavigator(this).apply {
            isReselectWhenLayout = false
            // Adjust mode spreads the titles across the full width, and with every weight set to
            // 1.0 by getTitleWeight, each of the two tabs takes half.
            isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at the fixed lineWidth of 16dp rather than
                    // at the width of the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 3.dp2px().toFloat()
                    lineWidth = 16.dp2px().toFloat()
                    setColors(R.color.color_theme.asColor())
                }
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_record_tab_text)
                val tvTabTitle = commonPagerTitleView.findViewById<TextView>(R.id.tvTabTitle)!!
                tvTabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTabTitle.text = mList[index]
                commonPagerTitleView.setPagerTitleListener(tvTabTitle)
                // Tapping a title moves the pager to that page, and the indicator then follows
                // through the binding made in viewPager2HelperBind.
                commonPagerTitleView.setOnClickListener {
                    recordViewPager.currentItem = index
                }
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Only selecting and deselecting change the title color, so it switches at
                        // once between #999999 and #333333, while onEnter and onLeave leave it
                        // unchanged during a swipe.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTabTitle.setTextColor(Color.parseColor("#999999"))
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTabTitle.setTextColor(Color.parseColor("#333333"))
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                    }
                return commonPagerTitleView
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }
        }
        recordMagicIndicator.navigator = commonNavigator
    }

    /**
     * 绑定
     */
    private fun viewPager2HelperBind(){
        ViewPager2Helper.bind(recordMagicIndicator, recordViewPager) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.record_activity_layout)
        setTitleBar("记录")
        initView()
    }
}
