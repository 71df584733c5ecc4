/*
 * Adds optional subtitle, icon and corner marker fields to OperationBean.
 */
package com.zendelia.loan.model.home

import com.zendelia.loan.model.common.OperationBean

data class HomeWindow(
        val subName: String?,   //小标题
        val iconLogo: String?,  //图标
        val cornerMarker: String?  //角标
) : OperationBean()
