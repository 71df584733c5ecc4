/*
 * Verification reply; isSuccess treats a null code, or any code other than 1, as failure.
 */
package com.zendelia.loan.model.apiloan

data class VerifyResult(val code: Int?, val serialNumber: String?, val reason: String?) {

    fun isSuccess(): Boolean {
        return code == 1
    }
}
