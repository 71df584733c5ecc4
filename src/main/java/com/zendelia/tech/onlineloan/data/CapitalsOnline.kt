/*
 * Models the qualification form returned by the capital-info request: already-filled field values
 * plus a tree of BasicInfo fields, where each field may nest further fields in childrenList.
 * BasicInfo implements MultiItemEntity, so a multi-type list adapter reads itemType to pick one of
 * the companion layout constants for each field.
 */
package com.zendelia.tech.onlineloan.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CapitalsOnline(
    val retainedCapitalInfo: List<RetainedCapitalInfo>?,
    val basicInfo: MutableList<BasicInfo>,
) {
    data class RetainedCapitalInfo(
        var userDataFieldId: String? = null,
        var userDataFieldName: String? = null,
        var userDataFieldValue: String? = null,
    )

    data class BasicInfo(
        var id: String? = null,
        var pid: String? = null,
        var fieldName: String? = null,
        val fieldType: Int = 0,
        var showName: String? = null,
        var fieldValue: String? = null,
        val childrenList: MutableList<BasicInfo> = arrayListOf()
    ) : MultiItemEntity {
        // Maps the server-side field type to the list layout used to render it
        override val itemType: Int
            get() {
                // For example, fieldType 8 gives TYPE_OF_INPUT_CAR_LAYOUT (3), while the default 0
                // or any unlisted value falls back to the plain input layout (1).
                return when (fieldType) {
                    1 -> TYPE_OF_OPTIONS_LAYOUT
                    8 -> TYPE_OF_INPUT_CAR_LAYOUT
                    11 -> TYPE_OF_OPTIONS_CITY_LAYOUT
                    else -> TYPE_OF_INPUT_LAYOUT
                }
            }
    }

    /**
     * These values are the only itemType results, so they must stay distinct.
     */
    companion object {
        const val TYPE_OF_INPUT_LAYOUT = 0x001 //输入框
        const val TYPE_OF_OPTIONS_LAYOUT = 0x002 //选择-选项框
        const val TYPE_OF_INPUT_CAR_LAYOUT = 0x003 //车牌号
        const val TYPE_OF_OPTIONS_CITY_LAYOUT = 0x004 //选择-选项框-城市弹框
    }
}
