/*
 * Shows a centered dialog whose title and body text come from the constructor strings, with a
 * scrollable body and a button that dismisses it. build inflates the layout through the base class
 * builder, gives the scroll container a fixed height, fills both texts and wires the button.
 * onResume then stretches the window to full width with side padding each time the fragment
 * resumes.
 */
package com.zendelia.loan.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogGiveCashRuleLayoutBinding

@WindowParam(canceled = false, gravity = Gravity.CENTER, outSideCanceled = false)
class GiveCashRuleDialog(private val titleStr:String,private val contentStr:String) : BaseDialogFragment() {

    private lateinit var binding: DialogGiveCashRuleLayoutBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_give_cash_rule_layout }
        onView {
            onBindingView<DialogGiveCashRuleLayoutBinding>(it) {
                binding = this
                binding.executePendingBindings()

                // Found through the binding root rather than a binding field; the !! throws
                // NullPointerException if the layout has no view with id tvCenterLayout.
                val top = it.root.findViewById<NestedScrollView>(R.id.tvCenterLayout)!!
                val layoutParams = top.layoutParams
                // A fixed height of 260.dp2px() makes long text scroll inside the NestedScrollView
                // instead of growing the dialog, and the reassignment below applies it.
                layoutParams.height = 260.dp2px()
                top.layoutParams = layoutParams

                binding.tvTitle.text = titleStr
                binding.tvCenter.text = contentStr

                binding.tvKnow.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            with(window) {
                // 58 is passed straight to setPadding in pixels, not through dp2px, so at a
                // density of 3 it is about 19 dp per side.
                decorView.setPadding(58, 0, 58, 0)
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the params back applies the full width and wrap-content height.
                dialog?.window?.attributes = layoutParams
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
