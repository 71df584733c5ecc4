/*
 * Paged list of the user's messages. Each onResume reloads from page 1, and scrolling to the end
 * asks for the next page while the last reply said more pages exist. The replies are gathered into
 * pageList, which backs the adapter. Tapping a row marks that message read and jumps to its link.
 * The title bar's second action marks all messages read, and its color shows whether any loaded
 * message is unread.
 */
package com.zendelia.loan.home.ui.mine.message

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.push.PushJump
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.MessageAdapter
import com.zendelia.loan.home.databinding.MineMessageLayoutBinding
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.home.MessageListBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的消息：分页的消息列表（滑到底加载下一页），点击标记已读并按消息跳转，右上角全部已读
 */
@Route(path = "/home/mineMessage")
@AndroidEntryPoint
class MineMessageActivity : Hilt_MineMessageActivity() {
    private lateinit var binding: MineMessageLayoutBinding
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }
    private val messageAdapter by lazy { MessageAdapter() }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Page last requested. refresh sets it back to 1, and the scroll listener raises it by one per
     * extra page.
     */
    private var pageNum = 1
    private val pageSize = 10
    private val pageList = mutableListOf<MessageListBean.MessageData>()
    /**
     * True only after a reply reports more pages than pageNum; cleared as soon as the next page is
     * requested.
     */
    private var hasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mine_message_layout)
        binding.lifecycleOwner = this
        setTitleBar(getString(R.string.message_title_str), getString(R.string.message_second_title_str), R.color.color_999999, R.mipmap.system_message_gray_bg)
        binding.tvMessageTitle.text = getString(R.string.no_message_str)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.setOnItemClickListener { _, _, position ->
            if (pageList.size > position) {
                viewModel.getMessageRead(mapOf("id" to "${pageList[position].id}"))
                PushJump.jump(pageList[position].jumpUrl, pageList[position].id)
            }
        }
        // The next page is asked for when the list is scrolled to its end and more pages remain.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the request so that further onScrolled calls at the bottom
                    // send no duplicate page request; the next successful reply sets it again.
                    hasMore = false
                    pageNum += 1
                    viewModel.getMessageList(mapOf("currentPageNum" to pageNum, "pageSize" to pageSize))
                }
            }
        })
        getSecondTitle()?.setSingleClick {
            // Only messages in loaded pages are checked for status 0, so unread messages on
            // unloaded pages do not count here.
            if (pageList.any { it.status == 0 }) viewModel.getMessageReadAll()
            else ToastUtils.showShort(getString(R.string.have_no_unread_message_str))
        }
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so read marks made by a jump show when the user
        // comes back.
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        viewModel.getMessageList(mapOf("currentPageNum" to pageNum, "pageSize" to pageSize))
    }

    private fun subscribeUi() {
        viewModel.messageListResponse.observe(this, object : IStateObserver<MessageListBean> {
            override fun onSuccess(result: MessageListBean?) {
                // Page 1 replaces the list and later pages append. pageList is cleared only when
                // the page-1 reply arrives, not when it is requested.
                if (pageNum == 1) pageList.clear()
                val dataList = result?.data
                if (!dataList.isNullOrEmpty()) pageList.addAll(dataList)
                binding.tvMessageTitle.isVisible = pageList.isEmpty()
                binding.recyclerView.isVisible = pageList.isNotEmpty()
                messageAdapter.setList(pageList)
                // For example, totalPage 3 after page 1 gives 3 > 1, so more pages load. After
                // page 3, 3 > 3 is false, and scrolling stops asking. A null totalPage counts as
                // 0.
                hasMore = (result?.totalPage ?: 0) > pageNum
                val unread = pageList.any { it.status == 0 }
                // The second title is blue with the colored icon when any loaded message has
                // status 0, and gray otherwise.
                setTitleBar(
                    getString(R.string.message_title_str),
                    getString(R.string.message_second_title_str),
                    if (unread) R.color.color_2B5DF5 else R.color.color_999999,
                    if (unread) R.mipmap.system_message_bg else R.mipmap.system_message_gray_bg
                )
            }

            override fun onEmpty(code: String?, msg: String?) {
                // An empty reply leaves pageList and hasMore as they were and only sets the empty
                // view against the current list.
                binding.tvMessageTitle.isVisible = pageList.isEmpty()
                binding.recyclerView.isVisible = pageList.isNotEmpty()
            }

            override fun onStart() {}
            override fun onFinish() {}
        })
        viewModel.messageReadAllResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(result: Any?) {
                // After read-all the list is reloaded from page 1, so the statuses and the title
                // bar color update.
                refresh()
            }

            override fun onEmpty(code: String?, msg: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
        })
    }
}
