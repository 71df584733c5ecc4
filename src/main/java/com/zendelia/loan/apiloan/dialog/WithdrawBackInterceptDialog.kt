/*
 * Shows a bottom-anchored dialog asking why the user is backing out of a withdrawal or repayment,
 * with the reasons from Constants as multi-select items. dialogType picks the title texts, the
 * reason list and the toast wording; build reads it when the view is bound, so set it before then.
 * Give-up needs at least one reason, plus text when the last reason is picked, and then dismisses,
 * logs a click event and calls giveUpListener; continue only calls continueListener.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.DialogWithdrawBackLayoutBinding
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.adapter.ReasonItemAdapter
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.apiloan.ReasonItem

@WindowParam(gravity = Gravity.BOTTOM)
class WithdrawBackInterceptDialog(
    private val continueListener: () -> Unit = {},
    private val giveUpListener: (List<ReasonItem>, String) -> Unit = { _, _ -> }
) : BaseDialogFragment() {

    private lateinit var binding: DialogWithdrawBackLayoutBinding
    // Any value other than the two strings checked below keeps the withdraw texts and reasons but
    // gets the generic toast.
    private var dialogType: String? = "giveUpWithdrawBack"

    fun setDialogType(string: String) {
        dialogType = string
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_withdraw_back_layout }
        onView {
            onBindingView<DialogWithdrawBackLayoutBinding>(this) {
                binding = this
                binding.executePendingBindings()

                // Repayment mode replaces all four texts from the layout; every other mode keeps
                // the layout text and only recolors part of the title.
                if ("giveUpRepaymentBack" == dialogType) {
                    binding.tvReasonTitle.text = "确认放弃还款吗"
                    binding.tvSmallTitle.text = "请告诉我们您未还款的理由(多选)"
                    binding.tvGiveUp.text = "确认放弃"
                    binding.tvContinue.text = "继续还款"
                } else {
                    val strSpan = SpannableString(binding.tvReasonTitle.text.toString())
                    val span = ForegroundColorSpan(R.color.color_2B5DF5.asColor())
                    // Colors from character index 4 to the end, so the first four characters of
                    // the title keep their default color.
                    strSpan.setSpan(span, 4, strSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.tvReasonTitle.text = strSpan
                }

                val reasonStr = if ("giveUpRepaymentBack" == dialogType) {
                    Constants.REFUSE_REPAYMENT_REASON_ITEMS
                } else {
                    Constants.REFUSE_WITHDRAW_REASON_ITEMS
                }
                // Every reason starts unselected; the give-up check later scans this same list for
                // selections.
                val items = reasonStr.map { ReasonItem(it, false) }.toMutableList()

                val mAdapter = ReasonItemAdapter(items)
                mAdapter.setIsMultiSelect(true)
                binding.recyclerView.layoutManager= LinearLayoutManager(this@onView.context)
                binding.recyclerView.adapter = mAdapter
                mAdapter.setList(items)
                mAdapter.setOnItemClickListener { _, _, position ->
                    mAdapter.selectItem(position)
                    // Each tap on the item at index 4 flips the other-reason field between shown
                    // and hidden.
                    if(position==4) {
                        if (binding.etOtherReason.visibility == View.GONE) {
                            binding.etOtherReason.visibility = View.VISIBLE
                        } else {
                            binding.etOtherReason.visibility = View.GONE
                        }
                    }
                    // 更新UI
                    mAdapter.notifyDataSetChanged()
                }


                binding.tvGiveUp.setOnClickListener {
                    // With nothing selected, a toast chosen by dialogType is shown and the dialog
                    // stays open.
                    if (items.none { it.selected == true }) {
                        if ("giveUpRepaymentBack" == dialogType) {
                            ToastUtils.showShort("请告诉我们您放弃还款的原因")
                        } else {
                            if ("giveUpWithdrawBack" == dialogType) {
                                ToastUtils.showShort("请告诉我们您未提现原因")
                            } else {
                                ToastUtils.showShort("请告诉我们您放弃的原因")
                            }
                        }
                    } else {
                        // The last reason is treated as the other option; when it is selected, a
                        // blank text field blocks give-up and keeps the dialog open.
                        val selectOther=items[items.size-1].selected
                        if(selectOther){
                            if(binding.etOtherReason.text.isBlank()){
                                ToastUtils.showShort("请输入其他原因")
                                return@setOnClickListener
                            }
                        }

                        dismiss()
                        // Selected reasons are joined with commas and the other text is added
                        // after a colon, so reasons A and B with text x give A,B:x.
                        var contentBuilder=mAdapter.getSelectList()?.filter { e-> e?.selected==true }?.map { e->
                            e?.reason
                        }?.joinToString(",")
                        // The trimmed text is added whenever it is not blank, even if the field is
                        // hidden or the other option is not selected.
                        val otherStr = binding.etOtherReason.text.toString().trim()
                        if(otherStr.isNotBlank()){
                            contentBuilder = "${contentBuilder}:$otherStr"
                        }
                        // The event key is the give-up button's shown text, so it differs between
                        // repayment and withdraw modes.
                        ClickPointBuriedEvent(this@onView.context)
                            .setKeyName(binding.tvGiveUp.text.toString())
                            .setKeyContent(contentBuilder ?: "")
                            .start()
                        giveUpListener((mAdapter.getSelectList() as List<ReasonItem>), otherStr)
                    }
                }
                binding.tvContinue.setSingleClick {
                    // This handler does not dismiss the dialog itself.
                    continueListener.invoke()
                }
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

    override fun onResume() {
        super.onResume()
        //宽度铺满屏幕，高度自适应
        dialog?.window?.let { window ->
            window.decorView.setPadding(24, 0, 24, 0)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }
}
