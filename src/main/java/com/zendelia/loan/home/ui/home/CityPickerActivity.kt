/*
 * Shows the cached located city and a list of every city read from a province JSON asset. Tapping
 * either one stores that name with CacheUtil.setLocation, sets RESULT_OK and finishes. The list is
 * loaded once in onCreate by flattening provinces into city names, and list clicks map back to a
 * name by adapter position.
 */
package com.zendelia.loan.home.ui.home

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.pickerbean.CitiesInfo
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityCityPickerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader

/**
 * 城市选择：当前定位城市与全部城市列表，选中的城市写入缓存并以 RESULT_OK 返回（调用方从缓存读取）
 */
@Route(path = "/home/home/cityPicker")
@AndroidEntryPoint
class CityPickerActivity : Hilt_CityPickerActivity() {
    private lateinit var binding: ActivityCityPickerLayoutBinding

    /**
     * Rows hold bare city-name strings, and each row shows its string in tvCityName.
     */
    private val cityAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_picker_location) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCityName, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_picker_layout)
        binding.lifecycleOwner = this
        setTitleBar(getString(R.string.city_picker_title_str))
        // A null cached location leaves the view blank. A null or empty location also makes the
        // click below do nothing.
        binding.tvLocation.text = CacheUtil.location
        binding.tvLocation.setSingleClick {
            // The located city is chosen as it is.
            CacheUtil.location?.takeIf { it.isNotEmpty() }?.let { onCityChosen(it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = cityAdapter
        // position indexes the adapter's data, which is the list set on the next line.
        cityAdapter.setOnItemClickListener { _, _, position -> onCityChosen(cityAdapter.data[position]) }
        cityAdapter.setList(loadCities())
    }

    /**
     * Every city of the province list in assets, in file order.
     */
    private fun loadCities(): List<String> = assets.open(Constants.KEY_FILE_NAME_PROVINCE).use { input ->
        val provinces: List<CitiesInfo> =
            Gson().fromJson(InputStreamReader(input), object : TypeToken<List<CitiesInfo>>() {}.type)
        // Keeps province order, then city order within each province. For example, provinces [A:
        // x, y] and [B: z] give [x, y, z]. Duplicate names are kept, and the stream is closed by
        // use even if parsing throws.
        provinces.flatMap { province -> province.city.map { it.name } }
    }

    private fun onCityChosen(cityName: String) {
        // The cache is written before setResult and finish, so the choice is stored by the time
        // the caller regains control.
        CacheUtil.setLocation(cityName)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
