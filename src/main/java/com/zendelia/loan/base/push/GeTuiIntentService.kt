/*
 * Receives GeTui push callbacks, and only the notification click does real work. A click first
 * records a tracking event through the IBaseModule found by ARouter, with the notification title
 * as pushCode. It then reports the message as read with the payload's msgId. When the user is
 * logged in, it hands the payload's page name and id to PushJump to open a page. All of these
 * steps sit in one try, so a failure at any step skips the ones after it.
 */
package com.zendelia.loan.base.push

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.example.aninterface.IBaseModule
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.base.PayloadBean
import org.json.JSONObject

/**
 * @describe 继承 GTIntentService，接收来⾃ GeTui Server 的消息及处理消息回执。
 */
class GeTuiIntentService : GTIntentService() {
    /**
     * 处理推送过程中的点击事件
     */
    override fun onNotificationMessageClicked(
        context: Context,
        msg: GTNotificationMessage
    ) {
        try {
            LogUtil.e("GeTtuiIntentService", Gson().toJson(msg).toString())
            val jsonObject = JSONObject()
            jsonObject.put("pushCode", msg.title)
            // clickUserId is always the literal "1" here.
            jsonObject.put("clickUserId", "1")
            val pushCode = StringUtils.strToJsonStr(jsonObject)
            // ARouter resolves IBaseModule to its registered implementation, which sends this JSON
            // as the push tracking event.
            ARouter.getInstance().navigation(IBaseModule::class.java).pushPointBuriedEvent(context, pushCode.toString())
            // The read report carries the message id from the payload.
            ARouter.getInstance().navigation(IBaseModule::class.java).pushMessageReadEvent(Gson().fromJson(msg.payload, PayloadBean::class.java).msgId ?: "")

            // Navigation only happens for a logged-in user; otherwise the tap is only tracked and
            // reported. A payload that fails to parse has already thrown during the read report
            // above, so it never reaches this point.
            if (CommonUtils.isLogin()) {
                Gson().fromJson<PayloadBean>(msg.payload, PayloadBean::class.java).apply {
                    // pageName selects the destination; any name PushJump does not match opens the
                    // message detail page for msgId.
                    PushJump.jump(pageName, msgId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("GeTtuiIntentService", "onNotificationMessageClicked() -> Exception: " + e.message)
        }
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {}

    override fun onReceiveMessageData(
        context: Context,
        msg: GTTransmitMessage
    ) {
        LogUtil.d("intentSer", "receiver payload = " + msg.payload)
        val taskid = msg.taskId
        val messageid = msg.messageId
    }

    override fun onReceiveClientId(
        context: Context,
        clientid: String
    ) {
        // The client id is only logged here, not stored or sent.
        LogUtil.e("intentSer", "onReceiveClientId -> clientid = $clientid")
    }

    override fun onReceiveOnlineState(
        context: Context,
        online: Boolean
    ) {
    }

    override fun onReceiveCommandResult(
        context: Context,
        cmdMessage: GTCmdMessage
    ) {
    }

    /**
     * 推送通知到达时会通过此⽅法回调
     */
    override fun onNotificationMessageArrived(
        context: Context,
        msg: GTNotificationMessage
    ) {
    }

}
