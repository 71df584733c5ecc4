/*
 * Offers a bottom-anchored choice between two photo actions and reports the pick through one of
 * two callbacks given to the constructor. build registers the layout with BaseDialogFragment and
 * wires each option to close the dialog and then run its callback. onCreateView sets the
 * push-from-bottom animation, and onResume widens the window to full screen width.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogSelectPhotoBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.BOTTOM)
class SelectPhotoDialog(
    private val scanPhotoListener: () -> Unit = {},
    private val takePhotoListener: () -> Unit = {}
) : BaseDialogFragment() {

    private lateinit var binding: DialogSelectPhotoBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_select_photo
        }
        onView {
            onBindingView<DialogSelectPhotoBinding>(this) {
                binding = this
                executePendingBindings()

                binding.tvScanPhoto.setOnClickListener {
                    // Dismissal is requested before the callback runs, so the callback may start
                    // other UI without this dialog in the way.
                    dismiss()
                    scanPhotoListener.invoke()
                }
                binding.tvTakePhoto.setOnClickListener {
                    dismiss()
                    takePhotoListener()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            it.setWindowAnimations(R.style.anim_push_bottom)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Width becomes match-parent and height wraps content. Reassigning the attributes makes
        // the window apply them.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
