/*
 * Binds a list of LowerData options into item_has_capital_child cells and styles each cell as
 * chosen or not chosen. A caller stores the user's current answers with setCapital; convert then,
 * for each row, uses item.field to pick one property of that HasCapital and compares it with
 * item.value. A match gets the highlight drawable and text color, and any other value gets the
 * plain pair. Because convert reads hasCapital only at bind time, a later setCapital shows up only
 * once rows are bound again, for example after notifyDataSetChanged.
 */
package com.zendelia.loan.bankloan.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.ItemHasCapitalChildBinding
import com.zendelia.loan.common.utils.drawables.Drawables
import com.zendelia.loan.model.bankloan.Capitals.Work.GuestUserMetadata.WorkLowerInfo.LowerData
import com.zendelia.loan.model.bankloan.HasCapital

class CapitalWorkChildAdapter :
    BaseQuickAdapter<LowerData, BaseDataBindingHolder<ItemHasCapitalChildBinding>>(R.layout.item_has_capital_child) {

    /**
     * Holds the answers that rows are compared with, and stays null until setCapital is called.
     * While it is null, each getHasCapital()?.x yields null, so a row is styled as chosen only if
     * its own value is null.
     */
    private var hasCapital: HasCapital? = null

    /**
     * Only swaps the reference that convert reads. It does not refresh rows already on screen, so
     * the caller has to trigger a rebind for the new answers to show.
     */
    fun setCapital(hasCapital: HasCapital?) {
        this.hasCapital = hasCapital
    }

    /**
     * This getter is the path convert uses to read the stored answers, so every comparison sees
     * whatever setCapital set last.
     */
    fun getHasCapital(): HasCapital? {
        return this.hasCapital
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, including recycled holders. That is why
     * every branch sets both the background and the text color. A field name not listed in the
     * when sets neither, so that cell keeps whatever style a previous binding left on it.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemHasCapitalChildBinding>, item: LowerData) {

        // dataBinding is nullable, so each access is a safe call. With no binding, this line and
        // all styling below quietly do nothing.
        holder.dataBinding?.tvChildName?.text = item.label

        // The width comes from CapitalOtherChildAdapter.itemWidth rather than from this class, so
        // any change there resizes these cells too. The params object is changed in place and is
        // not assigned back to the view.
        var layoutParams = holder.dataBinding?.tvChildName?.layoutParams
        layoutParams?.width = CapitalOtherChildAdapter.itemWidth

        // Highlight the option whose value matches the user's current choice for this field
        when (item.field) {
            "working_years" -> {
                // == is Kotlin structural equality (equals), so two distinct but equal values
                // still match. If item.value and workingYears hold equal values, the cell gets the
                // bg_F1F3FF drawable and the first color. If they differ, or hasCapital is null,
                // it gets bg_F7F7F9 and the second color.
                if (item.value == getHasCapital()?.workingYears) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "regist_address" -> {
                // Same rule for the registration address option: a match on registAddress selects
                // the cell.
                if (item.value == getHasCapital()?.registAddress) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "manage_years" -> {
                if (item.value == getHasCapital()?.workingYears) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "gjjScop" -> {
                // Each branch pairs the field string sent with the option to one HasCapital
                // property, so a new option type needs its own branch here to show a selection.
                if (item.value == getHasCapital()?.gjjScop) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "sbScop" -> {
                // Compares the option with sbScop. The styling calls are the same in every branch,
                // and only the property read differs.
                if (item.value == getHasCapital()?.sbScop) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "baodanScop" -> {
                // A match against baodanScop selects the cell, and anything else, null included,
                // falls back to the plain look.
                if (item.value == getHasCapital()?.baodanScop) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "car" -> {
                // Compares with car. Only rows whose value equals the stored answer are
                // highlighted, so for a given answer the cell whose value matches it is the one
                // styled as chosen.
                if (item.value == getHasCapital()?.car) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "carPayType" -> {
                // Compares with carPayType, the payment-type answer kept apart from car itself.
                if (item.value == getHasCapital()?.carPayType) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "house" -> {
                // Compares with house in the same way as the car option.
                if (item.value == getHasCapital()?.house) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "housePayType" -> {
                // Compares with housePayType, kept apart from house.
                if (item.value == getHasCapital()?.housePayType) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "has_business_license" -> {
                // Compares with hasBusinessLicense. The wire field name uses underscores while the
                // property is camelCase, so the mapping lives only in this branch.
                if (item.value == getHasCapital()?.hasBusinessLicense) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "credit" -> {
                // Compares with credit.
                if (item.value == getHasCapital()?.credit) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "payoff_type" -> {
                // Compares with payoffType. The field string payoff_type maps to that camelCase
                // property here.
                if (item.value == getHasCapital()?.payoffType) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "sesameScore" -> {
                // Compares with sesameScore.
                if (item.value == getHasCapital()?.sesameScore) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
            "isLoans" -> {
                // Compares with isLoans. This is the last field handled, and options with any
                // other field name are left unstyled by this method.
                if (item.value == getHasCapital()?.isLoans) {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F1F3FF_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#2B5DF5"))
                } else {
                    holder.dataBinding?.tvChildName?.background = Drawables.bg_F7F7F9_corner(15)
                    holder.dataBinding?.tvChildName?.setTextColor(Color.parseColor("#666666"))
                }
            }
        }

    }

}
