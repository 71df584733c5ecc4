/*
 * Shows a bottom dialog where the user picks a province, then a city, then an area from the
 * bundled "province.json" asset. A single list adapter serves all three levels: `adressType`
 * decides which tab is highlighted, which list fills the adapter and how a row click is read. Each
 * pick stores its name in the tab text and its code in a field, fills the next level's list and
 * moves to the next tab. If a city callback is set, the dialog reports and closes after the city
 * pick; otherwise it goes on to areas and closes only after an area pick when an area callback is
 * set.
 */
package com.zendelia.loan.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.zendelia.loan.common.R
import com.zendelia.loan.common.adapter.CityTextAdapter
import com.zendelia.loan.common.databinding.DialogCitySelectorLayoutBinding
import com.zendelia.loan.common.pickerbean.CitiesInfo
import com.zendelia.loan.common.utils.WindowParam
import java.io.InputStreamReader

@WindowParam(gravity = Gravity.BOTTOM)
class CitySelectorDialog : BaseDialogFragment() {
    private lateinit var binding: DialogCitySelectorLayoutBinding
    /**
     * Arguments in order: province name, province code, city name, city code, area name, area
     * code.
     */
    private var onAreaCallback: ((String, String, String, String, String, String) -> Unit)? = null
    /**
     * Arguments in order: province name, province code, city name, city code. When set, the dialog
     * closes after the city pick, so the area step is never used.
     */
    private var onCityCallback: ((String, String, String, String) -> Unit)? = null

    /**
     * Replaced as a whole by the parsed asset; it stays empty if the context was missing when data
     * was loaded.
     */
    private var provinces = listOf<CitiesInfo>()
    /**
     * Rows of the province picked last, refilled in place on each province pick so adapter
     * positions line up with this list.
     */
    private val cities = arrayListOf<CitiesInfo.City>()
    /**
     * Rows of the city picked last, refilled in place on each city pick.
     */
    private val areas = arrayListOf<CitiesInfo.City.Area>()
    private val adapter = CityTextAdapter()

    /**
     * Active level; starts at the province tab.
     */
    private var adressType = AdressType.PROVINCE

    /**
     * Codes start empty and are set only from the row the user clicks.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""

    enum class AdressType {
        PROVINCE, CITY, AREA
    }

    private fun initCityData() {
        // Parses at most once per dialog instance, unless the list came back empty.
        if (provinces.isNotEmpty()) return
        // With no context nothing is read and the lists stay empty; `use` closes the asset stream
        // and the reader.
        context?.assets?.open("province.json")?.use { providerFile ->
            JsonReader(
                InputStreamReader(
                    providerFile,
                    Charsets.UTF_8
                )
            ).use { jsonReader ->
                val typeToken = object : TypeToken<List<CitiesInfo>>() {}.type
                provinces = Gson().fromJson(jsonReader, typeToken)
            }
        }
    }

    /**
     * Resets all three tabs to the normal colour with no underline, then highlights only the
     * active one and loads its names into the adapter. The tab's current text is passed as
     * `curSelect`.
     */
    private fun onViewRefresh() {
        val binding = this.binding
        // Return early because `requireContext` would throw once the fragment is detached.
        if (context == null) return
        binding.tvProvince.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
        binding.tvProvinceLine.visibility = View.GONE

        binding.tvCity.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
        binding.tvCityLine.visibility = View.GONE

        binding.tvArea.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
        binding.tvAreaLine.visibility = View.GONE

        when (adressType) {
            AdressType.PROVINCE -> {
                binding.tvProvince.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                adapter.curSelect = binding.tvProvince.text.toString()
                binding.tvProvinceLine.visibility = View.VISIBLE
                // 加载省份信息
                adapter.setList(provinces.map { it.name })
            }
            AdressType.CITY -> {
                binding.tvCity.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                adapter.curSelect = binding.tvCity.text.toString()
                binding.tvCityLine.visibility = View.VISIBLE
                adapter.setList(cities.map { it.name })
            }
            AdressType.AREA -> {
                binding.tvArea.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                adapter.curSelect = binding.tvArea.text.toString()
                binding.tvAreaLine.visibility = View.VISIBLE
                adapter.setList(areas.map { it.name })
            }
        }
    }

    /**
     * The binding field must be assigned before `onViewRefresh` runs, because that method reads
     * it.
     */
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_city_selector_layout }
        onView {
            onBindingView<DialogCitySelectorLayoutBinding> {
                this@CitySelectorDialog.binding = this
                executePendingBindings()

                // Runs before the first refresh so the province tab opens with its list filled.
                initCityData()
                onViewRefresh()

                this@CitySelectorDialog.binding.ivClose.setOnClickListener { dismiss() }

                tvProvince.setOnClickListener {
                    adressType = AdressType.PROVINCE
                    this@CitySelectorDialog.onViewRefresh()
                }

                tvCity.setOnClickListener {
                    adressType = AdressType.CITY
                    this@CitySelectorDialog.onViewRefresh()
                }

                tvArea.setOnClickListener {
                    adressType = AdressType.AREA
                    this@CitySelectorDialog.onViewRefresh()
                }

                recyclerView.adapter = adapter

                // `position` indexes the list that matches `adressType`, because the adapter's
                // names were mapped from that same list in the same order.
                this@CitySelectorDialog.adapter.setOnItemClickListener { _, _, position ->
                    when (adressType) {
                        // Example: clicking row 2 copies province 2's name and code, blanks the
                        // city tab, shows it, hides the area tab, loads that province's cities and
                        // switches to the city tab.
                        AdressType.PROVINCE -> {
                            tvProvince.text = provinces[position].name
                            provinceCode = provinces[position].code
                            tvCity.text = ""
                            tvCity.visibility = View.VISIBLE
                            tvArea.visibility = View.GONE
                            cities.clear()
                            cities.addAll(provinces[position].city)
                            adressType = AdressType.CITY
                            this@CitySelectorDialog.onViewRefresh()
                        }
                        AdressType.CITY -> {
                            tvCity.text = cities[position].name
                            cityCode = cities[position].code
                            tvArea.text = ""
                            tvArea.visibility = View.VISIBLE
                            areas.clear()
                            areas.addAll(cities[position].area)
                            adressType = AdressType.AREA
                            this@CitySelectorDialog.onViewRefresh()
                            // The area list is already shown at this point, but with a city
                            // callback the dialog reports and closes straight away.
                            if (onCityCallback != null) {
                                onCityCallback?.invoke(tvProvince.text.toString(), provinceCode, tvCity.text.toString(), cityCode)
                                dismiss()
                            }
                        }
                        // The level stays on areas, so a later click just replaces the area.
                        // Without an area callback the dialog stays open.
                        AdressType.AREA -> {
                            areaCode = areas[position].code
                            tvArea.text = areas[position].name
                            if (onAreaCallback != null) {
                                onAreaCallback?.invoke(
                                    tvProvince.text.toString(),
                                    provinceCode,
                                    tvCity.text.toString(),
                                    cityCode,
                                    tvArea.text.toString(),
                                    areaCode
                                )
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Sets the slide-from-bottom animation on the window before the base class builds the
        // view.
        dialog?.window?.setWindowAnimations(R.style.anim_push_bottom)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setOnAreaSelect(onAreaCallback: ((String, String, String, String, String, String) -> Unit)) {
        this.onAreaCallback = onAreaCallback
    }

    fun setOnCitySelect(onCityCallback: ((String, String, String, String) -> Unit)){
        this.onCityCallback = onCityCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
