/*
 * Holds a three-level tree of plain data: one top-level object with three lists of fields, each
 * field holding option entries. Only the work options nest further, into grouped records and their
 * leaf entries. No logic lives here; the data classes supply equality, hashing, copy and toString,
 * and the few `var` properties let callers change the tree in place.
 */
package com.zendelia.loan.model.bankloan

data class Capitals(
    val loan: List<Loan>,
    val other: List<Other>,
    val work: List<Work>
) {
    data class Loan(
        val field: String,
        val fieldName: String,
        val guestUserMetadatas: List<GuestUserMetadata>,
        val valueType: Int
    ) {
        data class GuestUserMetadata(
            val label: String,
            val selected: Int,
            val unitPrice: Double,
            val value: Int
        )
    }

    /**
     * Every property has a default, so `Other()` builds with no arguments; `valueType` and
     * `showLayout` start at -1 and `showChild` at 0.
     */
    data class Other(
        var field: String? = null,
        var fieldName: String? = null,
        var defaultName: String? = null,
        val guestUserMetadatas: List<GuestUserMetadata> = arrayListOf(),
        val valueType: Int = -1,
        var showLayout: Int? = -1,
        var showChild: Int? = 0
    ) {
        /**
         * Also fully defaulted: `selected` and `value` start at -1 and `unitPrice` at 0.0, with
         * every property nullable.
         */
        data class GuestUserMetadata(
            var label: String? = null,
            var selected: Int? = -1,
            var unitPrice: Double? = 0.0,
            var value: Int? = -1,
            var field: String? = null
        )
    }

    data class Work(
        val field: String,
        val fieldName: String,
        val guestUserMetadatas: List<GuestUserMetadata>,
        val valueType: Int
    ) {
        /**
         * `selected` is the only mutable property here, and it takes part in equals and hashCode,
         * so changing it alters both.
         */
        data class GuestUserMetadata(
            val label: String,
            var selected: Int,
            val unitPrice: Double,
            val value: Int,
            val workLowerInfos: List<WorkLowerInfo>
        ) {
            /**
             * `showLayout` and `showChild` are mutable while every other property is fixed at
             * construction.
             */
            data class WorkLowerInfo(
                val createTime: String,
                val currentPage: Int,
                val field: String,
                val fieldName: String,
                val guestUserMetadataFieldId: Int,
                val id: Int,
                val lowerDatas: List<LowerData>,
                val pageSize: Int,
                val sort: Int,
                val tag: Int,
                val updateTime: String,
                val viewPosition: Int,
                var showLayout: Int,
                var showChild: Int
            ) {
                /**
                 * Leaf record with no nested lists; every property is read-only.
                 */
                data class LowerData(
                    val createTime: String,
                    val field: String,
                    val fieldName: String,
                    val guestUserMetadataFieldId: Int,
                    val guestUserMetadataFieldValueType: Int,
                    val id: Int,
                    val label: String,
                    val sort: Int,
                    val unitPrice: Double,
                    val updateTime: String,
                    val value: Int
                )
            }
        }
    }
}
