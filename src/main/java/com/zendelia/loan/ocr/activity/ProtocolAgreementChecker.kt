/*
 * Forces the agreement checkbox on, so repeated calls keep it checked rather than toggling it.
 */
package com.zendelia.loan.ocr.activity

internal class ProtocolAgreementChecker (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.cbAgreement.isChecked = true
    }
}
