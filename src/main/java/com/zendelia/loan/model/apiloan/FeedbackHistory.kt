/*
 * Holds one page of feedback entries with page number, size and totals.
 */
package com.zendelia.loan.model.apiloan

data class FeedbackHistory(
    val currentPageNum: Int,
    val data: List<Data>,
    val pageSize: Int,
    val totalNum: Int,
    val totalPage: Int
){
    /**
     * solveStatus and answer are mutable; the other fields are fixed.
     */
    data class Data(
        var solveStatus: String,
        val loanProductLogo: String,
        val applyTime: String,
        val feedbackTitle: String,
        var answer: String
    )
}
