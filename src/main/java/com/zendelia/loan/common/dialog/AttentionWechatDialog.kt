/*
 * Shows a centered dialog that promotes an official account read from CacheUtil. Binding the view
 * copies the account name to the clipboard and shows a toast. It then fills in the name, an image
 * and a gift text from cached data. The close icon only dismisses, while the follow button
 * dismisses and then runs attentionListener. onResume widens the window the same way
 * AgreeProtocolDialog does.
 */
package com.zendelia.loan.common.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.databinding.DialogAttentionWechatLayoutBinding
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER)
class AttentionWechatDialog(private val attentionListener: (() -> Unit)) : BaseDialogFragment() {
    lateinit var binding: DialogAttentionWechatLayoutBinding
    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_attention_wechat_layout
        }

        onView {
            onBindingView<DialogAttentionWechatLayoutBinding>(this) {
                binding = this
                binding.let {
                    it.executePendingBindings()
                    // The clipboard write runs every time this view is bound, so each showing of
                    // the dialog replaces whatever the user had copied.
                    val systemServe =
                        this@onView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The null label means the clip carries only the account text.
                    systemServe.setPrimaryClip(ClipData.newPlainText(null, CacheUtil.getOfficialAccount()))
                    if (systemServe.hasPrimaryClip()) {
                        ToastUtils.showShort(this@onView.resources.getString(R.string.wechat_name_had_copy))
                        val wechartName = systemServe.primaryClip!!.getItemAt(0).text
                    } else {
                        ToastUtils.showShort(this@onView.resources.getString(R.string.wechat_name_had_copy))
                    }
                    it.ivClose.setSingleClick {
                        dismiss()
                    }
                    it.tvAttention.setSingleClick {
                        dismiss()
                        attentionListener.invoke()
                    }

                    it.tvAttentionName.text = CacheUtil.getOfficialAccount()
                    it.ivContent.loadImage(CacheUtil.getOfficialAccountImage())
                    // If systemData or its gzwxtc entry is missing, the safe calls yield null and
                    // the view shows no gift text.
                    it.tvAttentionGift.text = CacheUtil.systemData?.gzwxtc?.paramValue
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Padding is 48 pixels on each side, not density-independent units.
            decorView.setPadding(48, 0, 48, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = lp
        }
    }
}
