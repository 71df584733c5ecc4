/*
 * Hilt entry point installed in ActivityComponent. The activity component implements
 * injectLoanContractActivity to set the injected members of the given LoanContractActivity.
 */
package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanContractActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanContractActivity_GeneratedInjector {
    void injectLoanContractActivity(LoanContractActivity loanContractActivity);
}
