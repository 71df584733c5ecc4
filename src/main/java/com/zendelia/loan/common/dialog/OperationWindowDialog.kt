/*
 * Shows an operation window's image in a centered dialog that neither the back key nor an outside
 * touch can close, and reports the user's choice through three callbacks. The build step sets the
 * layout, then binds it: the image is loaded from the window's URL, tapping the image or the close
 * icon dismisses the dialog, and the cancel text is hidden. show fires onShowListener, and
 * onResume stretches the dialog to the screen width.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import com.zendelia.loan.common.R
import com.zendelia.loan.common.databinding.DialogOperationLayoutBinding
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.common.OperationWindow

@WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, canceled = false)
class OperationWindowDialog(
    private val window: OperationWindow? = null,
    private val onImageClickListener: (OperationWindow) -> Unit = {},
    private val onShowListener: () -> Unit = {},
    private val onCloseListener: () -> Unit = {},
) : BaseDialogFragment() {

    // Nullable and assigned only inside onBindingView, so the click handlers run only once binding
    // has happened.
    private var binding: DialogOperationLayoutBinding? = null

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_operation_layout
        }

        onView {
            onBindingView<DialogOperationLayoutBinding> {
                binding = this
                executePendingBindings()

                binding?.let {
                    it.ivContent.loadImage(window?.imgUrl)

                    it.ivClose.setOnClickListener {
                        // The dialog is dismissed before the close callback runs, so the callback
                        // sees it already closing.
                        dismiss()
                        onCloseListener.invoke()
                    }

                    it.ivContent.setOnClickListener {
                        // A tap always dismisses the dialog, but the callback runs only when a
                        // window was passed in, because its parameter is non-null.
                        dismiss()
                        window?.let { operationWindow ->
                            onImageClickListener.invoke(operationWindow)
                        }
                    }

                    it.tvCancel.isGone = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // setPadding takes pixels, so 48 on the left and right leaves a side margin around the
            // full-width content.
            it.decorView.setPadding(48, 0, 48, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The edited attributes are assigned back so the window applies the new size.
            dialog?.window?.attributes = attributes
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Runs after the superclass show returns.
        onShowListener.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
