/*
 * Shows a bottom-anchored, nearly full-height list of supported banks in a RecyclerView, with one
 * row for each bank showing its bankName. Tapping a row passes the matching bank to the caller's
 * callback and then dismisses, while the close icon only dismisses. The window animation is set in
 * onCreateView, and the size is reapplied in onResume each time the fragment resumes.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogSupportBankCardBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.model.apiloan.SupportBankResult

@WindowParam(gravity = Gravity.BOTTOM)
class SupportCardListDialog(private val banks: List<SupportBankResult.Bank>, private val onClickListener:(bank:SupportBankResult.Bank)->Unit):BaseDialogFragment() {

    private lateinit var binding: DialogSupportBankCardBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_support_bank_card
        }
        onView {
            onBindingView<DialogSupportBankCardBinding> {
                binding = this
                executePendingBindings()
                binding.ivClose.setOnClickListener {
                    dismiss()
                }
                val adapter = Adapter()
                adapter.setList(banks)
                // The position indexes the constructor's banks list, not the adapter, which relies
                // on the adapter having been filled from banks in the same order; here the
                // callback runs before dismiss, so it runs while the dialog is still open.
                adapter.setOnItemClickListener {
                        _,_,position->
                    onClickListener(banks[position])
                    dismiss()
                }
                binding.recyclerView.adapter=adapter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Set before super builds the view; if dialog is still null at this point, the safe call
        // skips the animation and the dialog appears without it.
        this.dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.run {
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is ScreenUtils.getScreenHeight() minus 200dp. For example, with ScreenUtils.getScreenHeight() at 2400 px and a
                // density of 3, this gives 2400 - 600 = 1800 px.
                layoutParams.height = ScreenUtils.getScreenHeight() - 200.dp2px()
                // Assigning the attributes back applies the full width and the computed height to
                // the window.
                this@SupportCardListDialog.dialog?.window?.attributes = layoutParams
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Binds each bank to one item_support_bank_card row by writing bankName into textViewCustom;
     * row clicks are handled by the listener set in build.
     */
    class Adapter: BaseQuickAdapter<SupportBankResult.Bank,BaseViewHolder>(R.layout.item_support_bank_card) {
        override fun convert(holder: BaseViewHolder, item: SupportBankResult.Bank) {
            holder.setText(R.id.textViewCustom,item.bankName)
        }

    }
}
