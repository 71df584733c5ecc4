/*
 * Mutable, Serializable holder of a person's details, such as name, card number and address, plus
 * front and back image source strings; every property defaults to null.
 */
package com.zendelia.loan.model.ocr

import java.io.Serializable

class VerifiedBean : Serializable {
    var name: String? = null
    var sex: String? = null
    var cardNum: String? = null
    var nation: String? = null
    var birth: String? = null
    var address: String? = null
    var frontImageSrc: String? = null
    var backImageSrc: String? = null
    var office: String? = null
    var validDate: String? = null

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after compatible class
         * changes.
         */
        private const val serialVersionUID = -4211449776975163975L
    }
}
