/*
 * Shows a centered dialog explaining why a permission is needed, and reports the user's choice
 * through two callbacks. The close and disagree buttons both count as declining, and the agree
 * button accepts. Each button dismisses the dialog before calling its callback. The annotation
 * sets both cancel flags to false.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogAskPermissionBeforeBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.CENTER, canceled = false, outSideCanceled = false)
class AskPermissionBeforeDialog(
    private val tipContentStr: String,
    private val onAgreeClickListner: () -> Unit = {},
    private val dissAgreeClickListner: () -> Unit = {}
) : BaseDialogFragment() {
    // The binding stays null until the base class binds the view, so code that reads it before
    // then gets null.
    var binding: DialogAskPermissionBeforeBinding? = null

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_ask_permission_before }

        onView {
            onBindingView<DialogAskPermissionBeforeBinding>(this) {
                binding = this
                let {
                    it.executePendingBindings()
                    it.tipContent.text = tipContentStr
                    // Any tip containing the phrase 您正在申请 hides the disagree button and leaves
                    // only agree and close. For example, a tip starting with that phrase has no
                    // disagree option.
                    it.disagree.visibility = if (tipContentStr.contains("您正在申请")) View.GONE else View.VISIBLE
                    //关闭
                    it.close.setOnClickListener {
                        dismiss()
                        dissAgreeClickListner.invoke()
                    }
                    //同意
                    it.agree.setOnClickListener {
                        dismiss()
                        onAgreeClickListner.invoke()
                    }
                    //不同意关闭
                    it.disagree.setOnClickListener {
                        dismiss()
                        dissAgreeClickListner.invoke()
                    }
                }
            }
        }
    }
}
