/*
 * Shows a bottom-anchored dialog with a title and a list of strings, and reports either the tapped
 * string or a cancellation. An item tap passes that string to listener and dismisses; the cancel
 * button and any other dismissal run onCancel instead. The isCancle flag links the click handlers,
 * onResume and onDismiss: only an item tap clears it, so onDismiss knows which callback applies.
 */
package com.zendelia.loan.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.BottomListAdapter
import com.zendelia.loan.common.databinding.DialogBottomListBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.BOTTOM)
class BottomItemPicDialog(
    private val list: MutableList<String>,
    private val dialogTitle: String,
    private val listener: (String) -> Unit = {},
    private val onCancel: () -> Unit,
) : BaseDialogFragment() {

    // Starts true and is set back to true in onResume, so back presses, outside taps and the
    // cancel button all reach onCancel.
    private var isCancle = true

    private lateinit var binding: DialogBottomListBinding

    // the adapter's data setter is internal to the adapter library
    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_bottom_list
        }
        onView {
            onBindingView<DialogBottomListBinding> {
                binding = this
                executePendingBindings()
                binding.tvTitle.text = dialogTitle
                val adapter = BottomListAdapter()
                adapter.setOnItemClickListener { adapter, view, position ->
                    listener(list[position])
                    // Cleared before dismiss() because onDismiss reads this flag. For example,
                    // tapping row 2 calls listener(list[2]) and skips onCancel.
                    isCancle = false
                    dismiss()
                }
                binding.tvCancel.setOnClickListener {
                    isCancle = true
                    dismiss()
                }
                binding.recyclerView.adapter = adapter
                adapter.setList(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag decides whether this is a cancellation.
        if (isCancle) onCancel()
    }

    override fun onResume() {
        super.onResume()
        isCancle = true
        dialog?.window?.apply {
            // These padding values are raw pixels, not dp.
            decorView.setPadding(24, 0, 24, 0)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Reassigning attributes pushes the width and height changes to the window. Changing
            // the object alone does not update it.
            dialog?.window?.attributes = attributes
        }
    }
}
