/*
 * Describes a three-level province, city and area tree for a picker wheel; each level implements
 * IPickerViewData by returning its name, and the nested city and area lists supply the next
 * column's options.
 */
package com.zendelia.loan.common.pickerbean

import com.contrarywind.interfaces.IPickerViewData

data class CitiesInfo(
    val city: List<City>,
    val code: String,
    val name: String
): IPickerViewData {


    override fun getPickerViewText(): String {
        return name
    }


    data class City(
        val area: List<Area>,
        val code: String,
        val name: String
    ) : IPickerViewData{
        override fun getPickerViewText(): String {

            return name
        }

        data class Area(
            val code: String,
            val name: String
        ) : IPickerViewData{
            override fun getPickerViewText(): String {
                return name
            }

        }
    }

}
