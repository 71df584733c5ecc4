/*
 * Hilt entry point in the activity component. Calling injectLoanProgressDetailActivity on that
 * component fills the injected fields of the LoanProgressDetailActivity it is given.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanProgressDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanProgressDetailActivity_GeneratedInjector {
    void injectLoanProgressDetailActivity(LoanProgressDetailActivity loanProgressDetailActivity);
}
