/*
 * Builds a no-argument callback that, when invoked, starts an application for the first product in
 * the list through the HomeFragment's bankViewModel, then calls the fragment's bankPromaidian and
 * loads protocols for that product.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.common.ProDetail

internal class BankProDialogAction(
    private val fragment: HomeFragment,
    private val proDetails: List<ProDetail>
) : Function0<Unit> {
    /**
     * Every step reads element 0, so an empty proDetails throws IndexOutOfBoundsException.
     */
    override fun invoke() {
        GlobalVariables.applySource = CommonEnums.ApplySource.OTHER
        // The source argument reads the applySource set just above, so that assignment must come
        // first; a null maxAmount sends "0", and a maxAmount of 5 sends "50000".
        fragment.bankViewModel.applyCreditProduct(
            proDetails[0].id.toString(),
            ((proDetails[0].maxAmount ?: 0) * 10000).toString(),
            GlobalVariables.applySource.source,
            CommonEnums.ReconfirmCityType.HOME_DIALOG_BANK,
            proDetails[0].platformCode.orEmpty(),
            fragment.uuid
        )
        fragment.bankPromaidian(proDetails[0])
        fragment.bankViewModel.getProtocolAll(proDetails[0].id.toString(), proDetails[0].platformCode.orEmpty())
    }
}
