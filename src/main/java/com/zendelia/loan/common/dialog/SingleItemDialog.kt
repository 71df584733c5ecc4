/*
 * Shows the given strings as a list in a dialog annotated with bottom gravity. Tapping a row
 * passes that row's string to the listener and dismisses the dialog, while the cancel view
 * dismisses it without calling the listener. build wires the layout binding, a vertical divider
 * and a CommonTextAdapter filled with the list. onCreateView sets a push-from-bottom window
 * animation, and onResume makes the window full width with wrap-content height.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.CommonTextAdapter
import com.zendelia.loan.common.databinding.DialogListItemLayoutBinding
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.BOTTOM)
class SingleItemDialog(private val list: List<String>, private val listener: (String) -> Unit = {}) :
    BaseDialogFragment() {
    private lateinit var binding: DialogListItemLayoutBinding

    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_list_item_layout }
        onView {
            onBindingView<DialogListItemLayoutBinding>(it) {
                this.recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        root.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // Stored here because the click wiring below reads binding. It is lateinit, so
                // reading it before this callback runs would throw.
                binding = this;
                this.executePendingBindings();
                var adapter = CommonTextAdapter()
                // position indexes straight into list, which lines up with the rows only because
                // the same list is handed to setList below.
                adapter.setOnItemClickListener { adapter, view, position ->
                    listener.invoke(list[position])
                    dismiss()
                }

                binding.tvCancle.setOnClickListener {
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
        // The dialog already exists when onCreateView runs, so the animation is set on its window
        // before the base class inflates the content.
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // When dialog or its window is null, the whole sizing block is skipped.
        dialog?.window?.apply {
            //左右各留24像素边距
            decorView.setPadding(24, 0, 24, 0)
            //设置Window的宽度和高度
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning attributes back makes the window apply the changed width and height, which
            // editing the params object alone does not.
            dialog?.window?.attributes = params
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
