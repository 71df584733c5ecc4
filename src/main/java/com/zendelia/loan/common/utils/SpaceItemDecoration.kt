/*
 * Gives every RecyclerView item fixed pixel offsets on all four sides, except the last spanCount
 * adapter positions, which keep zero offsets.
 */
package com.zendelia.loan.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration constructor(val spanCount: Int, val left: Int = 0,//单位为像素
                                      val bottom: Int = 0,//单位为像素
                                      val right: Int = 0,//单位为像素
                                      val top: Int = 0//单位为像素
) : RecyclerView.ItemDecoration() {
    /**
     * For example, with 10 items and spanCount 3, positions 0–6 get the margins and positions 7–9
     * get none.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //不是最后 spanCount 个 ItemView 时，设置四边的边距
        if (parent.getChildAdapterPosition(view) < parent.adapter!!.itemCount - spanCount) {
            outRect.left = left //单位是像素，而非dp或者sp等单位
            outRect.bottom = bottom //理解一下矩形的几个属性，可以参考Rect源码
            outRect.right = right
            outRect.top = top
        }
    }
}
