/*
 * Shows the forced protocol dialog for HighQualityLoanActivity. It reads the product agreement
 * list from the view model's apiProductsAgrementResponse and passes it, with the given protocols,
 * to ForceShowProtocolDialog along with three callbacks. Each callback re-enables btnApply. The
 * first also calls applyProducts, and the second also unchecks cbAuthAgreement. The loading
 * indicator is switched off after the dialog is shown.
 */
package com.zendelia.loan.apiloan.ui

import android.widget.Button
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.home.ui.protocol.ForceShowProtocolDialog
import com.zendelia.loan.model.bean.IContracts
import com.zendelia.loan.model.common.ProDetail

fun HighQualityLoanActivity.showForceDialogProtocols(protocolList: List<IContracts>) {
    // Stays null until a response has arrived, and in that case the dialog receives null.
    var apiProductsAgrementList: List<ProDetail>? = null
    if (viewModel.apiProductsAgrementResponse.value != null) {
        val baseResult = viewModel
            .apiProductsAgrementResponse
            .value as BaseResult<List<ProDetail>>
        if (null != baseResult) {
            apiProductsAgrementList = baseResult.data
        }
    }
    val forceProtocolDialog = ForceShowProtocolDialog(protocolList, apiProductsAgrementList, {
        binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = true
        applyProducts()
    }, {
        cbAuthAgreement.isChecked = false
        binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = true
    }, {
        binding.root.findViewById<Button>(R.id.btnApply)!!.isEnabled = true
    })
    showFragmentDialog(forceProtocolDialog)
    handleLoading(false)
}
