/*
 * The query module's service type, which adds no members of its own to BaseApiInterface.
 */
package com.zendelia.loan.query.api

import com.zendelia.loan.base.BaseApiInterface

interface ApiInterface : BaseApiInterface {

}
