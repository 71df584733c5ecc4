/*
 * Stores process-wide settings (the debug flag, the advertising configs and the Application
 * context), each written by its own init call and read back through getters; debug stays true
 * until init runs.
 */
package com.zendelia.loan.common.module

import android.app.Application
import com.zendelia.loan.model.common.PlatformAdvConfigBean

/**
 *@description 公共配置
 */
object CommonModule {
    private var debugMode = true
    private var mAdvConfigs: List<PlatformAdvConfigBean> = emptyList()

    /**
     * Reading context before initContext throws, and ApiService reads it when it builds a client
     * in debug mode.
     */
    private lateinit var mContext: Application

    val context: Application get() = mContext

    //广告配置
    val advConfigs: List<PlatformAdvConfigBean> get() = mAdvConfigs

    fun init(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    fun initAdvConfigs(list: List<PlatformAdvConfigBean>) {
        mAdvConfigs = list
    }

    fun initContext(context: Application){
        mContext = context
    }

    fun isDebug(): Boolean = debugMode
}
