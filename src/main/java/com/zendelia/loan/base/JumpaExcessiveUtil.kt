/*
 * Sends the user to the /query/realName route through NavigationUtils when CommonUtils reports
 * that certification is not done, and otherwise does nothing.
 */
package com.zendelia.loan.base

import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils

/**
 * 按用户认证状态跳转
 */
object JumpaExcessiveUtil {

    /**
     * 未实名认证的用户去实名认证页
     */
    fun jumpNeddCertificationStatus() {
        if (!CommonUtils.isCertificationStatus()) {
            NavigationUtils.navigation("/query/realName")
        }
    }
}
