package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills LoanContractActivity's injected
 * fields.
 */
@OriginatingElement(topLevelClass = LoanContractActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LoanContractActivity_GeneratedInjector {
    void injectLoanContractActivity(LoanContractActivity loanContractActivity);
}
