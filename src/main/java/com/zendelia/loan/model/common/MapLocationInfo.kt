/*
 * Holds one parcelable map location fix, with nullable address parts and coordinates, and flattens
 * it into a string-keyed map.
 */
package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地图定位信息
 */
@Parcelize
data class MapLocationInfo(
    // 地址描述
    val addStr: String?,
    // 省份
    val province: String?,
    // 城市 name
    val autoCity: String?,
    // 城市 code
    val autoCityCode: String?,
    // 区县 code
    val districtCode: String?,
    // 区县/镇 name
    val district: String?,
    // 街道 name
    val street: String?,
    // 当前定位的经度
    val longitude: Double?,
    // 当前定位的纬度
    val latitude: Double?
): Parcelable {

    /**
     * Several values go out under two keys: addStr also as realAddress, province as realProvince,
     * autoCity as realCity, district as realArea. Null fields stay in the map as null values.
     */
    fun getLocationMap(): Map<String, Any?> =
        mapOf(
            "addStr" to addStr,
            "realAddress" to addStr,
            "province" to province,
            "realProvince" to province,
            "autoCity" to autoCity,
            "realCity" to autoCity,
            "autoCityCode" to autoCityCode,
            "districtCode" to districtCode,
            "district" to district,
            "realArea" to district,
            "street" to street,
            "longitude" to longitude,
            "latitude" to latitude
        )
}
