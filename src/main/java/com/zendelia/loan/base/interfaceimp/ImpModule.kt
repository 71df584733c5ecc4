/*
 * Implements the cross-module IBaseModule interface, registered with ARouter under
 * /base/ImpModule, so other modules can reach page tracking and push features through it. The two
 * page properties read the current page from PointBuriedPageList on every access, and the three
 * event methods forward to ClickPointBuriedEvent, EventBuriedUtil and EventPushMessageRead.
 */
package com.zendelia.loan.base.interfaceimp

import android.content.Context
import android.view.View
import com.example.aninterface.IBaseModule
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.push.EventPushMessageRead
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 跨模块接口实现类
 */
@Route(path = "/base/ImpModule")
class ImpModule : IBaseModule {

    /**
     * 页面的code
     */
    override val currentPageCode: String get() {
        // Falls back to an empty string when there is no current page, or it has no label or code,
        // so callers never get null.
        return PointBuriedPageList.getCurrentPage()?.pageLabel?.code ?: ""
    }

    /**
     * 页面名称
     */
    override val currentPageName: String get() {
        return PointBuriedPageList.getCurrentPage()?.pageLabel?.name ?: ""
    }

    /**
     * 点击事件
     */
    override fun postPointBuriedEvent(view: View, title: String, content: String, useAnnotation: Boolean) {
        // With useAnnotation true, title and content are ignored and autoStart is used instead of
        // setting the key name and content.
        if (useAnnotation) {
            ClickPointBuriedEvent(view).autoStart()
        } else {
            ClickPointBuriedEvent(view).setKeyName(title).setKeyContent(content).start()
        }
    }

    /**
     * 消息推送埋点
     */
    override fun pushPointBuriedEvent(context: Context, jsonStr: String) {
        // The push tracking constant is passed as a string together with the caller's raw JSON
        // text.
        EventBuriedUtil.clickEventBuried721Special(context, Buried721Constant.JR_APP_PUSH_POINT.toString(), jsonStr)
    }

    override fun pushMessageReadEvent(messageId: String) {
        EventPushMessageRead.pushMessageRead(messageId)
    }
}
