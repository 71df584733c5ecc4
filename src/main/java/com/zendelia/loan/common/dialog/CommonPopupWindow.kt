/*
 * Builds a full-width popup that lists the given strings in a vertical RecyclerView. All setup
 * runs from init: the list_common layout becomes the content view, size and touch flags are
 * applied, and a tap on view_place closes the popup. The adapter can be read from outside but only
 * set here.
 */
package com.zendelia.loan.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.ListAdapter

/**
 *
 * 通用pop弹窗
 */
class CommonPopupWindow(
    private val mContext: Context?,
    private val list: List<String>?,
) : PopupWindow() {

    private var inflateView: View? = null
    private var listView: RecyclerView? = null
    var adapter: ListAdapter? = null
        private set

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        inflateView =
            LayoutInflater.from(mContext).inflate(
                R.layout.list_common, null
            )
        contentView = inflateView

        // The !! makes construction fail at once if the layout has no view_place.
        val viewPlace = contentView.findViewById<View>(R.id.view_place)!!
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()

        viewPlace.setOnClickListener { if (isShowing) dismiss() }

        listView = contentView.findViewById(R.id.rvWindow)
        listView?.layoutManager = LinearLayoutManager(mContext)
        adapter = ListAdapter()
        // A null list leaves the adapter empty.
        list?.let { adapter?.addData(it) }
        listView?.adapter = adapter

    }

}
