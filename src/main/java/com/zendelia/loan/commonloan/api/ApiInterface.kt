/*
 * Adds no endpoints; every request comes from the inherited BaseApiInterface.
 */
package com.zendelia.loan.commonloan.api

import com.zendelia.loan.base.BaseApiInterface

interface ApiInterface : BaseApiInterface
