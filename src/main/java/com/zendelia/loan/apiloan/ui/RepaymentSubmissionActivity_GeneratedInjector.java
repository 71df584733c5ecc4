package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills RepaymentSubmissionActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = RepaymentSubmissionActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentSubmissionActivity_GeneratedInjector {
    void injectRepaymentSubmissionActivity(RepaymentSubmissionActivity repaymentSubmissionActivity);
}
