/*
 * Flips the agreement checkbox to its opposite state each time it is invoked.
 */
package com.zendelia.loan.ocr.activity

internal class AgreementToggle (private val activity: ElementsManualOcrActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.cbAgreement.isChecked = !activity.binding.cbAgreement.isChecked
    }
}
