/*
 * Asks the user to turn on push notifications in a BaseDialogFragment whose layout is bound
 * through NotifyDialogLayoutBinding. Each of its two buttons sends a ClickPointBuriedEvent tagged
 * with the popup name and the button label, then hands off to a callback from the constructor.
 * Creating the dialog sends its own "shown" event, and onResume stretches the window to full
 * width. The companion functions limit the prompt to once per calendar day through a cached
 * timestamp. Callers must check isShowDialog and call setRequestTime themselves, because the
 * dialog never writes the time.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.setProductFlavorImage
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.NotifyDialogLayoutBinding

@WindowParam(canceled = false, backKeyCanceled = true, gravity = Gravity.CENTER, outSideCanceled = false)
class NotifyDialog constructor(
    private val temporaryNotOpenClickListener: () -> Unit,
    private val openNowClickListener: () -> Unit
) : BaseDialogFragment() {

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.notify_dialog_layout
        }

        onView {
            onBindingView<NotifyDialogLayoutBinding>(it) {
                // binding is lateinit, so reading it before this block runs throws
                // UninitializedPropertyAccessException.
                binding = this
                binding.executePendingBindings()
                binding.temporaryNotOpen.setOnClickListener {
                    ClickPointBuriedEvent(this@NotifyDialog)
                        .setKeyName("push弹窗")
                        .setKeyContent("暂不开启")
                        .start()
                    // This "not now" button dismisses before calling its callback, while "open
                    // now" below calls its callback first and dismisses afterward.
                    dismiss()
                    temporaryNotOpenClickListener.invoke()
                }
                binding.openNow.setOnClickListener {
                    ClickPointBuriedEvent(this@NotifyDialog)
                        .setKeyName("push弹窗")
                        .setKeyContent("立即开启")
                        .start()
                    openNowClickListener.invoke()
                    dismiss()
                }

                // Chooses between the two background images based on the product flavor.
                binding.imgNotifyBg.setProductFlavorImage(
                    R.mipmap.notify_dialog_bg,
                    R.mipmap.notify_dialog_xing_dai_bg
                )
            }
        }
    }

    /**
     * Sends the "shown" tracking event each time the fragment builds its Dialog, before the base
     * class creates it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ClickPointBuriedEvent(this)
            .setKeyName("push弹窗弹出")
            .setKeyContent("push弹窗弹出")
            .start()
        return super.onCreateDialog(savedInstanceState)
    }

    lateinit var binding: NotifyDialogLayoutBinding

    override fun onResume() {
        super.onResume()
        // The size is reapplied on every resume. Writing the attributes back to the window is what
        // makes the changed width and height take effect.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Returns true when the cached time falls on a different day than now. For example, a
         * cache value from yesterday at 23:50 checked today at 00:10 gives true.
         */
        fun isShowDialog(): Boolean {
            val notifyDialogTime = CacheUtil.getNotifyDialogTime()
            return !(DateUtils.isSameDay(notifyDialogTime, System.currentTimeMillis()))
        }

        fun setRequestTime() {
            CacheUtil.setNotifyDialogTime(System.currentTimeMillis())
        }
    }
}
