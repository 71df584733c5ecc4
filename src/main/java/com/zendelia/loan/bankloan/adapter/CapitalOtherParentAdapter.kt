/*
 * Renders each Capitals.Other group as a collapsible row whose child grid, bottom line and arrow
 * rotation follow showChild, showing its field name and default choice. Each bind builds a
 * three-column grid of CapitalOtherChildAdapter cells from the group's metadata. Tapping a cell
 * copies its value into the HasCapital property matching the cell's field key and marks only that
 * cell selected. It then reports the parent row position and cell label to the optional listener.
 * setCapital must run before taps for values to be recorded, since every write goes through
 * hasCapital?.
 */
package com.zendelia.loan.bankloan.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalParentBinding
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.bankloan.HasCapital

class CapitalOtherParentAdapter(private val listener: ((position: Int, value: String) -> Unit)? = null) :
    BaseQuickAdapter<Capitals.Other, BaseDataBindingHolder<ItemHasCapitalParentBinding>>(
        R.layout.item_has_capital_parent
    ) {

    /**
     * Shared by every row of this adapter and null until setCapital is called; while null, taps
     * still update selection and call the listener but store nothing.
     */
    private var hasCapital: HasCapital? = null

    fun setCapital(hasCapital: HasCapital) {
        this.hasCapital = hasCapital
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHasCapitalParentBinding>,
        item: Capitals.Other
    ) {
        val mBinding = holder.dataBinding
        mBinding?.recyclerCapital.run {
            this?.visibility =
                if (item.showChild == 1) View.VISIBLE else View.GONE
        }
        mBinding?.bottomLine?.visibility =
            if (item.showChild == 1) View.VISIBLE else View.GONE

        // Arrow points sideways at 0 degrees when collapsed and turns 90 degrees when showChild is
        // 1.
        mBinding?.ivArrow?.rotation = if (item.showChild == 1) 90f else 0f
        //设置标题
        mBinding?.tvSalaryMode?.text = item.fieldName
        mBinding?.tvChoose?.text = item.defaultName
        // housePayType and carPayType rows get zero height, hiding them while keeping them in the
        // data; the else branch restores WRAP_CONTENT so a recycled holder that hid one of those
        // rows shows normally again.
        when (item.field) {
            "housePayType" -> {
                mBinding?.llParent?.layoutParams?.height = 0
            }
            "carPayType" -> {
                mBinding?.llParent?.layoutParams?.height = 0
            }
            else -> {
                mBinding?.llParent?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // A fresh child adapter is created on every bind, so no per-row adapter state is kept
        // between binds; selection survives only through the selected flags on the metadata.
        val adapter = CapitalOtherChildAdapter()
        val list = item.guestUserMetadatas
        adapter.setList(list)
        // A field key not matched below leaves hasCapital unchanged, but the selection loop and
        // listener still run.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].field) {
                "creditCard" -> {
                    hasCapital?.creditCard = adapter.data[position].value
                }
                "car" -> {
                    hasCapital?.car = adapter.data[position].value
                }
                "house" -> {
                    hasCapital?.house = adapter.data[position].value
                }
                "sesameScore" -> {
                    //芝麻信用分
                    hasCapital?.sesameScore = adapter.data[position].value
                }
                "credit" -> {
                    hasCapital?.credit = adapter.data[position].value
                }
                "sbScop" -> {
                    //社保积分
                    hasCapital?.sbScop = adapter.data[position].value
                }
                "gjjScop" -> {
                    //公积金积分
                    hasCapital?.gjjScop = adapter.data[position].value
                }
                "isLoans" -> {
                    //是否有贷款
                    hasCapital?.isLoans = adapter.data[position].value
                }
                "carPayType" -> {
                    //车辆支付方式
                    hasCapital?.carPayType = adapter.data[position].value
                }
                "housePayType" -> {
                    //住房支付方式
                    hasCapital?.housePayType = adapter.data[position].value
                }
                "baodanScop" -> {
                    hasCapital?.baodanScop = adapter.data[position].value
                }
            }
            //选中点击的项
            for ((index, _) in adapter.data.withIndex()) {
                // For example, with three cells and a tap on index 2, the flags become 0, 0, 1.
                adapter.data[index].selected = if (index == position) 1 else 0
            }
            // Reports the parent row's layout position at tap time, not the child index, together
            // with the tapped label.
            listener?.invoke(holder.layoutPosition, adapter.data[position].label.toString())
            adapter.notifyItemChanged(position)

        }
        mBinding?.recyclerCapital?.adapter = adapter
        // Three columns match CapitalOtherChildAdapter.itemWidth, which divides the usable width
        // by 3.
        mBinding?.recyclerCapital?.layoutManager = GridLayoutManager(
            context, 3
        )
    }
}
