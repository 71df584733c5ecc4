/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. pageNum and
 * pageList are shared between the refresh listeners and the list observer. Every onResume triggers
 * autoRefresh, which runs the refresh listener: it resets pageNum to 1 and requests the list. On
 * success, page 1 clears pageList and each page appends to it. Tapping an item marks it read and
 * jumps to its target. The title bar's second button asks to mark all messages read, and success
 * reloads the list from page 1. The title's colours reflect whether any unread message remains.
 */
package com.zendelia.loan.home.ui.mine.message

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.push.PushJump
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.home.R
import com.zendelia.loan.home.adapter.MessageAdapter
import com.zendelia.loan.home.databinding.ActivityMessageListBinding
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.home.MessageListBean
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * ARouter navigates to this screen by this path.
 */
@Route(path = "/home/home/message")
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {
    private lateinit var binding: ActivityMessageListBinding
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }

    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * Hands the same lazily created view model to the base class.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Page numbers start at 1. Refresh resets pageNum to 1 and load-more increments it. onSuccess
     * reads it to decide whether to clear earlier items.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Accumulates the items of every loaded page. The same list object is passed to the adapter.
     */
    private var pageList = mutableListOf<MessageListBean.MessageData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        binding.data = viewModel
        binding.lifecycleOwner = this
        setTitleBar(getString(R.string.message_title_str))
        initView()
        setListener()
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list is fetched again from page 1 whenever the
        // screen returns to the foreground.
        initPageInfo()
    }
    private fun initPageInfo() {
        binding.smartRefresh.autoRefresh()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            if (pageList.size > position) {
                // The read request's result is not observed here. The jump happens right after
                // sending it.
                viewModel.getMessageRead(mapOf("id" to "${pageList[position].id}"))
                PushJump.jump(pageList[position].jumpUrl, pageList[position].id)
            }
        }
    }

    private fun setChangeSecondTitle() {
        // Status 0 counts as unread. Any unread item gives the blue second title and coloured
        // background; otherwise both are grey.
        if (pageList.any { it.status == 0 }) {
            setTitleBar(
                getString(R.string.message_title_str),
                getString(R.string.message_second_title_str),
                R.color.color_2B5DF5,
                R.mipmap.system_message_bg
            )
        } else {
            setTitleBar(
                getString(R.string.message_title_str),
                getString(R.string.message_second_title_str),
                R.color.color_999999,
                R.mipmap.system_message_gray_bg
            )
        }
    }

    private fun setListener() {
        binding.smartRefresh.setOnRefreshListener {
            pageNum = 1
            viewModel.getMessageList(mapOf("currentPageNum" to pageNum, "pageSize" to pageSize))
        }
        binding.smartRefresh.setOnLoadMoreListener {
            pageNum += 1
            viewModel.getMessageList(mapOf("currentPageNum" to pageNum, "pageSize" to pageSize))
        }
        getSecondTitle()?.let {
            it.setSingleClick {
                // Mark-all-read is only requested when an unread item exists; otherwise a toast
                // says there is nothing unread.
                if (pageList.any { it.status == 0 }) viewModel.getMessageReadAll() else ToastUtils.showShort(
                    getString(R.string.have_no_unread_message_str)
                )
            }
        }
    }

    private fun subscribeUi() {
        viewModel.messageListResponse.observe(this, object : IStateObserver<MessageListBean> {
            override fun onSuccess(data: MessageListBean?) {
                val messageList: MessageListBean? = data
                // Page 1 means a fresh refresh, so old items are dropped before the new page is
                // appended.
                if (pageNum == 1) pageList.clear()
                val dataList = messageList?.data
                if (!dataList.isNullOrEmpty()) {
                    binding.noMessageData.isVisible = false
                    binding.recyclerView.isVisible = true
                    pageList.addAll(dataList)
                    messageAdapter.setList(pageList)
                } else {
                    // An empty page hides the list only if nothing was loaded before. For example,
                    // an empty page 3 keeps pages 1–2 visible.
                    binding.noMessageData.isVisible = pageList.isEmpty()
                    binding.recyclerView.isVisible = pageList.isNotEmpty()
                }
                // Load-more stays enabled only while totalPage exceeds pageNum. With totalPage 3
                // and pageNum 3 it is disabled. A null totalPage counts as 0, which also disables
                // it.
                binding.smartRefresh.setEnableLoadMore((messageList?.totalPage ?: 0) > pageNum)
                setChangeSecondTitle()
            }

            override fun onEmpty(code: String?, msg: String?) {
                binding.noMessageData.isVisible = pageList.isEmpty()
                binding.recyclerView.isVisible = pageList.isNotEmpty()
            }

            override fun onStart() {

            }

            // One observer serves both refresh and load-more, so both indicators are finished.
            override fun onFinish() {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
        viewModel.messageReadAllResponse.observe(this, object : IStateObserver<Any> {
            override fun onSuccess(data: Any?) {
                // After all messages are marked read, the list reloads from page 1, which also
                // recolours the title.
                initPageInfo()
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
    }

}
