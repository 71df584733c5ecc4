/*
 * Mutable title-and-content pair whose var fields can change after construction.
 */
package com.zendelia.loan.model.apiloan

data class QuestionItem(
    var title: String,
    var content: String,
)
