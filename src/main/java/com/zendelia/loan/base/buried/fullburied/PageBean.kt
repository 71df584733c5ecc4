/*
 * Holds a tracked page's class name, ids, source page id, start time and label.
 */
package com.zendelia.loan.base.buried.fullburied

import com.zendelia.loan.base.annotation.PageLabel

data class PageBean(
    val className: String,
    val pageId: Int,
    val fromPageId: Int,
    val startPageTime: Long,
    val pageLabel: PageLabel?,
)
