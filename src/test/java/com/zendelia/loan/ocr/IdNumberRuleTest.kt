/*
 * Checks IDUtils.isIdNumber on fixed numbers with no Android host. Only 18-character numbers with
 * a right check character, in either letter case, and a real birth date pass. So 29 February
 * passes in 2000, which is divisible by 400, but fails in 1900, which is divisible by 100 only.
 * Null, 15-digit and spaced input all fail.
 */
package com.zendelia.loan.ocr

import com.zendelia.loan.ocr.utils.IDUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ID-number rule that manual entry and the OCR entry check before submitting. */
class IdNumberRuleTest {
    @Test fun checkCharacterAndBirthDateMustBeRight() {
        assertTrue(IDUtils.isIdNumber("11010519491231002X"))
        assertTrue("a lower-case x is the same check character", IDUtils.isIdNumber("11010519491231002x"))
        assertTrue("29 February of a leap year", IDUtils.isIdNumber("110105200002290013"))
        assertFalse("wrong check character", IDUtils.isIdNumber("110105194912310021"))
        assertFalse("1900 was no leap year", IDUtils.isIdNumber("110105190002290017"))
        assertFalse("the old 15-digit form", IDUtils.isIdNumber("110105491231002"))
        assertFalse("spaces are stripped by the callers, not here", IDUtils.isIdNumber("110105 19491231 002X"))
        assertFalse(IDUtils.isIdNumber(null))
    }
}
