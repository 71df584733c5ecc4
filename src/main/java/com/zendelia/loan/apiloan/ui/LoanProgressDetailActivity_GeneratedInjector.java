package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills LoanProgressDetailActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = LoanProgressDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LoanProgressDetailActivity_GeneratedInjector {
    void injectLoanProgressDetailActivity(LoanProgressDetailActivity loanProgressDetailActivity);
}
