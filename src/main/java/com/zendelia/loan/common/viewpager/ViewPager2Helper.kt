/*
 * Forwards a ViewPager2's page-change events to a MagicIndicator so it follows swipes and
 * selection. Each bind call registers a new callback, so binding the same pager twice delivers
 * every event twice.
 */
package com.zendelia.loan.common.viewpager

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    fun bind(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager2,
        listener: (Int) -> Unit = {}
    ) {
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                // Called after the indicator hears of the selection. The default listener does
                // nothing.
                listener(position)
            }
        })
    }
}
