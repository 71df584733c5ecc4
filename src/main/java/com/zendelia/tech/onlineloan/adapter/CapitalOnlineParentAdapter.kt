/*
 * Binds a list of CapitalsOnline.BasicInfo form fields into a RecyclerView, and each row is an
 * option picker, a text input, a vehicle-keyboard input or a city selector, chosen by the item's
 * itemType. getDefItemViewType packs the position and itemType into one view type, and both
 * onCreateDefViewHolder and convert read the item type back with % 100. Every edit is written
 * straight back into the bound item's fieldValue: option clicks, typing through ResultTextWatcher,
 * focus loss and city dialog picks. Input rows keep the item in the EditText's plain tag, and the
 * watcher and focus listener read it from there, so the tag must be set before bindTextWatcher
 * runs.
 */
package com.zendelia.tech.onlineloan.adapter

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.common.dialog.CitySelectorDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.pickerbean.CitiesInfo
import com.zendelia.tech.onlineloan.R
import com.zendelia.tech.onlineloan.data.CapitalsOnline
import java.io.InputStreamReader
import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper

class CapitalOnlineParentAdapter(activity: BaseActivity) :
    BaseQuickAdapter<CapitalsOnline.BasicInfo, BaseDataBindingHolder<ViewDataBinding>>(0) {
    private val baseActivity: BaseActivity = activity

    private var cities: List<CitiesInfo> = emptyList()
    /**
     * One entry per province in cities, in the same order, holding that province's city list;
     * filled only by loadCityData.
     */
    private val cityGroups: MutableList<List<CitiesInfo.City>> = mutableListOf()
    /**
     * Per province, one area list per city, with indices parallel to cityGroups.
     */
    private val areaGroups: MutableList<MutableList<List<CitiesInfo.City.Area>>> = mutableListOf()

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: CapitalsOnline.BasicInfo
    ) {
        // Hides the divider on the last row only.
        holder.getView<View>(R.id.separation).visibility =
            if (holder.layoutPosition != data.size - 1) View.VISIBLE else View.GONE
        // the view type carries the position in its hundreds, the item type in the remainder
        when (getDefItemViewType(holder.layoutPosition) % 100) {
            2 -> {
                holder.getView<TextView>(R.id.tvTitle).text = item.showName
                val adapter = CapitalOnlineChildAdapter(item).apply {
                    // A tapped option copies its fieldValue into the parent item, then every row
                    // is rebound so this row builds a fresh child adapter from the updated item.
                    setOnItemClickListener { _, _, position ->
                        item.fieldValue = item.childrenList[position].fieldValue
                        this@CapitalOnlineParentAdapter.notifyDataSetChanged()
                    }
                }
                holder.getView<RecyclerView>(R.id.rvContent).adapter = adapter

                adapter.setList(item.childrenList)
                val layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                holder.getView<RecyclerView>(R.id.rvContent).layoutManager = layoutManager
            }
            1 -> {
                holder.getView<TextView>(R.id.tvTitle).text = item.showName
                val edText = holder.getView<EditText>(R.id.etResult)
                edText.hint = "请输入" + item.showName
                edText.setText(item.fieldValue ?: "")
                // fieldType picks the keyboard and line limit; any other value leaves inputType as
                // it already was.
                when (item.fieldType) {
                    2 -> {
                        edText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    3 -> {
                        edText.setMaxLines(12)
                        edText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    4 -> {
                        edText.setMaxLines(12)
                        edText.inputType = InputType.TYPE_CLASS_DATETIME
                    }
                    5 -> {
                        edText.setMaxLines(11)
                        edText.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    6 -> {
                        edText.setMaxLines(12)
                        edText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }
                edText.tag = item
                // Must come after the tag is set, because the watcher and focus listener cast the
                // tag to BasicInfo.
                bindTextWatcher(edText)
            }
            3 -> {
                holder.getView<TextView>(R.id.tvTitle).text = item.showName
                val edText = holder.getView<EditText>(R.id.etResult)
                edText.hint = "请输入" + item.showName
                edText.setText(
                    item.fieldValue ?: ""
                )
                edText.tag = item
                bindTextWatcher(edText)
                VehicleKeyboardHelper.bind(edText)
            }
            4 -> {
                // Only city fields of fieldType 11 trigger the asset load, and loadCityData
                // returns at once after the first successful load.
                if (item.fieldType == 11) {
                    loadCityData()
                }

                holder.getView<TextView>(R.id.tvTitle).text = item.showName
                holder.itemView.setOnClickListener {
                    val dialog = CitySelectorDialog()
                    // The picked city becomes fieldValue, and rebinding this position refreshes
                    // tvResult with it.
                    dialog.setOnCitySelect { _, _, city, _ ->
                        item.fieldValue = city
                        notifyItemChanged(holder.absoluteAdapterPosition)
                    }
                    baseActivity.showFragmentDialog(dialog)
                }
                holder.setText(R.id.tvResult, item.fieldValue ?: "")
            }
        }
    }

    fun getActivity() = baseActivity

    override fun getDefItemViewType(position: Int): Int {
        // Example: position 3 with itemType 2 gives 302, and 302 % 100 is 2, the option layout.
        // Because each position gets its own view type, a holder is reused only for the same
        // position. itemType has to stay between 0 and 99 for the remainder to survive.
        return position * 100 + (data[position] as CapitalsOnline.BasicInfo).itemType
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ViewDataBinding> {
        // Item types 1 and 3 share the input layout. Any unknown type falls back to the options
        // layout.
        return when (viewType % 100) {
            1, 3 -> createBaseViewHolder(
                parent,
                R.layout.item_type_online_input_layout
            )
            2 -> createBaseViewHolder(
                parent,
                R.layout.item_type_online_options_layout
            )
            4 -> createBaseViewHolder(
                parent,
                R.layout.item_type_show_city_layout
            )
            else -> createBaseViewHolder(parent, R.layout.item_type_online_options_layout)
        } as BaseDataBindingHolder<ViewDataBinding>
    }

    private fun loadCityData() {
        // Returns early once cities is non-empty. If the asset parses to an empty list, the next
        // call reads it again.
        if (cities.isNotEmpty()) return
        context.assets.open("province.json").use { inputStream ->
            JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { jsonReader ->
                val typeToken = CitiesTypeToken().type
                cities = Gson().fromJson<List<CitiesInfo>>(jsonReader, typeToken)
                // Splits each province into its city list and its per-city area lists, appending
                // both in province order so the three lists stay index-aligned.
                cities.forEach { cityParent ->
                    val subCities = mutableListOf<CitiesInfo.City>()
                    val subSubCities = mutableListOf<List<CitiesInfo.City.Area>>()
                    subCities.addAll(cityParent.city)
                    cityParent.city.forEach { cityParent ->
                        val subSubCity = mutableListOf<CitiesInfo.City.Area>()
                        cityParent.area.forEach { cityArea ->
                            subSubCity.add(cityArea)
                        }
                        subSubCities.add(subSubCity)
                    }
                    cityGroups.add(subCities)
                    areaGroups.add(subSubCities)
                }
            }
        }
    }

    /**
     * The watcher sits in the keyed tag slot R.id.etResult, apart from the plain tag that holds
     * the item. Removing the old watcher first stops rebinding from stacking listeners that would
     * write into the previous item.
     */
    private fun bindTextWatcher(edText: EditText) {
        (edText.getTag(R.id.etResult) as? ResultTextWatcher)?.let {
            edText.removeTextChangedListener(it)
        }
        val watcher = ResultTextWatcher(edText)
        edText.setTag(R.id.etResult, watcher)
        edText.addTextChangedListener(watcher)
        // On focus loss the full text is stored again, so fieldValue matches the field even when
        // no text change event fired.
        edText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                (edText.tag as CapitalsOnline.BasicInfo).fieldValue = edText.text.toString()
            }
        }
    }
}
