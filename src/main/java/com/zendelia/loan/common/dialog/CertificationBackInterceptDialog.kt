/*
 * Shows a bottom-anchored dialog that lists reasons for abandoning verification, choosing one of
 * two constant reason lists by aliveFaceVerify and allowing exactly one reason to be selected.
 * Tapping the give-up button requires a selection, passes the selected index and the button to
 * giveUpListener, dismisses, and posts a tracking event through the IBaseModule resolved by
 * ARouter. Tapping continue posts its own event and dismisses. onResume stretches the window to
 * full width with small side padding.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.example.aninterface.IBaseModule
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.ReasonItemAdapter
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.databinding.DialogCertificationBackLayoutBinding
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.apiloan.ReasonItem

@WindowParam(gravity = Gravity.BOTTOM)
class CertificationBackInterceptDialog(
    private val aliveFaceVerify: Boolean,
    private val giveUpListener: (Int, TextView) -> Unit
) :
    BaseDialogFragment() {

    private lateinit var binding: DialogCertificationBackLayoutBinding
    /**
     * Index of the chosen reason; stays -1 until an item is tapped, and only the item click
     * listener changes it.
     */
    private var selectIndex = -1

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_certification_back_layout
        }
        onView {
            onBindingView<DialogCertificationBackLayoutBinding>(this) {
                binding = this
                binding.executePendingBindings()
                // Every reason starts unselected, so the give-up guard below fails until the user
                // taps a row.
                val list = (if (aliveFaceVerify) Constants.REFUSE_ALIVE_FACE_REASON_ITEMS else Constants.REFUSE_CERTIFICATION_REASON_ITEMS)
                    .map { ReasonItem(it, false) }.toMutableList()
                val adapter = ReasonItemAdapter(list)
                binding.recyclerView.layoutManager = LinearLayoutManager(this@onView.context)
                binding.recyclerView.adapter = adapter
                adapter.setList(list)
                // Setting selected to true only for the tapped position keeps at most one reason
                // selected; the full refresh redraws both the old and new rows.
                adapter.setOnItemClickListener { _, _, position ->
                    list.forEachIndexed { index, reasonItem ->
                        reasonItem.selected = index == position
                    }
                    selectIndex = position
                    adapter.notifyDataSetChanged()
                }

                binding.tvGiveUp.setOnClickListener {
                    // Passing this check means an item was tapped, so selectIndex is at least 0
                    // and list[selectIndex] below is in range.
                    if (list.all { !it.selected }){
                        ToastUtils.showShort("请选择一个未认证的理由")
                        return@setOnClickListener
                    }
                   // The listener runs before dismissal; the event afterwards reports the button
                   // text and the reason at the same index.
                   giveUpListener.invoke(selectIndex,binding.tvGiveUp)
                   dismiss()
                    ARouter.getInstance().navigation(IBaseModule::class.java).postPointBuriedEvent(binding.tvGiveUp,
                      binding.tvGiveUp.text.toString(),  list[selectIndex].reason)
                }

                binding.tvContinue.setOnClickListener {
                    ARouter.getInstance().navigation(IBaseModule::class.java).postPointBuriedEvent(binding.tvGiveUp,"实名认证继续认证",binding.tvContinue.text.toString())
                    dismiss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window animation is set before the base class builds the view.
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // The padding values are raw pixels, not dp; writing attributes back applies the
            // full-width, wrap-height size.
            decorView.setPadding(24, 0, 24, 0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
