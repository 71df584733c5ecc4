/*
 * Asks the user to confirm leaving the app in a centered dialog. The message is filled with the
 * cached application name, continue just dismisses, and stop dismisses and then calls the exit
 * listener. Binding and click wiring happen in build through the base class hooks, and full-width
 * sizing is applied in onResume once the dialog window exists.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.databinding.DialogExitAppConfirmBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(
    gravity = Gravity.CENTER,
)
class ExitAppConfirmDialog(
    private val exitListener: () -> Unit = { }
) :
    BaseDialogFragment() {
    lateinit var binding: DialogExitAppConfirmBinding

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_exit_app_confirm
        }
        onView {
            onBindingView<DialogExitAppConfirmBinding>(it) {
                this@ExitAppConfirmDialog.binding = this
                executePendingBindings()
                // The resource string is a format pattern, and String.format inserts
                // applicationName using the default locale.
                tvContent.text = root.resources.getString(R.string.exit_app_dialog_content)
                    .format(CacheUtil.applicationName)

                tvContinue.setOnClickListener {
                    dismiss()
                }
                tvStop.setOnClickListener {
                    dismiss()
                    exitListener.invoke()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.also {
            it.decorView.setPadding(48, 0,  48, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writing the attributes back makes the window apply the new width and height.
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
