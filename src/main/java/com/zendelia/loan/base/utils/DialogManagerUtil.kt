/*
 * Keeps a list of named dialogs, each with a priority and a state, and shows at most one at a time
 * on the given activity. Callers register entries with addDialog and then move them between states
 * with setDialogState, which by default calls showDialog. The lifecycle observer also calls
 * showDialog each time the page resumes. A lower priority number wins, and a WAITING entry holds
 * back any WAIT_SHOW entry that does not outrank it. When a shown dialog reports that it is
 * hidden, its entry is removed and the next one is tried if the page is resumed.
 */
package com.zendelia.loan.base.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.showFragmentDialog

/**
 * 弹框管理类
 */
class DialogManagerUtil(
    private val fragmentActivity: FragmentActivity?, private var lifecycleOwner: Lifecycle?

) {

    /**
     * 弹框列表
     */
    private val dialogs = arrayListOf<DialogBean>()

    /**
     * 是否显示页面
     */
    private var isShowPage = false

    /**
     * 回调
     */
    private var onCallback: ((String) -> Unit)? = null

    // 不用显示弹框的名字列表
    private val notDialogList = arrayListOf(ELEMENTS_MANUAL_ACTIVITY, INTERSTITIAL_AD)

    /**
     * The observer is added at construction. isShowPage is true only between ON_RESUME and
     * ON_PAUSE, so a dialog that closes while the page is paused does not chain to the next one.
     * ON_DESTROY clears this class's reference to the Lifecycle.
     */
    init {
        lifecycleOwner?.addObserver(LifecycleEventObserver { _, event ->
            LogUtils.i("=======Lifecycle.Event", event.name)
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    isShowPage = false
                }

                Lifecycle.Event.ON_RESUME -> {
                    isShowPage = true
                    showDialog()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    lifecycleOwner = null
                }

                else -> {}
            }
        })
    }

    /**
     * 获取当前页面显示的所有DialogFragment列表
     *
     * @param activity 目标Activity（需继承FragmentActivity）
     * @return 显示中的DialogFragment列表，若activity为null返回null
     */
    private fun getCurrentDialogFragments(activity: FragmentActivity?): List<DialogFragment>? {
        // showDialog treats a null result the same as "no dialog open".
        if (activity == null) return null  // 空安全处理

        val fragmentManager = activity.supportFragmentManager  // 获取FragmentManager
        val dialogFragmentList = mutableListOf<DialogFragment>()  // 声明结果集合

        // 遍历所有添加到FragmentManager的Fragment
        for (fragment in fragmentManager.fragments) {
            // Any DialogFragment attached to this manager blocks showDialog, including ones this
            // class did not start.
            if (fragment is DialogFragment) {  // 筛选出DialogFragment类型
                dialogFragmentList.add(fragment)
            }
        }
        return dialogFragmentList
    }

    /**
     * 弹框添加
     *
     * @param event Event
     * @param priority Int
     * @param dialogName String?
     */
    fun addDialog(
        dialogName: String, priority: Int, event: Event
    ): DialogManagerUtil {
        // Duplicate names are ignored, so the first priority and state are kept. New entries have
        // no dialog until setDialogState supplies one. The method returns this so calls can be
        // chained.
        var item: DialogBean? = null
        for (index in dialogs) {
            if (index.dialogName == dialogName) {
                item = index
            }
        }
        if (item == null) {
            dialogs.add(DialogBean(dialogName, priority, event, null))
        }
        return this
    }

    /**
     * 查询除了NOT_SHOW的所有Event，如果没有则返回true
     *
     * @return Boolean
     */
    fun areAllDialogsHidden(): Boolean {
        // This also returns true when no dialogs are registered.
        for (dialog in dialogs) {
            if (dialog.event != Event.NOT_SHOW) {
                return false
            }
        }
        return true
    }

    /**
     * 弹框移除
     *
     * @param dialogClassName String
     */
    fun remove(
        dialogClassName: String
    ) {
        // 删除该Event实例
        var index = -1
        // If more than one entry matched, only the last match would be removed.
        dialogs.forEachIndexed { idx, it ->
            if (it.dialogName == dialogClassName) {
                index = idx
            }
        }
        if (index >= 0 && index < dialogs.size) {
            dialogs.removeAt(index)
        }
    }

    /**
     * 修改状态
     *
     * @param dialogClassName String
     * @param event Event
     * @param dialog BaseDialogFragment?
     * @param isInvoke Boolean
     */
    fun setDialogState(
        dialogClassName: String, event: Event, dialog: BaseDialogFragment? = null, isInvoke: Boolean = true
    ) {
        // 修改Event实例的状态
        val mlist = arrayListOf<DialogBean>()
        // The dialog defaults to null, so calling without one clears the stored dialog. A
        // WAIT_SHOW entry with no dialog is still picked in showDialog, and then nothing is shown
        // on that pass.
        for (index in dialogs) {
            if (index.dialogName == dialogClassName) {
                index.event = event
                index.dialog = dialog
            }
            mlist.add(index)
        }
        dialogs.clear()
        dialogs.addAll(mlist)
        // Pass false to batch several state changes before a single showDialog.
        if (isInvoke) {
            showDialog()
        }
    }

    /**
     * 监听弹框的显示，通过设置回调
     *
     * @param onCallback (String) -> Unit
     */
    fun setOnCallback(onCallback: (String) -> Unit) {
        this.onCallback = onCallback
    }

    /**
     * 显示弹窗
     */
    internal fun showDialog() {
        // Return early while any DialogFragment is on screen; the hide callback below retries
        // later.
        val fragmentList = getCurrentDialogFragments(fragmentActivity)
        if (fragmentList != null) {
            if (fragmentList.isNotEmpty()) {
                return
            }
        }
        // These hold the lowest-numbered WAIT_SHOW entry, the lowest-numbered WAITING entry and
        // any SHOW entry.
        var mNextMinPriorityDialog: DialogBean? = null
        var mWaitMinPriorityDialog: DialogBean? = null
        var mShowDialog: DialogBean? = null
        // 查找优先级高、待显示的弹框
        dialogs.forEach {
            // The comparison is strict and starts at MAX_PRIORITY, so a priority of 1000 or more
            // is never chosen. For example, WAIT_SHOW priorities 5 and 3 give 3; a WAITING entry
            // at 2 then blocks it, because 3 < 2 is false.
            if (it.event == Event.WAIT_SHOW && (mNextMinPriorityDialog?.priority ?: MAX_PRIORITY) > it.priority) {
                mNextMinPriorityDialog = it
            }
            if (it.event == Event.WAITING && (mWaitMinPriorityDialog?.priority ?: MAX_PRIORITY) > it.priority) {
                mWaitMinPriorityDialog = it
            }
            // Any entry still in SHOW blocks every other entry.
            if (it.event == Event.SHOW) {
                mShowDialog = it
            }
        }
        // 等待中的优先级大于待显示的，才显示
        if ((mNextMinPriorityDialog?.priority
                ?: MAX_PRIORITY) < (mWaitMinPriorityDialog?.priority ?: MAX_PRIORITY) && mShowDialog == null
        ) {
            // 显示该弹框
            if (!notDialogList.contains(mNextMinPriorityDialog?.dialogName ?: "")) {
                // The entry becomes SHOW only when it has a dialog to display.
                mNextMinPriorityDialog?.dialog?.also {
                    mNextMinPriorityDialog?.event = Event.SHOW
                    // 显示弹框
                    if (fragmentActivity != null) {
                        fragmentActivity.showFragmentDialog(it, isCancel = false)
                    }
                    // On false (hidden), the entry is dropped from the list so it can never be
                    // picked again.
                    it.setOnDisplayStateChange {
                        if (!it) {
                            // 移除该弹框
                            mNextMinPriorityDialog?.let { it1 -> dialogs.remove(it1) }
                            // 显示弹框
                            if (isShowPage) showDialog()
                        }
                    }
                }
            } else {
                // Names in notDialogList are handed to onCallback instead of being shown. The
                // entry stays SHOW, which blocks the others until setDialogState or remove changes
                // it.
                onCallback?.invoke(mNextMinPriorityDialog?.dialogName ?: "")
                mNextMinPriorityDialog?.event = Event.SHOW
            }
        }
    }

    /**
     * event and dialog are changed in place by setDialogState and showDialog.
     */
    data class DialogBean(
        // 弹框名字
        val dialogName: String,
        // 优先级
        val priority: Int,
        // 状态
        var event: Event,
        // 弹框对象
        var dialog: BaseDialogFragment?,
    )

    // 显示事件
    enum class Event {
        /**
         * showDialog ignores NOT_SHOW entries, and areAllDialogsHidden counts them as hidden.
         */
        WAITING, WAIT_SHOW, SHOW, NOT_SHOW
    }

    /**
     * MAX_PRIORITY is the default when no entry is found; the two names are compared against
     * dialogName through notDialogList.
     */
    companion object {
        /**
         * 最小优先级
         */
        const val MAX_PRIORITY = 1000

        // 纠错手册
        const val ELEMENTS_MANUAL_ACTIVITY = "ElementsManualActivity"

        // 插屏广告名字
        const val INTERSTITIAL_AD = "interstitial_ad"
    }

}
