/*
 * Supplies a fresh QuestionAdapter each time this function object is invoked.
 */
package com.zendelia.loan.apiloan.ui

import com.zendelia.loan.apiloan.adapter.QuestionAdapter

private object ShenHeZhongActivityAdapterInit : Function0<QuestionAdapter> {
    override fun invoke(): QuestionAdapter = QuestionAdapter()
}
