/*
 * Shows a bottom-anchored picker that lists strings through BottomListAdapter under a title.
 * Tapping a row passes that row's string to listener and closes the dialog. The cancel view runs
 * the optional onCancel hook and then closes the dialog. onCreateView() sets a slide-from-bottom
 * window animation. onResume() stretches the window to full width with wrap-content height.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.BottomListAdapter
import com.zendelia.loan.common.databinding.DialogBottomListBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(
    gravity = Gravity.BOTTOM,
)
class BottomItemDialog(
    private val list: MutableList<String>,
    private val dialogTitle: String,
    private val listener: (text: String) -> Unit = {}
) : BaseDialogFragment() {
    // In this class, onCancel is called only from the cancel view's click handler. If it is null,
    // tapping cancel just closes the dialog.
    var onCancel: (() -> Unit)? = null
    private lateinit var binding: DialogBottomListBinding

    // The adapter's data setter is internal to the BRVAH library
    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_bottom_list }
        onView {
            onBindingView<DialogBottomListBinding> {
                binding = this
                executePendingBindings()
                binding.tvTitle.text = dialogTitle
                val adapter = BottomListAdapter()
                // The position indexes this class's own list, not the adapter's data. The
                // setList(list) call below keeps the two in the same order.
                adapter.setOnItemClickListener { adapter, view, position ->
                    listener.invoke(list[position])
                    dismiss()
                }
                binding.tvCancel.setOnClickListener {
                    onCancel?.invoke()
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
        // DialogFragment creates its dialog before onCreateView, so the window usually exists by
        // this point. If it does not, no animation is set.
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Returns early when there is no window, which leaves the layout unchanged.
        val window = dialog?.window ?: return
        val padding = 24
        window.decorView.setPadding(padding, 0, padding, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the new width and height. With the 24-pixel decor
        // padding, the sheet spans the screen width minus 48 pixels.
        dialog?.window?.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
