/*
 * Binds a list of grouped capital options, where each row holds a title bar, an expand arrow and a
 * nested grid of child choices served by CapitalWorkChildAdapter. setCapital must run before rows
 * bind, because the stored HasCapital sets the grid width and is handed to every child adapter. A
 * child click writes that choice's value onto the HasCapital field named by the choice, reports
 * the parent row to listener, and then rebinds the whole list.
 */
package com.zendelia.loan.bankloan.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalParentBinding
import com.zendelia.loan.model.bankloan.Capitals
import com.zendelia.loan.model.bankloan.HasCapital

class CapitalWorkParentAdapter(val listener: (position: Int) -> Unit = {}) :
    BaseQuickAdapter<Capitals.Work.GuestUserMetadata.WorkLowerInfo, BaseDataBindingHolder<ItemHasCapitalParentBinding>>(
        R.layout.item_has_capital_parent
    ) {

    // Stays null until setCapital runs; while it is null, rows use three grid columns and each
    // child adapter gets null.
    private var hasCapital: HasCapital? = null
   fun setCapital (hasCapital: HasCapital){
        this.hasCapital = hasCapital
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHasCapitalParentBinding>,
        item: Capitals.Work.GuestUserMetadata.WorkLowerInfo
    ) {

        // Only a flag equal to 1 shows its part; any other value hides it.
        holder.dataBinding?.layoutTitle?.visibility =
            if (item.showLayout == 1) View.VISIBLE else View.GONE

        holder.dataBinding?.recyclerCapital?.visibility =
            if (item.showChild == 1) View.VISIBLE else View.GONE
        holder.dataBinding?.ivArrow?.rotation = if (item.showChild == 1) 90f else 0f
        holder.dataBinding?.tvSalaryMode?.text = item.fieldName

        holder.dataBinding?.llParent?.orientation = LinearLayout.VERTICAL


        // Profession 400 or 500 gives a two-column grid; any other value, or no HasCapital at all,
        // gives three.
        if (hasCapital?.profession == 400 || hasCapital?.profession == 500) {
            holder.dataBinding?.recyclerCapital?.layoutManager =
                GridLayoutManager(context, 2)
        } else {
            holder.dataBinding?.recyclerCapital?.layoutManager =
                GridLayoutManager(context, 3)
        }

        // A new child adapter is made on every bind, so the notifyDataSetChanged call below
        // replaces each row's child adapter with a fresh one.
        val adapter = CapitalWorkChildAdapter()
        adapter.setCapital(hasCapital)
        adapter.setList(item.lowerDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val field =
                (adapter.data[position] as Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData).field


            // Maps the choice's field key to a HasCapital property; working_years and manage_years
            // both fill workingYears, and an unknown key writes nothing but still runs the
            // callbacks below.
            when (field) {

                "payoff_type" -> adapter.getHasCapital()?.payoffType =
                    (adapter.data[position] as Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData).value
                "has_business_license" -> adapter.getHasCapital()?.hasBusinessLicense =
                    (adapter.data[position] as Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData).value
                "working_years", "manage_years" -> adapter.getHasCapital()?.workingYears =
                    (adapter.data[position] as Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData).value
                "regist_address" -> adapter.getHasCapital()?.registAddress =
                    (adapter.data[position] as Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData).value
            }
            listener(getItemPosition(item))
            adapter.notifyItemChanged(position)
            notifyDataSetChanged()
        }
        holder.dataBinding?.recyclerCapital?.adapter = adapter

    }
}
