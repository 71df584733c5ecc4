/*
 * Flips the authorization agreement checkbox on the activity's binding each time it runs.
 */
package com.zendelia.loan.ocr.activity

internal class AuthAgreementToggleAction(private val activity: VerifyOcrActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.cbAuthAgreement.isChecked = !activity.binding.cbAuthAgreement.isChecked
    }

}
