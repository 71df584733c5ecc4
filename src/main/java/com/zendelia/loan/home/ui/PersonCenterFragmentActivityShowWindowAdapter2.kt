/*
 * A single shared object that builds a new ShowWindowAdapter on each invoke.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.adapter.ShowWindowAdapter

internal object PersonCenterFragmentActivityShowWindowAdapter2 : Function0<ShowWindowAdapter> {
    override fun invoke(): ShowWindowAdapter = ShowWindowAdapter()
}
