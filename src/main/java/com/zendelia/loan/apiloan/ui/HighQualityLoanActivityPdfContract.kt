/*
 * Turns an AutagreementV160 into a HighQualityLoanActivity.ContractImpl by copying its fields, and
 * rewrites PDF protocol links so they open as a query on the bundled asset page.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.common.utils.LinkTypeUtil
import com.zendelia.loan.model.apiloan.AutagreementV160

fun buildContract(agreement: AutagreementV160) = HighQualityLoanActivity.ContractImpl(
    agreement.loanProductId,
    agreement.forceBomb,
    agreement.protocolName,
    // PDF links are opened through the bundled viewer page
    if (LinkTypeUtil.isPDFUrl(agreement.protocolUrl.toString())) {
        "file:///android_asset/index.html?${agreement.protocolUrl}"
    } else {
        // Links that are not PDFs are passed on as the raw protocolUrl value.
        agreement.protocolUrl
    },
    agreement.yxWalletProductId
)
