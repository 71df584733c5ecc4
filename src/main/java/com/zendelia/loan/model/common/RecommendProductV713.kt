package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 资方推荐产品 (/v713/capitalRecommend): the type is itself the list of products.
 */
class RecommendProductV713 : ArrayList<RecommendProductV713.Data>() {

    /**
     * type 1 = 信贷产品, 2 = 普通网贷
     */
    @Parcelize
    data class Data(
        val type: Int?
    ) : Parcelable
}
