/*
 * Models one field of the supplementary-data response from additionalDetail, with its selectable
 * options.
 */
package com.zendelia.loan.apiloan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType lets the multi-type adapter choose a layout for each row.
 */
data class SupplementInfo(
    val list: List<Entity>,
    val replenishDataId: Int,
    val replenishDataName: String,
    var replenishDataVal: String?,
    var key: Int,
    val hidden: Int,
    val showType:Int,
    override var itemType: Int
) : MultiItemEntity {
    data class Entity(
        val key: Int,
        val value: String,
        val isDefault: Boolean
    )
}
