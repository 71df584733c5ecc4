/*
 * A bottom-anchored dialog that shows the products, followed by any bank entries, in one list and
 * only lets the user apply once the agreement checkbox is ticked. build() binds the layout, fills
 * the adapter, wires the close and apply buttons and sets up the agreement text. The checkbox
 * starts from the isChecked argument and reports each change to onCheckedListener. onCreateView()
 * sets the slide animation and onResume() stretches the window to full width.
 */
package com.zendelia.loan.apiloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.LoanAgencyAdapter
import com.zendelia.loan.apiloan.databinding.DialogLoanAgencyLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.showNewJiGouAgreement
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.model.common.ProDetail

/**
 * 机构协议控件
 * 设置窗口大小 底部显示 动画
 */
@WindowParam(gravity = Gravity.BOTTOM)
class LoanAgencyDetailDialog(
    private val viewModel: ApiLoanViewModel,
    private val products: List<ProDetail>,
    private val bankList: List<ProDetail>?,
    private val isChecked: Boolean,
    private val onSureClickListener: () -> Unit,
    private val onCheckedListener: (Boolean) -> Unit
) : BaseDialogFragment() {

    /**
     * Assigned inside the onBindingView callback; any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogLoanAgencyLayoutBinding
    override fun build(savedInstanceState: Bundle?) {

        buildDialog {
            R.layout.dialog_loan_agency_layout
        }

        onView {
            onBindingView<DialogLoanAgencyLayoutBinding>(this) {
                this@LoanAgencyDetailDialog.binding = this
                this.executePendingBindings()
                // data 的 setter 为库内 internal
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val adapter = LoanAgencyAdapter().apply {
                    // Copies products so bank entries can be appended without changing the
                    // caller's list; for example, 3 products and 2 banks give 5 rows, products
                    // first, and a null bankList leaves only the products.
                    val dataList = products.toMutableList()
                    bankList?.let { dataList.addAll(it) }
                    setList(dataList)
                }
                recyclerView.adapter = adapter

                ivClose.setSingleClick { dismiss() }
                btnApply.setSingleClick {
                    // While the box is not ticked, the click ends here with a toast; otherwise the
                    // dialog is dismissed first and onSureClickListener runs after.
                    if (!binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isAgree()) {
                        ToastUtils.showShort("请阅读并同意机构协议包")
                        return@setSingleClick
                    }
                    dismiss()
                    onSureClickListener.invoke()
                }
                initAgreement()
            }

            // The starting state is set before the listener is attached, so restoring it fires
            // neither onCheckedListener nor the click event.
            binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = isChecked
            binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    ClickPointBuriedEvent(context)
                        .setKeyName("同意协议")
                        .setKeyContent("同意协议")
                        .start()
                }
                // Both ticking and unticking reach the caller, but the click event above is
                // recorded only on ticking.
                onCheckedListener.invoke(isChecked)
            }
        }
    }


    private fun initAgreement() {
        // With an empty list the protocol area is hidden and the agreement text is left unset.
        val agreementList = viewModel._agreementList2
        // 无协议时隐藏协议区域
        binding.root.findViewById<LinearLayout>(R.id.llProtocol)!!.isGone = agreementList.isEmpty()
        if (agreementList.isNotEmpty()) {
            binding.root.findViewById<TextView>(R.id.tvProtocolName)!!.showNewJiGouAgreement(agreementList) {
                // The callback flips the checkbox, and that flip passes through the change
                // listener set in build().
                val checked = binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked
                binding.root.findViewById<CheckBox>(R.id.cbAgreement)!!.isChecked = !checked
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let {
            it.setWindowAnimations(R.style.anim_push_bottom)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // 宽度铺满 高度自适应
    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            val attributes = it.attributes
            // Full width and content height; assigning attributes back to the window is what
            // applies them.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = attributes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
