package com.zendelia.loan.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zendelia.loan.model.apiloan.ProductBean

/** A row of a product list: dataType 1 is a product, 2 a native-ad slot. */
class RecycleViewDataBean : MultiItemEntity {
    var dataType: Int = TYPE_PRODUCT
    var productBean: ProductBean? = null

    override val itemType: Int get() = dataType

    companion object {
        const val TYPE_PRODUCT = 1
        const val TYPE_AD = 2
    }
}
