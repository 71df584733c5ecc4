/*
 * Shows broadcast messages one row at a time, scrolls each row's text sideways in a
 * MarqueeTextView, then moves the list on to the next row. setData fills the shared list with the
 * items plus a copy of the first one. The adapter starts the first row, and each row's finish
 * callback smooth-scrolls to curSlidingPosition. The scroll listener then starts the row now
 * shown, or jumps back to row 0 from the copied row. The adapter and the listener share
 * curSlidingPosition, period and isFirstStart.
 */
package com.zendelia.loan.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.home.R
import com.zendelia.loan.model.home.BroadcastListAll

/**
 * curSlidingPosition is the adapter position of the row that is scrolling or being scrolled to. It
 * runs from 0 up to period, which is the position of the copied first item.
 */
class MarqueeTextListView : LinearLayout {

    //跑到第几个item
    var curSlidingPosition = 0

    constructor(context: Context?) : super(context)

    /**
     * Only this constructor, the one layout inflation uses, builds the child view. With the other
     * two, mAdapter stays null and setData only fills the list.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_marquee_text_list, null)
        addView(layout) //在创建方法中加载你的布局文件
        initView(layout)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val list = ArrayList<BroadcastListAll>()
    private var mAdapter: BaseQuickAdapter<BroadcastListAll, BaseViewHolder>? = null
    /**
     * This is the number of real items; the list holds period + 1 rows because of the appended
     * copy.
     */
    private var period = 0 //页面上展示了几条数据

    //是否已经滑动了第一次
    private var isFirstStart = true

    private fun initView(layout: View?) {
        if (layout != null){
            //创建LinearLayoutManager
            val layoutManager = object : LinearLayoutManager(context) {
                override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                    val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
                        //改变这个值 来改变Recyclerview滚动的快慢
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // Gives milliseconds per pixel: at 480 dpi each pixel takes about 2.08
                            // ms, so a 120-pixel row slides in over about 250 ms.
                            return 1000f / displayMetrics.densityDpi
                        }
                    }
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }

            val marqueeList = layout.findViewById<CustomRecyclerView>(R.id.ryMarquee)!!
            // 禁用RecyclerView的滚动功能
            marqueeList.setScrollEnabled(false)
            //注入LayoutManager
            marqueeList.layoutManager = layoutManager
            //注入Adapter
            mAdapter = object : BaseQuickAdapter<BroadcastListAll, BaseViewHolder>(R.layout.item_marquee, list) {
                override fun convert(holder: BaseViewHolder, item: BroadcastListAll) {
                    val marqueeView = holder.getView<MarqueeTextView>(R.id.marqueeView)
                    marqueeView.setText(item.content)
                    // Only the first row bound after setData starts itself; the scroll listener
                    // starts every later row.
                    if (isFirstStart) {
                        isFirstStart = false
                        marqueeView.startMove(1000)
                    }
                    // The callback is set on every bind, so a recycled view reports for whichever
                    // row it now shows.
                    marqueeView.setOnScrollFinish {
                        //让滑动下标加一
                        curSlidingPosition++
                        //跳转到下一个item 去滑动
                        marqueeList.smoothScrollToPosition(curSlidingPosition)
                    }
                }
            }
            marqueeList.adapter = mAdapter

            //滑动结束监听
            marqueeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example with items A, B, C: the list is A, B, C, A. When C finishes, the
                        // list scrolls to position 3, which equals period 3, so it jumps without
                        // animation to the identical row 0.
                        if (period == curSlidingPosition) {
                            marqueeList.scrollToPosition(0)
                            curSlidingPosition = 0
                        }
                        // The delay lets the jump or scroll settle so the holder at
                        // curSlidingPosition is laid out; if no holder is found, nothing starts.
                        marqueeList.postDelayed({
                            marqueeList.findViewHolderForAdapterPosition(curSlidingPosition)?.run {
                                itemView.findViewById<MarqueeTextView>(R.id.marqueeView)?.startMove(1000)
                            }
                        }, 100)

                    }
                }
            })
        }
    }


    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(listData: ArrayList<BroadcastListAll>) {
        // listData must not be empty, since first() below throws on an empty list.
        period = listData.size
        list.clear()
        // Clearing now and refilling after 200 ms rebinds every row, so the first row starts again
        // through isFirstStart.
        mAdapter?.notifyDataSetChanged()
        //延迟赋值
        postDelayed({
            list.addAll(listData) //首尾鸠尾相接
            list.add(listData.first())
            curSlidingPosition = 0
            isFirstStart = true
            mAdapter?.notifyDataSetChanged()
        }, 200)
    }
}
