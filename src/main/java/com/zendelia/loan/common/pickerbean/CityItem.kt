package com.zendelia.loan.common.pickerbean

import me.yokeyword.indexablerv.IndexableEntity

/**
 * 城市索引列表的一项: the index list groups and sorts the cities by cityName (its pinyin is handed
 * back through setFieldPinyinIndexBy).
 */
data class CityItem(
    var cityName: String?,
    var pinyin: String? = null
) : IndexableEntity {

    override fun getFieldIndexBy(): String? = cityName

    override fun setFieldIndexBy(indexField: String?) {
        cityName = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }
}
