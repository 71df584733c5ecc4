/*
 * ARouter provider contract for reporting tracking events and message reads, and for exposing the
 * current page's code and name.
 */
package com.example.aninterface

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseModule : IProvider {

    /**
     * The defaults let callers pass only the view.
     */
    fun postPointBuriedEvent(view: View, pageCode: String = "", pageName: String = "", flag :Boolean = false)
    fun pushPointBuriedEvent(context: Context, pageCode: String)

    fun pushMessageReadEvent(msgId: String)

    val currentPageCode: String

    val currentPageName: String

    /**
     * An empty default body, so implementations do not have to override init.
     */
    override fun init(context: Context?) {}
}
