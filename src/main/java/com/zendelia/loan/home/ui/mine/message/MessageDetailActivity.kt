/*
 * Shows one message. The id comes from the launching intent's "messageId" extra. The detail reply
 * fills the title, time and content views, and a read request for the same id goes out alongside
 * the detail request. With a missing or empty id neither request is made, so the page stays blank.
 */
package com.zendelia.loan.home.ui.mine.message

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.home.R
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.home.MessageListBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息详情：push 点开的消息（extra messageId），展示标题、时间、内容并标记已读
 */
@Route(path = "/home/home/messageDetail")
@AndroidEntryPoint
class MessageDetailActivity : Hilt_MessageDetailActivity() {
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        setTitleBar(getString(R.string.message_detail_title_str))
        val messageId = intent.extras?.getString("messageId")
        viewModel.messageDetailResponse.observe(this, object : IStateObserver<MessageListBean.MessageData> {
            override fun onSuccess(result: MessageListBean.MessageData?) {
                // The title view is looked up inside messageDetailLayout rather than across the
                // whole window. A null result or null field leaves each view with empty text.
                findViewById<View>(R.id.messageDetailLayout)!!.findViewById<TextView>(R.id.tvTitle)!!.text = result?.title
                findViewById<TextView>(R.id.tv_push_time)!!.text = result?.createTime
                findViewById<TextView>(R.id.tvContent)!!.text = result?.content
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
        })
        // Both requests run only for a non-empty id; the read request does not wait for the detail
        // reply.
        if (!messageId.isNullOrEmpty()) {
            viewModel.getMessageDetail(mapOf("id" to messageId))
            viewModel.getMessageRead(mapOf("id" to messageId))
        }
    }
}
