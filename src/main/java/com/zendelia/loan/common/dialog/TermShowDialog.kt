/*
 * Shows an array of terms as month options in a dialog annotated with bottom gravity. Tapping an
 * option makes it the only selected one. Confirm passes the selected term to the listener, posts a
 * buried-point event through the IBaseModule found by ARouter, and dismisses the dialog. Selection
 * is held in the TermState objects inside the adapter's data. mSelect only sets which option
 * starts selected when the list is built, so defaultSelect must be called before the view is
 * built.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.aninterface.IBaseModule
import com.zendelia.loan.common.R
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.databinding.DialogTermChooseBinding
import com.zendelia.loan.common.databinding.ItemMonthShowBinding
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.common.utils.textColor

@WindowParam(gravity = Gravity.BOTTOM)
class TermShowDialog(
    private val terms: Array<String>,
    private val listener: (String) -> Unit = {}
) : BaseDialogFragment() {
    // selected is mutable so a click can flip the flags in place and redraw, without replacing the
    // list.
    data class TermState(val term: String, var selected: Boolean)
    
    private lateinit var binding: DialogTermChooseBinding
    // Index of the option that starts selected, 0 by default. An index outside the array, such as
    // -1, leaves every option unselected.
    private var mSelect: Int = 0
    override fun build(bundle: Bundle?) {
        buildDialog { R.layout.dialog_term_choose }

        onView {
            onBindingView<DialogTermChooseBinding>(it) {
                binding = this
                executePendingBindings()

                val rcAdapter = TermsItemAdapter()
                binding.recyclerView.adapter = rcAdapter
                // For example, terms ["3","6","12"] with mSelect 1 gives only "6" selected.
                rcAdapter.setList(terms.mapIndexed { index, string -> TermState(string, mSelect == index) })

                // Every flag is rewritten, so exactly one option stays selected. Tapping the
                // selected option again keeps it selected. The whole list is redrawn because two
                // rows change.
                rcAdapter.setOnItemClickListener { adapter, view, position ->
                    rcAdapter.data.forEachIndexed { index, termState ->
                        termState.selected = position == index
                    }
                    rcAdapter.notifyDataSetChanged()
                }

                binding.tvCancel.setOnClickListener {
                    dismiss()
                }
                binding.tvConfirm.setSingleClick {
                    // This is null when no option is selected. The listener is then skipped, but
                    // the event is still posted with the label "个月" and the dialog still closes.
                    var select = rcAdapter.data.firstOrNull { it.selected }
                    select?.let { listener.invoke(it.term) }
                    val router = ARouter.getInstance()
                        .navigation(IBaseModule::class.java) as IBaseModule
                    router.postPointBuriedEvent(binding.tvConfirm, binding.tvConfirm.text.toString(), "${select?.term ?: ""}个月")
                    dismiss()
                }
            }
        }
    }

    // This only changes the list built in build, so calling it after the view exists has no
    // visible effect.
    fun defaultSelect(mSelect: Int) {
        this.mSelect = mSelect
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            //设置Window的宽度和高度
            var params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.setAttributes(params)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Draws each term as "N个月". A selected item gets a blue-outlined background and blue text, and
    // an unselected one gets a gray outline and dark text.
    class TermsItemAdapter :
        BaseQuickAdapter<TermState, BaseDataBindingHolder<ItemMonthShowBinding>>(R.layout.item_month_show) {
        override fun convert(holder: BaseDataBindingHolder<ItemMonthShowBinding>, item: TermState) {
            holder.dataBinding?.tvMonth?.text = "${item.term}个月"
            holder.dataBinding?.tvMonth?.apply {
                background = (if (item.selected) Drawables.bg_edf2ff_corner_4_stroke_007bff_1() else Drawables.bg_ffffff_corner_4_stroke_808080_1())
                textColor(
                    when (item.selected) {
                        true -> R.color.color_007BFF
                        false -> R.color.color_333333
                    }
                )
            }
        }
    }
}
