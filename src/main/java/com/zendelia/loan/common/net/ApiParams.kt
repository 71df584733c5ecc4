/*
 * Key names for the page number and page size parameters of paged requests.
 */
package com.zendelia.loan.common.net

/**
 *@description 请求的key
 */
object ApiParams {

    const val PAGE_NUMBER = "currentPageNum"
    const val PAGE_SIZE = "pageSize"

}
