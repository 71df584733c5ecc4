/*
 * Reports a push message as read by sending its id under the key id to getMessageRead, in a new
 * coroutine whose response is not used.
 */
package com.zendelia.loan.base.push

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 消息推送已读上报
 */
object EventPushMessageRead {
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

    fun pushMessageRead(messageId: String) {
        // Exceptions from the request reach the handler, which only prints them, so a failed
        // report is dropped without retry.
        CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
            ApiService.retrofit.create(BaseApiInterface::class.java).getMessageRead(
                mapOf(
                    "id" to messageId
                )
            )
        }
    }
}
